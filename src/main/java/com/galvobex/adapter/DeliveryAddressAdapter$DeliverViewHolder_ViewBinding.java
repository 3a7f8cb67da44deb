/*
 * Binds the eleven view fields of a DeliveryAddressAdapter.DeliverViewHolder to children of a
 * delivery address row, and clears them on unbind. Ten lookups also cast the view to TextView,
 * ImageView or LinearLayout, and addressSelectorWire is kept as a plain View. Once unbind has run,
 * the binding holds no target, and a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class DeliveryAddressAdapter$DeliverViewHolder_ViewBinding<T extends DeliveryAddressAdapter.DeliverViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DeliveryAddressAdapter$DeliverViewHolder_ViewBinding(T target, View source) {
    // The target is kept so unbind later clears this same holder, and its null state is the flag
    // unbind checks.
    this.target = target;

    // Every lookup is required. If the row layout lacks an id, or the view has a different type,
    // binding fails at once with the quoted field name in the message.
    target.addressUserName = Utils.findRequiredViewAsType(source, R.id.address_user_name, "field \'addressUserName\'", TextView.class);
    target.addressUserPhone = Utils.findRequiredViewAsType(source, R.id.address_user_phone, "field \'addressUserPhone\'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field \'addressDetail\'", TextView.class);
    target.addressSelectorImg = Utils.findRequiredViewAsType(source, R.id.address_selector_img, "field \'addressSelectorImg\'", ImageView.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field \'addressEdit\'", LinearLayout.class);
    target.addressDelete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field \'addressDelete\'", LinearLayout.class);
    target.addressSelector = Utils.findRequiredViewAsType(source, R.id.address_selector, "field \'addressSelector\'", LinearLayout.class);
    // This lookup has no type cast, because the wire only has its visibility changed, which any
    // View supports.
    target.addressSelectorWire = Utils.findRequiredView(source, R.id.address_selector_wire, "field \'addressSelectorWire\'");
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.address_selector_view, "field \'addressSelectorView\'", LinearLayout.class);
    target.printAddress = Utils.findRequiredViewAsType(source, R.id.print_address, "field \'printAddress\'", TextView.class);
    target.purchaseTv = Utils.findRequiredViewAsType(source, R.id.purchase_tv, "field \'purchaseTv\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check stops a second unbind, since the first one has already cleared the fields and the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressUserName = null;
    target.addressUserPhone = null;
    target.addressDetail = null;
    target.addressSelectorImg = null;
    target.addressEdit = null;
    target.addressDelete = null;
    target.addressSelector = null;
    target.addressSelectorWire = null;
    target.addressSelectorView = null;
    target.printAddress = null;
    target.purchaseTv = null;

    // Dropping the target last is what makes the check above throw on any later call.
    this.target = null;
  }
}
