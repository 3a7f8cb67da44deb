/*
 * Binds the views of one LiveAddPackageAdapter row into LiveAddPackageAdapterHolder fields and
 * releases them again. The constructor writes each looked-up view into the holder, and unbind
 * nulls the same eight fields and then the target, so both lists must change together when a view
 * is added. unbind can run only once; a second call throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LiveAddPackageAdapter$LiveAddPackageAdapterHolder_ViewBinding<T extends LiveAddPackageAdapter.LiveAddPackageAdapterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LiveAddPackageAdapter$LiveAddPackageAdapterHolder_ViewBinding(T target, View source) {
    // Kept so that unbind can find the holder to clear.
    this.target = target;

    // Every lookup fails with an IllegalStateException if its id is missing from source or the
    // view has another class.
    target.liveAddPackageItemImg = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_img, "field 'liveAddPackageItemImg'", ImageView.class);
    target.liveAddPackageItemName = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_name, "field 'liveAddPackageItemName'", TextView.class);
    target.liveAddPackageItemProducerName = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_producer_name, "field 'liveAddPackageItemProducerName'", TextView.class);
    target.liveAddPackageItemNum = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_num, "field 'liveAddPackageItemNum'", TextView.class);
    target.liveAddPackageItemDeadLine = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_dead_line, "field 'liveAddPackageItemDeadLine'", TextView.class);
    target.liveAddPackageItemPriceTips = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_price_tips, "field 'liveAddPackageItemPriceTips'", TextView.class);
    target.liveAddPackageItemPrice = Utils.findRequiredViewAsType(source, R.id.live_add_package_item_price, "field 'liveAddPackageItemPrice'", TextView.class);
    // The root is read without a class check because its field is a plain View; only its presence
    // is required.
    target.liveAddPackageItemRootView = Utils.findRequiredView(source, R.id.live_add_package_item_root_view, "field 'liveAddPackageItemRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveAddPackageItemImg = null;
    target.liveAddPackageItemName = null;
    target.liveAddPackageItemProducerName = null;
    target.liveAddPackageItemNum = null;
    target.liveAddPackageItemDeadLine = null;
    target.liveAddPackageItemPriceTips = null;
    target.liveAddPackageItemPrice = null;
    target.liveAddPackageItemRootView = null;

    this.target = null;
  }
}
