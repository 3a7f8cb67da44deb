package com.galvobex.mvp.view;

import com.galvobex.bean.MessageBean;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.ResultData;

/**
 * 编辑资质页：企业信息和提交审核。EnterprisePresenter 按 EnterpriseDataView 回调，
 * 这里转给编辑资质页自己的回调。
 */
public interface QualificationView extends EnterpriseDataView {

    void onEnterpriseLoaded(EnterpriseData data);

    /** 提交审核的结果，成功与失败都由页面按状态码处理 */
    void onUploadResult(ResultData<MessageBean> data);

    /** 状态码 "-2"（登录失效）的结果 */
    void onSubmitResult(ResultData result);

    void onLoadError(Throwable throwable);

    @Override
    default void showEnterpriseData(EnterpriseData data) {
        onEnterpriseLoaded(data);
    }

    /** 提交审核（submitAudit）的结果：状态码 "-2" 为登录失效，其余交给页面 */
    @Override
    default void showDataPage(ResultData<MessageBean> data) {
        if ("-2".equals(data.getStatusCode())) {
            onSubmitResult(data);
        } else {
            onUploadResult(data);
        }
    }

    @Override
    default void showDataSaved(ResultData<MessageBean> data) {
        onUploadResult(data);
    }

    @Override
    default void showDataList(ResultData<MessageBean> data) {
        onUploadResult(data);
    }

    @Override
    default void onResult(ResultData data) {
        onSubmitResult(data);
    }

    @Override
    default void onFailure(Throwable throwable) {
        onLoadError(throwable);
    }
}
