/*
 * Binds one floor of discounted products: a marquee of sales-dynamics entries, a title, an
 * optional "more" link, and a ViewPager that splits the product list into grid pages with a dot
 * indicator. initViews must run before bindData, because bindData writes to the views it looks up.
 * bindData stores the products and calls setupPages, which builds the grid pages, sets the pager's
 * height from the first page and rebuilds the dots and the listener that keeps the selected dot in
 * step with the page. startMarquee, stopMarquee and isMarqueeRunning let the owner control
 * flipping apart from binding.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BargainGridAdapter;
import com.galvobex.adapter.ViewPagerAdapter;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.MarqueeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 特惠好货viewholder
 */
public class BargainPriceViewHolder extends BaseTemplateHolder {

    private MarqueeView marqueeView;
    private ViewPager viewPager;
    private TextView titleView;//标题
    /**
     * One GridView per page, rebuilt on each setupPages call that has products and handed to the
     * pager adapter.
     */
    private List<View> pageViews;
    private LinearLayout pointsLayout;
    private List<BargainPriceProductBean> products;
    /**
     * Pixel height written into the ViewPager's layout params, taken from the first page's
     * measured grid height.
     */
    private int pageHeight;
    /**
     * Number of six-item pages; it is also the number of indicator dots and the modulus used in
     * updateIndicator.
     */
    private int pageCount;
    /**
     * Size of salesDynamics, assigned only when that list is non-empty and read through
     * getItemCount.
     */
    private int itemCount = 0;
    private TextView moreText;
    private ImageView moreIcon;

    public BargainPriceViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void initViews(int viewType) {
        marqueeView = (MarqueeView) itemView.findViewById(R.id.new_home_bargain_price_marquee_view);
        viewPager = (ViewPager) itemView.findViewById(R.id.new_home_bargain_price_viewPager);
        pointsLayout = (LinearLayout) itemView.findViewById(R.id.new_home_bargain_price_points);
        titleView = (TextView) itemView.findViewById(R.id.textTitle);
        moreIcon = (ImageView) itemView.findViewById(R.id.more_iv);
        moreText = (TextView) itemView.findViewById(R.id.more_tv);
    }

    @Override
    public void bindData(final NewHomeTemplateVO vo) {
        // setup marquee view
        if (ListUtils.isEmpty(vo.contents.salesDynamics)) {
            marqueeView.setVisibility(View.GONE);
        } else {
            itemCount = ListUtils.getSize(vo.contents.salesDynamics);
            marqueeView.setVisibility(View.VISIBLE);
            // The item listener only reports the click to the two tracking libraries; it opens no
            // screen.
            marqueeView.setItems(vo.contents.salesDynamics, new MarqueeView.ItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Without a recommend block products becomes null, and setupPages then returns before
        // touching the pager.
        products = vo.contents.recommend != null ? vo.contents.recommend.floorProductDtos : null;
        setupPages();
        titleView.setText(vo.floorName);

        // The more icon and text are shown and clickable only when recommend carries a non-empty
        // jumpInfoMore; otherwise they are INVISIBLE, so they still take their layout space.
        if(vo.contents == null || vo.contents.recommend == null
                || TextUtils.isEmpty(vo.contents.recommend.jumpInfoMore)){
            moreIcon.setVisibility(View.INVISIBLE);
            moreText.setVisibility(View.INVISIBLE);
        }else{
            moreIcon.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.VISIBLE);
            moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The text and the icon lead to the same target through openMoreJump.
                    openMoreJump(vo);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openMoreJump(vo);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void openMoreJump(NewHomeTemplateVO vo){
        // Rechecks the condition bindData used, so a click never routes an empty link; it logs and
        // returns instead.
        if(vo.contents == null || vo.contents.recommend == null
                || TextUtils.isEmpty(vo.contents.recommend.jumpInfoMore)){
            AppLogger.logError("on more click!");
            return;
        }
        UrlRouter.openUrl(context,vo.contents.recommend.jumpInfoMore);
    }

    /**
     * 启动跑马灯
     */
    public void startMarquee() {
        // The field is null until initViews runs, so these calls do nothing before then.
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
    }

    /**
     * 停止marquee
     */
    public void stopMarquee() {
        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
    }

    public boolean isMarqueeRunning() {
        return marqueeView != null && marqueeView.isFlipping();
    }

    public int getItemCount() {
        return itemCount;
    }

    private void setupPages() {
        int size = ListUtils.getSize(products);
        // With no products nothing is rebuilt, so the pager, dots and listener from an earlier
        // bind stay in place.
        if (size <= 0) {
            return;
        }
        // 1.0 * forces floating-point division before ceil: 14 products give ceil(2.33) = 3 pages,
        // 12 give exactly 2.
        pageCount = (int) Math.ceil(1.0 * products.size() / 6);
        pageViews = new ArrayList<>();
        pageHeight = 0;

        for (int i = 0; i < pageCount; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_grid_view, viewPager, false);
            GridView gridView = (GridView) view;
            // Each page's adapter gets the full product list together with its page index and the
            // page size 6.
            BargainGridAdapter adapter = new BargainGridAdapter(context, products, i, 6);
            gridView.setAdapter(adapter);
            adapter.setListener(new BargainGridAdapter.BargainItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position goes straight to openProductDetail, which indexes the full products
                    // list with it.
                    openProductDetail(position);
                }
            });
            pageViews.add(gridView);

            // Height is measured only on the first page of each bind, while it is still 0; later
            // pages of that bind reuse it.
            if (pageHeight == 0) {
                pageHeight = measureGridHeight(gridView);
            }
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        // The measured height is written into the pager's layout params so the pager takes the
        // grid's height.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = pageHeight;
        viewPager.setLayoutParams(params);

        // Must follow the page loop, since the dots are built from the pageCount set above.
        setupIndicator();
        // Clearing first keeps rebinds from stacking listeners on the reused pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new BargainPageChangeListener());
    }

    @NBSInstrumented
    public class BargainPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            updateIndicator(position);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        private void updateIndicator(int position) {
            // The null check lets the loop do nothing if the dots layout was never found.
            for (int i = 0; pointsLayout != null && i < pointsLayout.getChildCount(); i++) {
                View child = pointsLayout.getChildAt(i);
                // Maps the page to a dot; with 3 pages, position 2 selects dot 2 and every other
                // dot is cleared.
                int index = position % pageCount;
                if (i == index) {
                    child.setSelected(true);
                } else {
                    child.setSelected(false);
                }
            }
        }
    }

