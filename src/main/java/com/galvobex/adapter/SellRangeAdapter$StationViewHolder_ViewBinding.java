/*
 * Binds the name, selector image and divider of a scope row to the holder's fields and clears them
 * in unbind, which throws if it runs a second time.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SellRangeAdapter$StationViewHolder_ViewBinding<T extends SellRangeAdapter.StationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SellRangeAdapter$StationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.stationSelector = Utils.findRequiredViewAsType(source, R.id.station_selector, "field 'stationSelector'", ImageView.class);
    // The divider is looked up as a plain View, since the adapter only sets its visibility.
    target.stationDivider = Utils.findRequiredView(source, R.id.station_divider, "field 'stationDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stationName = null;
    target.stationSelector = null;
    target.stationDivider = null;

    this.target = null;
  }
}
