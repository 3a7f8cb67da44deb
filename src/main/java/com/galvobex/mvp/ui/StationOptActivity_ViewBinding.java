/*
 * Binds the station option list view into a StationOptActivity after the parent binding, and on
 * unbind lets the parent finish first before clearing that one field.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galvobex.R;

public class StationOptActivity_ViewBinding<T extends StationOptActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public StationOptActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.stationOptList = Utils.findRequiredViewAsType(source, R.id.station_opt_list, "field 'stationOptList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so the field can still be cleared, whatever the
    // parent does to this.target.
    T target = this.target;

    super.unbind();

    target.stationOptList = null;
  }
}
