/*
 * Connects a BaseProductViewHolder to its item layout. The constructor resolves each required
 * child of the source view by ID, checks and casts it to the field's type, and assigns it to the
 * target. It also attaches click listeners on five views that forward to the target's clickView.
 * unbind nulls every one of those fields, detaches the five listeners and then forgets the target,
 * so a binding can be unbound only once. Binding mirrors the short holder's binding, except that
 * the label container here is looked up as a LinearLayout.
 */
package com.galvobex.adapter.viewholder.baseproductviewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import me.grantland.widget.AutofitTextView;

public class BaseProductViewHolder_ViewBinding<T extends BaseProductViewHolder> implements Unbinder {
  /**
   * The bound holder. It stays non-null from construction until unbind and serves as the flag that
   * rejects a repeated unbind.
   */
  protected T target;

  /**
   * References to the five clickable views, held only so that unbind can clear their listeners.
   */
  private View carTitleView;

  private View storeNameView;

  private View specialZoneNameView;

  private View promotionTipsView;

  private View rootView;

  /**
   * Runs on the UI thread. A child that is absent or of the wrong class throws during lookup, with
   * the quoted field description in the message.
   */
  @UiThread
  public BaseProductViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder for each view that needs both a field and a listener.
    View view;
    // Assigned as a plain View, so any view class is accepted for this ID.
    target.baseProductItemTopView = Utils.findRequiredView(source, R.id.base_product_item_top_root_view, "field 'baseProductItemTopView'");
    target.baseProductItemTopTitle = Utils.findRequiredViewAsType(source, R.id.base_product_item_top_title, "field 'baseProductItemTopTitle'", AutofitTextView.class);
    target.baseProductItemTopSubtitle = Utils.findRequiredViewAsType(source, R.id.base_product_item_top_subtitle, "field 'baseProductItemTopSubtitle'", TextView.class);
    target.baseProductItemOutOfStockFlag = Utils.findRequiredViewAsType(source, R.id.base_product_item_out_of_stock_flag, "field 'baseProductItemOutOfStockFlag'", ImageView.class);
    target.baseProductItemHotFlagStub = Utils.findRequiredViewAsType(source, R.id.base_product_item_hot_flag_stub, "field 'baseProductItemHotFlagStub'", ViewStub.class);
    target.baseProductItemGroupPurchaseHotFlagStub = Utils.findRequiredViewAsType(source, R.id.base_product_item_group_purchase_hot_flag_stub, "field 'baseProductItemGroupPurchaseHotFlagStub'", ViewStub.class);
    target.baseProductItemCountDownStub = Utils.findRequiredViewAsType(source, R.id.base_product_item_count_down_stub, "field 'baseProductItemCountDownStub'", ViewStub.class);
    target.baseProductItemProductImg = Utils.findRequiredViewAsType(source, R.id.base_product_item_product_img, "field 'baseProductItemProductImg'", CustomizedRoundImageView.class);
    target.baseProductItemImgRootView = Utils.findRequiredViewAsType(source, R.id.base_product_item_img_root_View, "field 'baseProductItemImgRootView'", FrameLayout.class);
    target.baseProductItemBaseTagView = Utils.findRequiredViewAsType(source, R.id.base_product_item_base_tag_view, "field 'baseProductItemBaseTagView'", BaseTagTextView.class);
    target.baseProductItemFactoryName = Utils.findRequiredViewAsType(source, R.id.base_product_item_factory_name, "field 'baseProductItemFactoryName'", TextView.class);
    target.baseProductItemExpirationDate = Utils.findRequiredViewAsType(source, R.id.base_product_item_expiration_date, "field 'baseProductItemExpirationDate'", TextView.class);
    target.rootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.root_constraint_layout, "field 'rootConstraintLayout'", ConstraintLayout.class);
    // Unlike the short holder's binding, this container must be a LinearLayout or the cast check
    // fails.
    target.baseProductItemLabelView = Utils.findRequiredViewAsType(source, R.id.base_product_item_label_view, "field 'baseProductItemLabelView'", LinearLayout.class);
    target.baseProductItemBuyPrice = Utils.findRequiredViewAsType(source, R.id.base_product_item_buy_price, "field 'baseProductItemBuyPrice'", TextView.class);
    // Fetched without a type first so the same instance can receive a listener after the cast.
    view = Utils.findRequiredView(source, R.id.base_product_item_car_title, "field 'baseProductItemCarTitle' and method 'clickView'");
    target.baseProductItemCarTitle = Utils.castView(view, R.id.base_product_item_car_title, "field 'baseProductItemCarTitle'", TextView.class);
    carTitleView = view;
    // Each debounced listener passes the tapped view to clickView, letting one handler cover all
    // five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.baseProductItemCarNum = Utils.findRequiredViewAsType(source, R.id.base_product_item_car_num, "field 'baseProductItemCarNum'", AutofitTextView.class);
    target.baseProductItemCarRootView = Utils.findRequiredViewAsType(source, R.id.base_product_item_car_root_view, "field 'baseProductItemCarRootView'", FrameLayout.class);
    target.baseProductItemPriceAndCarRootView = Utils.findRequiredViewAsType(source, R.id.base_product_item_price_and_car_root_view, "field 'baseProductItemPriceAndCarRootView'", ConstraintLayout.class);
    target.baseProductItemLackBusinessScopeTips = Utils.findRequiredViewAsType(source, R.id.base_product_item_lack_business_scope_tips, "field 'baseProductItemLackBusinessScopeTips'", TextView.class);
    // Store name, special zone, promotion tips and root repeat the find, cast, remember and listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.base_product_item_store_name, "field 'baseProductItemStoreName' and method 'clickView'");
    target.baseProductItemStoreName = Utils.castView(view, R.id.base_product_item_store_name, "field 'baseProductItemStoreName'", TextView.class);
    storeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_product_item_special_zone_name, "field 'baseProductItemSpecialZoneName' and method 'clickView'");
    target.baseProductItemSpecialZoneName = Utils.castView(view, R.id.base_product_item_special_zone_name, "field 'baseProductItemSpecialZoneName'", TextView.class);
    specialZoneNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_product_item_promotion_tips, "field 'baseProductItemPromotionTips' and method 'clickView'");
    target.baseProductItemPromotionTips = Utils.castView(view, R.id.base_product_item_promotion_tips, "field 'baseProductItemPromotionTips'", TextView.class);
    promotionTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The root view is kept as an untyped View and is also routed to clickView.
    view = Utils.findRequiredView(source, R.id.base_product_item_root_view, "field 'baseProductRootView' and method 'clickView'");
    target.baseProductRootView = view;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Only the ViewStub placeholders are bound here; nothing is inflated at bind time.
    target.baseGroupPurchaseStub = Utils.findRequiredViewAsType(source, R.id.base_group_purchase_stub, "field 'baseGroupPurchaseStub'", ViewStub.class);
    target.baseProductBottomLine = Utils.findRequiredView(source, R.id.base_product_item_bottom_line, "field 'baseProductBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.baseProductItemTopView = null;
    target.baseProductItemTopTitle = null;
    target.baseProductItemTopSubtitle = null;
    target.baseProductItemOutOfStockFlag = null;
    target.baseProductItemHotFlagStub = null;
    target.baseProductItemGroupPurchaseHotFlagStub = null;
    target.baseProductItemCountDownStub = null;
    target.baseProductItemProductImg = null;
    target.baseProductItemImgRootView = null;
    target.baseProductItemBaseTagView = null;
    target.baseProductItemFactoryName = null;
    target.baseProductItemExpirationDate = null;
    target.rootConstraintLayout = null;
    target.baseProductItemLabelView = null;
    target.baseProductItemBuyPrice = null;
    target.baseProductItemCarTitle = null;
    target.baseProductItemCarNum = null;
    target.baseProductItemCarRootView = null;
    target.baseProductItemPriceAndCarRootView = null;
    target.baseProductItemLackBusinessScopeTips = null;
    target.baseProductItemStoreName = null;
    target.baseProductItemSpecialZoneName = null;
    target.baseProductItemPromotionTips = null;
    target.baseProductRootView = null;
    target.baseGroupPurchaseStub = null;
    target.baseProductBottomLine = null;

    // Clearing listeners releases the anonymous classes that hold target, so the views no longer
    // keep the holder alive.
    carTitleView.setOnClickListener(null);
    carTitleView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    specialZoneNameView.setOnClickListener(null);
    specialZoneNameView = null;
    promotionTipsView.setOnClickListener(null);
    promotionTipsView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    // Nulling target last arms the already-cleared check for any later call.
    this.target = null;
  }
}
