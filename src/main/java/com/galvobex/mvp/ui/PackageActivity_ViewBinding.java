/*
 * Binds the package list screen's views into the activity's fields on top of whatever the parent
 * binding binds, and wires two of them to the activity's onClickView handler. The constructor
 * calls the parent first, then looks up each view by id. unbind reverses this by clearing the
 * activity fields and detaching the two listeners. The two clickable views are also held in
 * private fields here, which exist only so unbind can reach them to remove their listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;

public class PackageActivity_ViewBinding<T extends PackageActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Holds the same view as target.packageBackBg so unbind can detach its listener without going
   * through the activity.
   */
  private View packageBackBgView;

  private View packageTitleCarView;

  @UiThread
  public PackageActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Reused for each clickable view: it is first found untyped so a listener can be set, then
    // cast for the field.
    View view;
    target.list_package = Utils.findRequiredViewAsType(source, R.id.list_package, "field 'list_package'", RecyclerView.class);
    target.package_shop_name = Utils.findRequiredViewAsType(source, R.id.package_shop_name, "field 'package_shop_name'", TextView.class);
    // The description names both the field and the handler, so a missing id reports both uses in
    // the error.
    view = Utils.findRequiredView(source, R.id.package_back_bg, "field 'packageBackBg' and method 'onClickView'");
    target.packageBackBg = Utils.castView(view, R.id.package_back_bg, "field 'packageBackBg'", ImageView.class);
    packageBackBgView = view;
    // The debouncing listener filters rapid repeat taps before calling onClickView; both clickable
    // views share that one handler, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.packageTitle = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'packageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.package_title_car, "field 'packageTitleCar' and method 'onClickView'");
    target.packageTitleCar = Utils.castView(view, R.id.package_title_car, "field 'packageTitleCar'", ImageView.class);
    packageTitleCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.packageProductNumber = Utils.findRequiredViewAsType(source, R.id.package_product_number, "field 'packageProductNumber'", TextView.class);
    target.package_view = Utils.findRequiredViewAsType(source, R.id.package_view, "field 'package_view'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    // refreshFooter and refreshLayout use the refresh library's types, so the layout ids must hold
    // those classes or subclasses or the cast check throws.
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() because the parent may clear the shared target field; the local
    // copy keeps the fields reachable for clearing.
    PackageActivity target = this.target;
    super.unbind();

    target.list_package = null;
    target.package_shop_name = null;
    target.packageBackBg = null;
    target.packageTitle = null;
    target.packageTitleCar = null;
    target.packageProductNumber = null;
    target.package_view = null;
    target.empty_view = null;
    target.refreshFooter = null;
    target.refreshLayout = null;

    // Listeners are removed because each one captures the activity; left on the views, they would
    // keep calling into it after unbinding.
    packageBackBgView.setOnClickListener(null);
    packageBackBgView = null;
    packageTitleCarView.setOnClickListener(null);
    packageTitleCarView = null;
  }
}
