/*
 * Looks up the search result screen's views in the source view and assigns them to the target
 * activity's fields, failing with an exception that quotes the given description when a required
 * id is missing. Five views share one click path into onViewClicked, each through its own
 * debouncing listener: the keyword box, the centralized button, the cart count, the back icon and
 * the cart. Those five views are remembered in private fields. unbind lets the parent binding run
 * first, then nulls the target's view fields, and finally detaches and forgets each listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CentralizedPurchasingSearchResult_ViewBinding<T extends CentralizedPurchasingSearchResult> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Each of these five fields mirrors a view that got a click listener in the constructor, so
   * unbind can clear exactly those.
   */
  private View viewKeyword;

  private View viewCentralizedButton;

  private View viewCartNum;

  private View viewBack;

  private View viewCart;

  @UiThread
  public CentralizedPurchasingSearchResult_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The keyword EditText is bound as a field and also given a click handler, so a tap on it is
    // reported to onViewClicked.
    view = Utils.findRequiredView(source, R.id.seek_keyword_et, "field 'seek_keyword_et' and method 'onViewClicked'");
    target.seek_keyword_et = Utils.castView(view, R.id.seek_keyword_et, "field 'seek_keyword_et'", EditText.class);
    viewKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_centralized_button, "field 'activityCentralizedButton' and method 'onViewClicked'");
    target.activityCentralizedButton = Utils.castView(view, R.id.activity_centralized_button, "field 'activityCentralizedButton'", TextView.class);
    viewCentralizedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // content, status and cp_finish are bound for display only and get no listener.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.cp_finish = Utils.findRequiredViewAsType(source, R.id.cp_finish, "field 'cp_finish'", ImageView.class);
    // The cart count label is clickable too, so taps on it and on the cart view both reach
    // onViewClicked, each with its own view.
    view = Utils.findRequiredView(source, R.id.cart_num, "field 'cartNum' and method 'onViewClicked'");
    target.cartNum = Utils.castView(view, R.id.cart_num, "field 'cartNum'", TextView.class);
    viewCartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_result_back_iv, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    viewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be nulled whatever the
    // parent does to its own reference.
    CentralizedPurchasingSearchResult target = this.target;
    super.unbind();

    target.seek_keyword_et = null;
    target.activityCentralizedButton = null;
    target.content = null;
    target.status = null;
    target.cp_finish = null;
    target.cartNum = null;

    // Each stored view loses its listener before its reference is dropped, because the anonymous
    // listener holds the target and would otherwise keep it reachable from the view.
    viewKeyword.setOnClickListener(null);
    viewKeyword = null;
    viewCentralizedButton.setOnClickListener(null);
    viewCentralizedButton = null;
    viewCartNum.setOnClickListener(null);
    viewCartNum = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
  }
}
