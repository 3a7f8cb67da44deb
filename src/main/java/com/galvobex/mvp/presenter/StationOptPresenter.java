package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.StationOptView;

/**
 * 选择服务站，同 StationPresenter。
 */
public class StationOptPresenter extends com.galvobex.mvp.presenter2.StationPresenter {

    public StationOptPresenter(StationOptView view, Context context) {
        super(view, context);
    }
}
