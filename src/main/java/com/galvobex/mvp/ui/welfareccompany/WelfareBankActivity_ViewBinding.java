/*
 * Binds a WelfareBankActivity to its layout. The close button and the empty-list view both send
 * clicks to the activity's onClickView. The bank RecyclerView rv_choose_bank is stored with no
 * listener. unbind nulls the three fields, then removes both listeners through the references kept
 * here.
 */
package com.galvobex.mvp.ui.welfareccompany;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class WelfareBankActivity_ViewBinding<T extends WelfareBankActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept separately from target.address_close_btn because unbind nulls that field before it
   * removes the listener.
   */
  private View addressCloseBtnView;

  private View addressEmptyView;

  @UiThread
  public WelfareBankActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.address_close_btn, "field 'address_close_btn' and method 'onClickView'");
    target.address_close_btn = Utils.castView(view, R.id.address_close_btn, "field 'address_close_btn'", ImageView.class);
    addressCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rv_choose_bank = Utils.findRequiredViewAsType(source, R.id.rv_choose_bank, "field 'rv_choose_bank'", RecyclerView.class);
    // address_empty_view is clickable and calls the same onClickView as the close button, so that
    // method can tell the two apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.address_empty_view, "field 'address_empty_view' and method 'onClickView'");
    target.address_empty_view = Utils.castView(view, R.id.address_empty_view, "field 'address_empty_view'", LinearLayout.class);
    addressEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the nulling below does not depend on what the base call
    // leaves in this.target.
    T target = this.target;
    super.unbind();

    target.address_close_btn = null;
    target.rv_choose_bank = null;
    target.address_empty_view = null;

    addressCloseBtnView.setOnClickListener(null);
    addressCloseBtnView = null;
    addressEmptyView.setOnClickListener(null);
    addressEmptyView = null;
  }
}
