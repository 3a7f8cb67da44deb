/*
 * Assigns five required views from the fragment's root to its fields, with no click handlers, and
 * clears them again on unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

@SuppressWarnings("SpellCheckingInspection")
public class HomeRecommendLabelFragment_ViewBinding<T extends HomeRecommendLabelFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeRecommendLabelFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.gotoTop = Utils.findRequiredViewAsType(source, R.id.products_goto_top, "field 'gotoTop'", ImageView.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.emptyPromptTv = Utils.findRequiredViewAsType(source, R.id.empty_prompt_tv, "field 'emptyPromptTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call fails here instead of writing
    // to a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.gotoTop = null;
    target.pageNumber = null;
    target.llEmptyView = null;
    target.emptyPromptTv = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
