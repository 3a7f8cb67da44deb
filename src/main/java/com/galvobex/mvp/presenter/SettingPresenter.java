package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.SettingView;

/**
 * 设置页：版本检查和退出登录，同 VersionUpdatePresenter。
 */
public class SettingPresenter extends com.galvobex.mvp.presenter2.VersionUpdatePresenter {

    public SettingPresenter(SettingView view, Context context) {
        super(view, context);
    }
}
