/*
 * Binds ConfirmGoodsActivity through ButterKnife. After the base binding, bindTyped's
 * ConfirmGoodsBinder looks up the provider and contact text views and the product list. It also
 * puts debounced click listeners on the cancel and confirm buttons, and both call target.onClick.
 * The binder keeps both button views so unbind can detach those listeners and clear every bound
 * field.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class ConfirmGoodsActivity$$ViewBinder<T extends com.galvobex.mvp.ui.ConfirmGoodsActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  public Unbinder bindTyped(Finder finder, T target, Object source) {
    return new ConfirmGoodsBinder<>(target, finder, source);
  }

  protected static class ConfirmGoodsBinder<T extends com.galvobex.mvp.ui.ConfirmGoodsActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    private View cancelView;

    private View affirmView;

    protected ConfirmGoodsBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.confirmProviderTv = finder.findRequiredViewAsType(source, R.id.confirm_provider_tv, "field 'confirmProviderTv'", TextView.class);
      target.confirmContactTv = finder.findRequiredViewAsType(source, R.id.confirm_contact_tv, "field 'confirmContactTv'", TextView.class);
      target.confirmProductLv = finder.findRequiredViewAsType(source, R.id.confirm_product_lv, "field 'confirmProductLv'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
      cancelView = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap on a button is
      // handled once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.affirm_tv, "method 'onClick'");
      affirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override public void unbind() {
      // Captured before super.unbind() so the bound fields can still be cleared afterwards.
      T target = activity;

      super.unbind();

      target.confirmProviderTv = null;
      target.confirmContactTv = null;
      target.confirmProductLv = null;

      // Removing the listeners drops the views' references to the activity held by the anonymous
      // classes.
      cancelView.setOnClickListener(null);
      cancelView = null;
      affirmView.setOnClickListener(null);
      affirmView = null;
    }
  }
}
