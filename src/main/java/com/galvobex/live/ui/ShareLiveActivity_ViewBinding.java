/*
 * Binds ShareLiveActivity's views and clicks from a source view, and undoes this in unbind. The
 * constructor looks up six required views and stores four of them in target fields. It routes
 * clicks on five views to target.onClickView through debouncing listeners. Each clicked view is
 * also kept here so that unbind can null the target fields after the base unbind and then detach
 * every listener.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseActivity_ViewBinding;

public class ShareLiveActivity_ViewBinding<T extends ShareLiveActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These references exist only so unbind can remove listeners; ll_container and
     * share_wechat_friend_btn are kept only here, with no target field.
     */
    private View ivCloseView;
    private View shareWxFriendBtnView;
    private View shareQQFriendBtnView;
    private View llContainerView;
    private View shareWechatFriendBtnView;

    @UiThread
    public ShareLiveActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description string names the field and method that a missing view affects, so the
        // lookup failure says what broke.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickView'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener guards against rapid repeat taps, so a burst of taps reaches
        // onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // tvKeyword gets no listener, so it has no saved view and no listener to clear in unbind.
        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_wx_friend_btn, "field 'shareWxFriendBtn' and method 'onClickView'");
        target.shareWxFriendBtn = Utils.castView(view, R.id.share_wx_friend_btn, "field 'shareWxFriendBtn'", ImageView.class);
        shareWxFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq_friend_btn, "field 'shareQQFriendBtn' and method 'onClickView'");
        target.shareQQFriendBtn = Utils.castView(view, R.id.share_qq_friend_btn, "field 'shareQQFriendBtn'", ImageView.class);
        shareQQFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // This view is bound only for its click and gets no target field.
        view = Utils.findRequiredView(source, R.id.ll_container, "method 'onClickView'");
        llContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_friend_btn, "method 'onClickView'");
        shareWechatFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the nulling below acts on that
        // same target.
        T target = this.target;
        super.unbind();

        target.ivClose = null;
        target.tvKeyword = null;
        target.shareWxFriendBtn = null;
        target.shareQQFriendBtn = null;

        // Clearing each listener drops the target reference that the anonymous listener holds, so
        // these views no longer keep the activity reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        shareWxFriendBtnView.setOnClickListener(null);
        shareWxFriendBtnView = null;
        shareQQFriendBtnView.setOnClickListener(null);
        shareQQFriendBtnView = null;
        llContainerView.setOnClickListener(null);
        llContainerView = null;
        shareWechatFriendBtnView.setOnClickListener(null);
        shareWechatFriendBtnView = null;
    }
}
