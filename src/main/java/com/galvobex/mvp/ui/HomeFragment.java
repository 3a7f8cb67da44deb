/*
 * Drives a home screen built on a pull-to-refresh XRecyclerView. User actions, lazy loading and
 * session changes all lead into onRefresh or onLoadMore, which ask HomePresenter for data. The
 * presenter answers through the HomeView callbacks, which fill HomeAdapter and stop the loading
 * indicators. A location service is bound in onCreate and unbound in onDestroy, and the fragment
 * observes UserSession over the same span, so session, login or station changes trigger a fresh
 * load. Two flags carry UI state across calls: one tracks the go-to-top button, the other an icon
 * rotation that starts on a click and finishes in onResume.
 */
package com.galvobex.mvp.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.HomeAdapter;
import com.galvobex.bean.StationBean;
import com.galvobex.data.HomeData;
import com.galvobex.data.HomeProductData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.HomePresenter;
import com.galvobex.mvp.view.HomeView;
import com.galvobex.service.BDLocationService;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ViewRotationUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements XRecyclerView.LoadingListener,HomeView{

    @BindView(R.id.home_recycler_view)
    XRecyclerView homeRecyclerView;

    @BindView(R.id.main_current_station_name)
    TextView stationTextView;

    @BindView(R.id.main_current_station_icon)
    ImageView stationTextIcon;

    @BindView(R.id.sale_goto_top)
    ImageView goToTop;

    private LinearLayoutManager layoutManager;

    private HomeAdapter homeAdapter;
    private Animation showGoToTopAnim;
    private Animation hideGoToTopAnim;

    /**
     * Mirrors whether goToTop is shown, so the scroll listener starts the show or hide animation
     * only when the state changes, not on every scroll event.
     */
    private boolean goToTopVisible =false;
    /**
     * Set when the station picker is opened after the icon has turned to 180 degrees; onResume
     * turns it on to 360 and clears it, and while it is set further picker clicks are ignored.
     */
    private boolean pendingIconRotation=false;

    /**
     * Null until the service connects, and null again after it disconnects.
     */
    private BDLocationService locationService;


    private ServiceConnection serviceConnection=new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            locationService=((BDLocationService.LocalBinder) service).getService();

            // Locating starts only when no user is logged in; a logged-in session skips it.
            if(!UserSession.isLoggedIn()){

                if(locationService!=null){
                    locationService.startLocating();

                }

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationService=null;

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE creates the service if it is not running; the binding lasts until
        // onDestroy unbinds the same connection object, so both calls must keep using
        // serviceConnection.
        Intent intent=new Intent(getActivity(),BDLocationService.class);
        getActivity().bindService(intent,serviceConnection,Context.BIND_AUTO_CREATE);
        // Registered here and removed in onDestroy, so the session callbacks below can arrive
        // before initView has bound the views.
        UserSession.observable.addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSession.observable.deleteObserver(this);
        getActivity().unbindService(serviceConnection);
    }

    @Override
    public void onResume() {
        super.onResume();

        if(pendingIconRotation){

            // Completes the turn started in onBtnClick: the icon goes 0 to 180 on the click, then
            // 180 to 360 here, each over 300 ms.
            ViewRotationUtils.animateRotation(stationTextIcon,180f,360f,300);
            pendingIconRotation=false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPresenter() {
        presenter=new HomePresenter(this,getActivity());
    }

    @Override
    protected void loadData() {

        AppLogger.logInfo("loadData.....");
        onRefresh();
    }

    @Override
    protected void initView(View rootView) {


        // Keeps the text already in the layout when no station is selected.
        stationTextView.setText(UserSession.getStation()==null?stationTextView.getText():UserSession.getStation().getSubstationName());

        layoutManager=new LinearLayoutManager(context);
        homeRecyclerView.setLayoutManager(layoutManager);

        homeRecyclerView.setLoadingListener(this);
        homeRecyclerView.setArrowImageView(R.drawable.pull_to_refresh_iconfont_downgrey);

        homeAdapter=new HomeAdapter(getActivity());
        homeRecyclerView.setAdapter(homeAdapter);

        showGoToTopAnim= AnimationUtils.loadAnimation(context,R.anim.go_top_in);
        hideGoToTopAnim=AnimationUtils.loadAnimation(context,R.anim.go_top_out);

        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // show the go-to-top button once the list is scrolled past item 11
                if(layoutManager.findLastVisibleItemPosition()>11){

                    // Scrolling so the last visible position moves from 10 to 12 shows the button
                    // once; further scrolling to 20 does nothing more until the position drops
                    // back to 11 or less.
                    if(!goToTopVisible){

                        goToTop.setVisibility(View.VISIBLE);
                        goToTop.startAnimation(showGoToTopAnim);
                        goToTop.setClickable(true);
                        goToTopVisible=true;
                    }

                }else{

                    if(goToTopVisible){

                        goToTop.setVisibility(View.GONE);
                        goToTop.startAnimation(hideGoToTopAnim);
                        goToTop.setClickable(false);
                        goToTopVisible=false;

                    }

                }
            }
        });


    }

    /**
     * Both indicators are stopped first so a pull-to-refresh or load-more never stays spinning,
     * even when the response has no data.
     */
    @Override
    public void showHome(HomeData data) {

        homeRecyclerView.refreshComplete();
        homeRecyclerView.loadMoreComplete();

        dismissProcessDialog();

        // With no data, the current contents are kept rather than cleared, and only a toast
        // appears.
        if(data.noData()){
            ToastUtil.showToastResWithGravity(context,R.string.home_data_null, Gravity.NO_GRAVITY);
            return;

        }

        // Clearing first makes the calls below replace the previous content rather than append to
        // it; the header sections are passed in the order banner, category, activity list,
        // preferred shop.
        homeAdapter.clear();

        homeAdapter.setHeaderData(data.getHeaderData().getBanner());
        homeAdapter.setHeaderData(data.getHeaderData().getCategory());
        homeAdapter.setHeaderData(data.getHeaderData().getActivityList());
        homeAdapter.setHeaderData(data.getHeaderData().getPreferShop());

        // The product list holds at most one entry, and stays empty when the response carries no
        // product data.
        List<HomeProductData> list=new ArrayList<>();

        if(data.getProductData()!=null){
            list.add(data.getProductData());
        }


        homeAdapter.setProductList(list);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the next page to what showHome set, without clearing.
     */
    @Override
    public void showHomeProduct(HomeProductData data) {

        dismissProcessDialog();
        homeRecyclerView.loadMoreComplete();
        homeAdapter.addProductData(data);
        homeAdapter.notifyDataSetChanged();
    }



    @Override
    public void showRefreshFinished() {
        dismissProcessDialog();
        homeRecyclerView.loadMoreComplete();
    }

    /**
     * Load-more stays off from here until onRefresh turns it back on.
     */
    @Override
    public void showEmptyState() {
        homeRecyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * Only resets the indicators and the dialog; no message is shown, and the list keeps its
     * current contents.
     */
    @Override
    public void onFailure(Throwable error) {

        homeRecyclerView.refreshComplete();
        homeRecyclerView.loadMoreComplete();
        dismissProcessDialog();

    }

    @Override
    public void onResult(ResultData result) {
        if(result!=null){
            if("-2".equals(result.getStatusCode())){

            }
        }
    }

    /**
     * Used for pull-to-refresh, for the lazy first load and for every session change.
     */
    @Override
    public void onRefresh() {

        showProcessDialog();

        // The null checks cover calls that come before initView, such as a session update right
        // after onCreate.
        if(stationTextView!=null){
            stationTextView.setText(UserSession.getStation()==null?stationTextView.getText():UserSession.getStation().getSubstationName());
        }

        presenter.refresh();


        // Re-enables paging that showEmptyState may have switched off on the last page.
        if(homeRecyclerView!=null){
            homeRecyclerView.setLoadingMoreEnabled(true);
        }

    }

    @Override
    public void onLoadMore() {
        showProcessDialog();
        presenter.loadNextPage();
    }

    /**
     * All three session callbacks reload the whole screen through onRefresh.
     */
    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);

        onRefresh();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();

        onRefresh();
    }

    @Override
    public void onStationUpdate(StationBean station) {
        super.onStationUpdate(station);

        onRefresh();
    }


    @OnClick({R.id.main_local_change_btn,R.id.main_search_view,R.id.sale_goto_top})
    void onBtnClick(View v){

        switch (v.getId()){

            case R.id.main_local_change_btn:

                // Guarding on the flag stops a second tap from opening another picker and turning
                // the icon again before onResume has reset it.
                if(!pendingIconRotation){

                    ViewRotationUtils.animateRotation(stationTextIcon,0f,180f,300);
                    Intent mIntent=new Intent(getActivity(), StationOptActivity.class);
                    getActivity().startActivity(mIntent);
                    pendingIconRotation=true;
                }

                break;
            case R.id.main_search_view:

                Intent searsIntent=new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(searsIntent);

                break;

            case R.id.sale_goto_top:

                homeRecyclerView.smoothScrollToPosition(0);

                break;

        }
    }


    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
