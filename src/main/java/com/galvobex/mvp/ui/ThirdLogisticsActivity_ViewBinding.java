/*
 * Binds ThirdLogisticsActivity's carrier status, code, name and tracking list views, and routes
 * taps on the copy button to the activity's onClick(View) through a debouncing listener, in
 * addition to the base activity bindings. unbind takes the target before super.unbind, then nulls
 * the four fields and detaches the copy button's listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ThirdLogisticsActivity_ViewBinding<T extends ThirdLogisticsActivity> extends BaseActivity_ViewBinding<T> {
  private View copyBtnView;

  @UiThread
  public ThirdLogisticsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.carrierStatus = Utils.findRequiredViewAsType(source, R.id.packagedetail_orderstatus, "field 'carrierStatus'", TextView.class);
    target.carrierCode = Utils.findRequiredViewAsType(source, R.id.packagedetail_ordercode, "field 'carrierCode'", TextView.class);
    target.carrierName = Utils.findRequiredViewAsType(source, R.id.orderdetail_company, "field 'carrierName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.package_listView_id, "field 'listView'", ListView.class);
    // The copy button has no field; it is kept in copyBtnView only so that its listener can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.packagedetail_copy_tv, "method 'onClick'");
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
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

    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
  }
}
