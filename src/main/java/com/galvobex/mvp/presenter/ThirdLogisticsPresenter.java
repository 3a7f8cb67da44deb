package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.ThirdLogisticsView;

/**
 * 第三方物流页，同 presenter2 的 ThirdLogisticsPresenter。
 */
public class ThirdLogisticsPresenter extends com.galvobex.mvp.presenter2.ThirdLogisticsPresenter {

    public ThirdLogisticsPresenter(ThirdLogisticsView view, Context context) {
        super(view, context);
    }
}
