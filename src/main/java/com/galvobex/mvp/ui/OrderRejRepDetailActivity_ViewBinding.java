/*
 * Binds the detail screen of a rejected or replenished order to its activity. The screen shows
 * order numbers, time, money breakdown, reason, reply, status, provider and a product list. Most
 * views are only assigned to activity fields. Three views send taps to the activity's onClick: the
 * old-order text, the back image and the copy-order-id control. Those three are also held
 * privately so unbind can clear their listeners. unbind runs the base unbind first, then nulls
 * every activity field, then detaches the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderRejRepDetailActivity_ViewBinding<T extends OrderRejRepDetailActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these three is kept only so unbind can remove its click listener; viewCopyOrderId
     * has no activity field at all.
     */
    private View viewOldOrder;
    private View viewBackImg;
    private View viewCopyOrderId;

    @UiThread
    public OrderRejRepDetailActivity_ViewBinding(final T target, View source) {
        // The base activity binding attaches its shared views before the detail-specific ones.
        super(target, source);

        target.replenishmentHintTv = Utils.findRequiredViewAsType(source, R.id.replenishment_hint_tv, "field 'replenishmentHintTv'", TextView.class);
        target.newOrder = Utils.findRequiredViewAsType(source, R.id.new_order, "field 'newOrder'", TextView.class);
        // The old-order text is both a displayed field and a click source.
        View view = Utils.findRequiredView(source, R.id.old_order, "field 'oldOrder' and method 'onClick'");
        target.oldOrder = Utils.castView(view, R.id.old_order, "field 'oldOrder'", TextView.class);
        viewOldOrder = view;
        // The debouncing listener drops repeated rapid taps before forwarding the view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.productMoneyTv = Utils.findRequiredViewAsType(source, R.id.product_money_tv, "field 'productMoneyTv'", TextView.class);
        // knockMoneyView is bound as the row container and knockMoneyTv as its amount text, so the
        // activity can show or hide the row separately from its value.
        target.knockMoneyView = Utils.findRequiredViewAsType(source, R.id.knock_money_view, "field 'knockMoneyView'", RelativeLayout.class);
        target.knockMoneyTv = Utils.findRequiredViewAsType(source, R.id.knock_money_tv, "field 'knockMoneyTv'", TextView.class);
        // Field names with underscores, such as freight_ll and ll_money, are matched literally.
        // Renaming them in the activity requires changing them here too.
        target.freight_ll = Utils.findRequiredViewAsType(source, R.id.freight_ll, "field 'freight_ll'", LinearLayout.class);
        target.freightValue = Utils.findRequiredViewAsType(source, R.id.freight_value, "field 'freightValue'", TextView.class);
        target.shouldMoneyTv = Utils.findRequiredViewAsType(source, R.id.should_money_tv, "field 'shouldMoneyTv'", TextView.class);
        target.orderReason = Utils.findRequiredViewAsType(source, R.id.order_reason, "field 'orderReason'", TextView.class);
        target.orderReply = Utils.findRequiredViewAsType(source, R.id.order_reply, "field 'orderReply'", TextView.class);
        target.supplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.supply_recyclerView, "field 'supplyRecyclerView'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.pageTitleTv = Utils.findRequiredViewAsType(source, R.id.page_title_tv, "field 'pageTitleTv'", TextView.class);
        // The field is named ivBack while the layout id is back_img. The description string keeps
        // the field name so errors point at the Java side.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.back_img, "field 'ivBack'", ImageView.class);
        viewBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.orderStatusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'orderStatusLayout'", LinearLayout.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        // Bound only for its click: the activity never holds this view. The tap still arrives at
        // onClick, and the activity can identify it by the view it receives.
        view = Utils.findRequiredView(source, R.id.copy_orderId, "method 'onClick'");
        viewCopyOrderId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four use fully qualified widget types. They resolve to the same classes as the
        // imported TextView and LinearLayout.
        target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", android.widget.TextView.class);
        target.orderProviderTv = Utils.findRequiredViewAsType(source, R.id.order_provider_tv, "field 'orderProviderTv'", android.widget.TextView.class);
        target.orderProductView = Utils.findRequiredViewAsType(source, R.id.order_product_view, "field 'orderProductView'", android.widget.LinearLayout.class);
        target.breedProductMoneyTv = Utils.findRequiredViewAsType(source, R.id.breed_product_money_tv, "field 'breedProductMoneyTv'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so the local stays valid while the fields below
        // are cleared.
        OrderRejRepDetailActivity target = (OrderRejRepDetailActivity) this.target;

        super.unbind();

        target.replenishmentHintTv = null;
        target.newOrder = null;
        target.oldOrder = null;
        target.orderTime = null;
        target.productMoneyTv = null;
        target.knockMoneyView = null;
        target.knockMoneyTv = null;
        target.freight_ll = null;
        target.freightValue = null;
        target.shouldMoneyTv = null;
        target.orderReason = null;
        target.orderReply = null;
        target.supplyRecyclerView = null;
        target.appBarLayout = null;
        target.pageTitleTv = null;
        target.ivBack = null;
        target.statusImg = null;
        target.statusTv = null;
        target.orderStatusLayout = null;
        target.ll_money = null;
        target.orderState = null;
        target.orderProviderTv = null;
        target.orderProductView = null;
        target.breedProductMoneyTv = null;

        // The detach order matches the binding order. Each held view loses its listener before its
        // reference is dropped.
        viewOldOrder.setOnClickListener(null);
        viewOldOrder = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewCopyOrderId.setOnClickListener(null);
        viewCopyOrderId = null;
    }
}
