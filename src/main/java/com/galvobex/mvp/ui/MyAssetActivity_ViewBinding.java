/*
 * Binds four views of the asset screen into MyAssetActivity fields after the base
 * fragment-activity binding, with no click handling. unbind runs the base release and then nulls
 * the same four fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class MyAssetActivity_ViewBinding<T extends MyAssetActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public MyAssetActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // given type.
    target.tv_my_asset_money = Utils.findRequiredViewAsType(source, R.id.tv_my_asset_money, "field 'tv_my_asset_money'", TextView.class);
    target.tv_fanlijin_money = Utils.findRequiredViewAsType(source, R.id.tv_fanlijin_money, "field 'tv_fanlijin_money'", TextView.class);
    target.tvWaitAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_Amount, "field 'tvWaitAmount'", TextView.class);
    target.rlToDetial = Utils.findRequiredViewAsType(source, R.id.rl_to_detial, "field 'rlToDetial'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before the base unbind so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tv_my_asset_money = null;
    target.tv_fanlijin_money = null;
    target.tvWaitAmount = null;
    target.rlToDetial = null;
  }
}
