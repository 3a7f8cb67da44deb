/*
 * Binds one home-page floor of packaged dinner offers into a single HomePromotionView and handles
 * that view's callbacks. bindData takes the floor's recommended dinner list and styles the card
 * from where the floor sits among its neighbours. It then copies the first recommendation into a
 * HomePromotionBean, flattening dinner products for types "39" and "40". The holder passes itself
 * to the view as its listener, so a finished countdown asks the cart listener for a refresh, and a
 * header click tracks the event and opens a dinner screen. recommendList is shared between
 * bindData and onHeaderClick, so a header click needs an earlier bind.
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
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.newhome.api.vo.DinnerVO;
import com.galvobex.newhome.api.vo.HomePromotionBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.HomePromotionView;

import java.util.ArrayList;
import java.util.List;

public class SinglePackageViewHolder extends BaseViewHolder implements HomePromotionView.HomePromotionListener {

    @BindView(R.id.home_promotion_root_view)
    View homePromotionRootView;
    @BindView(R.id.one_home_promotion_view)
    HomePromotionView oneHomePromotionView;
    @BindView(R.id.home_promotion_bottom_line)
    View homePromotionLine;

    /**
     * Receives onRefreshRequested when the countdown ends; setListener must run before that, since
     * onCountdownFinished calls it without a null check.
     */
    private FragmentNewHomeMainAdapter.CartChangeListener listener;
    /**
     * Replaced on each bindData; only element 0 is ever read, both for the promotion bean and for
     * header clicks.
     */
    private List<NewHomeFloorRecommend> recommendList;

    /**
     * The four flags are reset on every bind and at most one is then set to true; applyBackground
     * picks the first true one in the order all, top, plain, bottom.
     */
    private boolean isAllRounded = false; // 背景全圆角标识
    private boolean isTopRounded = false; // 顶部圆角标识
    private boolean isPlain = false; // 背景无圆角标识
    private boolean isBottomRounded = false; // 底部圆角标识

    public SinglePackageViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(FragmentNewHomeMainAdapter.CartChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(NewHomeFloorBean data) {
        // The list must hold at least one element, because get(0) below is taken without a size
        // check.
        recommendList = data.getContents().getRecommendDinnerList();
        // Styling runs first and depends only on the floor index and the floor list, not on this
        // floor's contents.
        applyBackground();
        NewHomeFloorRecommend recommend = recommendList.get(0);
        HomePromotionBean promotionBean = new HomePromotionBean();
        promotionBean.setDownTimeMillis(recommend.getDownTimeMillis());
        promotionBean.setList(recommend.getFloorProductDtos());
        // Only type "26" shows the countdown view, but the up, down and system times are copied
        // for every type.
        promotionBean.setShowCountDownView("26".equals(recommend.getType()));
        promotionBean.setSubTitle(recommend.getTitle());
        promotionBean.setTitle(recommend.getName());
        promotionBean.setSysTimeMillis(recommend.getSysTimeMillis());
        promotionBean.setUpTimeMillis(recommend.getUpTimeMillis());
        promotionBean.setShowOriginalPriceFlag(true);
        // Position 0 is used because this holder shows a single recommendation; the same 0 is
        // passed to setData below.
        promotionBean.setPosition(0);
        List productList = new ArrayList<>();
//        商家套餐
        if (("39".equals(recommend.getType()) || "40".equals(recommend.getType()))) {

            // For types "39" and "40", the products of every DinnerVO are appended in order. For
            // example, two dinners with 2 and 3 products give a 5-item list that replaces the
            // floor product list set above. With no DinnerVOs, the floor products stay and the
            // single-package flag is left unset.
            if (ListUtils.size(recommend.getDinnerVOList()) > 0) {
                for (int i = 0; i < recommend.getDinnerVOList().size(); i++) {
                    for (int j = 0; j < recommend.getDinnerVOList().get(i).getProductList().size(); j++) {
                        productList.add(recommend.getDinnerVOList().get(i).getProductList().get(j));
                    }
                }
                promotionBean.setSinglePackageFlag(true);
                promotionBean.setList(productList);
            }

        }
        // This holder is passed as the promotion listener, so the view's countdown, header and
        // item callbacks land in the methods below.
        oneHomePromotionView.setData(recommendList, promotionBean, SinglePackageViewHolder.this, 0);
    }

    public void setIndex(int position) {

    }

    //=========================== 以下为样式处理相关代码 ======================
    private void updateBackgroundFlags() {
        // When index is 0 there is no previous floor, so the floor counts as the first of its run.
        isAllRounded = false;
        isTopRounded = false;
        isPlain = false;
        isBottomRounded = false;
        try {
            // getFloorIndex and getFloorList come from the base holder. Any exception, such as an
            // index outside the list, is caught and leaves all four flags false. applyBackground
            // then matches no branch and keeps the view's earlier background and margins.
            int index = getFloorIndex();
            List<NewHomeFloorBean> floors = getFloorList();
            int count = ListUtils.size(floors);
            // Example with template types [5, 24, 25, 3]. At index 1, the next floor (25) is a
            // template floor, so isLast is false; the previous floor (5) is not, so isFirnst is
            // true, giving top rounded. At index 2 the result is bottom rounded. Only the
            // neighbours are tested, never this floor's own type.
            boolean isLast = index + 1 == count || !isTemplateFloor(floors.get(index + 1));
            boolean isFirnst = index == 0 || !isTemplateFloor(floors.get(index - 1));
            if (isFirnst && isLast) {
                isAllRounded = true;
            } else if (isFirnst) {
                isTopRounded = true;
            } else if (isLast) {
                isBottomRounded = true;
            } else {
                isPlain = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for template types 24 through 28 inclusive, so 23 and 29 both return false.
     */
    private boolean isTemplateFloor(NewHomeFloorBean data) {
        int templateType = data.getTemplateType();
        if (templateType != 24 && templateType != 25 && templateType != 26 && templateType != 27 && templateType != 28) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The top margin is set only for the first floor of a run of template floors, so a run starts
     * with a gap while the floors inside it sit flush.
     */
    private void applyBackground() {
        updateBackgroundFlags();
        if (isAllRounded) {
            homePromotionRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            // The bottom line is hidden when no template floor follows in the same run (all or
            // bottom rounded) and shown otherwise.
            homePromotionLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 5f);
            layoutParams.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(layoutParams);
        } else if (isTopRounded) {
            homePromotionRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            homePromotionLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 5f);
            layoutParams.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(layoutParams);
        } else if (isPlain) {
            homePromotionRootView.setBackgroundResource(R.color.white);
            homePromotionLine.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(layoutParams);
        } else if (isBottomRounded) {
            homePromotionRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            homePromotionLine.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) homePromotionRootView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            homePromotionRootView.setLayoutParams(layoutParams);

        }
    }


    @Override
    public void onCountdownFinished() {

        // The adapter sets listener when it creates the holder.
        listener.onRefreshRequested();
    }

    @Override
    public void onHeaderClick(int position) {
        // The first recommendation is used whatever the position. The position only feeds the
        // tracking values, shifted to 1-based, so position 0 is reported as "1".
        NewHomeFloorRecommend floorRecommend = recommendList.get(0);
        String title = floorRecommend.getName();
        EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011", "系统推荐", "", "I1026",
                title, position + 1 + "", "", "", "", "", "", "", "");
        EventTracker.trackOperationClick("F1011", "运营首页", String.valueOf(position + 1), "I1026", floorRecommend.getName(), "");
        // Type "40" opens SetTogetherActivity under the "enterprise_id" key. Every other type
        // opens PackageActivity under "seller_code", both with the same dinner enterprise id.
        if ("40".equals(recommendList.get(0).getType())) {
            Intent intent = new Intent(activity, SetTogetherActivity.class);
            intent.putExtra("enterprise_id", recommendList.get(0).getDinnerEnterpriseId());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, PackageActivity.class);
            intent.putExtra("seller_code", recommendList.get(0).getDinnerEnterpriseId());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onItemClick(String productCode, int productIndex, int frameIndex) {

    }
}
