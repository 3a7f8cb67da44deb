package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.EnterpriseThinkView;

import java.util.ArrayList;

/**
 * 企业联想接口
 */
public class EnterpriseThinkPresenter extends BasePresenter<EnterpriseThinkView, com.galvobex.mvp.presenter.EnterpriseThinkPresenter>
        implements ResultView<ResultData<ArrayList<EnterpriseThinkBean>>> {

    /**
     * Suggests enterprise names while typing.
     */
    public EnterpriseThinkPresenter(EnterpriseThinkView view, Context context) {
        super(view, context);
        model = new com.galvobex.mvp.presenter.EnterpriseThinkPresenter(this);
    }

    /**
     * Each search cancels the previous one still running, so only the latest key's result reaches
     * the view.
     */
    public void loadSuggestions(String key, int type) {
        setSubscription(model.searchEnterpriseThink(key, type));
    }

    /**
     * A null result throws; the data list is passed to the view as it is, even when it is empty or
     * null.
     */
    @Override
    public void onSuccess3(ResultData<ArrayList<EnterpriseThinkBean>> result) {
        view.showEnterpriseThinks(result.getData());
    }

    @Override
    public void onError2(Throwable e) {
        view.onFailure(e);
    }
}
