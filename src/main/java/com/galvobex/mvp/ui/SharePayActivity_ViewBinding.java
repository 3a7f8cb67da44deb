/*
 * Routes taps on five views of the pay-share screen to SharePayActivity's onClickView without
 * binding any fields on the activity. Each view is found under the root view, saved in this
 * binding and given a debouncing listener. unbind detaches those listeners through the saved
 * views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * The ids used here, such as R.id.cancel_share and R.id.share_link_btn, are also bound by
 * ShareActivity_ViewBinding.
 */
public class SharePayActivity_ViewBinding<T extends SharePayActivity> extends BaseActivity_ViewBinding<T> {
    private View cancelShareView;
    private View shareContentLayoutView;
    private View shareWxFriendBtnView;
    private View shareQqFriendBtnView;
    private View shareLinkBtnView;

    @UiThread
    public SharePayActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Even with no field to fill, findRequiredView throws if the id is missing, so the layout
        // must contain all five ids.
        view = Utils.findRequiredView(source, R.id.cancel_share, "method 'onClickView'");
        cancelShareView = view;
        // Debouncing drops extra clicks until the next main-loop pass, so a rapid double tap
        // reaches onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_content_layout, "method 'onClickView'");
        shareContentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wx_friend_btn, "method 'onClickView'");
        shareWxFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq_friend_btn, "method 'onClickView'");
        shareQqFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_link_btn, "method 'onClickView'");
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
        // There is no local target because this binding sets no fields on the activity and has
        // none to clear.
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
