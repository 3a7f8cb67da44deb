/*
 * Connects a SelectFactoryFragment to its inflated layout with Butter Knife. The constructor looks
 * up each required view under source, stores it in the target's fields, and sends five clicks to
 * target.onClick. unbind reverses this: it nulls those fields and detaches the five listeners. It
 * must run after the constructor and only once.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectFactoryFragment_ViewBinding<T extends SelectFactoryFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null afterwards; that null is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * The five private View fields match the five click sources and are kept only so unbind can
   * remove their listeners.
   */
  private View closeView;

  private View showOrHideView;

  private View showOrHideSpecView;

  private View resetView;

  private View sureView;

  @UiThread
  public SelectFactoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the typed variants also
    // throw if the view has the wrong class. A failure part-way leaves the target partly bound,
    // with the fields assigned above the failing line still set.
    target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Each click source here calls the same target.onClick with the clicked View, so that method
    // has to tell the five sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOrHide, "field 'showOrHide' and method 'onClick'");
    target.showOrHide = Utils.castView(view, R.id.showOrHide, "field 'showOrHide'", LinearLayout.class);
    showOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hideText = Utils.findRequiredViewAsType(source, R.id.hideText, "field 'hideText'", TextView.class);
    target.hideArrow = Utils.findRequiredViewAsType(source, R.id.hideArrow, "field 'hideArrow'", ImageView.class);
    target.specRecyclerView = Utils.findRequiredViewAsType(source, R.id.spec_recyclerView, "field 'specRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showOrHideSpec, "field 'showOrHideSpec' and method 'onClick'");
    target.showOrHideSpec = Utils.castView(view, R.id.showOrHideSpec, "field 'showOrHideSpec'", LinearLayout.class);
    showOrHideSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hideTextSpec = Utils.findRequiredViewAsType(source, R.id.hideTextSpec, "field 'hideTextSpec'", TextView.class);
    target.hideArrowSpec = Utils.findRequiredViewAsType(source, R.id.hideArrowSpec, "field 'hideArrowSpec'", ImageView.class);
    // reset and sure are bound for clicks only; the target gets no field for them, so resetView
    // and sureView are the only references kept.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception makes a second call fail instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.close = null;
    target.showOrHide = null;
    target.hideText = null;
    target.hideArrow = null;
    target.specRecyclerView = null;
    target.showOrHideSpec = null;
    target.hideTextSpec = null;
    target.hideArrowSpec = null;

    // Listeners are detached as well as fields nulled, so these views stop holding listeners that
    // reference the target.
    closeView.setOnClickListener(null);
    closeView = null;
    showOrHideView.setOnClickListener(null);
    showOrHideView = null;
    showOrHideSpecView.setOnClickListener(null);
    showOrHideSpecView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    // Cleared last, because the null check at the top depends on it.
    this.target = null;
  }
}
