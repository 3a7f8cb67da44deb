/*
 * Butter Knife binding for the child fragment. The constructor finds the four views by id in the
 * inflated source and assigns them to the fragment's fields, failing with the quoted field
 * description if any view is missing. unbind nulls those fields again.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeCategoryChildFragment_ViewBinding<T extends HomeCategoryChildFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCategoryChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'rightRecyclerView'", RecyclerView.class);
    target.llCategoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_category_layout, "field 'llCategoryLayout'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Each binding can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the fragment.
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.llCategoryLayout = null;
    target.llEmpty = null;
  }
}
