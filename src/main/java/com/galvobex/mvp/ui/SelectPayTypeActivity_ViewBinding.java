/*
 * Binds the close icon, recycler and confirm text of a SelectPayTypeActivity to the activity's
 * fields, and sends clicks on those two views and on an empty-area view to the activity's
 * onClickView. Every lookup runs in the constructor after the base binding. A missing id or a view
 * of the wrong class makes Utils throw, with the quoted field description in the message. The
 * three clickable views are also kept in private fields, so unbind can null the activity fields
 * and then detach the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * 选中支付方式
 */

public class SelectPayTypeActivity_ViewBinding<T extends SelectPayTypeActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the listener later, as are the two fields below.
   */
  private View viewClose;

  private View viewConfirm;

  private View viewEmpty;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A single lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.select_pay_type_close, "field 'mSelectPayTypeClose' and method 'onClickView'");
    target.mSelectPayTypeClose = Utils.castView(view, R.id.select_pay_type_close, "field 'mSelectPayTypeClose'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener drops a click on any debounced view until a runnable posted by the
    // previous handled click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mSelectPayTypeRecycler = Utils.findRequiredViewAsType(source, R.id.select_pay_type_recycler, "field 'mSelectPayTypeRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_pay_type_bottom_confirm, "field 'mSelectPayTypeConfirm' and method 'onClickView'");
    target.mSelectPayTypeConfirm = Utils.castView(view, R.id.select_pay_type_bottom_confirm, "field 'mSelectPayTypeConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The empty view has a click handler but no activity field, so viewEmpty is the only reference
    // to it here.
    view = Utils.findRequiredView(source, R.id.select_pay_type_empty_view, "method 'onClickView'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the nulling below keeps a reference to the activity whatever
    // the base class does with this.target.
    T target = this.target;

    super.unbind();

    target.mSelectPayTypeClose = null;
    target.mSelectPayTypeRecycler = null;
    target.mSelectPayTypeConfirm = null;

    // Clearing the listeners releases the anonymous classes, which hold the activity through the
    // captured target.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
  }
}
