/*
 * Binds RedEnvelopesActivity's close image, submit text, background image and whole-background
 * view on top of the base binding. Clicks on the first three go to target.clickView through
 * debouncing listeners. Each clickable view is both cast into a target field and kept in a private
 * field here, so unbind can still detach its listener after the target fields are cleared.
 * mRedEnvelopesAllView is bound as a plain View and gets no listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class RedEnvelopesActivity_ViewBinding<T extends RedEnvelopesActivity> extends BaseActivity_ViewBinding<T> {
  private View closeView;

  private View submitView;

  private View bgView;

  @UiThread
  public RedEnvelopesActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent. castView then checks the same view against
    // ImageView and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.red_envelopes_close, "field 'mRedEnvelopesClose' and method 'clickView'");
    target.mRedEnvelopesClose = Utils.castView(view, R.id.red_envelopes_close, "field 'mRedEnvelopesClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_envelopes_button, "field 'mRedEnvelopesSubmit' and method 'clickView'");
    target.mRedEnvelopesSubmit = Utils.castView(view, R.id.red_envelopes_button, "field 'mRedEnvelopesSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_envelopes_bg_img, "field 'mRedEnvelopesBg' and method 'clickView'");
    target.mRedEnvelopesBg = Utils.castView(view, R.id.red_envelopes_bg_img, "field 'mRedEnvelopesBg'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // No listener is attached here, so clicks on this view are not routed to clickView by this
    // binding.
    target.mRedEnvelopesAllView = Utils.findRequiredView(source, R.id.red_envelopes_all_bg_view, "field 'mRedEnvelopesAllView'");
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind, so the clears below do not depend on what
    // the base unbind does to the inherited target field.
    T target = this.target;
    super.unbind();

    target.mRedEnvelopesClose = null;
    target.mRedEnvelopesSubmit = null;
    target.mRedEnvelopesBg = null;
    target.mRedEnvelopesAllView = null;

    // Removing each listener also releases the anonymous listener and the target it captured.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    bgView.setOnClickListener(null);
    bgView = null;
  }
}
