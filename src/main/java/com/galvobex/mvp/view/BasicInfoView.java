package com.galvobex.mvp.view;

import com.galvobex.bean.MessageBean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.data.ResultData;

/**
 * 修改基本信息页：保存结果同 MessageCenterView，另有图片上传的结果。
 * BasicInfoPresenter 按 MessageCenterView 回调，这里转给页面自己的回调。
 */
public interface BasicInfoView extends MessageCenterView {
    void onUploadPicSuccess(UploadPicBean bean);

    void showErrorMessage(String message);

    void onSaveSuccess(ResultData<MessageBean> data);

    void onSaveFailed(ResultData<MessageBean> data);

    void onNetworkError(Throwable e);

    /** 状态码 "-2"（登录失效）的结果 */
    void onDataLoaded(ResultData data);

    @Override
    default void showMessagePage(ResultData<MessageBean> data) {
        onSaveSuccess(data);
    }

    @Override
    default void showMessageList(ResultData<MessageBean> data) {
        onSaveFailed(data);
    }

    @Override
    default void onResult(ResultData data) {
        onDataLoaded(data);
    }

    @Override
    default void onFailure(Throwable throwable) {
        onNetworkError(throwable);
    }
}
