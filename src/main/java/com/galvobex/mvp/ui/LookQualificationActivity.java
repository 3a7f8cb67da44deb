/*
 * Shows a read-only copy of an enterprise's submitted qualification data, taken from an
 * EnterpriseData passed in the launching Intent. readIntentExtras stores that object, and loadData
 * hands it to fillData, which fills the text views, hides sections that do not apply to the
 * enterprise's role or type, and files the failed audit entries under the sections they belong to.
 * Uploaded documents other than the business license and bank proof are grouped by type into cards
 * for a RecyclerView whose adapter shares the qualificationList field. Tapping a section title
 * opens that section's editor screen with the current data and its audit error.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.LicenseAdapter;
import com.galvobex.deeplink.QualificationType;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.DeliveryBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.data.EnterpriseData;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LookQualificationActivity extends BaseActivity {

    @BindView(R.id.enterprise_name_tv)
    TextView enterpriseNameTv;
    @BindView(R.id.qualification_state_tv)
    TextView qualificationStateTv;
    @BindView(R.id.qualification_state_rl)
    RelativeLayout qualificationStateRl;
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
    /**
     * Set from the Intent in readIntentExtras and read by loadData, so readIntentExtras has to run
     * first; fillData dereferences it without a null check, so a missing extra fails there.
     */
    private EnterpriseData enterpriseData;
    @BindView(R.id.basic_info_error_tv)
    TextView basicInfoErrorTv;
    private AuditErrorDetailsBean basicInfoError;

    @BindView(R.id.business_license_iv)
    ImageView businessLicenseIv;
    /**
     * The qcList entry with typeId 1, kept so the image tap can open it full size; when several
     * have that type, the last one wins.
     */
    private UploadQualificationBean businessLicense;
    @BindView(R.id.enterprise_bank_name)
    TextView bankName;
    @BindView(R.id.enterprise_bank_account)
    TextView bankAccount;
    @BindView(R.id.enterprise_bank_own)
    TextView bankOwn;
    @BindView(R.id.qualification_file_error_tv)
    TextView qualificationFileErrorTv;
    @BindView(R.id.license_view)
    RecyclerView licenseView;
    @BindView(R.id.bank_info_error_tv)
    TextView bankInfoErrorTv;
    @BindView(R.id.scope_business_error_tv)
    TextView scopeBusinessErrorTv;
    @BindView(R.id.sales_set_error_tv)
    TextView salesSetErrorTv;
    @BindView(R.id.address_error_tv)
    TextView addressErrorTv;

    private EnterpriseBean enterprise;
    /**
     * The qcList entry with typeId 3, passed to the bank editor screen under the extra
     * "fillBankPerson".
     */
    private UploadQualificationBean bankInfoQualification;
    @BindView(R.id.sale_range_info_txt)
    TextView saleRangeInfoTxt;
    @BindView(R.id.sale_orderSAmount)
    TextView saleOrderSAmount;
    @BindView(R.id.sale_deliveryAreaList)
    TextView saleDeliveryAreaList;

    private String orderSAmount;
    private List<DeliveryBean> deliveryAreaList;
    private List<DrugScopeBean> drugScopeList;
    private List<RollTypeBean> typeInfoList;
    private List<AddressTempBean> receiverAddressList;
    /**
     * Raw audit entries; only those with status "2" are used, either stored in the per-section
     * fields below or added to otherAuditErrors.
     */
    private List<AuditErrorDetailsBean> auditErrorDetails;
    private AuditErrorDetailsBean bankInfoError;
    private AuditErrorDetailsBean scopeBusinessError;
    private AuditErrorDetailsBean addressError;
    private AuditErrorDetailsBean salesSetError;
    /**
     * Failed audit entries whose type is not 1 to 5; fillData matches them to qualification cards
     * by comparing the entry type with the card typeId.
     */
    private List<AuditErrorDetailsBean> otherAuditErrors;
    /**
     * Side length in pixels shared by the license image view and the size suffix added to its load
     * URL, so the request fits the view.
     */
    private int imageSize;
    @BindView(R.id.bank_info_view)
    View bankInfoView;
    @BindView(R.id.bank_info_gap)
    View bankInfoGap;
    @BindView(R.id.scope_business_view)
    View scopeBusinessView;
    @BindView(R.id.scope_business_gap)
    View scopeBusinessGap;
    @BindView(R.id.sales_set_view)
    View salesSetView;
    @BindView(R.id.sales_set_gap)
    View salesSetGap;
    private LicenseAdapter licenseAdapter;
    private List<UploadQualificationBean> qcList;
    private List<UploadQualificationBean> otherQualifications;
    /**
     * The same list instance is handed to licenseAdapter in initViews; fillData appends to it and
     * then notifies the adapter, and it is not cleared, so each further fillData call adds another
     * set of cards.
     */
    private List<UploadQualificationToBean> qualificationList = new ArrayList<>();
    /**
     * Sent as the "aptitudeStatus" extra to every editor screen opened from onClick; it is not
     * reassigned in this class.
     */
    private String aptitudeStatus = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.editor_qualification;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseData = (EnterpriseData) getIntent().getSerializableExtra("enterpriseData");

    }

    @Override
    protected void loadData() {
        fillData(enterpriseData);
    }

    @Override
    protected void initViews() {
        // The header's right-side action is hidden, since this screen only displays data.
        rightTextView.setVisibility(View.GONE);
        basicInfoErrorTv.setVisibility(View.GONE);
        qualificationFileErrorTv.setVisibility(View.GONE);

        // Two images fit side by side once 50 dp of margin is removed: on a 1080 px wide screen
        // where 50 dp comes to 150 px, each side is (1080 - 150) / 2 = 465 px.
        imageSize = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 50.0F)) / 2;
        businessLicenseIv.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));

        licenseView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around the still-empty qualificationList, so fillData has to add to
        // that same list rather than replace it for the cards to show.
        licenseAdapter = new LicenseAdapter(this, qualificationList);
        licenseView.setAdapter(licenseAdapter);
        // Turning off nested scrolling lets the card list move with the outer page instead of
        // scrolling inside it.
        licenseView.setNestedScrollingEnabled(false);

    }

    @Override
    protected String getHeaderTitle() {
        return "原资料";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    /**
     * Each editor case passes aptitudeStatus, the section's current data and its stored audit
     * error, which stays null when that section had no failed entry.
     */
    @OnClick({R.id.address_view, R.id.business_license_iv, R.id.scope_business_title, R.id.sales_set_title, R.id.bank_info_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_view: //收货地址
                Intent addressIntent = new Intent(this, DeliveryAddressSelectActivity.class);
                addressIntent.putExtra("aptitudeStatus", aptitudeStatus);
                addressIntent.putExtra("selectList", (Serializable) receiverAddressList);
                addressIntent.putExtra("deliveryAddressSelectError",addressError);
                startActivity(addressIntent);
                break;
            case R.id.sales_set_title: //销售设置
                Intent salesSetIntent = new Intent(this, FillSaleSetActivity.class);
                salesSetIntent.putExtra("aptitudeStatus",aptitudeStatus);
                salesSetIntent.putExtra("orderSAmount", orderSAmount);
                salesSetIntent.putExtra("deliveryAreaList", (Serializable) deliveryAreaList);
                salesSetIntent.putExtra("fillSaleSetError", salesSetError);
                startActivity(salesSetIntent);
                break;
            case R.id.scope_business_title: //经营范围
                Intent dataIntent = new Intent(this, FillSellRangeActivity.class);
                dataIntent.putExtra("aptitudeStatus",aptitudeStatus);
                dataIntent.putExtra("data", "");
                dataIntent.putExtra("selectList", (Serializable) drugScopeList);
                dataIntent.putExtra("fillSellRangeError", scopeBusinessError);
                startActivity(dataIntent);
                break;
            case R.id.business_license_iv: //营业执照
                // The viewer gets a one-item list and index 0; if there is no license path,
                // nothing is started and the tap does nothing.
                Intent intent = new Intent(this, BigImageActivity.class);
                intent.putExtra("index", 0);
                List<ShopCertificatesBean> list = new ArrayList<>();
                ShopCertificatesBean bean = new ShopCertificatesBean();
                if (businessLicense != null && !TextUtils.isEmpty(businessLicense.getFilePath())) {
                    bean.setImgUrl(businessLicense.getFilePath());
                    list.add(bean);
                    intent.putExtra("image_url", (Serializable) list);
                    startActivity(intent);
                }
                break;
            case R.id.bank_info_title://银行开户信息
                Intent bankIntent = new Intent(this, FillBankInfoActivity.class);
                bankIntent.putExtra("aptitudeStatus",aptitudeStatus);
                bankIntent.putExtra("enterprise", enterprise);
                bankIntent.putExtra("fillBankPerson", bankInfoQualification);//银行开户信息
                bankIntent.putExtra("fillBankInfoError", bankInfoError);
                startActivity(bankIntent);
                break;
        }
    }

    /**
     * Called once from loadData. It reads the enterprise before anything else because the status
     * switch and the role checks below depend on it, and the card step near the end runs only when
     * qcList is non-null.
     */
    public void fillData(EnterpriseData enterpriseData) {
        qualificationStateRl.setVisibility(View.GONE);
        enterprise = enterpriseData.getEnterprise();
        String auditStatus = "";
        // Status codes "0" to "7" each map to a string resource; any other value leaves
        // auditStatus empty, so the status line shows the format text with an empty value.
        switch (enterprise.getIsCheck()) {
            case "0":
                auditStatus = getString(R.string.for_electronic_audit);
                break;
            case "1":
                auditStatus = getString(R.string.approved);
                break;
            case "2":
                auditStatus = getString(R.string.audit_not_through);
                break;
            case "3":
                auditStatus = getString(R.string.change);
                break;
            case "4":
                auditStatus = getString(R.string.for_paper_review);
                break;
            case "5":
                auditStatus = getString(R.string.changes_to_electronic_audit);
                break;
            case "6":
                auditStatus = getString(R.string.change_to_paper_review);
                break;
            case "7":
                auditStatus = getString(R.string.change_is_not_audit_through);
                break;
        }

        //审核不通过企业信息--审核未通过的错误
        auditErrorDetails = enterpriseData.getUsermanagerAuditDetails();
        otherAuditErrors = new ArrayList<>();
        if (auditErrorDetails != null) {
            for (AuditErrorDetailsBean bean : auditErrorDetails) {
                // Only entries with status "2" count as failures; when two entries share a type,
                // the later one replaces the stored bean and the shown reason.
                if (bean.getStatus().equals("2")) {
                    switch (bean.getType()) {
                        case 1://基本信息
                            basicInfoError = bean;
                            basicInfoErrorTv.setText(bean.getFailedReason());
                            break;
                        case 2://银行开户信息
                            bankInfoError = bean;
                            bankInfoErrorTv.setText(bean.getFailedReason());
                            break;
                        case 3://经营范围
                            scopeBusinessError = bean;
                            scopeBusinessErrorTv.setText(bean.getFailedReason());
                            break;
                        case 4://收货地址设置
                            addressError = bean;
                            addressErrorTv.setText(bean.getFailedReason());
                            break;
                        case 5://销售设置
                            salesSetError = bean;
                            salesSetErrorTv.setText(bean.getFailedReason());
                            break;
                        default:
                            otherAuditErrors.add(bean);
                            break;
                    }
                }
            }
        }
        String text = String.format(getString(R.string.qualification_state), auditStatus);
        SpannableString spannableString = new SpannableString(text);
        // Colors the text from index 0 up to and including the first full-width colon, i.e. the
        // label; if the formatted text has no such colon, indexOf returns -1 and the span is
        // empty.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.qualification_state_color)), 0, text.indexOf("：") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        qualificationStateTv.setText(spannableString);//设置审核状态


        // Hides the bank section as soon as any type entry has id 3 or 5; other ids leave it as it
        // is.
        typeInfoList = enterpriseData.getListTypeInfo();
        if (typeInfoList != null) {
            for (RollTypeBean bean : typeInfoList) {//类型3、5不显示银行开户信息
                int id = bean.getId();
                if (id == 3 || id == 5) {
                    bankInfoGap.setVisibility(View.GONE);
                    bankInfoView.setVisibility(View.GONE);
                }
            }
        }

        if (enterprise != null) {
            String type = "";
            // Role "1" hides the sales-setting and bank sections, role "2" hides the
            // business-scope section, and role "3" or any other value hides nothing.
            switch (enterprise.getRoleType()) {//1终端客户 2 生产企业 3 商业公司
                case "1":
                    type = getString(R.string.terminal_customers);
                    salesSetGap.setVisibility(View.GONE);
                    salesSetView.setVisibility(View.GONE);
                    bankInfoGap.setVisibility(View.GONE);
                    bankInfoView.setVisibility(View.GONE);
                    break;
                case "2":
                    type = getString(R.string.production_enterprise);
                    scopeBusinessGap.setVisibility(View.GONE);
                    scopeBusinessView.setVisibility(View.GONE);

                    break;
                case "3":
                    type = getString(R.string.wholesale_enterprise);
                    break;
                default:
                    break;
            }
            // Role "1" shows the names of its type entries, each with a space in front, so names A
            // and B show as " A B"; an empty or missing list leaves the view untouched.
            if (enterprise.getRoleType().equals("1")) {
                List<RollTypeBean> zdlx = enterpriseData.getListTypeInfo();
                if (zdlx != null && zdlx.size() > 0) {
                    String s = "";
                    for (RollTypeBean bean : zdlx) {
                        s += " " + bean.getParamName();
                    }
                    enterpriseTypeTv.setText(s);
                }
            } else {
                enterpriseTypeTv.setText(type);
            }


            enterpriseNameTv.setText(enterprise.getEnterpriseName());
            legalRepresentativeTv.setText(enterprise.getLegalPersonname());
            contactTv.setText(enterprise.getContactsName());
            String telephone = enterprise.getEnterpriseCellphone();
            // The mobile number takes priority; the landline is shown only when the mobile field
            // is null or empty.
            if (telephone == null || telephone.equals("")) {
                phoneTv.setText(enterprise.getEnterpriseTelephone());
            } else {
                phoneTv.setText(telephone);
            }
            String provinceName = enterprise.getProvinceName();
            String cityName = enterprise.getCityName();
            String countyName = enterprise.getDistrictName();
            String addressDetail = enterprise.getRegisteredAddress();
            // A detail address that is empty or the literal string "null" is left off; the region
            // parts are joined with no separator.
            if (TextUtils.isEmpty(addressDetail) || addressDetail.equals("null")) {
                addressTv.setText(provinceName + cityName + countyName);
            } else {
                addressTv.setText(provinceName + cityName + countyName + addressDetail);
            }
            // Each bank field is set only when it has text, so empty values keep whatever the
            // layout shows.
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

        //销售设置
        orderSAmount = enterprise.getOrderSAmount();
        //收货地址
        receiverAddressList = enterpriseData.getReceiverAddressList();
        //经营范围
        drugScopeList = enterpriseData.getDrugScopeList();
        // Every scope name, including the last, is followed by "、", so names A and B give "A、B、".
        if (ListUtils.getSize(drugScopeList) > 0) {
            StringBuffer sb = new StringBuffer("");
            for (DrugScopeBean drugScopeBean : drugScopeList) {
                sb.append(drugScopeBean.getDrugScopeName() + "、");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                saleRangeInfoTxt.setText(sb.toString());
            }
        }
        typeInfoList = enterpriseData.getListTypeInfo();
        //送货地址
        deliveryAreaList = enterpriseData.getDeliveryAreaList();
        // 销售设置
        if (enterprise != null && !TextUtils.isEmpty(enterprise.getOrderSAmount())) {
            // The amount is shown with the currency character "元" appended, and only when
            // non-empty.
            saleOrderSAmount.setText(enterprise.getOrderSAmount() + "元");
        }
        // 送货地址
        if (ListUtils.getSize(deliveryAreaList) > 0) {
            // Each area adds its province, then a space and the city, then a space and the
            // district, leaving out any part that is empty or the string "null", and ends with
            // "、"; two areas P/C and Q/D build "P C、Q D、".
            StringBuffer sb1 = new StringBuffer("");
            for (DeliveryBean deliveryBean : deliveryAreaList) {
                if (!TextUtils.isEmpty(deliveryBean.getProvinceName()) && !"null".equals(deliveryBean.getProvinceName())) {
                    sb1.append(deliveryBean.getProvinceName());
                }
                if (!TextUtils.isEmpty(deliveryBean.getCityName()) && !"null".equals(deliveryBean.getCityName())) {
                    sb1.append(" " + deliveryBean.getCityName());
                }
                if (!TextUtils.isEmpty(deliveryBean.getDistrictName()) && !"null".equals(deliveryBean.getDistrictName())) {
                    sb1.append(" " + deliveryBean.getDistrictName());
                }
                sb1.append("、");
            }
            if (!TextUtils.isEmpty(sb1.toString())) {
                // Removes the one trailing "、", so "P C、Q D、" becomes "P C、Q D".
                saleDeliveryAreaList.setText(sb1.toString().substring(0, sb1.length() - 1));
            }
        }

        qcList = enterpriseData.getQcList();
        otherQualifications = new ArrayList<>();
        if (qcList != null) {
            // typeId 1 becomes the business license and 3 the bank proof, 2 is skipped, and every
            // other type goes to the grouped cards.
            for (UploadQualificationBean bean : qcList) {
                if (bean.getTypeId() == 1) {
                    //营业执照
                    businessLicense = bean;
                } else if (bean.getTypeId() == 3) {
                    //银行开户信息
                    bankInfoQualification = bean;
                } else if (bean.getTypeId() != 2) {
                    //其他资质
                    otherQualifications.add(bean);
                }
            }
            // The license image is hidden when there is no path; the size suffix asks for a square
            // of imageSize, e.g. "@465w_465h".
            if (businessLicense != null && !TextUtils.isEmpty(businessLicense.getFilePath())) {
                ImageLoader2.loadImage(this, businessLicense.getFilePath() + "@" + imageSize + "w_" + imageSize + "h", businessLicenseIv);
            } else {
                businessLicenseIv.setVisibility(View.GONE);
            }
            // Returns null when there are no other qualifications, in which case no cards are
            // added and only the notify call runs.
            List<UploadQualificationToBean> uploadQualificationToBeen = groupQualifications(otherQualifications);
            if (uploadQualificationToBeen != null) {
                for (UploadQualificationToBean bean : uploadQualificationToBeen) {
                    // A card takes the reason of a leftover audit entry with the same type; if
                    // several match, the last reason wins.
                    for (AuditErrorDetailsBean auditErrorDetailsBean : otherAuditErrors) {
                        if (auditErrorDetailsBean.getType() == bean.getTypeId()) {
                            bean.setError(auditErrorDetailsBean.getFailedReason());
                        }
                    }
                }
                qualificationList.addAll(uploadQualificationToBeen);
            }
            // The adapter holds qualificationList itself, so this notify is what makes the
            // appended cards appear.
            licenseAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds one card per typeId, in the order each type first appears, and adds the file path of
     * each later file of that type to that card. Null or empty input returns null rather than an
     * empty list.
     */
    public List<UploadQualificationToBean> groupQualifications(List<UploadQualificationBean> beans) {
        List<UploadQualificationToBean> list = null;
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                int j = 0;
                // The inner loop breaks only after a merge, so j reaching list.size() means no
                // card took this file and a new one is made for it.
                for (; j < list.size(); j++) {
                    if (beans.get(i).getTypeId() == list.get(j).getTypeId()) {
                        // Type 35 is never merged: matching it does not break, so j runs to the
                        // end and the file gets its own card. Types [4, 4, 35, 35, 6] give cards 4
                        // (two paths), 35, 35 and 6.
                        if (beans.get(i).getTypeId() != 35) {
                            ShopCertificatesBean shopCertificatesBean = new ShopCertificatesBean();
                            shopCertificatesBean.setImgUrl(beans.get(i).getFilePath());
                            list.get(j).getFilePaths().add(shopCertificatesBean);
                            break;
                        }

                    }

                }

                if (j >= list.size()) {
                    list.add(convertToQualificationTo(beans.get(i)));
                }
            }
        }
        return list;
    }


    /**
     * Copies the identifying fields, looks up the display label for the type via
     * QualificationType, and starts the path list with this file's image, so a new card always
     * holds at least one path.
     */
    public UploadQualificationToBean convertToQualificationTo(UploadQualificationBean bean) {
        UploadQualificationToBean to = new UploadQualificationToBean();
        to.setEnterpriseId(bean.getEnterpriseId());
        to.setTypeId(bean.getTypeId());
        to.setTypeName(QualificationType.getLabelByDocType(bean.getTypeId()));
        to.setFileId(bean.getFileId());
        to.setFileName(bean.getFileName());
        // Makes sure the path list exists before the first add here and the later adds in
        // groupQualifications.
        if (to.getFilePaths() == null) {
            to.setFilePaths(new ArrayList<>());
        }
        ShopCertificatesBean shopCertificatesBean = new ShopCertificatesBean();
        shopCertificatesBean.setImgUrl(bean.getFilePath());
        to.getFilePaths().add(shopCertificatesBean);
        to.setQualificationNo(bean.getQualificationNo());
        to.setRemark(bean.getRemark());
        return to;
    }
}
