/*
 * Attaches the single recommend row's root, divider, two auto-fitting title views and product list
 * to a SingleRecommendViewHolder, and detaches them on unbind. The holder's ButterKnife.bind call
 * in its constructor runs this constructor. Every field listed here is therefore set before the
 * holder's own code touches it.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class SingleRecommendViewHolder_ViewBinding<T extends SingleRecommendViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SingleRecommendViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.oneRecommendRootView = Utils.findRequiredView(source, R.id.one_recommend_root_view, "field 'oneRecommendRootView'");
        target.homePromotionLine = Utils.findRequiredView(source, R.id.home_promotion_bottom_line, "field 'homePromotionLine'");
        target.oneRecommendViewTitle = Utils.findRequiredViewAsType(source, R.id.one_recommend_view_title, "field 'oneRecommendViewTitle'", AutofitTextView.class);
        target.oneRecommendViewSubTitle = Utils.findRequiredViewAsType(source, R.id.one_recommend_view_sub_title, "field 'oneRecommendViewSubTitle'", AutofitTextView.class);
        // The list view must be a RecyclerView, since the holder later gives it a layout manager
        // and an adapter. A missing id or another view type stops construction with an error.
        target.oneRecommendViewRv = Utils.findRequiredViewAsType(source, R.id.one_recommend_recycle_view, "field 'oneRecommendViewRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.oneRecommendRootView = null;
        target.homePromotionLine = null;
        target.oneRecommendViewTitle = null;
        target.oneRecommendViewSubTitle = null;
        target.oneRecommendViewRv = null;

        this.target = null;
    }
}
