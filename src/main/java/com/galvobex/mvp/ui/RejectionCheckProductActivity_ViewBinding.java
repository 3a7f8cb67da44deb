/*
 * Binds two top-bar TextViews into the activity's topBarTitle and topBarSearch, and sends
 * debounced clicks on the back view to onClickView. The back view has no field on the activity, so
 * viewTopBarBack keeps it for unbind to clear its listener. The base binding is set up first and
 * released first.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RejectionCheckProductActivity_ViewBinding<T extends RejectionCheckProductActivity> extends BaseFragmentActivity_ViewBinding<T> {

    private View viewTopBarBack;

    @UiThread
    public RejectionCheckProductActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.order_top_bar_title, "field 'topBarTitle'", TextView.class);
        // topBarSearch is bound only as a field. No click listener is attached to it here.
        target.topBarSearch = Utils.findRequiredViewAsType(source, R.id.order_top_bar_search, "field 'topBarSearch'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.order_top_bar_back, "method 'onClickView'");
        viewTopBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * Single-use: viewTopBarBack is null afterwards, so a second call fails at setOnClickListener.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.topBarTitle = null;
        target.topBarSearch = null;

        viewTopBarBack.setOnClickListener(null);
        viewTopBarBack = null;
    }
}
