/*
 * Binds the cancel-order dialog activity's views after the base activity bindings. Three views
 * send their clicks to the single onClickView: the root view itself, the close image and the
 * confirm text. onClickView must therefore branch on the view id, for example to treat a tap on
 * the root as dismissal. The reason list is bound without a listener. unbind clears the fields and
 * detaches the three listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;

public class CancelOrderDialogActivity_ViewBinding<T extends CancelOrderDialogActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View rootClickView;

  private View closeClickView;

  private View confirmClickView;

  @UiThread
  public CancelOrderDialogActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The root is stored as a plain View with no cast, and it gets a click listener of its own,
    // separate from the buttons.
    view = Utils.findRequiredView(source, R.id.cancel_order_activity_root_view, "field 'rootView' and method 'onClickView'");
    target.rootView = view;
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_close, "field 'cancelOrderCloseImg' and method 'onClickView'");
    target.cancelOrderCloseImg = Utils.castView(view, R.id.cancel_order_close, "field 'cancelOrderCloseImg'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Bound as MaxHeightRecyclerView; a layout that declares another type for this id fails the
    // type check when binding.
    target.cancelOrderRecycler = Utils.findRequiredViewAsType(source, R.id.cancel_order_recycler, "field 'cancelOrderRecycler'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_bottom_confirm, "field 'cancelOrderConfirm' and method 'onClickView'");
    target.cancelOrderConfirm = Utils.castView(view, R.id.cancel_order_bottom_confirm, "field 'cancelOrderConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the subclass fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.rootView = null;
    target.cancelOrderCloseImg = null;
    target.cancelOrderRecycler = null;
    target.cancelOrderConfirm = null;

    // Removing the three listeners drops their captured reference to the activity before the
    // stored views are released.
    rootClickView.setOnClickListener(null);
    rootClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
