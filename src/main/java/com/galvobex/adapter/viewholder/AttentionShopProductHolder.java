/*
 * Shows a product floor as a horizontally paged grid of six items per page. bindData reads the
 * floor's recommend contents, fills the title and the "more" controls, and calls buildPages, which
 * creates one GridView per page with a BargainGridAdapter2 that receives the whole product list
 * plus its page index. The height that calculatePageHeight measures on the first grid is applied
 * to the ViewPager. That call also sets rowCount, which the first adapter then receives. With more
 * than six products a row of dot indicators is built and kept in step with the selected page by
 * PageChangeListener. Product taps go to onProductClick, which records the click and opens
 * ProductDetailActivity; taps on the "more" controls open the floor's jump link through
 * onMoreClick.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.BargainGridAdapter2;
import com.galvobex.adapter.ViewPagerAdapter;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * //商品列表楼层，分页展示。
 */

public class AttentionShopProductHolder extends BaseViewHolder {

    @BindView(R.id.floor_name)
    AutofitTextView floorName;
    @BindView(R.id.title)
    AutofitTextView title;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;
    /**
     * Read by buildPages, calculatePageHeight and onProductClick; onProductClick uses the position
     * reported by the grid adapter as an index into this list.
     */
    private List<BargainPriceProductBean> products;
    private List<View> pageViews;
    /**
     * Number of six-item pages: 13 products give ceil(13 / 6.0) = 3.
     */
    private int pageCount;
    /**
     * Pixel height measured on the first page and used as the ViewPager height for every page.
     */
    private int pageHeight;
    /**
     * Set inside calculatePageHeight and then passed to the first page's adapter, so it is only
     * valid after that call.
     */
    int rowCount;
    private String showSequence;


    private String floorTitle;

