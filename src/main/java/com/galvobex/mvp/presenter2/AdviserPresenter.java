/*
 * Bridges AdviserView to the presenter.AdviserPresenter model and passes itself to the model as
 * the result callback. loadAdviser forwards the id. A reply with status code "0" shows its data,
 * any other status goes whole to view.onResult, and failures go to view.onFailure.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.AdviserData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.AdviserView;

public class AdviserPresenter extends BasePresenter<AdviserView,com.galvobex.mvp.presenter.AdviserPresenter> implements com.galvobex.mvp.presenter.ResultView<ResultData<AdviserData>> {

    public AdviserPresenter(AdviserView view, Context context) {
        super(view, context);
        model=new com.galvobex.mvp.presenter.AdviserPresenter(this);
    }
    public void loadAdviser(String com_id) {
        model.loadAdviser(com_id);
    }

    @Override
    public void onSuccess3(ResultData<AdviserData> content) {
        if ("0".equals(content.getStatusCode())) {
            view.showAdviser(content.getData());
        } else {
            view.onResult(content);
        }
    }

    @Override
    public void onError2(Throwable error) {
        view.onFailure(error);
    }
}
