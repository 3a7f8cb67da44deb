/*
 * Wires LiveAddPackageActivity's views to its fields after the base activity binding has run. Five
 * of them (empty area, close, minus, add and add button) are routed to the activity's single
 * onClickView handler, so the handler must tell them apart by the clicked view. unbind reverses
 * this: it nulls every field set here and detaches each click listener installed here.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

import me.grantland.widget.AutofitTextView;

public class LiveAddPackageActivity_ViewBinding<T extends LiveAddPackageActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Each clickable view is also kept here so unbind can remove its listener; views bound only as
   * fields need no such reference.
   */
  private View emptyViewRef;

  private View closeViewRef;

  private View minusViewRef;

  private View addViewRef;

  private View addButtonViewRef;

  @UiThread
  public LiveAddPackageActivity_ViewBinding(final T target, View source) {
    // Base fields are bound first, so a missing required base view stops binding before any of
    // this class's fields are set.
    super(target, source);

    View view;
    // The description names both the field and the method, so a missing view's error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.live_add_package_empty_view, "field 'liveAddPackageEmptyView' and method 'onClickView'");
    target.liveAddPackageEmptyView = view;
    emptyViewRef = view;
    // DebouncingOnClickListener ignores further taps until the next frame after one is handled, so
    // a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.liveAddPackageTitle = Utils.findRequiredViewAsType(source, R.id.live_add_package_title, "field 'liveAddPackageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_add_package_close, "field 'liveAddPackageClose' and method 'onClickView'");
    // castView checks the view already found against ImageView and throws on a type mismatch, so
    // one lookup serves both the field and the listener.
    target.liveAddPackageClose = Utils.castView(view, R.id.live_add_package_close, "field 'liveAddPackageClose'", ImageView.class);
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.liveAddPackageTitleView = Utils.findRequiredViewAsType(source, R.id.live_add_package_title_view, "field 'liveAddPackageTitleView'", RelativeLayout.class);
    target.liveAddPackageTitleLine = Utils.findRequiredView(source, R.id.live_add_package_title_line, "field 'liveAddPackageTitleLine'");
    target.liveAddPackageRecycleView = Utils.findRequiredViewAsType(source, R.id.live_add_package_recycle_view, "field 'liveAddPackageRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.live_add_package_minus, "field 'liveAddPackageMinus' and method 'onClickView'");
    target.liveAddPackageMinus = Utils.castView(view, R.id.live_add_package_minus, "field 'liveAddPackageMinus'", ImageView.class);
    minusViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.liveAddPackageEdt = Utils.findRequiredViewAsType(source, R.id.live_add_package_edt, "field 'liveAddPackageEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_add_package_add, "field 'liveAddPackageAdd' and method 'onClickView'");
    target.liveAddPackageAdd = Utils.castView(view, R.id.live_add_package_add, "field 'liveAddPackageAdd'", ImageView.class);
    addViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.liveAddPackagePriceTitle = Utils.findRequiredViewAsType(source, R.id.live_add_package_price_title, "field 'liveAddPackagePriceTitle'", TextView.class);
    target.liveAddPackagePrice = Utils.findRequiredViewAsType(source, R.id.live_add_package_price, "field 'liveAddPackagePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_add_package_add_button, "field 'liveAddPackageAddButton' and method 'onClickView'");
    // The add button is an AutofitTextView, so the layout must declare that widget for the cast to
    // succeed.
    target.liveAddPackageAddButton = Utils.castView(view, R.id.live_add_package_add_button, "field 'liveAddPackageAddButton'", AutofitTextView.class);
    addButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.liveAddPackageBottomView = Utils.findRequiredViewAsType(source, R.id.live_add_package_bottom_view, "field 'liveAddPackageBottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the clearing below still has the activity even if
    // the base clears its own reference.
    T target = this.target;
    super.unbind();

    target.liveAddPackageEmptyView = null;
    target.liveAddPackageTitle = null;
    target.liveAddPackageClose = null;
    target.liveAddPackageTitleView = null;
    target.liveAddPackageTitleLine = null;
    target.liveAddPackageRecycleView = null;
    target.liveAddPackageMinus = null;
    target.liveAddPackageEdt = null;
    target.liveAddPackageAdd = null;
    target.liveAddPackagePriceTitle = null;
    target.liveAddPackagePrice = null;
    target.liveAddPackageAddButton = null;
    target.liveAddPackageBottomView = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener that captured target.
    emptyViewRef.setOnClickListener(null);
    emptyViewRef = null;
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    minusViewRef.setOnClickListener(null);
    minusViewRef = null;
    addViewRef.setOnClickListener(null);
    addViewRef = null;
    addButtonViewRef.setOnClickListener(null);
    addButtonViewRef = null;
  }
}
