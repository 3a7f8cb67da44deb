/*
 * Wires CouponPopupActivity's list, empty-state views and two tab labels to its layout. It routes
 * clicks on the two labels and on the liubai view to the activity's onClick. The binding keeps its
 * own references to the three clickable views so that unbind can remove their listeners. Unbind
 * runs the base unbind, nulls the five activity fields, then detaches and drops the listeners.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class CouponPopupActivity$$ViewBinder<T extends CouponPopupActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindTarget(Finder finder, BaseActivity target, Object source) {
    return bindActivity(finder, (T)(CouponPopupActivity)target, source);
  }
  
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (T)(CouponPopupActivity)target, source);
  }
  
  public Unbinder bindActivity(Finder finder, T target, Object source) {
    return new CouponPopupBinding<>(target, finder, source);
  }
  
  protected static class CouponPopupBinding<T extends CouponPopupActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * These three are held only so that unbind can clear the click listeners set in the
     * constructor.
     */
    private View liubaiView;
    
    private View receivedTvView;
    
    private View unreceiveTvView;
    
    protected CouponPopupBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);
      target.couponRecyclerView = finder.findRequiredViewAsType(source, R.id.coupon_recycler, "field 'couponRecyclerView'", RecyclerView.class);
      // emptyLl is a plain View, so it is bound with findRequiredView and not cast.
      target.emptyLl = finder.findRequiredView(source, R.id.empty_ll, "field 'emptyLl'");
      target.emptyTv = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
      // One lookup serves both the field and the click handler, so the description names both for
      // the error thrown when the view is missing.
      View view = finder.findRequiredView(source, R.id.unreceive_tv, "field 'unreceiveTv' and method 'onClick'");
      target.unreceiveTv = (TextView)finder.castView(view, R.id.unreceive_tv, "field 'unreceiveTv'");
      this.unreceiveTvView = view;
      // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
      // double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
              target.onClick(clickedView);
            }
          });
      view = finder.findRequiredView(source, R.id.received_tv, "field 'receivedTv' and method 'onClick'");
      target.receivedTv = (TextView)finder.castView(view, R.id.received_tv, "field 'receivedTv'");
      this.receivedTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
              target.onClick(clickedView);
            }
          });
      // liubai has no matching field; it is bound only for its click.
      view = finder.findRequiredView(source, R.id.liubai, "method 'onClick'");
      this.liubaiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
              target.onClick(clickedView);
            }
          });
    }
    
    @Override
    public void unbind() {
      CouponPopupActivity couponPopupActivity = (CouponPopupActivity)target;
      super.unbind();
      couponPopupActivity.couponRecyclerView = null;
      couponPopupActivity.emptyLl = null;
      couponPopupActivity.emptyTv = null;
      couponPopupActivity.unreceiveTv = null;
      couponPopupActivity.receivedTv = null;
      // Removing the listeners stops a later click from reaching the activity through the captured
      // target.
      this.unreceiveTvView.setOnClickListener(null);
      this.unreceiveTvView = null;
      this.receivedTvView.setOnClickListener(null);
      this.receivedTvView = null;
      this.liubaiView.setOnClickListener(null);
      this.liubaiView = null;
    }
  }
}
