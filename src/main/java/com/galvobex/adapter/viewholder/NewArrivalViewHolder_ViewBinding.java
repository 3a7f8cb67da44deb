/*
 * Connects NewArrivalViewHolder to its layout: the constructor finds each of the six annotated
 * views in source by id and stores it in the matching field, and unbind sets those fields back to
 * null. A missing id or a view of the wrong type makes the lookup fail at construction.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class NewArrivalViewHolder_ViewBinding<T extends NewArrivalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewArrivalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.floorName = Utils.findRequiredViewAsType(source, R.id.floor_name, "field 'floorName'", AutofitTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.floorName = null;
    target.title = null;
    target.moreTv = null;
    target.moreIv = null;
    target.mViewPager = null;
    target.mSignLayout = null;

    // Dropping the target marks the binding as cleared, which the check above relies on.
    this.target = null;
  }
}
