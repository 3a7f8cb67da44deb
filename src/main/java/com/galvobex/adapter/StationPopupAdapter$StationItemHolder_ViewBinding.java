/*
 * Connects StationPopupAdapter.StationItemHolder, or a subclass of it, to its item view. It finds
 * the station TextView and the divider line by ID and routes clicks on the TextView to the
 * holder's onClick through a debouncing listener.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class StationPopupAdapter$StationItemHolder_ViewBinding<T extends StationPopupAdapter.StationItemHolder> implements Unbinder {
  protected T target;

  private View stationTvView;

  @UiThread
  public StationPopupAdapter$StationItemHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.station_tv, "field 'stationTv' and method 'onClick'");
    target.stationTv = Utils.castView(view, R.id.station_tv, "field 'stationTv'", TextView.class);
    // Kept so that unbind() can remove the click listener from the same view after
    // target.stationTv is nulled.
    stationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationTv = null;
    target.lineV = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are already
    // cleared.
    stationTvView.setOnClickListener(null);
    stationTvView = null;
  }
}
