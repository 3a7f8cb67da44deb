/*
 * Adds the search activity's views to the bindings of the base activity, which the super
 * constructor sets up first. Four clickable views (back button, cart icon, cart count and keyword
 * field) are found, cast, kept for later and all sent to the single onViewClicked, which has to
 * tell them apart by view id. The empty view and the linear layout are bound without listeners.
 * unbind clears all of this after the base bindings are released.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class BuyTogetherSearchActivity_ViewBinding<T extends BuyTogetherSearchActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View backBtnClickView;

  private View cartIconClickView;

  private View cartNumClickView;

  private View seekKeywordClickView;

  @UiThread
  public BuyTogetherSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails at once if the layout lacks this id, so each of these ids must exist
    // in the activity's layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartIcon, "field 'cartIv' and method 'onViewClicked'");
    target.cartIv = Utils.castView(view, R.id.cartIcon, "field 'cartIv'", ImageView.class);
    cartIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartNum, "field 'cartNum' and method 'onViewClicked'");
    target.cartNum = Utils.castView(view, R.id.cartNum, "field 'cartNum'", TextView.class);
    cartNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The keyword EditText also forwards taps to onViewClicked, debounced like the buttons.
    view = Utils.findRequiredView(source, R.id.seek_keyword_et, "field 'seekKeyword' and method 'onViewClicked'");
    target.seekKeyword = Utils.castView(view, R.id.seek_keyword_et, "field 'seekKeyword'", EditText.class);
    seekKeywordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so the fields declared here can still be
    // cleared after the base class releases its own bindings.
    T target = this.target;
    super.unbind();

    target.backBtn = null;
    target.cartIv = null;
    target.cartNum = null;
    target.seekKeyword = null;
    target.emptyView = null;
    target.linearLayout = null;

    // Each debounced listener captures the activity, so detaching the listeners and dropping the
    // stored views keeps the views from holding it after unbind.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    cartIconClickView.setOnClickListener(null);
    cartIconClickView = null;
    cartNumClickView.setOnClickListener(null);
    cartNumClickView = null;
    seekKeywordClickView.setOnClickListener(null);
    seekKeywordClickView = null;
  }
}
