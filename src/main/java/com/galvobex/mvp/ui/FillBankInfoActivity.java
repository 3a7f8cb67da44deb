/*
 * Collects an enterprise's bank name, account number, account holder name and one bank certificate
 * image, then either saves them through BasicInfoPresenter or hands them back to the calling
 * screen. Intent extras give the starting values and a status string: "1" makes the form
 * read-only, "2" with an audit error shows the failure reason, and "3" returns the entries with
 * result 261 instead of saving. Choosing an image opens SelectPicWayActivity; the returned photo
 * is compressed and uploaded, and the presenter's callbacks update the preview, bankPicUrl and
 * uploadedFileName. bankPicUrl is the shared marker for whether a certificate is present, and the
 * clear button and an emptied preview both reset it.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.galvobex.R;
import com.galvobex.bean.AttachmentTempBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.EnterpriseBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.TypeDataTempBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.BasicInfoPresenter;
import com.galvobex.mvp.view.BasicInfoView;
import com.galvobex.request.BasicInfoParams;
import com.galvobex.request.FillBasicInfoParams;
import com.galvobex.utils.BitmapUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FillBankInfoActivity extends BaseActivity<BasicInfoPresenter> implements BasicInfoView {

    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.bank_account_et)
    EditText bankAccountEt;
    @BindView(R.id.account_name_et)
    EditText accountNameEt;
    @BindView(R.id.bank_certificate_tv)
    TextView bankCertificateTv;
    @BindView(R.id.bank_certificate_view)
    LinearLayout bankCertificateView;
    @BindView(R.id.bank_certificate_iv)
    ImageView bankCertificateIv;
    @BindView(R.id.fill_bank_info_error_view)
    LinearLayout fillBankInfoErrorView;
    @BindView(R.id.fill_bank_info_error_et)
    TextView fillBankInfoErrorEt;
    @BindView(R.id.clear_pic)
    ImageView clearPicView;

    @BindView(R.id.blank)
    View blankView;

    /**
     * Holds an existing certificate path. It is used for the preview and, when nothing was
     * uploaded in this session, as the source of the saved attachment URL.
     */
    private UploadQualificationBean qualificationBean;
    /**
     * Built only after a successful upload, and sent back as the "bankFile" extra in status "3"
     * mode.
     */
    private FillBasicInfoParams.Attachment attachment;
    /**
     * Pixel edge length that is appended to every image URL as "@<n>w_<n>h".
     */
    private int imageSize;
    /**
     * Compared with "1", "2" and "3". initViews and hasRightButton call equals on it directly, so
     * the starting intent has to carry this extra.
     */
    private String aptitudeStatus;
    private AuditErrorDetailsBean auditError;
    private EnterpriseBean enterprise;
    /**
     * An empty value means no certificate is present. Saving is refused while it is empty, and
     * clearing the picture sets it back to "".
     */
    private String bankPicUrl = "";
    /*
    上传图片后服务器返回的文件名
     */
    private String uploadedFileName;

    @Override
    protected int getLayoutId() {
        return R.layout.corporate_banking;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        aptitudeStatus = intent.getStringExtra("aptitudeStatus");
        enterprise = (EnterpriseBean) intent.getSerializableExtra("enterprise");
        qualificationBean = (UploadQualificationBean) intent.getSerializableExtra("fillBankPerson");
        auditError = (AuditErrorDetailsBean) intent.getSerializableExtra("fillBankInfoError");
        bankPicUrl = intent.getStringExtra("bankPicUrl");

        // When no explicit picture URL was passed, the existing qualification file path becomes
        // the current picture, so a saved certificate counts as present.
        if (TextUtils.isEmpty(bankPicUrl) && qualificationBean != null) {
            bankPicUrl = qualificationBean.getFilePath();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new BasicInfoPresenter(this, this);
    }

    @Override
    protected void initListeners() {

    }

    public void setFieldsReadOnly() {
        bankEt.setFocusable(false);
        bankAccountEt.setFocusable(false);
        accountNameEt.setFocusable(false);
        bankCertificateTv.setVisibility(View.GONE);
        bankCertificateView.setOnClickListener(null);
    }

    @Override
    protected void initViews() {
        // Half of the screen width after a 50dp margin. For example, a 1080px screen at density 3
        // gives (1080 - 150) / 2 = 465, which produces the suffix "@465w_465h".
        imageSize = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 50.0F)) / 2;
        rightTextView.setVisibility(View.GONE);
        // Status "1" locks the inputs, and the header's right text appears only for the other
        // statuses.
        if (aptitudeStatus.equals("1")) {
            setFieldsReadOnly();
        } else {
            rightTextView.setVisibility(View.VISIBLE);
        }

        // The audit failure reason is shown only when the status is "2" and an error bean was
        // supplied. The blank spacer is hidden to make room for it.
        if (aptitudeStatus.equals("2") && auditError != null) {
            fillBankInfoErrorView.setVisibility(View.VISIBLE);
            fillBankInfoErrorEt.setText(auditError.getFailedReason());
            blankView.setVisibility(View.GONE);
        }

        // Values from the enterprise bean are filled in first, so the separate bankName,
        // bankAccountName and bankAccountCode extras below override them when they are non-empty.
        if (enterprise != null) {
            bankEt.setText(enterprise.getBankName());
            bankAccountEt.setText(enterprise.getBankCode());
            accountNameEt.setText(enterprise.getAccountName());
        }

        if (qualificationBean != null && !TextUtils.isEmpty(qualificationBean.getFilePath())) {
            setCertificatePlaceholder(false);
            bankCertificateIv.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(this, qualificationBean.getFilePath() + "@" + imageSize + "w_" + imageSize + "h", bankCertificateIv);
        } else {
            setCertificatePlaceholder(true);
        }

        String bankName = getIntent().getStringExtra("bankName");
        if (!TextUtils.isEmpty(bankName)) {
            bankEt.setText(bankName);
        }

        String bankAccountName = getIntent().getStringExtra("bankAccountName");
        if (!TextUtils.isEmpty(bankAccountName)) {
            accountNameEt.setText(bankAccountName);
        }

        String bankAccountCode = getIntent().getStringExtra("bankAccountCode");
        if (!TextUtils.isEmpty(bankAccountCode)) {
            bankAccountEt.setText(bankAccountCode);
        }

        // This runs after the qualification image, so bankPicUrl (for example from a status "3"
        // round trip) decides the final preview.
        if (!TextUtils.isEmpty(bankPicUrl)) {
            setCertificatePlaceholder(false);
            bankCertificateIv.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(this, bankPicUrl + "@" + imageSize + "w_" + imageSize + "h", bankCertificateIv);
        }

        // setCertificatePlaceholder(false) above makes the clear button visible, so it is hidden
        // again here to keep read-only mode free of deletions.
        if (aptitudeStatus.equals("1")) {
            clearPicView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getHeaderTitle() {
        return "企业银行信息";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected int getRightIconRes() {
        return R.string.save;
    }

    @Override
    protected boolean hasRightButton() {
        // The save button exists for every status except "1", which matches the read-only mode set
        // in initViews.
        return !aptitudeStatus.equals("1");
    }

    @Override
    public void onRightButtonClick() {
        String bankName = bankEt.getText().toString();
        String bankAccountCode = bankAccountEt.getText().toString();
        String bankAccountName = accountNameEt.getText().toString();
        // The checks run in order and stop at the first empty field: bank name, account number,
        // holder name, then certificate picture.
        if (bankName.equals("")) {
            ToastUtil.show(FillBankInfoActivity.this, "请填写开户银行", Toast.LENGTH_LONG);
        } else if (bankAccountCode.equals("")) {
            ToastUtil.show(FillBankInfoActivity.this, "请填写银行账号", Toast.LENGTH_LONG);
        } else if (bankAccountName.equals("")) {
            ToastUtil.show(FillBankInfoActivity.this, "请填写开户名", Toast.LENGTH_LONG);
        } else if (TextUtils.isEmpty(bankPicUrl)){
            ToastUtil.show(FillBankInfoActivity.this, "请上传银行开户许可证", Toast.LENGTH_LONG);
        } else {
            BasicInfoParams basicInfoParams = new BasicInfoParams();
            basicInfoParams.setTypeUpd("2");
            TypeDataTempBean typeData = new TypeDataTempBean();
            List<AttachmentTempBean> attachments = new ArrayList<>();
            AttachmentTempBean attachment = new AttachmentTempBean();
            attachment.setTypeId(String.valueOf(3));
            // A file name uploaded in this session is preferred and gets a leading "/". Otherwise
            // the server-relative part of the existing qualification path is used.
            if (uploadedFileName != null && !uploadedFileName.equals("")) {
                attachment.setUrl("/" + uploadedFileName);
            } else if (qualificationBean != null) {
                String fullFileName = qualificationBean.getFilePath();
                // Keeps everything after the first ".com", so a path ending in ".com/img/a.jpg"
                // gives "/img/a.jpg".
                int index = fullFileName.indexOf(".com") + 4;
                attachment.setUrl(fullFileName.substring(index));
            }
            attachments.add(attachment);
            typeData.setAttachment(attachments);
            basicInfoParams.setTypeData(typeData);
            EnterpriseBean enterpriseBean = new EnterpriseBean();
            enterpriseBean.setBankName(bankName);
            enterpriseBean.setBankCode(bankAccountCode);
            enterpriseBean.setAccountName(bankAccountName);
            basicInfoParams.setEnterprise(enterpriseBean);

            /*保存银行信息*/

            if (!TextUtils.isEmpty(aptitudeStatus) && aptitudeStatus.equals("3")) {
                // In status "3" nothing is sent to the server. The entered values and the picture
                // URL go back to the caller, which then handles saving.
                Intent intent = new Intent();
                intent.putExtra("bankName", bankName);
                intent.putExtra("bankAccountCode", bankAccountCode);
                intent.putExtra("bankAccountName", bankAccountName);
                intent.putExtra("bankPicUrl", bankPicUrl);
                if (this.attachment != null) {
                    intent.putExtra("bankFile", this.attachment);
                }
                // The caller identifies this path by result code 261, while a server save returns
                // 22409.
                setResult(261, intent);
                finish();
            } else {
                // The progress dialog stays open until onSaveSuccess, onSaveFailed, onNetworkError
                // or onDataLoaded dismisses it.
                showProcessDialog();
                presenter.saveBasicInfo(basicInfoParams);
            }
        }
    }

    @OnClick({R.id.bank_certificate_iv, R.id.bank_certificate_view, R.id.clear_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_certificate_iv:
                // With no picture, tapping the image opens the picker for a single photo under
                // request 21539. With a picture, it opens the large preview instead.
                if (TextUtils.isEmpty(bankPicUrl)) {
                    Intent bankIntent = new Intent(this, SelectPicWayActivity.class);
                    bankIntent.putExtra("select_pic_num", 1);
                    startActivityForResult(bankIntent, 21539);
                } else {
                    //跳转到大图页面
                    Intent intent = new Intent(this, BigImageActivity.class);
                    intent.putExtra("index", 0);
                    List<ShopCertificatesBean> shopCertificatesBeen = new ArrayList<>();
                    ShopCertificatesBean shopCertificatesBean = new ShopCertificatesBean();
                    // The preview shows bankPicUrl, which holds the newest image, including one
                    // uploaded in this session.
                    if (qualificationBean != null && !TextUtils.isEmpty(qualificationBean.getFilePath())) {
                        shopCertificatesBean.setImgUrl(bankPicUrl);
                        shopCertificatesBeen.add(shopCertificatesBean);
                        intent.putExtra("image_url", (Serializable) shopCertificatesBeen);
                        // Deleting from the preview is allowed only when the form is editable.
                        if (!aptitudeStatus.equals("1")) {
                            intent.putExtra("is_delete", true);
                        }
                        startActivityForResult(intent, 4884);
                    } else if (!TextUtils.isEmpty(bankPicUrl)){
                        shopCertificatesBean.setImgUrl(bankPicUrl);
                        shopCertificatesBeen.add(shopCertificatesBean);
                        intent.putExtra("image_url", (Serializable) shopCertificatesBeen);
                        if (!aptitudeStatus.equals("1")) {
                            intent.putExtra("is_delete", true);
                        }
                        startActivityForResult(intent, 4884);
                    }
                }
                break;
            case R.id.bank_certificate_view:
                // 整行点击选图（只读时 setFieldsReadOnly 取消了这个点击）
                Intent pickIntent = new Intent(this, SelectPicWayActivity.class);
                pickIntent.putExtra("select_pic_num", 1);
                startActivityForResult(pickIntent, 21539);
                break;
            case R.id.clear_pic:
                setCertificatePlaceholder(true);
                // Both markers are reset, so a later save is blocked until a new image is uploaded
                // and no stale file name reaches the request.
                bankPicUrl = "";
                uploadedFileName = "";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // The picker returns its selection in the "select_pic" extra. Only the first photo
                // is used, matching the limit of one set by "select_pic_num".
                List<PhotoInfo> mResultList = (List<PhotoInfo>) data.getSerializableExtra("select_pic");
                if (mResultList != null && mResultList.size() > 0) {
                    showProcessDialog();
                    // The photo is compressed to a file before upload. The dialog stays open until
                    // onUploadPicSuccess or showErrorMessage closes it.
                    File imgFile = new File(BitmapUtils.compress(mResultList.get(0).getPhotoPath()));
                    presenter.uploadPic(imgFile);
                }
                break;
            // An empty or missing list returned from the preview means the user deleted the
            // picture, so the same reset as the clear button is applied.
            case 4884:
                List<ShopCertificatesBean> shopCertificatesBeen = (List<ShopCertificatesBean>) data.getSerializableExtra("image_url");
                if (shopCertificatesBeen == null || shopCertificatesBeen.size() < 1) {
                    setCertificatePlaceholder(true);
                    bankPicUrl = "";
                    uploadedFileName = "";
                }
                break;
        }
    }

    /**
     * With true, the default artwork and border are shown and the clear button is hidden. With
     * false, the default artwork becomes the background behind the loaded image and the clear
     * button is shown.
     */
    public void setCertificatePlaceholder(boolean show) {
        if (show) {
            bankCertificateIv.setImageResource(R.drawable.input_pic_default);
            bankCertificateIv.setBackgroundResource(R.drawable.certificates_img_border);
            clearPicView.setVisibility(View.GONE);
        } else {
            bankCertificateIv.setBackgroundResource(R.drawable.input_pic_default);
            clearPicView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUploadPicSuccess(UploadPicBean uploadPicBean) {
        dismissProcessDialog();
        // An upload counts as successful only if it returns a non-empty image URL. Otherwise the
        // placeholder is restored and bankPicUrl keeps its previous value.
        if (uploadPicBean != null && !TextUtils.isEmpty(uploadPicBean.getImgUrl())) {
            uploadedFileName = uploadPicBean.getFileName();
            setCertificatePlaceholder(false);
            bankCertificateIv.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(this, uploadPicBean.getImgUrl() + "@" + imageSize + "w_"+ imageSize + "h", bankCertificateIv);
            attachment = new FillBasicInfoParams.Attachment();
            attachment.setTypeId(String.valueOf(3));
            // A leading slash is added when it is missing, so "img/a.jpg" becomes "/img/a.jpg".
            attachment.setUrl(uploadPicBean.getFileName().startsWith("/") ? uploadPicBean.getFileName() : "/" + uploadPicBean.getFileName());
            if (!TextUtils.isEmpty(uploadPicBean.getImgUrl())) {
                bankPicUrl = uploadPicBean.getImgUrl();
            }
        } else {
            setCertificatePlaceholder(true);
        }
    }

    @Override
    public void showErrorMessage(String s) {
        dismissProcessDialog();
        // On error, the image view and clear button stay visible rather than falling back to the
        // placeholder, and the message is shown.
        setCertificatePlaceholder(false);
        bankCertificateIv.setVisibility(View.VISIBLE);
        ToastUtil.show(FillBankInfoActivity.this, s, Toast.LENGTH_LONG);
    }

    @Override
    public void onSaveSuccess(ResultData resultData) {
        dismissProcessDialog();
        // Result 22409 tells the caller that the bank details were saved on the server.
        setResult(22409, new Intent());
        finish();
    }

    @Override
    public void onSaveFailed(ResultData<MessageBean> resultData) {
        dismissProcessDialog();
        // The toast text comes from the MessageBean inside the failed result.
        ToastUtil.show(FillBankInfoActivity.this, resultData.getData().getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onNetworkError(Throwable e) {
        dismissProcessDialog();
    }

    @Override
    public void onDataLoaded(ResultData resultData) {
        dismissProcessDialog();
        // After a generic data callback, the login state is checked through the base class.
        checkLoginState();
    }
}
