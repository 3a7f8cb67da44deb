/*
 * Looks up the mask image and the empty-state layout by id and stores them on the activity, after
 * the base binding has run. unbind clears both fields so the finished activity holds no views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galvobex.R;

public class TipsActivity_ViewBinding<T extends TipsActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public TipsActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.maskImage = Utils.findRequiredViewAsType(source, R.id.maskImage, "field 'maskImage'", ImageView.class);
    target.addressEmptyView = Utils.findRequiredViewAsType(source, R.id.address_empty_view, "field 'addressEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.maskImage = null;
    target.addressEmptyView = null;
  }
}
