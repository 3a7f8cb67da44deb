/*
 * Binds the views that ProductStoreActivity reads from a layout source and sends taps on the
 * keyword box, the back icon and the cart icon to activity.onClick. It follows the same bind,
 * bindActivity and createBinding path as the product detail binder: the holder does every lookup
 * in its constructor and undoes them in unbind.
 */
package com.galvobex.mvp.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class ProductStoreActivity$$ViewBinder<T extends ProductStoreActivity> extends BaseFragmentActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
    // Casting to T checks against ProductStoreActivity, so a wrong target fails before any lookup.
    T activity = (T) target;
    return createBinding(finder, activity, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinding(finder, (T) target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new ProductStoreHolder<T>(target, finder, source);
  }

  protected static class ProductStoreHolder<T extends ProductStoreActivity> extends BaseActivityViews<T> {
    private View seekKeywordEtView;

    private View seekResultBackView;

    private View cartIvView;

    protected ProductStoreHolder(final T activity, Finder finder, Object source) {
      super(activity, finder, source);
      // initData hands drawer_layout to the filter menu fragment, so it must be bound before that
      // runs.
      activity.drawer_layout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
      activity.productNumber = finder.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
      View view1;
      view1 = finder.findRequiredView(source, R.id.seek_keyword_et, "field 'seekKeywordEt' and method 'onClick'");
      activity.seekKeywordEt = finder.castView(view1, R.id.seek_keyword_et, "field 'seekKeywordEt'");
      this.seekKeywordEtView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClick(clickedView);
        }
      });
      // The back and cart icons are looked up only for their click listener and no activity field
      // receives them, but the holder still keeps them so that unbind can detach the listeners.
      view1 = finder.findRequiredView(source, R.id.seek_result_back_iv, "method 'onClick'");
      this.seekResultBackView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClick(clickedView);
        }
      });
      view1 = finder.findRequiredView(source, R.id.cart_iv, "method 'onClick'");
      this.cartIvView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          activity.onClick(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      // The activity fields are cleared first, then each listener is removed from its view before
      // the holder forgets that view.
      ProductStoreActivity activity = (ProductStoreActivity) target;
      super.unbind();
      activity.drawer_layout = null;
      activity.productNumber = null;
      activity.seekKeywordEt = null;
      this.seekKeywordEtView.setOnClickListener(null);
      this.seekKeywordEtView = null;
      this.seekResultBackView.setOnClickListener(null);
      this.seekResultBackView = null;
      this.cartIvView.setOnClickListener(null);
      this.cartIvView = null;
    }
  }
}
