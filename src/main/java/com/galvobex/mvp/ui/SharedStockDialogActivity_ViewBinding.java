/*
 * Binds the views of a SharedStockDialogActivity to its fields and routes clicks on three views to
 * its onClickView method, on top of the base activity binding. The constructor looks up the
 * recycler and tips text by id, then gives the close, bottom-confirm and empty views listeners
 * that forward to the target. Those three views are kept in fields so that unbind can later detach
 * the listeners and drop every reference.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class SharedStockDialogActivity_ViewBinding<T extends SharedStockDialogActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the listener set on each view.
     */
    private View viewClose;
    private View viewBottomConfirm;
    private View viewEmptyView;

    @UiThread
    public SharedStockDialogActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Fails at once if the layout lacks the id, so a missing view surfaces here rather than
        // later.
        target.mSharedStockRecycler = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_recycler, "field 'mSharedStockRecycler'", MaxHeightRecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_tips, "field 'mTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shared_stock_dialog_close, "method 'onClickView'");
        viewClose = view;
        // The anonymous listener captures target, which is why unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shared_stock_dialog_bottom_confirm, "method 'onClickView'");
        viewBottomConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shared_stock_dialog_empty_view, "method 'onClickView'");
        viewEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so clearing below relies only on this copy.
        T target = this.target;

        super.unbind();

        target.mSharedStockRecycler = null;
        target.mTips = null;

        // Detaching listeners stops the views from keeping the activity reachable after unbinding.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewBottomConfirm.setOnClickListener(null);
        viewBottomConfirm = null;
        viewEmptyView.setOnClickListener(null);
        viewEmptyView = null;
    }
}
