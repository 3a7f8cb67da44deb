/*
 * Binds a dialog's title and content text views and forwards taps on its root view to the dialog's
 * clickView method. This class holds the target directly, so it starts its own unbind chain.
 * unbind() clears the two text fields, detaches the root listener, and then nulls the target so
 * that a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ComplianceTopMsgDialog_ViewBinding<T extends ComplianceTopMsgDialog> implements Unbinder {
  protected T target;

  private View rootView;

  @UiThread
  public ComplianceTopMsgDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.complianceTopDialogTitle = Utils.findRequiredViewAsType(source, R.id.compliance_top_dialog_title, "field 'complianceTopDialogTitle'", TextView.class);
    target.complianceTopDialogContent = Utils.findRequiredViewAsType(source, R.id.compliance_top_dialog_content, "field 'complianceTopDialogContent'", TextView.class);
    // The root view is bound only for its click, so the private rootView field is the only
    // reference unbind() has for removing the listener.
    view = Utils.findRequiredView(source, R.id.compliance_top_dialog_root_view, "method 'clickView'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.complianceTopDialogTitle = null;
    target.complianceTopDialogContent = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
