/*
 * Connects a two-picture license row to its view holder. Both images are found by id, cast into
 * the holder's fields, and wired through debouncing listeners to the same onClick, which tells
 * them apart by view id. Each image view is kept in its own field so unbind can detach both
 * listeners; a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LicenseAdapter$LicenseTwoPicturesViewHolder_ViewBinding<T extends LicenseAdapter.LicenseTwoPicturesViewHolder> implements Unbinder {
  protected T target;

  private View leftImgView;

  private View rightImgView;

  @UiThread
  public LicenseAdapter$LicenseTwoPicturesViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // The one view variable is reused for the left and then the right image; each listener calls
    // through the final target, not through this variable.
    View view;
    view = Utils.findRequiredView(source, R.id.two_left_img, "field 'twoLeftImg' and method 'onClick'");
    target.twoLeftImg = Utils.castView(view, R.id.two_left_img, "field 'twoLeftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_right_img, "field 'twoRightImg' and method 'onClick'");
    target.twoRightImg = Utils.castView(view, R.id.two_right_img, "field 'twoRightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.twoLeftImg = null;
    target.twoRightImg = null;

    // Each listener is detached while its view field still holds the view, and only then is that
    // field nulled.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;

    this.target = null;
  }
}
