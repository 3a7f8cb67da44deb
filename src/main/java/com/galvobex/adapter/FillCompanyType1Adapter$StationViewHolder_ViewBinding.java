/*
 * Fills the name text, selector image and divider view of a station row holder in the first
 * company-type adapter from its row view, and on unbind nulls those three fields, throwing if
 * unbind is called a second time.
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

public class FillCompanyType1Adapter$StationViewHolder_ViewBinding<T extends FillCompanyType1Adapter.StationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FillCompanyType1Adapter$StationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.stationSelector = Utils.findRequiredViewAsType(source, R.id.station_selector, "field 'stationSelector'", ImageView.class);
    // The divider is stored as a plain View because no type is requested for it.
    target.stationDivider = Utils.findRequiredView(source, R.id.station_divider, "field 'stationDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationName = null;
    target.stationSelector = null;
    target.stationDivider = null;
  }
}
