/*
 * Binds the share screen's views to fields on a ShareActivity and sends taps on nine of them to
 * its onClickView. The constructor calls the parent binding first, then finds each id under the
 * root view; views that need a field are cast to their type, and clickable views get a debouncing
 * listener. Those clickable views are saved in this binding's own fields. unbind clears the
 * activity fields and uses the saved views to detach every listener, so it depends on the
 * constructor having set them all.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Parent setup happens first in the constructor and parent cleanup first in unbind, both through
 * super.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * One saved view per click listener, nine in total; unbind needs them because four of the
     * clicked views have no field on the target.
     */
    private View cancelShareView;
    private View shareQqFriendBtnView;
    private View shareQqZoneBtnView;
    private View shareContentLayoutView;
    private View workWxLayoutView;
    private View shareWxFriendBtnView;
    private View shareCircleFriendsBtnView;
    private View shareWbBtnView;
    private View shareLinkBtnView;

    @UiThread
    public ShareActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description names both the field and the method, so a missing id reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.cancel_share, "field 'cancelShare' and method 'onClickView'");
        // castView reuses the view already found, so the field and the click listener refer to the
        // same instance.
        target.cancelShare = Utils.castView(view, R.id.cancel_share, "field 'cancelShare'", TextView.class);
        cancelShareView = view;
        // The debouncing listener drops repeated clicks until it is re-enabled on the next
        // main-loop pass, so a fast double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq_friend_btn, "field 'shareQqFriendBtn' and method 'onClickView'");
        target.shareQqFriendBtn = Utils.castView(view, R.id.share_qq_friend_btn, "field 'shareQqFriendBtn'", ImageView.class);
        shareQqFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The two layouts around the share buttons are bound as fields only and get no listener.
        target.qqLayout = Utils.findRequiredViewAsType(source, R.id.qq_layout, "field 'qqLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.share_qq_zone_btn, "field 'shareQqZoneBtn' and method 'onClickView'");
        target.shareQqZoneBtn = Utils.castView(view, R.id.share_qq_zone_btn, "field 'shareQqZoneBtn'", ImageView.class);
        shareQqZoneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.qqZoneLayout = Utils.findRequiredViewAsType(source, R.id.qq_zone_layout, "field 'qqZoneLayout'", LinearLayout.class);
        // The content area is clickable too and shares onClickView, so the activity tells it apart
        // from the buttons by the view's id.
        view = Utils.findRequiredView(source, R.id.share_content_layout, "field 'shareContentLayout' and method 'onClickView'");
        target.shareContentLayout = Utils.castView(view, R.id.share_content_layout, "field 'shareContentLayout'", LinearLayout.class);
        shareContentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.shareContentTypeLayout = Utils.findRequiredViewAsType(source, R.id.share_content_type_layout, "field 'shareContentTypeLayout'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        // The field name keeps its underscores, and the description string uses the same name, so
        // a lookup failure reports it exactly as written.
        view = Utils.findRequiredView(source, R.id.work_wx_layout, "field 'work_wx_layout' and method 'onClickView'");
        target.work_wx_layout = Utils.castView(view, R.id.work_wx_layout, "field 'work_wx_layout'", LinearLayout.class);
        workWxLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These four buttons only forward clicks; the target holds no field for them, so the saved
        // view is their only reference.
        view = Utils.findRequiredView(source, R.id.share_wx_friend_btn, "method 'onClickView'");
        shareWxFriendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_circle_friends_btn, "method 'onClickView'");
        shareCircleFriendsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wb_btn, "method 'onClickView'");
        shareWbBtnView = view;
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
        // Reading target into a local first keeps the clearing below independent of this.target
        // after super.unbind() returns.
        ShareActivity target = (ShareActivity) this.target;
        super.unbind();

        // All ten target fields set in the constructor are cleared here, so the activity no longer
        // holds the views.
        target.cancelShare = null;
        target.shareQqFriendBtn = null;
        target.qqLayout = null;
        target.shareQqZoneBtn = null;
        target.qqZoneLayout = null;
        target.shareContentLayout = null;
        target.shareContentTypeLayout = null;
        target.topLayout = null;
        target.bottomLayout = null;
        target.work_wx_layout = null;

        // Each listener is detached before its saved view is dropped; an unset field here would
        // throw, so unbind relies on a fully completed constructor.
        cancelShareView.setOnClickListener(null);
        cancelShareView = null;
        shareQqFriendBtnView.setOnClickListener(null);
        shareQqFriendBtnView = null;
        shareQqZoneBtnView.setOnClickListener(null);
        shareQqZoneBtnView = null;
        shareContentLayoutView.setOnClickListener(null);
        shareContentLayoutView = null;
        workWxLayoutView.setOnClickListener(null);
        workWxLayoutView = null;
        shareWxFriendBtnView.setOnClickListener(null);
        shareWxFriendBtnView = null;
        shareCircleFriendsBtnView.setOnClickListener(null);
        shareCircleFriendsBtnView = null;
        shareWbBtnView.setOnClickListener(null);
        shareWbBtnView = null;
        shareLinkBtnView.setOnClickListener(null);
        shareLinkBtnView = null;
    }
}
