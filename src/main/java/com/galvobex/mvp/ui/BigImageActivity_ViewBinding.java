/*
 * Binds BigImageActivity's pager, page index text, rotate icon and three clickable views on top of
 * BaseFragmentActivity_ViewBinding's header bindings. Clicks on the delete image, the rotate row
 * and the save text all go to onClickBtn through debouncing listeners, each passing the clicked
 * view. unbind() reads the target before super.unbind() sets this.target to null, then clears the
 * fields and the three listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BigImageActivity_ViewBinding<T extends BigImageActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * These three views are kept so unbind can detach their listeners.
   */
  private View viewDeleteImg;

  private View viewRotateImgLl;

  private View viewSaveTxt;

  @UiThread
  public BigImageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.indexPage = Utils.findRequiredViewAsType(source, R.id.index_page, "field 'indexPage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onClickBtn'");
    target.deleteImg = Utils.castView(view, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    viewDeleteImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The rotate icon itself is a plain lookup; clicks are taken by its enclosing row bound next.
    target.rotateImg = Utils.findRequiredViewAsType(source, R.id.rotate_img, "field 'rotateImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rotate_img_ll, "field 'rotateImgLl' and method 'onClickBtn'");
    // Assigned without a cast, so the field accepts any View.
    target.rotateImgLl = view;
    viewRotateImgLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The save_txt view is bound to the saveImg field and checked as a TextView.
    view = Utils.findRequiredView(source, R.id.save_txt, "field 'saveImg' and method 'onClickBtn'");
    target.saveImg = Utils.castView(view, R.id.save_txt, "field 'saveImg'", TextView.class);
    viewSaveTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Needed because super.unbind() nulls this.target before the fields below are cleared.
    T target = this.target;
    super.unbind();

    target.viewpager = null;
    target.indexPage = null;
    target.deleteImg = null;
    target.rotateImg = null;
    target.rotateImgLl = null;
    target.saveImg = null;

    viewDeleteImg.setOnClickListener(null);
    viewDeleteImg = null;
    viewRotateImgLl.setOnClickListener(null);
    viewRotateImgLl = null;
    viewSaveTxt.setOnClickListener(null);
    viewSaveTxt = null;
  }
}
