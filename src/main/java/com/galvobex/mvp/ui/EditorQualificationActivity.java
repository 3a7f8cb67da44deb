/*
 * Shows an enterprise's qualification profile and sends each section to its own edit screen. Data
 * loads through the presenter once login data arrives, and onEnterpriseLoaded fills the views and
 * caches the enterprise, audit errors, drug scopes, addresses, delivery areas and certificate
 * lists in fields that onClick later packs into intents. The audit state read there sets
 * aptitudeStatus, and in the pending states it removes the click listeners of three sections.
 * Child screens are started for a result, and onActivityResult reloads everything through the
 * presenter. The header's right button checks the cached data before asking the presenter to
 * submit for audit.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import com.galvobex.widget.WrapContentHeightViewPager;
import android.widget.ScrollView;
import android.support.design.widget.TabLayout;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.LicenseAdapter;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.DeliveryBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.bean.RollerTypeBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.deeplink.QualificationType;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.QualificationPresenter;
import com.galvobex.mvp.view.QualificationView;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.AppLogger;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 修改资质信息
 */
public class EditorQualificationActivity extends BaseActivity<QualificationPresenter> implements QualificationView {
    @BindView(R.id.address_detail)
    TextView address_detail;
    @BindView(R.id.address_temp_detail)
    View address_temp_detail;
    @BindView(R.id.address_temp_error_tv)
    TextView address_temp_error_tv;
    @BindView(R.id.address_temp_title)
    View address_temp_title;
    @BindView(R.id.address_user_name)
    TextView address_user_name;
    @BindView(R.id.address_user_phone)
    TextView address_user_phone;
    @BindView(R.id.legal_person_name_tv)
    TextView legalPersonNameTv;
    @BindView(R.id.ll_legal_person)
    LinearLayout llLegalPerson;
    @BindView(R.id.ll_self_qualification_state)
    LinearLayout ll_self_qualification_state;
    @BindView(R.id.info_tab_layout)
    TabLayout mInfoTabLayout;
    @BindView(R.id.info_view_pager)
    WrapContentHeightViewPager mInfoViewPager;

