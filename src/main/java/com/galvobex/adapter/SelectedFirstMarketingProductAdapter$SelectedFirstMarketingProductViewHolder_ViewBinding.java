/*
 * Binds the title, selected flag and root layout of a marketing-product row to the holder's fields
 * and nulls them in unbind. The constructor needs a row view that contains all three ids. unbind
 * can be called just once, because a second call finds target null and throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectedFirstMarketingProductAdapter$SelectedFirstMarketingProductViewHolder_ViewBinding<T extends SelectedFirstMarketingProductAdapter.SelectedFirstMarketingProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedFirstMarketingProductAdapter$SelectedFirstMarketingProductViewHolder_ViewBinding(
      T target, View source) {
    this.target = target;

    target.selectedFirstMarketingProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.selected_first_marketing_product_adapter_item_title, "field 'selectedFirstMarketingProductAdapterItemTitle'", TextView.class);
    target.selectedFirstMarketingProductAdapterItemSelectedFlag = Utils.findRequiredViewAsType(source, R.id.selected_first_marketing_product_adapter_item_selected_flag, "field 'selectedFirstMarketingProductAdapterItemSelectedFlag'", ImageView.class);
    // The root is cast to RelativeLayout to match the holder's field type, so a different view
    // type at this id fails the lookup.
    target.selectedFirstMarketingProductAdapterItemRootView = Utils.findRequiredViewAsType(source, R.id.selected_first_marketing_product_adapter_item_root_view, "field 'selectedFirstMarketingProductAdapterItemRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectedFirstMarketingProductAdapterItemTitle = null;
    target.selectedFirstMarketingProductAdapterItemSelectedFlag = null;
    target.selectedFirstMarketingProductAdapterItemRootView = null;

    this.target = null;
  }
}
