/*
 * Connects the promotion holder's root view, bottom divider and both HomePromotionView fields to
 * the views with matching ids in the source layout, and clears them again on unbind.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.HomePromotionView;

public class SecKillAndMerchantSpecialViewHolder_ViewBinding<T extends SecKillAndMerchantSpecialViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SecKillAndMerchantSpecialViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The root view and the divider are looked up as plain Views, with no type check; the two
        // promotion views are checked and cast to HomePromotionView.
        target.homePromotionRootView = Utils.findRequiredView(source, R.id.home_promotion_root_view, "field 'homePromotionRootView'");
        target.homePromotionLine = Utils.findRequiredView(source, R.id.home_promotion_bottom_line, "field 'homePromotionLine'");
        target.oneHomePromotionView = Utils.findRequiredViewAsType(source, R.id.one_home_promotion_view, "field 'oneHomePromotionView'", HomePromotionView.class);
        target.twoHomePromotionView = Utils.findRequiredViewAsType(source, R.id.two_home_promotion_view, "field 'twoHomePromotionView'", HomePromotionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only the first unbind succeeds; once target is cleared, any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homePromotionRootView = null;
        target.homePromotionLine = null;
        target.oneHomePromotionView = null;
        target.twoHomePromotionView = null;
        // Clearing target here is what makes a repeated unbind fail right away instead of nulling
        // fields twice.
        this.target = null;
    }
}
