/*
 * Routes clicks on five views of the share-pay screen to SharePayActivity.onClickView and removes
 * those listeners again. Both bind entry points cast the target to T and pass it to bindActivity,
 * which creates a SharePayBinder. The constructor of SharePayBinder looks up each view, keeps it
 * in a private field and attaches a debouncing listener. unbind uses those fields to detach each
 * listener and then nulls them, so it can run only once per binder.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

/**
 * The two overrides cast an untyped target to T without checking it, so callers must pass a
 * SharePayActivity or one of its subclasses.
 */
public class SharePayActivity$$ViewBinder<T extends SharePayActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindBase(Finder finder, BaseActivity target, Object source) {
        return bindActivity(finder, (T) target, source);
    }
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindActivity(finder, (T) target, source);
    }
    public Unbinder bindActivity(Finder finder, T target, Object source) {
        return new SharePayBinder<T>(target, finder, source);
    }
    /**
     * It keeps the five views only so that unbind can clear their listeners. It writes no fields
     * on the target because the activity binds no view fields.
     */
    protected static class SharePayBinder<T extends SharePayActivity> extends BaseActivityBinding<T> {
        private View cancelShareView;
        private View shareContentLayoutView;
        private View shareWxFriendBtnView;
        private View shareQqFriendBtnView;
        private View shareLinkBtnView;

        /**
         * target is final because each anonymous listener below captures it.
         */
        protected SharePayBinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            View view;
            // findRequiredView fails with the given description when the id is missing from the
            // inflated layout, so all five ids must exist there.
            view = finder.findRequiredView(source, R.id.cancel_share, "method 'onClickView'");
            cancelShareView = view;
            // The debouncing listener ignores a second click that arrives before the first one has
            // been handled, so a double tap starts only one share or copy.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.share_content_layout, "method 'onClickView'");
            shareContentLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.share_wx_friend_btn, "method 'onClickView'");
            shareWxFriendBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.share_qq_friend_btn, "method 'onClickView'");
            shareQqFriendBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
            view = finder.findRequiredView(source, R.id.share_link_btn, "method 'onClickView'");
            shareLinkBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
        }
        @Override
        public void unbind() {
            // The base unbind runs first. After this method every stored view is null.
            super.unbind();
            cancelShareView.setOnClickListener(null);
            cancelShareView = null;
            shareContentLayoutView.setOnClickListener(null);
            shareContentLayoutView = null;
            shareWxFriendBtnView.setOnClickListener(null);
            shareWxFriendBtnView = null;
            shareQqFriendBtnView.setOnClickListener(null);
            shareQqFriendBtnView = null;
            shareLinkBtnView.setOnClickListener(null);
            shareLinkBtnView = null;
        }
    }
}
