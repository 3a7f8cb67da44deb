/*
 * Binds MyAssetActivity's two amount TextViews after the parent binding and clears them on unbind.
 * Both bind entry points cast the target and delegate to the typed createUnbinder, whose holder
 * performs the binding in its constructor.
 */
package com.galvobex.mvp.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class MyAssetActivity$$ViewBinder<T extends MyAssetActivity> extends BaseFragmentActivity$$ViewBinder {
  @Override public Unbinder createUnbinder(Finder finder, BaseFragmentActivity target,
      Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ActivityHolder<>(target, finder, source);
  }

  protected static class ActivityHolder<T extends MyAssetActivity> extends BaseFragmentActivity$$ViewBinder.InnerUnbinder<T> {
    protected ActivityHolder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // These are required lookups: a missing id or a view that is not a TextView fails here.
      target.tv_my_asset_money = finder.findRequiredViewAsType(source, R.id.tv_my_asset_money, "field 'tv_my_asset_money'", TextView.class);
      target.tv_fanlijin_money = finder.findRequiredViewAsType(source, R.id.tv_fanlijin_money, "field 'tv_fanlijin_money'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind(), so the clearing below uses the same instance.
      T target = this.target;

      super.unbind();

      target.tv_my_asset_money = null;
      target.tv_fanlijin_money = null;
    }
  }
}
