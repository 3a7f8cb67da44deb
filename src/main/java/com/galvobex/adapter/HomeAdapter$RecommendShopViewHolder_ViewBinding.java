/*
 * Wires a recommended-shop row of HomeAdapter to its views. The constructor finds two image views
 * and a "more" view in the row, stores the images in the holder's shop1 and shop2 fields, and
 * sends taps on all three views to the holder's onClickItem. The binding keeps its own references
 * to the three tapped views so that unbind can remove their listeners. unbind may run only once;
 * after it, the holder's image fields are null.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeAdapter$RecommendShopViewHolder_ViewBinding<T extends HomeAdapter.RecommendShopViewHolder> implements Unbinder {

    protected T target;

    private View shop1View;

    private View shop2View;

    private View moreShopView;

    @UiThread
    public HomeAdapter$RecommendShopViewHolder_ViewBinding(final T target, View view) {
        this.target = target;
        // findRequiredView throws if the row has no view with this id, and the quoted text names
        // the field and method in that error.
        View shop1 = Utils.findRequiredView(view, R.id.home_2category_image_1, "field 'shop1' and method 'onClickItem'");
        target.shop1 = Utils.castView(shop1, R.id.home_2category_image_1, "field 'shop1'", ImageView.class);
        this.shop1View = shop1;
        // The debouncing listener drops a tap that arrives before the previous tap has been
        // handled, so a quick double tap calls onClickItem only once.
        shop1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        View shop2 = Utils.findRequiredView(view, R.id.home_2category_image_2, "field 'shop2' and method 'onClickItem'");
        target.shop2 = Utils.castView(shop2, R.id.home_2category_image_2, "field 'shop2'", ImageView.class);
        this.shop2View = shop2;
        shop2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        // Only a click handler is bound here, because the holder has no field for this view;
        // unbind therefore clears just the listener and this binding's reference.
        View moreShop = Utils.findRequiredView(view, R.id.home_more_shop, "method 'onClickItem'");
        this.moreShopView = moreShop;
        moreShop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.shop1 = null;
        target.shop2 = null;
        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the released holder reachable.
        this.shop1View.setOnClickListener(null);
        this.shop1View = null;
        this.shop2View.setOnClickListener(null);
        this.shop2View = null;
        this.moreShopView.setOnClickListener(null);
        this.moreShopView = null;
        this.target = null;
    }
}
