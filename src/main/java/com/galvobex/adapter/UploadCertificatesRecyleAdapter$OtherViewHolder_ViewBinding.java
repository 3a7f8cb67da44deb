/*
 * Attaches and detaches the nested picture RecyclerView of the grid row holder. The constructor
 * stores the found view in otherRecyler, and unbind nulls both that field and the target.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadCertificatesRecyleAdapter$OtherViewHolder_ViewBinding<T extends UploadCertificatesRecyleAdapter.OtherViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadCertificatesRecyleAdapter$OtherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.otherRecyler = Utils.findRequiredViewAsType(source, R.id.upload_other_recycler, "field 'otherRecyler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, so the view field is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.otherRecyler = null;

    this.target = null;
  }
}
