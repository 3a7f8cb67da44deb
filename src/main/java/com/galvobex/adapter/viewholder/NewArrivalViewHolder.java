/*
 * Shows one home-screen floor as a header with "more" controls above a ViewPager of product grids,
 * six products per page, with a row of dot indicators when there are more than six. bindData
 * stores the floor's name and product list and then calls buildPages. buildPages inflates one
 * GridView per page, measures the first page to set the pager's height, and sends grid item clicks
 * to onProductClick. Clicks on the more views and on products record tracking events that include
 * showSequence and floorNameValue, which bindData sets. They then open the floor's jump link or
 * the product detail screen.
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
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class NewArrivalViewHolder extends BaseViewHolder {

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
     * Height measured from the first page and applied to the pager; an empty product list leaves
     * the value from the previous bind.
     */
    private int pageHeight;
    /**
     * Number of six-product pages, e.g. 13 products give ceil(13 / 6) = 3 pages.
     */
    private int pageCount;
    private List<BargainPriceProductBean> products;
    private List<View> pageViews;
    /**
     * Row count written by measureGridHeight and handed to the first page's adapter together with
     * pageHeight.
     */
    int rowCount;
    
    /**
     * Read by both click handlers for tracking; bindData assigns it last, after the listeners are
     * set, which is enough because clicks arrive later.
     */
    private String showSequence;
    private String floorNameValue;

    /**
     * ButterKnife.bind fills the annotated view fields, so it must run before bindData touches any
     * of them.
     */
    public NewArrivalViewHolder(Activity context, View view) {
        super(context, view);
        ButterKnife.bind(this, view);
    }

    /**
     * Stores the value in cartType, which buildPages passes to every grid adapter, so call this
     * before bindData for it to take effect.
     */
    public void setPosition(int position){
        this.cartType = position;
    }

    @Override
    public void bindData(final NewHomeFloorBean floor) {
        floorNameValue = floor.getFloorName();
        floorName.setText(floor.getFloorName());
        title.setText(floor.getContents().getRecommend().getTitle());
        moreTv.setText(floor.getContents().getRecommend().getShowNum());
        products = floor.getContents().getRecommend().getFloorProductDtos();

        // A flag value of exactly 1 makes every page's adapter show original prices.
        buildPages(floor.getContents().getRecommend().getOriginalPriceFlag() == 1);
        //更多数量视图
        if (floor.getContents() != null && floor.getContents().getRecommend() != null
                 && !TextUtils.isEmpty(floor.getContents().getRecommend().getShowNum())) {
            // The count text is shown whenever showNum is non-empty, but it is only clickable when
            // a jump link exists.
            moreTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(floor.getContents().getRecommend().getJumpInfoMore())) {
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onMoreClick(floor);
                    }
                });
            } else {
                // Clearing the listener stops a reused holder from keeping the previous floor's
                // click handler.
                moreTv.setOnClickListener(null);
                moreTv.setClickable(false);
            }
        } else {
            moreTv.setVisibility(View.GONE);
        }
        //更多视图
        if (floor.getContents() != null && floor.getContents().getRecommend() != null
                && !TextUtils.isEmpty(floor.getContents().getRecommend().getJumpInfoMore())) {
            // The arrow appears only when there is a jump link, so unlike the count text it is
            // never shown without an action.
            moreIv.setVisibility(View.VISIBLE);
            moreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMoreClick(floor);
                }
            });
        } else {
            moreIv.setVisibility(View.GONE);
        }

        showSequence = floor.getContents().getRecommend().getShowSequence();
    }




    /**
     * Rebuilds all pages from products on every bind, replacing the pager adapter and resizing the
     * pager.
     */
    private void buildPages(boolean isOriginPrice) {
        // With no products, the earlier pages and dots are cleared; the height is left as it was.
        if(ListUtils.size(products)<=0) {
            mViewPager.setAdapter(null);
            mSignLayout.setVisibility(View.GONE);
            return;
        }
        //计算有多少页
        pageCount = (int) Math.ceil(products.size() * 1.0 / 6);
        //构建页数
        boolean isShowRebate = false;
        // One discounted product anywhere turns on the rebate layout for every page, so all pages
        // lay out alike.
        for (int i = 0; i < ListUtils.size(products); i++) {
            if (!TextUtils.isEmpty(products.get(i).getDisCountDesc())) {
                isShowRebate = true;
                break;
            }
        }
        // A fresh list per bind, so page views from an earlier floor are not reused.
        pageViews = new ArrayList();
        for (int i = 0; i < pageCount; i++) {
            // Inflating against mViewPager without attaching gives the grid the pager's layout
            // params; the pager adapter adds it later.
            GridView gridView = (GridView) LayoutInflater.from(context)
                    .inflate(R.layout.new_home_bargain_price_grid_view, mViewPager, false);
            // Each adapter receives the whole list together with its page index i and a page size
            // of 6.
            BargainGridAdapter2 gridAdapter = new BargainGridAdapter2(isShowRebate, context, products, i, 6,isOriginPrice, cartType);
            gridView.setAdapter(gridAdapter);
            gridAdapter.setItemClickListener(new BargainGridAdapter2.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    NewArrivalViewHolder.this.onProductClick(position);
                }
            });
            pageViews.add(gridView);
            // Only page 0 is measured; its height sizes the whole pager and is applied to that
            // page's adapter along with rowCount.
            if (i == 0) {
                pageHeight = measureGridHeight(gridView);
                gridAdapter.setGridSize(pageHeight, rowCount);
            }
        }
        mViewPager.setAdapter(new ViewPagerAdapter(pageViews));
        ViewGroup.LayoutParams lp1 = mViewPager.getLayoutParams();
        lp1.height = pageHeight;
        mViewPager.setLayoutParams(lp1);

        // More than six products means at least two pages, so the dots are shown and the first one
        // is highlighted.
        if (products.size() > 6) {
            mSignLayout.setVisibility(View.VISIBLE);
            buildIndicators();
            selectIndicator(0);
        } else {
            mSignLayout.setVisibility(View.GONE);//隐藏
        }

        // Page changes move the dot highlight through selectIndicator.
        mViewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Drops the old dots and inflates one per page, marking the first as selected.
     */
    private void buildIndicators() {
        if(mSignLayout != null){
            mSignLayout.removeAllViews();
            for (int i = 0; i < pageCount; i++) {
                View signLayout = LayoutInflater.from(context).inflate(R.layout.new_home_sign_layout, null);
                if (i == 0) {
                    signLayout.setSelected(true);
                }
                mSignLayout.addView(signLayout);
            }
        }
    }

    /**
     * On each call, every dot gets new wrap-content params with a 12 px left margin, and only the
     * dot at pos gets the selected state and drawable.
     */
    private void selectIndicator(int pos) {
        for (int i = 0; mSignLayout != null && i < mSignLayout.getChildCount(); i++) {
            View indicator = mSignLayout.getChildAt(i);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);//设置被标记布局的参数
            lp1.leftMargin = 12;
            indicator.setLayoutParams(lp1);
            if (i == pos) {
                indicator.setSelected(true);
                indicator.setBackgroundResource(R.drawable.home_floor_indicator_selected);
            } else {
                indicator.setSelected(false);
                indicator.setBackgroundResource(R.drawable.home_floor_indicator_unselected);
            }
        }
    }
    
    /**
     * Position "0" marks a more click in the floor event; product clicks send a one-based position
     * instead.
     */
    private void onMoreClick(NewHomeFloorBean floorBean) {
        EventTracker.trackFloorClick(true, "", "", "", "1", "", "", showSequence, "", "", "0", floorNameValue, "", "", "", "", "", "");
        if (floorBean.getContents() != null && floorBean.getContents().getRecommend() != null 
                && !TextUtils.isEmpty(floorBean.getContents().getRecommend().getJumpInfoMore())) {
            ClickTracker.trackPage(context, "", "", floorBean.getContents().getRecommend().getJumpInfoMore(), "", "");
            UrlRouter.openUrl(context, floorBean.getContents().getRecommend().getJumpInfoMore());
        }else {
            AppLogger.logError("on more click!");
        }
    }

    /**
     * position indexes products directly; it is the value the grid adapter reports.
     */
    private void onProductClick(final int position) {
        String product_stock = "";
        // When logged in, the stock is "surplus|inventory" if the remaining purchase count is
        // positive (5 and 120 give "5|120"); otherwise it is the inventory alone. When logged out
        // it stays empty.
        if (UserSession.isLoggedIn()) {
            if (products.get(position).getSurplusBuyNum() != null && products.get(position).getSurplusBuyNum() > 0) {
                product_stock = products.get(position).getSurplusBuyNum() + "|" + products.get(position).getProductInventory();
            } else {
                product_stock = products.get(position).getProductInventory() + "";
            }
        }

        String goods_coupon_status = "";
        String product_price = "";
        // Status 0 sends "special|regular" when a special price other than "0.0" exists, otherwise
        // the regular price. Statuses 2 and -11 send fixed labels, and every other code leaves the
        // price empty.
        switch (products.get(position).getStatusDesc()) {
            case 0:
                if (!TextUtils.isEmpty(products.get(position).getSpecialPrice()) && !products.get(position).getSpecialPrice().equals("0.0")) {
                    product_price = products.get(position).getSpecialPrice() + "|" + products.get(position).getProductPrice() + "";
                } else {
                    product_price = products.get(position).getProductPrice() + "";
                }
                break;
            case 2:
                product_price = "超出经营范围";
                break;
            case -1:
                product_price = "";
                break;
            case -2:
                product_price = "";
                break;
            case -3:
                product_price = "";
                break;
            case -4:
                product_price = "";
                break;
            case -5:
                product_price = "";
                break;
            case -6:
                product_price = "";
                break;
            case -7:
                product_price = "";
                break;
            case -9:
                product_price = "";
                break;
            case -10:
                product_price = "";
                break;
            case -11:
                product_price = "采购权限未通过";
                break;
            case -12:
                product_price = "";
                break;
        }

        // The product field joins supply id and code with "|", and the coupon status is always
        // sent empty.
        EventTracker.trackFloorClick(true, "", "", "", "1", "", "",
                showSequence, "", "", (position + 1) + "", floorNameValue, products.get(position).getProductSupplyId() + "|" + products.get(position).getProductCode(), "", "", product_stock,
                goods_coupon_status, product_price);

        ClickTracker.trackPage(context, "", "", "", products.get(position).getProductCode(), products.get(position).getProductSupplyId());

        // The detail screen receives the product code as productId and the supply id as
        // enterpriseId.
        Intent it = new Intent(context, ProductDetailActivity.class);
        it.putExtra("productId", products.get(position).productCode);
        it.putExtra("enterpriseId", products.get(position).productSupplyId);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);

    }

    /**
     * Returns the tallest page height in pixels, summed row by row from measured item views, and
     * stores the row count in the rowCount field as a side effect.
     */
    public int measureGridHeight(GridView gridView) {

        ListAdapter gridAdapter = gridView.getAdapter();
        if (gridAdapter == null) {
            return 0;
        }

        int spaceWidth = 0;
        int columnNum = 0;
        // The column count and spacing are private GridView fields read through reflection; a
        // failed lookup only prints the stack trace.
        try {
            //获取GridView对象的Class对象
            Class<?> clazz = gridView.getClass();

            Field mRequestedNumColumns = clazz.getDeclaredField("mRequestedNumColumns");
            mRequestedNumColumns.setAccessible(true);
            //获取列数的值
            columnNum = (int)mRequestedNumColumns.get(gridView);

            Field mRequestedHorizontalSpacing = clazz.getDeclaredField("mRequestedHorizontalSpacing");
            mRequestedHorizontalSpacing.setAccessible(true);
            spaceWidth = (int)mRequestedHorizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rows are the ceiling of items over columns, e.g. 5 items in 3 columns give 2 rows, and 6
        // items give 2.
        int rowCount = 0;
        if(gridAdapter.getCount()%columnNum > 0){
            rowCount = gridAdapter.getCount()/columnNum+1;
        }else{
            rowCount = gridAdapter.getCount()/columnNum;
        }
        this.rowCount = rowCount;
        int h01 = 0;
        int gridHeight = 0;
        View item = null;
        // For each page, every row adds the height of one measured item. The scan starts at (k -
        // 1) * 6 + (rowCount - 1) * columnNum and stops early at the first product with a discount
        // text. With 5 products, 3 columns and 2 rows, page 1 scans items 3 and 4.
        for (int k = 1; k <= pageCount; k++) {
            h01 = 0;
            for (int i = 1; i <= rowCount; i++) {
                // 将showitems设置为该行实际存在的最后一个商品值在数组中的位置再+1
                int showitems = 0;
                if (products.size() <= rowCount * columnNum * k) {
                    showitems = products.size();
                } else {
                    showitems = rowCount * columnNum;
                }
                // 将以前各页，及本页前几行的值，赋予j，便于控制for循环控制的值
                int j = (k - 1) * 6 + (rowCount - 1) * columnNum;
                // 假定GridView的父容器测量模式为UNSPECIFIED，那么就使用下面方式初始化参数值
                for (; j < showitems; j++) {
                    // 获取该状态下的图片显示的内容大小，包括促销标识
                    String status = "";
                    if (!TextUtils.isEmpty(products.get(j).getDisCountDesc())) {
                        status = "1";
                    } else {
                        status = "2";
                    }
                    // Passing null builds a new item view, and measure(0, 0) gives its
                    // unconstrained size; if the scan runs zero times, the view from the last scan
                    // is counted again.
                    item = gridAdapter.getView(j, null, gridView);
                    item.measure(0, 0);
                    if (status.equals("1")) {
                        break;
                    }
                }
                h01 += item.getMeasuredHeight();
            }
            // Keeps the largest page total so the pager fits the tallest page.
            if (gridHeight < h01) {
                gridHeight = h01;
            }
        }
        return gridHeight;
    }

    /**
     * Only page selection acts; it moves the highlighted dot.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageScrollStateChanged(int position) {
        }

        public void onPageScrolled(int position, float arg1, int arg2) {
        }

        public void onPageSelected(int position) {
            selectIndicator(position);
        }

    }
}
