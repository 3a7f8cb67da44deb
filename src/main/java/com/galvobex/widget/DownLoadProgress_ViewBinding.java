/*
 * Fills the three view fields of a DownLoadProgress from its inflated layout and clears them again
 * on unbind; no listeners are set.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class DownLoadProgress_ViewBinding<T extends DownLoadProgress> implements Unbinder {
  protected T target;

  @UiThread
  public DownLoadProgress_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error; setProgress and setProgressText rely on these fields being
    // filled.
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'downloadProgressBar'", TextView.class);
    target.downloadProgressView = Utils.findRequiredViewAsType(source, R.id.download_progress_view, "field 'downloadProgressView'", FrameLayout.class);
    target.downloadProgressText = Utils.findRequiredViewAsType(source, R.id.download_progress_text, "field 'downloadProgressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.downloadProgressBar = null;
    target.downloadProgressView = null;
    target.downloadProgressText = null;

    // Clearing target last is what makes the guard above detect a repeated call.
    this.target = null;
  }
}
