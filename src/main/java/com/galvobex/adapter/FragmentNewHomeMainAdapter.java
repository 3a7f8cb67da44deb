/*
 * Builds the home screen's scrolling list, in which each floor in the supplied list becomes one
 * row whose holder is chosen from the floor's template type, floor style and first content entry.
 * When a recommendation list has been set, one heading row and then one product row per
 * recommendation follow the floors. getItemViewType maps a position to a type code,
 * onCreateViewHolder turns that code into an inflated holder, and onBindViewHolder fills the row.
 * Floor rows with no contents are shrunk to zero size and restored once they bind with data. Some
 * holders are kept so the adapter can later push cart data to them, start notice flipping or
 * release them on detach.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.viewholder.AdvertisementOneViewHolder;
import com.galvobex.adapter.viewholder.AdvertisementThreeViewHolder;
import com.galvobex.adapter.viewholder.AdvertisementTwoViewHolder;
import com.galvobex.adapter.viewholder.BannerViewHolder;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.adapter.viewholder.EmptyViewHolder;
import com.galvobex.adapter.viewholder.HomeFooterHolder;
import com.galvobex.adapter.viewholder.HomeRecommendedForYouHolder;
import com.galvobex.adapter.viewholder.MonomerSecKillViewHolder;
import com.galvobex.adapter.viewholder.MultiProductSecKillViewHolder;
import com.galvobex.adapter.viewholder.NewArrivalViewHolder;
import com.galvobex.adapter.viewholder.PromotionAreaViewHolder;
import com.galvobex.adapter.viewholder.RecommendBrandViewHolder;
import com.galvobex.adapter.viewholder.SuperRebateViewHolder;
import com.galvobex.adapter.viewholder.NoticeViewHolder;
import com.galvobex.adapter.viewholder.home.OftenSearchKeyViewHolder;
import com.galvobex.adapter.viewholder.home.SecKillAndMerchantSpecialViewHolder;
import com.galvobex.adapter.viewholder.home.SingleMerchantSpecialViewHolder;
import com.galvobex.adapter.viewholder.home.SinglePackageViewHolder;
import com.galvobex.adapter.viewholder.home.SingleRecommendViewHolder;
import com.galvobex.adapter.viewholder.home.SingleSecKillViewHolder;
import com.galvobex.adapter.viewholder.home.ThreeRecommendViewHolder;
import com.galvobex.adapter.viewholder.home.TwoRecommendViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.ProductImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentNewHomeMainAdapter extends RecyclerView.Adapter {
    /**
     * Codes for the heading row and the product rows after the floors; onCreateViewHolder matches
     * them after its floor cases.
     */
    private final int TYPE_RECOMMEND_FOR_U = 1001;
    private final int TYPE_PRODUCT = 1002;
    private final int TYPE_UNUSED = 1003;
    /**
     * Held by reference, so a change the caller makes to this list shows up here after the caller
     * notifies the adapter.
     */
    private List<NewHomeFloorBean> floors;
    /**
     * Set each time a type 13 holder is created, so it points at the newest notice holder;
     * startNoticeFlipping works only once one exists.
     */
    public NoticeViewHolder yaoChengNoticeHolder;
    /**
     * Passed to every created holder through setSource.
     */
    private int source;
    private android.support.v4.app.FragmentManager fragmentManager;
    private boolean showTitle;
    //秒杀楼层holder
    private List<BaseViewHolder> floorViewHolders = new ArrayList<>();
    //单品秒杀模板holder
    private List<MonomerSecKillViewHolder> monomerSecKillHolders = new ArrayList<>();
    /**
     * Starts empty, so getItemCount reports only the floors until a non-empty list is set.
     */
    private List<HomeRecommendBean.ListBean> recommendList = new ArrayList<>();
    /**
     * Kept so that single-product holders created later (type 119) start with the latest account
     * rather than waiting for the next updateCartAccount call.
     */
    private CartAccountBean cartAccount;
    private PromotionAreaViewHolder promotionAreaHolder;
    private OftenSearchKeyViewHolder oftenSearchKeyHolder;
    //隐藏前的楼层宽高
    private Map<BaseViewHolder, int[]> hiddenItemSizes = new HashMap<>();

    /**
     * Only the reference is replaced; the caller must notify the adapter, because the item count
     * and the product positions both derive from this list.
     */
    public void setRecommendList(List<HomeRecommendBean.ListBean> recommendList) {
        this.recommendList = recommendList;
    }

    private Activity activity;

    private CartChangeListener listener;

    /**
     * The listener is handed to the holders that add to the cart; the adapter itself never calls
     * it.
     */
    public FragmentNewHomeMainAdapter(Activity activity,
                                      List<NewHomeFloorBean> floors,
                                      int source,
                                      android.support.v4.app.FragmentManager fragmentManager,
                                      CartChangeListener listener,
                                      boolean showTitle) {
        this.activity = activity;
        this.floors = floors;
        this.source = source;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.showTitle = showTitle;
    }

    /**
     * Inflates a layout for the type code and wraps it in the matching holder, giving each holder
     * the activity and source. Types 16, 21 and 23 are recorded for release on detach, type 119
     * goes to the cart update list, and types 13, 14 and 20 are kept in fields, where each newer
     * holder of that type replaces the older. Any code not listed here, for example 27 when no
     * content type matched, falls through to an empty holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            //banner
            case 1:
                view = inflateView(parent, R.layout.home_banner_view_holder);
                BannerViewHolder bannerViewHolder = new BannerViewHolder(activity, view);
                bannerViewHolder.setSource(source);
                return bannerViewHolder;
            //超品返利
            case 3:
                view = inflateView(parent, R.layout.super_rebate_view_holder);
                SuperRebateViewHolder superRebateViewHolder = new SuperRebateViewHolder(activity, view);
                superRebateViewHolder.setSource(source);
                return superRebateViewHolder;
            //新商上架
            case 6:
                view = inflateView(parent, R.layout.new_arrival_view_holder);
                NewArrivalViewHolder newArrivalViewHolder = new NewArrivalViewHolder(activity, view);
                newArrivalViewHolder.setSource(source);
                return newArrivalViewHolder;

            //药城资讯
            case 13:
                view = inflateView(parent, R.layout.new_home_yaocheng_notice);
                // Stored in a field as well as returned, so startNoticeFlipping can reach this
                // holder later.
                yaoChengNoticeHolder = new NoticeViewHolder(activity, view);
                yaoChengNoticeHolder.setSource(source);
                return yaoChengNoticeHolder;

            //促销专区
            case 14:
                view = inflateView(parent, R.layout.promotion_area_view_holder);
                promotionAreaHolder = new PromotionAreaViewHolder(activity, view, showTitle);
                promotionAreaHolder.setSource(source);
                return promotionAreaHolder;
            //多品秒杀
            case 16:
                view = inflateView(parent, R.layout.multi_product_sec_kill_view_holder);
                MultiProductSecKillViewHolder multiProductSecKillViewHolder = new MultiProductSecKillViewHolder(activity, view);
                multiProductSecKillViewHolder.setSource(source);
                // Recorded so releaseFloorHolders can call release on it when the adapter leaves
                // the RecyclerView.
                floorViewHolders.add(multiProductSecKillViewHolder);
                return multiProductSecKillViewHolder;
            //品牌推荐
            case 17:
                view = inflateView(parent, R.layout.recommend_brand_view_holder);
                RecommendBrandViewHolder recommendBrandViewHolder = new RecommendBrandViewHolder(activity, view);
                recommendBrandViewHolder.setSource(source);
                return recommendBrandViewHolder;
            //常搜关键词
            case 20:
                view = inflateView(parent, R.layout.often_search_key_view_holder_layout);
                oftenSearchKeyHolder = new OftenSearchKeyViewHolder(activity, view, showTitle);
                oftenSearchKeyHolder.setSource(source);
                return oftenSearchKeyHolder;
            //单品秒杀
            case 21:
                view = inflateView(parent, R.layout.single_sec_kill_view_holder_layout);
                SingleSecKillViewHolder singleSecKillViewHolder = new SingleSecKillViewHolder(activity, view);
                singleSecKillViewHolder.setSource(source);
                singleSecKillViewHolder.setListener(listener);
                floorViewHolders.add(singleSecKillViewHolder);
                return singleSecKillViewHolder;
            //单品大牌
            case 22:
                view = inflateView(parent, R.layout.merchant_special_view_holder_layout);
                SingleMerchantSpecialViewHolder singleMerchantSpecialViewHolder = new SingleMerchantSpecialViewHolder(activity, view);
                singleMerchantSpecialViewHolder.setSource(source);
                return singleMerchantSpecialViewHolder;
            //秒杀和品牌
            case 23:
                view = inflateView(parent, R.layout.sec_kill_and_merchant_special_view_holder_layout);
                SecKillAndMerchantSpecialViewHolder secKillAndMerchantSpecialViewHolder = new SecKillAndMerchantSpecialViewHolder(activity, view);
                secKillAndMerchantSpecialViewHolder.setSource(source);
                secKillAndMerchantSpecialViewHolder.setListener(listener);
                floorViewHolders.add(secKillAndMerchantSpecialViewHolder);
                return secKillAndMerchantSpecialViewHolder;
            case 24:
                view = inflateView(parent, R.layout.single_recommend_view_holder_layout);
                SingleRecommendViewHolder singleRecommendViewHolder = new SingleRecommendViewHolder(activity, view);
                singleRecommendViewHolder.setSource(source);
                return singleRecommendViewHolder;
            //2个混合补品
            case 25:
                view = inflateView(parent, R.layout.two_recommend_view_holder_layout);
                TwoRecommendViewHolder twoRecommendViewHolder = new TwoRecommendViewHolder(activity, view);
                twoRecommendViewHolder.setSource(source);
                return twoRecommendViewHolder;
            //三个混合补品
            case 26:
                view = inflateView(parent, R.layout.three_recommend_view_holder_layout);
                ThreeRecommendViewHolder threeRecommendViewHolder = new ThreeRecommendViewHolder(activity, view);
                threeRecommendViewHolder.setSource(source);
                return threeRecommendViewHolder;
            //组合专场
            case 29:
                view = inflateView(parent, R.layout.single_package_view_holder_layout);
                SinglePackageViewHolder singlePackageViewHolder = new SinglePackageViewHolder(activity, view);
                singlePackageViewHolder.setSource(source);
                singlePackageViewHolder.setListener(listener);
                return singlePackageViewHolder;
            //★ 自定义广告样式楼层使用 start ★
            case 41:
                view = inflateView(parent, R.layout.advertisement_one_view_holder);
                AdvertisementOneViewHolder advertisementOneViewHolder = new AdvertisementOneViewHolder(activity, view);
                advertisementOneViewHolder.setSource(source);
                return advertisementOneViewHolder;
            case 42:
                view = inflateView(parent, R.layout.advertisement_two_view_holder);
                AdvertisementTwoViewHolder advertisementTwoViewHolder = new AdvertisementTwoViewHolder(activity, view);
                advertisementTwoViewHolder.setSource(source);
                return advertisementTwoViewHolder;
            case 43:
                view = inflateView(parent, R.layout.advertisement_three_view_holder);
                AdvertisementThreeViewHolder advertisementThreeViewHolder = new AdvertisementThreeViewHolder(activity, view);
                advertisementThreeViewHolder.setSource(source);
                return advertisementThreeViewHolder;

            //单品秒杀
            case 119:
                view = inflateView(parent, R.layout.monomer_sec_kill_view_holder);
                MonomerSecKillViewHolder monomerSecKillViewHolder = new MonomerSecKillViewHolder(activity, view);
                monomerSecKillViewHolder.setSource(source);
                monomerSecKillViewHolder.setCartListener(listener);
                // Gets the account saved by the last updateCartAccount call, which may still be
                // null if none has come yet.
                monomerSecKillViewHolder.updateCartAccount(cartAccount);
                // Added so later updateCartAccount calls reach this holder too; detaching the
                // adapter does not clear this list.
                monomerSecKillHolders.add(monomerSecKillViewHolder);
                return monomerSecKillViewHolder;
            //★ 自定义广告样式楼层使用 end ★

            //您可能会感兴趣
            case 200:
                view = inflateView(parent, R.layout.new_home_fragment_often_buy_list_item);
                HomeRecommendedForYouHolder homeRecommendedForYouHolder = new HomeRecommendedForYouHolder(activity, view);
                homeRecommendedForYouHolder.setSource(source);
                return homeRecommendedForYouHolder;

            //底部
            case 999:
                view = inflateView(parent, R.layout.new_home_footer);
                HomeFooterHolder homeFooterHolder = new HomeFooterHolder(activity, view);
                homeFooterHolder.setSource(source);
                return homeFooterHolder;

            //为您推荐
            case TYPE_RECOMMEND_FOR_U:
                view = inflateView(parent, R.layout.item_home_recommend_for_u);
                // Binds no data; onBindViewHolder skips this holder.
                return new RecommendForUViewHolder(view);

            case TYPE_PRODUCT:
                view = inflateView(parent, R.layout.item_home_recommend);
                return new ProductViewHolder(view);

            //默认
            case 0:
            // Type 0 is what the type lookups return for an empty list, a null floor or an unknown
            // floor style; a bare FrameLayout gives the row no content.
            default:
                FrameLayout frameLayout = new FrameLayout(activity);
                return new EmptyViewHolder(activity, frameLayout);
        }
    }


    /**
     * Splits positions into three bands. With 5 floors, positions 0 to 4 take their floor's
     * template type, position 5 is the heading and positions 6 and up are products. This assumes
     * the list ends at the count that getItemCount reports.
     */
    @Override
    public int getItemViewType(int position) {
        int size = ListUtils.getSize(floors);

        if (position < size) {
            return getTemplateViewType(position);
        } else if (position == size) {
            return TYPE_RECOMMEND_FOR_U;
        } else {
            return TYPE_PRODUCT;
        }
    }

    /**
     * Works out a floor's type in order: empty list, out-of-range position or null floor gives 0;
     * templates 4 and 16 go by floor style; templates 27 and 28 with a non-empty recommend list go
     * by content; any other floor keeps its template type as the code.
     */
    private int getTemplateViewType(int position) {
        if (ListUtils.isEmpty(floors)) {
            return 0;
        }
        if (position >= ListUtils.getSize(floors)) {
            return 0;
        }
        NewHomeFloorBean newHomeFloorBean = floors.get(position);

        if (newHomeFloorBean == null) {
            return 0;
        }

        //★ 自定义广告样式楼层使用 start ★
        if (newHomeFloorBean.getTemplateType() == 4 ||
                newHomeFloorBean.getTemplateType() == 16) {
            return getFloorStyleViewType(newHomeFloorBean);
        }
        //★ 自定义广告样式楼层使用 end ★

        //27、28 楼层按内容类型选择模板，28 使用秒杀和品牌模板
        if ((newHomeFloorBean.getTemplateType() == 27 || newHomeFloorBean.getTemplateType() == 28) &&
                newHomeFloorBean.getContents() != null &&
                ListUtils.getSize(newHomeFloorBean.getContents().getRecommendDinnerList()) > 0) {
            // Template 28 always maps to 23, whatever its content type; only template 27 goes on
            // to read the first entry.
            if (newHomeFloorBean.getTemplateType() != 27) {
                return 23;
            }
            // Only the first entry's type decides the template for the whole floor. For example,
            // template 27 whose first entry has type "39" gives 29, the package holder, and a type
            // outside the listed ones drops through and returns 27.
            String contentType = newHomeFloorBean.getContents().getRecommendDinnerList().get(0).getType();

            //单品秒杀
            if ("26".equals(contentType)) {
                return 21;
            }

            //品牌信息
            if ("27".equals(contentType)) {
                return 22;
            }

            //组合专场
            if ("39".equals(contentType) || "40".equals(contentType)) {
                return 29;
            }
        }
        return newHomeFloorBean.getTemplateType();
    }

    /**
     * Maps style 1, 2, 3, 4 and 5 to 41, 42, 43, 119 and 16. Style 5 reuses the multi-product code
     * 16, so that floor is also recorded for release.
     */
    private int getFloorStyleViewType(NewHomeFloorBean newHomeFloorBean) {
        switch (newHomeFloorBean.getFloorStyle()) {
            case 1:
                return 41;
            case 2:
                return 42;
            case 3:
                return 43;
            case 4:
                return 119;
            case 5:
                return 16;
            default:
                return 0;
        }
    }

    /**
     * With 5 floors and 3 recommendations the count is 5 + 3 + 1 = 9, the extra one being the
     * heading row. With no recommendations there is no heading and the count is just 5.
     */
    @Override
    public int getItemCount() {
        int floorSize = ListUtils.getSize(floors);
        int recommendSize = ListUtils.getSize(recommendList);
        return recommendList.size() > 0 ? floorSize + recommendSize + 1 : floorSize;
    }

    /**
     * Rows are told apart by holder class, not position: the heading binds nothing, product rows
     * read the recommendation list, and every other holder is treated as a floor holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RecommendForUViewHolder)) {
            if (holder instanceof ProductViewHolder) {
                // Removes the floors and the heading from the position. With 5 floors, position 6
                // gives index 0.
                final int index = position - 1 - ListUtils.getSize(floors);
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                final HomeRecommendBean.ListBean bean = recommendList.get(index);
                productViewHolder.productNameTv.setText(bean.getProductName() + " " + bean.getProductSpec());
                productViewHolder.producerNameTv.setText(bean.getFactoryName());
                // The count is prefixed to a fixed text suffix.
                productViewHolder.providerNameTv.setText(bean.getSellerCount() + "\u4e2a\u5546\u5bb6\u5728\u552e");
                // A null or non-numeric lowestPrice leaves the price empty.
                try {
                    productViewHolder.priceTv.setText(PriceFormatter.formatPrice(Double.parseDouble(bean.getLowestPrice())));
                } catch (NullPointerException | NumberFormatException e) {
                    productViewHolder.priceTv.setText("");
                }
                ImageLoader2.loadImage(activity, bean.getImgPath(), productViewHolder.productIconIv);
                // A new listener is set on every bind, so a recycled row always opens the product
                // it currently shows.
                productViewHolder.productView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // The click is handled only when ClickUtils judges it valid; the trace
                        // enter and exit calls run either way.
                        if (ClickUtils.isValidClick()) {
                            // Reports index + 1, so the first product is position 1 in the
                            // tracking event.
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "\u731c\u60a8\u559c\u6b22", "", "I1027",
                                    "\u70b9\u8fdb\u5217\u8868\u9875", String.valueOf(index + 1), "", bean.getProductCode(), "",
                                    "", "", "", "");
                            Intent intent = new Intent(activity, HomeRecommendLabelActivity.class);
                            // Reads the product code from the list again at click time, using the
                            // index captured at bind time.
                            intent.putExtra("spu_code", recommendList.get(index).getProductCode());
                            activity.startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                // Every holder other than the two inner types is cast to BaseViewHolder here.
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                try {
                    NewHomeFloorBean newHomeFloorBean = floors.get(position);
                    // A floor is shown only when it and its contents are non-null; otherwise it is
                    // collapsed so it takes no space. The position and full floor list are set
                    // before bindData.
                    if (newHomeFloorBean != null && newHomeFloorBean.getContents() != null) {
                        showItemView(baseViewHolder);
                        baseViewHolder.setPosition(position);
                        baseViewHolder.setFloors(floors);
                        baseViewHolder.bindData(newHomeFloorBean);
                    } else {
                        hideItemView(baseViewHolder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideItemView(baseViewHolder);
                }
            }
        }
    }

    //没有数据的楼层隐藏
    private void hideItemView(BaseViewHolder holder) {
        // The cast holds because inflateView inflates with the RecyclerView as parent, so the root
        // gets RecyclerView layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Stores the size only the first time, so hiding an already hidden row does not overwrite
        // the real size with 0 by 0.
        if (!hiddenItemSizes.containsKey(holder)) {
            hiddenItemSizes.put(holder, new int[]{layoutParams.width, layoutParams.height});
        }
        holder.itemView.setVisibility(View.GONE);
        layoutParams.height = 0;
        layoutParams.width = 0;
    }

    /**
     * Does nothing for a holder that was never hidden; after a restore the entry is removed, so a
     * later hide records the size again.
     */
    private void showItemView(BaseViewHolder holder) {
        int[] size = hiddenItemSizes.remove(holder);
        if (size != null) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = size[0];
            layoutParams.height = size[1];
            holder.itemView.setLayoutParams(layoutParams);
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing the parent with attachToRoot false applies the parent's layout params but leaves
     * adding the view to the RecyclerView.
     */
    public View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    /**
     * Starts flipping only when a notice holder exists, is not flipping yet and has at least one
     * notice, so repeated calls do not restart it.
     */
    public void startNoticeFlipping() {
        if (yaoChengNoticeHolder != null && !yaoChengNoticeHolder.isFlipping() && yaoChengNoticeHolder.getNoticeCount() > 0) {
            yaoChengNoticeHolder.startFlipping();
        }
    }

    /**
     * Detaching from the RecyclerView is when the recorded multi-product, single-product and
     * combined floor holders are released.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        releaseFloorHolders();
    }

    /**
     * Clears the list after release, so a holder created later is tracked again and none is
     * released twice through this list.
     */
    private void releaseFloorHolders() {
        if (ListUtils.getSize(floorViewHolders) > 0) {
            for (BaseViewHolder holder : floorViewHolders) {
                if (holder != null) {
                    holder.release();
                }
            }
            floorViewHolders.clear();
        }
    }

    /**
     * Saves the account for holders created later and passes it to every single-product holder
     * created so far; other holders are not updated here.
     */
    public void updateCartAccount(CartAccountBean cartAccount, int position) {
        this.cartAccount = cartAccount;
        if (ListUtils.getSize(monomerSecKillHolders) > 0) {
            for (MonomerSecKillViewHolder holder : monomerSecKillHolders) {
                if (holder != null) {
                    holder.setCartAccount(cartAccount);
                }
            }
        }
    }

    /**
     * Fields are filled by ButterKnife from the ids in the product row layout when the holder is
     * built.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.producer_name_tv)
        TextView producerNameTv;
        @BindView(R.id.product_icon_iv)
        ProductImageView productIconIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.product_view)
        LinearLayout productView;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no bound fields, so the bind call has nothing to fill; the row shows only its
     * layout.
     */
    class RecommendForUViewHolder extends RecyclerView.ViewHolder {
        public RecommendForUViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback given to the cart-capable holders (types 21, 23, 29 and 119), which call it to ask
     * for a refresh or report an item added to the cart.
     */
    public interface CartChangeListener {
        void onRefreshRequested();

        void onAddCart(int position, BargainPriceProductBean product, CartNumBean cartNum, ImageView imageView, int quantity,
                         boolean isAdd, String floorName, String floorId, Integer floorIndex);
    }
}
