/*
 * Drives a multi-row form for an enterprise's basic details: the rows live in FillInfoData and are
 * shown by a RecyclerView, and every submitted value is gathered in one FillBasicInfoParams
 * object. On load the form is filled from params cached in UserSession, from the server's
 * enterprise record, or from quick-signup info, and drug scopes are fetched when none are chosen
 * yet. Row taps come back through the FillInfoListener callbacks, and most open a picker activity
 * whose request code equals the row's skip type. onActivityResult writes each picked value to both
 * the row and the params, then caches the params. Two rows, held in typeItem and scopeItem, are
 * taken out of the list or put back depending on role type, and submitForm validates, saves to the
 * server and opens certificate upload.
 */
package com.galvobex.mvp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.FillInfoAdapter;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.DeliveryBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.bean.OcrResultBean;
import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.bean.RollTypeNewBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.callback.FillInfoListener;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.FillInfoData;
import com.galvobex.data.FillInfoData.BaseInfoItem;
import com.galvobex.data.ResultData;
import com.galvobex.data.SaleAreaData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.manager.ActivityStateManager;
import com.galvobex.request.FillBasicInfoParams;
import com.galvobex.utils.OcrHelper;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.DataCacheUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.BitmapUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own FillInfoListener, so the adapter's row callbacks (onAdd, onRemove, onEdit,
 * onShow, onHide) all land in this activity.
 */
public class FillBasicInfoActivity extends BaseActivity implements FillInfoListener {
    @BindView(R.id.fill_info_form)
    RecyclerView fillInfoRecyclerView;

    /**
     * Reads fillInfoData directly, so every change to rows or row values below is followed by
     * notifyDataSetChanged to redraw the list.
     */
    private FillInfoAdapter fillInfoAdapter;
    /**
     * Created in initViews, so loadData and every callback that touches it need initViews to have
     * run first; values are written per row code through setInfoValue and setInfoValue2.
     */
    private FillInfoData fillInfoData;
    /**
     * Read from the intent; when non-null and no cached params or server fetch applies, loadData
     * builds the enterprise and role from it.
     */
    private QuickUserInfoBean quickUserInfo;
    /**
     * Region codes and names of the enterprise, rebuilt whenever the region changes, and handed to
     * the address and delivery-address pickers.
     */
    private AddressTempBean addressTemp;
    /**
     * The single object sent by submitForm; applyParams replaces it wholesale with the cached
     * copy, and most edits store it back to UserSession.
     */
    private FillBasicInfoParams fillParams = new FillBasicInfoParams();
    /**
     * Region shown as province, city and district names joined by single spaces, for example "P C
     * D".
     */
    String regionText = "";
    String detailAddress = "";
    /**
     * Role label that submitForm passes to checkParams; set from cached params, the server record
     * or the type picker.
     */
    private String roleName = "";
    /**
     * Row taken out of index 5 in loadData's role-type case 6; null means the row is currently in
     * the list.
     */
    BaseInfoItem roleAreaItem;
    /**
     * Bank picture path passed to FillBankInfoActivity and replaced by whatever that screen
     * returns.
     */
    String bankPicUrl = "";

    /**
     * Status from the intent; any value other than empty or "-1" makes loadData fetch the
     * enterprise record from the server.
     */
    private String statusCode = "";

