/*
 * Binds a home floor holding up to two promotion panels and routes their clicks. bindData stores
 * the floor's recommendation list and restyles the root from where this floor sits among
 * neighbouring promotion floors. It then converts the first two recommendations into
 * HomePromotionBeans for the two HomePromotionViews. Both views call back into this holder. Header
 * and item clicks are tracked, then open a package, set-together, seller recommendation or
 * sec-kill list screen depending on the recommendation type. A finished countdown asks the
 * cart-change listener to refresh. The click callbacks read recommendList, so they act on whatever
 * the last bind stored.
 */
package com.galvobex.adapter.viewholder.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.FragmentNewHomeMainAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.mvp.ui.ShopRecommendActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.HomePromotionBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.HomePromotionView;

import java.util.List;

/**
 * 秒杀团购 和 商家特辑 的Holder
 */
public class SecKillAndMerchantSpecialViewHolder extends BaseViewHolder implements HomePromotionView.HomePromotionListener {


    /**
     * Replaced on each bind. The callbacks' parentPosition indexes into it: position 0 belongs to
     * oneHomePromotionView and 1 to twoHomePromotionView.
     */
    private List<NewHomeFloorRecommend>         recommendList;
    /**
     * Set by setListener. onCountdownFinished calls it without a check, so it must be set before
     * any countdown can end.
     */
    private FragmentNewHomeMainAdapter.CartChangeListener listener;

    @BindView(R.id.home_promotion_root_view)
    View homePromotionRootView;

    @BindView(R.id.one_home_promotion_view)
    HomePromotionView oneHomePromotionView;

    @BindView(R.id.two_home_promotion_view)
    HomePromotionView twoHomePromotionView;

    /**
     * Made INVISIBLE rather than GONE for the only and last styles, so the line keeps its space
     * while hidden.
     */
    @BindView(R.id.home_promotion_bottom_line)
    View              homePromotionLine;
    /**
     * Flags are cleared at the start of initPosition, so only the current floor position sets one.
     */
    private boolean   isOnly   = false;
    private boolean   isFirst  = false;
    private boolean   isMiddle = false;
    private boolean   isLast   = false;

    public SecKillAndMerchantSpecialViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(FragmentNewHomeMainAdapter.CartChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {
        //绑定数据
        recommendList = bean.getContents().getRecommendDinnerList();

        // Styling runs before the views are filled. It depends only on the floor's index and its
        // neighbours, not on this floor's contents.
        setPositionStatus();

        // Every entry is converted, but only indexes 0 and 1 are handed to a view; later entries
        // are not displayed.
        for (int index = 0; index < ListUtils.getSize(recommendList); index++) {
            NewHomeFloorRecommend recommend = recommendList.get(index);
            HomePromotionBean      bindBean = new HomePromotionBean();
            bindBean.setDownTimeMillis(recommend.getDownTimeMillis());
            bindBean.setList(recommend.getFloorProductDtos());
            // Only type "26" shows the countdown. Other types still receive the up, down and
            // system times.
            bindBean.setShowCountDownView(("26").equals(recommend.getType()));
            bindBean.setSubTitle(recommend.getTitle());
            bindBean.setTitle(recommend.getName());
            bindBean.setSysTimeMillis(recommend.getSysTimeMillis());
            bindBean.setUpTimeMillis(recommend.getUpTimeMillis());
            bindBean.setShowOriginalPriceFlag(true);
            bindBean.setPosition(index);
            //39、 40 套
            if ("39".equals(recommend.getType()) || "40".equals(recommend.getType())) {
                if(ListUtils.getSize(recommend.getDinnerVOList()) > 0){
                    bindBean.setTaoCanFlag(true);
                    bindBean.setList(recommend.getDinnerVOList().get(0).getProductList());
                }
            }
            if (index == 0) {
                oneHomePromotionView.setData(recommendList, bindBean, this, 0);
            } else if (index == 1) {
                twoHomePromotionView.setData(recommendList, bindBean, this, 1);
            }
        }
    }

    /**
     * 处理样式
     */
    private void setPositionStatus() {
        initPosition();
        // Only and first floors get a 5dp top margin; middle and last floors touch the floor
        // above. The divider shows on first and middle only. If initPosition set no flag, nothing
        // here runs and a recycled root keeps its previous style.
        if (isOnly) {
            homePromotionRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            homePromotionLine.setVisibility(View.INVISIBLE);
            // Both margins are rewritten each time because a recycled holder keeps the margins
            // from its last position. The cast requires the root to be the RecyclerView item
            // itself.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(activity, 5.0F);
            params.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(params);
        }else if(isFirst){
            homePromotionRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            homePromotionLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(activity, 5.0F);
            params.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(params);
        }else if(isMiddle){
            homePromotionRootView.setBackgroundResource(R.color.white);
            homePromotionLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(params);
        }else if(isLast){
            homePromotionRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            homePromotionLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(params);
        }
    }

    /**
     * 初始化位置参数
     */
    private void initPosition(){
        isOnly = false;
        isFirst = false;
        isMiddle = false;
        isLast = false;
        try {
            // Any neighbour lookup that fails is caught and leaves all flags false, so no style is
            // applied. At myPos 0 there is no previous floor.
            int myPos = getFloorIndex();
            List<NewHomeFloorBean> list = getFloorList();
            int listSize = ListUtils.getSize(list);
            boolean isEnd;
            // Example: with 5 floors and myPos 4, myPos + 1 == 5, so this floor ends the group.
            // With myPos 2 and floor 3 of template 12, it also ends the group.
            if(myPos + 1 == listSize){
                isEnd = true;
            }else if(!isPromotionTemplate(list.get(myPos + 1))){
                isEnd = true;
            }else{
                isEnd = false;
            }
            // Example: with myPos 2, floor 1 of template 25 and floor 3 of template 12, the
            // previous floor is a promotion and this floor ends the group, so isLast is set.
            boolean isPrevPromotion = myPos > 0 && isPromotionTemplate(list.get(myPos - 1));
            if(!isPrevPromotion && isEnd){
                isOnly = true;
            }else if(!isPrevPromotion){
                isFirst = true;
            }else if(isEnd){
                isLast = true;
            }else{
                isMiddle = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模板类型是否在 24~28 之间
     */
    private boolean isPromotionTemplate(NewHomeFloorBean newHomeFloorBean){
        Integer templateType = newHomeFloorBean.getTemplateType();
        // Each == unboxes the Integer, so a null template type throws here. initPosition's catch
        // absorbs it.
        return templateType == 24 || templateType == 25 || templateType == 26 || templateType == 27 || templateType == 28;
    }

    @Override
    public void onCountdownFinished() {
        // The countdown end is forwarded as a refresh request so the floor can reload its data.
        listener.onRefreshRequested();
    }

    @Override
    public void onHeaderClick(int parentPosition) {
        //商户特辑的横条点击
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(parentPosition + 1), "I1026",
                recommendList.get(parentPosition).getName(), "");
        // Header tracking sends parentPosition one-based to both trackOperationClick and
        // trackFloorClick.
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011",
                "系统推荐", "", "I1026", recommendList.get(parentPosition).getName(), String.valueOf(parentPosition + 1), "", "", "",
                "", "", "", "");
        // For type 39 the dinner enterprise id goes to PackageActivity as seller_code; for type 40
        // it goes to SetTogetherActivity as enterprise_id. Any other type goes to dispatchClick
        // with no product.
        if (recommendList.get(parentPosition).getType().equals("39")) {
            Intent intent = new Intent(activity, PackageActivity.class);
            intent.putExtra("seller_code", recommendList.get(parentPosition).getDinnerEnterpriseId());
            activity.startActivity(intent);
        } else if (recommendList.get(parentPosition).getType().equals("40")) {
            Intent intent = new Intent(activity, SetTogetherActivity.class);
            intent.putExtra("enterprise_id", recommendList.get(parentPosition).getDinnerEnterpriseId());
            activity.startActivity(intent);
        } else {
            dispatchClick(recommendList.get(parentPosition), null, parentPosition);
        }
    }

    @Override
    public void onItemClick(String productCode, int parentPosition, int itemPosition) {
        // Like onHeaderClick, the item click reports a one-based position to both trackers.
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(parentPosition + 1), "I1026",
                recommendList.get(parentPosition).getName(), "");
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011",
                "系统推荐", "", "I1026", recommendList.get(parentPosition).getName(), String.valueOf(parentPosition + 1), "", "", "",
                "", "", "", "");

        NewHomeFloorRecommend recommend = recommendList.get(parentPosition);
        // itemPosition indexes the floor products; for types 39/40 with dinners it indexes the
        // first dinner's product list, as in bindData.
        BargainPriceProductBean productBean = (("39".equals(recommend.getType()) || "40".equals(recommend.getType()))
                && ListUtils.getSize(recommend.getDinnerVOList()) > 0)
                ? recommend.getDinnerVOList().get(0).getProductList().get(itemPosition)
                : recommend.getFloorProductDtos().get(itemPosition);
        dispatchClick(recommend, productBean, parentPosition);
    }

    public void onIndexChanged(int position) {

    }

    /**
     * 分发点击事件
     */
    private void dispatchClick(NewHomeFloorRecommend recommend, BargainPriceProductBean productBean, int parentPosition) {
        // Types other than "26" and "27" do nothing on click.
        switch (recommend.getType()) {
            case "26": //秒杀
                openSecKillList();
                break;
            case "27": //团购
                // A header click passes no product, so type 27 then opens the seller
                // recommendation with empty seller and product codes and only the floor name.
                String supplierId = productBean == null ? "" : productBean.getProductSupplyId();
                String productCode = productBean == null ? "" : productBean.getProductCode();
                openShopRecommend(supplierId, productCode, recommend.getName());
                break;
        }
    }

    /**
     * 打开商家推荐
     */
    private void openShopRecommend(String supplierId, String productCode, String title) {
        Intent intent = new Intent(activity, ShopRecommendActivity.class);
        intent.putExtra("seller_code", supplierId);
        intent.putExtra("spu_code", productCode);
        intent.putExtra("floor_name", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 打开秒杀列表
     */
    private void openSecKillList() {
        // The sec-kill list opens through UrlRouter's route string instead of an explicit Intent.
        UrlRouter.openUrl(activity, "fky://secKillList");
    }

    @Override
    public void release() {
        super.release();
        // Countdowns stop when the holder is released; binding it again restarts them.
        oneHomePromotionView.cancelCountdown();
        twoHomePromotionView.cancelCountdown();
    }
}
