/*
 * Binds the after-sale, rejected and replenished screen's views to its activity. The constructor
 * fills the pager, three name labels, three tappable row layouts, the back image and the title
 * label. Every tappable view gets a debouncing listener that calls the same onClickView. That
 * handler receives the tapped view, so it has to tell the three rows and the back image apart
 * itself. The four tappable views are also kept privately so unbind can detach them. unbind runs
 * the base unbind first, then clears the activity fields, then removes each listener and drops
 * each held view.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderRejRepActivity_ViewBinding<T extends OrderRejRepActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Each of these four mirrors a clickable activity field and is used only to clear its listener
     * in unbind.
     */
    private View viewAfterSaleLayout;
    private View viewRejLayout;
    private View viewRepLayout;
    private View viewBackN;

    @UiThread
    public OrderRejRepActivity_ViewBinding(final T target, View source) {
        // Views shared with other fragment activities are bound by the base class first.
        super(target, source);

        target.orderListVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
        target.afterSaleName = Utils.findRequiredViewAsType(source, R.id.after_sale_name, "field 'afterSaleName'", TextView.class);
        // The layout is both assigned to afterSaleLayout and made clickable. The description
        // string covers both uses so a missing id is reported against each.
        View view = Utils.findRequiredView(source, R.id.after_sale_layout, "field 'afterSaleLayout' and method 'onClickView'");
        target.afterSaleLayout = Utils.castView(view, R.id.after_sale_layout, "field 'afterSaleLayout'", RelativeLayout.class);
        viewAfterSaleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.rejName = Utils.findRequiredViewAsType(source, R.id.rej_name, "field 'rejName'", TextView.class);
        // The same pattern as the after-sale row: rejLayout is a field and also a click source for
        // onClickView.
        view = Utils.findRequiredView(source, R.id.rej_layout, "field 'rejLayout' and method 'onClickView'");
        target.rejLayout = Utils.castView(view, R.id.rej_layout, "field 'rejLayout'", RelativeLayout.class);
        viewRejLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.repName = Utils.findRequiredViewAsType(source, R.id.rep_name, "field 'repName'", TextView.class);
        // The replenishment row follows the same field-plus-click pattern.
        view = Utils.findRequiredView(source, R.id.rep_layout, "field 'repLayout' and method 'onClickView'");
        target.repLayout = Utils.castView(view, R.id.rep_layout, "field 'repLayout'", RelativeLayout.class);
        viewRepLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The back image also goes to onClickView rather than to a separate handler, so that
        // handler covers navigation as well as the three rows.
        view = Utils.findRequiredView(source, R.id.back_n, "field 'backN' and method 'onClickView'");
        target.backN = Utils.castView(view, R.id.back_n, "field 'backN'", ImageView.class);
        viewBackN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The title label is display-only, so no listener or private reference is kept for it.
        target.titleNameN = Utils.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleNameN'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() so it stays usable after the base cleanup.
        OrderRejRepActivity target = (OrderRejRepActivity) this.target;

        super.unbind();

        target.orderListVp = null;
        target.afterSaleName = null;
        target.afterSaleLayout = null;
        target.rejName = null;
        target.rejLayout = null;
        target.repName = null;
        target.repLayout = null;
        target.backN = null;
        target.titleNameN = null;

        // Listeners are removed after the fields are cleared, through the private copies, since
        // the activity fields are already null by then.
        viewAfterSaleLayout.setOnClickListener(null);
        viewAfterSaleLayout = null;
        viewRejLayout.setOnClickListener(null);
        viewRejLayout = null;
        viewRepLayout.setOnClickListener(null);
        viewRepLayout = null;
        viewBackN.setOnClickListener(null);
        viewBackN = null;
    }
}
