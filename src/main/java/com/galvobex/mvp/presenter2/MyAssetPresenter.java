/*
 * Presenter for asset and rebate data. It builds a RebatePresenter model with itself as the
 * callback and passes the asset, rebate, new-rebate and rebate-record queries to it unchanged.
 * Each ResultView.RebateView result goes to one RebateView method. Only onError2 checks view for
 * null before using it, and onSuccess3 is empty.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.RebatePresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.RebateView;

public class MyAssetPresenter extends BasePresenter<RebateView,
        RebatePresenter> implements ResultView.RebateView {

    public MyAssetPresenter(com.galvobex.mvp.view.RebateView view, Context context) {
        super(view, context);
        model = new RebatePresenter(this);
    }

    @Override
    public void onError2(final Throwable e) {
        if (view != null) {
            view.onFailure(e);
        }
    }

    public void requestAssetData(String id, Integer prdId) {
        // id and prdId go to queryAssets as given. prdId is a boxed Integer, and this method does
        // not check it for null.
        model.queryAssets(id, prdId);
    }

    public void requestRebate() {
        model.queryRebates();
    }

    /**
     * Asks the model for the new rebates; the rebate records come through queryRebateRecords.
     */
    public void queryNewRebates(){
        model.queryNewRebates();
    }

    public void queryRebateRecords(Integer type, Integer pageIndex, Integer pageSize) {
        // type, pageIndex and pageSize pass through as boxed Integers, with no null or range check
        // here.
        model.queryRebateRecords(type, pageIndex, pageSize);
    }

    @Override
    public void onSuccess3(final ResultData data) {

    }

    @Override
    public void showMyAsset(final MyAssetData data) {
        view.showAsset(data);
    }

    @Override
    public void showMyRebate(final MyRebateBean data) {
        view.showMyRebate(data);
    }

    @Override
    public void showRebateRecords(final RebateRecordBean data) {
        view.showRebateRecord(data);
    }
     /*
     * 新返利接口调用
     * */
    @Override
    public void showNewRebate(NewMyBateBean newMyBateBean) {
            view.showNewRebate(newMyBateBean);
    }
}
