/*
 * Binds and clears the nine views of a delivery-message row holder: shop logo and name inside a
 * tappable enterprise block, an open-url block, and the message image, title, content, time and
 * detail link. The constructor resolves each id in the inflated row into the holder's fields.
 * unbind() nulls the same set and then clears the target, so a repeated unbind() throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class MessageBoxSaleAdapter$DeliveryViewHolder_ViewBinding<T extends MessageBoxSaleAdapter.DeliveryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBoxSaleAdapter$DeliveryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.relEnterprise = Utils.findRequiredViewAsType(source, R.id.rel_enterprise, "field 'relEnterprise'", RelativeLayout.class);
    target.llOpenUrl = Utils.findRequiredViewAsType(source, R.id.ll_open_url, "field 'llOpenUrl'", LinearLayout.class);
    // These four ids have the same names as the ones the sale row holder binds, but each holder is
    // bound through its own binding class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran; failing here exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvEnterpriseName = null;
    target.relEnterprise = null;
    target.llOpenUrl = null;
    target.image = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.tvCheckDetail = null;

    this.target = null;
  }
}
