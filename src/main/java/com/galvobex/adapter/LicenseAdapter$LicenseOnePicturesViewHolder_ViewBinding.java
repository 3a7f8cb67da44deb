/*
 * Connects a single-picture license row to its view holder. The constructor finds the image and
 * three text views by id, stores them in the holder, and routes image clicks to the holder's
 * onClick through a debouncing listener. The image view is also kept in a field, so unbind can
 * detach that listener and then release every reference.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LicenseAdapter$LicenseOnePicturesViewHolder_ViewBinding<T extends LicenseAdapter.LicenseOnePicturesViewHolder> implements Unbinder {
  protected T target;

  private View oneImgView;

  @UiThread
  public LicenseAdapter$LicenseOnePicturesViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The image is looked up once as a plain View so the same reference can be cast into the
    // holder field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.one_img, "field 'oneImg' and method 'onClick'");
    target.oneImg = Utils.castView(view, R.id.one_img, "field 'oneImg'", ImageView.class);
    oneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.businessNameTv = Utils.findRequiredViewAsType(source, R.id.business_name_tv, "field 'businessNameTv'", TextView.class);
    target.businessNameErrorTv = Utils.findRequiredViewAsType(source, R.id.business_name_error_tv, "field 'businessNameErrorTv'", TextView.class);
    target.tvExpiredRemind = Utils.findRequiredViewAsType(source, R.id.tv_expired_remind, "field 'tvExpiredRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneImg = null;
    target.businessNameTv = null;
    target.businessNameErrorTv = null;
    target.tvExpiredRemind = null;

    // The listener is detached first, so the anonymous listener's hold on the holder is dropped
    // before the view reference is cleared.
    oneImgView.setOnClickListener(null);
    oneImgView = null;

    this.target = null;
  }
}
