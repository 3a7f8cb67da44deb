/*
 * Binds the exchange-buy screen's seven views onto the activity's fields when a binding is
 * created, and clears them again on unbind. This sits on top of whatever the BaseActivity binding
 * binds and clears.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class ExchangeBuyActivity$$ViewBinder<T extends com.galvobex.mvp.ui.ExchangeBuyActivity> extends com.galvobex.mvp.ui.BaseActivity$$ViewBinder<T> {
  /**
   * Each call builds a new unbinder, and all lookups run in its constructor, so the fields are
   * already filled when bind returns.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new com.galvobex.mvp.ui.ExchangeBuyActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galvobex.mvp.ui.ExchangeBuyActivity> extends com.galvobex.mvp.ui.BaseActivity$$ViewBinder.BaseActivityBinding<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The base binding runs first, so its views are bound before this screen's own fields.
      super(target, finder, source);

      // A required lookup throws, naming the field, if the layout lacks the id, rather than
      // leaving the field null. parentView is taken as a plain View, with no type cast.
      target.closeBtn = finder.findRequiredViewAsType(source, R.id.close, "field 'closeBtn'", ImageView.class);
      target.parentView = finder.findRequiredView(source, R.id.parent_rl, "field 'parentView'");
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.cart_recycler_view_1, "field 'recyclerView'", RecyclerView.class);
      target.noEnoughTxt = finder.findRequiredViewAsType(source, R.id.no_enough_txt, "field 'noEnoughTxt'", TextView.class);
      target.gradientRecyclerView = finder.findRequiredViewAsType(source, R.id.gradient, "field 'gradientRecyclerView'", RecyclerView.class);
      target.boughtNumTxt = finder.findRequiredViewAsType(source, R.id.bought_num, "field 'boughtNumTxt'", TextView.class);
      target.exchangeSubmitBtn = finder.findRequiredViewAsType(source, R.id.main_exchange_submit, "field 'exchangeSubmitBtn'", TextView.class);
    }

    @Override public void unbind() {
      // The target is held in a local before the base unbind runs, and this screen's fields are
      // nulled only after that call.
      T target = this.target;

      super.unbind();

      target.closeBtn = null;
      target.parentView = null;
      target.recyclerView = null;
      target.noEnoughTxt = null;
      target.gradientRecyclerView = null;
      target.boughtNumTxt = null;
      target.exchangeSubmitBtn = null;
    }
  }
}
