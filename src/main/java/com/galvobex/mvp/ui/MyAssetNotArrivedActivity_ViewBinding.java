/*
 * Binds the not-arrived asset list and its empty-state layout into MyAssetNotArrivedActivity after
 * the base binding, and nulls both in unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MyAssetNotArrivedActivity_ViewBinding<T extends MyAssetNotArrivedActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyAssetNotArrivedActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rvNotArrivedAsset = Utils.findRequiredViewAsType(source, R.id.rv_not_arrived_asset, "field 'rvNotArrivedAsset'", XRecyclerView.class);
    // The empty-state layout is bound alongside the list so the activity can switch between the
    // two.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before the base unbind so both fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.rvNotArrivedAsset = null;
    target.llEmpty = null;
  }
}
