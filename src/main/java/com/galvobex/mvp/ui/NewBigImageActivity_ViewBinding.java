/*
 * Binds the full-size image viewer's layout to NewBigImageActivity. The ViewPager and the page
 * index text are stored on target. The delete, rotate and save controls each get a debouncing
 * listener that calls target.onClickBtn with the clicked view. These three clickable views are
 * also held privately, so unbind can remove their listeners after target's fields are nulled.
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

public class NewBigImageActivity_ViewBinding<T extends NewBigImageActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View deleteImgView;

  private View rotateImgLlView;

  private View saveImgView;

  @UiThread
  public NewBigImageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.indexPage = Utils.findRequiredViewAsType(source, R.id.index_page, "field 'indexPage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onClickBtn'");
    target.deleteImg = Utils.castView(view, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    deleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.rotateImg = Utils.findRequiredViewAsType(source, R.id.rotate_img, "field 'rotateImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rotate_img_ll, "field 'rotateImgLl' and method 'onClickBtn'");
    // Stored without a cast, so rotateImgLl keeps whatever view type the layout uses; the separate
    // rotate_img icon above is bound without a listener.
    target.rotateImgLl = view;
    rotateImgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // Field saveImg comes from id save_txt and must be a TextView, otherwise the cast throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.save_txt, "field 'saveImg' and method 'onClickBtn'");
    target.saveImg = Utils.castView(view, R.id.save_txt, "field 'saveImg'", TextView.class);
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  /**
   * The local copy of target is taken before super.unbind() so the fields below can still be
   * cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.viewpager = null;
    target.indexPage = null;
    target.deleteImg = null;
    target.rotateImg = null;
    target.rotateImgLl = null;
    target.saveImg = null;

    deleteImgView.setOnClickListener(null);
    deleteImgView = null;
    rotateImgLlView.setOnClickListener(null);
    rotateImgLlView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
  }
}
