/*
 * Wires the three views of one discover-list row into a SearchDescoverAdapter.Holder and later
 * clears them. The constructor looks each view up by id in the row's view and assigns it to the
 * holder's field. unbind nulls those fields and drops the target, so it can run only once.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SearchDescoverAdapter$Holder_ViewBinding<T extends SearchDescoverAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchDescoverAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted string names the field in that error.
    target.rl_search_descover = Utils.findRequiredViewAsType(source, R.id.rl_search_descover, "field 'rl_search_descover'", LinearLayout.class);
    target.iv_search_descover = Utils.findRequiredViewAsType(source, R.id.iv_search_descover, "field 'iv_search_descover'", ImageView.class);
    target.tv_search_descover = Utils.findRequiredViewAsType(source, R.id.tv_search_descover, "field 'tv_search_descover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_search_descover = null;
    target.iv_search_descover = null;
    target.tv_search_descover = null;

    this.target = null;
  }
}
