/*
 * Binds the three views of an address option row into the holder's fields on construction, looking
 * each one up by id in the given source view, and clears them again in unbind. The binding keeps
 * the holder as its target until unbind, which may run only once.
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

public class AddressOptAdapter$StationViewHolder_ViewBinding<T extends AddressOptAdapter.StationViewHolder>
		implements
			Unbinder {
	protected T target;

	@UiThread
	public AddressOptAdapter$StationViewHolder_ViewBinding(T target,
			View source) {
		this.target = target;

		target.stationName = Utils.findRequiredViewAsType(source,
				R.id.station_name, "field 'stationName'", TextView.class);
		target.stationSelector = Utils.findRequiredViewAsType(source,
				R.id.station_selector, "field 'stationSelector'",
				ImageView.class);
		target.stationDivider = Utils.findRequiredView(source,
				R.id.station_divider, "field 'stationDivider'");
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds the target already cleared and fails here rather than silently
		// doing nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.stationName = null;
		target.stationSelector = null;
		target.stationDivider = null;

		this.target = null;
	}
}
