package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.mvp.view.UploadCredentialsMvpView;

import java.io.File;

/**
 * 上传证件图片（页面已压缩），结果交给 onUploadSuccess / onFailure。
 */
public class UploadCredentialsPresenter extends com.galvobex.mvp.presenter2.BasePresenter<UploadCredentialsMvpView, BasePresenter> {

    public UploadCredentialsPresenter(UploadCredentialsMvpView view, Context context) {
        super(view, context);
    }

    public void uploadPic(File file) {
        new ImageUploader(context).upload(-1, file, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(UploadPicBean result) {
                if (view != null) {
                    view.onUploadSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.onFailure(msg);
                }
            }
        });
    }
}
