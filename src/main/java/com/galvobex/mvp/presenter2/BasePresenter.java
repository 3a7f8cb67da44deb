package com.galvobex.mvp.presenter2;

import android.content.Context;

import com.galvobex.mvp.view.BaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for screen presenters: holds the view, the model it builds, and Rx subscriptions that
 * destroy() releases.
 */
public abstract class BasePresenter<T extends BaseView, K extends com.galvobex.mvp.presenter.BasePresenter> {

    protected T view;
    protected K model;
    protected Context context;
    protected Subscription subscription;
    protected CompositeSubscription subscriptions;

    public BasePresenter(T view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Call once when the screen goes away. Every field is nulled afterwards, so any later callback
     * that touches view will throw.
     */
    public void destroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // clear() unsubscribes the members but keeps the composite usable; the reference is
        // dropped right after anyway.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        if (model != null) {
            model.detachView();
        }
        subscription = null;
        subscriptions = null;
        view = null;
        model = null;
        context = null;
    }

    /**
     * Only one request tracked here at a time: starting a new one cancels the previous
     * still-running one.
     */
    public final void setSubscription(Subscription subscription) {
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        this.subscription = subscription;
    }

    /**
     * The composite is created lazily, so requests added here run side by side and are only
     * cancelled by destroy().
     */
    public final void addSubscription(Subscription subscription) {
        this.subscriptions = subscriptions == null ? new CompositeSubscription() : subscriptions;
        this.subscriptions.add(subscription);
    }
}
