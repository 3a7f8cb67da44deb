package com.galvobex.mvp.view;

import com.galvobex.bean.UploadPicBean;

/**
 * 上传证件页：单张证件图片的上传结果
 */
public interface UploadCredentialsMvpView extends BaseView {
    void onUploadSuccess(UploadPicBean bean);

    void onFailure(String message);
}
