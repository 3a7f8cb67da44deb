/*
 * Binds the promotion row's root view, bottom divider and promotion widget into a
 * SinglePackageViewHolder, which reaches this class through ButterKnife.bind. Lookups fail on a
 * missing id or a wrong view type. unbind clears the three fields and the target.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.HomePromotionView;

public class SinglePackageViewHolder_ViewBinding<T extends SinglePackageViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SinglePackageViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.homePromotionRootView = Utils.findRequiredView(source, R.id.home_promotion_root_view, "field 'homePromotionRootView'");
        target.homePromotionLine = Utils.findRequiredView(source, R.id.home_promotion_bottom_line, "field 'homePromotionLine'");
        target.oneHomePromotionView = Utils.findRequiredViewAsType(source, R.id.one_home_promotion_view, "field 'oneHomePromotionView'", HomePromotionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homePromotionRootView = null;
        target.homePromotionLine = null;
        target.oneHomePromotionView = null;

        this.target = null;
    }
}