    /**
     * Registered in initViews for "finish_broadcast" only and unregistered in onDestroy, so
     * another screen can close this one by sending that action.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context appContext, Intent intent) {
            String action = intent.getAction();
            if (action.equals("finish_broadcast")) {
                finish();
            }
        }
    };
    /**
     * typeItem and scopeItem hold rows taken out of the form list; null means the row is in the
     * list. They are always removed as the third-last and second-last rows and put back just
     * before the last row.
     */
    BaseInfoItem typeItem;
    BaseInfoItem scopeItem;
    /**
     * Sale areas shown by FillSaleSetActivity; rebuilt from delivery areas on load and replaced by
     * that screen's result.
     */
    List<SaleAreaData> saleAreaList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_basic_info;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        statusCode = getIntent().getStringExtra("status_code");
        quickUserInfo = (QuickUserInfoBean) getIntent().getSerializableExtra("quickuserinfobean");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        if (UserSession.getFillParams() != null) {
            // Cached params win over everything else, so an in-progress form survives leaving and
            // reopening this screen.
            applyParams(UserSession.getFillParams());
        } else if (!StringUtils.isEmpty(statusCode) && !"-1".equals(statusCode)) {
            // The dialog is dismissed in both the success and error callbacks of the fetch below.
            showProcessDialog();
            // Runs on the io scheduler and delivers on the main thread; a null wrapper or null
            // data returns without touching the form or the cache.
            ApiClient.create(ApiConfig.getBaseUrl()).getEnterpriseInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<EnterpriseData>>() {
                @Override
                public void call(ResultData<EnterpriseData> enterpriseDataResultData) {
                    dismissProcessDialog();
                    if (enterpriseDataResultData != null) {
                        EnterpriseData enterpriseData = enterpriseDataResultData.getData();
                        if (enterpriseData == null) {
                            return;
                        }
                        // Only a successfully applied record is stored back to UserSession, so the
                        // next load takes the cached branch instead of fetching again.
                        applyEnterpriseData(enterpriseData);
                        //把信息暂存到本地
                        UserSession.saveFillParams(fillParams);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissProcessDialog();
                    AppLogger.debug("throwable: " + throwable.getMessage());
                    showToast("获取企业信息失败，请重试");
                }
            });
        } else {
            // Without quick info the form starts blank apart from the removed rows and the default
            // scopes.
            if (quickUserInfo != null) {
                AppLogger.debug("fillbasicinfoactivity: " + quickUserInfo);
                // Copies the quick-signup name and region codes and names into a fresh
                // EnterpriseBean, replacing any enterprise already in fillParams.
                fillParams.setEnterprise(new EnterpriseBean(quickUserInfo.getEnterpriseName(), quickUserInfo.getProvince(), quickUserInfo.getCity(), quickUserInfo.getDistrict(),
                        quickUserInfo.getProvinceName(), quickUserInfo.getCityName(), quickUserInfo.getDistrictName()));
                fillInfoData.setInfoValue(272, quickUserInfo.getEnterpriseName());
                regionText = quickUserInfo.getProvinceName() + " " + quickUserInfo.getCityName() + " " + quickUserInfo.getDistrictName();
                String strRoleTypeName = "";
                String roleTypeCode = "";
                String enterpriseType = quickUserInfo.getEnterpriseType();
                // enterpriseType must be numeric text; null or non-numeric input makes
                // Integer.valueOf throw NumberFormatException before any case runs.
                switch (Integer.valueOf(enterpriseType)) {
                    // Any type other than 6 or 7 becomes role "1", keeps its own type code as the
                    // type id and labels the row with the prefix plus the type's name.
                    default:
                        strRoleTypeName = "终端客户-" + quickUserInfo.getEnterpriseTypeName();
                        roleTypeCode = enterpriseType;
                        fillParams.getEnterprise().setRoleType(String.valueOf(1));
                        if (roleAreaItem != null) {
                            fillInfoData.getFillForms().add(5, roleAreaItem);
                            roleAreaItem = null;
                        }
                        if (scopeItem != null) {
                            // The default branch puts back a row held aside, as case 7 does, so
                            // the removal below takes the same rows as the other paths.
                            fillInfoData.getFillForms().add(scopeItem);
                            scopeItem = null;
                        }
                        break;
                    // Type 6 maps to role "2" with type ids "6,7,8", and sets the row at index 5
                    // aside unless it is already held; both inner branches set the same label and
                    // only differ in putting scopeItem back.
                    case 6:
                        fillParams.getEnterprise().setRoleType(String.valueOf(2));
                        if (roleAreaItem == null) {
                            roleAreaItem = fillInfoData.getFillForms().remove(5);
                        }
                        if(scopeItem != null) {
                            fillInfoData.getFillForms().add(scopeItem);
                            scopeItem = null;
                            strRoleTypeName = "生产企业-药品生产企业、医疗器械生产企业、保健食品生产企业";
                            roleTypeCode = "6,7,8";
                        }else {
                            strRoleTypeName = "生产企业-药品生产企业、医疗器械生产企业、保健食品生产企业";
                            roleTypeCode = "6,7,8";
                        }
                        break;
                    case 7:
                        // Type 7 maps to role "3" with type ids "11,12,13,14" and puts back any
                        // held index-5 row and scope row.
                        strRoleTypeName = "批发企业-药品批发企业、医疗器械批发企业、保健食品批发企业、商贸批发企业";
                        roleTypeCode = "11,12,13,14";
                        fillParams.getEnterprise().setRoleType(String.valueOf(3));
                        if (roleAreaItem != null) {
                            fillInfoData.getFillForms().add(5, roleAreaItem);
                            roleAreaItem = null;
                        }
                        if (scopeItem != null) {
                            fillInfoData.getFillForms().add(scopeItem);
                            scopeItem = null;
                        }
                        break;
                }
                AppLogger.debug("getEnterpriseType: " + quickUserInfo.getEnterpriseTypeName() + "\tenterpriseType: " + enterpriseType + "\troleType: " + fillParams.getEnterprise().getRoleType());
                // Stores the comma-joined ids chosen above; submitForm later splits this string on
                // commas to build the certificate type list.
                fillParams.getTypeData().setTypeId(roleTypeCode);
                fillInfoData.setInfoValue(256, strRoleTypeName);
                // Removes the third-last row, then the second-last of the shorter list, so the two
                // original rows just before the last are taken. Example with 10 rows: index 7 is
                // removed, then index 7 of the remaining 9, which was originally index 8, leaving
                // the old last row last.
                typeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 3);
                scopeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 2);
                fillInfoAdapter.notifyDataSetChanged();
                loadDrugScopes();
            } else {
                // Blank form: the two rows are set aside the same way and no adapter refresh
                // happens here; loadDrugScopes refreshes on success.
                typeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 3);
                scopeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 2);
                loadDrugScopes();
            }
        }
        // Initialised once per load when not ready; onShow checks the same flag before opening the
        // camera.
        if (!OcrHelper.isInitialized()) {
            OcrHelper.init(this);
        }

    }

    /**
     * Fetches every drug scope, caches the response, preselects a fixed set of scope names, writes
     * the checked list to fillParams and the space-joined names to row 259, then stores the
     * params. A failed request only dismisses the dialog.
     */
    private void loadDrugScopes() {
        showProcessDialog();
        ApiClient.create(ApiConfig.getBaseUrl()).getDrugScopes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<List<DrugScopeBean>>>() {
                    @Override
                    public void call(final ResultData<List<DrugScopeBean>> listResultData) {
                        dismissProcessDialog();
                        // An empty or missing list leaves the row and the params untouched.
                        if (ListUtils.getSize(listResultData.getData()) > 0) {
                            // The whole response is cached under "drug_scope_cache" before
                            // selection, so the cache holds every scope, not just the checked
                            // ones.
                            DataCacheUtils.put("drug_scope_cache", listResultData, 43200);
                            dismissProcessDialog();
                            List<DrugScopeBean> data = listResultData.getData();
                            // Names are compared exactly; any scope not in the list below stays
                            // unchecked.
                            for (int i = 0; i < data.size(); i++) {
                                String drugScopeName = data.get(i).getDrugScopeName();
                                // 只默认勾选以下经营范围
                                if (drugScopeName.equals("生化药品")
                                        || drugScopeName.equals("化学药制剂")
                                        || drugScopeName.equals("中药材")
                                        || drugScopeName.equals("中药饮片")
                                        || drugScopeName.equals("中成药")
                                        || drugScopeName.equals("生物制品")
                                        || drugScopeName.equals("抗生素制剂")
                                        || drugScopeName.equals("化学原料药")
                                        || drugScopeName.equals("抗生素原料药")
                                        || drugScopeName.equals("一类医疗器械")
                                        || drugScopeName.equals("诊断试剂")
                                        || drugScopeName.equals("食品")
                                        || drugScopeName.equals("保健食品")
                                        || drugScopeName.equals("乳制品（含婴幼儿配方乳粉）")
                                        || drugScopeName.equals("化妆品")
                                        || drugScopeName.equals("日用消毒制品")
                                        || drugScopeName.equals("含可待因复方口服液")
                                        || drugScopeName.equals("胰岛素")
                                ) {
                                    // Appends to the checkedDrugScopes and drugScopeText fields
                                    // declared further down rather than to locals.
                                    drugScopeText.append(data.get(i).getDrugScopeName());
                                    checkedDrugScopes.add(data.get(i));
                                    // The separator test uses the item's position in the full
                                    // response list, not its position among checked items.
                                    if (i != ListUtils.getSize(data) - 1) {
                                        drugScopeText.append(" ");
                                    }
                                }
                            }
                            // The checked list is set on fillParams, which is also what
                            // FillSellRangeActivity later receives as its preselection.
                            fillParams.setCheckedList(checkedDrugScopes);
                            fillInfoData.setInfoValue(259, drugScopeText.toString());
                            fillInfoAdapter.notifyDataSetChanged();
                            //把信息暂存到本地
                            UserSession.saveFillParams(fillParams);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProcessDialog();
                    }
                });
    }

    private void applyParams(FillBasicInfoParams params) {
        // Replaces fillParams entirely with the cached object, then mirrors each stored field into
        // its form row.
        fillParams = params;
        if (fillParams.getEnterprise() != null && !TextUtils.isEmpty(fillParams.getEnterprise().getRoleName())) {
            roleName = fillParams.getEnterprise().getRoleName();
            fillInfoData.setInfoValue(256, fillParams.getEnterprise().getRoleName());
        }
        // Cached scopes are joined with single spaces for row 259; example [A, B, C] gives "A B
        // C". With none cached the defaults are fetched instead.
        if (ListUtils.getSize(fillParams.getCheckedList()) > 0) {
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < fillParams.getCheckedList().size(); i++) {
                sb.append(fillParams.getCheckedList().get(i).getDrugScopeName());
                if (i != ListUtils.getSize(fillParams.getCheckedList()) - 1) {
                    sb.append(" ");
                }
            }
            fillInfoData.setInfoValue(259, sb.toString());
        } else {
            loadDrugScopes();
        }
        if (fillParams != null && fillParams.getEnterprise() != null) {
            EnterpriseBean enterpriseBean = fillParams.getEnterprise();
            fillInfoData.setInfoValue(272, enterpriseBean.getEnterpriseName());
            fillInfoData.setInfoValue(264, enterpriseBean.getLegalPersonname());
            fillInfoData.setInfoValue(265, enterpriseBean.getContactsName());
            fillInfoData.setInfoValue(263, enterpriseBean.getEnterpriseCellphone());
            // The literal text "null" is treated like an empty address and not shown in row 257.
            if (!TextUtils.isEmpty(enterpriseBean.getRegisteredAddress()) && !enterpriseBean.getRegisteredAddress().equals("null")) {
                fillInfoData.setInfoValue(257, enterpriseBean.getRegisteredAddress());
            }
            // Region text and addressTemp are rebuilt only when a province name is stored; without
            // it the region row stays as it was.
            if (!TextUtils.isEmpty(enterpriseBean.getProvinceName())) {
                regionText = enterpriseBean.getProvinceName() + " " + enterpriseBean.getCityName() + " " + enterpriseBean.getDistrictName();
                fillInfoData.setInfoValue(274, regionText);
                addressTemp = new AddressTempBean();
                addressTemp.setAddress(regionText);
                addressTemp.setProvinceCode(fillParams.getEnterprise().getProvince());
                addressTemp.setProvinceName(fillParams.getEnterprise().getProvinceName());
                addressTemp.setCityCode(fillParams.getEnterprise().getCity());
                addressTemp.setCityName(fillParams.getEnterprise().getCityName());
                addressTemp.setDistrictCode(fillParams.getEnterprise().getDistrict());
                addressTemp.setDistrictName(fillParams.getEnterprise().getDistrictName());
            }
            if (!TextUtils.isEmpty(enterpriseBean.getRegisteredAddress())) {
                detailAddress = enterpriseBean.getRegisteredAddress();
            }
            fillInfoData.setInfoValue(261, enterpriseBean.getBankName());
            // The display value is the amount formatted through the fill_minsale_money string,
            // while the raw amount goes in the second value that FillSaleSetActivity receives.
            if (StringUtils.isNotEmpty(enterpriseBean.getOrderSAmount())) {
                fillInfoData.setInfoValue(262, getString(R.string.fill_minsale_money, enterpriseBean.getOrderSAmount()));
                fillInfoData.setInfoValue2(262, enterpriseBean.getOrderSAmount());
            }
        }
        if (fillParams.getTypeData() != null) {
            // Uses the first attachment whatever its typeId, prefixing its relative url with the
            // image host constant to form the bank picture path.
            if (ListUtils.getSize(fillParams.getTypeData().getAttachment()) > 0) {
                String bankPicPath = "https://images.example" + fillParams.getTypeData().getAttachment().get(0).getUrl();
                fillInfoData.setInfoValue2(261, bankPicPath);
                bankPicUrl = bankPicPath;
            }
        }
        if (ListUtils.getSize(fillParams.getDeliveryAreas()) > 0) {
            // Tells the delivery address screen how many areas already exist; onDestroy resets it
            // to 0.
            DeliveryAddressSelectActivity.addressCount = ListUtils.getSize(fillParams.getDeliveryAreas());
            saleAreaList = new ArrayList<>();
            for (DeliveryBean bean : fillParams.getDeliveryAreas()) {
                SaleAreaData saleAreaData = new SaleAreaData();
                StringBuffer buffer = new StringBuffer("");
                // Each present level adds its name; example province P and city C with no district
                // give the line "P C".
                if (bean.getProvince() != null) {
                    saleAreaData.setProvince(new AddressOptBean(bean.getProvince(), bean.getProvinceName()));
                    buffer.append(bean.getProvinceName());
                }
                if (bean.getCity() != null) {
                    saleAreaData.setCity(new AddressOptBean(bean.getCity(), bean.getCityName()));
                    buffer.append(" " + bean.getCityName());
                }
                if (bean.getDistrict() != null) {
                    saleAreaData.setDistrict(new AddressOptBean(bean.getDistrict(), bean.getDistrictName()));
                    buffer.append(" " + bean.getDistrictName());
                }
                saleAreaData.setSaleAddress(buffer.toString());
                saleAreaList.add(saleAreaData);
            }
        }
        // An empty invite code leaves row 273 untouched.
        if (!TextUtils.isEmpty(fillParams.getInviteCode())) {
            fillInfoData.setInfoValue(273, fillParams.getInviteCode());
        }
        if (fillParams.getReceivingAddress() != null) {
            fillInfoData.setInfoValue(260, fillParams.getReceivingAddress().getAddressDetail());
            fillInfoData.setInfoValue2(260, fillParams.getReceivingAddress().getAddressDetail());
        }

        // Same removal as in loadData: the two rows just before the last are taken out and held.
        typeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 3);
        scopeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 2);
        // Role "3" puts both rows back. With 8 rows left, scopeItem is inserted at 7 (before the
        // last), then typeItem at 9 - 2 = 7, giving type, scope, last, the original order.
        // fillParams.getEnterprise() must be non-null here.
        if ("3".equals(fillParams.getEnterprise().getRoleType())) {
            if(scopeItem != null && typeItem != null) {
                fillInfoData.getFillForms().add(ListUtils.getSize(fillInfoData.getFillForms()) - 1, scopeItem);
                scopeItem = null;
                fillInfoData.getFillForms().add(ListUtils.getSize(fillInfoData.getFillForms()) - 2, typeItem);
                typeItem = null;
            }
        }

        fillInfoAdapter.notifyDataSetChanged();
    }

    private void applyEnterpriseData(final EnterpriseData enterpriseData) {
        // Both the checked scopes and the enterprise are taken from the server record, replacing
        // what fillParams held.
        fillParams.setCheckedList(enterpriseData.getDrugScopes());
        fillParams.setEnterprise(enterpriseData.getEnterprise());

        StringBuilder sbName = new StringBuilder();
        StringBuilder sbId = new StringBuilder();
        // Builds the role label and the id list from the type entries, with the remark taken only
        // from the first entry. Example: entries (remark "R", name "A", id 11) and (name "B", id
        // 12) give label "R-A、B" and ids "11,12".
        for (int i = 0; i < enterpriseData.getListTypeInfo().size(); i++) {
            if (i == 0) {
                sbName.append(enterpriseData.getListTypeInfo().get(i).getRemark() + "-");
            }
            sbId.append(enterpriseData.getListTypeInfo().get(i).getId());
            sbName.append(enterpriseData.getListTypeInfo().get(i).getParamName());
            if (i != ListUtils.getSize(enterpriseData.getListTypeInfo()) - 1) {
                sbName.append("、");
                sbId.append(",");
            }
        }
        AppLogger.debug("sbName: " + sbName.toString() + "\t" + sbId.toString());
        // Role types "2" and "3" replace the whole built label with a fixed production or
        // wholesale label; other role types keep the built label.
        if (enterpriseData.getEnterprise() != null && !TextUtils.isEmpty(enterpriseData.getEnterprise().getRoleType())) {
            if (enterpriseData.getEnterprise().getRoleType().equals("2")) {
                sbName.delete(0, sbName.length());
                sbName.append("生产企业");
            } else if (enterpriseData.getEnterprise().getRoleType().equals("3")) {
                sbName.delete(0, sbName.length());
                sbName.append("批发企业");
            }
        }
        // The same label feeds roleName for validation, the enterprise's stored role name and row
        // 256.
        roleName = sbName.toString();
        fillParams.getEnterprise().setRoleName(sbName.toString());
        fillParams.getTypeData().setTypeId(sbId.toString());
        fillInfoData.setInfoValue(256, sbName.toString());
        // Server scopes are shown space-joined; with none on the record the default scopes are
        // fetched and preselected instead.
        if (ListUtils.getSize(enterpriseData.getDrugScopes()) > 0) {
            StringBuilder sbScope = new StringBuilder();
            //处理经营范围
            for (int i = 0; i < enterpriseData.getDrugScopes().size(); i++) {
                sbScope.append(enterpriseData.getDrugScopes().get(i).getDrugScopeName());
                if (i != ListUtils.getSize(enterpriseData.getDrugScopes()) - 1) {
                    sbScope.append(" ");
                }
            }
            fillParams.setCheckedList(enterpriseData.getDrugScopes());
            fillInfoData.setInfoValue(259, sbScope.toString());
        } else {
            loadDrugScopes();
        }
        if (fillParams != null && fillParams.getEnterprise() != null) {
            EnterpriseBean enterpriseBean = fillParams.getEnterprise();
            fillParams.getEnterprise().setRoleType(enterpriseBean.getRoleType());
            fillInfoData.setInfoValue(272, enterpriseBean.getEnterpriseName());
            fillInfoData.setInfoValue(264, enterpriseBean.getLegalPersonname());
            fillInfoData.setInfoValue(265, enterpriseBean.getContactsName());
            fillInfoData.setInfoValue(263, enterpriseBean.getEnterpriseCellphone());
            if (!TextUtils.isEmpty(enterpriseBean.getRegisteredAddress()) && !enterpriseBean.getRegisteredAddress().equals("null")) {
                fillInfoData.setInfoValue(257, enterpriseBean.getRegisteredAddress());
            }

            // Region text is always rebuilt here from the three names, unlike applyParams which
            // only does so when a province name exists.
            regionText = enterpriseBean.getProvinceName() + " " + enterpriseBean.getCityName() + " " + enterpriseBean.getDistrictName();
            detailAddress = enterpriseBean.getRegisteredAddress();
            fillInfoData.setInfoValue(261, enterpriseBean.getBankName());
            if (StringUtils.isNotEmpty(enterpriseBean.getOrderSAmount())) {
                fillInfoData.setInfoValue(262, getString(R.string.fill_minsale_money, enterpriseBean.getOrderSAmount()));
                fillInfoData.setInfoValue2(262, enterpriseBean.getOrderSAmount());
            }
            regionText = enterpriseBean.getProvinceName() + " " + enterpriseBean.getCityName() + " " + enterpriseBean.getDistrictName();
            fillInfoData.setInfoValue(274, regionText);
            addressTemp = new AddressTempBean();
            addressTemp.setAddress(regionText);
            addressTemp.setProvinceCode(fillParams.getEnterprise().getProvince());
            addressTemp.setProvinceName(fillParams.getEnterprise().getProvinceName());
            addressTemp.setCityCode(fillParams.getEnterprise().getCity());
            addressTemp.setCityName(fillParams.getEnterprise().getCityName());
            addressTemp.setDistrictCode(fillParams.getEnterprise().getDistrict());
            addressTemp.setDistrictName(fillParams.getEnterprise().getDistrictName());
        }
        // Qualification entries of typeId 1 fill the licence row 258 and those of typeId 3 fill
        // the bank picture; other type ids are ignored.
        for (int i = 0; i < enterpriseData.getQcList().size(); i++) {
            if (1 == enterpriseData.getQcList().get(i).getTypeId()) {
                FillBasicInfoParams.Attachment attachment = new FillBasicInfoParams.Attachment();
                attachment.setTypeId(String.valueOf(1));
                if (StringUtils.isNotEmpty(enterpriseData.getQcList().get(i).getFilePath())) {
                    // The image host prefix is stripped so the attachment keeps a relative path,
                    // while the second row value keeps the full path for display.
                    attachment.setUrl(enterpriseData.getQcList().get(i).getFilePath().replace("https://images.example", ""));
                }
                // Removes the first attachment of the same type before adding, so one attachment
                // per type is kept; the break avoids changing the list while the for-each loop is
                // still iterating it.
                if (!StringUtils.isEmpty(attachment.getUrl())) {
                    for (FillBasicInfoParams.Attachment a : fillParams.getTypeData().getAttachment()) {
                        if (a.getTypeId().equals(attachment.getTypeId())) {
                            fillParams.getTypeData().getAttachment().remove(a);
                            break;
                        }
                    }
                    fillParams.getTypeData().getAttachment().add(attachment);
                    // Row 258 always shows the path with a leading slash; example "a/b.jpg"
                    // becomes "/a/b.jpg", "/a/b.jpg" stays as is.
                    fillInfoData.setInfoValue(258, attachment.getUrl().startsWith("/") ? attachment.getUrl() : "/" + attachment.getUrl());
                    fillInfoData.setInfoValue2(258, enterpriseData.getQcList().get(i).getFilePath());
                }
            } else if (3 == enterpriseData.getQcList().get(i).getTypeId()) {
                FillBasicInfoParams.Attachment attachment = new FillBasicInfoParams.Attachment();
                attachment.setTypeId(String.valueOf(3));
                if (StringUtils.isNotEmpty(enterpriseData.getQcList().get(i).getFilePath())) {
                    attachment.setUrl(enterpriseData.getQcList().get(i).getFilePath().replace("https://images.example", ""));
                }
                if (!StringUtils.isEmpty(attachment.getUrl())) {
                    for (FillBasicInfoParams.Attachment a : fillParams.getTypeData().getAttachment()) {
                        if (a.getTypeId().equals(attachment.getTypeId())) {
                            fillParams.getTypeData().getAttachment().remove(a);
                            break;
                        }
                    }
                    fillParams.getTypeData().getAttachment().add(attachment);
                    fillInfoData.setInfoValue2(261, enterpriseData.getQcList().get(i).getFilePath());
                    // The full path is kept in bankPicUrl so FillBankInfoActivity can show the
                    // existing bank picture.
                    bankPicUrl = enterpriseData.getQcList().get(i).getFilePath();
                }
            }

        }
        for (int i = 0; i < enterpriseData.getAddressList().size(); i++) {
            // Only entries flagged 1 become the receiving address; if several are flagged, the
            // last one wins.
            if (enterpriseData.getAddressList().get(i).getDefaultAddress() == 1) {
                fillInfoData.setInfoValue(260, enterpriseData.getAddressList().get(i).getAddressDetail());
                fillInfoData.setInfoValue2(260, enterpriseData.getAddressList().get(i).getAddressDetail());
                fillParams.setReceivingAddress(enterpriseData.getAddressList().get(i));
            }

        }
        // Counts every address in the list, not only the default one, for the delivery address
        // screen.
        DeliveryAddressSelectActivity.addressCount = ListUtils.getSize(enterpriseData.getAddressList());
        // Delivery areas are stored as received and then converted below into the SaleAreaData
        // shape the sale-set screen uses.
        fillParams.setDeliveryAreas(enterpriseData.getDeliveryAreaList());
        AppLogger.info(new Gson().toJson(fillParams));
        saleAreaList = new ArrayList<>();
        // Same conversion as in applyParams: each present level supplies an option bean and a
        // space-separated name.
        for (DeliveryBean bean : enterpriseData.getDeliveryAreaList()) {
            SaleAreaData saleAreaData = new SaleAreaData();
            StringBuffer buffer = new StringBuffer("");
            if (bean.getProvince() != null) {
                saleAreaData.setProvince(new AddressOptBean(bean.getProvince(), bean.getProvinceName()));
                buffer.append(bean.getProvinceName());
            }
            if (bean.getCity() != null) {
                saleAreaData.setCity(new AddressOptBean(bean.getCity(), bean.getCityName()));
                buffer.append(" " + bean.getCityName());
            }
            if (bean.getDistrict() != null) {
                saleAreaData.setDistrict(new AddressOptBean(bean.getDistrict(), bean.getDistrictName()));
                buffer.append(" " + bean.getDistrictName());
            }
            saleAreaData.setSaleAddress(buffer.toString());
            saleAreaList.add(saleAreaData);
        }
        // Takes the two rows aside and restores them only for role "3", exactly as applyParams
        // does.
        typeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 3);
        scopeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 2);
        if ("3".equals(fillParams.getEnterprise().getRoleType())) {
            if(scopeItem != null && typeItem != null) {
                fillInfoData.getFillForms().add(ListUtils.getSize(fillInfoData.getFillForms()) - 1, scopeItem);
                scopeItem = null;
                fillInfoData.getFillForms().add(ListUtils.getSize(fillInfoData.getFillForms()) - 2, typeItem);
                typeItem = null;
            }
        }
        fillInfoAdapter.notifyDataSetChanged();
    }

    List<DrugScopeBean> checkedDrugScopes = new ArrayList<>();

    StringBuilder drugScopeText = new StringBuilder();

    @Override
    protected void initViews() {
        // Catches any Throwable so an SDK initialisation failure is only logged and the form still
        // opens.
        try {
            SDKInitializer.initialize(getApplicationContext());
            AppLogger.debug("SDKInitializer initialize exception success");
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debug("SDKInitializer initialize exception: " + e.getMessage());
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_broadcast");
        registerReceiver(finishReceiver, intentFilter);
        fillInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fresh FillInfoData is created before the adapter so the adapter and this activity
        // share the same row data.
        fillInfoData = new FillInfoData();
        // The adapter is given the fillParams object that exists at this point and this activity
        // as its listener.
        fillInfoAdapter = new FillInfoAdapter(this, fillInfoData, fillParams, this);
        fillInfoRecyclerView.setAdapter(fillInfoAdapter);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.fill_info_title);
    }

    @OnClick({R.id.fill_basic_info_next_step, R.id.back})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The back flag is set before finish so ActivityStateManager sees it as the screen
                // closes.
                ActivityStateManager.getInstance().setBackPressed(true);
                AppLogger.debug("1: " + ActivityStateManager.getInstance().isBackPressed());
                finish();
                break;
            case R.id.fill_basic_info_next_step:
                submitForm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key sets the same flag as the header back button, but after super has
        // started finishing.
        super.onBackPressed();
        ActivityStateManager.getInstance().setBackPressed(true);
        AppLogger.debug("2: " + ActivityStateManager.getInstance().isBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared address count so the next opening of the delivery screen does not see
        // this form's count.
        DeliveryAddressSelectActivity.addressCount = 0;
        // Paired with the registration in initViews.
        unregisterReceiver(finishReceiver);
    }

    private void submitForm() {
        // checkParams returns "check_success" when valid and otherwise a message that is shown as
        // a toast, stopping the submit.
        if (fillParams != null) {
            String result = fillParams.checkParams(this, roleName);
            if (!result.equals("check_success")) {
                Toast.makeText(FillBasicInfoActivity.this, result, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        AppLogger.info("save!");
        showProcessDialog();
        // Saves fillParams on the io scheduler; status "0" opens certificate upload, "-4" shows
        // the duplicate dialog, and anything else shows the server message or a default failure
        // toast.
        ApiClient.create(ApiConfig.getBaseUrl()).saveBasicInfo(fillParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
                        dismissProcessDialog();
                        if ("0".equals(resultData.getStatusCode())) {
                            Intent intent = new Intent(FillBasicInfoActivity.this, UploadCertificatesActivity.class);
                            List<RollTypeBean> listTypeSelect = new ArrayList<>();
                            // The comma-joined type id string set by loadData, applyEnterpriseData
                            // or the type picker.
                            String typeIdStr = fillParams.getTypeData().getTypeId();
                            if (!TextUtils.isEmpty(typeIdStr)) {
                                // Example "6,7,8" yields three RollTypeBeans with ids 6, 7 and 8;
                                // empty pieces such as in "6,,7" are skipped, and a non-numeric
                                // piece makes parseInt throw.
                                String[] typeIds = typeIdStr.split(",");
                                for (String typeId : typeIds) {
                                    if (!TextUtils.isEmpty(typeId)) {
                                        RollTypeBean rollTypeBean = new RollTypeBean();
                                        rollTypeBean.setId(Integer.parseInt(typeId));
                                        listTypeSelect.add(rollTypeBean);
                                    }
                                }
                            }
                            //证书数据
                            if (UserSession.getCertificateData() != null && !TextUtils.isEmpty(UserSession.getCertificateData().getRollTypeStr())
                                    && UserSession.getCertificateData().getRollTypeStr().equals(typeIdStr)
                                    && UserSession.getCertificateData().getDataList() != null) {
                                // Cached certificate data is passed only when it was stored for
                                // exactly the same type id string, so certificates for another
                                // type choice are not reused.
                                intent.putExtra("get_data", (Serializable) UserSession.getCertificateData().getDataList());
                            }
                            intent.putExtra("roll_type_list", (Serializable) listTypeSelect);
                            intent.putExtra("roll_type_str", typeIdStr);
                            intent.putExtra("page_status", "3");
                            FillBasicInfoActivity.this.startActivity(intent);
                            // Marked submitted only after the upload screen is started on the
                            // success path.
                            ActivityStateManager.getInstance().setSubmitted(true);
                        } else if (resultData.getStatusCode().equals("-4")) {
                            // Status "-4" is handled as an already-registered enterprise.
                            showDuplicateDialog();
                        } else {
                            // An empty server message falls back to the generic failure string.
                            if (!TextUtils.isEmpty(resultData.getMessage())) {
                                Toast.makeText(FillBasicInfoActivity.this, resultData.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FillBasicInfoActivity.this, R.string.fill_submit_fail_toast, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProcessDialog();
                        Toast.makeText(FillBasicInfoActivity.this, R.string.fill_submit_fail_toast, Toast.LENGTH_SHORT).show();
                    }
                });
        // Runs right after subscribing, before the response arrives, so it logs the params as
        // sent.
        AppLogger.info(new Gson().toJson(fillParams));
    }

    private void showDuplicateDialog() {
        // Cancelling does nothing; confirming opens the dialer with the hotline number.
        DialogHelper.showDialog(this, "该企业已经注册过了", "请检查重输或者拨打客服热线解决", "取消", "拨打客服热线", new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // ACTION_DIAL only fills in the number in the dialer, and NEW_TASK lets the dial
                // screen start in its own task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void onAdd(BaseInfoItem infoItem) {
        Intent intent;
        switch (infoItem.getItemSkipType()) {
            case 256:
                intent = new Intent(this, SelectCompanyTypeActivity.class);
                // Drops the label prefix before the type picker sees it, changing the row's own
                // value; example "A-B" becomes "B", and "A-B-C" also becomes "B".
                if (!TextUtils.isEmpty(infoItem.getItemValue()) && infoItem.getItemValue().contains("-")) {
                    infoItem.setItemValue(infoItem.getItemValue().split("-")[1]);
                }
                intent.putExtra("info_item", infoItem);
                AppLogger.debug("infoItem: " + infoItem);
                startActivityForResult(intent, 256);
                break;

            case 258:
                intent = new Intent(this, SelectPicWayActivity.class);
                // Only one picture is requested, since only the first selected photo is uploaded.
                intent.putExtra("select_pic_num", 1);
                startActivityForResult(intent, 258);
                break;

            case 259:
                intent = new Intent(this, FillSellRangeActivity.class);
                intent.putExtra("data", infoItem.getItemValue());
                intent.putExtra("aptitudeStatus", "3");
                // The current checked list goes along so the scope picker opens with the existing
                // selection.
                intent.putExtra("selectList", (Serializable) fillParams.getCheckedList());
                startActivityForResult(intent, 259);
                break;
            case 262:
                //销售范围
                if (TextUtils.isEmpty(fillParams.getEnterprise().getRoleType())) {
                    // Areas cannot be edited before a role type exists; the toast is shown and
                    // nothing opens.
                    Toast.makeText(this, R.string.fill_basic_info_tip_roll_type_first, Toast.LENGTH_SHORT).show();
                    break;
                }
                intent = new Intent(this, FillSaleSetActivity.class);
                intent.putExtra("data", infoItem.getItemValue2());
                intent.putExtra("aptitudeStatus", "3");
                intent.putExtra("saleAreaData", (Serializable) saleAreaList);
                startActivityForResult(intent, 262);
                break;
            case 261:
                // The bank screen gets the current bank name, code and account name along with any
                // stored picture and bank attachment.
                intent = new Intent(this, FillBankInfoActivity.class);
                intent.putExtra("data", infoItem.getItemValue());
                intent.putExtra("aptitudeStatus", "3");
                intent.putExtra("bankName", fillParams.getEnterprise().getBankName());
                intent.putExtra("bankAccountCode", fillParams.getEnterprise().getBankCode());
                intent.putExtra("bankAccountName", fillParams.getEnterprise().getAccountName());
                //暂存银行照
                if (!TextUtils.isEmpty(bankPicUrl)) {
                    intent.putExtra("bankPicUrl", bankPicUrl);
                }
                // Every typeId "3" attachment overwrites the extra, so the last one in the list is
                // passed.
                for (int i = 0; i < ListUtils.getSize(fillParams.getTypeData().getAttachment()); i++) {
                    if (fillParams.getTypeData().getAttachment().get(i).getTypeId().equals(String.valueOf(3))) {
                        intent.putExtra("bankFile", (Serializable) fillParams.getTypeData().getAttachment().get(i));
                    }
                }
                startActivityForResult(intent, 261);
                break;
            case 274:
                intent = new Intent(this, AddressOptActivity.class);
                intent.putExtra("requestCode", -1);
                // With a known region the picker opens on "province city district"; otherwise no
                // address extra is sent.
                if (addressTemp != null) {
                    StringBuffer buffer = new StringBuffer("");
                    buffer.append(addressTemp.getProvinceName() + " ");
                    buffer.append(addressTemp.getCityName() + " ");
                    buffer.append(addressTemp.getDistrictName());
                    intent.putExtra("address", buffer.toString());
                }
                intent.putExtra("is_open_location", true);
                intent.putExtra("no_all_country", 1);
                startActivityForResult(intent, 274);
                break;
            case 260:
                // A detailed registered address must exist first; otherwise only a toast is shown.
                if (TextUtils.isEmpty(fillParams.getEnterprise().getRegisteredAddress())) {
                    ToastUtil.show(this, "请先填写详细注册地址", Toast.LENGTH_SHORT);
                } else {
                    // The dialog is dismissed in openDeliveryAddress's callbacks.
                    showProcessDialog();
                    openDeliveryAddress(infoItem);
                }
                break;
            case 272:
                // Opened without transition animation; the chosen name returns under request code
                // 272.
                intent = new Intent(this, EnterpriseNameByBDMapActivity.class);
                intent.putExtra("enterprise_name", fillParams.getEnterprise().getEnterpriseName());
                startActivityForResult(intent, 272);
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }

    }

    private void openDeliveryAddress(final BaseInfoItem info) {
        // Fetches the saved address list and only then opens the selection screen with it; a null
        // response or null list only dismisses the dialog, and errors are logged.
        ApiClient.create(ApiConfig.getBaseUrl()).getAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<List<AddressTempBean>>>() {
            @Override
            public void call(ResultData<List<AddressTempBean>> beanResultData) {
                dismissProcessDialog();
                if (beanResultData != null && beanResultData.getData() != null) {
                    Intent intent = new Intent(FillBasicInfoActivity.this, DeliveryAddressSelectActivity.class);
                    intent.putExtra("aptitudeStatus", "3");
                    intent.putExtra("data", info.getItemValue());
                    intent.putExtra("selectList", (Serializable) beanResultData.getData());
                    // The enterprise region is passed along when known, as data2.
                    if (addressTemp != null) {
                        intent.putExtra("data2", addressTemp);
                    }
                    startActivityForResult(intent, 260);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissProcessDialog();
                throwable.printStackTrace();
                AppLogger.info(throwable.toString());
            }
        });
    }

    @Override
    public void onRemove(BaseInfoItem infoItem) {
        String itemValue = infoItem.getItemValue().toString();
        switch (infoItem.getItemSkipType()) {
            case 257:
                detailAddress = itemValue;
                fillParams.getEnterprise().setRegisteredAddress(itemValue);
                break;
            case 264:
                fillParams.getEnterprise().setLegalPersonname(itemValue);
                break;
            case 265:
                fillParams.getEnterprise().setContactsName(itemValue);
                break;
            case 263:
                fillParams.getEnterprise().setEnterpriseCellphone(itemValue);
                break;
            case 272:
                fillParams.getEnterprise().setEnterpriseName(itemValue);
                break;
            case 273:
                // The invite code is taken from the item value itself, not from the string copy
                // used by the other cases.
                fillParams.setInviteCode(infoItem.getItemValue());
                break;
            default:
                break;
        }
        //把信息暂存到本地
        UserSession.saveFillParams(fillParams);
        // Logged as JSON after every edit.
        AppLogger.info(new Gson().toJson(fillParams));
    }

    @Override
    public void onShow() {
        // The event is recorded before the readiness check, so it counts taps even when OCR is
        // unavailable.
        EventTracker.onEvent("imagerecognition", "imagerecognition", "图像识别");
        // The camera writes its photo to OcrHelper's save file, and onActivityResult reads that
        // file back when recognising.
        if (OcrHelper.isInitialized()) {
            Intent intent = new Intent(FillBasicInfoActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", OcrHelper.getSaveFile(this).getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, 38183);
        } else {
            //在没有OCR的情况下，会提醒
            showToast("识别服务初始化失败");
        }
    }

    /**
     * 开关行的改动与输入行一样保存
     */
    @Override
    public void onEdit(BaseInfoItem infoItem) {
        onRemove(infoItem);
    }

    /**
     * 零售行的识别按钮与普通行相同
     */
    @Override
    public void onHide() {
        onShow();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String result;
        if (data != null) {
            switch (requestCode) {
                case 256:
                    // Sets the role label, type ids and role type from the picked type bean, and
                    // moves the two held rows depending on whether the wholesale label was chosen.
                    RollTypeNewBean rollTypeBean = (RollTypeNewBean) data.getSerializableExtra("roll_type_bean");
                    if (rollTypeBean != null) {
                        fillInfoData.setInfoValue(256, rollTypeBean.getParamName());
                        // Converts semicolons to commas so submitForm can split the ids on commas;
                        // example "11;12" becomes "11,12".
                        if(rollTypeBean.getParamValue().contains(";")) {
                            rollTypeBean.setParamValue(rollTypeBean.getParamValue().replaceAll(";",","));
                        }
                        fillParams.getTypeData().setTypeId(rollTypeBean.getParamValue());
                        roleName = rollTypeBean.getParamName();
                        fillParams.getEnterprise().setRoleName(rollTypeBean.getParamName());
                        // The wholesale label sets role "3" and puts both held rows back before
                        // the last row, in type, scope, last order, as applyParams does.
                        if(rollTypeBean.getParamName().equals("批发企业")) {
                            fillParams.getEnterprise().setRoleType("3");
                            if(scopeItem != null && typeItem != null) {
                                fillInfoData.getFillForms().add(ListUtils.getSize(fillInfoData.getFillForms()) - 1, scopeItem);
                                scopeItem = null;
                                fillInfoData.getFillForms().add(ListUtils.getSize(fillInfoData.getFillForms()) - 2, typeItem);
                                typeItem = null;
                            }
                        }else {
                            // Any other label sets role "1" and takes both rows out again, but
                            // only when both are currently in the list.
                            fillParams.getEnterprise().setRoleType("1");
                            if(typeItem == null && scopeItem == null) {
                                typeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 3);
                                scopeItem = fillInfoData.getFillForms().remove(ListUtils.getSize(fillInfoData.getFillForms()) - 2);
                            }
                        }
                        fillInfoAdapter.notifyDataSetChanged();
                    }
                    break;
                case 258:
                    //执照拍照
                    List<PhotoInfo> resultList = (List<PhotoInfo>) data.getSerializableExtra("select_pic");
                    // Only the first selected photo is compressed and uploaded; an empty selection
                    // does nothing.
                    if (resultList != null && resultList.size() > 0) {
                        showProcessDialog();
                        // The compressed file, not the original, is sent as image/jpeg.
                        String imagePath = BitmapUtils.compressImage(resultList.get(0).getPhotoPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), new File(imagePath));
                        ApiClient.create(ApiConfig.getBaseUrl()).uploadPicture(requestFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<UploadPicBean>>() {
                            @Override
                            public void call(ResultData<UploadPicBean> uploadPicBeanResultData) {
                                dismissProcessDialog();
                                FillBasicInfoParams.Attachment attachment = new FillBasicInfoParams.Attachment();
                                attachment.setTypeId(String.valueOf(1));

                                // Drops the existing licence attachment (typeId 1) so the new
                                // upload replaces it; the break avoids changing the list during
                                // iteration.
                                for (FillBasicInfoParams.Attachment a : fillParams.getTypeData().getAttachment()) {
                                    if (a.getTypeId().equals(attachment.getTypeId())) {
                                        fillParams.getTypeData().getAttachment().remove(a);
                                        break;
                                    }
                                }
                                // Ensures a leading slash; example "x.jpg" becomes "/x.jpg". The
                                // row value repeats that check, while the second value gets the
                                // full image url for display.
                                attachment.setUrl(uploadPicBeanResultData.getData().getFileName().startsWith("/") ? uploadPicBeanResultData.getData().getFileName() : "/" + uploadPicBeanResultData.getData().getFileName());
                                fillInfoData.setInfoValue(258, attachment.getUrl().startsWith("/") ? attachment.getUrl() : "/" + attachment.getUrl());
                                fillInfoData.setInfoValue2(258, uploadPicBeanResultData.getData().getImgUrl());
                                fillParams.getTypeData().getAttachment().add(attachment);
                                fillInfoAdapter.notifyDataSetChanged();
                                //把信息暂存到本地
                                UserSession.saveFillParams(fillParams);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissProcessDialog();
                                showToast("执照上传失败，请重试");
                            }
                        });
                    }
                    break;

                case 259:
                    //经营范围
                    result = data.getStringExtra("result").trim();
                    // Both the checked list and the display text are replaced wholesale by the
                    // picker's result.
                    List<DrugScopeBean> checkedList = (List<DrugScopeBean>) data.getSerializableExtra("selectList");
                    fillParams.setCheckedList(checkedList);
                    fillInfoData.setInfoValue(259, result);
                    AppLogger.info(new Gson().toJson(fillParams));
                    fillInfoAdapter.notifyDataSetChanged();
                    break;
                case 262:
                    //采购销售
                    result = data.getStringExtra("result");
                    // The returned areas replace saleAreaList and are converted below into the
                    // DeliveryBean list that is submitted.
                    saleAreaList = (List<SaleAreaData>) data.getSerializableExtra("saleAreaData");
                    fillInfoData.setInfoValue(262, getString(R.string.fill_minsale_money, result));
                    fillInfoData.setInfoValue2(262, result);
                    List<DeliveryBean> deliveryBeanArr = new ArrayList<>();
                    for (SaleAreaData bean : saleAreaList) {
                        DeliveryBean deliveryBean = new DeliveryBean();
                        // A positive province code is copied as is; a zero code becomes "000000"
                        // with the all-area name. City and district are copied only when present
                        // with a positive code.
                        if (bean.getProvince().isInfoCodeBiggerO()) {
                            deliveryBean.setProvince(String.valueOf(bean.getProvince().getInfoCode()));
                            deliveryBean.setProvinceName(String.valueOf(bean.getProvince().getInfoName()));
                        } else if (bean.getProvince().isInfoCodeEqualsO()) {
                            deliveryBean.setProvince("000000");
                            deliveryBean.setProvinceName(getString(R.string.all_area));
                        }
                        if (bean.getCity() != null && bean.getCity().isInfoCodeBiggerO()) {
                            deliveryBean.setCity(String.valueOf(bean.getCity().getInfoCode()));
                            deliveryBean.setCityName(String.valueOf(bean.getCity().getInfoName()));
                        }
                        if (bean.getDistrict() != null && bean.getDistrict().isInfoCodeBiggerO()) {
                            deliveryBean.setDistrict(String.valueOf(bean.getDistrict().getInfoCode()));
                            deliveryBean.setDistrictName(String.valueOf(bean.getDistrict().getInfoName()));
                        }
                        deliveryBeanArr.add(deliveryBean);
                    }
                    fillParams.setDeliveryAreas(deliveryBeanArr);
                    // The raw minimum amount is stored on the enterprise while the row shows the
                    // formatted text.
                    fillParams.getEnterprise().setOrderSAmount(String.valueOf(result));
                    AppLogger.info(new Gson().toJson(fillParams));
                    fillInfoAdapter.notifyDataSetChanged();
                    break;
                case 260:
                    // A returned default address becomes the receiving address shown in row 260.
                    if (data.getSerializableExtra("defaultAddress") != null) {
                        AddressTempBean defaultAddress = (AddressTempBean) data.getSerializableExtra("defaultAddress");
                        fillInfoData.setInfoValue(260, defaultAddress.getAddressDetail());
                        fillInfoData.setInfoValue2(260, defaultAddress.getAddressDetail());
                        fillParams.setReceivingAddress(defaultAddress);
                    } else {
                        // Without a default address the receiving address is cleared and both row
                        // values are blanked.
                        fillParams.setReceivingAddress(null);
                        fillInfoData.setInfoValue(260, "");
                        fillInfoData.setInfoValue2(260, "");
                    }
                    fillInfoAdapter.notifyDataSetChanged();
                    break;
                case 261:
                    result = data.getStringExtra("bankName");
                    String bankAccountCode = data.getStringExtra("bankAccountCode");
                    String bankAccountName = data.getStringExtra("bankAccountName");
                    // bankPicUrl is always overwritten, becoming null when the extra is absent.
                    bankPicUrl = data.getStringExtra("bankPicUrl");
                    FillBasicInfoParams.Attachment attachment = null;
                    // The returned bank attachment replaces one of the same typeId, keeping one
                    // per type.
                    if (data.getSerializableExtra("bankFile") != null) {
                        attachment = (FillBasicInfoParams.Attachment) data.getSerializableExtra("bankFile");
                        for (FillBasicInfoParams.Attachment a : fillParams.getTypeData().getAttachment()) {
                            if (a.getTypeId().equals(attachment.getTypeId())) {
                                fillParams.getTypeData().getAttachment().remove(a);
                                break;
                            }
                        }
                        fillParams.getTypeData().getAttachment().add(attachment);
                    }
                    // Only non-empty values overwrite, so a blank field in the result keeps the
                    // previous bank data.
                    if (!TextUtils.isEmpty(result)) {
                        fillParams.getEnterprise().setBankName(result);
                        fillInfoData.setInfoValue(261, result);
                    }
                    if (!TextUtils.isEmpty(bankAccountCode)) {
                        fillParams.getEnterprise().setBankCode(bankAccountCode);
                    }
                    if (!TextUtils.isEmpty(bankAccountName)) {
                        fillParams.getEnterprise().setAccountName(bankAccountName);
                    }
                    AppLogger.info(new Gson().toJson(fillParams));
                    fillInfoAdapter.notifyDataSetChanged();
                    break;
                case 257:
                    // The row shows the region and detail joined by a space, while
                    // registeredAddress stores only the detail part.
                    regionText = data.getStringExtra("selectAddress");
                    detailAddress = data.getStringExtra("inputAddress");
                    fillInfoData.setInfoValue(257, regionText + " " + detailAddress);

                    AddressOptBean province = (AddressOptBean) data.getSerializableExtra("province");
                    AddressOptBean city = (AddressOptBean) data.getSerializableExtra("city");
                    AddressOptBean district = (AddressOptBean) data.getSerializableExtra("district");
                    fillParams.getEnterprise().setRegisteredAddress(detailAddress);
                    // Each level is updated only when the picker returned it, so a missing city
                    // keeps the previous city.
                    if (province != null) {
                        fillParams.getEnterprise().setProvince(String.valueOf(province.getInfoCode()));
                        fillParams.getEnterprise().setProvinceName(province.getInfoName());
                    }
                    if (city != null) {
                        fillParams.getEnterprise().setCity(String.valueOf(city.getInfoCode()));
                        fillParams.getEnterprise().setCityName(city.getInfoName());
                    }
                    if (district != null) {
                        fillParams.getEnterprise().setDistrict(String.valueOf(district.getInfoCode()));
                        fillParams.getEnterprise().setDistrictName(district.getInfoName());
                    }

                    // Unlike the other paths, addressTemp's address here is the detail text rather
                    // than the region text.
                    addressTemp = new AddressTempBean();
                    addressTemp.setAddress(detailAddress);
                    addressTemp.setProvinceCode(fillParams.getEnterprise().getProvince());
                    addressTemp.setProvinceName(fillParams.getEnterprise().getProvinceName());
                    addressTemp.setCityCode(fillParams.getEnterprise().getCity());
                    addressTemp.setCityName(fillParams.getEnterprise().getCityName());
                    addressTemp.setDistrictCode(fillParams.getEnterprise().getDistrict());
                    addressTemp.setDistrictName(fillParams.getEnterprise().getDistrictName());

                    // The logged-in user's phone is added as the contact phone when the session
                    // has one.
                    if (!TextUtils.isEmpty(UserSession.getUserPhone())) {
                        addressTemp.setContactPhone(UserSession.getUserPhone());
                    }

                    AppLogger.info(new Gson().toJson(fillParams));

                    fillInfoAdapter.notifyDataSetChanged();
                    break;
                case 38183:
                    // A cancelled or failed camera shot shows a toast and skips recognition.
                    if (resultCode == Activity.RESULT_OK) {
                        OcrHelper.recognize(OcrHelper.getSaveFile(this), new OcrHelper.OcrCallback() {
                            @Override
                            public void onResult(OcrResultBean ocrResultBean) {
                                String text = "";
                                // Reads the entry stored under the unit-name label, and only when
                                // the result count is positive and the map exists.
                                if (null != ocrResultBean && ocrResultBean.getWords_result_num() > 0 && ocrResultBean.getWords_result() != null) {
                                    if (ocrResultBean.getWords_result().get("单位名称") != null) {
                                        text = ocrResultBean.getWords_result().get("单位名称").getWords();
                                    }
                                }
                                // Empty text or the literal "无" counts as no name; a name is
                                // written to the row and the params, and the map name search opens
                                // with it, returning through case 272.
                                if (StringUtils.isNotEmpty(text) && !text.equals("无")) {
                                    fillParams.getEnterprise().setEnterpriseName(text);
                                    fillInfoData.setInfoValue(272, text);
                                    fillInfoAdapter.notifyDataSetChanged();

                                    Intent intent = new Intent(FillBasicInfoActivity.this, EnterpriseNameByBDMapActivity.class);
                                    intent.putExtra("enterprise_name", fillParams.getEnterprise().getEnterpriseName());
                                    startActivityForResult(intent, 272);
                                    overridePendingTransition(0, 0);
                                } else {
                                    showToast("没有读取到企业名称，请重试！");
                                }
                            }
                        });
                    } else {
                        showToast("获取失败");
                    }

                    break;
                case 272:
                    // Two result shapes: a plain name under "enter_just_name", or a full
                    // enterprise bean carrying region and street.
                    String name = data.getStringExtra("enter_just_name");
                    // A plain name changes only the name; region and address keep their values.
                    if (!(TextUtils.isEmpty(name))) {
                        fillParams.getEnterprise().setEnterpriseName(name);
                        fillInfoData.setInfoValue(272, name);
                        fillInfoAdapter.notifyDataSetChanged();
                    } else {
                        //企业名称
                        if (data.getSerializableExtra("enter_name_bean") != null) {
                            EnterpriseThinkBean enterpriseThinkBean = (EnterpriseThinkBean) data.getSerializableExtra("enter_name_bean");
                            fillInfoData.setInfoValue(272, enterpriseThinkBean.getEnterprise_name());
                            fillParams.getEnterprise().setEnterpriseName(enterpriseThinkBean.getEnterprise_name());

                            // The picked enterprise also sets the region codes and names, the
                            // region row and addressTemp, as case 274 does.
                            regionText = enterpriseThinkBean.getProvince_name() + " " + enterpriseThinkBean.getCity_name() + " " + enterpriseThinkBean.getDistrict_name();
                            fillInfoData.setInfoValue(274, regionText);

                            fillParams.getEnterprise().setProvince(enterpriseThinkBean.getProvince());
                            fillParams.getEnterprise().setProvinceName(enterpriseThinkBean.getProvince_name());
                            fillParams.getEnterprise().setCity(enterpriseThinkBean.getCity());
                            fillParams.getEnterprise().setCityName(enterpriseThinkBean.getCity_name());
                            fillParams.getEnterprise().setDistrict(enterpriseThinkBean.getDistrict());
                            fillParams.getEnterprise().setDistrictName(enterpriseThinkBean.getDistrict_name());

                            addressTemp = new AddressTempBean();
                            addressTemp.setAddress(regionText);
                            addressTemp.setProvinceCode(fillParams.getEnterprise().getProvince());
                            addressTemp.setProvinceName(fillParams.getEnterprise().getProvinceName());
                            addressTemp.setCityCode(fillParams.getEnterprise().getCity());
                            addressTemp.setCityName(fillParams.getEnterprise().getCityName());
                            addressTemp.setDistrictCode(fillParams.getEnterprise().getDistrict());
                            addressTemp.setDistrictName(fillParams.getEnterprise().getDistrictName());

                            // The street becomes the registered address in both the row and the
                            // params.
                            fillInfoData.setInfoValue(257, enterpriseThinkBean.getStreet_info());
                            detailAddress = enterpriseThinkBean.getStreet_info();
                            fillParams.getEnterprise().setRegisteredAddress(enterpriseThinkBean.getStreet_info());
                            fillInfoAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 274:
                    // An empty result leaves the region unchanged.
                    if (!TextUtils.isEmpty(data.getStringExtra("result"))) {
                        regionText = data.getStringExtra("result");
                        fillInfoData.setInfoValue(274, regionText);
                        AddressOptBean mProvince = (AddressOptBean) data.getSerializableExtra("province");
                        AddressOptBean mCity = (AddressOptBean) data.getSerializableExtra("city");
                        AddressOptBean mDistrict = (AddressOptBean) data.getSerializableExtra("district");
                        if (mProvince != null) {
                            fillParams.getEnterprise().setProvince(String.valueOf(mProvince.getInfoCode()));
                            fillParams.getEnterprise().setProvinceName(mProvince.getInfoName());
                        }
                        if (mCity != null) {
                            fillParams.getEnterprise().setCity(String.valueOf(mCity.getInfoCode()));
                            fillParams.getEnterprise().setCityName(mCity.getInfoName());
                        }
                        if (mDistrict != null) {
                            fillParams.getEnterprise().setDistrict(String.valueOf(mDistrict.getInfoCode()));
                            fillParams.getEnterprise().setDistrictName(mDistrict.getInfoName());
                        }
                        // The street, when returned, only fills row 257 and is not stored as
                        // registeredAddress here.
                        if (!TextUtils.isEmpty(data.getStringExtra("street"))) {
                            fillInfoData.setInfoValue(257, data.getStringExtra("street"));
                        }

                        addressTemp = new AddressTempBean();
                        addressTemp.setAddress(regionText);
                        addressTemp.setProvinceCode(fillParams.getEnterprise().getProvince());
                        addressTemp.setProvinceName(fillParams.getEnterprise().getProvinceName());
                        addressTemp.setCityCode(fillParams.getEnterprise().getCity());
                        addressTemp.setCityName(fillParams.getEnterprise().getCityName());
                        addressTemp.setDistrictCode(fillParams.getEnterprise().getDistrict());
                        addressTemp.setDistrictName(fillParams.getEnterprise().getDistrictName());

                        fillInfoAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
        // Runs whatever the request code or result, so every return from a picker is cached.
        UserSession.saveFillParams(fillParams);
        // super is called after the form has been updated.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showToast(String msg) {
        // Posts to the UI thread so it can be called from network and OCR callbacks whatever
        // thread they run on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(FillBasicInfoActivity.this, msg, Toast.LENGTH_SHORT);
            }
        });
    }
}
