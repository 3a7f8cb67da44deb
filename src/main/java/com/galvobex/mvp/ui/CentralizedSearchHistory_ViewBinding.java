/*
 * Binds the history fragment's RecyclerView and sends clicks on the delete-record view to onClick,
 * implementing Unbinder directly rather than extending a parent binding. unbind nulls the field,
 * detaches the listener and clears target, so a second unbind throws IllegalStateException.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CentralizedSearchHistory_ViewBinding<T extends CentralizedSearchHistory> implements Unbinder {
  protected T target;

  private View viewDeleteRecord;

  @UiThread
  public CentralizedSearchHistory_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.seek_delete_record_tv, "method 'onClick'");
    viewDeleteRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    viewDeleteRecord.setOnClickListener(null);
    viewDeleteRecord = null;

    this.target = null;
  }
}
