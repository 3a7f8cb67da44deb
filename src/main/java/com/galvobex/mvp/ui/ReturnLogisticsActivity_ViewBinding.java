/*
 * Binds the return-logistics screen. Four display views (status, code, carrier name and the
 * tracking ListView) go into activity fields. One copy view is wired to the activity's onClick
 * without being stored on the activity. Only this binding keeps the copy view, in copyView, so
 * that unbind() can remove its listener and release it.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ReturnLogisticsActivity_ViewBinding<T extends ReturnLogisticsActivity> extends BaseActivity_ViewBinding<T> {
  private View copyView;

  @UiThread
  public ReturnLogisticsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.carrierStatus = Utils.findRequiredViewAsType(source, R.id.packagedetail_orderstatus, "field 'carrierStatus'", TextView.class);
    target.carrierCode = Utils.findRequiredViewAsType(source, R.id.packagedetail_ordercode, "field 'carrierCode'", TextView.class);
    target.carrierName = Utils.findRequiredViewAsType(source, R.id.orderdetail_company, "field 'carrierName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.package_listView_id, "field 'listView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.packagedetail_copy_tv, "method 'onClick'");
    copyView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps, so a quick double tap does
    // not run onClick twice. The copy view arrives as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.carrierStatus = null;
    target.carrierCode = null;
    target.carrierName = null;
    target.listView = null;

    copyView.setOnClickListener(null);
    copyView = null;
  }
}
