/*
 * Connects BaseActivity's header views to its fields and click handler after the layout is
 * inflated, and disconnects them on unbind. The constructor looks up each required view in the
 * source view, casts it to the field's type and assigns it; the back button, right image and right
 * text each get a debouncing click listener that forwards to onHeaderBtnClick. Those three views
 * are kept so unbind can remove their listeners, and unbind also nulls every bound field, leaving
 * the binding unusable afterwards.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewFunction;

  private View viewFunctionText;

  @UiThread
  public BaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // the base layout must contain every one of these ids.
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onHeaderBtnClick'");
    target.backView = Utils.castView(view, R.id.back, "field 'backView'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBtnClick(v);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.comment_header_view, "field 'headerView'");
    view = Utils.findRequiredView(source, R.id.function, "field 'rightImageView' and method 'onHeaderBtnClick'");
    target.rightImageView = Utils.castView(view, R.id.function, "field 'rightImageView'", ImageView.class);
    viewFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_text, "field 'rightTextView' and method 'onHeaderBtnClick'");
    target.rightTextView = Utils.castView(view, R.id.function_text, "field 'rightTextView'", TextView.class);
    viewFunctionText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBtnClick(v);
      }
    });
    target.goToTopBtn = Utils.findRequiredViewAsType(source, R.id.common_goto_top, "field 'goToTopBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backView = null;
    target.titleView = null;
    target.headerView = null;
    target.rightImageView = null;
    target.rightTextView = null;
    target.goToTopBtn = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewFunctionText.setOnClickListener(null);
    viewFunctionText = null;

    this.target = null;
  }
}
