/*
 * Shows one level of a stored address hierarchy in a list. The host is expected to call setAdapter
 * first and then loadAddressList. Each loadAddressList call records the parent code, level,
 * current selection and empty-tip flag in fields. It then either empties the list for the code
 * "-1" or queries the children on an IO thread. The result comes back on the main thread and is
 * dropped if those fields changed in the meantime. Otherwise it goes to onGetDbListSuccess, which
 * either ends the selection in the host activity or fills the adapter.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.CollectGoodsAddressAdapter;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.db.address.database.dbbaseview.AddressDbBaseView;
import com.galvobex.db.address.dbbean.AddressBean;
import com.galvobex.db.address.dbmanager.AddressDbManager;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description：收货地址Fragment
 *
 */

public class CollectGoodsAddressFragment extends BaseFragment implements AddressDbBaseView {

    private final String defaultCode = "-1";
    private final int maxLevel = 4;
    private int level;

    @BindView(R.id.collect_goods_address_fragment_recyclerView)
    RecyclerView mRecyclerView;

    private String areaCode;

    /**
     * Set from outside through setAdapter; initView hands the RecyclerView whatever this holds at
     * that moment, so it needs to be set before the view is created.
     */
    private CollectGoodsAddressAdapter adapter;
    /**
     * Created lazily on the first load that needs the database and reused for every later query.
     */
    private AddressDbManager addressDbManager;
    private AddressOptBean selectedOpt;
    private boolean showEmptyTip;


    @Override
    protected int getLayoutId() {
        return R.layout.collect_goods_address_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void reload() {

    }

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * All four arguments are stored before branching, so the stale-result check and
     * shouldFinishOnEmpty compare against this latest request; for "-1" no query runs and the list
     * is emptied with the given selection.
     */
    public void loadAddressList(String parentAreaCode, int level, AddressOptBean selectedOpt, boolean showEmptyTip){
        this.areaCode = parentAreaCode;
        this.level = level;
        this.selectedOpt = selectedOpt;
        this.showEmptyTip = showEmptyTip;

        if(defaultCode.equals(areaCode)){
           adapter.setData(new ArrayList<>(), this.selectedOpt);
        }else{
            if(addressDbManager == null){
                addressDbManager = new AddressDbManager();
            }
            loadAddressFromDb();
        }
    }

    @Override
    public void onDbSuccess(boolean isQuerySuccess, DbType dbType) {

    }

    @Override
    public void onGetDbListSuccess(List dataList) {
        // Ending the selection relies on the hosting activity being a CollectGoodsAddressActivity,
        // since the cast is unchecked.
        if(shouldFinishOnEmpty(dataList)){
            ((CollectGoodsAddressActivity)getActivity()).onSelectFinished();
        }
        else if (null != adapter) {
            //表示当前Fragment展示的是县区数据(涉及到加一列[暂不选择]问题)
            if(level == 3 && !ListUtils.isEmpty(dataList)){
                // The appended entry uses code "-2", distinct from the "-1" default code, and is
                // only added when rows exist, so an empty level-3 list stays empty.
                AddressBean addressBean = new AddressBean();
                addressBean.name = "暂不选择";
                addressBean.code = "-2";
                dataList.add(addressBean);
            }
            adapter.setData(dataList, selectedOpt);
        }
    }

    @Override
    public void onDbError(String error) {

    }

    @Override
    public void onGetDbSuccess(Object dataBean) {

    }

    /**
     * Queries the rows one level below the current one; for example a fragment at level 2 asks the
     * database for level 3 entries under areaCode.
     */
    private void loadAddressFromDb(){
        final String queryCode = areaCode;
        final int queryLevel = level;

        Observable.create(new Observable.OnSubscribe<List<AddressBean>>() {
            @Override
            public void call(Subscriber<? super List<AddressBean>> subscriber) {
                // Uses areaCode and level as they were when the query was started.
                subscriber.onNext(addressDbManager.queryAddressBeanList(queryCode,queryLevel + 1));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<AddressBean>>() {
            @Override
            public void call(List<AddressBean> addressBeanList) {
                // If loadAddressList was called again before this query finished, for example for
                // code A and then code B, the result for A no longer matches areaCode and is
                // discarded so it cannot overwrite B's list.
                if (!queryCode.equals(areaCode) || queryLevel != level) {
                    return;
                }
                onGetDbListSuccess(addressBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only printed and logged; the list keeps whatever it showed before.
                throwable.printStackTrace();
                AppLogger.logInfo(throwable.toString());
            }
        });

    }

    public void setAdapter(CollectGoodsAddressAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * True only for a non-default code at level 3 with zero rows, an attached activity and
     * showEmptyTip set; with showEmptyTip false the same empty result just shows an empty list.
     */
    private boolean shouldFinishOnEmpty(List dataList) {
        return !defaultCode.equals(areaCode) && level == 3 && ListUtils.size(dataList) == 0 && getActivity() != null && showEmptyTip;
    }
}
