/*
 * Looks up the views of the collection list layout in source and assigns them to the target
 * fragment's fields. It also sends taps on the connection-error home text to
 * target.onViewClicked(). Every lookup is required, so the layout must already contain each id
 * with the expected widget class. unbind() undoes the field assignments and the listener. A second
 * unbind() call throws because target is null by then.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class ShopCollectionListFragment_ViewBinding<T extends ShopCollectionListFragment> implements Unbinder {

    /**
     * Set in the constructor and nulled at the end of unbind(); a null value marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * Kept so unbind() can detach the listener after the fragment's own field for this view has
     * been nulled.
     */
    private View shopConnectionErrorHomeTvView;

    @UiThread
    public ShopCollectionListFragment_ViewBinding(final T target, View source) {
    	this.target = target;

        target.favShopRv = Utils.findRequiredViewAsType(source, R.id.fav_shop_rv, "field 'favShopRv'", RecyclerView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.keepListErrorDescribeTv = Utils.findRequiredViewAsType(source, R.id.keep_list_error_describe_tv, "field 'keepListErrorDescribeTv'", TextView.class);
        // Fetched as a plain View and cast separately because the raw view is also needed for the
        // listener; the description names both the field and the method, so a failed lookup
        // reports both.
        View view = Utils.findRequiredView(source, R.id.shop_connection_error_home_tv, "field 'shopConnectionErrorHomeTv' and method 'onViewClicked'");
        target.shopConnectionErrorHomeTv = Utils.castView(view, R.id.shop_connection_error_home_tv, "field 'shopConnectionErrorHomeTv'", TextView.class);
        shopConnectionErrorHomeTvView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.shopConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.shop_connection_error_layout, "field 'shopConnectionErrorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.favShopRv = null;
        target.footer = null;
        target.refreshLayout = null;
        target.keepListErrorDescribeTv = null;
        target.shopConnectionErrorHomeTv = null;
        target.shopConnectionErrorLayout = null;

        // Clearing the listener drops the view's hold on the fragment; nulling only the field
        // would leave that reference in place.
        shopConnectionErrorHomeTvView.setOnClickListener(null);
        shopConnectionErrorHomeTvView = null;

        this.target = null;
    }
}
