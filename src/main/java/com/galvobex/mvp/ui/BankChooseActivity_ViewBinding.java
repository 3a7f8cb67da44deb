/*
 * Binds BankChooseActivity's address_close_btn image, rv_choose_bank list, submit text and
 * address_empty_view layout on top of the base binding. Nothing here sets a click listener, so
 * unbind has only fields to clear.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class BankChooseActivity_ViewBinding<T extends BankChooseActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public BankChooseActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.address_close_btn = Utils.findRequiredViewAsType(source, R.id.address_close_btn, "field 'address_close_btn'", ImageView.class);
    target.rv_choose_bank = Utils.findRequiredViewAsType(source, R.id.rv_choose_bank, "field 'rv_choose_bank'", RecyclerView.class);
    // The field name and id differ: tvSubmitExpress receives the view with id tv_submit_bank.
    target.tvSubmitExpress = Utils.findRequiredViewAsType(source, R.id.tv_submit_bank, "field 'tvSubmitExpress'", TextView.class);
    target.address_empty_view = Utils.findRequiredViewAsType(source, R.id.address_empty_view, "field 'address_empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the four fields are nulled on the same activity afterwards.
    T target = this.target;
    super.unbind();

    target.address_close_btn = null;
    target.rv_choose_bank = null;
    target.tvSubmitExpress = null;
    target.address_empty_view = null;
  }
}
