/*
 * Looks up gradient_txt under source and stores it in a GradientAdapter.GradientViewHodler,
 * throwing if the view is missing or is not a TextView. unbind nulls the field and throws if it
 * has already run.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class GradientAdapter$GradientViewHodler_ViewBinding<T extends GradientAdapter.GradientViewHodler> implements Unbinder {
  protected T target;

  @UiThread
  public GradientAdapter$GradientViewHodler_ViewBinding(T target, View source) {
    this.target = target;

    target.gradientTxt = Utils.findRequiredViewAsType(source, R.id.gradient_txt, "field 'gradientTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradientTxt = null;
  }
}
