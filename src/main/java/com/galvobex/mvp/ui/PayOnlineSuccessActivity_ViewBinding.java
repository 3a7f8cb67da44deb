/*
 * Binds a title text and an XRecyclerView list into the activity and routes the back view's clicks
 * to onButtonClick; unbind clears the two fields and detaches the listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class PayOnlineSuccessActivity_ViewBinding<T extends PayOnlineSuccessActivity> extends BaseActivity_ViewBinding<T> {
  private View topBarBackView;

  @UiThread
  public PayOnlineSuccessActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.tvDrawPrizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_draw_prize_title, "field 'tvDrawPrizeTitle'", TextView.class);
    // The recyclerView id must hold an XRecyclerView or a subclass, or the cast check throws at
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // The back view is click-only: it has no activity field, so topBarBackView is the only
    // reference unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.pay_success_top_bar_back, "method 'onButtonClick'");
    topBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayOnlineSuccessActivity target = this.target;
    super.unbind();

    target.tvDrawPrizeTitle = null;
    target.recyclerView = null;

    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
  }
}
