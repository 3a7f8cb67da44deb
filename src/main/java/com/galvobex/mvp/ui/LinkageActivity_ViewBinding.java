/*
 * Binds LinkageActivity's title, close button, subtitle, RecyclerView and submit button after the
 * parent activity binding. Clicks on the close button, the submit button and an empty view all go
 * to clickView through debouncing listeners, and clickView receives the clicked view to tell them
 * apart. The three clickable views are kept in fields so unbind can remove their listeners once
 * the parent binding and the activity fields are cleared.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LinkageActivity_ViewBinding<T extends LinkageActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Held only so unbind can detach the listeners. The empty view has no field on the activity.
     */
    private View titleCloseView;
    private View submitButtonView;
    private View emptyView;

    @UiThread
    public LinkageActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.linkActivityTitle = Utils.findRequiredViewAsType(source, R.id.link_activity_title, "field 'linkActivityTitle'", TextView.class);
        // The view is assigned inside the call, so the same instance is cast for the close-button
        // field and then receives the listener.
        target.linkActivityTitleClose = Utils.castView(view = Utils.findRequiredView(source, R.id.link_activity_title_close, "field 'linkActivityTitleClose' and method 'clickView'"), R.id.link_activity_title_close, "field 'linkActivityTitleClose'", ImageView.class);
        titleCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.linkageActivitySubTitle = Utils.findRequiredViewAsType(source, R.id.linkage_activity_sub_title, "field 'linkageActivitySubTitle'", TextView.class);
        // The id must name a RecyclerView, or the typed lookup throws.
        target.linkageActivityRecycleView = Utils.findRequiredViewAsType(source, R.id.linkage_activity_recycle_view, "field 'linkageActivityRecycleView'", RecyclerView.class);
        target.linkageActivitySubmitBt = Utils.castView(view = Utils.findRequiredView(source, R.id.linkage_activity_submit_bt, "field 'linkageActivitySubmitBt' and method 'clickView'"), R.id.linkage_activity_submit_bt, "field 'linkageActivitySubmitBt'", Button.class);
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        // The empty view only gets a click handler and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.linkage_activity_empty_view, "method 'clickView'");
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is captured first so the fields can be nulled after super.unbind runs.
        super.unbind();

        target.linkActivityTitle = null;
        target.linkActivityTitleClose = null;
        target.linkageActivitySubTitle = null;
        target.linkageActivityRecycleView = null;
        target.linkageActivitySubmitBt = null;

        // Each listener is removed before its field is cleared, so none of the three views still
        // forwards clicks to the activity.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
