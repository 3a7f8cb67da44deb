/*
 * Binds DatePickerActivity's three wheel views, its date label and two text buttons. Clicks on
 * cancel, ok and the content layout all go to one onClickView method, which must tell them apart
 * by the view it receives. Each clicked view is kept in a field so unbind can detach its listener
 * after the superclass has unbound and the target fields are nulled.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.wheelview.WheelView;

public class DatePickerActivity_ViewBinding<T extends DatePickerActivity> extends BaseActivity_ViewBinding<T> {
  private View cancelView;

  private View okView;

  private View contentView;

  @UiThread
  public DatePickerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is found once and then cast, because it serves both as a field and as a click
    // source; the message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onClickView'");
    target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    cancelView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_txt, "field 'okTxt' and method 'onClickView'");
    target.okTxt = Utils.castView(view, R.id.ok_txt, "field 'okTxt'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickView(v);
      }
    });
    target.tv_date_desc = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'tv_date_desc'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, R.id.year, "field 'yearView'", WheelView.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthView'", WheelView.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayView'", WheelView.class);
    // content_layout has only a click binding and no target field, so contentView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onClickView'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = (T) this.target;

    super.unbind();

    target.yearView = null;
    target.monthView = null;
    target.dayView = null;
    target.cancelTxt = null;
    target.okTxt = null;
    target.tv_date_desc = null;

    // Listeners are removed so the views no longer call into the target after unbind; the
    // references are then dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
