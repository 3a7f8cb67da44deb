/*
 * Binds two image buttons of the shop-list activity on top of the base activity's bindings. The
 * constructor looks each view up by id, which throws if the layout lacks it, stores it in the
 * target's field and attaches a debouncing listener that forwards clicks to onClickView. unbind
 * nulls both fields and detaches both listeners.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class NewShopListMantleActivity_ViewBinding<T extends NewShopListMantleActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public NewShopListMantleActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.mb_home, "field 'mb_home' and method 'onClickView'");
    target.mb_home = Utils.castView(view, R.id.mb_home, "field 'mb_home'", ImageView.class);
    // Kept so unbind can still detach this listener after the target field has been set to null.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mb_shop_list, "field 'mb_shop_list' and method 'onClickView'");
    target.mb_shop_list = Utils.castView(view, R.id.mb_shop_list, "field 'mb_shop_list'", ImageView.class);
    view3 = view;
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

    target.mb_home = null;
    target.mb_shop_list = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }

  private View view2;
  private View view3;
}
