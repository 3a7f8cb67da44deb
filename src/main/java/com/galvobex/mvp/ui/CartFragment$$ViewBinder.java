/*
 * Wires a CartFragment's views to its fields and its click handler. bind returns an unbinder whose
 * constructor looks up each required view in the source and stores it on the target. For the five
 * clickable views it also attaches a debounced listener that forwards clicks to onClickView. The
 * unbinder keeps its own references to those five views so that unbind can detach their listeners
 * after the target's fields are cleared. unbind may run once, and a second call throws.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;
import com.galvobex.widget.OrderLinearLayout;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is built on each bind call, and all lookups and listener setup happen in its
    // constructor; the caller must keep the returned Unbinder to release the views later.
    return new CartFragmentUnbinder<>(target, finder, source);
  }

  protected static class CartFragmentUnbinder<T extends CartFragment> implements Unbinder {
    private View selectAllView;

    private View deleteBtnView;

    private View gotoHomeView;

    private View editBtnView;

    private View submitView;

    protected T target;

    /**
     * Each findRequired call throws if the id is missing from source, and the quoted text names
     * the field or method in that message; a failure part-way through leaves the fields assigned
     * before it already set on the target.
     */
    protected CartFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.cart_recycler_view_1, "field 'recyclerView'", RecyclerView.class);
      target.cartBottomView = finder.findRequiredViewAsType(source, R.id.main_order_bottom_layout, "field 'cartBottomView'", OrderLinearLayout.class);
      // The select-all view is fetched once as a plain View so the same object can be cast into
      // checkAll, kept in selectAllView for unbinding, and given the listener.
      view = finder.findRequiredView(source, R.id.main_order_select_all, "field 'checkAll' and method 'onClickView'");
      target.checkAll = finder.castView(view, R.id.main_order_select_all, "field 'checkAll'");
      selectAllView = view;
      // Every listener here hands the clicked view to onClickView, which tells the buttons apart
      // by id; the debouncing base ignores further clicks until its pending re-enable has run.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
      target.countMoneyView = finder.findRequiredViewAsType(source, R.id.main_order_sum_price, "field 'countMoneyView'", TextView.class);
      target.countTypeView = finder.findRequiredViewAsType(source, R.id.order_product_sum, "field 'countTypeView'", TextView.class);
      view = finder.findRequiredView(source, R.id.main_order_delete_btn, "field 'deleteBtn' and method 'onClickView'");
      target.deleteBtn = view;
      deleteBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
      target.emptyView = finder.findRequiredView(source, R.id.order_no_product, "field 'emptyView'");
      view = finder.findRequiredView(source, R.id.main_order_mind_submit, "field 'submitCarts' and method 'onClickView'");
      target.submitCarts = finder.castView(view, R.id.main_order_mind_submit, "field 'submitCarts'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.main_order_edit_btn, "field 'editView' and method 'onClickView'");
      target.editView = finder.castView(view, R.id.main_order_edit_btn, "field 'editView'");
      editBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
      target.countViewLayout = finder.findRequiredView(source, R.id.cart_count_view, "field 'countViewLayout'");
      // The go-home button has no field on the target, so this reference is the only way unbind
      // can reach it.
      view = finder.findRequiredView(source, R.id.cart_goto_home_btn, "method 'onClickView'");
      gotoHomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Code in the fragment that reads these fields after unbind sees null.
      target.recyclerView = null;
      target.cartBottomView = null;
      target.checkAll = null;
      target.countMoneyView = null;
      target.countTypeView = null;
      target.deleteBtn = null;
      target.emptyView = null;
      target.submitCarts = null;
      target.editView = null;
      target.countViewLayout = null;

      // Listeners are removed through the unbinder's own references because the target's fields
      // were just nulled.
      selectAllView.setOnClickListener(null);
      selectAllView = null;
      deleteBtnView.setOnClickListener(null);
      deleteBtnView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      editBtnView.setOnClickListener(null);
      editBtnView = null;
      gotoHomeView.setOnClickListener(null);
      gotoHomeView = null;

      this.target = null;
    }
  }
}
