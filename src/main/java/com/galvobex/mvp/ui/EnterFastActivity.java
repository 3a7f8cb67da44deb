/*
 * Collects a company's name, type, registration region and an optional invite code for quick
 * onboarding, then either forwards them to a basic-info form or submits them through the
 * presenter. Intent data read in readIntentExtras decides in initViews whether the form starts
 * locked, prefilled or blank. Picker pages opened from onClickView report back through
 * onActivityResult into the shared fields that the next button validates. A successful submit
 * leads to a status lookup, and onQuickUserInfoFound opens the result page and closes this one.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.bean.StationBean;
import com.galvobex.data.FillInfoData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.manager.ActivityStateManager;
import com.galvobex.mvp.presenter2.EnterPresenter;
import com.galvobex.mvp.view.EnterView;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ToastUtil;

/**
 * 快速入驻：填写企业名称、企业类型、注册地址和邀请码后提交
 */
public class EnterFastActivity extends BaseActivity<EnterPresenter> implements EnterView
{

	@BindView(R.id.invite_code_edt) EditText    initeCodeEdt;
	@BindView(R.id.is_checking_view) TextView   isChecking;
	@BindView(R.id.enterprise_name_view) View   enterpriseNameView;
	@BindView(R.id.enterprise_type_view) View   enterpriseTypeView;
	@BindView(R.id.enterprise_name_txt) TextView   enterpriseNameTxt;
	@BindView(R.id.enterprise_name_rimg) View   enterpriseNameRimg;
	@BindView(R.id.register_addr_view) View   registerAddrView;
	@BindView(R.id.register_addr_txt) TextView registerAddrTxt;
	@BindView(R.id.invite_code_txt) TextView inviteCodeTxt;
	@BindView(R.id.next_btn) View         nextBtn;
	@BindView(R.id.register_addr_rimg) View registerAddrRimg;

	/**
	 * Built from the form when the data is forwarded to FillBasicInfoActivity, and replaced by the
	 * server record once onQuickUserInfoFound succeeds.
	 */
	private QuickUserInfoBean submittedUserInfo;
	/**
	 * Prior onboarding record passed in by the caller. initViews nulls it when its status is
	 * empty, so a non-null value afterwards always has a status, and the next button uses that
	 * status to choose between a first submit and a resubmit.
	 */
	private QuickUserInfoBean quickUserInfo;
	private String            inviteCode; // 邀请码

	/**
	 * Company record picked on the name page, or rebuilt from a rejected record. It is cleared
	 * when only a bare name comes back or an address is picked by hand, which makes the next
	 * button submit with an empty enterprise id.
	 */
	private EnterpriseThinkBean enterpriseThinkBean;
	private String enterpriseName;

	/**
	 * All three must be non-null, or the next button stops with a region prompt.
	 */
	private AddressOptBean provinceOpt;
	private AddressOptBean cityOpt;
	private AddressOptBean districtOpt;

	@BindView(R.id.enterprise_type_txt) TextView enterpriseTypeTxt;
	@BindView(R.id.enterprise_type_rimg) View enterpriseTypeRimg;

	/**
	 * An empty code blocks submission. The name is filled by resolveEnterpriseTypeName or by the
	 * type picker and is used to prefill that picker.
	 */
	private String enterpriseTypeCode = "";
	private String enterpriseTypeName = "";

	@Override protected void readIntentExtras()
	{
		super.readIntentExtras();
		// Stays null when the extra is absent, which initViews treats as a blank form.
		quickUserInfo = (QuickUserInfoBean) getIntent().getSerializableExtra("quick_user_info");
	}

	@Override protected void onResume()
	{
		super.onResume();
		AppLogger.debug("3: "+ActivityStateManager.getInstance().isCompleted());
		// 后续流程已完成时关闭本页并重置标记
		if (ActivityStateManager.getInstance().isSubmitted() && ActivityStateManager.getInstance().isCompleted())
		{
			finish();
			ActivityStateManager.getInstance().setSubmitted(false);
			ActivityStateManager.getInstance().setCompleted(false);
		}
	}

