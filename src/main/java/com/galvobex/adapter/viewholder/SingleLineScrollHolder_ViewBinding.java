/*
 * Binds the title, more text, more arrow and product list views of a SingleLineScrollHolder by
 * resource id, and nulls them on unbind.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.SlideListenRecyclerView;

public class SingleLineScrollHolder_ViewBinding<T extends SingleLineScrollHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SingleLineScrollHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    // The list view must be a SlideListenRecyclerView, because the holder attaches a slide
    // listener to it in bindData.
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", SlideListenRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. The target reference is dropped at the end, so a repeated
    // call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.moreTv = null;
    target.moreIv = null;
    target.productRv = null;

    this.target = null;
  }
}
