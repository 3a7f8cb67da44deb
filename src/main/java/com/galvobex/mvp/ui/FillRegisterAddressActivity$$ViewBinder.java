/*
 * Binds the register-address screen's selector text, address row and input field onto the
 * activity, and sends clicks on the row to onClickBtn. Both bind entry points cast the target and
 * hand off to createUnbinder. The ActivityUnbinder constructor does the lookups, and unbind undoes
 * them after the base unbind.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FillRegisterAddressActivity$$ViewBinder<T extends FillRegisterAddressActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FillRegisterAddressActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends FillRegisterAddressActivity>
      extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Keeps the clickable row so unbind can detach its listener once the target's fields are
     * cleared.
     */
    private View selectorView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.itemSelectorValue = finder.findRequiredViewAsType(source, R.id.item_selector_value, "field 'itemSelectorValue'", TextView.class);
      View view;
      // One lookup serves both the click listener and the cast field. The message names both uses
      // for the error raised when the view is missing.
      view = finder.findRequiredView(source, R.id.fill_address_selector, "field 'fillAddressSelector' and method 'onClickBtn'");
      target.fillAddressSelector = (LinearLayout) finder.castView(view, R.id.fill_address_selector, "field 'fillAddressSelector'");
      selectorView = view;
      // The debouncing listener passes clicks on to the activity's onClickBtn and filters out
      // rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickBtn(v);
        }
      });
      target.itemInputValue = finder.findRequiredViewAsType(source, R.id.item_input_value, "field 'itemInputValue'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.itemSelectorValue = null;
      target.fillAddressSelector = null;
      target.itemInputValue = null;

      // Removing the listener drops the row's reference to the target before the view reference
      // itself is released.
      selectorView.setOnClickListener(null);
      selectorView = null;
    }
  }
}
