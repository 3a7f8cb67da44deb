/*
 * Looks up the seven views of SupportBankDialogFragment's layout by id, stores them in the
 * fragment's fields, and nulls them all again on unbind. No click handlers are attached, so the
 * binding holds no view references of its own. unbind clears its target reference at the end, so a
 * second call throws IllegalStateException instead of nulling the fields twice.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MaxHeightRecyclerView;
import com.galvobex.widget.SideBar;

public class SupportBankDialogFragment_ViewBinding<T extends SupportBankDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SupportBankDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.supportBankDialogClose = Utils.findRequiredViewAsType(source, R.id.support_bank_dialog_close, "field 'supportBankDialogClose'", ImageView.class);
    target.supportBankDialogTitle = Utils.findRequiredViewAsType(source, R.id.support_bank_dialog_title, "field 'supportBankDialogTitle'", TextView.class);
    target.supportBankDialogTitleView = Utils.findRequiredViewAsType(source, R.id.support_bank_dialog_title_view, "field 'supportBankDialogTitleView'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Each lookup checks the view's class, so the layout must use MaxHeightRecyclerView and
    // SideBar at these ids.
    target.supportBankDialogDialogRecyclerView = Utils.findRequiredViewAsType(source, R.id.support_bank_dialog_dialog_recycler_view, "field 'supportBankDialogDialogRecyclerView'", MaxHeightRecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.supportBankDialogClose = null;
    target.supportBankDialogTitle = null;
    target.supportBankDialogTitleView = null;
    target.line = null;
    target.supportBankDialogDialogRecyclerView = null;
    target.sideBar = null;
    target.letter = null;

    this.target = null;
  }
}
