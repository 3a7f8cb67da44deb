/*
 * Looks up the update dialog's title and message texts, progress bar, cancel image, a plain cancel
 * view and the confirm text, and stores them on the activity. No click listeners are attached
 * here, so any click handling must be set up by the activity itself. unbind nulls all six fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class UpdateDialogActivity_ViewBinding<T extends UpdateDialogActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public UpdateDialogActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.cancelView = Utils.findRequiredView(source, R.id.cancel_view, "field 'cancelView'");
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.titleTv = null;
    target.messageTv = null;
    target.progressView = null;
    target.cancelBtn = null;
    target.cancelView = null;
    target.confirmBtn = null;
  }
}
