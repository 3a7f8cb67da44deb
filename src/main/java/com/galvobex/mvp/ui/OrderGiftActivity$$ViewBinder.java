/*
 * Binds OrderGiftActivity's recycler view and title on top of the base activity binding, and wires
 * its cancel button to the activity's onClick. The cancel button has no field in the activity, so
 * the holder keeps it in cancelView only to remove its listener in unbind.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class OrderGiftActivity$$ViewBinder<T extends com.galvobex.mvp.ui.OrderGiftActivity> extends com.galvobex.mvp.ui.BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, com.galvobex.mvp.ui.BaseActivity target, Object source) {
    return bindOrderGift(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindOrderGift(finder, (T) target, source);
  }

  public Unbinder bindOrderGift(Finder finder, T target, Object source) {
    return new OrderGiftHolder<T>(target, finder, source);
  }

  protected static class OrderGiftHolder<T extends com.galvobex.mvp.ui.OrderGiftActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    private View cancelView;

    protected OrderGiftHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      target.fullGiftRecyclerView = finder.findRequiredViewAsType(source, R.id.full_gift_recycler_view, "field 'fullGiftRecyclerView'", RecyclerView.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      View view;
      // The description names only the method because this view is not stored on the target. A
      // layout missing cancel_btn still throws at bind time.
      view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // target is captured before the base unbind runs. The two fields are then cleared and the
      // cancel button's listener is detached.
      T target = this.target;
      super.unbind();

      target.fullGiftRecyclerView = null;
      target.title = null;

      cancelView.setOnClickListener(null);
      cancelView = null;
    }
  }
}
