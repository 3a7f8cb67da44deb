/*
 * Builds a looping horizontal strip of group-buy product cards for a ViewPager that shows four
 * cards at a time. The constructor pads the product list with six wrap-around copies at each end,
 * inflates one view per padded entry, binds itself as both adapter and page listener, and starts
 * on the first real product. When a scroll settles near either padded edge, the pager jumps
 * without animation by the real count to the card showing the same product, so scrolling appears
 * endless. Clicks map the padded index back to a 1-based slot for tracking and open the product
 * detail screen.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.GroupBuyHeadData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.GroupBuyProductDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GroupBuyHeadAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * One prebuilt view per padded list entry, created once in the constructor and reused by
     * instantiateItem and destroyItem.
     */
    protected ArrayList<View> pageViews;
    protected Context context;
    protected ViewPager viewPager;
    /**
     * Last page reported by onPageSelected; read when scrolling goes idle to decide whether to
     * jump back into the real range.
     */
    private int currentPosition = 0;
    /**
     * Number of products before padding, used as the jump distance and to map padded indexes back
     * to real ones.
     */
    private int realCount = 0;


    public GroupBuyHeadAdapter(Context context, List<GroupBuyHeadData.ProductsBean> headResults, ViewPager viewPager) {
        super();
        this.context = context;
        this.pageViews = new ArrayList<View>();
        // Taken before padding; the padding below inserts twelve entries into the caller's own
        // list, so that list must be modifiable and ends up holding n + 12 items.
        realCount = headResults.size();

        //设置轮播
        if (headResults.size() >= 4) {
            //前面加6个
            headResults.add(0, headResults.get(headResults.size() - 1));
            // Each insert at the front reads index n - 1 of the growing list, so the front ends as
            // the six products cyclically preceding the first one; with n = 4, [a,b,c,d] becomes
            // [c,d,a,b,c,d,a,b,c,d] after the six inserts.
            headResults.add(0, headResults.get(headResults.size() - 2));
            headResults.add(0, headResults.get(headResults.size() - 3));
            headResults.add(0, headResults.get(headResults.size() - 4));
            headResults.add(0, headResults.get(headResults.size() - 5));
            headResults.add(0, headResults.get(headResults.size() - 6));

            //后面加6个
            headResults.add(headResults.get(6));
            // Index 6 is now the first real product, so the six appends copy the cyclically
            // following products; with n = 4 the tail becomes a,b,c,d,a,b, since indexes 10 and 11
            // are by then the first two appends.
            headResults.add(headResults.get(7));
            headResults.add(headResults.get(8));
            headResults.add(headResults.get(9));
            headResults.add(headResults.get(10));
            headResults.add(headResults.get(11));
        }

        // Every padded entry gets its own view built with its padded index, which the click
        // handler later maps back to a real slot.
        for (int i = 0; i < headResults.size(); i++) {
            pageViews.add(createItemView(headResults.get(i), i));
        }

        this.viewPager = viewPager;
        // The adapter attaches itself to the pager here, and registering as listener lets it
        // recenter the pager; afterwards the pager is moved without animation to index 6, the
        // first real product, leaving six wrap-around cards on the left.
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);

        //默认实现无限轮播
        viewPager.setCurrentItem(6, false);
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes a quarter of the pager width, so four cards are visible at once.
        return 0.25f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Views are never recreated; the same prebuilt view is attached here and detached in
        // destroyItem by position.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    protected View createItemView(final GroupBuyHeadData.ProductsBean entity, final int position) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_group_purchase, null);
        ((TextView) item.findViewById(R.id.product_name)).setText(entity.getSpuName());
        final ImageView productImage = (ImageView) item.findViewById(R.id.product_img);
        ImageLoader2.loadProductAlt(context, entity.getImgPath(), productImage);

        TextView priceLogo = (TextView) item.findViewById(R.id.price_logo);
        TextView productPrice = (TextView) item.findViewById(R.id.product_price);
        // Buyable products show the last entry of their group-buy price list with the currency
        // logo; if that list is empty the layout's default price text stays.
        if (isBuyable(entity)) {
            if (!ListUtils.isEmpty(entity.getGroupBuyPrices())) {
                String price = String.valueOf(entity.getGroupBuyPrices().get(ListUtils.size(entity.getGroupBuyPrices()) - 1).getPrice());
                productPrice.setText(PriceFormatter.formatNegativeYuanSpans(price));
                priceLogo.setVisibility(View.VISIBLE);
            }
        } else if ("-1".equals(entity.getStatusDesc())) {
            // Status "-1" shows a bold login prompt in place of the price; with the logo gone, the
            // price view gets new params with a 4 dp left margin.
            productPrice.setText(buildBoldText("登录后可见"));
            priceLogo.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(productPrice.getLayoutParams());
            params.setMargins(ScreenUtils.dp2px(context, 4), 0, 0, 0);
            productPrice.setLayoutParams(params);
        } else {
            // Any other status, null included, shows a bold not-purchasable label laid out the
            // same way as the login prompt.
            productPrice.setText(buildBoldText("不可购买"));
            priceLogo.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(productPrice.getLayoutParams());
            params.setMargins(ScreenUtils.dp2px(context, 4), 0, 0, 0);
            productPrice.setLayoutParams(params);
        }
        TextView groupNumber = (TextView) item.findViewById(R.id.group_number);
        groupNumber.setText("已拼" + entity.getSaleInventory() + entity.getPackageUnit());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // Maps the padded index back to a 0-based real index, then adds one for the
                // tracked slot; with n = 8, padded 2 gives 2 - 6 + 8 = 4, slot 5, padded 10 gives
                // slot 5, and padded 15 gives 15 - 6 - 8 = 1, slot 2.
                int realPosition;
                if (position < 6) {
                    realPosition = position - 6 + realCount;
                } else if (position >= 6 && position < realCount + 6) {
                    realPosition = position - 6;
                } else {
                    realPosition = position - 6 - realCount;
                }
                realPosition += 1;
                EventTracker.trackOperationClickWithStore("S1018", "每日精选", String.valueOf(realPosition), " I1003",
                        "第" + realPosition + "坑位", "拼团商详页", entity.getSupplyId(), entity.getSupplyName());
                // The detail screen receives the group-buy id, the supplier id as seller code, and
                // the SPU code.
                Intent intent = new Intent(context, GroupBuyProductDetailActivity.class);
                intent.putExtra("groupBuyingId", entity.getGroupBuyingId());
                intent.putExtra("sellerCode", entity.getSupplyId());
                intent.putExtra("spuCode", entity.getSpuCode());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return item;
    }

    /**
     * 该商品是否能购买.
     */
    private boolean isBuyable(GroupBuyHeadData.ProductsBean entity) {
        String statusDesc = entity.getStatusDesc();
        // Only these three status strings count as buyable; anything else falls to the branches in
        // createItemView.
        return "-13".equals(statusDesc) || "0".equals(statusDesc) || "-5".equals(statusDesc);
    }

    /**
     * 构建用于 textView setText 的 spannable
     */
    private SpannableStringBuilder buildBoldText(String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Both spans cover the whole text: a 12 dp size, since the second argument marks the size
        // as dip, and bold style.
        spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        this.currentPosition = position;
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Recentring waits for idle so the jump happens after the scroll settles instead of
        // mid-scroll.
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        // Near either padded edge the pager jumps by realCount to the card showing the same
        // product; with n = 8 (20 pages), settling on 14 jumps to 6 and settling on 3 jumps to 11.
        if (currentPosition == 0) {
            viewPager.setCurrentItem(currentPosition + realCount, false);
        } else if (currentPosition >= 12) {
            viewPager.setCurrentItem(currentPosition - realCount, false);
        } else if (currentPosition <= 4) {
            viewPager.setCurrentItem(currentPosition + realCount, false);
        }
    }
}
