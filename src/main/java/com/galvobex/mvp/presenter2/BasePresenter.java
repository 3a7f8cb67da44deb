/*
 * Base for the presenters in this package: it pairs a view T with a model K taken from the
 * mvp.presenter package. Each subclass constructor builds the model and passes itself in as the
 * callback target. Rx work is tracked either in one replaceable slot or in a growing composite,
 * and destroy cancels both, detaches the model and drops every reference. Code that may run after
 * destroy has to check view for null, as request and showRequestError do.
 */
package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.BaseView;
import com.galvobex.utils.NetworkUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T extends BaseView, K extends com.galvobex.mvp.presenter.BasePresenter> {

    /**
     * Set by the constructor; destroy sets it to null.
     */
    protected T view;
    /**
     * Stays null until the subclass constructor assigns it, and destroy sets it back to null.
     */
    protected K model;
    protected Context context;
    /**
     * Holds one request at a time; setSubscription cancels the one it replaces.
     */
    protected Subscription subscription;
    /**
     * Created lazily by addSubscription and holds every request that is allowed to run at the same
     * time as the others.
     */
    protected CompositeSubscription subscriptions;

    public BasePresenter(T view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void destroy() {
        // The isUnsubscribed checks keep destroy from acting twice on a subscription that is
        // already finished or cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            // clear unsubscribes every member, and the field is then set to null, so a later
            // addSubscription starts a new composite.
            subscriptions.clear();
        }
        if (model != null) {
            // The model is detached before the references are dropped, while model is still set.
            model.detachView();
        }
        subscription = null;
        subscriptions = null;
        view = null;
        model = null;
        context = null;
    }

    /**
     * Cancels any running request in the slot before storing the new one, so a second call to
     * loadCategories drops the first response, for example.
     */
    public final void setSubscription(Subscription subscription) {
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        this.subscription = subscription;
    }

    /**
     * 在 io 线程发请求、主线程处理结果；请求失败交给 onFailure。
     */
    protected <R> Subscription request(Observable<R> observable, Action1<R> onResult) {
        // The returned Subscription is not stored here; callers must pass it to setSubscription or
        // addSubscription for destroy to cancel it.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error that arrives after destroy finds view set to null and is
                        // dropped.
                        if (view != null) {
                            view.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * 接口失败：网络类错误交给 onFailure；服务端返回码包成 ResultData 交给 onResult，
     * 登录失效的 "000000000002" 记为 "-2"。
     */
    protected void showRequestError(String code, String message, Throwable throwable) {
        if (view == null) {
            return;
        }
        if (NetworkUtil.isValidCode(code, throwable)) {
            view.onFailure(throwable);
        } else {
            ResultData result = new ResultData();
            // Any other server code is copied unchanged: "17" stays "17", while "000000000002"
            // becomes "-2".
            result.setStatusCode("000000000002".equals(code) ? "-2" : code);
            result.setMessage(message);
            view.onResult(result);
        }
    }

    public final void addSubscription(Subscription subscription) {
        // The composite is created on first use, also after a destroy has set it to null.
        this.subscriptions = subscriptions == null ? new CompositeSubscription() : subscriptions;
        this.subscriptions.add(subscription);
    }
}
