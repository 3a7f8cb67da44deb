/*
 * Shows product search results in a RecyclerView as three kinds of rows, chosen per row from the
 * product bean: a promotion section header, a zero-result message, or a full product card. Product
 * cards are bound through BaseProductViewHolder with an action listener whose handlers log
 * tracking events, handle search-ad clicks and open a shop screen for some hot-list items. Every
 * created product holder is kept so a later cart account can be pushed to holders that already
 * exist. Search-ad clicks store the ad's push id and name locally and report the click to the
 * server before the click's tracking runs.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.api.CartApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.exposure.listener.ItemProvider;

import java.util.ArrayList;
import java.util.List;

public class SearchProductsAdapter extends RecyclerView.Adapter implements ItemProvider {

    /**
     * View type for section header rows, picked whenever a bean carries a non-empty section name.
     */
    private final int emptySectionViewType = 1001;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing list shared by every lookup here; positions from the RecyclerView index straight
     * into it, so it must not change without the adapter being notified.
     */
    private List<BaseProductBean> products;
    private boolean showTag;
    private boolean showSupply;
    /**
     * Passed unchanged into several tracking calls so clicks can be tied to where the search
     * started.
     */
    private String searchSource;
    private String searchWord;
    private boolean promotionChecked;
    private String keyword;

    /**
     * Receives promotion-header clicks and group-buy statistics; the group-buy path checks it for
     * null, the header path does not.
     */
    private ProductsAdapter.ProductClickListener productClickListener;


    private SearchFunction filterListener;
    /**
     * Grows by one for each product holder created and is never trimmed, so setCartAccount can
     * reach holders made before the account arrived.
     */
    private List<BaseProductViewHolder> viewHolders = new ArrayList<>();
    private CartAccountBean cartAccount;
    /**
     * Only the value "1" turns on search-ad handling in handleSearchAd.
     */
    private String searchAdFlag = "";
    private boolean selected = false;
    private boolean showPrice = false;
    private boolean showStock;

    public void setPageId(String pageId){
        this.pageId = pageId;
    }

    public void setFilterListener(SearchFunction listener) {
        this.filterListener = listener;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setPromotionChecked(boolean checked) {
        this.promotionChecked = checked;
    }

    public SearchProductsAdapter(List<BaseProductBean> products, Context context, String sflag, boolean showTag, boolean showSupply,
                                 String searchSource, String keyword, boolean showPrice, boolean showStock, ProductsAdapter.ProductClickListener listener) {
        this.productClickListener = listener;
        this.products = products;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.searchAdFlag = sflag;
        this.showTag = showTag;
        this.showSupply = showSupply;
        this.searchSource = searchSource;
        this.keyword = keyword;
        this.showPrice = showPrice;
        this.showStock = showStock;
    }

    private String pageId;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    private String pageName = "";

    /**
     * Stores the account for holders bound later, then pushes it to each holder created so far;
     * without the loop, cards already on screen would keep the old account until rebound.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        for (BaseProductViewHolder viewHolder : viewHolders) {
            viewHolder.setCartAccount(cartAccount);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Section headers are checked first, so a bean with both a section name and the special
        // spu code still becomes a header, matching the order in getItemViewType.
        if (viewType == emptySectionViewType) {
            View headerView = inflater.inflate(R.layout.double_twelve_title, parent, false);
            return new EmptyViewHolder(headerView);
        } else if (viewType == emptySearchViewType) {
            View headerView = inflater.inflate(R.layout.item_search_empty_view_4_0search, parent, false);
            return new EmptyView40SearchViewHolder(headerView);
        } else {
            View itemView = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
            BaseProductViewHolder viewHolder = new BaseProductViewHolder(itemView, context);
            // Only product holders are recorded, because only they take a cart account.
            viewHolders.add(viewHolder);
            return viewHolder;
        }
    }

    /**
     * Paired with the literal spu code checked in getItemViewType; the two must stay identical or
     * the zero-result row falls through to a product card.
     */
    private final int emptySearchViewType = 1001201194;

    @Override
    public int getItemViewType(int position) {
        // Any non-empty section name makes the row a header; otherwise a matching spu code makes
        // it the zero-result row, and every other row gets the adapter's default type (0), which
        // onCreateViewHolder treats as a product card.
        if (!TextUtils.isEmpty(products.get(position).getSectionName())) {
            return emptySectionViewType;
        } else if ("1001201194".equals(products.get(position).getSpuCode())) {
            return emptySearchViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
            // The header's checked or unchecked look follows the adapter-wide promotionChecked
            // flag, so every header row changes together when the flag is set and the rows are
            // rebound.
            holder.promotionView.setVisibility(View.VISIBLE);
            holder.promotionNameView.setText(products.get(position).getSectionName());
            if (promotionChecked) {
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.promotionView.setBackgroundResource(R.drawable.bg_promotion_view_check);
                holder.leftTxt.setText("以下是");
                holder.leftTxt.setTextColor(context.getResources().getColor(R.color.promotion_product));
                holder.rightTxt.setTextColor(context.getResources().getColor(R.color.promotion_product));
            } else {
                holder.imgCheck.setVisibility(View.GONE);
                holder.promotionView.setBackgroundResource(R.drawable.bg_promption_view);
                holder.leftTxt.setText("点击筛选");
                holder.leftTxt.setTextColor(context.getResources().getColor(R.color.new_shop_black));
                holder.rightTxt.setTextColor(context.getResources().getColor(R.color.new_shop_black));
            }
        } else if (viewHolder instanceof EmptyView40SearchViewHolder) {
            EmptyView40SearchViewHolder holder = (EmptyView40SearchViewHolder) viewHolder;
            // With no product name the plain message is shown; otherwise the name goes into a
            // format string and is then coloured inside the result.
            if (TextUtils.isEmpty(products.get(position).getProductName())) {
                holder.tvDesc.setText(context.getString(R.string.search_0_result_no_keyword));
            } else {
                holder.tvDesc.setText(context.getResources().getString(R.string.search_0_result_has_keyword, products.get(position).getProductName()));

                String string = holder.tvDesc.getText().toString();
                // Locates the name inside the formatted text so the span covers exactly it; for a
                // name of 4 characters at index 6 the span is [6, 10).
                int startPosition = string.indexOf(products.get(position).getProductName());
                SpannableString spannableString = new SpannableString(string);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red));
                spannableString.setSpan(colorSpan, startPosition, startPosition + products.get(position).getProductName().length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvDesc.setText(spannableString);
            }
        } else if (viewHolder instanceof BaseProductViewHolder) {
            final BaseProductViewHolder holder = (BaseProductViewHolder) viewHolder;
            // The item count is passed along with the position so the holder knows where this row
            // sits in the list.
            holder.bind(products.get(position), position, ListUtils.getSize(products), new BaseProductViewHolder.ProductActionListener() {
                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onBuyClick(BaseProductBean bean, final BaseStatisticsBean statisticsBean, final CartNumBean cartNumBean, int position) {

                }

                @Override
                public void onPriceTapped(BaseProductBean bean, final BaseStatisticsBean statisticsBean, int position) {
                    // Ad bookkeeping runs before any tracking so the stored push id is already
                    // updated when the click is logged.
                    handleSearchAd(bean);
                    EventTracker.trackFloorClick(true, keyword, "", "", "", "S9002", "商品列表",
                            "1", "I9998", "点进商详", String.valueOf(position + 1), "", statisticsBean.getItemContent(),
                            searchSource, searchWord, statisticsBean.getStorage(), statisticsBean.getPmType(), statisticsBean.getPmPrice());

                    String validataDate = bean.getExpiryDate();
                    String realValidataDate = "";
                    // Keeps at most the first 10 characters of the expiry value, so a longer
                    // timestamp is cut to its date part and a shorter value is sent unchanged.
                    if (validataDate.length() > 10) {
                        realValidataDate = validataDate.substring(0, 10);
                    } else {
                        realValidataDate = validataDate;
                    }

                    // The shop label is picked in order: both shop code and name present gives
                    // "JBP"; else a self-run flag of 1 gives "自营"; else extend type "1" or "2"
                    // gives the two MP labels; anything else gives "MP普通商家".
                    String shopType = !TextUtils.isEmpty(bean.getShopCode()) && !TextUtils.isEmpty(bean.getShopName())
                            ? "JBP"
                            : bean.getIsZiYingFlag() == 1 ? "自营"
                            : "1".equals(bean.getShopExtendType()) ? "MP旗舰店" : "2".equals(bean.getShopExtendType())
                            ? "MP加盟仓" : "MP普通商家";

                    // Splits the promotion price on "|": "12.5|10" gives pmPrice1 "12.5" and
                    // pmPrice2 "10"; "5|" splits to one part because trailing empty parts are
                    // dropped, giving only pmPrice1; three or more parts leave both empty; a value
                    // without "|" goes wholly into pmPrice1.
                    String pmPrice = statisticsBean.getPmPrice();
                    String pmPrice1 = "";
                    String pmPrice2 = "";
                    if (!TextUtils.isEmpty(pmPrice)) {
                        if (pmPrice.contains("|")) {
                            String[] strings = pmPrice.split("\\|");
                            if (strings.length == 1) {
                                pmPrice1 = strings[0];
                            } else if (strings.length == 2) {
                                pmPrice1 = strings[0];
                                pmPrice2 = strings[1];
                            }
                        } else {
                            pmPrice1 = pmPrice;
                        }
                    }

                    // The two price parts are passed as pmPrice2 then pmPrice1, and the position
                    // is sent 1-based.
                    EventTracker.trackSearchResultClick(pageName, searchSource, "", (position + 1) + "", bean.getProductInventory() + "", realValidataDate,
                            "", bean.getSpec(), "", bean.getCommodityType(), "", bean.getDrugSecondCategoryName(), "", pmPrice2, pmPrice1, bean.getSpuCode(),
                            bean.getSpuName(), getProductSignTags(position), "", bean.getFactoryName(), bean.getSupplyId(), bean.getSupplyName(), shopType);

                    // An extra store-level click event is sent only for beans that ask for it.
                    if (bean.isTrackClickNeed()) {
                        EventTracker.trackOperationClickWithStore("", "搜索结果", String.valueOf(position + 1), "I9011", "搜索列表第" + (position + 1) + "位", "", bean.getSupplyId(), bean.getSupplyName());
                    }
                }

                @Override
                public void onPromotionClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {
                }

                @Override
                public void onSpecialZoneClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int zoneType, int position) {
                    handleSearchAd(bean);
                    // Zone type 1 logs a JBP-zone entry without search context; any other value
                    // logs a shop entry that includes the search source, word and statistics.
                    if (zoneType == 1) { // jbp点击
                        EventTracker.trackFloorClick(true, keyword, "", "", "", "S9002", "商品列表",
                                "1", "I9996", "点进JBP专区", String.valueOf(position + 1), "", statisticsBean.getItemContent(), "",
                                "", "", "", "");
                    } else {
                        EventTracker.trackFloorClick(true, keyword, "", "", "", "S9002", "商品列表",
                                "1", "I9997", "点进店铺", String.valueOf(position + 1), "", "", searchSource, searchWord
                                , statisticsBean.getStorage(), statisticsBean.getPmType(), statisticsBean.getPmPrice());
                    }
                }

                @Override
                public void onGroupBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean,  int position) {
                    handleSearchAd(bean);
                    // Group-buy statistics are forwarded only when a listener was supplied; the ad
                    // handling above runs either way.
                    if(productClickListener != null){
                        productClickListener.onStatisticsBean(bean, statisticsBean, cartNumBean, position);
                    }
                }

                @Override
                public void onBuyTogetherBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {
                }

                @Override
                public void onRequestPurchaseClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {
                }

                @Override
                public void onFreeDeliveryBuyClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int position) {
                }

                @Override
                public void onArrivalNoticeClick(BaseProductBean bean, BaseStatisticsBean statisticsBean, int position) {
                }

                @Override
                public void onHotListClick(BaseProductBean mBaseProductBean, BaseStatisticsBean baseStatisticsBean, int position) {
                    // Acts only on hook-type products that have no hot rank; other hot-list clicks
                    // do nothing here.
                    if (mBaseProductBean.getProductTypeEnum() == BaseProductType.hook && TextUtils.isEmpty(mBaseProductBean.getHotRank())) {
                        // Works on a clone so switching the type to normal for the shop screen
                        // does not change the bean still shown in the list.
                        BaseProductBean productBean = (BaseProductBean) mBaseProductBean.clone();
                        productBean.setProductTypeEnum(BaseProductType.normal);

                        Intent intent = new Intent(context, ShopActivity.class);
                        intent.putExtra("enterprise_id", productBean.getSupplyId());
                        intent.putExtra("first_hook_goods", productBean);
                        // The promotion bean uses the product's promotion type for both its type
                        // and its promotion type, plus the promotion id, so the shop screen
                        // receives the same activity the card showed.
                        ProductPromotionBean activity = new ProductPromotionBean();
                        activity.setType(productBean.getPromotionType());
                        activity.setPromotionType(productBean.getPromotionType());
                        activity.setPromotionId(productBean.getPromotionId());
                        intent.putExtra("activity", activity);
                        context.startActivity(intent);
                    }
                }
            });
            // Set after bind so each rebind of a recycled holder gets the current account.
            holder.setCartAccount(cartAccount);
        }

    }

    /**
     * 广告位点击逻辑
     */
    public void handleSearchAd(BaseProductBean bean) {
        // Acts only when the adapter was built with ad flag "1" and the product is marked as a
        // search ad; a product with no sign is skipped.
        if (searchAdFlag.equals("1") && bean.getProductSign() != null && bean.getProductSign().getSearchAd()) {
            // Both stored values are cleared first, so a click on an ad without a push id leaves
            // nothing from an earlier ad behind.
            savePushId("");
            CookieHelper.savePushName("");
            if (!TextUtils.isEmpty(bean.getPushId())) {
                savePushId(bean.getPushId());
                CookieHelper.savePushName(bean.getPushName());
            }
            // Sets a shared static flag; it stays set for every later reader of H5UrlUtils until
            // something else resets it.
            H5UrlUtils.isForced = true;
            // Reports the bean's push id even when it is empty, because the call is outside the
            // non-empty check.
            reportPushId(bean.getPushId());
        }

    }

    /**
     * 上报广告位点击事件
     */
    public void reportPushId(String pushId) {
        CartApi api = new CartApi();
        // Sends the push id, the current user id and status 1; the reply goes to an empty handler
        // and errors are not acted on, so the click flow neither waits on nor reacts to this
        // request.
        api.updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String o) {
                handlePushId(o);
            }

            public void handlePushId(@NonNull String value) {

            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable error) {

            }
        });
    }

    /**
     * An empty id removes the stored "pushId" key, so savePushId("") clears it together with the
     * name cache reset in handleSearchAd.
     */
    private void savePushId(String id) {
        // Uses the application context rather than the adapter's context, so the stored id does
        // not depend on the screen that created the adapter.
        SharedPreferences.Editor editor = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(id)) {
            editor.putString("pushId", id);
        } else {
            editor.remove("pushId");
        }
        // apply writes asynchronously, so a read straight after this may briefly see the old value
        // in another process, though in-process reads of the same preferences see it at once.
        editor.apply();
    }

    /**
     * Builds tag labels in a fixed order from the product's sign flags; a product without a sign
     * yields an empty list, never null.
     */
    private List<String> getProductSignTags(int position) {
        List<String> productSignTags = new ArrayList<>();
        if (products.get(position).getProductSign() != null) {

            if (products.get(position).getProductSign().getSpecialOffer()) {
                productSignTags.add("特价");
            }
            if (products.get(position).getProductSign().getRebate()) {
                productSignTags.add("返利");
            }
            if (products.get(position).getProductSign().getPackages()) {
                productSignTags.add("套餐");
            }
            if (products.get(position).getProductSign().getFullScale()) {
                productSignTags.add("满减");
            }
            if (products.get(position).getProductSign().getFullGift()) {
                productSignTags.add("满赠");
            }
            if (products.get(position).getProductSign().getTicket()) {
                productSignTags.add("劵");
            }
            if (products.get(position).getProductSign().getFullDiscount()) {
                productSignTags.add("满折");
            }
            if (products.get(position).getProductSign().getDiJia()) {
                productSignTags.add("优惠价");
            }
            if (products.get(position).getProductSign().getSlowPay()) {
                productSignTags.add("慢必赔");
            }
            if (products.get(position).getProductSign().getHoldPrice()) {
                productSignTags.add("保价");
            }


        }
        return productSignTags;
    }


    @Override
    public int getItemCount() {
        // Counted through ListUtils so a null list yields zero rows instead of failing here.
        return ListUtils.getSize(products);
    }

    @NBSInstrumented
    class EmptyViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.left_txt)
        TextView leftTxt;
        @BindView(R.id.right_txt)
        TextView rightTxt;
        @BindView(R.id.promotion_view)
        RelativeLayout promotionView;
        @BindView(R.id.promotion_name)
        TextView promotionNameView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the promotion area is wired, so taps elsewhere on the header do nothing.
            promotionView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The enter and exit calls bracket the handler for click tracing and must stay paired
            // around any new case.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.promotion_view:
                    // Forwards the header tap with no position or bean, so the listener gets the
                    // same call from every header row.
                    productClickListener.onPromotionClick();
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Zero-result row; its text is set entirely in onBindViewHolder.
     */
    public class EmptyView40SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public EmptyView40SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
