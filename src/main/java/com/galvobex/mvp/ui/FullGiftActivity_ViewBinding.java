/*
 * Wires FullGiftActivity's layout into the activity on the UI thread. The base binding runs first,
 * then the recycler view is stored on the target. Three views get debounced click listeners that
 * all forward to the same onBtnClick handler, which receives the tapped view and can tell them
 * apart by id. unbind reverses this: it clears the field and detaches each listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class FullGiftActivity_ViewBinding<T extends FullGiftActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listeners set here; the target holds no field for these
     * three views.
     */
    private View cancelBtnView;
    private View contentView;
    private View titleView;

    @UiThread
    public FullGiftActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.full_gift_recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onBtnClick'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content, "method 'onBtnClick'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "method 'onBtnClick'");
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // Only the recycler view is a field on the activity; the three click views below are
        // released through this binding's own references.
        target.recyclerView = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
