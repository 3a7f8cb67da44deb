/*
 * Binds the certificate image of a NewShopCertificateAdapter.ItemViewHolder. It forwards taps on
 * that image to the holder's onClick, where the full-screen viewer is opened. The view that
 * receives the listener is kept in clickedView, so unbind can remove the listener and then release
 * the field and the target.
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

public class NewShopCertificateAdapter$ItemViewHolder_ViewBinding<T extends NewShopCertificateAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  private View clickedView;

  @UiThread
  public NewShopCertificateAdapter$ItemViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // One required lookup serves both the certificateIv field and the click wiring. A row layout
    // without certificate_iv makes construction throw.
    clickedView = Utils.findRequiredView(source, R.id.certificate_iv, "field 'certificateIv' and method 'onClick'");
    target.certificateIv = Utils.castView(clickedView, R.id.certificate_iv, "field 'certificateIv'", ImageView.class);
    // The debouncing listener filters rapid repeat taps, so a double tap won't launch the viewer
    // twice.
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.certificateIv = null;

    // The listener is removed before clickedView is nulled, because this is the only remaining
    // reference to the view.
    clickedView.setOnClickListener(null);
    clickedView = null;

    this.target = null;
  }
}
