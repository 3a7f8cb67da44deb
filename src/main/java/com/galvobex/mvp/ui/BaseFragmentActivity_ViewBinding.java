/*
 * Connects BaseFragmentActivity's header fields to views looked up by id in the source view.
 * Clicks on the back, right image and right text views go to onHeaderBtnClick through debouncing
 * listeners. unbind() nulls the fields, detaches the listeners and clears the target, and a second
 * call throws IllegalStateException.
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

public class BaseFragmentActivity_ViewBinding<T extends BaseFragmentActivity> implements Unbinder {
  /**
   * Protected so subclass bindings can read it in their own unbind before calling super, which
   * sets it to null.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewFunction;

  private View viewFunctionText;

  @UiThread
  public BaseFragmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so every header id
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onHeaderBtnClick'");
    target.backView = Utils.castView(view, R.id.back, "field 'backView'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onHeaderBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBtnClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.comment_header_view, "field 'headerView'");
    view = Utils.findRequiredView(source, R.id.function, "field 'rightImageView' and method 'onHeaderBtnClick'");
    target.rightImageView = Utils.castView(view, R.id.function, "field 'rightImageView'", ImageView.class);
    viewFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_text, "field 'rightTextView' and method 'onHeaderBtnClick'");
    target.rightTextView = Utils.castView(view, R.id.function_text, "field 'rightTextView'", TextView.class);
    viewFunctionText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBtnClick(p0);
      }
    });
    target.headLine = Utils.findRequiredView(source, R.id.head_line, "field 'headLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading through a local and checking for null makes a repeated unbind fail loudly instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backView = null;
    target.titleView = null;
    target.headerView = null;
    target.rightImageView = null;
    target.rightTextView = null;
    target.headLine = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewFunctionText.setOnClickListener(null);
    viewFunctionText = null;

    this.target = null;
  }
}
