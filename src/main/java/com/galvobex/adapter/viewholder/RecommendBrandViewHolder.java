/*
 * Shows one recommended-brand floor as a title bar above a horizontal list of brand items.
 * setIndex must run before bindData, because it creates the adapter that refreshBrands notifies.
 * The adapter is given brandList itself, so refreshBrands refills that same list in place rather
 * than replacing it. bindData reads the recommend section from the floor, fills the title from it
 * and copies its icon list into brandList. A brand tap or a title right-side tap logs tracking
 * events and opens the matching jump link through UrlRouter, and does nothing when that link is
 * empty.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.RecommendBrandViewAdapter;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.newhome.api.vo.NewHomeHolderTitleBean;
import com.galvobex.newhome.api.vo.RecommendBrandVo;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.NewHomeHolderTitleView;

import java.util.ArrayList;
import java.util.List;

public class RecommendBrandViewHolder extends BaseViewHolder {

    @BindView(R.id.recommend_brand_title_view)
    NewHomeHolderTitleView recommendBrandTitleView;
    @BindView(R.id.recommend_brand_rv)
    RecyclerView recommendBrandRv;


    /**
     * Shared with the adapter. It is cleared and refilled but never reassigned, so the adapter
     * always reads the current brands.
     */
    private List<RecommendBrandVo> brandList = new ArrayList<>();
    private RecommendBrandViewAdapter adapter;
    /**
     * Set by bindData and read by both click handlers, so those handlers depend on a floor having
     * been bound.
     */
    private NewHomeFloorRecommend recommendFloor;


    public RecommendBrandViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * itemWidth is handed to the adapter to size each brand item. Calling this again builds a new
     * adapter over the same brandList.
     */
    public void setIndex(int itemWidth) {
        adapter = new RecommendBrandViewAdapter(activity, brandList, itemWidth, new RecommendBrandViewAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(RecommendBrandVo gridVo, int position) {
                RecommendBrandViewHolder.this.onBrandClick(gridVo, position);
            }
        });
        recommendBrandRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recommendBrandRv.setAdapter(adapter);
    }

    /**
     * position indexes both the tapped item and the floor's icon list, and the two agree because
     * brandList is a copy of that list. The tracker receives position + 1, so the first brand is
     * reported as 1.
     */
    private void onBrandClick(RecommendBrandVo gridVo, int position) {
        if (!TextUtils.isEmpty(gridVo.getJumpInfo())) {
            EventTracker.trackFloorClick(true, "", "", "", "",
                    "", "",
                    recommendFloor.getShowSequence(), "",
                    recommendFloor.getIconImgDTOList().get(position).getImgName(), String.valueOf(position + 1), recommendFloor.getName(), "", "", "", "", "",
                    "");
            ClickTracker.trackPage(activity, "", "",
                    gridVo.getJumpInfo(), "", "");
            UrlRouter.openUrl(activity, gridVo.getJumpInfo());
        }
    }


    @Override
    public void bindData(NewHomeFloorBean floorData) {
        // A null floor, or a floor with no recommend section, leaves the previous title and brands
        // on screen.
        if (floorData == null) return;
        recommendFloor = floorData.getContents().getRecommend();
        if (recommendFloor == null) return;
        bindTitle();
        refreshBrands();
    }

    private void bindTitle() {
        NewHomeHolderTitleBean titleBean = new NewHomeHolderTitleBean();
        titleBean.setTitle(recommendFloor.getName());
        titleBean.setSubTitle(recommendFloor.getTitle());
        titleBean.setTips(recommendFloor.getShowNum());
        // The right-side entry appears only when a 'more' link exists, which is the same check
        // onMoreClick makes before acting.
        titleBean.setShowRight(hasMoreJump());
        titleBean.setTheme(recommendFloor.getFloorColor());
        recommendBrandTitleView.setData(titleBean, new NewHomeHolderTitleView.TitleViewListener() {
            @Override
            public void onCountDownEnd() {

            }

            @Override
            public void onRightClick() {
                onMoreClick();
            }
        });
    }

    private void onMoreClick() {
        if (!TextUtils.isEmpty(recommendFloor.getJumpInfoMore())) {
            EventTracker.trackFloorClick(true, "", "", "", "",
                    "", "",
                    recommendFloor.getShowSequence(), "",
                    "", "", recommendFloor.getName(), "", "", "",
                    "", "",
                    "");
            ClickTracker.trackPage(activity, "", "",
                    recommendFloor.getJumpInfoMore(), "", "");
            UrlRouter.openUrl(activity, recommendFloor.getJumpInfoMore());
        }
    }

    private boolean hasMoreJump() {
        return !TextUtils.isEmpty(recommendFloor.getJumpInfoMore());
    }

    private void refreshBrands() {
        // Clearing before addAll stops the list from growing across rebinds. A floor with no icons
        // leaves the list empty.
        if (!ListUtils.isEmpty(brandList)) brandList.clear();
        if (ListUtils.size(recommendFloor.getIconImgDTOList()) > 0) {
            brandList.addAll(recommendFloor.getIconImgDTOList());
        }
        // The notify runs even for an empty list, so stale brands disappear. It needs the adapter
        // from setIndex.
        adapter.notifyDataSetChanged();
    }
}
