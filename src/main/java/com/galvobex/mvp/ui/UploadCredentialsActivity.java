/*
 * Collects credential pictures for a vendor and hands the chosen set back to the calling screen as
 * a list of QcListBean. readIntentExtras takes the vendor id, any existing entries and the
 * merged-certificate flag. initViews wires the checkbox and fills each UploadCredentialsView from
 * the existing entries. When a view reports a selection, its code is held in pendingCredCode; the
 * picture result is compressed and uploaded through the presenter, and onUploadSuccess writes the
 * returned image into the view with that code. The confirm button validates the views and returns
 * the list with result code 258.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.b.b_2;

import com.galvobex.R;
import com.galvobex.bean.QcListBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.UploadCredentialsPresenter;
import com.galvobex.mvp.view.UploadCredentialsMvpView;
import com.galvobex.utils.BitmapUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.UploadCredentialsView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadCredentialsActivity extends BaseActivity<UploadCredentialsPresenter> implements UploadCredentialsMvpView, UploadCredentialsView.UploadListener {
    @BindView(R.id.check_unity_cb)
    CheckBox checkUnityCb;
    @BindView(R.id.not_unity_ll)
    LinearLayout notUnityLl;
    @BindView(R.id.is_unity_ll)
    LinearLayout isUnityLl;
    @BindView(R.id.business_license_ucv)
    UploadCredentialsView licenseUcv;
    @BindView(R.id.tax_register_ucv)
    UploadCredentialsView taxUcv;
    @BindView(R.id.org_code_ucv)
    UploadCredentialsView orgUcv;
    @BindView(R.id.society_credit_code_ucv)
    UploadCredentialsView societyUcv;
    @BindView(R.id.business_std_ucv)
    UploadCredentialsView stdUcv;
    @BindView(R.id.trading_ucv)
    UploadCredentialsView tradingUcv;
    @BindView(R.id.other_type_ucv)
    UploadCredentialsView otherUcv;
    @BindView(R.id.proof_document_ucv)
    UploadCredentialsView proofUcv;
    /**
     * Built in initCredentialViews in a fixed order and walked by every lookup below; it stays
     * null until initViews has run.
     */
    private List<UploadCredentialsView> credentialViews;
    private String vendorId;
    private List<QcListBean> qcList;
    /**
     * Starts from the intent extra and then follows the checkbox; when true, codes 21 to 23 are
     * ignored, and when false, code 24 is ignored, in both validation and the returned list.
     */
    private boolean unityChecked = false;
    /**
     * Only a picture result arriving with this request code and RESULT_OK is compressed and
     * uploaded.
     */
    private final static int REQUEST_PIC = 11000;
    /**
     * A result with this code is treated as the outcome of request 11001 and may clear the pending
     * view.
     */
    private final static int RESULT_PIC = 4884;
    // 正在等待获取图片的证件类型编码
    private int pendingCredCode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_credentials;
    }

    @Override
    protected void initPresenter() {
        presenter = new UploadCredentialsPresenter(this, this);
    }

    @Override
    protected void readIntentExtras() {
        vendorId = getIntent().getStringExtra("vendor_id");
        // The cast is unchecked, so an extra holding other element types only fails later, when
        // its elements are read as QcListBean.
        qcList = (List<QcListBean>) getIntent().getSerializableExtra("qc_list");
        unityChecked = getIntent().getBooleanExtra("is_3merge1", false);
        // finish() does not stop the lifecycle at once, so initViews still runs with a
        // null vendorId, which initCredentialViews has to tolerate.
        if (vendorId == null) {
            ToastUtil.show(this, "出错", Toast.LENGTH_SHORT);
            finish();
        }
        if (qcList == null) {
            qcList = new ArrayList<>();
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        // The listener is attached before setChecked so the initial state can drive visibility; if
        // the box already has that state, no callback fires and the layout's own visibility stays.
        checkUnityCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                unityChecked = isChecked;
                if (isChecked) {
                    isUnityLl.setVisibility(View.VISIBLE);
                    notUnityLl.setVisibility(View.GONE);
                } else {
                    isUnityLl.setVisibility(View.GONE);
                    notUnityLl.setVisibility(View.VISIBLE);
                }
            }
        });
        checkUnityCb.setChecked(unityChecked);
        initCredentialViews();
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                showExitConfirm();
                break;
            case R.id.sure_tv:
                // checkMissingCredentials shows its own toast, so breaking here just keeps the
                // screen open.
                if (checkMissingCredentials()) {
                    break;
                }
                // return selected credential list
                List<QcListBean> returnQcList = new ArrayList<>();
                QcListBean findBean;
                for (UploadCredentialsView ucv : credentialViews) {
                    // filter out the unequal unity certificates
                    if ((unityChecked && (ucv.getCredCode() == 21 || ucv.getCredCode() == 22 ||
                            ucv.getCredCode() == 23)) || (!unityChecked && ucv.getCredCode() == 24)) {
                        continue;
                    }
                    // skip credentials without a picture
                    if (TextUtils.isEmpty(ucv.getPicPath())) {
                        continue;
                    }
                    // Reset for each view so a match from the previous view cannot leak into this
                    // one.
                    findBean = null;
                    // A matching existing entry keeps its type, name, enterprise and file ids, but
                    // takes the file path from the view. For example, an entry with type 22 and a
                    // view now holding "b.jpg" gives a bean of type 22 with the old file id and
                    // path "b.jpg".
                    if (ListUtils.size(qcList) > 0) {
                        for (QcListBean qc : qcList) {
                            if (ucv.getCredCode() == qc.getType_id()) {
                                findBean = new QcListBean();
                                findBean.setFile_path(ucv.getFileName());
                                findBean.setType_id(qc.getType_id());
                                findBean.setFile_name(qc.getFile_name());
                                findBean.setEnterprise_id(qc.getEnterprise_id());
                                findBean.setFile_id(qc.getFile_id());
                                break;
                            }
                        }
                    }
                    // With no existing entry of that type, the bean carries only the vendor id,
                    // the view's file name and its code; file id and name stay unset.
                    if (findBean == null) {
                        findBean = new QcListBean();
                        findBean.setEnterprise_id(vendorId);
                        findBean.setFile_path(ucv.getFileName());
                        findBean.setType_id(ucv.getCredCode());
                        returnQcList.add(findBean);
                    } else {
                        returnQcList.add(findBean);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("qc_list", (Serializable) returnQcList);
                intent.putExtra("is_3merge1", unityChecked);
                // The caller must check for result code 258 to read "qc_list" and "is_3merge1".
                setResult(258, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true at the first view that is required, has no picture and is not excluded by the
     * current unityChecked state. Views that are not required or that already hold a picture never
     * block, so with nothing required this always returns false.
     */
    public boolean checkMissingCredentials() {
        for (UploadCredentialsView ucv : credentialViews) {
            if (!ucv.isCredRequired() || !TextUtils.isEmpty(ucv.getPicPath())) {
                continue;
            }
            if (unityChecked && (ucv.getCredCode() == 21 || ucv.getCredCode() == 22 ||
                    ucv.getCredCode() == 23)) {
                continue;
            }
            if (!unityChecked && ucv.getCredCode() == 24) {
                continue;
            }
            ToastUtil.show(this, "有证件尚未添加", Toast.LENGTH_SHORT);
            return true;
        }
        return false;
    }

    @Override
    protected void showExitConfirm() {
        showConfirmDialog("您的相关证件还未上传，\n确定要取消？", "确定", "取消");
    }

    @Override
    protected boolean isBackIntercepted() {
        return true;
    }

    @Override
    protected void onDialogCancel() {

    }

    /**
     * Closing here sets no result, so the caller gets the default canceled result instead of 258.
     */
    @Override
    protected void onDialogConfirm() {
        finish();
    }

    @Override
    public void onSelect(int credCode) {
        // Only one code is pending at a time; a second selection before the picture arrives
        // replaces the first, and the later upload then fills the second view.
        pendingCredCode = credCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片后的回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PIC:
                    // 返回的图片地址的集合
                    List<b_2> selectPicResult = (List<b_2>) data.getSerializableExtra("select_pic");
                    // Only the first selected image is used, and only if its path is non-empty.
                    if (selectPicResult != null && selectPicResult.size() > 0 && !TextUtils.isEmpty(selectPicResult.get(0).a())) {
                        showProcessDialog();
                        // The File is created before compression and uploaded after it, so the
                        // upload reads whatever is at that path once BitmapUtils.compress has
                        // returned.
                        File file0 = new File(selectPicResult.get(0).a());
                        AppLogger.debug("file0 length: " + file0.length() + "\t" +
                                "k: " + file0.length() / 1024.0f + "\tm: " + file0.length() / 1024.0f / 1024.0f);
                        BitmapUtils.compress( selectPicResult.get(0).a() );
                        AppLogger.debug("file2 length: " + file0.length() + "\t" +
                                "k: " + file0.length() / 1024.0f + "\tm: " + file0.length() / 1024.0f / 1024.0f);
                        presenter.uploadPic(file0);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_PIC) {
            switch (requestCode) {
                case 11001:
                    // 返回的图片地址的集合
                    List<ShopCertificatesBean> picList = (List<ShopCertificatesBean>) data.getSerializableExtra("image_url");
                    // A non-empty list with a non-empty first URL means the picture was kept, so
                    // nothing changes.
                    if (ListUtils.size(picList) != 0 && !TextUtils.isEmpty(picList.get(0).getImgUrl())) {
                        // 仍有图片时保持不变
                    } else {
                        // 图片已被删除, 清空对应控件
                        for (UploadCredentialsView ucv : credentialViews) {
                            // Matching on pendingCredCode means that, once it is reset to -1, a
                            // later empty result clears no view.
                            if (ucv.getCredCode() == pendingCredCode) {
                                ucv.setPicInfo("", "");
                                pendingCredCode = -1;
                                break;
                            }
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Every view gets this activity as host and listener before any data is shown.
     */
    private void initCredentialViews() {
        credentialViews = new ArrayList<>();
        credentialViews.add(licenseUcv);
        credentialViews.add(taxUcv);
        credentialViews.add(orgUcv);
        credentialViews.add(societyUcv);
        credentialViews.add(stdUcv);
        credentialViews.add(tradingUcv);
        credentialViews.add(otherUcv);
        credentialViews.add(proofUcv);
        for (UploadCredentialsView ucv : credentialViews) {
            ucv.setActivity(this);
            ucv.setUploadListener(this);

            // Views are marked required only when vendorId equals this literal, and then every
            // view except otherUcv is required. A null vendorId makes equals return false, so no
            // view is required.
            if ("8353".equals(vendorId) && ucv.getCredCode() != otherUcv.getCredCode()) {
                ucv.setCredRequired(true);
            } else {
                ucv.setCredRequired(false);
            }
            // data-init
            if (ListUtils.size(qcList) > 0) {
                // Every entry is checked, so when several entries share a type, the last one with
                // a non-empty file path decides the picture shown.
                for (QcListBean qc : qcList) {
                    if (ucv.getCredCode() == qc.getType_id() && !TextUtils.isEmpty(qc.getFile_path())) {
                        ucv.setPicInfo("https://images.example/" + qc.getFile_path(), qc.getFile_path());
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData result) {
        dismissProcessDialog();
    }

    @Override
    public void onUploadSuccess(UploadPicBean report) {
        dismissProcessDialog();
        // The first view whose code equals pendingCredCode gets the uploaded image and its file
        // name. If the code is -1, no view matches and the upload is shown nowhere.
        for (UploadCredentialsView ucv : credentialViews) {
            // 刷新正在处理的那个控件的 ui
            if (ucv.getCredCode() == pendingCredCode) {
                ucv.setPicInfo(report.getImgUrl(), report.getFileName());
                pendingCredCode = -1;
                break;
            }
        }
    }
    @Override
    public void onFailure(String msg) {
        dismissProcessDialog();
        // An empty or null message only closes the dialog, without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg, Toast.LENGTH_SHORT);
        }
    }
}
