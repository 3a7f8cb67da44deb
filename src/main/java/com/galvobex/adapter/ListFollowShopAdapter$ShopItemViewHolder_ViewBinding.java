/*
 * Binds the shop row views of ListFollowShopAdapter.ShopItemViewHolder to their layout ids and
 * later releases them. The constructor looks up every view in the row's source view and writes it
 * into the holder's fields, so the holder is usable as soon as construction returns. unbind
 * reverses this by nulling each of the same fields and then the stored target, after which the
 * binding counts as cleared. Both methods touch the same twenty-six fields, so a view added to one
 * list must also be added to the other.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.FolloeShopListTagView;
import com.galvobex.widget.MPShopListTipView;

public class ListFollowShopAdapter$ShopItemViewHolder_ViewBinding<T extends ListFollowShopAdapter.ShopItemViewHolder> implements Unbinder {
  /**
   * Holder being bound; it stays set from construction until unbind, and null here is the only
   * sign that the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public ListFollowShopAdapter$ShopItemViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so that a later unbind knows which holder to clear.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from
    // source or the view is not of the given class, so a layout lacking any one of these views
    // fails here rather than later when data is shown.
    target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shop_info_layout, "field 'shopInfoLayout'", ViewGroup.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // Custom widget classes must match the class declared in the layout, otherwise the class check
    // in the lookup fails.
    target.shopTips = Utils.findRequiredViewAsType(source, R.id.shopTips, "field 'shopTips'", MPShopListTipView.class);
    target.shopTags = Utils.findRequiredViewAsType(source, R.id.shopTags, "field 'shopTags'", FolloeShopListTagView.class);
    target.shopMoreLayout = Utils.findRequiredViewAsType(source, R.id.shop_more_layout, "field 'shopMoreLayout'", ViewGroup.class);
    target.shopCouponLayout = Utils.findRequiredViewAsType(source, R.id.shop_coupon_layout, "field 'shopCouponLayout'", ViewGroup.class);
    target.shopCouponInfo = Utils.findRequiredViewAsType(source, R.id.shop_coupon_info, "field 'shopCouponInfo'", TextView.class);
    target.shopCouponMore = Utils.findRequiredViewAsType(source, R.id.shop_coupon_more, "field 'shopCouponMore'", ImageView.class);
    target.shopMjLayout = Utils.findRequiredViewAsType(source, R.id.shop_mj_layout, "field 'shopMjLayout'", ViewGroup.class);
    target.shopMjInfo = Utils.findRequiredViewAsType(source, R.id.shop_mj_info, "field 'shopMjInfo'", TextView.class);
    target.shopMjMore = Utils.findRequiredViewAsType(source, R.id.shop_mj_more, "field 'shopMjMore'", ImageView.class);
    target.shopMzLayout = Utils.findRequiredViewAsType(source, R.id.shop_mz_layout, "field 'shopMzLayout'", ViewGroup.class);
    target.shopMzInfo = Utils.findRequiredViewAsType(source, R.id.shop_mz_info, "field 'shopMzInfo'", TextView.class);
    target.shopMzMore = Utils.findRequiredViewAsType(source, R.id.shop_mz_more, "field 'shopMzMore'", ImageView.class);
    target.shopProductLayout = Utils.findRequiredViewAsType(source, R.id.shop_product_layout, "field 'shopProductLayout'", ViewGroup.class);
    target.shopProducts = Utils.findRequiredViewAsType(source, R.id.shop_products, "field 'shopProducts'", RecyclerView.class);
    target.markTextView = Utils.findRequiredViewAsType(source, R.id.mark_text_view, "field 'markTextView'", TextView.class);
    target.moreTags = Utils.findRequiredViewAsType(source, R.id.more_tags, "field 'moreTags'", ImageView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tags_view, "field 'tagsView'", LinearLayout.class);
    target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", ImageView.class);
    target.list_tag_view = Utils.findRequiredViewAsType(source, R.id.list_tag_view, "field 'list_tag_view'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
    target.followShopBtn = Utils.findRequiredViewAsType(source, R.id.follow_shop_btn, "field 'followShopBtn'", TextView.class);
    target.cancelFollowShopBtn = Utils.findRequiredViewAsType(source, R.id.cancel_follow_shop_btn, "field 'cancelFollowShopBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clearing work on one reference.
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the holder outlive its views without keeping them alive.
    target.shopInfoLayout = null;
    target.shopIcon = null;
    target.shopName = null;
    target.shopTips = null;
    target.shopTags = null;
    target.shopMoreLayout = null;
    target.shopCouponLayout = null;
    target.shopCouponInfo = null;
    target.shopCouponMore = null;
    target.shopMjLayout = null;
    target.shopMjInfo = null;
    target.shopMjMore = null;
    target.shopMzLayout = null;
    target.shopMzInfo = null;
    target.shopMzMore = null;
    target.shopProductLayout = null;
    target.shopProducts = null;
    target.markTextView = null;
    target.moreTags = null;
    target.tagsView = null;
    target.tagIcon = null;
    target.list_tag_view = null;
    target.mViewPager = null;
    target.mSignLayout = null;
    target.followShopBtn = null;
    target.cancelFollowShopBtn = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}
