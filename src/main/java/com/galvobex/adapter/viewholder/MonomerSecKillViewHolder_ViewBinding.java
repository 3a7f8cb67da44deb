/*
 * Finds the views of one item layout by id, stores fourteen of them in the holder's fields, and
 * routes clicks on five views to the holder's single onClick method. The constructor does all
 * lookups at once, so the layout must contain every id it asks for. unbind clears the holder's
 * fields, detaches the five listeners and drops the holder, after which the binding is spent and a
 * second unbind throws. The constructor is marked for the UI thread.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class MonomerSecKillViewHolder_ViewBinding<T extends MonomerSecKillViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Views kept only so unbind can remove their click listeners; the root view and product view
   * have no matching holder field, so these references are the only ones the binding holds for
   * them.
   */
  private View monomerSecKillRootView;

  private View monomerSecKillProductAddTvView;

  private View cartSubTvView;

  private View monomerSecKillProductView;

  private View cartAddTvView;

  @UiThread
  public MonomerSecKillViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a typed holder field and a listener,
    // so the untyped view can be cast once and also stored for unbinding.
    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.monomerSecKillTitle = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_title, "field 'monomerSecKillTitle'", AutofitTextView.class);
    target.monomerSecKillProductTitle = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_title, "field 'monomerSecKillProductTitle'", TextView.class);
    target.monomerSecKillProductImg = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_img, "field 'monomerSecKillProductImg'", ImageView.class);
    target.monomerSecKillProductName = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_name, "field 'monomerSecKillProductName'", TextView.class);
    target.monomerSecKillProductFactoryName = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_factory_name, "field 'monomerSecKillProductFactoryName'", TextView.class);
    target.monomerSecKillProductPrice = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_price, "field 'monomerSecKillProductPrice'", AutofitTextView.class);
    target.monomerSecKillProductDefaultPrice = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_default_price, "field 'monomerSecKillProductDefaultPrice'", AutofitTextView.class);
    target.monomerSecKillProductPriceView = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_price_view, "field 'monomerSecKillProductPriceView'", LinearLayout.class);
    // Looked up untyped first because the same view must be cast for the holder field and also
    // kept for unbinding; the description names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.monomer_sec_kill_product_add_tv, "field 'monomerSecKillProductAddTv' and method 'onClick'");
    target.monomerSecKillProductAddTv = Utils.castView(view, R.id.monomer_sec_kill_product_add_tv, "field 'monomerSecKillProductAddTv'", TextView.class);
    monomerSecKillProductAddTvView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding; all five listeners call
    // the same target.onClick, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_sub_tv, "field 'cartSubTv' and method 'onClick'");
    target.cartSubTv = Utils.castView(view, R.id.cart_sub_tv, "field 'cartSubTv'", ImageView.class);
    cartSubTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cartNumberEt = Utils.findRequiredViewAsType(source, R.id.cart_number_et, "field 'cartNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cart_add_tv, "field 'cartAddTv' and method 'onClick'");
    target.cartAddTv = Utils.castView(view, R.id.cart_add_tv, "field 'cartAddTv'", ImageView.class);
    cartAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cartSubtractAdderLayout = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubtractAdderLayout'", LinearLayout.class);
    target.monomerSecKillProductAddView = Utils.findRequiredViewAsType(source, R.id.monomer_sec_kill_product_add_view, "field 'monomerSecKillProductAddView'", LinearLayout.class);
    // Root and product views are bound only for clicks, so the description names just the method
    // and no holder field is set.
    view = Utils.findRequiredView(source, R.id.monomer_sec_kill_root_view, "method 'onClick'");
    monomerSecKillRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.monomer_sec_kill_product_view, "method 'onClick'");
    monomerSecKillProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so the listeners below are still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here instead of failing later on the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.monomerSecKillTitle = null;
    target.monomerSecKillProductTitle = null;
    target.monomerSecKillProductImg = null;
    target.monomerSecKillProductName = null;
    target.monomerSecKillProductFactoryName = null;
    target.monomerSecKillProductPrice = null;
    target.monomerSecKillProductDefaultPrice = null;
    target.monomerSecKillProductPriceView = null;
    target.monomerSecKillProductAddTv = null;
    target.cartSubTv = null;
    target.cartNumberEt = null;
    target.cartAddTv = null;
    target.cartSubtractAdderLayout = null;
    target.monomerSecKillProductAddView = null;

    // Listeners are cleared so the views no longer reach the holder through the anonymous classes
    // that captured it, then the references are dropped.
    monomerSecKillProductAddTvView.setOnClickListener(null);
    monomerSecKillProductAddTvView = null;
    cartSubTvView.setOnClickListener(null);
    cartSubTvView = null;
    cartAddTvView.setOnClickListener(null);
    cartAddTvView = null;
    monomerSecKillRootView.setOnClickListener(null);
    monomerSecKillRootView = null;
    monomerSecKillProductView.setOnClickListener(null);
    monomerSecKillProductView = null;

    // Cleared last; it doubles as the already-unbound flag checked above.
    this.target = null;
  }
}
