/*
 * Binds webviewContainer from the given root view by its id when constructed, and
 * findRequiredViewAsType fails there if that view is absent or has another type. unbind clears the
 * field and the target.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class WebviewHomeFragment_ViewBinding<T extends WebviewHomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebviewHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webviewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webviewContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webviewContainer = null;

    this.target = null;
  }
}
