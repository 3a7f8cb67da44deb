/*
 * Binds a product suggestion screen's views to its activity: a close icon and a list are stored in
 * the activity's fields, and clicks on the icon and on a second view both go to onClickView.
 * unbind clears those fields and detaches both listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductDetailSuggestActivity_ViewBinding<T extends ProductDetailSuggestActivity>
        extends BaseFragmentActivity_ViewBinding<T> {
    private View viewCloseIv;
    private View viewLiubai;

    @UiThread
    public ProductDetailSuggestActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClickView'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
        viewCloseIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This view gets no field on the target, only the shared handler, so onClickView receives
        // both clicks and must separate them by the view passed in.
        view = Utils.findRequiredView(source, R.id.liubai, "method 'onClickView'");
        viewLiubai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind so the fields below are cleared through a local
        // reference the superclass cannot reset.
        T target = this.target;
        super.unbind();

        target.closeIv = null;
        target.recyclerView = null;

        // Removing the listeners lets the views drop the anonymous listeners that hold the
        // activity.
        viewCloseIv.setOnClickListener(null);
        viewCloseIv = null;
        viewLiubai.setOnClickListener(null);
        viewLiubai = null;
    }
}
