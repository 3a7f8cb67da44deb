package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.EnterpriseNameView;

/**
 * 企业名称联想，同 EnterpriseThinkPresenter。
 */
public class EnterpriseNamePresenter extends com.galvobex.mvp.presenter2.EnterpriseThinkPresenter {

    public EnterpriseNamePresenter(EnterpriseNameView view, Context context) {
        super(view, context);
    }
}