    public AttentionShopProductHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {

        floorTitle = bean.getFloorName();
        floorName.setText(bean.getFloorName());
        // When the recommend block is absent, title, "more" text and pages are left as they were.
        if (bean.getContents() != null && bean.getContents().getRecommend() != null) {
            title.setText(bean.getContents().getRecommend().getTitle());
            moreTv.setText(bean.getContents().getRecommend().getShowNum());
            products = bean.getContents().getRecommend().getFloorProductDtos();
            // Only a flag value of 1 shows the original price; any other value hides it.
            boolean isShowOldPrice = bean.getContents().getRecommend().getOriginalPriceFlag() == 1 ? true : false;

            buildPages(isShowOldPrice);
        }



        // The "more" text is shown whenever showNum is non-empty, but it only gets a click
        // listener when a jump link is also present.
        if (bean.getContents() != null && bean.getContents().getRecommend() != null && !TextUtils.isEmpty(bean.getContents().getRecommend().getShowNum())) {
            moreTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getContents().getRecommend().getJumpInfoMore())) {
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreClick(bean);
                    }
                });
            }
        } else {
            moreTv.setVisibility(View.GONE);
        }
        // The arrow icon depends only on the jump link, so it can be visible while the text is
        // hidden.
        if (bean.getContents() != null && bean.getContents().getRecommend() != null && !TextUtils.isEmpty(bean.getContents().getRecommend().getJumpInfoMore())) {
            moreIv.setVisibility(View.VISIBLE);
            moreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClick(bean);
                }
            });
        } else {
            moreIv.setVisibility(View.GONE);
        }
        if (bean.getContents() != null && bean.getContents().getRecommend() != null) {
            showSequence =  bean.getContents().getRecommend().getShowSequence();
        }
    }

    /**
     * 创建多页内容
     */
    private void buildPages(boolean isShowOldPrice) {
        // An empty product list returns before pageCount, pageViews or the pager adapter are
        // touched.
        if (ListUtils.size(products) <= 0) return;

        pageCount = (int) Math.ceil(products.size() * 1.0 / 6);
        // One product with a discount description is enough to set this for every page, so all
        // grids lay out their items alike.
        boolean isShowSurplusBuyNum = false;//根据商品集合判断是否显示剩余限购数量，如果有一个显示，就需要给其他item商品排版，否则不统一。

        for (int i = 0; i < ListUtils.size(products); i++) {
            if (!TextUtils.isEmpty(products.get(i).getDisCountDesc())) {
                isShowSurplusBuyNum = true;//判断有商品有显示折扣和剩余限购数量即true；
                break;
            }
        }


        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // The pager is passed as parent so the grid's layout params resolve, but the grid is
            // not attached here; ViewPagerAdapter holds it instead.
            GridView gridView = (GridView) LayoutInflater.from(activity).inflate(R.layout.new_home_bargain_price_grid_view, mViewPager, false);
            // The page size 6 passed here must match the 6 used for pageCount and for the start
            // index in calculatePageHeight.
            BargainGridAdapter2 mAdapter = new BargainGridAdapter2(isShowSurplusBuyNum, activity, products, i, 6, isShowOldPrice, cartType);
            gridView.setAdapter(mAdapter);
            mAdapter.setItemClickListener(new BargainGridAdapter2.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onProductClick(position);
                }
            });
            pageViews.add(gridView);
            // Only the first grid is measured and only its adapter gets setGridSize. The call
            // order matters because calculatePageHeight sets rowCount before setGridSize reads it.
            if (i == 0) {
                pageHeight = calculatePageHeight(gridView);
                mAdapter.setGridSize(pageHeight, rowCount);
            }
        }
        mViewPager.setAdapter(new ViewPagerAdapter(pageViews));
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        params.height = pageHeight;
        mViewPager.setLayoutParams(params);
        // Indicators appear only with a second page: 7 products give 2 pages and show them, while
        // 6 products give 1 page and hide them.
        if (products.size() > 6) {
            mSignLayout.setVisibility(View.VISIBLE);
            buildIndicators();
            updateIndicator(0);
        } else {
            mSignLayout.setVisibility(View.GONE);
        }
        mViewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * 创建标签
     */
    private void buildIndicators() {
        if (mSignLayout != null) {
            mSignLayout.removeAllViews();
            for (int i = 0; i < pageCount; i++) {
                // Inflated without a parent; updateIndicator later replaces its layout params with
                // fixed ones.
                View indicatorItem = LayoutInflater.from(activity).inflate(R.layout.new_home_sign_layout, null);
                if (i == 0) {
                    indicatorItem.setSelected(true);
                }
                mSignLayout.addView(indicatorItem);
            }
        }
    }

    /**
     * Marks the dot at pageIndex as selected and all other dots as unselected, swapping their
     * backgrounds. It also sets a 12-pixel left margin on every dot each time it runs.
     */
    private void updateIndicator(int pageIndex) {
        for (int i = 0; mSignLayout != null && i < mSignLayout.getChildCount(); i++) {
            View indicator = mSignLayout.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 12;
            indicator.setLayoutParams(params);
            if (i == pageIndex) {
                indicator.setSelected(true);
                indicator.setBackgroundResource(R.drawable.home_floor_indicator_selected);
            } else {
                indicator.setSelected(false);
                indicator.setBackgroundResource(R.drawable.home_floor_indicator_unselected);
            }
        }
    }

    private void onMoreClick(NewHomeFloorBean bean) {
        // Records a tracking event carrying the jump link and then hands the link to UrlRouter;
        // without a link it only logs.
        if (bean.getContents() != null && bean.getContents().getRecommend() != null && !TextUtils.isEmpty(bean.getContents().getRecommend().getJumpInfoMore())) {
            ClickTracker.trackPage(activity,
                    "",
                    "",
                    bean.getContents().getRecommend().getJumpInfoMore(), "", "");

            UrlRouter.openUrl(activity, bean.getContents().getRecommend().getJumpInfoMore());
        } else {
            AppLogger.logError("on more click!");
        }
    }

    private void onProductClick(int pos) {
        int surplusBuyNum = 0;//剩余限购数量
        if (UserSession.isLoggedIn()) {
            if (products.get(pos).getSurplusBuyNum() != null && products.get(pos).getSurplusBuyNum() > 0) {
                surplusBuyNum = products.get(pos).getSurplusBuyNum();

                String surplusAndSalecount = surplusBuyNum + "|" + products.get(pos).getProductInventory();
            } else {
                String surplusAndSalecount = "" + products.get(pos).getProductInventory();
            }
        }
        String totalAmount;
        switch (products.get(pos).getStatusDesc()) {
            case 0:
                if (!TextUtils.isEmpty(products.get(pos).getSpecialPrice()) && !products.get(pos).getSpecialPrice().equals("0.0")) {
                    totalAmount = products.get(pos).getSpecialPrice() + "|" + products.get(pos).getProductPrice();
                } else {
                    totalAmount = "" + products.get(pos).getProductPrice();
                }
                break;
        }

        // The click event carries the product code and supply id, which are also sent to the
        // detail screen as the productId and enterpriseId extras.
        ClickTracker.trackPage(activity,
                "",
                "",
                "", products.get(pos).getProductCode(), products.get(pos).getProductSupplyId());
        Intent productDetail = new Intent(activity, ProductDetailActivity.class);
        productDetail.putExtra("productId", products.get(pos).productCode);
        productDetail.putExtra("enterpriseId", products.get(pos).productSupplyId);
        productDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(productDetail);
    }


    /**
     * Returns the tallest page height in pixels, or 0 when the grid has no adapter. Columns and
     * spacing are read from GridView's private fields by reflection. rowCount is the ceiling of
     * the adapter's item count divided by columns: 5 items in 3 columns give 5 % 3 = 2, so 5 / 3 +
     * 1 = 2 rows.
     */
    public int calculatePageHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int height = 0;
        int columns = 0;
        int horizontalBorderHeight = 0;
        Class<?> clazz = gridView.getClass();
        try {
            //利用反射，取得每行显示的个数
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            columns = (Integer) column.get(gridView);
            //利用反射，取得横向间距
            Field horizontalSpacing = clazz.getDeclaredField("mRequestedHorizontalSpacing");
            horizontalSpacing.setAccessible(true);
            horizontalBorderHeight = (Integer) horizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断数据总数除以每行个数是否整除。不能整除代表有多余，需要加一行
        if (adapter.getCount() % columns > 0) {
            rowCount = adapter.getCount() / columns + 1;
        } else {
            rowCount = adapter.getCount() / columns;
        }

        //获取view的高度
        View view = null;
        // For each page and each of rowCount rows, items are measured from index (rowCount - 1) *
        // columns + (k - 1) * 6 up to lastRow, stopping at the first item with a discount
        // description. The last measured height is added once per row. With 13 products, 3 columns
        // and 2 rows, page 1 has lastRow 6 and measures items 3 to 5.
        for (int k = 1; k <= pageCount; k++) {
            int perPageHeight = 0;//记录每页总高度
            for (int i = 1; i <= rowCount; i++) {
                int lastRow = this.products.size() <= rowCount * columns * k ? this.products.size() : rowCount * columns;
                for (int j = (rowCount - 1) * columns + (k - 1) * 6; j < lastRow; j++) {
                    if (!TextUtils.isEmpty(this.products.get(j).getDisCountDesc())) { //其中有需要显示折扣和剩余限购数量
                        view = adapter.getView(j, null, gridView);
                        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the item
                        // reports its natural height.
                        view.measure(0, 0);
                        break;
                    } else {//都没有
                        view = adapter.getView(j, null, gridView);
                        view.measure(0, 0);
                    }
                }
                perPageHeight += view.getMeasuredHeight();
            }
            // Keeps the largest page total, so every page gets room for its tallest layout.
            if (height < perPageHeight) {
                height = perPageHeight;
            }
        }
        return height;
    }

    /**
     * Only onPageSelected acts; it moves the selected dot to the new page.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pageIndex) {
            updateIndicator(pageIndex);
        }
    }
}
