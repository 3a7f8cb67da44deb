/*
 * Wires the views of the ShopListAttentionFragment layout into that fragment's fields and later
 * clears them, under ButterKnife's Unbinder contract. The constructor looks up each required view
 * in the source view by resource id and assigns it to the target. unbind sets the same ten fields
 * back to null and drops its own reference to the target. Construction must come first, and unbind
 * may run only once.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.widget.SeekBarAndText;

public class ShopListAttentionFragment_ViewBinding<T extends ShopListAttentionFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled. It becomes null once unbind has run, which is how a
     * second unbind call is detected.
     */
    protected T target;

    @UiThread
    public ShopListAttentionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once with an exception naming the field if source lacks the id or
        // holds a view of another type. A layout change therefore shows up here rather than as a
        // later null.
        target.listSelfShop = Utils.findRequiredViewAsType(source, R.id.list_self_shop, "field 'listSelfShop'", RecyclerView.class);
        target.listFollowShop = Utils.findRequiredViewAsType(source, R.id.list_follow_shop, "field 'listFollowShop'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.moreShopLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreShopLayout'", LinearLayout.class);
        target.sk_progress = Utils.findRequiredViewAsType(source, R.id.sk_progress, "field 'sk_progress'", SeekBar.class);
        target.music_seek_bar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'music_seek_bar'", SeekBarAndText.class);
        // mLine is kept as a plain View, so no type is checked for it.
        target.mLine = Utils.findRequiredView(source, R.id.main_line, "field 'mLine'");
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", FrameLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listSelfShop = null;
        target.listFollowShop = null;
        target.mSwipeLayout = null;
        target.moreShopLayout = null;
        target.sk_progress = null;
        target.music_seek_bar = null;
        target.mLine = null;
        target.scroll_view = null;
        target.emptyView = null;
        target.btnRefresh = null;

        // Clearing target last makes any later unbind call hit the guard above.
        this.target = null;
    }
}
