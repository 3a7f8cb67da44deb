/*
 * Connects PartShortOrderActivity's fields to the views of its layout through ButterKnife's
 * Finder, and sends clicks on three of those views to the activity's onClick. bind creates an
 * ActivityBinding. Its constructor runs the base class binding first and then looks up each view
 * by id. unbind reverses the work: it nulls the activity fields and detaches the three listeners.
 * The binding keeps its own references only to the clickable views, so that unbind can clear their
 * listeners.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class PartShortOrderActivity$$ViewBinder<T extends PartShortOrderActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Returns the binding itself as the Unbinder, so the caller must keep it and call unbind when
   * the views are released.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PartShortOrderActivity$$ViewBinder.ActivityBinding<>(target, finder, source);
  }

  protected static class ActivityBinding<T extends PartShortOrderActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * Clickable views kept only for unbind. The activity fields point at the same objects, but
     * those fields are nulled before the listeners are cleared.
     */
    private View giveUpView;

    private View goOnView;

    private View orderView;

    protected ActivityBinding(final T activity, Finder finder, Object source) {
      super(activity, finder, source);

      View view;
      // Each findRequired call throws if the id is missing from the layout, and the quoted
      // description names the field in the message. A layout without one of these ids therefore
      // fails at bind time rather than later with a null.
      activity.tvOrderSuccessLl = finder.findRequiredView(source, R.id.tv_order_success_ll, "field 'tvOrderSuccessLl'");
      activity.tvOrderSuccess = finder.findRequiredViewAsType(source, R.id.tv_order_success, "field 'tvOrderSuccess'", TextView.class);
      activity.tvOrderFail = finder.findRequiredViewAsType(source, R.id.tv_order_fail, "field 'tvOrderFail'", TextView.class);
      activity.appbarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
      activity.recyclerShortProduct = finder.findRequiredViewAsType(source, R.id.recycler_short_product, "field 'recyclerShortProduct'", RecyclerView.class);
      activity.titleNameN = finder.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleNameN'", TextView.class);
      activity.tvOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
      activity.imgOrderIcon = finder.findRequiredViewAsType(source, R.id.img_order_icon, "field 'imgOrderIcon'", ImageView.class);
      // A view that is both a field and a click target is looked up once as a plain View. It is
      // then cast into the field and kept for the listener. The go-on and order views follow the
      // same pattern.
      view = finder.findRequiredView(source, R.id.tv_short_give_up, "field 'tvShortGiveUp' and method 'onClick'");
      activity.tvShortGiveUp = finder.castView(view, R.id.tv_short_give_up, "field 'tvShortGiveUp'");
      giveUpView = view;
      // The debouncing listener ignores a rapid second click. All three listeners forward the
      // clicked view to the same onClick, which has to tell them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_short_go_on, "field 'tvShortGoOn' and method 'onClick'");
      activity.tvShortGoOn = finder.castView(view, R.id.tv_short_go_on, "field 'tvShortGoOn'");
      goOnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onClick(p0);
        }
      });
      activity.lyBottom = finder.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ly_order, "field 'lyOrder' and method 'onClick'");
      activity.lyOrder = finder.castView(view, R.id.ly_order, "field 'lyOrder'");
      orderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.onClick(p0);
        }
      });
      activity.imgHLine = finder.findRequiredViewAsType(source, R.id.img_h_line, "field 'imgHLine'", ImageView.class);
      activity.selectAllCheckBox = finder.findRequiredViewAsType(source, R.id.main_order_select_all, "field 'selectAllCheckBox'", CheckBox.class);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() runs, so the field clearing below
      // does not rely on target after the base class has run.
      PartShortOrderActivity activity = target;
      super.unbind();
      activity.tvOrderSuccessLl = null;
      activity.tvOrderSuccess = null;
      activity.tvOrderFail = null;
      activity.appbarLayout = null;
      activity.recyclerShortProduct = null;
      activity.titleNameN = null;
      activity.tvOrderMoney = null;
      activity.imgOrderIcon = null;
      activity.tvShortGiveUp = null;
      activity.tvShortGoOn = null;
      activity.lyBottom = null;
      activity.lyOrder = null;
      activity.imgHLine = null;
      activity.selectAllCheckBox = null;

      // Removing the listeners drops the views' references to the activity, which the anonymous
      // listeners capture.
      giveUpView.setOnClickListener(null);
      giveUpView = null;
      goOnView.setOnClickListener(null);
      goOnView = null;
      orderView.setOnClickListener(null);
      orderView = null;
    }
  }
}
