/*
 * Connects StoresFragment's annotated fields to views in the inflated layout and releases them
 * later. The constructor looks up each required view by id and assigns it to the fragment. It also
 * wires the store type row to the fragment's no-argument onClick through a debouncing listener.
 * unbind nulls those fields and the stored row reference. It can run only once: a second call
 * throws IllegalStateException.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class StoresFragment_ViewBinding<T extends StoresFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener attached to the row.
   */
  private View storeTypeView;

  @UiThread
  public StoresFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.storeView = Utils.findRequiredViewAsType(source, R.id.store_view, "field 'storeView'", LinearLayout.class);
    target.storeEmptyView = Utils.findRequiredView(source, R.id.store_empty_view, "field 'storeEmptyView'");
    target.storeTypeTv = Utils.findRequiredViewAsType(source, R.id.store_type_tv, "field 'storeTypeTv'", TextView.class);
    target.storeTypeIv = Utils.findRequiredViewAsType(source, R.id.store_type_iv, "field 'storeTypeIv'", ImageView.class);
    // One lookup serves both the storeType field and the click binding; castView then checks that
    // the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.store_type, "field 'storeType' and method 'onClick'");
    target.storeType = Utils.castView(view, R.id.store_type, "field 'storeType'", LinearLayout.class);
    storeTypeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so each burst of taps toggles the popup
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.emptyPromptTv = Utils.findRequiredViewAsType(source, R.id.empty_prompt_tv, "field 'emptyPromptTv'", TextView.class);
    target.shopRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_recyclerview, "field 'shopRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeView = null;
    target.storeEmptyView = null;
    target.storeTypeTv = null;
    target.storeTypeIv = null;
    target.storeType = null;
    target.emptyPromptTv = null;
    target.shopRecyclerview = null;

    storeTypeView.setOnClickListener(null);
    storeTypeView = null;

    this.target = null;
  }
}
