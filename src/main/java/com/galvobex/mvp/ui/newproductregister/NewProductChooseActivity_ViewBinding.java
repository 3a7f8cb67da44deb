/*
 * Binds four NewProductChooseActivity views (a RecyclerView, a TextView, an ImageView and a
 * LinearLayout) to fields of the activity and clears them again on unbind; no click handlers are
 * wired here.
 */
package com.galvobex.mvp.ui.newproductregister;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class NewProductChooseActivity_ViewBinding<T extends NewProductChooseActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public NewProductChooseActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.rv_choose_product = Utils.findRequiredViewAsType(source, R.id.rv_choose_product, "field 'rv_choose_product'", RecyclerView.class);
    target.tvSubmitExpress = Utils.findRequiredViewAsType(source, R.id.tv_submit_express, "field 'tvSubmitExpress'", TextView.class);
    target.address_close_btn = Utils.findRequiredViewAsType(source, R.id.address_close_btn, "field 'address_close_btn'", ImageView.class);
    target.address_empty_view = Utils.findRequiredViewAsType(source, R.id.address_empty_view, "field 'address_empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before the base unbind so the fields can still be cleared after it.
    T target = this.target;
    super.unbind();

    target.rv_choose_product = null;
    target.tvSubmitExpress = null;
    target.address_close_btn = null;
    target.address_empty_view = null;
  }
}
