package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.bean.UploadPicBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.mvp.view.UploadCertificatesView;
import com.galvobex.request.UploadCertificatesParams;

import java.io.File;
import java.util.List;

/**
 * 上传资质：图片逐张上传，资质的保存和提交同 UploadCertificatesPresenter。
 */
public class PicWayPresenter extends com.galvobex.mvp.presenter2.UploadCertificatesPresenter {

    public PicWayPresenter(UploadCertificatesView view, Context context) {
        super(view, context);
    }

    /**
     * 保存资质；submit 为 true 时保存成功后接着提交审核
     */
    public void submitQualification(int is3merge1, List<UploadQualificationBean> list, boolean submit) {
        upload(new UploadCertificatesParams(is3merge1, list), submit);
    }

    /**
     * 上传一张图片（页面已压缩），失败时给出接口的提示
     */
    public void uploadPic(File file) {
        new ImageUploader(context).upload(-1, file, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(UploadPicBean result) {
                if (view != null) {
                    ((UploadCertificatesView) view).onUploadPicSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    ((UploadCertificatesView) view).onUploadPicFail(msg);
                }
            }
        });
    }
}
