/*
 * Extends the base binding to fill three more fields of OftenBuyBusinessesActivity: the list, the
 * error layout and the home text view. Clicks on that text view reach target.onViewClicked through
 * a debouncing listener. unbind clears the fields and removes the click listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OftenBuyBusinessesActivity_ViewBinding<T extends OftenBuyBusinessesActivity> extends BaseActivity_ViewBinding<T> {
  private View keepListErrorHomeView;

  @UiThread
  public OftenBuyBusinessesActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.oftenBuyBusinessesRv = Utils.findRequiredViewAsType(source, R.id.often_buy_businesses_rv, "field 'oftenBuyBusinessesRv'", RecyclerView.class);
    target.keepListErrorLayout = Utils.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv' and method 'onViewClicked'");
    target.keepListErrorHomeTv = Utils.castView(view, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'", TextView.class);
    keepListErrorHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the fields below are cleared on that
    // instance.
    T target = this.target;
    super.unbind();

    target.oftenBuyBusinessesRv = null;
    target.keepListErrorLayout = null;
    target.keepListErrorHomeTv = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    keepListErrorHomeView.setOnClickListener(null);
    keepListErrorHomeView = null;
  }
}
