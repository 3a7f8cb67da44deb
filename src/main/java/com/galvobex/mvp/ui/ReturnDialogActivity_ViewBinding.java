/*
 * Binds the two text views of the return dialog screen onto the activity's fields by id after the
 * base activity binding has run, and clears both fields in unbind() once the base unbind has
 * finished. A missing or wrongly typed id throws during construction.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnDialogActivity_ViewBinding<T extends ReturnDialogActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ReturnDialogActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tv_submit_express = Utils.findRequiredViewAsType(source, R.id.tv_submit_express, "field 'tv_submit_express'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_submit_express = null;
    target.tv_describe = null;
  }
}
