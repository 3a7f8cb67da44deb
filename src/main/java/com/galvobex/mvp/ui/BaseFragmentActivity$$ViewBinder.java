package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

/**
 * Older-form binder of the shell's header views, the base of the screens' $$ViewBinder classes: the
 * same views and handlers as BaseFragmentActivity_ViewBinding. bind and bindActivity both go through
 * createUnbinder, which a subclass overrides to bind its own views on top.
 */
public class BaseFragmentActivity$$ViewBinder<T extends BaseFragmentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new BaseActivityViews<>(target, finder, source);
  }

  protected static class BaseActivityViews<T extends BaseFragmentActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    private View viewFunction;

    private View viewFunctionText;

    protected BaseActivityViews(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'backView' and method 'onHeaderBtnClick'");
      target.backView = finder.castView(view, R.id.back, "field 'backView'");
      viewBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onHeaderBtnClick(p0);
        }
      });
      target.titleView = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
      target.headerView = finder.findRequiredView(source, R.id.comment_header_view, "field 'headerView'");
      view = finder.findRequiredView(source, R.id.function, "field 'rightImageView' and method 'onHeaderBtnClick'");
      target.rightImageView = finder.castView(view, R.id.function, "field 'rightImageView'");
      viewFunction = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onHeaderBtnClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.function_text, "field 'rightTextView' and method 'onHeaderBtnClick'");
      target.rightTextView = finder.castView(view, R.id.function_text, "field 'rightTextView'");
      viewFunctionText = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onHeaderBtnClick(p0);
        }
      });
      target.headLine = finder.findRequiredView(source, R.id.head_line, "field 'headLine'");
    }

    @Override public void unbind() {
      T target = this.target;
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

  /** The base binding under the name some screens' binders extend */
  protected static class InnerUnbinder<T extends BaseFragmentActivity> extends BaseActivityViews<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
    }
  }
}
