/*
 * Shows a home-page product floor as swipeable pages of six product cards, with a header, an
 * optional "more" link and a row of page dots. bindData reads the floor, then setupPages builds
 * one GridView per page, uses measureGridHeight to size the ViewPager, and adds dots that
 * PageChangeListener keeps in step with the current page. Tapping a card or the more link sends
 * analytics events, then opens the product detail screen or the floor's jump URL. setPosition must
 * be called before bindData, because the position is handed to each grid adapter when the pages
 * are built.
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
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class MpNewArrivalViewHolder extends BaseViewHolder {
    @BindView(R.id.title)
    AutofitTextView title;
    @BindView(R.id.floor_name)
    AutofitTextView floorName;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;
    /**
     * Number of six-card pages, set by setupPages and read by addIndicators and measureGridHeight,
     * so it must be set before either of them runs.
     */
    private int pageCount;
    private List<View> pageViews;
    private List<BargainPriceProductBean> products;
    /**
     * Rows per page from the last measureGridHeight call; it keeps its previous value when the
     * column count cannot be read.
     */
    int rowCount;
    /**
     * A measurement result of 0 is stored as is and gives the pager zero height.
     */
    private int gridHeight;
    /**
     * Floor display order and title are kept only so the click handlers can include them in
     * analytics events.
     */
    private String showSequence;
    private String floorTitle;
    private final PageChangeListener pageChangeListener = new PageChangeListener();

    public MpNewArrivalViewHolder(Activity context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Stores the floor's adapter position in the inherited field; setupPages reads it when it
     * creates the grid adapters, so it has to be set before bindData.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bindData(final NewHomeFloorBean floor) {
        floorTitle = floor.getFloorName();
        floorName.setText(floor.getFloorName());
        title.setText(floor.getContents().getSelectedProducts().getTitle());
        moreTv.setText(floor.getContents().getSelectedProducts().getJumpExpandTwo());
        products = floor.getContents().getSelectedProducts().getMpHomeProductDtos();
        // Only a flag value of 1 enables the original-price display, and that flag is passed to
        // every page adapter.
        setupPages(floor.getContents().getSelectedProducts().getOriginalPriceFlag() == 1);

        // The more text shows whenever jump text exists, but it is clickable only when a jump
        // target is also present; otherwise its listener is cleared so a reused holder does not
        // keep the previous floor's click.
        if (floor.getContents() != null && floor.getContents().getSelectedProducts() != null
                && !TextUtils.isEmpty(floor.getContents().getSelectedProducts().getJumpExpandTwo())) {
            moreTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(floor.getContents().getSelectedProducts().getJumpInfoMore())) {
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreClick(floor);
                    }
                });
            } else {
                moreTv.setOnClickListener(null);
                moreTv.setClickable(false);
            }
        } else {
            moreTv.setVisibility(View.GONE);
        }
        // The arrow icon depends only on the jump target, so the icon and the text can be shown
        // independently of each other.
        if (floor.getContents() != null && floor.getContents().getSelectedProducts() != null
                && !TextUtils.isEmpty(floor.getContents().getSelectedProducts().getJumpInfoMore())) {
            moreIv.setVisibility(View.VISIBLE);

            moreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClick(floor);
                }
            });
        } else {
            moreIv.setVisibility(View.GONE);
        }

        showSequence = String.valueOf(floor.getShowSequence());

    }

    private void setupPages(boolean originalPriceFlag) {
        // With no products, the earlier pages and dots are cleared; the height is left as it was.
        if (ListUtils.size(products) <= 0) {
            mViewPager.setAdapter(null);
            mSignLayout.setVisibility(View.GONE);
            return;
        }

        // Six cards per page, rounded up: 13 products give ceil(13 / 6.0) = 3 pages, and the last
        // page holds one card.
        this.pageCount = (int) Math.ceil(products.size() * 1.0 / 6);
        boolean showDiscount = false;
        //先查看列表是否存在折扣
        for (int i = 0; i < ListUtils.size(products); i++) {
            if (!TextUtils.isEmpty(products.get(i).getDisCountDesc())) {
                showDiscount = true;
                break;
            }
        }
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // attachToRoot is false, so the grid is not added to the pager here; it is only handed
            // to ViewPagerAdapter through pageViews.
            GridView gridViewChild = (GridView) LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_grid_view, mViewPager, false);
            BargainGridAdapter2 adapter = new BargainGridAdapter2(showDiscount, context, products, i, 6, originalPriceFlag, position);
            gridViewChild.setAdapter(adapter);
            adapter.setItemClickListener(new BargainGridAdapter2.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // onProductClick uses the reported position as an index into the full products
                    // list.
                    MpNewArrivalViewHolder.this.onProductClick(position);
                }
            });
            pageViews.add(gridViewChild);

            // Only the first page's adapter is measured and told the grid size, but
            // measureGridHeight walks every page to find the tallest, so that height applies to
            // all pages.
            if (i == 0) {
                gridHeight = measureGridHeight(gridViewChild);
                adapter.setGridSize(gridHeight, rowCount);
            }
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pageViews);
        mViewPager.setAdapter(pagerAdapter);
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // All pages share one fixed height, which is the tallest page found.
        layoutParams.height = gridHeight;
        mViewPager.setLayoutParams(layoutParams);
        // More than six products means at least two pages, so the dots appear only when there is
        // something to swipe to.
        if (products.size() > 6) {
            mSignLayout.setVisibility(View.VISIBLE);
            addIndicators();
            selectIndicator(0);
        } else {
            mSignLayout.setVisibility(View.GONE);
        }
        // Removing the same listener instance first keeps repeated binds from registering it
        // twice.
        mViewPager.removeOnPageChangeListener(pageChangeListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);

    }

    private void addIndicators() {
        if (mSignLayout != null) {
            // Cleared first so that rebinding a recycled holder does not add dots on top of the
            // previous floor's set.
            mSignLayout.removeAllViews();
            for (int i = 0; i < pageCount; i++) {
                // Inflated without a parent, so the dot's XML layout params are dropped;
                // selectIndicator then gives each dot WRAP_CONTENT params with a 12-pixel left
                // margin.
                View indicator = LayoutInflater.from(context).inflate(R.layout.new_home_sign_layout, null);
                if (i == 0) {
                    indicator.setSelected(true);
                }

                mSignLayout.addView(indicator);//为底部的线性布局添加子视图(即小圆点)

            }
        }
    }

    /**
     * Marks the dot at position as selected with the blue drawable and resets every other dot; a
     * position outside the dot range leaves all dots unselected.
     */
    private void selectIndicator(int position) {
        //-选中当前页对应的指示器-//
        for (int i = 0; mSignLayout != null && i < mSignLayout.getChildCount(); i++) {
            View step = mSignLayout.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 12;
            step.setLayoutParams(params);
            if (i == position) {
                step.setSelected(true);
                step.setBackgroundResource(R.drawable.home_floor_indicator_selected_blue);
            } else {
                step.setSelected(false);
                step.setBackgroundResource(R.drawable.home_floor_indicator_unselected);
            }
        }
    }

    /**
     * Only page selection is handled, which keeps the dot row in step with the visible page.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        @Override
        public void onPageSelected(int position) {
            selectIndicator(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {


        }
    }

    /**
     * Sends a floor-click event, opens the floor's jump URL through UrlRouter when one is present
     * (otherwise it logs an error), then sends an operation-click event whose last value is that
     * URL or an empty string.
     */
    private void onMoreClick(NewHomeFloorBean floor) {

        EventTracker.trackFloorClick(true, "", "", "店铺专区",
                "", "", "药城精选(3*2)", showSequence, "I1025", "更多", "0", floorTitle,
                "", "", "", "", "", "");

        String more = "";
        if (floor.getContents() != null && floor.getContents().getSelectedProducts() != null
                && !TextUtils.isEmpty(floor.getContents().getSelectedProducts().getJumpInfoMore())) {
            more = floor.getContents().getSelectedProducts().getJumpInfoMore();
            UrlRouter.openUrl(context, floor.getContents().getSelectedProducts().getJumpInfoMore());
        } else {
            AppLogger.logError("on more click!");
        }

        // 埋点统计
        EventTracker.trackOperationClick("", "店铺专区", "0", "I1025", "更多", more);
    }

    /**
     * Builds analytics values for the tapped product, sends three click events, then opens
     * ProductDetailActivity; position indexes the full products list, and the events record it as
     * one-based.
     */
    private void onProductClick(int position) {

        String stockNum = "";
        // Stock is reported only for logged-in users. A remaining purchase count of 5 with
        // inventory 200 gives "5|200"; with no positive count, only the inventory is sent, for
        // example "200".
        if (!UserSession.isLoggedIn()) {
            stockNum = "";
        } else {
            if (products.get(position).getSurplusBuyNum() != null && products.get(position).getSurplusBuyNum() > 0) {
                stockNum = products.get(position).getSurplusBuyNum() + "|" + products.get(position).getProductInventory();
            } else {
                stockNum = products.get(position).getProductInventory() + "";
            }
        }

        String productprice = "";
        String isSpecial = "";
        // Status codes map to fixed text labels for analytics, and only status 0 reports actual
        // prices; a code that is not listed leaves the price empty.
        switch (products.get(position).getStatusDesc()) {
            case -1:
                productprice = "未登录";
                break;
            case -2:
                productprice = "控销品种";
                break;
            case -3:
                productprice = "未资质认证";
                break;
            case -4:
                productprice = "渠道待审核";
                break;
            case -5:
                productprice = "缺货";
                break;
            case -6:
                productprice = "不可购买";
                break;
            case 0:
                // A special price that is neither empty nor "0.0" is sent as "special|regular" and
                // flags the event as a special price.
                if (!TextUtils.isEmpty(products.get(position).getSpecialPrice()) && !products.get(position).getSpecialPrice().equals("0.0")) {
                    productprice = products.get(position).getSpecialPrice() + "|" + products.get(position).getProductPrice();
                    isSpecial = "特价";
                } else {
                    productprice = products.get(position).getProductPrice() + "";

                }
                break;
            case 2:
                productprice = "超出经营范围";
                break;
            case -7:
                productprice = "已下架";
                break;
            case -9:
                productprice = "未申请采购权限";
                break;
            case -10:
                productprice = "权限待审核";
                break;
            case -11:
                productprice = "采购权限未通过";
                break;
            case -12:
                productprice = "权限已禁用";
                break;
        }

        BargainPriceProductBean data = products.get(position);

        EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "药城精选(3*2)",
                showSequence, "I1025", "点进商详", (position + 1) + "", floorTitle,
                products.get(position).getProductSupplyId() + "|" + products.get(position).getProductCode(), "", "", stockNum, isSpecial, productprice);

        // 商品点击
        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource,
                String.valueOf(data.getProductInventory()), data.getExpiryDate(), "", data.getProductSpec(), "",
                "普通品", "", "", "", data.getProductPrice(), EventTracker.getBargainProductPrice(data),
                data.getProductCode(), data.getProductName(), data.getFactoryId(), data.getFactoryName(), data.getProductSupplyId(), data.getProductSupplyName());
        // 店铺点击
        EventTracker.trackOperationClickWithStore("", "店铺专区", Integer.toString(position + 1),
                "I1025", "点进商详", "", data.getProductSupplyId(), data.getProductSupplyName());

        //进入商详
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The detail screen is keyed by product code and supplier id, which are passed as the
        // productId and enterpriseId extras.
        intent.putExtra("productId", products.get(position).productCode);
        intent.putExtra("enterpriseId", products.get(position).productSupplyId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns the height of the tallest page by adding up one measured card per row, or 0 when the
     * column count cannot be read. It also sets rowCount, which setupPages passes to the first
     * adapter.
     */
    public int measureGridHeight(GridView myGrid) {
        ListAdapter myGridAdapter = myGrid.getAdapter();
        if (myGridAdapter == null) {
            return 0;
        }
        int requestedNumColumns = 0;
        int requestedHorizontalSpacing = 0;
        Class<? extends GridView> gridClass = myGrid.getClass();
        try {
            // Column count and spacing are read from GridView's private fields through reflection;
            // if a lookup throws, the stack trace is printed and any value not yet read stays 0.
            Field field = gridClass.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            requestedNumColumns = (int) field.get(myGrid);
            field = gridClass.getDeclaredField("mRequestedHorizontalSpacing");
            field.setAccessible(true);
            requestedHorizontalSpacing = (int) field.get(myGrid);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a usable column count there is nothing to divide by, so 0 is returned and
        // rowCount is left unchanged.
        if (requestedNumColumns <= 0) {
            return 0;
        }
        // Rows are the item count divided by the column count, rounded up: 6 items in 3 columns
        // give 2 rows, and 7 items give 3.
        if ((myGridAdapter.getCount() % requestedNumColumns) > 0) {
            rowCount = (myGridAdapter.getCount() / requestedNumColumns) + 1;
        } else {
            rowCount = myGridAdapter.getCount() / requestedNumColumns;
        }

        int num = 0;
        View v = null;
        //第n页
        for (int i = 1; i <= pageCount; i++) {

            int thisPageHeight = 0;
            //每页 第n行
            for (int j = 1; j <= rowCount; j++) {

                // endLocation caps the index at the product count; with 3 columns, 2 rows and 8
                // products, page 2 covers only indices 6 and 7.
                int endLocation = products.size() <= rowCount * requestedNumColumns * i ? products.size() : rowCount * (requestedNumColumns) * i;
                //每行的n条数据
                for (int k = (j - 1) * requestedNumColumns + (i - 1) * 6; k < Math.min(endLocation, j * requestedNumColumns + (i - 1) * 6); k++) {
                    // A card with a discount description is measured and ends the scan of its row,
                    // so that card sets the row height; otherwise the row's last card does.
                    // measure(0, 0) passes UNSPECIFIED for both dimensions.
                    if (!TextUtils.isEmpty(products.get(k).getDisCountDesc())) {
                        v = myGridAdapter.getView(k, null, myGrid);
                        v.measure(0, 0);
                        break;
                    }
                    v = myGridAdapter.getView(k, null, myGrid);
                    v.measure(0, 0);
                }
                thisPageHeight += v.getMeasuredHeight();
            }
            if (num < thisPageHeight) {  //取出所有页面中高度最大的那个
                num = thisPageHeight;
            }
        }
        return num;


    }

}
