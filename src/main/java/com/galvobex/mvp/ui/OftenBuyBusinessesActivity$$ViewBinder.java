/*
 * Attaches the activity's list view, error layout and error-screen text view to their fields, and
 * routes that text view's clicks to the activity's onViewClicked. Both bind entry points cast the
 * target and pass it to createBinding, which builds a ViewBinding. Its constructor first lets the
 * BaseActivity binding attach the inherited views, and unbind releases those before clearing this
 * class's fields and listener.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class OftenBuyBusinessesActivity$$ViewBinder<T extends com.galvobex.mvp.ui.OftenBuyBusinessesActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // bindActivity receives the target typed as BaseActivity, and the unchecked cast to T lets one
    // createBinding serve both entry points.
    return createBinding(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinding(finder, (T) target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new ViewBinding<T>(target, finder, source);
  }

    protected static class ViewBinding<T extends com.galvobex.mvp.ui.OftenBuyBusinessesActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    private View keepListErrorHomeView;

    protected ViewBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // The required lookups fail when the id is absent from source, so the layout must contain
      // all three ids.
      target.oftenBuyBusinessesRv = finder.findRequiredViewAsType(source, R.id.often_buy_businesses_rv, "field 'oftenBuyBusinessesRv'", RecyclerView.class);
      target.keepListErrorLayout = finder.findRequiredViewAsType(source, R.id.keep_list_error_layout, "field 'keepListErrorLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv' and method 'onViewClicked'");
      target.keepListErrorHomeTv = finder.castView(view, R.id.keep_list_error_home_tv, "field 'keepListErrorHomeTv'");
      // The raw view is kept so that unbind can still detach its listener after the target's field
      // is cleared.
      keepListErrorHomeView = view;
      // The debouncing listener ignores clicks repeated in quick succession, so a double tap calls
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // The fields cleared below are declared on OftenBuyBusinessesActivity, not BaseActivity, so
      // the target is cast once up front.
      OftenBuyBusinessesActivity target = (OftenBuyBusinessesActivity) this.target;

      super.unbind();
      target.oftenBuyBusinessesRv = null;
      target.keepListErrorLayout = null;
      target.keepListErrorHomeTv = null;

      keepListErrorHomeView.setOnClickListener(null);
      keepListErrorHomeView = null;
    }
  }
}
