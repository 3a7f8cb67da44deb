/*
 * Binds the asset-detail XRecyclerView to MyAssetDetailActivity's my_asset_listview after the base
 * binding, and nulls it again in unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MyAssetDetailActivity_ViewBinding<T extends MyAssetDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyAssetDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.my_asset_listview = Utils.findRequiredViewAsType(source, R.id.my_asset_listview, "field 'my_asset_listview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, which releases the base binding first.
    T target = this.target;
    super.unbind();

    target.my_asset_listview = null;
  }
}
