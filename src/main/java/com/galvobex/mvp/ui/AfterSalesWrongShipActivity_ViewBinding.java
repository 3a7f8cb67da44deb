/*
 * Connects AfterSalesWrongShipActivity's views to its fields and routes taps on five of them to
 * its onViewClicked, on top of whatever the base binding sets up. The constructor runs the base
 * binding first, then looks up each view by id. For each clickable view it keeps the raw View in a
 * private field so unbind can later detach that view's listener. unbind mirrors the constructor:
 * it clears the base, nulls every activity field, then strips and drops the five listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AfterSalesWrongShipActivity_ViewBinding<T extends AfterSalesWrongShipActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * These five View fields exist only so unbind can reach the same views whose listeners were set;
   * each is assigned in the constructor right before its listener.
   */
  private View reasonDesView;

  private View decEtView;

  private View numView;

  private View lineView;

  private View uploadPhotoView;

  @UiThread
  public AfterSalesWrongShipActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rvWrongShip = Utils.findRequiredViewAsType(source, R.id.rv_wrong_ship, "field 'rvWrongShip'", RecyclerView.class);
    target.tvAfterSalesSubmit = Utils.findRequiredViewAsType(source, R.id.tv_after_sales_submit, "field 'tvAfterSalesSubmit'", TextView.class);
    target.rvAfterSalesWrongShip = Utils.findRequiredViewAsType(source, R.id.rv_after_sales_wrong_ship, "field 'rvAfterSalesWrongShip'", RecyclerView.class);
    target.llChooseType = Utils.findRequiredViewAsType(source, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    View view;
    // Required lookup: if after_sales_wrong_reason_des is absent from the layout, ButterKnife
    // throws with this description rather than leaving the field null, and castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.after_sales_wrong_reason_des, "field 'afterSalesWrongReasonDes' and method 'onViewClicked'");
    target.afterSalesWrongReasonDes = Utils.castView(view, R.id.after_sales_wrong_reason_des, "field 'afterSalesWrongReasonDes'", TextView.class);
    reasonDesView = view;
    // Every listener here calls the same onViewClicked with the tapped view, so the activity must
    // tell the five sources apart by that view; the debouncing wrapper drops further taps until
    // the main thread has moved past the one being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText gets a click listener too, so a tap on it reaches onViewClicked just like a tap
    // on the four TextViews.
    view = Utils.findRequiredView(source, R.id.after_sales_wrong_dec_et, "field 'afterSalesWrongDecEt' and method 'onViewClicked'");
    target.afterSalesWrongDecEt = Utils.castView(view, R.id.after_sales_wrong_dec_et, "field 'afterSalesWrongDecEt'", EditText.class);
    decEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sales_wrong_num, "field 'afterSalesWrongNum' and method 'onViewClicked'");
    target.afterSalesWrongNum = Utils.castView(view, R.id.after_sales_wrong_num, "field 'afterSalesWrongNum'", TextView.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up by type only and get no private reference here.
    target.afterSalesWrongDecEtView = Utils.findRequiredViewAsType(source, R.id.after_sales_wrong_dec_et_view, "field 'afterSalesWrongDecEtView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.after_sales_wrong_line, "field 'afterSalesWrongLine' and method 'onViewClicked'");
    target.afterSalesWrongLine = Utils.castView(view, R.id.after_sales_wrong_line, "field 'afterSalesWrongLine'", TextView.class);
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.afterSalesWrongReasonPhoto = Utils.findRequiredViewAsType(source, R.id.after_sales_wrong_reason_photo, "field 'afterSalesWrongReasonPhoto'", RecyclerView.class);
    target.afterSalesWrongReasonDesView = Utils.findRequiredViewAsType(source, R.id.after_sales_wrong_reason_des_view, "field 'afterSalesWrongReasonDesView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.after_sales_wrong_upload_photo, "field 'afterSalesWrongUploadPhoto' and method 'onViewClicked'");
    target.afterSalesWrongUploadPhoto = Utils.castView(view, R.id.after_sales_wrong_upload_photo, "field 'afterSalesWrongUploadPhoto'", TextView.class);
    uploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the fields below are still cleared on
    // the activity whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.rvWrongShip = null;
    target.tvAfterSalesSubmit = null;
    target.rvAfterSalesWrongShip = null;
    target.llChooseType = null;
    target.tvChooseType = null;
    target.afterSalesWrongReasonDes = null;
    target.afterSalesWrongDecEt = null;
    target.afterSalesWrongNum = null;
    target.afterSalesWrongDecEtView = null;
    target.afterSalesWrongLine = null;
    target.afterSalesWrongReasonPhoto = null;
    target.afterSalesWrongReasonDesView = null;
    target.afterSalesWrongUploadPhoto = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity as its target.
    reasonDesView.setOnClickListener(null);
    reasonDesView = null;
    decEtView.setOnClickListener(null);
    decEtView = null;
    numView.setOnClickListener(null);
    numView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
  }
}
