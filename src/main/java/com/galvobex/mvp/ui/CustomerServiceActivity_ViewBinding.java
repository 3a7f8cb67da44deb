/*
 * Extends the base activity binding with five CustomerServiceActivity views. The superclass
 * constructor runs first, so its own bindings are in place before these are assigned.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class CustomerServiceActivity_ViewBinding<T extends CustomerServiceActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public CustomerServiceActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.online_customer = Utils.findRequiredViewAsType(source, R.id.online_customer, "field 'online_customer'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobilePhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below stay reachable
    // whatever the superclass does with its reference.
    CustomerServiceActivity target = (CustomerServiceActivity) this.target;

    super.unbind();

    target.online_customer = null;
    target.phone = null;
    target.close = null;
    target.contentLayout = null;
    target.mobilePhone = null;
  }
}
