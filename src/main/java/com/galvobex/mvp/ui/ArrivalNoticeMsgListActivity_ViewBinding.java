/*
 * Binds ArrivalNoticeMsgListActivity's messageList, refresh layout and iv_back image, and routes
 * taps on iv_back to its onClick. iv_back is both a field and a click target, so its View is also
 * kept here for unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class ArrivalNoticeMsgListActivity_ViewBinding<T extends ArrivalNoticeMsgListActivity> extends BaseFragmentActivity_ViewBinding<T> {
    private View ivBackView;

    @UiThread
    public ArrivalNoticeMsgListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.messageList = Utils.findRequiredViewAsType(source, R.id.list_arrival_message, "field 'messageList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // findRequiredView then castView: the lookup fails if iv_back is missing from the layout,
        // and the cast fails if that view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the three fields can still be nulled on the activity
        // afterwards.
        T target = this.target;
        super.unbind();

        target.messageList = null;
        target.refreshLayout = null;
        target.iv_back = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
