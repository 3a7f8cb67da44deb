/*
 * Fills the activity's RecyclerView and back-arrow fields from the inflated layout, and fails at
 * bind time if either id is absent or holds another type. unbind nulls both fields so the activity
 * no longer holds the views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class TransactionLogisticsActivity_ViewBinding<T extends TransactionLogisticsActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public TransactionLogisticsActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.top_bar_back = Utils.findRequiredViewAsType(source, R.id.top_bar_back, "field 'top_bar_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.top_bar_back = null;
  }
}
