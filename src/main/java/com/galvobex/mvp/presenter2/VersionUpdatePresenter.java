/*
 * Checks for app updates through ApiClient and shows any update data on a VersionUpdateView;
 * logout delegates to UserSession.logout. A MainPresenter model is created, but checkVersion does
 * not go through it.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.api.ApiClient;
import com.galvobex.bean.VersionUpdateBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.MainPresenter;
import com.galvobex.mvp.presenter.ResultView;
import com.galvobex.mvp.view.VersionUpdateView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.galvobex.utils.UserSession;

/**
 * 功能:版本升级Presenter
 */

public class VersionUpdatePresenter extends BasePresenter<VersionUpdateView, MainPresenter>
        implements ResultView<ResultData<VersionUpdateBean>> {

    public VersionUpdatePresenter(VersionUpdateView view, Context context) {
        super(view, context);
        model = new MainPresenter(this);
    }

    public void logout() {
        UserSession.logout();
    }

    /**
     * 检查新版本，结果交给 onSuccess3 / onError2
     */
    public void checkVersion(String versionCode) {
        // The request runs on the io scheduler and is observed on the Android main thread, so
        // onSuccess3 and onError2 reach the view on the UI thread; the platform is sent as
        // "Android" along with the caller's version code.
        setSubscription(ApiClient.getService().getUpgrade("Android", versionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<VersionUpdateBean>>() {
                    @Override
                    public void call(ResultData<VersionUpdateBean> result) {
                        onSuccess3(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError2(throwable);
                    }
                }));
    }

    @Override
    public void onSuccess3(ResultData<VersionUpdateBean> result) {
        // A null result or null data leaves nothing to show, and the view is not called.
        if(result == null || result.getData() == null) { return; }

        view.showVersionUpdate(result.getData());
    }

    @Override
    public void onError2(Throwable throwable) {
        // Needs a set view; the throwable is passed on as is.
        view.onFailure(throwable);
    }
}
