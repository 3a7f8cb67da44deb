package com.galvobex.mvp.view;

import com.galvobex.bean.UploadPicBean;

/**
 * 修改基本信息页：保存结果同 MessageCenterView，另有图片上传的结果。
 */
public interface BasicInfoView extends MessageCenterView {
    void onUploadPicSuccess(UploadPicBean bean);

    void showErrorMessage(String message);
}
