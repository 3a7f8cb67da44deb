/*
 * Binds the empty view, close icon, title, recycler view and root view of a
 * SelectedExpressTypeActivity, and routes clicks on the empty view and the close icon to the
 * activity's clickView. The empty and root views are stored as plain View, the other three as
 * their checked classes. Any missing id or mismatched type makes Utils throw with the quoted
 * description. unbind nulls all five activity fields and then removes the two listeners kept in
 * private fields.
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

public class SelectedExpressTypeActivity_ViewBinding<T extends SelectedExpressTypeActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View viewEmpty;

  private View viewTitleClose;

  @UiThread
  public SelectedExpressTypeActivity_ViewBinding(final T target, View source) {
    super(target, source);
    View view;
    // The empty view is stored uncast because its field takes a plain View, yet it still gets a
    // click handler.
    view = Utils.findRequiredView(source, R.id.selected_express_type_empty_view, "field 'selectedExpressTypeEmptyView' and method 'clickView'");
    target.selectedExpressTypeEmptyView = view;
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The close icon's lookup feeds both castView and the listener, so a wrong class fails before
    // any listener is attached.
    view = Utils.findRequiredView(source, R.id.selected_express_type_title_close, "field 'selectedExpressTypeTitleClose' and method 'clickView'");
    target.selectedExpressTypeTitleClose = Utils.castView(view, R.id.selected_express_type_title_close, "field 'selectedExpressTypeTitleClose'", ImageView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.selectedExpressTypeTitle = Utils.findRequiredViewAsType(source, R.id.selected_express_type_title, "field 'selectedExpressTypeTitle'", TextView.class);
    target.selectedExpressTypeRecycleView = Utils.findRequiredViewAsType(source, R.id.selected_express_type_recycle_view, "field 'selectedExpressTypeRecycleView'", RecyclerView.class);
    // The root view is bound with no type check and no click handler.
    target.selectedExpressTypeRootView = Utils.findRequiredView(source, R.id.selected_express_type_root_view, "field 'selectedExpressTypeRootView'");
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the clearing below still reaches the activity.
    T target = this.target;

    super.unbind();

    target.selectedExpressTypeEmptyView = null;
    target.selectedExpressTypeTitleClose = null;
    target.selectedExpressTypeTitle = null;
    target.selectedExpressTypeRecycleView = null;
    target.selectedExpressTypeRootView = null;

    // Removing the listeners frees the anonymous classes that keep the activity reachable through
    // target.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
  }
}
