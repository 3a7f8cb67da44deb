/*
 * Binds the search-result screen's views into its activity: the back icon, the XRecyclerView of
 * results, the empty-state view, the search box, the cancel text and the clear icon. No click
 * listeners are attached here, so unbind has no held views to detach. It just runs the base unbind
 * and nulls the six fields. The search box, cancel text, clear icon and back icon use the same ids
 * as the order-search screen's binding.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class OrderSearchResultActivity_ViewBinding<T extends OrderSearchResultActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OrderSearchResultActivity_ViewBinding(T target, View source) {
        // The base activity binding attaches its shared views before these.
        super(target, source);

        target.back_icon = Utils.findRequiredViewAsType(source, R.id.seek_result_back_iv, "field 'back_icon'", ImageView.class);
        // The results list must be an XRecyclerView in the layout, or the typed lookup fails.
        target.listSearchResult = Utils.findRequiredViewAsType(source, R.id.list_search_result, "field 'listSearchResult'", XRecyclerView.class);
        // orderOptionView uses the same id as the tab fragment's empty-state view.
        target.orderOptionView = Utils.findRequiredViewAsType(source, R.id.order_option_view, "field 'orderOptionView'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.seek_content_et, "field 'etSearch'", EditText.class);
        target.tvOrderSearch = Utils.findRequiredViewAsType(source, R.id.seek_cancel_tv, "field 'tvOrderSearch'", TextView.class);
        target.seekContentClearIv = Utils.findRequiredViewAsType(source, R.id.seek_content_clear_iv, "field 'seekContentClearIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read before the base unbind so the fields can still be reached afterwards.
        OrderSearchResultActivity target = (OrderSearchResultActivity) this.target;

        super.unbind();

        target.back_icon = null;
        target.listSearchResult = null;
        target.orderOptionView = null;
        target.etSearch = null;
        target.tvOrderSearch = null;
        target.seekContentClearIv = null;
    }
}
