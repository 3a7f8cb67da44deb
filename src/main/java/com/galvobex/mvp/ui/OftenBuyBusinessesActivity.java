/*
 * Shows the user's frequently bought shops as a vertical list loaded from the API. loadData shows
 * a progress dialog, runs the request on an IO thread and delivers the result on the main thread
 * to onShopsLoaded or onLoadError, which both dismiss the dialog and switch between the list and
 * an error layout. The adapter is created once over shopList, so new results are copied into that
 * same list. The subscription is kept so onDestroy can cancel a request still in flight.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.OftenBuyBusinessesAdapter;
import com.galvobex.bean.ShopBean;
import com.galvobex.data.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 常购供应商列表界面
 */
public class OftenBuyBusinessesActivity extends BaseActivity {

    @BindView(R.id.often_buy_businesses_rv)
    RecyclerView oftenBuyBusinessesRv;
    @BindView(R.id.keep_list_error_layout)
    LinearLayout keepListErrorLayout;
    @BindView(R.id.keep_list_error_home_tv)
    TextView keepListErrorHomeTv;

    private OftenBuyBusinessesAdapter adapter;

    /**
     * The adapter holds this exact instance, so it is changed in place and never reassigned.
     */
    private List<ShopBean> shopList = new ArrayList<>();

    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.often_buy_businesses;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // Underlines the error layout's link text so it reads as clickable.
        keepListErrorHomeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        oftenBuyBusinessesRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OftenBuyBusinessesAdapter(this, shopList);
        oftenBuyBusinessesRv.setAdapter(adapter);
    }

    @Override
    protected String getHeaderTitle() {
        return "常购商家";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void loadData(){
        showProcessDialog();
        // The request runs on Schedulers.io() to keep the network off the UI thread, and results
        // are observed on the main thread because both callbacks change views.
        subscription = ApiClient.getService().getOftenBuyShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<ResultData<List<ShopBean>>>() {
                    @Override
                    public void call(ResultData<List<ShopBean>> listResultData) {
                        onShopsLoaded(listResultData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLoadError(throwable);
                    }
                });
    }

    protected void onShopsLoaded(ResultData<List<ShopBean>> listResultData){
        dismissProcessDialog();
        // A null payload is handled like a failure, but an empty list still shows the list with no
        // rows instead of the error layout.
        if (listResultData.getData() == null){
            keepListErrorLayout.setVisibility(View.VISIBLE);
            oftenBuyBusinessesRv.setVisibility(View.GONE);
        }else {
            keepListErrorLayout.setVisibility(View.GONE);
            oftenBuyBusinessesRv.setVisibility(View.VISIBLE);

            // Clearing first makes a repeated load replace the rows rather than append to them.
            shopList.clear();
            shopList.addAll(listResultData.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure the loading indicator is hidden and the error layout is shown in place of the list.
     */
    protected void onLoadError(Throwable throwable){
        dismissProcessDialog();
        keepListErrorLayout.setVisibility(View.VISIBLE);
        oftenBuyBusinessesRv.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stays null if loadData never ran.
        if (subscription != null) {
            // Stops a pending callback from touching this activity's views after it is destroyed.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.keep_list_error_home_tv)
    public void onViewClicked() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