	@Override protected int getLayoutId()
	{
		return R.layout.activity_enter_fast;
	}

	@Override protected void initPresenter()
	{
		presenter = new EnterPresenter(this, this);
	}

	@Override protected void initListeners()
	{
	}

	@Override protected void initViews()
	{
		if (quickUserInfo != null)
		{
			// The mobile number is saved before the status check, so it is kept even when the
			// record is then discarded for an empty status.
			if (!TextUtils.isEmpty(quickUserInfo.getMobile())) UserSession.saveMobile(quickUserInfo.getMobile());

			if (TextUtils.isEmpty(quickUserInfo.getStatus())) quickUserInfo = null;
		}

		if (quickUserInfo != null)
		{
			TextView textView;
			String   status = quickUserInfo.getStatus();
			// Status "1" shows a read-only form. Hiding each row's arrow also disables that row,
			// because onClickView only opens pickers while the arrow is visible, and the next
			// button is hidden.
			if (status.equals("1"))
			{
				isChecking.setVisibility(View.VISIBLE);

				enterpriseNameRimg.setVisibility(View.GONE);
				enterpriseNameTxt.setText(quickUserInfo.getEnterpriseName());
				enterpriseTypeRimg.setVisibility(View.GONE);
				enterpriseTypeCode = quickUserInfo.getEnterpriseType();
				resolveEnterpriseTypeName(quickUserInfo.getEnterpriseType());
				enterpriseTypeTxt.setText(enterpriseTypeName);

				registerAddrRimg.setVisibility(View.GONE);
				registerAddrTxt.setText(quickUserInfo.getProvinceName() + quickUserInfo.getCityName() + quickUserInfo.getDistrictName());
				initeCodeEdt.setVisibility(View.GONE);
				inviteCodeTxt.setVisibility(View.VISIBLE);
				textView = (TextView) findViewById(R.id.invite_code_textview);
				textView.setText("邀请码");
				if (!TextUtils.isEmpty(quickUserInfo.getInviteCode()))
					inviteCodeTxt.setText(quickUserInfo.getInviteCode());
				else
					inviteCodeTxt.setText("无");
				nextBtn.setVisibility(View.GONE);
			} else if (status.equals("3"))
			{ // 审核不通过
				isChecking.setVisibility(View.VISIBLE);
				isChecking.setText("审核不通过，请重新输入。");

				enterpriseThinkBean = new EnterpriseThinkBean(quickUserInfo.getEnterpriseName(), quickUserInfo
						.getCityName(), quickUserInfo.getProvinceName(), quickUserInfo.getDistrictName(), quickUserInfo
						.getProvince(), quickUserInfo.getEnterpriseId(), quickUserInfo.getDistrict(), quickUserInfo
						.getCity(), quickUserInfo.getEnterpriseType(), "");

				enterpriseName = quickUserInfo.getEnterpriseName();
				enterpriseNameTxt.setText(quickUserInfo.getEnterpriseName());
				resolveEnterpriseTypeName(quickUserInfo.getEnterpriseType());
				enterpriseTypeCode = quickUserInfo.getEnterpriseType();
				enterpriseTypeTxt.setText(enterpriseTypeName);

				this.provinceOpt = new AddressOptBean(enterpriseThinkBean.getProvince(), enterpriseThinkBean
						.getProvince_name());
				this.cityOpt = new AddressOptBean(enterpriseThinkBean.getCity(), enterpriseThinkBean.getCity_name());
				this.districtOpt = new AddressOptBean(enterpriseThinkBean.getDistrict(), enterpriseThinkBean
						.getDistrict_name());
				registerAddrTxt.setText(quickUserInfo.getProvinceName() + quickUserInfo.getCityName() + quickUserInfo
						.getDistrictName());
				if (!TextUtils.isEmpty(quickUserInfo.getInviteCode()))
				{
					initeCodeEdt.setVisibility(View.VISIBLE);
					initeCodeEdt.setText(quickUserInfo.getInviteCode());
				} else
				{
					initeCodeEdt.setVisibility(View.VISIBLE);
				}
				// A known enterprise id locks the address and type rows. The name arrow stays
				// visible, so the name can still be chosen again.
				if (!TextUtils.isEmpty(enterpriseThinkBean.getEnterprise_id()))
				{
					registerAddrRimg.setVisibility(View.GONE);
					enterpriseTypeRimg.setVisibility(View.GONE);
				}
			}
		} else
		{
			initeCodeEdt.setVisibility(View.VISIBLE);
		}
	}

