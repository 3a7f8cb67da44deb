/*
 * Binds a MessageBoxPriceNoticeActivity's list view to a field and sends clicks on the back view
 * to onClickView; unbind nulls the field and removes that listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MessageBoxPriceNoticeActivity_ViewBinding<T extends MessageBoxPriceNoticeActivity> extends BaseActivity_ViewBinding<T> {
    private View backView;

    @UiThread
    public MessageBoxPriceNoticeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        // The back view has no field on the activity, so backView is the only reference unbind can
        // use to detach its listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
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

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
