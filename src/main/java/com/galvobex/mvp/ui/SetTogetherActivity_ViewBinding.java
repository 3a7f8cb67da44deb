/*
 * Binds the header of a SetTogetherActivity (the back background image, title, shop name,
 * packageTitleCar image and product count), along with its AppBarLayout, recycler view, and
 * SmartRefreshLayout with its ClassicsFooter. Only the back background image and packageTitleCar
 * get click listeners, and both call the activity's onClickView. The refresh layout and footer are
 * checked against their library classes, so those ids must hold exactly those widget types or
 * Utils throws. unbind nulls the nine activity fields after the base unbind, then detaches the two
 * listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class SetTogetherActivity_ViewBinding<T extends SetTogetherActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Kept so unbind can clear the listener on the back background image; viewTitleCar below does
   * the same for packageTitleCar.
   */
  private View viewBackBg;

  private View viewTitleCar;

  @UiThread
  public SetTogetherActivity_ViewBinding(final T target, View source) {
    super(target, source);
    View view;
    // One lookup serves the field and the listener; castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.package_back_bg, "field 'packageBackBg' and method 'onClickView'");
    target.packageBackBg = Utils.castView(view, R.id.package_back_bg, "field 'packageBackBg'", ImageView.class);
    viewBackBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.packageTitle = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'packageTitle'", TextView.class);
    target.packageShopName = Utils.findRequiredViewAsType(source, R.id.package_shop_name, "field 'packageShopName'", TextView.class);
    // packageTitleCar also reports to onClickView, so the handler has to tell it apart from the
    // back image by the clicked view.
    view = Utils.findRequiredView(source, R.id.package_title_car, "field 'packageTitleCar' and method 'onClickView'");
    target.packageTitleCar = Utils.castView(view, R.id.package_title_car, "field 'packageTitleCar'", ImageView.class);
    viewTitleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.packageProductNumber = Utils.findRequiredViewAsType(source, R.id.package_product_number, "field 'packageProductNumber'", TextView.class);
    // The app bar is bound typed with no handler, as are the recycler view and refresh widgets
    // that follow.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.setTogetherRecyclerView = Utils.findRequiredViewAsType(source, R.id.set_together_recycler_view, "field 'setTogetherRecyclerView'", RecyclerView.class);
    // The footer is bound as ClassicsFooter, so a different footer class under this id makes the
    // lookup throw.
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, so the nine field clearings below still reach the activity.
    T target = this.target;

    super.unbind();

    target.packageBackBg = null;
    target.packageTitle = null;
    target.packageShopName = null;
    target.packageTitleCar = null;
    target.packageProductNumber = null;
    target.appBarLayout = null;
    target.setTogetherRecyclerView = null;
    target.refreshFooter = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through the
    // captured target, before the private references are nulled.
    viewBackBg.setOnClickListener(null);
    viewBackBg = null;
    viewTitleCar.setOnClickListener(null);
    viewTitleCar = null;
  }
}
