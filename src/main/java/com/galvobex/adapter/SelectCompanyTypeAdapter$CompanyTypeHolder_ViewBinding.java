/*
 * Wires the company-type row's views into its holder and later releases them. The constructor
 * looks up the name text, selector icon and divider in the row view and stores them in the
 * holder's fields. unbind clears those fields and the stored target.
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

public class SelectCompanyTypeAdapter$CompanyTypeHolder_ViewBinding<T extends SelectCompanyTypeAdapter.CompanyTypeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCompanyTypeAdapter$CompanyTypeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is of the wrong type, so the row
    // layout must contain all three views.
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.stationSelector = Utils.findRequiredViewAsType(source, R.id.station_selector, "field 'stationSelector'", ImageView.class);
    target.stationDivider = Utils.findRequiredView(source, R.id.station_divider, "field 'stationDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stationName = null;
    target.stationSelector = null;
    target.stationDivider = null;

    this.target = null;
  }
}
