/*
 * Binds the pay web view of a ChinaPayActivity on top of the base activity bindings, and clears
 * that field again on unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProgressWebView;

public class ChinaPayActivity_ViewBinding<T extends ChinaPayActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChinaPayActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.pay_webview, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so its field can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.webView = null;
  }
}
