/*
 * Binds the detail screen's XRecyclerView to my_asset_listview after the parent binding and sets
 * it back to null on unbind. Both bind entry points cast the target and build the holder through
 * the typed createUnbinder.
 */
package com.galvobex.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class MyAssetDetailActivity$$ViewBinder<T extends MyAssetDetailActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder createUnbinder(Finder finder, BaseActivity target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ActivityHolder<>(target, finder, source);
  }

  protected static class ActivityHolder<T extends MyAssetDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected ActivityHolder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // This is a required lookup: a missing id or a view that is not an XRecyclerView fails here.
      target.my_asset_listview = finder.findRequiredViewAsType(source, R.id.my_asset_listview, "field 'my_asset_listview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.my_asset_listview = null;
    }
  }
}
