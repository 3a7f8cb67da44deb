/*
 * Binds twelve of MyShoppingGoldActivity's view fields to views found by id under source, and
 * sends clicks on five of them to the activity's onClickView method. The base activity binding
 * runs first, then each field is looked up and cast to its type. Each clickable view is fetched
 * first, cast in a separate step and stored in a private field, so that unbind can later detach
 * its listener. Every click listener is a ButterKnife DebouncingOnClickListener that passes the
 * clicked view on, so onClickView must tell the five views apart by the view it receives. unbind
 * clears the base bindings, then the twelve fields, then the five listeners.
 */
package com.galvobex.mvp.ui.shoppinggold;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class MyShoppingGoldActivity_ViewBinding<T extends MyShoppingGoldActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * The five clickable views are kept here as well as on the activity, so their listeners can
   * still be removed after the activity's fields are nulled.
   */
  private View backBtnView;

  private View investMoneyView;

  private View afterSaleLayoutView;

  private View rejLayoutView;

  private View repLayoutView;

  @UiThread
  public MyShoppingGoldActivity_ViewBinding(final T target, View source) {
    // The base activity binding runs before this class binds its own fields.
    super(target, source);

    // Scratch variable holding each clickable view between lookup and cast.
    View view;
    target.horn = Utils.findRequiredViewAsType(source, R.id.horn, "field 'horn'", TextView.class);
    // The description names both the field and onClickView and appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "field 'activity_title_back_btn' and method 'onClickView'");
    target.activity_title_back_btn = Utils.castView(view, R.id.activity_title_back_btn, "field 'activity_title_back_btn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it forwards the view
    // to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.activity_title_tv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activity_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invest_money, "field 'investMoney' and method 'onClickView'");
    target.investMoney = Utils.castView(view, R.id.invest_money, "field 'investMoney'", TextView.class);
    investMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // can_use_money and the fields up to afterSaleName are bound without click handling.
    target.can_use_money = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'can_use_money'", TextView.class);
    target.orderListVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'orderListVp'", ViewPager.class);
    target.afterSaleName = Utils.findRequiredViewAsType(source, R.id.after_sale_name, "field 'afterSaleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.after_sale_layout, "field 'afterSaleLayout' and method 'onClickView'");
    target.afterSaleLayout = Utils.castView(view, R.id.after_sale_layout, "field 'afterSaleLayout'", RelativeLayout.class);
    afterSaleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rejName = Utils.findRequiredViewAsType(source, R.id.rej_name, "field 'rejName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rej_layout, "field 'rejLayout' and method 'onClickView'");
    target.rejLayout = Utils.castView(view, R.id.rej_layout, "field 'rejLayout'", RelativeLayout.class);
    rejLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.repName = Utils.findRequiredViewAsType(source, R.id.rep_name, "field 'repName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rep_layout, "field 'repLayout' and method 'onClickView'");
    target.repLayout = Utils.castView(view, R.id.rep_layout, "field 'repLayout'", RelativeLayout.class);
    repLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the fields below are cleared on the
    // same activity whatever the base unbind does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the fields lets the activity drop its references to the views.
    target.horn = null;
    target.activity_title_back_btn = null;
    target.activity_title_tv = null;
    target.investMoney = null;
    target.can_use_money = null;
    target.orderListVp = null;
    target.afterSaleName = null;
    target.afterSaleLayout = null;
    target.rejName = null;
    target.rejLayout = null;
    target.repName = null;
    target.repLayout = null;

    // Each listener is detached before its view reference is dropped, so the views stop referring
    // back to the activity through onClickView.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    investMoneyView.setOnClickListener(null);
    investMoneyView = null;
    afterSaleLayoutView.setOnClickListener(null);
    afterSaleLayoutView = null;
    rejLayoutView.setOnClickListener(null);
    rejLayoutView = null;
    repLayoutView.setOnClickListener(null);
    repLayoutView = null;
  }
}
