package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.EnterSuccessView;

/**
 * 入驻成功页：加载审核状态和快捷注册信息，同 AuditStatusPresenter。
 */
public class EnterSuccessPresenter extends com.galvobex.mvp.presenter2.AuditStatusPresenter {

    public EnterSuccessPresenter(EnterSuccessView view, Context context) {
        super(view, context);
    }
}
