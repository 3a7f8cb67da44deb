/*
 * Connects the message box screen's layout to a MessageBoxActivity: fourteen views are assigned to
 * fields of the target, and four views report clicks to its onViewClicked method. Each clickable
 * view is located once, cast for its field where it has one, and remembered in a private field. It
 * then gets a debouncing listener that forwards the clicked view. unbind clears the target's
 * fields and then removes those four listeners through the remembered views, so each binding is
 * unbound once after it is built.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.galvobex.R;

public class MessageBoxActivity_ViewBinding<T extends MessageBoxActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Listener-bearing views kept for unbind; topBarBackView has no matching field on the
     * activity, so this is its only reference.
     */
    private View refreshView;
    private View relSaleView;
    private View relDeliveryView;
    private View topBarBackView;

    /**
     * Must be called on the main thread because it reads the view tree and installs listeners.
     */
    @UiThread
    public MessageBoxActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The refresh view is both a field and a click source: castView throws unless it is a
        // TextView, and its clicks go to onViewClicked like the other three.
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the clicked view itself, so the shared handler has only
                // that argument to tell refresh, the two rows and the back button apart.
                target.onViewClicked(p0);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        // The list and refresh container come from third-party libraries; each lookup casts to
        // that library class and throws if the layout declares a different view.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Both rows are cast to RelativeLayout, so changing the container type in the layout
        // breaks binding at startup rather than at click time.
        view = Utils.findRequiredView(source, R.id.rel_sale, "field 'relSale' and method 'onViewClicked'");
        target.relSale = Utils.castView(view, R.id.rel_sale, "field 'relSale'", RelativeLayout.class);
        relSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_delivery, "field 'relDelivery' and method 'onViewClicked'");
        target.relDelivery = Utils.castView(view, R.id.rel_delivery, "field 'relDelivery'", RelativeLayout.class);
        relDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The titles, contents, counters and images of the two rows are plain field bindings with
        // no listener, so unbind only nulls them.
        target.logisticsTitle = Utils.findRequiredViewAsType(source, R.id.logistics_title, "field 'logisticsTitle'", TextView.class);
        target.logisticsContent = Utils.findRequiredViewAsType(source, R.id.logistics_content, "field 'logisticsContent'", TextView.class);
        target.preferentialTitle = Utils.findRequiredViewAsType(source, R.id.preferential_title, "field 'preferentialTitle'", TextView.class);
        target.preferentialContent = Utils.findRequiredViewAsType(source, R.id.preferential_content, "field 'preferentialContent'", TextView.class);
        target.logisticsMsgNumber = Utils.findRequiredViewAsType(source, R.id.logistics_msg_number, "field 'logisticsMsgNumber'", TextView.class);
        target.preferentialMsgNumber = Utils.findRequiredViewAsType(source, R.id.preferential_msg_number, "field 'preferentialMsgNumber'", TextView.class);
        target.preferential_img = Utils.findRequiredViewAsType(source, R.id.preferential_img, "field 'preferential_img'", ImageView.class);
        target.logistics_img = Utils.findRequiredViewAsType(source, R.id.logistics_img, "field 'logistics_img'", ImageView.class);
        // The back button is bound only for clicks; no cast is done and no activity field is set.
        view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
        topBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the field clearing below still has the activity even if
        // the base binding releases its reference.
        T target = this.target;
        super.unbind();

        target.refresh = null;
        target.emptyView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.relSale = null;
        target.relDelivery = null;
        target.logisticsTitle = null;
        target.logisticsContent = null;
        target.preferentialTitle = null;
        target.preferentialContent = null;
        target.logisticsMsgNumber = null;
        target.preferentialMsgNumber = null;
        target.preferential_img = null;
        target.logistics_img = null;

        // Removing listeners through the stored views frees the anonymous classes holding target;
        // a second unbind would dereference these already-null fields.
        refreshView.setOnClickListener(null);
        refreshView = null;
        relSaleView.setOnClickListener(null);
        relSaleView = null;
        relDeliveryView.setOnClickListener(null);
        relDeliveryView = null;
        topBarBackView.setOnClickListener(null);
        topBarBackView = null;
    }
}