    private void setupIndicator() {
        // A single page shows no dots; old dots are removed so a rebind does not append to them.
        pointsLayout.setVisibility(pageCount == 1 ? View.GONE : View.VISIBLE);
        pointsLayout.removeAllViews();

        for (int i = 0; i < pageCount; i++) {
            View point = LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_sign_layout, null);
            // Only the first dot starts selected; the rest change only through onPageSelected.
            if (i == 0) {
                point.setSelected(true);
            }

            pointsLayout.addView(point);
        }
    }

    private void openProductDetail(int position) {
        // The detail screen receives productCode as productId and productSupplyId as enterpriseId.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", products.get(position).productCode);
        intent.putExtra("enterpriseId", products.get(position).productSupplyId);
        context.startActivity(intent);
    }

    public int measureGridHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        // With no adapter there is nothing to measure, and the caller then gives the pager height
        // 0.
        if (adapter == null) {
            return 0;
        }

        int totalHeight = 0;

        Class gridClassType = gridView.getClass();

        int mRequestedNumColumns = 0;
        int mHorizontalSpacing = 0;
        try {
            // Reads GridView's private column-count and spacing fields by reflection. If the
            // lookup fails, the spacing keeps its initial 0 and the column count falls back to the
            // grid's own count, at least 1.
            Field numColumnsField = gridClassType.getDeclaredField("mRequestedNumColumns");
            numColumnsField.setAccessible(true);
            mRequestedNumColumns = (int) numColumnsField.get(gridView);

            Field horizontalSpacingField = gridClassType.getDeclaredField("mRequestedHorizontalSpacing");
            horizontalSpacingField.setAccessible(true);
            mHorizontalSpacing = (int) horizontalSpacingField.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
            if (mRequestedNumColumns <= 0) {
                mRequestedNumColumns = Math.max(1, gridView.getNumColumns());
            }
        }

        int rows;
        // Rows are the item count divided by columns, rounded up: 6 items in 3 columns give 2
        // rows, 7 give 3.
        if (adapter.getCount() % mRequestedNumColumns > 0) {
            rows = adapter.getCount() / mRequestedNumColumns + 1;
        } else {
            rows = adapter.getCount() / mRequestedNumColumns;
        }

        for (int i = 0; i < rows; i++) {
            // One item view stands for each row, taken from the first rows items; each is measured
            // with spec 0, which is UNSPECIFIED with no size limit, and the heights are summed
            // with no vertical spacing added.
            View listItem = adapter.getView(i, null, gridView);
            listItem.measure(0, 0);

            totalHeight += listItem.getMeasuredHeight();
        }

        return totalHeight;
    }
}
