/*
 * Abstract base for fragments that run a fixed setup sequence. onCreate starts the page-load
 * timer, registers this fragment with whichever UserSession observables the subclass opts into,
 * and then calls readArguments, initPresenter and initData in that order. onCreateView inflates
 * and binds the layout only once, caches it in rootView so later view creations reuse the same
 * tree, and stops the timer. Data loading runs at most once through lazyLoadOnce, started either
 * from onCreateView or from setUserVisibleHint when the page becomes visible. update routes
 * observer notifications by argument type to overridable hooks, and onDestroy removes the
 * registrations and destroys the presenter.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.StationBean;
import com.galvobex.data.LoginData;
import com.galvobex.mvp.presenter2.BasePresenter;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.PageLoadTracker;
import com.galvobex.utils.UserSession;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements Observer {

    /**
     * Built from the application context in onCreateView, and set only during the first view
     * creation.
     */
    protected LayoutInflater inflater;
    /**
     * Cached root view. It is non-null once onCreateView has run, and setUserVisibleHint relies on
     * that to decide whether loading can start.
     */
    private View rootView;
    /**
     * Guards onLazyLoad so it runs at most once per fragment instance, even when onCreateView is
     * called again.
     */
    private boolean lazyLoaded = false;
    protected PageLoadTracker pageTracker = new PageLoadTracker();
    protected T presenter;

    /**
     * Application context taken in onCreate, so it outlives the host activity. getActivity() must
     * be non-null when onCreate runs.
     */
    protected Context context;
    /**
     * 获取当前View的id
     */
    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTracker.markStart();//记录页面加载开始
        context = getActivity().getApplicationContext();
        // The same three isObserving flags are checked again in onDestroy. If a subclass's flags
        // changed between the two calls, a registration could be left behind.
        if(isObservingAccount()){
            observeAccount();
        }
        if(isObservingStation()){
            observeStation();
        }
        if(isObservingSession()){
            observeSession();
        }
        //读取传入参数
        readArguments();
        // Arguments are read first so that both the presenter setup and the data setup can use
        // them.
        initPresenter();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            // Runs only on the first call. Later calls skip binding, initView, initListener and
            // the timer mark, and return the cached tree.
            rootView = inflater.inflate(getLayoutId(),null);
            //初始化View
            ButterKnife.bind(this, rootView);
            this.inflater = LayoutInflater.from(context);
            initView(rootView);
            initListener();
            // The load timer spans from onCreate to the end of the first view setup.
            pageTracker.markEnd();//记录页面加载结束
        }
        // Without lazy loading, data loads on the first view creation. With lazy loading (the
        // default), it loads here only if the page is already visible, and otherwise waits for
        // setUserVisibleHint(true).
        if (!isLazyLoad() || getUserVisibleHint()) {
            lazyLoadOnce();
        }
        // The cached rootView may still be attached from an earlier creation. A view can have only
        // one parent, so it is detached before being returned to be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 初始化View
     */
    protected abstract void initView(View view);

    /**
     * 初始化监听器
     */
    protected void initListener() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 沉浸式状态栏下，给顶部视图留出状态栏高度
     */
    protected void adjustStatusBarPadding(View v) {
        // Applies only on API 23 and above; on older versions the view keeps its padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = 0;
            // Looks up the platform status_bar_height dimension by name. An id of 0 means it was
            // not found, so the height stays 0 and the padding is left unchanged.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            if (statusBarHeight > 0) {
                // Replaces all four paddings: the top becomes the status bar height, and left,
                // right and bottom become 0.
                v.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * 读取 getArguments() 中的参数，在 initPresenter 和 initData 之前
     */
    protected void readArguments() {
    }

    protected void initPresenter() {
    }

    /**
     * 懒加载：页面第一次可见时加载一次数据
     */
    protected boolean isLazyLoad() {
        // Default true: subclasses load when the page first becomes visible, not when the view is
        // created.
        return true;
    }

    /**
     * The default lazy-load action delegates to loadData, so overriding this method replaces that
     * call.
     */
    protected void onLazyLoad() {
        loadData();
    }

    protected void loadData() {
    }

    protected void reload() {
    }

    private void lazyLoadOnce() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The rootView check ignores a visibility hint that arrives before onCreateView. In that
        // case the load happens in onCreateView, because getUserVisibleHint is then true.
        if (isVisibleToUser && rootView != null) {
            lazyLoadOnce();
        }
    }

    /**
     * 页面已脱离或所在 Activity 正在关闭
     */
    protected boolean isDetachedOrFinishing() {
        // Null is checked first, so isFinishing is reached only when an activity exists.
        return getActivity() == null || isDetached() || getActivity().isFinishing();
    }

    protected boolean shouldTrackPage() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrackPage()) {
            // The page code is keyed by the runtime subclass's full class name, not by
            // BaseFragment.
            EventTracker.updatePageCodeByKey(this.getClass().getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isObservingAccount()){
            unobserveAccount();
        }
        if(isObservingStation()){
            unobserveStation();
        }
        if(isObservingSession()){
            unobserveSession();
        }
        // presenter stays null if the subclass never assigned one in initPresenter.
        if(presenter != null){
            presenter.destroy();
        }
    }

    /**
     * 显示进度对话框
     */
    public final void showProcessDialog() {
        // Does nothing while the activity is gone or finishing. Any exception thrown by showDialog
        // is printed and swallowed.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        try {
            getActivity().showDialog(R.id.show_process);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 关闭进度对话框
     */
    public final void dismissProcessDialog() {
        // There is no activity check here. A null activity throws a NullPointerException, which
        // the catch prints and swallows like any other failure.
        try {
            getActivity().removeDialog(R.id.show_process);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 用户登录失效时清除登录信息并跳转登录页
     */
    public void checkLoginState(){
        // Login data is cleared on every call. The toast and the navigation are skipped while
        // LoginActivity.isShowing is set, so repeated calls don't open login screens on top of
        // each other.
        UserSession.clearLoginData();
        if(!LoginActivity.isShowing) {
            Toast.makeText(getActivity(),"用户登录失效",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public final void update(Observable observable, Object arg) {
        // Dispatches on the runtime type of arg: null goes to onEmptyUpdate, a String calls
        // onApplySuccess only when it equals apply_success, and any other type is ignored. A
        // fragment registered on several observables receives all of them through this one method.
        if(arg != null) {
            if (arg instanceof LoginData) {
                onLoginDataUpdate((LoginData) arg);
            } else if (arg instanceof StationBean) {
                onStationUpdate((StationBean) arg);
            } else if (arg instanceof Integer) {
                onIntegerUpdate((Integer)arg);
            } else if(arg instanceof String){
                if("apply_success".equals(arg)){
                    onApplySuccess();
                }
            }
        }else{
            onEmptyUpdate();
        }
    }

    /**
     * 是否需要观察Session类型的通知
     */
    protected boolean isObservingSession(){
        return false;
    }

    /**
     * 申请成功
     */
    public void onApplySuccess() {

    }

    /**
     * 删除Session观察者
     */
    private void unobserveSession() {
        // Called from onDestroy only when isObservingSession returns true, mirroring the
        // registration made in onCreate.
        UserSession.sessionObservable.deleteObserver(this);
    }

    /**
     * 观察Session
     */
    private void observeSession() {
        UserSession.sessionObservable.addObserver(this);
    }

    /**
     * 是否需要观察LOGIN_DATA类型的通知
     */
    protected boolean isObservingAccount(){
        return false;
    }


    /**
     * 用户登录信息改变
     * @param loginData
     */
    public void onLoginDataUpdate(LoginData loginData){

    }

    public void onEmptyUpdate() {

    }

    public void onStationUpdate(StationBean stationBean) {
    }

    /**
     * 注册用户观察者
     */
    private void observeAccount() {
        UserSession.accountObservable.addObserver(this);
    }

    /**
     * 是否需要监听STATION
     */
    protected boolean isObservingStation() {
        return false;
    }

    /**
     * 删除用户观察者
     */
    private void unobserveAccount() {
        UserSession.accountObservable.deleteObserver(this);
    }

    /**
     * 注册站点观察者
     */
    private void observeStation() {
        UserSession.stationObservable.addObserver(this);
    }

    /**
     * 删除站点观察者
     */
    private void unobserveStation() {
        UserSession.stationObservable.deleteObserver(this);
    }

    public void onIntegerUpdate(Integer integerValue) {
    }

}
