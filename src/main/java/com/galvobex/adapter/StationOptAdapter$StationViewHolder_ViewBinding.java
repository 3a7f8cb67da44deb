/*
 * Connects StationOptAdapter.StationViewHolder, or a subclass of it, to its item view. The
 * constructor looks up the name, selector and divider views by ID, and unbind() nulls them.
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

public class StationOptAdapter$StationViewHolder_ViewBinding<T extends StationOptAdapter.StationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StationOptAdapter$StationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.stationSelector = Utils.findRequiredViewAsType(source, R.id.station_selector, "field 'stationSelector'", ImageView.class);
    target.stationDivider = Utils.findRequiredView(source, R.id.station_divider, "field 'stationDivider'");
  }

  /**
   * Subclass bindings that override unbind() must call this one so the three base fields are
   * cleared; a second call throws because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationName = null;
    target.stationSelector = null;
    target.stationDivider = null;
  }
}
