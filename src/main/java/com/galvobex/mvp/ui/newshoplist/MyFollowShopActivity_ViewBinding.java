/*
 * Binds the followed-shop screen's back button, title, shop list and refresh layout by id, and
 * sends debounced back-button clicks to onClickView. The back button is stored both on the
 * activity as top_bar_back and here as backBtnView. This lets unbind null the activity's fields
 * and then remove the listener.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class MyFollowShopActivity_ViewBinding<T extends MyFollowShopActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View backBtnView;

  @UiThread
  public MyFollowShopActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves the field and the click handler, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "field 'top_bar_back' and method 'onClickView'");
    target.top_bar_back = Utils.castView(view, R.id.top_bar_back, "field 'top_bar_back'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'titleName'", TextView.class);
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'shopList'", RecyclerView.class);
    // The id is swipeRefreshLayout, but the view must be a SmartRefreshLayout or binding throws.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.top_bar_back = null;
    target.titleName = null;
    target.shopList = null;
    target.mSwipeLayout = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
