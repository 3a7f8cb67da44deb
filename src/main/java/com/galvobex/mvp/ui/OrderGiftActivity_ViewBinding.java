/*
 * Binds a RecyclerView and a title TextView of its target activity by id and routes debounced
 * clicks on cancel_btn to target.onClick. unbind nulls those fields and removes that listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderGiftActivity_ViewBinding<T extends OrderGiftActivity> extends BaseActivity_ViewBinding<T> {
  private View viewCancel;

  @UiThread
  public OrderGiftActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.fullGiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.full_gift_recycler_view, "field 'fullGiftRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // cancel_btn gets no field on target, only a listener, so viewCancel is the only reference
    // unbind has to it. The lookup still fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.fullGiftRecyclerView = null;
    target.title = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
