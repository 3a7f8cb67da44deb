/*
 * Shows one flash-sale home floor: a title bar with an optional countdown above a horizontal row
 * of up to ten products. setIndex must run first, since it creates the adapter that loadProducts
 * later configures and notifies. bindData then takes the recommend floor out of the bean, fills
 * the title and refills the product list. Taps on a product or on the title's right action record
 * tracking events, then open the product detail screen or the floor's more link. release stops the
 * title countdown.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.FragmentNewHomeMainAdapter;
import com.galvobex.adapter.MultiProductSecKillAdapter;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.newhome.api.vo.NewHomeHolderTitleBean;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.NewHomeHolderTitleView;

import java.util.ArrayList;
import java.util.List;

public class MultiProductSecKillViewHolder extends BaseViewHolder {
    @BindView(R.id.multi_product_sec_title_view)
    NewHomeHolderTitleView multiProductSecTitleView;
    @BindView(R.id.multi_product_sec_rv)
    RecyclerView multiProductSecRv;
    /**
     * Recommend floor from the last bindData call; the click and title handlers all read it, so
     * they only work after a bind that found a non-null floor.
     */
    private NewHomeFloorRecommend floor;
    /**
     * Refilled in place by loadProducts and never reassigned; this same instance is the one handed
     * to the adapter in setIndex.
     */
    private List<BargainPriceProductBean> products = new ArrayList<>();
    private MultiProductSecKillAdapter adapter;
    /**
     * Cap on the items shown; a floor with 15 products shows only the first 10.
     */
    private int maxProducts = 10;

    public MultiProductSecKillViewHolder(Activity context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Asked to refresh when the title countdown ends; skipped while null.
     */
    private FragmentNewHomeMainAdapter.CartChangeListener moreListener;


    @Override
    public void release() {
        // Guarded in case the binding has been cleared and the field set to null.
        if(multiProductSecTitleView != null){
            multiProductSecTitleView.stopCountDown();
        }
    }

    /**
     * Builds the adapter around the products list with the given width and attaches it with a
     * horizontal, non-reversed LinearLayoutManager. Must be called before bindData, because
     * loadProducts dereferences adapter.
     */
    public void setIndex(int recyclerViewWidth) {
        adapter = new MultiProductSecKillAdapter(context, products, recyclerViewWidth, new MultiProductSecKillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BargainPriceProductBean product, int position) {
                openProductDetail(product, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // The row declares a fixed size, so content changes don't resize the RecyclerView itself,
        // and it does not take focus on touch.
        multiProductSecRv.setHasFixedSize(true);
        multiProductSecRv.setFocusableInTouchMode(false);
        multiProductSecRv.setLayoutManager(layoutManager);
        multiProductSecRv.setAdapter(adapter);
    }

    /**
     * Does nothing if either the product code or the supply id is empty, since both are needed as
     * intent extras for the detail screen.
     */
    private void openProductDetail(BargainPriceProductBean product, int position) {
        if (TextUtils.isEmpty(product.productCode) || TextUtils.isEmpty(product.productSupplyId)) {
            return;
        }
        String locationCode = "";
        String stockInfo = "";
        String extraInfo = "";
        // Stock info is filled only for a logged-in user: a promotion limit of "5" with inventory
        // 100 gives "5|100", no limit gives "100", and a logged-out user sends an empty string.
        if (UserSession.isLoggedIn()) {
            if (!TextUtils.isEmpty(product.getPromotionlimitNum())) {
                stockInfo = product.getPromotionlimitNum() + "|" + product.getProductInventory();
            } else {
                stockInfo = stockInfo + product.getProductInventory();
            }
        }
        // Maps the product status to the location text sent with the tracking event: -11 and 2
        // send a fixed label, 0 sends prices, and any other status, listed or not, leaves it
        // empty. extraInfo stays empty on every path.
        switch (product.getStatusDesc()){
            case -12:
                locationCode = "";
                extraInfo = "";
                break;
            case -11://采购权限未通过
                locationCode = "采购权限未通过";
                extraInfo = "";
                break;
            case -10:
                locationCode = "";
                extraInfo = "";
                break;
            case -9:
                locationCode = "";
                extraInfo = "";
                break;
            case -7:
                locationCode = "";
                extraInfo = "";
                break;
            case -6:
                locationCode = "";
                extraInfo = "";
                break;
            case -5:
                locationCode = "";
                extraInfo = "";
                break;
            case -4:
                locationCode = "";
                extraInfo = "";
                break;
            case -3:
                locationCode = "";
                extraInfo = "";
                break;
            case -2:
                locationCode = "";
                extraInfo = "";
                break;
            case -1:
                locationCode = "";
                extraInfo = "";
                break;
            case 0://显示价格
                // A special price counts only when it is non-empty and not the literal "0.0";
                // special 9.9 with price 12.0 gives "9.9|12.0", otherwise just the product price
                // is sent.
                if(!TextUtils.isEmpty(product.getSpecialPrice()) && !product.getSpecialPrice().equals("0.0")){
                    locationCode = product.getSpecialPrice()+"|"+product.getProductPrice();
                }else{
                    locationCode = product.getProductPrice()+"";
                }
                break;
            case 2://超出经营范围
                locationCode = "超出经营范围";
                extraInfo = "";
                break;
        }
        // Position is reported one-based, so the first card sends "1"; openMore sends "0" for the
        // header link.
        EventTracker.trackFloorClick(true,"","","","1",
                "", "秒杀-多品/一起系列", floor.getShowSequence(), "", "", String.valueOf(position+1), floor.getName(), product.getProductSupplyId() + "|" + product.getProductCode(), "", "", stockInfo, extraInfo, locationCode);
        ClickTracker.trackPage(context, "", "", "", product.getProductCode(), product.getProductSupplyId());
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", product.productCode);
        intent.putExtra("enterpriseId", product.productSupplyId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void bindData(NewHomeFloorBean floorBean) {
        // A null bean, or one without a recommend floor, returns before any view is touched, so
        // the views keep what the previous bind showed; in the second case floor is still
        // overwritten with null.
        if (floorBean == null) {
            return;
        }
        floor = floorBean.getContents().getRecommend();
        if (floor == null) {
            return;
        }
        bindTitle();
        loadProducts();
    }

    private void bindTitle() {
        // Copies the floor's name, subtitle, count, times and colour into a title bean; the right
        // action and the countdown appear only when their checks below pass.
        NewHomeHolderTitleBean titleBean = new NewHomeHolderTitleBean();
        titleBean.setTitle(floor.getName());
        titleBean.setSubTitle(floor.getTitle());
        titleBean.setTips(floor.getShowNum());
        titleBean.setShowRight(shouldShowRight());
        titleBean.setUpTimeMillis(floor.getUpTimeMillis());
        titleBean.setSysTimeMillis(floor.getSysTimeMillis());
        titleBean.setDownTimeMillis(floor.getDownTimeMillis());
        titleBean.setTheme(floor.getFloorColor());
        titleBean.setShowCountDown(shouldShowCountDown());
        multiProductSecTitleView.setData(titleBean, new NewHomeHolderTitleView.TitleViewListener() {
            @Override
            public void onCountDownEnd() {
                // When the countdown ends, the owner is asked to refresh, if a listener has been
                // set.
                if (moreListener != null) {
                    moreListener.onRefreshRequested();
                }
            }

            @Override
            public void onRightClick() {
                openMore();
            }
        });
    }

    /**
     * 是否有倒计时
     */
    private boolean shouldShowCountDown() {
        // A countdown needs flag 1 and both the end time and the server time; the start time is
        // not checked.
        return floor.getCountDownFlag()==1 && floor.getDownTimeMillis()!=null && floor.getSysTimeMillis()!=null;
    }

    /**
     * 打开更多
     */
    private void openMore() {
        // Only a non-empty more link records the click and opens it; unlike shouldShowRight,
        // jumpType is not consulted here.
        if (!TextUtils.isEmpty(floor.getJumpInfoMore())) {
            EventTracker.trackFloorClick(true,"","","","1",
                    "", "秒杀-多品/一起系列", floor.getShowSequence(), "", "", "0", floor.getName(), "", "", "", "", "", "");
            ClickTracker.trackPage(context, "", "", floor.getJumpInfoMore(), "", "");
            UrlRouter.openUrl(context, floor.getJumpInfoMore());
        }
    }

    /**
     * 是否有右键
     */
    private boolean shouldShowRight() {
        // The right action needs a non-empty more link and a jumpType other than "1"; a null
        // jumpType still shows it.
        return !TextUtils.isEmpty(floor.getJumpInfoMore()) && !"1".equals(floor.getJumpType());
    }

    private void loadProducts() {
        if (products != null) {
            products.clear();
        }
        // Over the cap, only the first maxProducts items are copied via subList. The adapter's
        // seckill config (icon, original-price flag, together flag) is set only when there is at
        // least one product.
        if (ListUtils.sizeOf(floor.getFloorProductDtos()) > 0) {
            if (ListUtils.sizeOf(floor.getFloorProductDtos()) > maxProducts) {
                products.addAll(floor.getFloorProductDtos().subList(0, maxProducts));
            } else {
                products.addAll(floor.getFloorProductDtos());
            }
            adapter.setSecKillConfig(floor.getIconImgPath(), floor.getOriginalPriceFlag() == 1, true,floor.getTogetherMark() == 1);
        }
        // Called even when the list was left empty, so a floor without products clears the row.
        adapter.notifyDataSetChanged();
    }
}
