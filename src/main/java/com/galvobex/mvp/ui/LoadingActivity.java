/*
 * Startup screen that initializes the push, event logging and OCR helpers, then leads into
 * MainActivity. With AppConfig.debugLogging set, it shows an environment chooser pre-filled with
 * the last saved server IP, and its buttons pick a server and enter; otherwise initViews navigates
 * at once. The presenter reports through onLoadSuccess or onFailure, and either result goes
 * through startDelayedNavigation. That method holds the screen until about 1500 ms after initViews
 * recorded startTime. All routes end in navigateToMain, which launches MainActivity without
 * animation and finishes this activity.
 */
package com.galvobex.mvp.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.data.ResultData;
import com.galvobex.logs.LogCollector;
import com.galvobex.manager.StatusBarManager;
import com.galvobex.mvp.presenter.LoadingPresenter;
import com.galvobex.mvp.view.LoadingView;
import com.galvobex.service.GeTuiIntentService;
import com.galvobex.service.GeTuiPushService;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.OcrHelper;
import com.galvobex.utils.SpUtils;
import com.galvobex.utils.AppConfig;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoadingActivity extends BaseFragmentActivity<LoadingPresenter> implements LoadingView {

    @BindView(R.id.loading_debug_select_view)
    View debugRootView;

    /**
     * startTime is set in initViews and endTime when delayed navigation begins; their difference
     * is how long the screen has already been shown.
     */
    private long startTime;
    private long endTime;

    private EditText serverIpInput;
    private View environmentSelectView;
    private View loadingView;

    /**
     * Created only in the debug branch of initViews, as are serverIpInput and
     * environmentSelectView; the environment_ok case in onClickBtn depends on this field and
     * serverIpInput.
     */
    private SpUtils preferenceStore;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoadingPresenter(this,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //个推服务
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
        //埋点收集服务
        LogCollector.getInstance().init();
        //初始化OcrHelper
        OcrHelper.init(this);
    }

    @Override
    protected void initViews() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KITKAT), so the translucent, tinted status
        // bar is applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            StatusBarManager tintManager = new StatusBarManager(this);
            tintManager.setTintEnabled(true);
            tintManager.setBackgroundResource(R.drawable.loading_bg_01);
        }
        loadingView = findViewById(R.id.loading_view);
        startTime = System.currentTimeMillis();
        if (AppConfig.debugLogging) { //测试环境 显示环境选择窗口
            preferenceStore = new SpUtils(MyApplication.getInstance());
            environmentSelectView = findViewById(R.id.loading_environment_select_view);
            environmentSelectView.setVisibility(View.VISIBLE);
            serverIpInput = (EditText) environmentSelectView.findViewById(R.id.environment_ip);
            String ip = preferenceStore.getString("server_ip", "");
            // An empty saved value leaves the field as the layout defines it.
            if(!ip.equals("")){
                serverIpInput.setText(ip);
            }
        } else { // 正式环境 直接跳转
            navigateToMain();
        }
    }

    //创建透明状态栏
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent bit, and AND with its complement clears only that bit,
            // leaving the other window flags intact. setAttributes pushes the edited params back
            // so the window applies them.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    private void startDelayedNavigation(){
        endTime = System.currentTimeMillis();
        // The wait runs on an io thread so sleeping never blocks the UI, and the result comes back
        // on the main thread, where the activity is started. Example: a load finishing 400 ms
        // after initViews gives dely 400 and a 1100 ms sleep; at 1500 ms or later it emits at
        // once.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // 页面至少停留1500毫秒
                long dely = endTime - startTime;
                if (1500L - dely > 0) {
                    try {
                        Thread.sleep(1500L - dely);
                        subscriber.onNext(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onNext(0);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An interrupted sleep still leads into the app rather than leaving the
                        // user on this screen.
                        navigateToMain();
                    }

                    @Override
                    public void onNext(Object o) {
                        navigateToMain();
                    }
                });
    }

    private void navigateToMain(){
        Intent intent = new Intent(getApplication(), MainActivity.class);
        // Marks where MainActivity was opened from; overridePendingTransition(0, 0) then drops the
        // switch animation, and finish keeps the splash off the back stack.
        intent.putExtra("where_from", "LoadingActivity");
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    private void dismissEnvironmentAndEnter(){
        // The null check covers the release branch, where the chooser view is never looked up.
        if(environmentSelectView!=null && environmentSelectView.getVisibility() == View.VISIBLE){
            environmentSelectView.setVisibility(View.GONE);
        }
        navigateToMain();
    }

    @OnClick({R.id.environment_ok,R.id.environment_test,R.id.environment_version})
    public void onClickBtn(View view){
        switch (view.getId()){
            case R.id.environment_ok:
                String ip = serverIpInput.getText().toString();
                // The typed IP is applied for this run and saved under server_ip, which initViews
                // reads back to pre-fill the field on the next debug launch.
                ApiConfig.setServerIp(ip);//设置sercerIp
                preferenceStore.putString("server_ip",ip);
                dismissEnvironmentAndEnter();
                break;
            // The test and version buttons instead set ApiConfig.baseUrl directly to the test or
            // release endpoint, as the inline notes mark.
            case R.id.environment_test:
                dismissEnvironmentAndEnter();
                ApiConfig.baseUrl = "http://passport.shop.example/api/";//测试环境
                break;
            case R.id.environment_version:
                dismissEnvironmentAndEnter();
                ApiConfig.baseUrl = "https://passport.shop.example/api/";//正式环境
                break;
        }
    }

    @Override
    public void onLoadSuccess() {
        // Success and failure are handled alike: both only wait out the minimum display time and
        // then enter the app.
        startDelayedNavigation();
    }

    @Override
    public void onFailure(Throwable t) {
        startDelayedNavigation();
    }

    @Override
    public void onResult(ResultData pageData) {

    }

}