	@Override protected String getHeaderTitle()
	{
		return "企业基本信息";
	}

	@Override protected boolean hasHeader()
	{
		return true;
	}

	@OnClick({R.id
			.enterprise_name_view, R.id.next_btn, R.id.register_addr_view, R.id.enterprise_type_view}) public void onClickView(View view)
	{
		// Each row's arrow visibility works as its edit flag. A hidden arrow makes a tap do
		// nothing, with no prompt.
		switch (view.getId())
		{
		case R.id.enterprise_name_view:
			if (enterpriseNameRimg.getVisibility() == View.VISIBLE)
			{
				Intent intent = new Intent(this, EnterpriseNameActivity.class);
				startActivityForResult(intent, 1);
			}
			break;
			case R.id.enterprise_type_view:
				// Type and address can only be chosen after a name exists.
				if (TextUtils.isEmpty(enterpriseName))
				{
					if (enterpriseTypeRimg.getVisibility() == View.VISIBLE)
					{
						ToastUtil.show(this, "请先填写企业名称！", Toast.LENGTH_SHORT);
					}
				}else
				{
					if (enterpriseTypeRimg.getVisibility() == View.VISIBLE)
					{
						Intent intent = new Intent(this, FillCompanyTypeActivity.class);
						if (!TextUtils.isEmpty(enterpriseTypeName))
						{
							String itemValue;
							// The type picker is prefilled with the current choice. Production and
							// wholesale names get their sub-type list appended, and any other name
							// gets a terminal prefix: for example, 诊所 becomes 终端客户-诊所.
							if (enterpriseTypeName.equals("生产企业"))
								itemValue = enterpriseTypeName + "-药品生产企业、医疗器械生产企业、保健食品生产企业";
							else if (enterpriseTypeName.equals("批发企业"))
								itemValue = enterpriseTypeName +
										"-药品批发企业、医疗器械批发企业、保健食品批发企业、商贸批发企业";
							else
								itemValue = "终端客户-" + enterpriseTypeName;
							FillInfoData.BaseInfoItem baseInfoItem = new FillInfoData.BaseInfoItem();
							baseInfoItem.setItemValue(itemValue);
							intent.putExtra("data", baseInfoItem);
						}
						intent.putExtra(FillCompanyTypeActivity.whereFromKey, "EnterFastActivity");
						// The result comes back under request code 256, which onActivityResult
						// handles separately.
						startActivityForResult(intent, 256);
					}
				}
				break;
		case R.id.register_addr_view:
			if (TextUtils.isEmpty(enterpriseName))
			{
				if (registerAddrRimg.getVisibility() == View.VISIBLE)
				{
					ToastUtil.show(this, "请先填写企业名称！", Toast.LENGTH_SHORT);
				}
			}else
			{
				if (registerAddrRimg.getVisibility() == View.VISIBLE)
				{
					Intent intent = new Intent(this, AddressOptActivity.class);
					intent.putExtra("requestCode", -1);
					intent.putExtra("no_all_country", 1);
					// The chosen address comes back under request code 2.
					startActivityForResult(intent, 2);
				}
			}
			break;
		case R.id.next_btn:
			if (TextUtils.isEmpty(enterpriseName))
			{
				ToastUtil.show(this, "请填写企业名称！", Toast.LENGTH_SHORT);
				break;
			}
			if (this.provinceOpt == null || this.cityOpt == null || this.districtOpt == null)
			{
				ToastUtil.show(this, "请选择企业所在区域！", Toast.LENGTH_SHORT);
				break;
			}
			// The invite code is trimmed and must be empty or exactly six characters. For example,
			// "12345" is rejected, while "" and "ABC123" pass.
			inviteCode = initeCodeEdt.getText().toString().trim();
			AppLogger.debug("initeCode: " + inviteCode + "\tlenght: " + inviteCode.length());
			if (inviteCode.length() != 0 && inviteCode.length() != 6)
			{
				ToastUtil.show(this, "邀请码错误，请修改！", Toast.LENGTH_SHORT);
				break;
			}else if (TextUtils.isEmpty(enterpriseTypeCode))
			{
				ToastUtil.show(this, "请选择企业类型！", Toast.LENGTH_SHORT);
				break;
			}
			// With no enterprise id and no invite code, nothing is sent to the server. The form
			// values are packed into a new record and handed to FillBasicInfoActivity.
			if ((enterpriseThinkBean == null || TextUtils.isEmpty(enterpriseThinkBean.getEnterprise_id()))
					&& TextUtils.isEmpty(inviteCode))
			{
				submittedUserInfo = new QuickUserInfoBean(this.districtOpt.getInfoName(),
						String.valueOf(this.districtOpt.getInfoCode()), "", this.provinceOpt.getInfoName(),
						String.valueOf(this.provinceOpt.getInfoCode()), enterpriseName, "", "",
						this.cityOpt.getInfoName(), String.valueOf(this.cityOpt.getInfoCode()),
						enterpriseTypeName, enterpriseTypeCode);
				Intent intent = new Intent(EnterFastActivity.this, FillBasicInfoActivity.class);
				intent.putExtra("quickuserinfobean", submittedUserInfo);
				startActivity(intent);
			}else
			{
				// The station is the province, taken from the picked company record when there is
				// one and from the province option otherwise.
				StationBean stationBean = new StationBean();
				if (enterpriseThinkBean != null)
				{
					stationBean.setSubstationCode(enterpriseThinkBean.getProvince());
					stationBean.setSubstationName(enterpriseThinkBean.getProvince_name());
				} else
				{
					stationBean.setSubstationCode(String.valueOf(provinceOpt.getInfoCode()));
					stationBean.setSubstationName(provinceOpt.getInfoName());
				}
				UserSession.saveStation(stationBean);
				// A null record means a first submission and status "3" means a resubmission. Any
				// other status sends no request, although the station has already been saved.
				if (quickUserInfo == null)
				{
					if (enterpriseThinkBean != null)
					{
						presenter.submitEnterpriseInfo(enterpriseThinkBean.getEnterprise_name(), enterpriseThinkBean
								.getEnterprise_id(), enterpriseThinkBean.getProvince(), enterpriseThinkBean
								.getCity(), enterpriseThinkBean.getDistrict(), enterpriseThinkBean.getProvince_name(), enterpriseThinkBean
								.getCity_name(), enterpriseThinkBean.getDistrict_name(), inviteCode, enterpriseTypeCode);
					} else if (!TextUtils.isEmpty(enterpriseName))
					{
						presenter.submitEnterpriseInfo(enterpriseName, "", String.valueOf(this.provinceOpt.getInfoCode()), String.valueOf(this.cityOpt.getInfoCode()),
								String.valueOf(this.districtOpt.getInfoCode()), this.provinceOpt.getInfoName(), this.cityOpt.getInfoName(),
								this.districtOpt.getInfoName(), inviteCode, enterpriseTypeCode);
					}
				} else if (quickUserInfo.getStatus().equals("3"))
				{
					if (enterpriseThinkBean != null)
					{
						presenter.resubmitEnterpriseInfo(enterpriseThinkBean.getEnterprise_name(), enterpriseThinkBean
								.getEnterprise_id(), enterpriseThinkBean.getProvince(), enterpriseThinkBean
								.getCity(), enterpriseThinkBean.getDistrict(), enterpriseThinkBean.getProvince_name(), enterpriseThinkBean
								.getCity_name(), enterpriseThinkBean.getDistrict_name(), inviteCode, enterpriseTypeCode);
					} else if (!TextUtils.isEmpty(enterpriseName))
					{
						presenter.resubmitEnterpriseInfo(enterpriseName, "", String.valueOf(this.provinceOpt.getInfoCode()), String.valueOf(this.cityOpt.getInfoCode()),
								String.valueOf(this.districtOpt.getInfoCode()), this.provinceOpt.getInfoName(), this.cityOpt.getInfoName(),
								this.districtOpt.getInfoName(), inviteCode, enterpriseTypeCode);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 1 and 2 are handled only on RESULT_OK, and their result intent is read
		// without a null check.
		if (resultCode == RESULT_OK)
			if (requestCode == 1)
			{
				// A full company record locks the address and type to its values.
				if (data.getSerializableExtra("enter_name_bean") != null)
				{ // 由企业名称选择页面返回的
					enterpriseThinkBean = (EnterpriseThinkBean) data
							.getSerializableExtra("enter_name_bean");
					this.enterpriseName = enterpriseThinkBean.getEnterprise_name();
					this.provinceOpt = new AddressOptBean(enterpriseThinkBean.getProvince(), enterpriseThinkBean
							.getProvince_name());
					this.cityOpt = new AddressOptBean(enterpriseThinkBean.getCity(), enterpriseThinkBean.getCity_name());
					this.districtOpt = new AddressOptBean(enterpriseThinkBean.getDistrict(), enterpriseThinkBean
							.getDistrict_name());
					enterpriseNameTxt.setText(this.enterpriseName);
					registerAddrTxt.setText(enterpriseThinkBean.getProvince_name() + enterpriseThinkBean
							.getCity_name() + enterpriseThinkBean.getDistrict_name());
					registerAddrRimg.setVisibility(View.GONE);

					this.enterpriseTypeCode = enterpriseThinkBean.getEnterprise_type();
					resolveEnterpriseTypeName(this.enterpriseTypeCode);
					enterpriseTypeTxt.setText(this.enterpriseTypeName);
					enterpriseTypeRimg.setVisibility(View.GONE);
				} else if (!TextUtils.isEmpty(data
						.getStringExtra("enter_just_name")))
				{ // 只返回了企业名称
					// A name typed without a matching record clears the address, type and company
					// record, so both must be chosen again.
					this.enterpriseName = data.getStringExtra("enter_just_name");
					this.enterpriseThinkBean = null;
					this.provinceOpt = null;
					this.cityOpt = null;
					this.districtOpt = null;
					this.enterpriseTypeCode = "";
					this.enterpriseTypeName = "";
					this.enterpriseTypeTxt.setText("请选择企业类型");
					enterpriseTypeRimg.setVisibility(View.VISIBLE);
					enterpriseNameTxt.setText(this.enterpriseName);
					registerAddrTxt.setText("请选择注册地址");
					registerAddrRimg.setVisibility(View.VISIBLE);
				}
			} else if (requestCode == 2)
			{ // 由地址选择页面返回的
				// A hand-picked address drops the company record. The next submit then sends the
				// typed name with an empty id, or forwards to the basic-info form when no invite
				// code was given.
				if (!TextUtils.isEmpty(data.getStringExtra("result")))
				{
					registerAddrTxt.setText(data.getStringExtra("result"));
					this.provinceOpt = (AddressOptBean) data.getSerializableExtra("province");
					this.cityOpt = (AddressOptBean) data.getSerializableExtra("city");
					this.districtOpt = (AddressOptBean) data.getSerializableExtra("district");
					this.enterpriseThinkBean = null;
				}
			}
		// The type picker's result is applied whenever data is present, regardless of resultCode.
		// Its display text becomes both the label and enterpriseTypeName, and its ids become the
		// code.
		if (data != null)
		{
			switch (requestCode)
			{
			case 256:
				String result = data.getStringExtra("result").trim();
				enterpriseTypeTxt.setText(result);
				enterpriseTypeCode = data.getStringExtra("selectRollTypeIds").trim();
				enterpriseTypeName = result;
				AppLogger.debug("result: " + result + "\tselectRollTypeIds: " + enterpriseTypeCode);
				break;
			}
		}
	}

	/**
	 * 按企业类型编码取类型名称:
	 * 1-非公立医疗机构,2-公立医疗机构,3-单体药店,4-连锁总店,5-诊所,
	 * 6-生产企业,7-批发企业,15-连锁加盟店
	 * @param companyType
	 */
	private void resolveEnterpriseTypeName(String companyType)
	{
		// A code not listed leaves enterpriseTypeName unchanged, so a value from an earlier call
		// can remain. For example, "6" yields 生产企业, which the type row later expands into the
		// production sub-type list.
		switch (companyType)
		{
			case "1":
				this.enterpriseTypeName = "非公立医疗机构";
				break;
			case "15":
				this.enterpriseTypeName = "连锁加盟店";
				break;
			case "2":
				this.enterpriseTypeName = "公立医疗机构";
				break;
			case "3":
				this.enterpriseTypeName = "单体药店";
				break;
			case "4":
				this.enterpriseTypeName = "连锁总店";
				break;
			case "5":
				this.enterpriseTypeName = "诊所";
				break;
			case "6":
				this.enterpriseTypeName = "生产企业";
				break;
			case "7":
				this.enterpriseTypeName = "批发企业";
				break;
		}
	}

	@Override public void onFailure(Throwable throwable)
	{
		// Transport failures from the presenter only show a generic network tip, and the form
		// stays as filled in.
		ToastUtil.show(EnterFastActivity.this, R.string.network_fail_tip, Toast.LENGTH_SHORT);
	}

	@Override public void onResult(ResultData baseData)
	{
	}

	@Override public void onStatusResult(ResultData baseData)
	{
		// Status code "0" counts as success and triggers a lookup of the stored onboarding record.
		// Any other code shows the server message, or a fallback text when it is empty.
		if (baseData.getStatusCode().equals("0"))
		{
			presenter.findQuickUserInfo();
		} else
		{
			String errMsg = baseData.getMessage();
			ToastUtil.show(EnterFastActivity.this, TextUtils.isEmpty(errMsg) ? "请求结果有误" : errMsg, Toast.LENGTH_SHORT);
		}
	}

	@Override public void onSubmitResult(ResultData baseData)
	{
		// Success is handled the same way as in onStatusResult: the stored record is fetched to
		// learn its review status.
		if (baseData.getStatusCode().equals("0"))
			presenter.findQuickUserInfo();
		else
		{
			String errMsg = baseData.getMessage();
			ToastUtil.show(EnterFastActivity.this, TextUtils.isEmpty(errMsg) ? "请求结果有误" : errMsg, Toast.LENGTH_SHORT);
		}
	}

	@Override public void onQuickUserInfoFound(ResultData<QuickUserInfoBean> baseUserInfoData)
	{
		if (baseUserInfoData.getStatusCode().equals("0"))
		{
			this.submittedUserInfo = baseUserInfoData.getData();
			AppLogger.debug("onSussessFindQuickUserInfo: " + baseUserInfoData);
			// With no record in the response, the user stays on this page.
			if (submittedUserInfo != null)
			{
				String            status = submittedUserInfo.getStatus();
				Intent intent = new Intent(this, EnterSuccessActivity.class);
				// Statuses "1" and "3" open the result page with check type 1, and "2" opens it
				// with check type 2. Any other status opens it with no check type, and this page
				// finishes in every case.
				if (status.equals("1") || status.equals("3"))
				{
					intent.putExtra(EnterSuccessActivity.checkTypeExtraKey, 1);
				} else if (status.equals("2"))
				{
					intent.putExtra(EnterSuccessActivity.checkTypeExtraKey, 2);
				}
				startActivity(intent);
				finish();
			}
		} else
		{
			String errMsg = baseUserInfoData.getMessage();
			ToastUtil.show(EnterFastActivity.this, TextUtils.isEmpty(errMsg) ? "请求结果有误" : errMsg, Toast.LENGTH_SHORT);
		}
	}
}
