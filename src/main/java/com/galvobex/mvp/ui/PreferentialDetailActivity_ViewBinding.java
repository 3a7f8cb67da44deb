/*
 * Binds only close_btn as an ImageView after the parent binding's views and nulls it on unbind; no
 * listener is attached, so any click handling on that button must come from the activity itself.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class PreferentialDetailActivity_ViewBinding<T extends PreferentialDetailActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public PreferentialDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreferentialDetailActivity target = this.target;
    super.unbind();

    target.close_btn = null;
  }
}