    /**
     * 资质信息页签的 ViewPager，页签内容由 InfoTabFragment 放入
     */
    public WrapContentHeightViewPager getViewPager() {
        return mInfoViewPager;
    }
    @BindView(R.id.retail_info_error_tv)
    TextView mReatilInfoError;
    @BindView(R.id.retail_info_all_view)
    View mRetailAllView;
    @BindView(R.id.retail_address)
    TextView mRetailEnterpriseAddress;
    @BindView(R.id.retail_enterprise_name)
    TextView mRetailEnterpriseName;
    @BindView(R.id.retail_enterprise_pattern)
    TextView mRetailEnterprisePattern;
    @BindView(R.id.retail_shop_num)
    TextView mRetailEnterpriseShopNum;
    @BindView(R.id.retail_info_view)
    View mRetailInfoView;
    @BindView(R.id.retail_title_view)
    View mRetailTitleView;
    @BindView(R.id.print_address)
    TextView print_address;
    @BindView(R.id.purchase_tv)
    TextView purchase_tv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_add_address)
    View tv_add_address;
    @BindView(R.id.tv_address_temp_null)
    View tv_address_temp_null;

    @BindView(R.id.enterprise_name_tv)
    TextView enterpriseNameTv;
    @BindView(R.id.enterprise_type_tv)
    TextView enterpriseTypeTv;
    @BindView(R.id.legal_representative_tv)
    TextView legalRepresentativeTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.qualification_state_tv)
    TextView qualificationStateTv;
    @BindView(R.id.business_license_iv)
    ImageView businessLicenseIv;
    @BindView(R.id.business_license_none_tv)
    TextView businessLicenseNoneTv;
    @BindView(R.id.license_view)
    RecyclerView licenseView;
    @BindView(R.id.sale_orderSAmount)
    TextView saleOrderSAmount;
    @BindView(R.id.sale_deliveryAreaList)
    TextView saleDeliveryAreaList;
    @BindView(R.id.sale_range_info_txt)
    TextView saleRangeInfoTxt;
    @BindView(R.id.basic_info_error_tv)
    TextView basicInfoErrorTv;
    @BindView(R.id.bank_info_error_tv)
    TextView bankInfoErrorTv;
    @BindView(R.id.scope_business_error_tv)
    TextView scopeBusinessErrorTv;
    @BindView(R.id.address_error_tv)
    TextView addressErrorTv;
    @BindView(R.id.sales_set_error_tv)
    TextView salesSetErrorTv;
    @BindView(R.id.qualification_file_error_tv)
    TextView qualificationFileErrorTv;
    @BindView(R.id.bank_info_gap)
    View bankInfoGap;
    @BindView(R.id.bank_info_view)
    View bankInfoView;
    @BindView(R.id.scope_business_gap)
    View scopeBusinessGap;
    @BindView(R.id.scope_business_view)
    View scopeBusinessView;
    @BindView(R.id.sales_set_gap)
    View salesSetGap;
    @BindView(R.id.sales_set_view)
    View salesSetView;
    @BindView(R.id.sales_set_title)
    View salesSetTitle;
    @BindView(R.id.basic_info_view)
    LinearLayout basicInfoView;
    @BindView(R.id.qualification_file_view)
    LinearLayout qualificationFileView;
    @BindView(R.id.qualification_state_rl)
    RelativeLayout qualificationStateRl;
    @BindView(R.id.enterprise_bank_name)
    TextView bankName;
    @BindView(R.id.enterprise_bank_account)
    TextView bankAccount;
    @BindView(R.id.enterprise_bank_own)
    TextView bankOwn;
    @BindView(R.id.examine_original_data_tv)
    TextView examineOriginalDataTv;

    /**
     * Built in initViews around uploadQualifications itself, so that list must be refilled in
     * place rather than replaced for the adapter to see new rows.
     */
    private LicenseAdapter licenseAdapter;
    /**
     * Pixel edge of the square business-license image, computed once in initViews and reused as
     * the size suffix of the image URL in onEnterpriseLoaded.
     */
    private int licenseImageSize;
    //申请资料状态
    private String aptitudeStatus;
    /**
     * Label passed to BasicInfoActivity. For role "1" it joins the listTypeInfo names, each with a
     * leading space; for other roles it is the role's display name.
     */
    private String rollTypeName = "";
    //基本信息错误
    private AuditErrorDetailsBean basicInfoError;
    //经营范围错误
    private AuditErrorDetailsBean scopeBusinessError;
    //地址错误
    private AuditErrorDetailsBean addressError;
    //银行错误
    private AuditErrorDetailsBean bankInfoError;
    //营销设置错误
    private AuditErrorDetailsBean salesSetError;
    //除去基本信息、银行、经营范围、地址、营销设置错误的其余错误
    private List<AuditErrorDetailsBean> otherAuditErrors;

    /**
     * Qualifications from the loaded list whose type id matches a document type that
     * QualificationType.filterByRoll returns for the current roll types. A new list is made on
     * each load.
     */
    private List<UploadQualificationBean> requiredQualifications;
    /**
     * Raw certificate list from the server. Type 1 and type 3 entries are also kept in
     * businessLicense and bankInfo.
     */
    private List<UploadQualificationBean> qualifications;
    /**
     * Passed whole to UploadCertificatesActivity. The certificate screen opens only when this list
     * is non-empty.
     */
    private List<RollTypeBean> rollTypes;
    private List<AuditErrorDetailsBean> auditErrorDetails;
    private List<AddressTempBean> receiverAddresses;
    /**
     * Grouped rows shown by licenseAdapter, one per type id, except that type 35 is never grouped.
     * Also read when building the certificate screen's data.
     */
    private List<UploadQualificationToBean> uploadQualifications = new ArrayList<>();
    /**
     * Null until the first load finishes. Most click cases check it, but validateBasicInfo reads
     * it without a check.
     */
    private EnterpriseBean enterprise;
    private String orderSAmount;
    /**
     * Kept as an ArrayList so it can go straight into an intent extra for FillSaleSetActivity.
     */
    private ArrayList<DeliveryBean> deliveryAreas;
    private List<DrugScopeBean> drugScopes;
    /**
     * The type-1 entry of the last loaded list. It is not reset at the start of a load, so a
     * reload whose list has no type-1 entry keeps the earlier one.
     */
    private UploadQualificationBean businessLicense;
    /**
     * The type-3 entry. Like businessLicense it carries over between loads, and validateBasicInfo
     * needs its file path for roles other than "1".
     */
    private UploadQualificationBean bankInfo;
    /**
     * Sent to BasicInfoActivity only when the role type is "1".
     */
    private ArrayList<RollerTypeBean> enterpriseTypes;

    /**
     * Parses the server's dash-separated dates in toQualificationTo.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Re-formats a parsed date with the year, month and day characters for display.
     */
    SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");


    @Override
    protected int getLayoutId() {
        return R.layout.editor_qualification;
    }

    @Override
    protected void initPresenter() {
        presenter = new QualificationPresenter(this,this);
    }

    /**
     * When no user is logged in, the login screen is opened on top. This activity is not finished,
     * and data is fetched later through onLoginData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserSession.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected boolean needsUserBObserver() {
        return true;
    }

    @Override
    public void onLoginData(LoginData loginData) {
        super.onLoginData(loginData);
        // Data is fetched only after login data is delivered, so the screen stays empty until
        // then.
        loadData();
    }

    @Override
    protected void loadData() {
        // The dialog is dismissed by onEnterpriseLoaded on success or by onLoadError on failure.
        showProcessDialog();
        presenter.loadEnterpriseInfo();
    }

    @Override
    protected void initViews() {
        // Hidden by default; onEnterpriseLoaded shows it again only for audit state "3".
        rightTextView.setVisibility(View.GONE);
        int width = ScreenUtils.getScreenWidth(this);
        // Two images fit side by side after 50dp of margins. For example, a 1080-pixel-wide screen
        // where 50dp comes to 150 pixels gives (1080 - 150) / 2 = 465 pixels.
        licenseImageSize = (width - ScreenUtils.dp2px(this, 50f)) / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(licenseImageSize, licenseImageSize);
        // Uses appContext for the dp conversion while the width above uses this activity. Both
        // give the left margin and edge in pixels.
        params.setMargins(ScreenUtils.dp2px(appContext, 15f), 0, 0, 0);
        businessLicenseIv.setLayoutParams(params);

        licenseView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the uploadQualifications list by reference. onEnterpriseLoaded clears
        // and refills that same list and then calls notifyDataSetChanged.
        licenseAdapter = new LicenseAdapter(this,uploadQualifications);
        licenseView.setAdapter(licenseAdapter);
        // The list sits inside the ScrollView, so its own nested scrolling is turned off.
        licenseView.setNestedScrollingEnabled(false);
    }

    @Override
    protected String getHeaderTitle() {
        return "基本资料";
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected int getRightIconRes() {
        return R.string.submit_audit;
    }

    /**
     * 验证是否提交
     *
     */
    public String validateBasicInfo() {
        // The enterprise's own check returns the literal "check_success" when its fields pass, or
        // an error message otherwise. The extra checks below run only after that success, and the
        // first one that fails replaces the result.
        String enterpriseError = enterprise.check(appContext);
        if (enterpriseError.equals("check_success")) {
            // Role "2" has no business-scope section, so every other role must have at least one
            // drug scope.
            if (!"2".equals(enterprise.getRoleType()) && ListUtils.getSize(drugScopes) == 0) {
                enterpriseError = appContext.getString(R.string.fill_basic_info_tip_sallrange);
            } else if (!"1".equals(enterprise.getRoleType()) && (TextUtils.isEmpty(enterprise.getBankName()) ||
                    TextUtils.isEmpty(enterprise.getBankCode()) ||
                    TextUtils.isEmpty(enterprise.getAccountName()))) {
                enterpriseError = appContext.getString(R.string.fill_basic_info_tip_bank_info);
            } else if (!"1".equals(enterprise.getRoleType()) && (bankInfo == null || TextUtils.isEmpty(bankInfo.getFilePath()))) {
                // For roles other than "1", the bank fields alone are not enough: the type-3
                // certificate must also have a file path, and the same message is used.
                enterpriseError = appContext.getString(R.string.fill_basic_info_tip_bank_info);
            } else if (!"1".equals(enterprise.getRoleType()) && (TextUtils.isEmpty(enterprise.getOrderSAmount()) ||
                    ListUtils.getSize(deliveryAreas) == 0)) {
                // The last check covers the sales settings: a minimum order amount and at least
                // one delivery area. Role "1" is exempt, matching its hidden sales section.
                enterpriseError = appContext.getString(R.string.fill_basic_info_tip_sall_setting);
            }
        }
        // Returns either "check_success" or the first failing message, which onRightButtonClick
        // compares against that exact literal.
        return enterpriseError;
    }

    @Override
    public void onRightButtonClick() {
        // A failed check only shows a toast and sends nothing. On success the presenter is given
        // the three-in-one flag along with the submit request.
        String validateMsg = validateBasicInfo();
        if (!validateMsg.equals("check_success")) {
            Toast.makeText(this,validateMsg,Toast.LENGTH_SHORT).show();
        } else {
            showProcessDialog();
            presenter.submitAudit(enterprise.getIs3merge1());
        }
    }

    @Override
    public void onSubmitResult(ResultData result) {
        // Only status "-2" is acted on here, by re-checking the login state. Other codes leave the
        // screen as it is.
        if (result.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @OnClick({R.id.business_license_iv, R.id.qualification_file_view, R.id.address_view, R.id.sales_set_title,
            R.id.basic_info_view, R.id.scope_business_title, R.id.bank_info_title,R.id.examine_original_data_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the basic-info editor with the enterprise, the type-1 certificate, any section
            // error and the type label, using request code 9607.
            case R.id.basic_info_view:
                if (enterprise != null) {
                    Intent intent = new Intent(this, BasicInfoActivity.class);
                    intent.putExtra("aptitudeStatus", aptitudeStatus);
                    intent.putExtra("enterprise",enterprise);
                    intent.putExtra("legalPerson",businessLicense);
                    intent.putExtra("basicInfoError", basicInfoError);
                    intent.putExtra("rolltype_name", rollTypeName);
                    //企业类型
                    if(enterprise.getRoleType().equals("1")){
                        intent.putExtra("enterpriseTypeList",enterpriseTypes);
                    }
                    startActivityForResult(intent, 9607);
                }
                break;
            case R.id.qualification_file_view:
                // Does nothing until rollTypes is loaded with at least one entry.
                if (enterprise != null && ListUtils.getSize(rollTypes) > 0) {
                    Intent intent = new Intent(this, UploadCertificatesActivity.class);

                    AppLogger.log("upload: " + new Gson().toJson(uploadQualifications));
                    // Merges the shown rows by type id into fresh objects for the upload screen.
                    // Unlike groupQualifications, no type is exempt, so two type-35 rows become
                    // one entry here.
                    List<UploadQualificationToBean> list = new ArrayList<>();
                    for (int i = 0; i < ListUtils.getSize(uploadQualifications); i++) {
                        int j = 0;
                        while (j < ListUtils.getSize(list)) {
                            // When a row's type already has an entry, its file paths are appended
                            // to that entry. For example, rows typed 5, 5, 7 give two entries, and
                            // type 5 holds both sets of paths.
                            if (uploadQualifications.get(i).getTypeId() == list.get(j).getTypeId()) {
                                List<ShopCertificatesBean> filePaths = uploadQualifications.get(i).getFilePaths();
                                list.get(j).getFilePaths().addAll(filePaths);
                                break;
                            }
                            j++;
                        }

                        // The scan reached the end without a match. The row is copied through a
                        // Gson round trip so the merged list does not share objects with
                        // uploadQualifications.
                        if (j >= ListUtils.getSize(list)) {
                            String json = new Gson().toJson(uploadQualifications.get(i));
                            UploadQualificationToBean to = new Gson().fromJson(json, UploadQualificationToBean.class);
                            list.add(to);
                        }
                    }

                    AppLogger.log("getData: " + new Gson().toJson(list));
                    AppLogger.log("upload2: " + new Gson().toJson(uploadQualifications));

                    intent.putExtra("get_data", (Serializable) list);
                    // The three-in-one flag is true only when getIs3merge1 is exactly "1". A null
                    // value gives false.
                    if(enterprise.getIs3merge1() != null&& enterprise.getIs3merge1().equals("1")){
                        /**
                         * 标示是否为三证合一
                         */
                        intent.putExtra("three_to_one", true);
                    }else{
                        intent.putExtra("three_to_one", false);
                    }
                    //审核状态
                    intent.putExtra("page_status", aptitudeStatus);
                    /**
                     * 所有经营类别数据
                     * data 是所有经营范围列表 RollTypeBean
                     */
                    intent.putExtra("roll_type_list", (Serializable) rollTypes);
                    startActivityForResult(intent, 21622);
                }
                break;
            case R.id.address_view:
                if (enterprise != null) {
                    Intent intent = new Intent(this, DeliveryAddressSelectActivity.class);
                    intent.putExtra("aptitudeStatus", aptitudeStatus);
                    // The cached receiver addresses are sent as the current selection, with this
                    // class's simple name as the caller tag.
                    intent.putExtra("selectList", (Serializable) receiverAddresses);
                    intent.putExtra("from", EditorQualificationActivity.class.getSimpleName());
                    intent.putExtra("deliveryAddressSelectError", addressError);
                    startActivityForResult(intent, 9624);
                }
                break;
            case R.id.sales_set_title:
                if (enterprise != null) {
                    Intent intent = new Intent(this, FillSaleSetActivity.class);
                    intent.putExtra("aptitudeStatus", aptitudeStatus);
                    // Request code 9572 is among those that trigger a reload in onActivityResult.
                    intent.putExtra("orderSAmount", orderSAmount);
                    intent.putExtra("deliveryAreaList", deliveryAreas);
                    intent.putExtra("fillSaleSetError", salesSetError);
                    startActivityForResult(intent, 9572);
                }
                break;
            case R.id.scope_business_title:
                if (enterprise != null) {
                    Intent intent = new Intent(this, FillSellRangeActivity.class);
                    intent.putExtra("aptitudeStatus", aptitudeStatus);

                    StringBuffer buffer = new StringBuffer();
                    // Only in aptitudeStatus "2" is a space-separated list of scope names built.
                    // In other states the "data" extra is an empty string, while the full list
                    // still goes in "selectList".
                    if (aptitudeStatus.equals("2")) {
                        if (drugScopes != null) {
                            for (DrugScopeBean bean : drugScopes) {
                                buffer.append(bean.getDrugScopeName()).append(" ");
                            }
                        }
                    }

                    intent.putExtra("data", buffer.toString());
                    intent.putExtra("selectList", (Serializable) drugScopes);
                    intent.putExtra("fillSellRangeError", scopeBusinessError);
                    startActivityForResult(intent, 21825);
                }
                break;
            case R.id.bank_info_title:
                if (enterprise != null) {
                    Intent intent = new Intent(this, FillBankInfoActivity.class);
                    intent.putExtra("aptitudeStatus", aptitudeStatus);
                    // The bank editor gets the whole enterprise and the type-3 certificate (which
                    // may be null) along with any bank error.
                    intent.putExtra("enterprise", enterprise);
                    intent.putExtra("fillBankPerson", bankInfo);
                    intent.putExtra("fillBankInfoError", bankInfoError);
                    startActivityForResult(intent, 22409);
                }
                break;
            case R.id.business_license_iv:
                if (enterprise != null) {
                    Intent bigIntent = new Intent(this, BigImageActivity.class);
                    bigIntent.putExtra("index", 0);
                    List<ShopCertificatesBean> images = new ArrayList<>();
                    ShopCertificatesBean image = new ShopCertificatesBean();
                    // The full-size viewer opens only when the business license has a non-empty
                    // file path. Otherwise the tap does nothing.
                    if (businessLicense != null && !TextUtils.isEmpty(businessLicense.getFilePath())) {
                        image.setImgUrl(businessLicense.getFilePath());
                        images.add(image);
                        bigIntent.putExtra("image_url", (Serializable) images);
                        startActivity(bigIntent);
                    }
                }
                break;
            case R.id.examine_original_data_tv:
                showProcessDialog();
                // Fetches enterprise data straight from the API rather than through the presenter.
                // The result only feeds LookQualificationActivity and does not change this
                // screen's cached fields.
                ApiClient.create(ApiConfig.getBaseUrl()).getEnterpriseInfo().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<EnterpriseData>>() {
                    @Override
                    public void call(ResultData<EnterpriseData> data) {
                        onResult(data);
                    }

                    public void onResult(ResultData<EnterpriseData> data) {
                        dismissProcessDialog();
                        // "0" means success, "-2" means the login check is needed, and any other
                        // code shows the server message in a long toast.
                        if (data.getStatusCode().equals("0")) {
                            Intent intent = new Intent(EditorQualificationActivity.this,
                                    LookQualificationActivity.class);
                            intent.putExtra("enterpriseData", data.getData());
                            startActivity(intent);
                        } else if (data.getStatusCode().equals("-2")) {
                            checkLoginState();
                        } else {
                            ToastUtil.show(EditorQualificationActivity.this,data.getMessage(),Toast.LENGTH_LONG);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    // On a network failure the dialog is closed and nothing is shown.
                    public void onError(Throwable e) {
                        dismissProcessDialog();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 获取企业数据
     *
     */
    @Override
    public void onEnterpriseLoaded(EnterpriseData data) {
        // Each load replaces the cached enterprise and rebuilds all section views. Section error
        // fields are only set here, never cleared, so an error from an earlier load stays if the
        // new data has none for that section.
        dismissProcessDialog();
        enterprise = data.getEnterprise();
        String isCheck = enterprise.getIsCheck();
        String state = "";
        // Default colour used for states "2", "3", "7" and any code not listed, since those cases
        // set no colour of their own.
        int color = getResources().getColor(R.color.qua_state_default_color);
        switch (isCheck) {
            // States "0", "4", "5" and "6" are pending reviews. Each hides three error labels,
            // removes the click listeners of the sales, basic-info and certificate sections, and
            // sets aptitudeStatus to "1".
            case "0":
                state = getString(R.string.for_electronic_audit);
                color = getResources().getColor(R.color.for_electronic_audit);
                qualificationStateRl.setBackgroundColor(getResources().getColor(R.color.for_electronic_audit_rl));
                basicInfoErrorTv.setVisibility(View.GONE);
                qualificationFileErrorTv.setVisibility(View.GONE);
                salesSetErrorTv.setVisibility(View.GONE);
                salesSetTitle.setOnClickListener(null);
                basicInfoView.setOnClickListener(null);
                qualificationFileView.setOnClickListener(null);
                aptitudeStatus = "1";
                break;
            case "4":
                state = getString(R.string.for_paper_review);
                color = getResources().getColor(R.color.for_paper_review);
                qualificationStateRl.setBackgroundColor(getResources().getColor(R.color.for_paper_review_rl));
                basicInfoErrorTv.setVisibility(View.GONE);
                qualificationFileErrorTv.setVisibility(View.GONE);
                salesSetErrorTv.setVisibility(View.GONE);
                salesSetTitle.setOnClickListener(null);
                basicInfoView.setOnClickListener(null);
                qualificationFileView.setOnClickListener(null);
                aptitudeStatus = "1";
                break;
            // States "1", "2", "3" and "7" set aptitudeStatus to "2". Only "3" shows the submit
            // button, and "3" and "7" also offer the original-data link, as do "5" and "6".
            case "1":
                state = getString(R.string.approved);
                color = getResources().getColor(R.color.approved);
                qualificationStateRl.setBackgroundColor(getResources().getColor(R.color.approved_rl));
                aptitudeStatus = "2";
                break;
            case "2":
                state = getString(R.string.audit_not_through);
                aptitudeStatus = "2";
                break;
            case "3":
                rightTextView.setVisibility(View.VISIBLE);
                state = getString(R.string.change);
                examineOriginalDataTv.setVisibility(View.VISIBLE);
                aptitudeStatus = "2";
                break;
            case "5":
                state = getString(R.string.changes_to_electronic_audit);
                color = getResources().getColor(R.color.changes_to_electronic_audit);
                qualificationStateRl.setBackgroundColor(getResources().getColor(R.color.changes_to_electronic_audit_rl));
                examineOriginalDataTv.setVisibility(View.VISIBLE);
                basicInfoErrorTv.setVisibility(View.GONE);
                qualificationFileErrorTv.setVisibility(View.GONE);
                salesSetErrorTv.setVisibility(View.GONE);
                salesSetTitle.setOnClickListener(null);
                basicInfoView.setOnClickListener(null);
                qualificationFileView.setOnClickListener(null);
                aptitudeStatus = "1";
                break;
            case "6":
                state = getString(R.string.change_to_paper_review);
                color = getResources().getColor(R.color.changes_to_electronic_audit);
                qualificationStateRl.setBackgroundColor(getResources().getColor(R.color.changes_to_electronic_audit_rl));
                examineOriginalDataTv.setVisibility(View.VISIBLE);
                basicInfoErrorTv.setVisibility(View.GONE);
                qualificationFileErrorTv.setVisibility(View.GONE);
                salesSetErrorTv.setVisibility(View.GONE);
                salesSetTitle.setOnClickListener(null);
                basicInfoView.setOnClickListener(null);
                qualificationFileView.setOnClickListener(null);
                aptitudeStatus = "1";
                break;
            case "7":
                state = getString(R.string.change_is_not_audit_through);
                examineOriginalDataTv.setVisibility(View.VISIBLE);
                aptitudeStatus = "2";
                break;
            // An unlisted code leaves the state text empty and keeps the previous aptitudeStatus,
            // which is null on the first load.
            default:
                break;
        }

        String text = String.format(getString(R.string.qualification_state), state);
        SpannableString spannableText = new SpannableString(text);
        // Colours the text after the full-width colon. If the template had no such colon, indexOf
        // would give -1 and the span would start at 0, colouring the whole text.
        spannableText.setSpan(new ForegroundColorSpan(color), text.indexOf("：") + 1,
                text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        qualificationStateTv.setText(spannableText);
        if (enterprise != null) {
            String roleType = "";
            // Role "1" hides the sales and bank sections, role "2" hides the business-scope
            // section, and role "3" keeps all of them. Any other value only leaves the type label
            // empty.
            switch (enterprise.getRoleType()) {
                case "1":
                    roleType = getString(R.string.terminal_customers);
                    salesSetGap.setVisibility(View.GONE);
                    salesSetView.setVisibility(View.GONE);
                    bankInfoGap.setVisibility(View.GONE);
                    bankInfoView.setVisibility(View.GONE);
                    break;
                case "2":
                    roleType = getString(R.string.production_enterprise);
                    scopeBusinessGap.setVisibility(View.GONE);
                    scopeBusinessView.setVisibility(View.GONE);
                    break;
                case "3":
                    roleType = getString(R.string.wholesale_enterprise);
                    break;
            }
            //终端客户
            if (enterprise.getRoleType().equals("1")){
                List<RollTypeBean> rollTypeBeans = data.getListTypeInfo();
                if(rollTypeBeans != null && rollTypeBeans.size() > 0){
                    String name = "";
                    // Builds the label with a space before each name. For example, names A and B
                    // give " A B".
                    for (RollTypeBean  rollType:rollTypeBeans ) {
                        name += " "+rollType.getParamName();
                    }
                    enterpriseTypeTv.setText(name);
                    rollTypeName = name;
                }
            }else{
                enterpriseTypeTv.setText(roleType);
                rollTypeName = roleType;
            }
            enterpriseNameTv.setText(enterprise.getEnterpriseName());
            legalRepresentativeTv.setText(enterprise.getLegalPersonname());
            contactTv.setText(enterprise.getContactsName());
            String enterprisePhone = enterprise.getEnterpriseCellphone();
            if (enterprisePhone != null) {
                phoneTv.setText(enterprisePhone);
            }
            String provinceName = enterprise.getProvinceName();
            String cityName = enterprise.getCityName();
            String districtName = enterprise.getDistrictName();
            String registeredAddress = enterprise.getRegisteredAddress();
            // A registered address that is empty or the literal text "null" is left out, so only
            // the province, city and district are joined.
            if (TextUtils.isEmpty(registeredAddress) || registeredAddress.equals("null")) {
                addressTv.setText(String.format("%s%s%s", provinceName, cityName, districtName));
            } else {
                addressTv.setText(String.format("%s%s%s%s", provinceName, cityName,
                        districtName, registeredAddress));
            }
            if (!TextUtils.isEmpty(enterprise.getBankName())) {
                bankName.setText(enterprise.getBankName());
            }
            if (!TextUtils.isEmpty(enterprise.getBankCode())) {
                bankAccount.setText(enterprise.getBankCode());
            }
            if (!TextUtils.isEmpty(enterprise.getAccountName())) {
                bankOwn.setText(enterprise.getAccountName());
            }
        }
        auditErrorDetails = data.getUsermanagerAuditDetails();
        otherAuditErrors = new ArrayList<>();
        // Only entries with status "2" are used. Types 1 to 5 fill the five section errors, and
        // the last entry of a type wins. All other types are collected for matching against
        // certificate rows below.
        if (auditErrorDetails != null) {
            for (AuditErrorDetailsBean detailsBean : auditErrorDetails) {
                String status = detailsBean.getStatus();
                if (status.equals("2")) {
                    switch (detailsBean.getType()) {
                        case 1:
                            basicInfoError = detailsBean;
                            basicInfoErrorTv.setText(detailsBean.getFailedReason());
                            break;
                        case 2:
                            bankInfoError = detailsBean;
                            bankInfoErrorTv.setText(detailsBean.getFailedReason());
                            break;
                        case 3:
                            scopeBusinessError = detailsBean;
                            scopeBusinessErrorTv.setText(detailsBean.getFailedReason());
                            break;
                        case 4:
                            addressError = detailsBean;
                            addressErrorTv.setText(detailsBean.getFailedReason());
                            break;
                        case 5:
                            salesSetError = detailsBean;
                            salesSetErrorTv.setText(detailsBean.getFailedReason());
                            break;
                        default:
                            otherAuditErrors.add(detailsBean);
                            break;
                    }
                }
            }
        }

        orderSAmount = enterprise.getOrderSAmount();
        receiverAddresses = data.getReceiverAddressList();
        drugScopes = data.getDrugScopeList();
        // Each scope name is followed by "、", and the trailing separator is kept in the shown
        // text.
        if (ListUtils.getSize(drugScopes) > 0) {
            StringBuffer buffer = new StringBuffer("");
            for (DrugScopeBean drugScope : drugScopes) {
                buffer.append(drugScope.getDrugScopeName() + "、");
            }
            if (!TextUtils.isEmpty(buffer.toString())) {
                saleRangeInfoTxt.setText(buffer.toString());
            }
        }
        rollTypes = data.getListTypeInfo();
        deliveryAreas = data.getDeliveryAreaList();

        if (enterprise != null && !TextUtils.isEmpty(enterprise.getOrderSAmount())) {
            saleOrderSAmount.setText(enterprise.getOrderSAmount() + "元");
        }
        if (ListUtils.getSize(deliveryAreas) > 0) {
            StringBuffer buffer = new StringBuffer("");
            for (DeliveryBean delivery : deliveryAreas) {
                // Parts that are empty or the literal "null" are skipped. For example, province A,
                // city B and district "null" give "A B", and then a "、" is added after the area.
                if (!TextUtils.isEmpty(delivery.getProvinceName()) && !delivery.getProvinceName().equals("null")) {
                    buffer.append(delivery.getProvinceName());
                }

                if (!TextUtils.isEmpty(delivery.getCityName()) && !delivery.getCityName().equals("null")) {
                    buffer.append(" " + delivery.getCityName());
                }

                if (!TextUtils.isEmpty(delivery.getDistrictName()) && !delivery.getDistrictName().equals("null")) {
                    buffer.append(" " + delivery.getDistrictName());
                }

                buffer.append("、");
            }
            if (!TextUtils.isEmpty(buffer.toString())) {
                // Drops the final "、", so two areas show as "X、Y".
                saleDeliveryAreaList.setText(buffer.substring(0, buffer.length() - 1));
            }
        }

        qualifications = data.getQcList();
        requiredQualifications = new ArrayList<>();
        // Everything below runs only when a certificate list was returned. Otherwise the shown
        // rows and the license image keep what the last load set.
        if (qualifications != null) {
            for (UploadQualificationBean qualification : qualifications) {
                if (qualification.getTypeId() == 1) { //营业执照
                    businessLicense = qualification;
                } else if (qualification.getTypeId() == 3) {//银行开户许可证
                    bankInfo = qualification;
                }
            }

            if (businessLicense != null && !TextUtils.isEmpty(businessLicense.getFilePath())) {
                businessLicenseNoneTv.setVisibility(View.GONE);
                // Appends the computed edge to the path as "@<size>w_<size>h". For example, a size
                // of 465 gives "@465w_465h".
                String url = businessLicense.getFilePath() + "@" + licenseImageSize + "w_" + licenseImageSize + "h";
                ImageLoader2.loadImage(this, url, businessLicenseIv);
            } else {
                // The image view is hidden here and is not made visible again in this method, even
                // if a later reload brings a file path.
                businessLicenseIv.setVisibility(View.GONE);
                businessLicenseNoneTv.setVisibility(View.VISIBLE);
            }

            boolean threeMerged = enterprise.getIs3merge1().equals("1")?true:false;
            //根据经营范围取出必填证照项
            List<QualificationType> certificateTypes;
            // The required document types depend on the enterprise's roll types and whether it is
            // three-in-one. The nested loop below keeps each loaded qualification whose type id
            // matches one of them.
            certificateTypes = QualificationType.filterByRoll(rollTypes, threeMerged);
            for (UploadQualificationBean qualification : qualifications) {
                for (QualificationType type : certificateTypes) {
                    if (qualification.getTypeId() == type.getDocType()) {
                        requiredQualifications.add(qualification);
                    }
                }
            }

            List<UploadQualificationToBean> list = groupQualifications(requiredQualifications);
            if (ListUtils.getSize(list) > 0) {
                for (UploadQualificationToBean to : list) {
                    // Failure reasons of types other than 1 to 5 are attached to the grouped row
                    // with the same type id. With several matches, the last one wins.
                    for (AuditErrorDetailsBean detailsBean : otherAuditErrors) {
                        if (detailsBean.getType() == to.getTypeId()) {
                            to.setError(detailsBean.getFailedReason());
                        }
                    }
                }
            }

            // Cleared and refilled rather than reassigned, because licenseAdapter holds this exact
            // list.
            uploadQualifications.clear();
            if (ListUtils.getSize(list) > 0) {
                uploadQualifications.addAll(list);
            }
            licenseAdapter.notifyDataSetChanged();
        }
        // Read even when the certificate list is null. Only BasicInfoActivity uses it, and only
        // for role "1".
        enterpriseTypes = data.getEnterpriseTypeList();
    }

    @Override
    public void onUploadResult(ResultData<MessageBean> data) {
        dismissProcessDialog();
        // Success moves to the finish screen and closes this one. On failure, the message is read
        // from the response data, or from the response itself when it has no data.
        if (data.getStatusCode().equals("0")) {
            startActivity(new Intent(this, UploadCertificatesFinishActivity.class));
            finish();
        } else {
            ToastUtil.show(this,data.getData() != null ? data.getData().getMessage() : data.getMessage(),Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns null for a null or empty input, so callers read its size through ListUtils.getSize.
     * Entries with the same type id are merged by adding their file paths to the first one, except
     * type 35. For example, types 1, 5, 5, 35, 35 give four entries: 1, 5 with two paths, and 35
     * twice.
     */
    public List<UploadQualificationToBean> groupQualifications(List<UploadQualificationBean> qualifications) {
        List<UploadQualificationToBean> list = null;
        if (qualifications != null && qualifications.size() > 0) {
            for (int i = 0; i < qualifications.size(); i++) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                int j = 0;
                while (j < list.size()) {
                    if (qualifications.get(i).getTypeId() == list.get(j).getTypeId() &&
                            qualifications.get(i).getTypeId() != 35) {
                        ShopCertificatesBean image = new ShopCertificatesBean();
                        image.setImgUrl(qualifications.get(i).getFilePath());
                        list.get(j).getFilePaths().add(image);
                        break;
                    }
                    j++;
                }
                // No merge target was found, which also happens for every type-35 entry, so a new
                // grouped entry is started from this item.
                if (j >= list.size()) {
                    list.add(toQualificationTo(qualifications.get(i)));
                }
            }
        }
        return list;
    }

    /**
     * Copies one qualification into a grouped row whose single file path is the source's path,
     * with a type name looked up from its type id.
     */
    public UploadQualificationToBean toQualificationTo(UploadQualificationBean bean) {
        UploadQualificationToBean to = new UploadQualificationToBean();
        to.setEnterpriseId(bean.getEnterpriseId());
        to.setTypeId(bean.getTypeId());
        to.setTypeName(QualificationType.getLabelByDocType(bean.getTypeId()));
        to.setFileId(bean.getFileId());
        to.setFileName(bean.getFileName());
        // Gives a newly built row a file list that groupQualifications can keep appending to.
        if (to.getFilePaths() == null) {
            to.setFilePaths(new ArrayList<>());
        }
        ShopCertificatesBean shopCertificatesBean = new ShopCertificatesBean();
        shopCertificatesBean.setImgUrl(bean.getFilePath());
        to.getFilePaths().add(shopCertificatesBean);
        to.setQualificationNo(bean.getQualificationNo());

        try {
            // Dates are re-formatted only when present. A start date that fails to parse leaves
            // both dates unset, while an end date that fails to parse leaves only the end unset.
            if (!TextUtils.isEmpty(bean.getRawStartTime()))
                to.setRawStartTime(formatDate(chineseDateFormat, dateFormat.parse(bean.getRawStartTime())));
            if (!TextUtils.isEmpty(bean.getRawEndTime()))
                to.setRawEndTime(formatDate(chineseDateFormat, dateFormat.parse(bean.getRawEndTime())));
        } catch (ParseException e) {
        }

        to.setRemark(bean.getRemark());
        return to;
    }

    /**
     * Formats with the given pattern, and turns a null date into null instead of text.
     */
    private String formatDate(SimpleDateFormat dateFormat, Date date) {
        if (date != null) {
            return dateFormat.format(date);
        } else {
            return null;
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        // A failed load only closes the dialog. The fields and views keep whatever the last
        // successful load set.
        dismissProcessDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code against the request codes used in onClick. Any of those six
        // codes reloads the enterprise data through the presenter, and other codes are ignored.
        switch (resultCode) {
            case 9572:
            case 9607:
            case 21622:
            case 9624:
            case 21825:
            case 22409:
                presenter.loadEnterpriseInfo();
                break;
        }
    }

}
