/*
 * Connects the reset, sure, dismiss-area, button-row and list views of ChooseSelfEmployedDialog's
 * inflated layout to its fields, and sends clicks on the first three to its onClickView. Each
 * lookup throws if the id is missing or the type does not match. The three clickable views are
 * also kept here so that unbind can remove their listeners after it clears the dialog's fields.
 * unbind may run only once.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ChooseSelfEmployedDialog_ViewBinding<T extends ChooseSelfEmployedDialog> implements Unbinder {
  protected T target;

  /**
   * These are kept only so that unbind can clear the click listeners set on these views.
   */
  private View dismissLayoutView;

  private View resetView;

  private View sureView;

  @UiThread
  public ChooseSelfEmployedDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dismissLayout, "field 'dismissLayout' and method 'onClickView'");
    target.dismissLayout = view;
    dismissLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread's next posted step, so
    // a double tap on sure does not report the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClickView'");
    // castView throws if the view found for reset is not a TextView.
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClickView'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These two views take no clicks, so only a typed lookup is done for them.
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", LinearLayout.class);
    target.sellerList = Utils.findRequiredViewAsType(source, R.id.sellerList, "field 'sellerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dismissLayout = null;
    target.reset = null;
    target.sure = null;
    target.buttons = null;
    target.sellerList = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null at this point.
    dismissLayoutView.setOnClickListener(null);
    dismissLayoutView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
