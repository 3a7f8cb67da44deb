package com.galvobex.mvp.view;

import com.galvobex.bean.UploadPicBean;

/**
 * 上传资质页：保存和提交的结果同 MessageListView，另有单张图片上传成功的回调。
 */
public interface UploadCertificatesView extends MessageListView {
    void onUploadPicSuccess(UploadPicBean bean);

    void onUploadPicFail(String message);
}
