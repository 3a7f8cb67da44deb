/*
 * Looks up four required views in a fragment's layout by resource id, casts each one to its
 * declared widget type and stores it in a field on the fragment; unbind() later clears those
 * fields. The constructor must run on the UI thread once the layout exists. unbind() may run only
 * once, because it nulls the stored target and throws on a second call.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvobex.R;

public class CollectPriceResultFragment_ViewBinding<T extends CollectPriceResultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollectPriceResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong class, this throws IllegalStateException
    // naming the field, so the binding fails at construction rather than at first use.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.emptyPromptTv = Utils.findRequiredViewAsType(source, R.id.empty_prompt_tv, "field 'emptyPromptTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.llEmptyView = null;
    target.emptyPromptTv = null;

    this.target = null;
  }
}
