/*
 * Binds the title, empty-state container and list of a MessageBoxSaleActivity, and forwards clicks
 * on the back view to onClickView through a debouncing listener. unbind nulls the three fields and
 * detaches that listener through backView.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MessageBoxSaleActivity_ViewBinding<T extends MessageBoxSaleActivity> extends BaseActivity_ViewBinding<T> {
    private View backView;

    @UiThread
    public MessageBoxSaleActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // emptyView must be a LinearLayout in the layout, or the typed lookup throws during
        // binding.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.emptyView = null;
        target.recyclerView = null;

        // Calling unbind a second time would dereference the already-null backView here, so each
        // binding is unbound once.
        backView.setOnClickListener(null);
        backView = null;
    }
}
