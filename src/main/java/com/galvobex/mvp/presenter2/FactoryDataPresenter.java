/*
 * Takes a ResultData<FactoryDataBean> from a DefaultPresenter model and hands the unwrapped
 * factory bean to a FactoryView; errors get no handling here.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.FactoryDataBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.DefaultPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.FactoryView;

public class FactoryDataPresenter extends BasePresenter<FactoryView,
        DefaultPresenter> implements ResultView<ResultData<FactoryDataBean>> {

    public FactoryDataPresenter(FactoryView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.DefaultPresenter(this);
    }

    @Override
    public void onError2(final Throwable e) {
    }

    @Override
    public void onSuccess3(final ResultData<FactoryDataBean> data) {
        // A null result is dropped with no view call; otherwise only the inner bean from getData
        // reaches showFactory.
        if (data != null) {
            view.showFactory(data.getData());
        }
    }
}
