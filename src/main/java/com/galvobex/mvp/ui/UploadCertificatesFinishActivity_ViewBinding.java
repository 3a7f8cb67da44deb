/*
 * Binds the finish screen's title text and two buttons. Clicks on either button go to the
 * activity's single onClickView, which has to branch on the view's id. Each button's view is kept
 * in a field so that unbind can remove its listener after the target's fields are nulled.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class UploadCertificatesFinishActivity_ViewBinding<T extends UploadCertificatesFinishActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Set in the constructor and cleared in unbind; between the two it references the same view as
   * target.indexBtn.
   */
  private View indexBtnView;

  private View lookBtnView;

  @UiThread
  public UploadCertificatesFinishActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.titleNameN = Utils.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleNameN'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.index_btn, "field 'indexBtn' and method 'onClickView'");
    target.indexBtn = Utils.castView(view, R.id.index_btn, "field 'indexBtn'", Button.class);
    indexBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The same local is reused for the second button; indexBtnView already holds the first.
    view = Utils.findRequiredView(source, R.id.look_btn, "field 'lookBtn' and method 'onClickView'");
    target.lookBtn = Utils.castView(view, R.id.look_btn, "field 'lookBtn'", Button.class);
    lookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.titleNameN = null;
    target.indexBtn = null;
    target.lookBtn = null;

    indexBtnView.setOnClickListener(null);
    indexBtnView = null;
    lookBtnView.setOnClickListener(null);
    lookBtnView = null;
  }
}
