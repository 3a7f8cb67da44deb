/*
 * Binds GiftListActivity's detail layout, empty view and text view onto the activity after the
 * base binding. It routes the close and refresh buttons to one onClick handler that receives the
 * tapped view. Each lookup fails at bind time with the quoted description if the layout lacks the
 * id, so a missing view shows up when the activity binds rather than later as a null field.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GiftListActivity_ViewBinding<T extends GiftListActivity> extends BaseActivity_ViewBinding<T> {
    private View closeView;
    private View refreshView;

    @UiThread
    public GiftListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mGiftListDetailLayout = Utils.findRequiredViewAsType(source, R.id.gift_list_detail_layout, "field 'mGiftListDetailLayout'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type may sit at gift_empty_view.
        target.mGiftEmptyView = Utils.findRequiredView(source, R.id.gift_empty_view, "field 'mGiftEmptyView'");
        target.mActiveWritingTv = Utils.findRequiredViewAsType(source, R.id.active_writing, "field 'mActiveWritingTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.gift_list_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gift_refresh_bt, "method 'onClick'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is read first because super.unbind() may reset this.target; the local keeps
        // the fields clearable afterwards.
        super.unbind();

        target.mGiftListDetailLayout = null;
        target.mGiftEmptyView = null;
        target.mActiveWritingTv = null;

        closeView.setOnClickListener(null);
        closeView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
