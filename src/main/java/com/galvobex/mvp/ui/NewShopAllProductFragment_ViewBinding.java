/*
 * Connects the fragment's view fields to the views in its inflated layout, and later releases
 * them. The constructor finds each view by resource id under source, casts it to the field's type
 * and stores it on target. unbind then clears the same fields and drops target. The constructor
 * must come first. A second unbind throws rather than doing nothing.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class NewShopAllProductFragment_ViewBinding<T extends NewShopAllProductFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public NewShopAllProductFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of a different class, makes construction
    // fail with a message naming the field, so the layout must contain all of these ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sortView, "field 'sortView'", LinearLayout.class);
    target.rv_all_product = Utils.findRequiredViewAsType(source, R.id.rv_all_product, "field 'rv_all_product'", RecyclerView.class);
    target.ll_product_type = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'll_product_type'", RelativeLayout.class);
    target.product_type_txt = Utils.findRequiredViewAsType(source, R.id.product_type_txt, "field 'product_type_txt'", TextView.class);
    target.product_type_img = Utils.findRequiredViewAsType(source, R.id.product_type_img, "field 'product_type_img'", ImageView.class);
    target.sales_volume_view = Utils.findRequiredViewAsType(source, R.id.sales_volume_view, "field 'sales_volume_view'", LinearLayout.class);
    target.sales_volume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'sales_volume'", CheckBox.class);
    target.monthly_store_number_view = Utils.findRequiredViewAsType(source, R.id.monthly_store_number_view, "field 'monthly_store_number_view'", LinearLayout.class);
    target.monthly_store_number = Utils.findRequiredViewAsType(source, R.id.monthly_store_number, "field 'monthly_store_number'", CheckBox.class);
    target.pageNumLayout = Utils.findRequiredViewAsType(source, R.id.page_num_ll, "field 'pageNumLayout'", LinearLayout.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.tv_page_total_number, "field 'totalNum'", TextView.class);
    // divider and mNewShopEmptyView are stored as plain View, so no class check is done for them.
    target.divider = Utils.findRequiredView(source, R.id.page_num_divider, "field 'divider'");
    target.ll_all_Product = Utils.findRequiredViewAsType(source, R.id.ll_all_Product, "field 'll_all_Product'", LinearLayout.class);
    target.mNewShopEmptyView = Utils.findRequiredView(source,R.id.new_shop_all_empty_view, "field 'mNewShopEmptyView'");
    target.mNewShopRefreshBt = Utils.findRequiredViewAsType(source, R.id.new_shop_all_refresh_bt, "field 'mNewShopRefreshBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails loudly here, so double release cannot go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field means the fragment no longer references the old views once its
    // layout is torn down; a field not cleared here would keep its view alive.
    target.mRefreshLayout = null;
    target.footer = null;
    target.sortView = null;
    target.rv_all_product = null;
    target.ll_product_type = null;
    target.product_type_txt = null;
    target.product_type_img = null;
    target.sales_volume_view = null;
    target.sales_volume = null;
    target.monthly_store_number_view = null;
    target.monthly_store_number = null;
    target.pageNumLayout = null;
    target.pageNumber = null;
    target.totalNum = null;
    target.divider = null;
    target.ll_all_Product = null;
    target.mNewShopEmptyView = null;
    target.mNewShopRefreshBt = null;

    // target is cleared only after the fields, so any later unbind call hits the check above.
    this.target = null;
  }
}
