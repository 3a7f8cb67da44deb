/*
 * Binds the three views of the purchase-route screen to the activity's fields and sends their
 * clicks to its onClick, after the base binder has bound its own views. The inner Binder keeps
 * each clickable view so that unbind can detach its listener later. Unbind clears the target's
 * fields and listeners only after the base unbind has run.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SelectApplyWayActivity$$ViewBinder<T extends SelectApplyWayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binder<>(target, finder, source);
  }

  /**
   * Holds the clickable views so their listeners can be removed on unbind without looking the
   * views up again.
   */
  protected static class Binder<T extends SelectApplyWayActivity> extends BaseActivity$$ViewBinder.Binder<T> {
    private View retailClickView;

    private View wholesaleClickView;

    private View applyWayClickView;

    protected Binder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // The description string is only used in ButterKnife's error when the required view is
      // absent from the layout.
      view = finder.findRequiredView(source, R.id.retail_iv, "field 'retailIv' and method 'onClick'");
      target.retailIv = finder.castView(view, R.id.retail_iv, "field 'retailIv'");
      retailClickView = view;
      // A debouncing listener ignores a rapid repeat click, so a double tap does not send a second
      // request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.wholesale_iv, "field 'wholesaleIv' and method 'onClick'");
      target.wholesaleIv = finder.castView(view, R.id.wholesale_iv, "field 'wholesaleIv'");
      wholesaleClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.select_apply_way_tv, "field 'selectApplyWayTv' and method 'onClick'");
      target.selectApplyWayTv = finder.castView(view, R.id.select_apply_way_tv, "field 'selectApplyWayTv'");
      applyWayClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local first because super.unbind() may clear the shared target
      // reference.
      T target = this.target;
      super.unbind();
      target.retailIv = null;
      target.wholesaleIv = null;
      target.selectApplyWayTv = null;

      retailClickView.setOnClickListener(null);
      retailClickView = null;
      wholesaleClickView.setOnClickListener(null);
      wholesaleClickView = null;
      applyWayClickView.setOnClickListener(null);
      applyWayClickView = null;
    }
  }
}
