/*
 * Binds six required views of NewCartDialogActivity's layout by id into its fields and nulls them
 * on unbind. No click listeners are attached here, so unbind has no listener cleanup. A missing id
 * or wrong view class throws an IllegalStateException naming the field.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class NewCartDialogActivity_ViewBinding<T extends NewCartDialogActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public NewCartDialogActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    target.list_product = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'list_product'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  /**
   * target is saved before super.unbind() so the six fields can still be reached and cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.close_btn = null;
    target.list_product = null;
    target.title = null;
    target.notice = null;
    target.tv_submit = null;
    target.tv_cancel = null;
  }
}
