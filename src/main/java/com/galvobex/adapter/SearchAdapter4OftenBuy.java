/*
 * Adapts a product list into a RecyclerView for one of two search modules, chosen by the list type
 * given at construction. Product rows are created and bound as BaseProductViewHolder; price taps
 * are reported to EventTracker, and group-buy cart changes and view attach/detach events go to the
 * OnProductActionListener. Every product holder the adapter creates is kept, so updateCartAccount
 * can push a new cart account to rows already on screen, while rows bound later pick it up during
 * binding. The nested ProductViewHolder handles clicks on status text, cart icon, product body and
 * provider name. It opens detail, login, notification or package screens, or calls the listener,
 * and its tracking strings come from buildLimitNum and buildStatusText.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SelectApplyWayActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter4OftenBuy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type returned only for the single empty row; it differs from 0, the default type
   * RecyclerView.Adapter gives product rows, so onCreateViewHolder can tell the two apart.
   */
  private final int emptyViewType = 1001;
  private List<BaseProductBean> products;
  private LayoutInflater inflater;
  public boolean enabled = true;
  private Activity activity;
  private float alpha = 0;
  private CartAccountBean cartAccount;
  private int listType;
  private boolean showEmptyView = false;
  private boolean refreshing = false;
  private String keyword = "";
  private String filterText = "";
  OnProductActionListener listener;
  private String sourceCode = "";
  private String pageCode = "";
  String moduleCode;
  String moduleName;
  private boolean loaded = false;
  /**
   * Every BaseProductViewHolder made by onCreateViewHolder is appended here and read by
   * updateCartAccount, which pushes a new cart account to each one.
   */
  private List<BaseProductViewHolder> holders = new ArrayList<>();

  /**
   * Type 0 selects module code "1" and its module name; any other value selects code "3" and the
   * other name. These pairs tag the floor-click events sent from onPriceTapped.
   */
  public SearchAdapter4OftenBuy(List<BaseProductBean> products,
      Activity activity, int type, String pageCode, String sourceCode, OnProductActionListener listener) {
    this.listener = listener;
    this.products = products;
    this.activity = activity;
    this.listType = type;
    inflater = LayoutInflater.from(activity);
    this.sourceCode = sourceCode;
    this.pageCode = pageCode;
    if(type == 0){
      moduleCode = "1";
      moduleName = "常购清单";
    }else{
      moduleCode = "3";
      moduleName = "当地热销";
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The empty layout is inflated only when getItemViewType returned emptyViewType, i.e. the
    // empty view is enabled and the product list has no items.
    if (viewType == emptyViewType) {
      View view = inflater.inflate(R.layout.shop_product_empty, parent, false);
      return new EmptyViewHolder(view);
    }
    View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
    BaseProductViewHolder product = new BaseProductViewHolder(view, activity);
    // Recording the holder lets a later updateCartAccount reach rows that are already bound,
    // without rebinding them.
    holders.add(product);
    return product;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The empty row has no data, so nothing is bound.
    if (holder instanceof EmptyViewHolder) {
      return;
    } else if(holder instanceof BaseProductViewHolder) {
      ((BaseProductViewHolder) holder).bind(products.get(position), position, ListUtils.getSize(products),
              new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onCountDownFinished() {

                }

                // Reports a product-detail floor click with a 1-based position (adapter position 2
                // is sent as "3"). The item content, storage, promotion type and promotion price
                // come from the statistics bean.
                @Override
                public void onPriceTapped(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {
                  EventTracker
                          .trackFloorClick(true,
                                  pageCode, "F1001", moduleName,moduleCode, "", "",
                                  "", "I9998", "点进商详", Integer.toString(position + 1), "",
                                  statisticsBean.getItemContent(),sourceCode, "",statisticsBean.getStorage(),
                                  statisticsBean.getPmType(),statisticsBean.getPmPrice());

                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onPromotionClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onHotListClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {

                }

                @Override
                public void onBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {

                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {

                }

                // The only cart callback forwarded to the listener in this adapter; the other buy
                // callbacks here do nothing.
                @Override
                public void onGroupBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {
                  if(listener != null) {
                    listener.onCartNumChanged(bean, statisticsBean, cartNum, position);
                  }
                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {

                }

                @Override
                public void onSpecialZoneClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int cartNum, int position) {

                }
              });
      ((BaseProductViewHolder) holder).setCartAccount(cartAccount);
    }
  }

  @Override
  public int getItemCount() {
    // With the empty view enabled and no products, the list shows exactly one row, the empty
    // placeholder. Otherwise the count equals the product count.
    if (showEmptyView && ListUtils.getSize(products) == 0) {
      return 1;
    } else {
      return ListUtils.getSize(products);
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (showEmptyView && ListUtils.getSize(products) == 0) {
      return emptyViewType;
    } else {
      // Product rows use the default type from RecyclerView.Adapter, which is 0.
      return super.getItemViewType(position);
    }
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // Fires for every attached holder, both the empty row and product rows.
    if (listener != null) {
      listener.onViewAttached();
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // This adapter only creates EmptyViewHolder and BaseProductViewHolder, so this check passes
    // for both, and the listener hears each detach it has a listener for.
    if (!(holder instanceof ProductViewHolder) && listener != null) {
      listener.onViewDetached();
    }
  }

  /**
   * Stores the account for future binds and updates every holder created so far.
   */
  public void updateCartAccount(CartAccountBean cartAccount) {
    this.cartAccount = cartAccount;
    for (BaseProductViewHolder type : holders) {
      type.setCartAccount(cartAccount);
    }
  }

  class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Click handler for a product row. It reads product, position, cartNum and adapter from its own
   * fields, so these must be set before any click reaches onClick.
   */
  @NBSInstrumented
  public class ProductViewHolder extends RecyclerView.ViewHolder
          implements View.OnClickListener {

    private CartNumBean cartNum;
    private int position;

    @BindView(R.id.cart_iv)
    public ImageView cartIv;

    @BindView(R.id.line)
    public View line;

    @BindView(R.id.product_view)
    LinearLayout productView;

    @BindView(R.id.product_icon_iv)
    ProductImageView productIconIv;

    @BindView(R.id.search_often_buy_shop_flag)
    TextView mSearchOftenBuyShopFlag;
    @BindView(R.id.product_name_tv)
    TagTextView productNameTv;
    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;
    @BindView(R.id.producer_name_tv)
    TextView producerNameTv;
    @BindView(R.id.provider_name_tv)
    TextView providerNameTv;
    @BindView(R.id.aptitude_tv)
    TextView productStatus;
    @BindView(R.id.price_tv)
    TextView priceTv;

    @BindView(R.id.market_tv)
    TextView marketTv;
    @BindView(R.id.vip_logo)
    TextView vipLogo;
    @BindView(R.id.un_vip_logo)
    TextView unVipLogo;
    @BindView(R.id.yc_price)
    TextView ycPrice;
    @BindView(R.id.product_item_add_car_view)
    View mProductItemAddCarView;
    @BindView(R.id.descText)
    TextView descText;
    @BindView(R.id.cart_num)
    TextView cart_num;

    @BindView(R.id.product_activity_label)
    ProductListLabelView activityLabelView;

    @BindView(R.id.tv_tejia)
    TextView tv_tejia;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.rel_add_cart)
    RelativeLayout rel_add_cart;
    @BindView(R.id.discount_price)
    TextView discountPrice;

    private ProductBean product;
    SearchAdapter4OftenBuy adapter;

    protected ProductViewHolder() {
      super(null);
    }

    /**
     * Shows a tip dialog with confirm and cancel labels, and both callbacks do nothing, so it only
     * informs the user.
     */
    public void showMessage(String message) {
      DialogHelper.showTipDialog(adapter.activity, message,
              "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
              }, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
      // The trace entry here is paired with the exit and Sensors tracking at the end of the
      // method, which run after every branch, including ids that match none.
      NBSEventTraceEngine.onClickEventEnter(v, this);
      int i = v.getId();
      // Status-text clicks branch on the product's status code. Codes -10, -7, -6, -4, -3, 2 and
      // any unlisted code do nothing.
      if (i == R.id.aptitude_tv) {
        switch (product.getStatusDesc()) {
          case -13:
            if (StringUtils.isNotEmpty(product.getLimitBuyDesc())) {
              ToastUtil.showToast(adapter.activity, product.getLimitBuyDesc(), 0);
            }
            break;
          case -12:
            // Tells the user their purchase permission is closed and names the vendor to contact.
            showMessage("您的采购权限被关闭，\n可联系 " + product.getVendorName() + " 进行咨询！");
            break;
          case -11:
            // No null check is made on the listener here, unlike the cart and provider branches.
            adapter.listener.onRequestPurchaseAuth(product.getVendorId());
            break;
          case -10:
            break;

          case -9:
            // Opens the purchase-permission application screen for this product's vendor.
            Intent intent1 = new Intent(adapter.activity, SelectApplyWayActivity.class);
            intent1.putExtra("vendor_id", product.getVendorId());
            adapter.activity.startActivity(intent1);
            break;
          case -7:
            break;
          case -6:
            break;
          case -5:
            // Opens the arrival-notice screen; the vendor id is passed under the "sellerCode" key.
            Intent intent = new Intent(adapter.activity, GoodsNotificationActivity.class);
            intent.putExtra("spuCode", product.getSpuCode());
            intent.putExtra("sellerCode", product.getVendorId());
            intent.putExtra("unit", product.getUnit());
            adapter.activity.startActivity(intent);
            break;
          case -4:

            break;
          case -3:

            break;
          case -2:
            String message = adapter.activity.getResources().getString(R.string.add_channel);
            // The channel is added only if the user confirms; cancelling does nothing.
            DialogHelper.showConfirmDialog(adapter.activity,
                    message, "确定", "取消", true, new DialogHelper.DialogCallback() {
                      @Override
                      public void onConfirm() {
                        adapter.listener.onAddChannel(product);
                      }

                      @Override
                      public void onCancel() {

                      }

                    });
            break;
          case -1:
            adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
            break;
          case 0:
            // Throttled with ClickUtils so a rapid double tap does not open the screen twice.
            // Dinner promotion rule "1" opens the package screen keyed by SPU code and seller
            // code; any other value opens the set-together screen for the vendor.
            if (ClickUtils.isClickAllowed()) {
              if ("1".equals(product.getDinnerPromotionRule())) {
                Intent intent2 = new Intent(adapter.activity, PackageActivity.class);
                intent2.putExtra("product_id", product.getSpuCode());
                intent2.putExtra("seller_code", product.getSellerCode());
                adapter.activity.startActivity(intent2);
              } else {
                Intent intent2 = new Intent(adapter.activity, SetTogetherActivity.class);
                intent2.putExtra("enterprise_id", product.getVendorId());
                intent2.putExtra("enterprise_name", product.getVendorName());
                intent2.putExtra("product_id", product.getSpuCode());
                adapter.activity.startActivity(intent2);
              }
            }
            break;
          case 2:

            break;
          default:
            break;
        }
      } else if (i == R.id.cart_iv) {
        if (adapter.listener != null) {
          if (ClickUtils.isClickAllowed()) {
            // The current cart count is read back from the visible cart_num text. A blank text
            // counts as 0, and any other text must be a plain integer or parseInt throws.
            String cartNumTrim = cart_num.getText().toString().trim();
            if (StringUtils.isBlank(cartNumTrim)) {
              cartNumTrim = "0";
            }
            adapter.listener.onAddToCart(
                    Integer.parseInt(cartNumTrim), product, cartNum, productIconIv, position, true);
          }
        }
      } else if (i == R.id.product_view) {
        if (ClickUtils.isClickAllowed()) {
          openProductDetail();
        }
      } else if (i == R.id.provider_name_tv) {
        // A non-empty description with a listener goes to onProviderClick; otherwise the tap falls
        // back to opening product detail.
        if (!TextUtils.isEmpty(product.getDescription()) && adapter.listener != null) {
          adapter.listener.onProviderClick(product.getDescription());
        } else {
          openProductDetail();
        }
      }
      NBSEventTraceEngine.onClickEventExit();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openProductDetail() {
      String promotionCode = "";
      String moduleNameStr;
      String moduleCodeStr;
      // Same module code and name mapping as the adapter constructor, derived again from listType.
      if(adapter.listType == 0){
        moduleCodeStr = "1";
        moduleNameStr = "常购清单";
      }else{
        moduleCodeStr = "3";
        moduleNameStr = "当地热销";
      }
      /** 商详打点参数start***/
      StringBuffer promotionNmaes = new StringBuffer();
      // Promotion names are collected only for a logged-in user viewing a purchasable product
      // (status 0) with a non-null product sign. Otherwise promotionCode stays empty.
      if(UserSession.isLoggedIn() && product.getStatusDesc() == 0){
        if (product.getProductSign() != null) {
          if (product.getProductSign().getFullScale()) {
            promotionNmaes.append("满减,");
          }
          if (product.getProductSign().getFullGift()) {
            promotionNmaes.append("满赠,");
          }
          if (product.getProductSign().getFullDiscount()) {
            promotionNmaes.append("满折,");
          }
          if (product.getProductSign().getRebate()) {
            promotionNmaes.append("返利,");
          }
          if (product.getProductSign().getBounty()) {
            promotionNmaes.append("协议奖励金,");
          }
          if (product.getProductSign().getPackages()) {
            promotionNmaes.append("套餐,");
          }
          if (product.getProductSign().getPurchaseLimit()) {
            promotionNmaes.append("限购,");
          }
          if (product.getProductSign().getSpecialOffer()) {
            promotionNmaes.append("特价,");
          }
          // The member tag needs a VIP promotion id plus visible and available VIP prices, and the
          // available price must parse to a number above 0. A non-numeric price makes
          // Double.valueOf throw.
          if (!TextUtils.isEmpty(product.getVipPromotionId()) && !TextUtils.isEmpty(product.getVisibleVipPrice())
                  && !TextUtils.isEmpty(product.getAvailableVipPrice()) && Double.valueOf(product.getAvailableVipPrice()) > 0) {
            promotionNmaes.append("会员,");
          }
          if (product.getProductSign().getTicket()) {
            promotionNmaes.append("券,");
          }
        }
        // Each name is appended with a trailing comma, which is removed here. For example,
        // full-reduction and coupon flags build "满减,券," and this yields "满减,券".
        if (promotionNmaes.toString().length() >= 2) {
          promotionCode = promotionNmaes.toString().substring(0, promotionNmaes.toString().length() - 1);
        }
      }
      // The event carries a 1-based position, the item as "vendorId|spuCode", and the limit,
      // promotion and status strings built in this holder.
      EventTracker
              .trackFloorClick(true,
                      adapter.pageCode, "F1001", moduleNameStr,moduleCodeStr, "", "",
                      "", "I9998", "点进商详", Integer.toString(position + 1), product.getSourceFrom(),
                      product.getVendorId() + "|" + product.getSpuCode(),adapter.sourceCode, "",buildLimitNum(),
                      promotionCode,buildStatusText());
      Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);
      // A non-null SPU code that is not blank after trimming is the product id; otherwise the
      // vendor id is used instead.
      intent.putExtra("productId", (product.getSpuCode() != null && !"".equals(
              product.getSpuCode().trim()) ? product.getSpuCode() : product.getVendorId()));
      intent.putExtra("enterpriseId", product.getVendorId());
      // Request code 3 lets the host activity recognise the result coming back from the detail
      // screen.
      adapter.activity.startActivityForResult(intent, 3);
    }

    // Limit text for tracking: "<limit>|<purchasable>" or just the purchasable count
    private String buildLimitNum() {
      String tag = "";
      // Logged-out users always get an empty string.
      if (UserSession.isLoggedIn()) {
        int activityNumber = 0;
        if (product.getProductPromotion() != null) {
          activityNumber = product.getProductPromotion().getLimitNum();
        }
        int limitBuyNumber = product.getSurplusBuyNum();
        int stockCountNumber = product.getStockCount();

        // Uses the stock count when the remaining purchasable count is not positive or not below
        // stock. Surplus 5 with stock 3 gives 3, surplus 0 with stock 10 gives 10, and surplus 4
        // with stock 9 keeps 4.
        if (limitBuyNumber <= 0 || stockCountNumber <= limitBuyNumber) {
          limitBuyNumber = stockCountNumber;
        }

        // A promotion limit takes priority, then a VIP limit with a positive available VIP price.
        // For example, promotion limit 2, surplus 5 and stock 8 give "2|5".
        if (activityNumber > 0) {
          tag = activityNumber + "|" + limitBuyNumber;
        } else if (!TextUtils.isEmpty(product.getVipLimitNum())
            && !TextUtils.isEmpty(product.getAvailableVipPrice())
                                    && Double.valueOf(product.getAvailableVipPrice()) > 0) {
          tag = product.getVipLimitNum() + "|"+limitBuyNumber;
        } else {
          tag = "" + limitBuyNumber;
        }
      }
      // Only the unprefixed form can equal "0", so a zero purchasable count with no limit is sent
      // as empty, while "2|0" is kept.
      if (tag.equals("0")){
        tag = "";
      }
      return tag;
    }

    /**
     * Status text for tracking. Purchasable, arrival-notice and limited statuses (0, -5, -13)
     * carry prices, while the other listed codes map to fixed labels. Any code not listed, such as
     * -8, yields an empty string.
     */
    private String buildStatusText() {
      String text = "";
      switch (product.getStatusDesc()) {
        case 0:
        case -5:
        case -13:
          // The channel price, when non-zero, is preferred as "channel|product". Next comes the
          // visible VIP price if a VIP promotion id and visible price exist, and otherwise the
          // product price alone.
          if (product.getChannelPrice() != 0d) {
            text = product.getChannelPrice() + "|"+ product.getProductPrice();
          } else if (!TextUtils.isEmpty(product.getVipPromotionId()) &&
           !TextUtils.isEmpty(product.getVisibleVipPrice())){
            text = product.getVisibleVipPrice()+"|"+ product.getProductPrice();
          } else {
            text = "" + product.getProductPrice();
          }
          break;
        case 2:
          text = "超出经营范围";
          break;
        case -2:
          text = "控销品种";
          break;
        case -3:
          text = "未资质认证";
          break;
        case -4:
          text = "渠道待审核";
          break;
        case -1:
          text = "未登录";
          break;

        case -6://不可购买
          text = "不可购买";
          break;
        case -7://已下架
          text = "已下架";
          break;
        case -9:
          text = "未申请采购权限";
          break;
        case -10:
          text = "权限待审核";
          break;
        case -11:
          text = "采购权限未通过";
          break;
        case -12:
          text = "权限已禁用";
          break;
      }
      return text;
    }
  }

  /**
   * Callbacks from this adapter and its holders to the host screen. onCartNumChanged is called
   * from group-buy taps, and the attach/detach callbacks are called from the window hooks.
   * onAddToCart, onProviderClick, onAddChannel and onRequestPurchaseAuth are called only from
   * ProductViewHolder clicks.
   */
  public interface OnProductActionListener {

    /**
     * Receives the cart count parsed from the row's cart text, the icon view of the tapped row,
     * and a flag that the cart-icon click always passes as true.
     */
    public void onAddToCart(int cartNum, ProductBean product, CartNumBean cartNumBean,
                            ImageView iconView, int position, boolean isOrderItem);

    void onCartNumChanged(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean number, int position);

    public void onProviderClick(String description);

    /**
     * Called only after the user confirms the add-channel dialog for a product with status -2.
     */
    public void onAddChannel(ProductBean product);

    public void onRequestPurchaseAuth(String vendorId);

    public void onViewAttached();

    public void onViewDetached();
  }

}
