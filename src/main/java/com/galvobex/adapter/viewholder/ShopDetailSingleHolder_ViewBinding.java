/*
 * Connects ShopDetailSingleHolder's view fields and click handler to the layout for ButterKnife.
 * The constructor looks up each id in source, casts the view to the field's type and assigns it.
 * It also attaches debouncing listeners to the add button, the bottom text and the product area,
 * and all three forward to target.onClick. unbind reverses this by nulling the fields and removing
 * the listeners; it may run only once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class ShopDetailSingleHolder_ViewBinding<T extends ShopDetailSingleHolder> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View productAddTvView;

  private View rootTextView;

  private View productView;

  @UiThread
  public ShopDetailSingleHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.monomerSecKillTitle = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_title, "field 'monomerSecKillTitle'", AutofitTextView.class);
    target.monomerSecKillProductImg = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_img, "field 'monomerSecKillProductImg'", ImageView.class);
    target.monomerSecKillProductName = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_name, "field 'monomerSecKillProductName'", TextView.class);
    target.monomerSecKillProductFactoryName = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_factory_name, "field 'monomerSecKillProductFactoryName'", TextView.class);
    target.monomerSecKillProductPrice = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_price, "field 'monomerSecKillProductPrice'", AutofitTextView.class);
    target.monomerSecKillProductDefaultPrice = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_default_price, "field 'monomerSecKillProductDefaultPrice'", AutofitTextView.class);
    target.monomerSecKillProductPriceView = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_price_view, "field 'monomerSecKillProductPriceView'", LinearLayout.class);
    // Looked up untyped first so the same view can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.monomer_sec_kill_product_add_tv, "field 'monomerSecKillProductAddTv' and method 'onClick'");
    target.monomerSecKillProductAddTv = Utils.castView(view, R.id.monomer_sec_kill_product_add_tv, "field 'monomerSecKillProductAddTv'", TextView.class);
    productAddTvView = view;
    // The debouncing listener drops rapid repeat taps before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.monomerSecKillProductAddView = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_add_view, "field 'monomerSecKillProductAddView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.monomer_sec_kill_root_view, "field 'monomer_sec_kill_root_view' and method 'onClick'");
    target.monomer_sec_kill_root_view = Utils.castView(view, R.id.monomer_sec_kill_root_view, "field 'monomer_sec_kill_root_view'", TextView.class);
    rootTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cartNumTv = Utils.findRequiredViewAsType(source, R.id.shop_detail_product_cart_num, "field 'cartNumTv'", AutofitTextView.class);
    // The product area has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.monomer_sec_kill_product_view, "method 'onClick'");
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.monomerSecKillTitle = null;
    target.monomerSecKillProductImg = null;
    target.monomerSecKillProductName = null;
    target.monomerSecKillProductFactoryName = null;
    target.monomerSecKillProductPrice = null;
    target.monomerSecKillProductDefaultPrice = null;
    target.monomerSecKillProductPriceView = null;
    target.monomerSecKillProductAddTv = null;
    target.monomerSecKillProductAddView = null;
    target.monomer_sec_kill_root_view = null;
    target.cartNumTv = null;

    // Listeners are removed so the views no longer hold the holder once bindings are cleared.
    productAddTvView.setOnClickListener(null);
    productAddTvView = null;
    rootTextView.setOnClickListener(null);
    rootTextView = null;
    productView.setOnClickListener(null);
    productView = null;

    this.target = null;
  }
}
