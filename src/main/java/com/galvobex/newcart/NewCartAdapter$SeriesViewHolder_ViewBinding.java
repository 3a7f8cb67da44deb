/*
 * Binds a series header row holder's name, limit text, checkbox and quantity control to views
 * under source, and nulls them on unbind. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.galvobex.newcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.NewCartNumberView;

public class NewCartAdapter$SeriesViewHolder_ViewBinding<T extends NewCartAdapter.SeriesViewHolder> implements Unbinder {
  protected T holder;

  @UiThread
  public NewCartAdapter$SeriesViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.seriesNameView = Utils.findRequiredViewAsType(source, R.id.series_name, "field 'seriesNameView'", TextView.class);
    holder.tvSeriesLimit = Utils.findRequiredViewAsType(source, R.id.tv_series_limit, "field 'tvSeriesLimit'", TextView.class);
    holder.seriesCheckbox = Utils.findRequiredViewAsType(source, R.id.series_checkbox, "field 'seriesCheckbox'", CheckBox.class);
    // The quantity control is cast to the custom NewCartNumberView, so the view at
    // cart_product_number_total must be that class or a subclass. Otherwise construction throws.
    holder.cartProductNumberTotal = Utils.findRequiredViewAsType(source, R.id.cart_product_number_total, "field 'cartProductNumberTotal'", NewCartNumberView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.seriesNameView = null;
    holder.tvSeriesLimit = null;
    holder.seriesCheckbox = null;
    // Fields are cleared in the same order they were bound, matching the constructor one for one.
    holder.cartProductNumberTotal = null;

    this.holder = null;
  }
}
