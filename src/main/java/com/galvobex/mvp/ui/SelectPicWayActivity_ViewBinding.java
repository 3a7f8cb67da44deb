/*
 * Binds the take-picture, select-picture and cancel texts of a SelectPicWayActivity, plus its
 * content layout, and routes clicks on all four to one handler, onClickView, which has to tell
 * them apart by the clicked view. Each view is looked up once, cast and stored on the activity,
 * and also kept in a private field. unbind can then null the activity fields first and afterwards
 * detach and drop the four listeners. Because all four listeners are debounced, a second tap on
 * any of them is ignored until a runnable posted by the first has run on the main thread.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectPicWayActivity_ViewBinding<T extends SelectPicWayActivity> extends BaseActivity_ViewBinding<T> {
  private View viewTakePic;

  private View viewSelectPic;

  private View viewCancel;

  private View viewContent;

  @UiThread
  public SelectPicWayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The lookup throws if take_pic is absent, and castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.take_pic, "field 'takePic' and method 'onClickView'");
    target.takePic = Utils.castView(view, R.id.take_pic, "field 'takePic'", TextView.class);
    viewTakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pic, "field 'selectPic' and method 'onClickView'");
    target.selectPic = Utils.castView(view, R.id.select_pic, "field 'selectPic'", TextView.class);
    viewSelectPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cance_btn, "field 'canceBtn' and method 'onClickView'");
    target.canceBtn = Utils.castView(view, R.id.cance_btn, "field 'canceBtn'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The layout itself is clickable, so a tap on it that no child consumes reaches onClickView
    // with v set to this layout.
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
    target.contentLayout = Utils.castView(view, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept locally before super.unbind, so the field nulling below still has the activity.
    T target = this.target;

    super.unbind();

    target.takePic = null;
    target.selectPic = null;
    target.canceBtn = null;
    target.contentLayout = null;

    // The anonymous listeners capture target, so removing them here drops their hold on the
    // activity; each private field is nulled right after its listener is removed.
    viewTakePic.setOnClickListener(null);
    viewTakePic = null;
    viewSelectPic.setOnClickListener(null);
    viewSelectPic = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
