package com.galvobex.mvp.view;

import com.galvobex.bean.QuickUserInfoBean;
import com.galvobex.data.ResultData;

/**
 * 快捷入驻页：提交、重新提交企业信息，查询已提交的快捷注册信息。
 */
public interface EnterView extends BaseView {
    void onSubmitResult(ResultData data);

    void onStatusResult(ResultData data);

    void onQuickUserInfoFound(ResultData<QuickUserInfoBean> data);
}
