/*
 * On top of the base activity binding, attaches the consultant RecyclerView and the no-adviser
 * layout, both required in the layout. unbind captures the activity before the base unbind so it
 * can still clear these two fields afterwards.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galvobex.R;

public class AdviserActivity_ViewBinding<T extends AdviserActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AdviserActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.salesConsultantRv = Utils.findRequiredViewAsType(source, R.id.sales_consultant_rv, "field 'salesConsultantRv'", RecyclerView.class);
    target.noAdviserView = Utils.findRequiredViewAsType(source, R.id.no_adviser_view, "field 'noAdviserView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdviserActivity target = this.target;
    super.unbind();

    target.salesConsultantRv = null;
    target.noAdviserView = null;
  }
}
