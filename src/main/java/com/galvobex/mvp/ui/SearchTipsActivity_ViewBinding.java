/*
 * Binds SearchTipsActivity's empty view, mask image and bottom view after the parent binding has
 * run. Clicks on the empty view and the mask image both go to the activity's onViewClicked through
 * debouncing listeners. The two clicked views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * 搜索
 */
public class SearchTipsActivity_ViewBinding<T extends SearchTipsActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View emptyViewClickView;

  private View maskImageClickView;

  @UiThread
  public SearchTipsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.emptyView = Utils.castView(view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onViewClicked'"), R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    emptyViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.maskImage = Utils.castView(view = Utils.findRequiredView(source, R.id.maskImage, "field 'maskImage' and method 'onViewClicked'"), R.id.maskImage, "field 'maskImage'", ImageView.class);
    maskImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bottomView is only bound and gets no click handler.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    // Keeps a local reference to target so its fields can still be cleared after super.unbind.
    T target = this.target;
    super.unbind();

    target.emptyView = null;
    target.maskImage = null;
    target.bottomView = null;

    // Removing the listeners drops their references to the activity along with the views.
    emptyViewClickView.setOnClickListener(null);
    emptyViewClickView = null;
    maskImageClickView.setOnClickListener(null);
    maskImageClickView = null;
  }
}
