/*
 * Binds the footer holder's single TextView to the R.id.footer view of the inflated layout and
 * clears it again on unbind. Unbind may run only once: the target is nulled at the end, so a
 * second call throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPriceResultAdapter$NewHomeFooterHolder_ViewBinding<T extends CollectPriceResultAdapter.NewHomeFooterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectPriceResultAdapter$NewHomeFooterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footer = null;

    this.target = null;
  }
}
