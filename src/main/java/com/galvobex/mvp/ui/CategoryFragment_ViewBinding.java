/*
 * Binds CategoryFragment's two list views and wires the search button to onBtnClick through a
 * debouncing listener, then undoes both in unbind. The search button is kept in a field only so
 * unbind can detach its listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  private View view2131298557;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.category_first_title, "field 'recyclerView1'", RecyclerView.class);
    target.secondCategory = Utils.findRequiredViewAsType(source, R.id.category_second_title, "field 'secondCategory'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.main_category_search_btn, "method 'onBtnClick'");
    view2131298557 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws. This works because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.secondCategory = null;

    view2131298557.setOnClickListener(null);
    view2131298557 = null;
  }
}
