/*
 * Connects ChooseSpecificationDialog to its inflated layout. The constructor looks up each
 * required view by id, stores it in the dialog's fields and routes clicks on the dismiss, reset
 * and confirm views to onClickView through debouncing listeners. The three clickable views are
 * also kept here so that unbind can detach their listeners after clearing the dialog's fields.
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

public class ChooseSpecificationDialog_ViewBinding<T extends ChooseSpecificationDialog> implements Unbinder {
  protected T target;

  private View viewDismissLayout;

  private View viewReset;

  private View viewSure;

  @UiThread
  public ChooseSpecificationDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that depend on this id.
    view = Utils.findRequiredView(source, R.id.dismissLayout, "field 'dismissLayout' and method 'onClickView'");
    target.dismissLayout = view;
    viewDismissLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClickView'");
    // castView turns the found view into a TextView before the field is set.
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClickView'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", LinearLayout.class);
    // The id sellerList is the one that fills specRecyclerView.
    target.specRecyclerView = Utils.findRequiredViewAsType(source, R.id.sellerList, "field 'specRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target was set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dismissLayout = null;
    target.reset = null;
    target.sure = null;
    target.buttons = null;
    target.specRecyclerView = null;

    // The listeners are removed so these views no longer call into the dialog once unbinding is
    // done.
    viewDismissLayout.setOnClickListener(null);
    viewDismissLayout = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
