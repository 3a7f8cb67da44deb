/*
 * Wires the push-product row's thirteen child views into the view holder's fields, then clears
 * them again. The constructor finds each view on source by its resource id and casts most of them
 * to ImageView, TextView or TagTextView. unbind nulls the same fields and drops target. It may
 * follow the constructor only once, because a second call throws.
 */
package com.galvobex.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.TagTextView;

public class LiveMainPushProductAdapter$LiveMainPushProductAdapterViewHolder_ViewBinding<T extends LiveMainPushProductAdapter.LiveMainPushProductAdapterViewHolder> implements Unbinder {
    /**
     * Holds the holder being filled. It stays non-null from construction until unbind, and unbind
     * checks for null to refuse a repeat call.
     */
    protected T target;

    /**
     * Must run on the main thread. Each required lookup throws, naming the quoted field, when
     * source lacks that id, so the row layout must contain every id bound here.
     */
    @UiThread
    public LiveMainPushProductAdapter$LiveMainPushProductAdapterViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The root view and the driver view are bound as plain View with no type check; all the
        // other fields are cast.
        target.liveMainPushProductItemRootView = Utils.findRequiredView(source, R.id.live_main_push_product_item_root_view, "field 'liveMainPushProductItemRootView'");
        // The as-type lookup also casts the view, so a view of another class under this id makes
        // binding fail.
        target.liveMainPushProductItemImg = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_img, "field 'liveMainPushProductItemImg'", ImageView.class);
        target.liveMainPushProductItemName = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_name, "field 'liveMainPushProductItemName'", TagTextView.class);
        target.liveMainPushProductItemDeadLine = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_dead_line, "field 'liveMainPushProductItemDeadLine'", TextView.class);
        target.liveMainPushProductItemPrice = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_price, "field 'liveMainPushProductItemPrice'", TextView.class);
        target.liveMainPushProductItemFlag = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_flag, "field 'liveMainPushProductItemFlag'", TextView.class);
        target.liveMainPushProductItemAddCar = Utils.findRequiredViewAsType(source, R.id.live_main_push_product_item_add_car, "field 'liveMainPushProductItemAddCar'", TextView.class);
        target.liveMainPushProductItemDriver = Utils.findRequiredView(source, R.id.live_main_push_product_item_driver, "field 'liveMainPushProductItemDriver'");
        target.tvMainPushTag = Utils.findRequiredViewAsType(source, R.id.tv_main_push_tag, "field 'tvMainPushTag'", TextView.class);
        target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", ImageView.class);
        target.tvArrivalNotice = Utils.findRequiredViewAsType(source, R.id.tv_arrival_notice, "field 'tvArrivalNotice'", TextView.class);
        target.tvCanNotBuy = Utils.findRequiredViewAsType(source, R.id.tv_can_not_buy, "field 'tvCanNotBuy'", TextView.class);
        target.tvNotInScope = Utils.findRequiredViewAsType(source, R.id.tv_not_in_scope, "field 'tvNotInScope'", TextView.class);
    }

    /**
     * Nulls each field the constructor set, so the holder stops referencing the row's views. Any
     * subclass that overrides this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.liveMainPushProductItemRootView = null;
        target.liveMainPushProductItemImg = null;
        target.liveMainPushProductItemName = null;
        target.liveMainPushProductItemDeadLine = null;
        target.liveMainPushProductItemPrice = null;
        target.liveMainPushProductItemFlag = null;
        target.liveMainPushProductItemAddCar = null;
        target.liveMainPushProductItemDriver = null;
        target.tvMainPushTag = null;
        target.soldOut = null;
        target.tvArrivalNotice = null;
        target.tvCanNotBuy = null;
        target.tvNotInScope = null;

        // Clearing target last means a second unbind fails the null check above and throws
        // IllegalStateException.
        this.target = null;
    }
}
