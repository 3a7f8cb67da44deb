/*
 * Lets the user edit an enterprise's basic information: name, legal representative, contact,
 * phone, address, enterprise type and business licence picture. readIntentExtras stores the
 * extras, and loadData fills the form from them. Tapping a row opens a child screen for a picture,
 * address or type, and onActivityResult stores what comes back in the selected* fields and the
 * licence file name. Saving builds a BasicInfoParams from the form and those fields and hands it
 * to the presenter. The presenter answers through the BasicInfoView callbacks, each of which
 * closes the progress dialog.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.b.b_2;

import com.galvobex.R;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.bean.AttachmentTempBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.RollerTypeBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.TypeDataTempBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.BasicInfoPresenter;
import com.galvobex.mvp.view.BasicInfoView;
import com.galvobex.request.BasicInfoParams;
import com.galvobex.utils.BitmapUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasicInfoActivity extends BaseActivity<BasicInfoPresenter> implements BasicInfoView {
    @BindView(R.id.can_modify_name_tips)
    TextView canModifyNameTips;
    @BindView(R.id.legal_person_name_et)
    EditText legalPersonNameEt;
    @BindView(R.id.legal_person_name_view)
    LinearLayout legalPersonNameView;

    @BindView(R.id.enterprise_type_tv)
    TextView enterpriseTypeTv;
    @BindView(R.id.enterprise_name_et)
    EditText enterpriseNameEt;
    @BindView(R.id.legal_representative_et)
    EditText legalRepresentativeEt;
    @BindView(R.id.contact_et)
    EditText contactEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_view)
    LinearLayout addressView;
    @BindView(R.id.business_license_tv)
    TextView businessLicenseTv;
    @BindView(R.id.business_license_view)
    LinearLayout businessLicenseView;
    @BindView(R.id.business_license_iv)
    ImageView businessLicenseIv;
    @BindView(R.id.refused_why_et)
    TextView refusedWhyEt;
    @BindView(R.id.refused_why_view)
    LinearLayout refusedWhyView;
    @BindView(R.id.address_detail_tv)
    EditText addressDetailTv;

    /**
     * Enterprise read from the intent; loadData, onRightButtonClick and the address row click all
     * read its values, so those paths expect it to be non-null.
     */
    private EnterpriseBean enterpriseBean;
    private String rollerTypeName = "";
    /**
     * Stored as "1" when the extra is missing or empty; only "2", together with a non-null
     * basicInfoError, shows the refusal reason row.
     */
    private String aptitudeStatus;
    private AuditErrorDetailsBean basicInfoError;

    // 企业类型列表
    private ArrayList<RollerTypeBean> enterpriseTypeList;
    /**
     * True only when the intent carried a non-empty type list; it decides both whether the type
     * row gets an arrow icon and whether tapping it opens the type editor.
     */
    private boolean hasEnterpriseTypes = false;
    // 选中的企业类型
    private RollerTypeBean selectedRollerType;

    //存放省地址Bean
    private AddressOptBean selectedProvince;
    //存放市地址Bean
    private AddressOptBean selectedCity;
    //存放区县地址Bean
    private AddressOptBean selectedDistrict;
    //选中的省市区地址
    private String selectedAddress;
    /**
     * Refreshed from the detail field on every save attempt; an empty value stops the save before
     * anything is sent.
     */
    private String addressDetail;
    //营业执照
    private UploadQualificationBean legalPerson;
    //营业执照图片文件名
    private String businessLicenseFileName;

    /**
     * Computed in loadData and used both for the licence image's width and height and for the size
     * suffix added to image URLs.
     */
    private int imageSize;//选择图片的边长；

    @Override
    protected int getLayoutId() {
        return R.layout.editor_basic_info;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        rollerTypeName = intent.getStringExtra("rolltype_name");
        if(TextUtils.isEmpty(rollerTypeName)){
            rollerTypeName = "";
        }
        aptitudeStatus = intent.getStringExtra("aptitudeStatus");
        if(TextUtils.isEmpty(aptitudeStatus)){
            aptitudeStatus = "1";
        }
        enterpriseBean = (EnterpriseBean) intent.getSerializableExtra("enterprise");
        legalPerson = (UploadQualificationBean) intent.getSerializableExtra("legalPerson");
        basicInfoError = (AuditErrorDetailsBean) intent.getSerializableExtra("basicInfoError");
        enterpriseTypeList = (ArrayList<RollerTypeBean>) intent.getSerializableExtra("enterpriseTypeList");
        // Computed once here; a type list arriving later would not change it.
        hasEnterpriseTypes = enterpriseTypeList != null && enterpriseTypeList.size() > 0;
    }

    @Override
    protected void initPresenter() {
        presenter = new BasicInfoPresenter(this,this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // Half of the screen width minus a 50 dp allowance: with a width of 1080 and dip2px
        // returning 150, imageSize is (1080 - 150) / 2 = 465.
        imageSize = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 50.0F)) / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize,
                imageSize);
        params.setMargins(ScreenUtils.dip2px(appContext, 15.0F), 0, 0, 0);
        businessLicenseIv.setLayoutParams(params);
        // The refusal reason appears only for status "2" with an error bean present; otherwise the
        // row keeps its layout visibility.
        if(aptitudeStatus.equals("2") && basicInfoError != null){
            refusedWhyView.setVisibility(View.VISIBLE);
            refusedWhyEt.setText(basicInfoError.getFailedReason());
        }
        if(enterpriseBean != null){
            //用户角色类型 1 终端客户 2生产企业 3批发企业
            switch (enterpriseBean.getRoleType()) {
                case "1":
                    getString(R.string.terminal_customers);
                    break;
                case "2":
                    getString(R.string.production_enterprise);
                    break;
                case "3":
                    getString(R.string.wholesale_enterprise);
                    break;
            }
            // With no type name, a single space is shown instead of an empty label.
            if(!TextUtils.isEmpty(rollerTypeName)){
                enterpriseTypeTv.setText(rollerTypeName);
            }else{
                enterpriseTypeTv.setText(" ");
            }
            if(hasEnterpriseTypes){
                Drawable drawable= getResources().getDrawable(R.drawable.arrow_right);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                enterpriseTypeTv.setCompoundDrawables(null,null,drawable,null);
            }
            enterpriseNameEt.setText(enterpriseBean.getEnterpriseName());
            // The name field takes focus with the cursor after its text, and the window asks for
            // the soft keyboard to stay visible; setSelection needs a non-null enterprise name.
            enterpriseNameEt.setFocusable(true);
            enterpriseNameEt.setFocusableInTouchMode(true);
            enterpriseNameEt.requestFocus();
            enterpriseNameEt.setSelection(enterpriseBean.getEnterpriseName().length());
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            legalRepresentativeEt.setText(enterpriseBean.getLegalPersonname());
            contactEt.setText(enterpriseBean.getContactsName());
            String phone = enterpriseBean.getEnterpriseCellphone();
            // A null phone leaves the field as the layout defined it.
            if(phone != null) {
                phoneEt.setText(phone);
            }
            String province = enterpriseBean.getProvinceName();
            String city = enterpriseBean.getCityName();
            String district = enterpriseBean.getDistrictName();
            String detaleAddress = enterpriseBean.getRegisteredAddress();
            addressTv.setText(province + " " + city + " " + district);
            addressDetailTv.setText(detaleAddress);
        }
        // The image URL gets a size suffix, e.g. path + "@465w_465h" for imageSize 465; with no
        // stored path the image view is hidden.
        if(legalPerson != null && !TextUtils.isEmpty(legalPerson.getFilePath())){
            ImageLoader2.loadImage(this, legalPerson.getFilePath() + "@" + imageSize + "w_" + imageSize + "h", businessLicenseIv);
        }else{
            businessLicenseIv.setVisibility(View.GONE);
        }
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
        return R.string.save;
    }

    @Override
    public void onRightButtonClick() {
        String enterpriseName = enterpriseNameEt.getText().toString();
        // This local shadows the legalPerson field; the field is reached below as
        // this.legalPerson.
        String legalPerson = legalRepresentativeEt.getText().toString();
        String contactName = contactEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String address = addressTv.getText().toString();
        addressDetail = addressDetailTv.getText().toString();
        if(enterpriseName.equals("")){
            ToastUtil.show(this,"请填写企业名称",Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtil.show(this, "请填写详细地址", Toast.LENGTH_LONG);
            return;
        }

        BasicInfoParams basicInfoParams = new BasicInfoParams();
        basicInfoParams.setTypeUpd("1");
        TypeDataTempBean typeDataTempBean = new TypeDataTempBean();
        List<AttachmentTempBean> attachmentTempBeans = new ArrayList<>();
        AttachmentTempBean attachmentTempBean = new AttachmentTempBean();
        attachmentTempBean.setTypeId(String.valueOf(1));
        // With no new upload (null or empty file name), the existing licence path is reused,
        // keeping the text after the first ".com": a URL whose host ends in .com followed by
        // /img/a.jpg gives /img/a.jpg. If no existing licence exists either, the attachment is
        // still added, without a URL.
        if(businessLicenseFileName == null || businessLicenseFileName.equals("")) {
            if(this.legalPerson != null) {
                String fileUrl = this.legalPerson.getFilePath();
                String domainName = ".com";
                attachmentTempBean.setUrl(fileUrl.substring(fileUrl.indexOf(".com") + domainName.length()));
            }
        }else{
            // A freshly uploaded file is sent as "/" plus its name, e.g. "a.jpg" becomes "/a.jpg".
            attachmentTempBean.setUrl("/"+businessLicenseFileName);
        }
        attachmentTempBeans.add(attachmentTempBean);
        typeDataTempBean.setAttachment(attachmentTempBeans);
        basicInfoParams.setTypeData(typeDataTempBean);
        EnterpriseBean enterprise = new EnterpriseBean();
        enterprise.setEnterpriseName(enterpriseName);
        enterprise.setLegalPersonname(legalPerson);
        enterprise.setContactsName(contactName);
        enterprise.setEnterpriseCellphone(phone);
        // selectedAddress stays null until the address picker returns. Until then, the names and
        // registered address come from the loaded enterprise. Otherwise, names and codes come from
        // the three picked beans and the typed detail address.
        if(selectedAddress == null){
            enterprise.setProvinceName(enterpriseBean.getProvinceName());
            enterprise.setCityName(enterpriseBean.getCityName());
            enterprise.setDistrictName(enterpriseBean.getDistrictName());
            enterprise.setRegisteredAddress(enterpriseBean.getRegisteredAddress());
        }else {
            enterprise.setProvinceName(selectedProvince.getInfoName());
            enterprise.setProvince(String.valueOf(selectedProvince.getInfoCode()));

            enterprise.setCityName(selectedCity.getInfoName());
            enterprise.setCity(String.valueOf(selectedCity.getInfoCode()));

            enterprise.setDistrictName(selectedDistrict.getInfoName());
            enterprise.setDistrict(String.valueOf(selectedDistrict.getInfoCode()));

            enterprise.setRegisteredAddress(addressDetail);
        }
        basicInfoParams.setEnterprise(enterprise);
        // A type id is sent only for a type chosen in the editor with a positive id; otherwise it
        // is left unset.
        if(selectedRollerType != null && selectedRollerType.getTypeId() > 0) {
            basicInfoParams.setType_id(String.valueOf(selectedRollerType.getTypeId()));
        }
        // The dialog opens just before the request; the save and error callbacks below close it.
        showProcessDialog();
        presenter.saveBasicInfo(basicInfoParams);
    }

    @OnClick({R.id.business_license_view,R.id.business_license_iv,R.id.address_view,R.id.enterprise_type_tv})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.business_license_view:
                intent = new Intent(this,SelectPicWayActivity.class);
                intent.putExtra("select_pic_num",1);
                startActivityForResult(intent, 5527);
                break;
            case R.id.business_license_iv:
                intent = new Intent(this,BigImageActivity.class);
                intent.putExtra("index",0);
                List<ShopCertificatesBean>list = new ArrayList<>();
                ShopCertificatesBean shopCertificatesBean = new ShopCertificatesBean();
                // The viewer opens only when a stored licence path exists; "is_delete" is passed
                // as true and the one-item list goes with it.
                if(legalPerson != null && !TextUtils.isEmpty(legalPerson.getFilePath())){
                    shopCertificatesBean.setImgUrl(legalPerson.getFilePath());
                    list.add(shopCertificatesBean);
                    intent.putExtra("image_url", (Serializable) list);
                    intent.putExtra("is_delete", true);
                    startActivityForResult(intent, 4884);
                }
                break;
            case R.id.address_view :
                // The picker is seeded with the loaded enterprise's names, not with an address
                // picked earlier on this screen.
                String province = enterpriseBean.getProvinceName();
                String city = enterpriseBean.getCityName();
                String district = enterpriseBean.getDistrictName();
                intent = new Intent(this, AddressOptActivity.class);
                intent.putExtra("requestCode", 257);
                intent.putExtra("address", province + " " + city + " " + district);
                intent.putExtra("no_all_country", 1);
                startActivityForResult(intent, 274);
                break;
            case R.id.enterprise_type_tv :
                if(hasEnterpriseTypes) {//要是有机构类型
                    intent = new Intent(this, RollerTypeEditActivity.class);
                    intent.putExtra("enterpriseTypeList", enterpriseTypeList);
                    // The current label text, possibly the single-space placeholder, is passed as
                    // the current type.
                    intent.putExtra("enterpriseTypeCurrent", enterpriseTypeTv.getText());
                    startActivityForResult(intent, 5528);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Only the first picked item is used: it is compressed to a file and uploaded,
                // with the dialog shown until onUploadPicSuccess or an error callback.
                List<b_2> pathList = (List<b_2>) data.getSerializableExtra("select_pic");
                if(pathList != null && pathList.size() > 0) {
                    showProcessDialog();
                    presenter.uploadPic(new File(BitmapUtils.compressImage(pathList.get(0).a())));
                }
                break;
            case 8192:
                // A null type leaves both the label and the previous label text as they were.
                selectedRollerType = (RollerTypeBean) data.getSerializableExtra("current");
                if(selectedRollerType != null) {
                    enterpriseTypeTv.setText(selectedRollerType.getName());
                }
                break;
            case 257:
                // From here on, onRightButtonClick sends the picked province, city and district
                // names and codes.
                selectedAddress = data.getStringExtra("result");
                selectedProvince = (AddressOptBean) data.getSerializableExtra("province");
                selectedCity = (AddressOptBean) data.getSerializableExtra("city");
                selectedDistrict = (AddressOptBean) data.getSerializableExtra("district");
                addressTv.setText(selectedAddress);
                break;
            case 4884:
                List<ShopCertificatesBean>list = (List<ShopCertificatesBean>) data.getSerializableExtra("image_url");
                // An empty or missing list hides the image and clears the file name. Saving then
                // falls back to this.legalPerson's path whenever that field is set.
                if(list == null || list.size() <= 0){
                    businessLicenseIv.setVisibility(View.GONE);
                    businessLicenseFileName = "";
                }
                break;
        }
    }


    @Override
    public void onUploadPicSuccess(UploadPicBean uploadPicBean) {
        dismissProcessDialog();
        if(uploadPicBean != null && !TextUtils.isEmpty(uploadPicBean.getImgUrl())){
            this.businessLicenseFileName = uploadPicBean.getFileName();
            ImageLoader2.loadImage(this, uploadPicBean.getImgUrl() + "@" + imageSize + "w_" + imageSize + "h", businessLicenseIv);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        dismissProcessDialog();
        ToastUtil.show(this,message,Toast.LENGTH_LONG);
    }

    @Override
    public void onSaveSuccess(ResultData<MessageBean> s) {
        dismissProcessDialog();
        setResult(9607,new Intent());
        finish();
    }

    @Override
    public void onSaveFailed(ResultData<MessageBean> resultData) {
        dismissProcessDialog();
        // The toast text comes from the message inside resultData's data.
        ToastUtil.show(this,resultData.getData().getMessage(),Toast.LENGTH_LONG);
    }

    @Override
    public void onNetworkError(Throwable e) {
        dismissProcessDialog();
    }

    @Override
    public void onDataLoaded(ResultData resultData) {
        dismissProcessDialog();
        checkLoginState();
    }

    @Override
    protected void onDestroy() {
        // BitmapUtils.clearTempFiles runs once the screen is destroyed, after any compressImage
        // calls made while uploading.
        super.onDestroy();
        BitmapUtils.clearTempFiles();
    }
}
