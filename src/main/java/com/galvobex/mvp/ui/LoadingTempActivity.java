/*
 * Minimal splash screen with no presenter or data loading: initViews tints the status bar, records
 * startTime and calls loadVersionThenStart. That method keeps the screen up for at least 2000 ms
 * off the main thread. Then, on the main thread, it starts RequestVersionService and finishes the
 * activity, whichever way the wait ends. Back presses are consumed, so the user cannot leave
 * during the wait.
 */
package com.galvobex.mvp.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvobex.R;
import com.galvobex.manager.StatusBarManager;
import com.galvobex.service.RequestVersionService;
import com.galvobex.utils.AppLogger;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoadingTempActivity extends BaseActivity {

    private long startTime;
    private long endTime;
    private View loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading_temp;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            StatusBarManager tintManager = new StatusBarManager(this);
            tintManager.setTintEnabled(true);
            tintManager.setBackgroundResource(R.drawable.loading_bg_01);
        }
        loadingView = findViewById(R.id.loading_view);
        startTime = System.currentTimeMillis();
        loadVersionThenStart();
    }

    private void loadVersionThenStart() {
        // endTime is taken just after initViews sets startTime, so dely is close to 0 and the
        // sleep lasts nearly the full 2000 ms; for example, a dely of 5 ms gives a 1995 ms sleep.
        endTime = System.currentTimeMillis();
        // Sleeping happens on an io thread and the callbacks run on the main thread, so the UI
        // stays responsive while waiting.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // 页面至少停留2000毫秒
                long dely = endTime - startTime;
                if (2000L - dely > 0) {
                    try {
                        Thread.sleep(2000L - dely);
                        subscriber.onNext(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An interrupted sleep still hands off to the version service and closes
                        // this screen, the same as a normal finish.
                        startService(new Intent(LoadingTempActivity.this, RequestVersionService.class));
                        finish();
                    }

                    @Override
                    public void onNext(Object o) {
                        startService(new Intent(LoadingTempActivity.this, RequestVersionService.class));
                        finish();
                    }
                });
    }

    //创建透明状态栏
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only ever called with true here; the OR sets just the translucent bit, and setAttributes
        // applies the edited params to the window.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the activity; the press is only logged.
        AppLogger.log("temp home onBackPressed");
    }
}
