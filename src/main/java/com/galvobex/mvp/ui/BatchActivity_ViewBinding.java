/*
 * Adds the batch_lv RecyclerView binding to BatchActivity on top of the parent header bindings,
 * and clears it in unbind after the parent has run.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galvobex.R;

public class BatchActivity_ViewBinding<T extends BatchActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public BatchActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.batchLv = Utils.findRequiredViewAsType(source, R.id.batch_lv, "field 'batchLv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the local still points at the activity.
    T target = this.target;
    super.unbind();

    target.batchLv = null;
  }
}
