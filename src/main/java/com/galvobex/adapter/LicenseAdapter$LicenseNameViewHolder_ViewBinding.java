/*
 * Looks up the license name row's title and error text views by id in the row view, stores them in
 * the holder's fields, and clears those fields again on unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LicenseAdapter$LicenseNameViewHolder_ViewBinding<T extends LicenseAdapter.LicenseNameViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LicenseAdapter$LicenseNameViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.businessNameTv = Utils.findRequiredViewAsType(source, R.id.business_name_tv, "field 'businessNameTv'", TextView.class);
    target.businessNameErrorTv = Utils.findRequiredViewAsType(source, R.id.business_name_error_tv, "field 'businessNameErrorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessNameTv = null;
    target.businessNameErrorTv = null;

    this.target = null;
  }
}
