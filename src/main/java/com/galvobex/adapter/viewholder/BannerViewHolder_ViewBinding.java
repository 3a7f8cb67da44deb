/*
 * Connects BannerViewHolder's annotated fields to the banner pager, counter layout and the two
 * counter texts in the item layout. unbind clears those fields and the stored target, and can
 * succeed only once.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class BannerViewHolder_ViewBinding<T extends BannerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BannerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is missing or the view has
    // another type.
    target.newHomeBannerView = Utils.findRequiredViewAsType(source, R.id.new_home_banner_view, "field 'newHomeBannerView'", AutoScrollViewPager.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
    target.tvNowPage = Utils.findRequiredViewAsType(source, R.id.tv_now_page, "field 'tvNowPage'", TextView.class);
    target.tvTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_total_page, "field 'tvTotalPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newHomeBannerView = null;
    target.mSignLayout = null;
    target.tvNowPage = null;
    target.tvTotalPage = null;

    // Dropping the target is what marks this binding as used.
    this.target = null;
  }
}
