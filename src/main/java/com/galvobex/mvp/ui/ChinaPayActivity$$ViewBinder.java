/*
 * Binds ChinaPayActivity's views through ButterKnife. Both bind entry points cast the target and
 * pass it to bindTyped, which builds a ChinaPayBinder that looks up the pay web view after the
 * base class binding; unbind undoes this.
 */
package com.galvobex.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;
import com.galvobex.widget.ProgressWebView;

public class ChinaPayActivity$$ViewBinder<T extends com.galvobex.mvp.ui.ChinaPayActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTyped(finder, (T) target, source);
  }

  public Unbinder bindTyped(Finder finder, T target, Object source) {
    return new ChinaPayBinder<>(target, finder, source);
  }

  protected static class ChinaPayBinder<T extends com.galvobex.mvp.ui.ChinaPayActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    protected ChinaPayBinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails with the quoted field description if pay_webview is missing
      // from the layout or is not a ProgressWebView.
      target.webView = finder.findRequiredViewAsType(source, R.id.pay_webview, "field 'webView'", ProgressWebView.class);
    }

    @Override public void unbind() {
      // Captured before super.unbind() runs so the web view field can still be cleared afterwards.
      T target = activity;

      super.unbind();

      target.webView = null;
    }
  }
}
