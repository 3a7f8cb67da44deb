/*
 * Extends the base activity binding to fill the close icon and recycler view fields. Clicks on the
 * close icon and on the liubai view go to onClickView through debouncing listeners. Both clicked
 * views are kept so unbind can remove their listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class OrderDetailElectronicActivity_ViewBinding<T extends OrderDetailElectronicActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View closeIvView;
    private View liubaiView;

    @UiThread
    public OrderDetailElectronicActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // One lookup serves both the field and the click binding, so the error text names both.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClickView'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
        closeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
        // liubai gets no field, only a click handler; the view is kept just so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.liubai, "method 'onClickView'");
        liubaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the subclass fields can still be cleared through this
        // local afterwards.
        T target = (T) this.target;
        super.unbind();

        target.closeIv = null;
        target.recyclerView = null;

        closeIvView.setOnClickListener(null);
        closeIvView = null;
        liubaiView.setOnClickListener(null);
        liubaiView = null;
    }
}
