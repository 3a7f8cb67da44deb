/*
 * Wires LoadingActivity's three environment buttons to its onClickBtn handler, and detaches them
 * again later. Both bind entry points hand off to bindTyped, which builds a
 * LoadingActivityClickBinder. That object's constructor looks up each view and installs its
 * listener. It keeps the views so that unbind can undo exactly that wiring after the base binding
 * is released.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class LoadingActivity$$ViewBinder<T extends LoadingActivity> extends BaseActivity$$ViewBinder {
  /**
   * Both overrides only cast the host to T and delegate, so every binding path goes through
   * bindTyped.
   */
  @Override public Unbinder bindLoadingActivity(Finder finder, BaseActivity host, Object source) {
    return bindTyped(finder, (T) host, source);
  }

  @Override public Unbinder bind(Finder finder, Object host, Object source) {
    return bindTyped(finder, (T) host, source);
  }

  public Unbinder bindTyped(Finder finder, T host, Object source) {
    return new LoadingActivityClickBinder<>(host, finder, source);
  }

  protected static class LoadingActivityClickBinder<T extends LoadingActivity> extends BaseActivityBinding<T> {
    private View environmentOkView;

    private View environmentTestView;

    private View environmentVersionView;

    protected LoadingActivityClickBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails when the id is absent from source; the quoted method name is only
      // used in that error message.
      view = finder.findRequiredView(source, R.id.environment_ok, "method 'onClickBtn'");
      environmentOkView = view;
      // A DebouncingOnClickListener filters rapid repeat clicks, so one tap reaches onClickBtn
      // once. The clicked view is passed on so the handler can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickBtn(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.environment_test, "method 'onClickBtn'");
      environmentTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickBtn(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.environment_version, "method 'onClickBtn'");
      environmentVersionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickBtn(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      // Base bindings are released first; then each listener is cleared and its view reference
      // dropped, so the binder no longer holds the activity's views.
      super.unbind();
      environmentOkView.setOnClickListener(null);
      environmentOkView = null;
      environmentTestView.setOnClickListener(null);
      environmentTestView = null;
      environmentVersionView.setOnClickListener(null);
      environmentVersionView = null;
    }
  }
}
