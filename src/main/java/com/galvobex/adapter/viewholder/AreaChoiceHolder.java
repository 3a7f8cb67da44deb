/*
 * Drives the area-selection home floor: a pager of product grids with page dots, a title and an
 * optional "more" link, filled from the template's areaChoice content. bindTemplate reads the
 * products, rebuilds pages and dots through setupPager, and shows the more link only when a jump
 * URL exists. Product and more clicks send a tracking event before navigating, reading the
 * products, template and pageSource left by the latest bind. The views looked up in initAdapter
 * must be set before any bind.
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

import com.galvobex.R;
import com.galvobex.adapter.MpAreaChoiceAdapter;
import com.galvobex.adapter.ViewPagerAdapter;
import com.galvobex.api.vo.MpAreaChoiceProductBean;
import com.galvobex.api.vo.MpTemplateVO;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AreaChoiceHolder extends BaseViewHolder2 {
    private ViewPager viewPager;
    private LinearLayout pointsLayout;
    private TextView titleView;
    /**
     * Grid views of the latest bind, one per page of up to six products.
     */
    private List<View> pages;
    /**
     * Page count from the latest non-empty bind; the page listener uses it to pick a dot.
     */
    private int pageCount;
    private List<MpAreaChoiceProductBean> products;//商品列表
    /**
     * Measured height of a grid page, applied to the pager; reset to 0 on every non-empty
     * setupPager.
     */
    private int pageHeight;
    private TextView moreText;
    private ImageView moreIcon;
    /**
     * Template of the latest bind, source of the tab name in tracking events.
     */
    private MpTemplateVO template;
    private String pageSource;

    public AreaChoiceHolder(Context context, View parent) {
        super(context, parent);
    }

    /**
     * Caches the pager, dot row, title and more views that every later method dereferences.
     */
    public void initAdapter(int viewType) {
        View itemView = this.itemView;
        viewPager = (ViewPager) itemView.findViewById(R.id.new_home_bargain_price_viewPager);
        pointsLayout = (LinearLayout) itemView.findViewById(R.id.new_home_bargain_price_points);
        titleView = (TextView) itemView.findViewById(R.id.textTitle);
        moreIcon = (ImageView) itemView.findViewById(R.id.more_iv);
        moreText = (TextView) itemView.findViewById(R.id.more_tv);
    }

    @Override
    public void bindTemplate(MpTemplateVO template, String pageSource) {
        // With no contents or no areaChoice, products is null and setupPager handles it as empty.
        products = template.contents != null && template.contents.areaChoice != null
                ? template.contents.areaChoice.getMpHomeProductDtos() : null;
        setupPager();
        titleView.setText(template.floorName);
        // The more link becomes visible and clickable only for a non-empty areaChoice jump URL;
        // otherwise it is hidden but keeps its space.
        if (template.contents != null && template.contents.areaChoice != null
                &&
                !TextUtils.isEmpty(template.contents.areaChoice.getJumpInfoMore())) {
            moreText.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.VISIBLE);
            moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClick(template);
                }
            });
            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClick(template);
                }
            });
        } else {
            moreIcon.setVisibility(View.INVISIBLE);
            moreText.setVisibility(View.INVISIBLE);
        }
        // Saved after the listeners are attached; they fire only on a later click, by which time
        // this field holds the template.
        if (template != null) {
            this.template = template;
        }
        this.pageSource=pageSource;

    }


    /**
     * Sends the "more" tracking event using the stored template, then opens the passed template's
     * jump URL or logs when there is none.
     */
    private void onMoreClick(MpTemplateVO templateVO) {
        EventTracker.trackFloorClick(true, "", "F4001",
                template.getContents().areaChoice.getTabName(), "1",
                "S4000", "区域精选", pageSource,
                "I4007", "更多", "0", "", "", ""
                , ""
                , ""
                , ""
                , "");
        if (templateVO.contents != null && templateVO.contents.areaChoice != null
                &&
                !TextUtils.isEmpty(templateVO.contents.areaChoice.getJumpInfoMore())) {
            UrlRouter.openUrl(context, templateVO.contents.areaChoice.getJumpInfoMore());
        } else {
            AppLogger.logError("on more click!");
        }

    }

    private void setupPager() {
        // With no products the pages and dots of an earlier bind are cleared.
        if (ListUtils.size(products) <= 0) {
            viewPager.setAdapter(null);
            pointsLayout.removeAllViews();
            return;
        }
        // Rounds up so a partial last page still gets a grid; e.g. 7 products make 2 pages.
        pageCount = (int) Math.ceil(products.size() * 1.0 / 6.0);
        pages = new ArrayList<>();
        pageHeight = 0;
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_grid_view, viewPager, false);
            // Every page adapter shares the full product list and is told its page index and the
            // page size of 6.
            MpAreaChoiceAdapter adapter = new MpAreaChoiceAdapter(context, products, i, 6);
            gridView.setAdapter(adapter);
            // The adapter reports a position that onProductClick uses directly as an index into
            // products.
            adapter.setItemClickListener(new MpAreaChoiceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    onProductClick(pos);
                }
            });
            pages.add(gridView);
            // Only the first grid built in each bind is measured; the value stays in pageHeight,
            // so later pages of that bind reuse it.
            if (pageHeight == 0) {
                // A 0 result leaves pageHeight at 0, so the following page is measured in turn.
                int height = measureGridHeight(gridView);
                pageHeight = height;
            }
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // The pager takes the measured page height; 0 if no grid could be measured.
        params.height = pageHeight;
        viewPager.setLayoutParams(params);
        updateIndicators();
        // This clears all page listeners on the pager, including any added elsewhere, before the
        // fresh one is attached, so binds never stack listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new AreaChoicePageListener());
    }

    /**
     * Moves the selected dot to follow the selected page; scrolling callbacks are left empty.
     */
    public class AreaChoicePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        private void selectDot(int position) {
            for (int i = 0; pointsLayout != null && i < pointsLayout.getChildCount(); i++) {
                View view = pointsLayout.getChildAt(i);
                // The modulo maps the page position onto the dot count of the latest bind; e.g.
                // position 5 with 2 pages selects dot 1.
                if (i == position % pageCount) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        }
    }

    /**
     * Clears the dot row and adds one dot per page, with dot 0 selected to match the first page
     * shown.
     */
    private void updateIndicators() {
        // A lone page hides the dot row entirely.
        pointsLayout.setVisibility(pageCount == 1 ? View.GONE : View.VISIBLE);
        pointsLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            // Inflated without a parent, so the dot's root layout attributes are dropped and the
            // LinearLayout defaults apply.
            View sign = LayoutInflater.from(context).inflate(R.layout.new_home_bargain_price_sign_layout, null);
            if (i == 0) {
                sign.setSelected(true);
            }
            pointsLayout.addView(sign);
        }
    }

    /**
     * 埋点用的采购数量字段：限购数|可购数量
     */
    private String getQuantityLabel(int position) {
        String quantityLabel = "";
        // A logged-out user always gets an empty label.
        if (UserSession.isLoggedIn()) {
            int promotionLimit = 0;
            if (!TextUtils.isEmpty(products.get(position).getPromotionlimitNum())) {
                // parseInt throws NumberFormatException for text that is not an integer; no catch
                // is present.
                promotionLimit = Integer.parseInt(products.get(position).getPromotionlimitNum());
            }
            int buymaxStore = 0;
            if (!TextUtils.isEmpty(products.get(position).getSurplusBuyNum())) {
                buymaxStore = Integer.parseInt(products.get(position).getSurplusBuyNum());
            }
            int inventory = products.get(position).getProductInventory();
            // A positive remaining count is capped by inventory, a missing or non-positive one is
            // replaced by inventory; e.g. remaining 20 with inventory 100 gives 20.
            if (buymaxStore <= 0) {
                buymaxStore = inventory;
            } else {
                if (inventory <= buymaxStore) {
                    buymaxStore = inventory;
                }
            }
            // The label is "limit|count" when a promotion limit applies, else "memberLimit|count"
            // when a positive member price exists, else just the count; e.g. "3|20".
            if (promotionLimit > 0) {
                quantityLabel = promotionLimit + "|" + buymaxStore;
            } else {
                if (!TextUtils.isEmpty(products.get(position).getVipLimitNum()) &&
                        !TextUtils.isEmpty(products.get(position).getAvailableVipPrice()) && Double.valueOf(products.get(position).getAvailableVipPrice()) > 0) {
                    //会员限购
                    quantityLabel = products.get(position).getVipLimitNum() + "|" + buymaxStore;
                } else {
                    quantityLabel = "" + buymaxStore;
                }
            }
        }
        // A bare "0" count is reported as an empty string.
        if (quantityLabel.equals("0")) {
            quantityLabel = "";
        }
        return quantityLabel;
    }

    /**
     * @param position 商品在列表中的下标
     */
    private void onProductClick(int position) {
        //商品标签
        String signType = "";
        //商品状态，可购买时为价格
        String productStatus = "";
        //   		-12.权限已禁用   -11.采购权限未通过   -10.权限待审核   -9.未申请采购权限
        //  -7.已下架  -6.不可购买  -5.缺货  -4.渠道待审核  -3.未资质认证  -2.控销品种  2.超出经营范围 -1.未登录
        switch (products.get(position).getStatusDesc()) {
            case -12:
                productStatus = "权限已禁用";
                break;
            case -11:
                productStatus = "采购权限未通过";
                break;
            case -10:
                productStatus = "权限待审核";
                break;
            case -9:
                productStatus = "未申请采购权限";
                break;
            case -7:
                productStatus = "已下架";
                break;
            case -6:
                productStatus = "不可购买";
                break;
            case -5:
                productStatus = "缺货";
                break;
            case -4:
                productStatus = "渠道待审核";
                break;
            case -3:
                productStatus = "未资质认证";
                break;
            case -2:
                productStatus = "控销品种";
                break;
            case -1:
                productStatus = "未登录";
                break;
            // Case 0 is the buyable state, reported as "special|price" when a special price
            // exists, else the price alone; codes outside this switch give an empty status.
            case 0:
                //现价|原价
                String specialPrice = products.get(position).getSpecialPrice();
                if (!TextUtils.isEmpty(specialPrice)) {
                    productStatus = products.get(position).getSpecialPrice() + "|" + products.get(position).getProductPrice();
                } else {
                    productStatus = products.get(position).getProductPrice() + "";
                }
                break;
            case 2:
                productStatus = "超出经营范围";
                break;
            default:
                break;
        }
        // Active tags are joined with commas; the trailing comma is dropped below, e.g. "返利,限购,"
        // becomes "返利,限购".
        if (products.get(position).getProductSign() != null) {
            StringBuffer buf = new StringBuffer();
            if (products.get(position).getProductSign().getFullScale()) {
                buf.append("满减,");
            }
            if (products.get(position).getProductSign().getFullGift()) {
                buf.append("满赠,");
            }
            if (products.get(position).getProductSign().getFullDiscount()) {
                buf.append("满折,");
            }
            if (products.get(position).getProductSign().getRebate()) {
                buf.append("返利,");
            }
            if (products.get(position).getProductSign().getBounty()) {
                buf.append("协议奖励金,");
            }
            if (products.get(position).getProductSign().getPackages()) {
                buf.append("套餐,");
            }
            if (products.get(position).getProductSign().getPurchaseLimit()) {
                buf.append("限购,");
            }
            if (products.get(position).getProductSign().getSpecialOffer()) {
                buf.append("特价,");
            }
            if (products.get(position).getProductSign().getTicket()) {
                buf.append("券,");
            }
            if (buf.toString().length() >= 2) {
                signType = buf.toString().substring(0, buf.toString().length() - 1);
            }
        }
        //埋点更新
        EventTracker.trackFloorClick(true, "", "F4001", template.getContents().areaChoice.getTabName(),
                "1", "S4000",
                "区域精选", pageSource,
                "I4007", "点进商详", Integer.toString(position + 1), "", products.get(position).getProductSupplyId() + "|" + products.get(position).getProductCode()
                , ""
                , ""
                , getQuantityLabel(position)
                , signType
                , productStatus);

        // Opens the detail screen with the product code as productId and the supplier id as
        // enterpriseId.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", products.get(position).getProductCode());
        intent.putExtra("enterpriseId", products.get(position).getProductSupplyId());
        context.startActivity(intent);
    }

    /**
     * Height of one grid page as the sum of one item height per row, which holds only if every row
     * is as tall as the item measured for it. Returns 0 when the grid has no adapter or its column
     * count cannot be read.
     */
    public int measureGridHeight(GridView gridView) {
        // A grid with no adapter yields 0.
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        // Looking the fields up on GridView.class finds them even when the inflated view is a
        // GridView subclass; a failed lookup leaves colum at 0 and the result at 0.
        Class cz = GridView.class;
        int colum = 0;
        try {
            Field column = cz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            colum = (Integer) column.get(gridView);
            Field horizontalSpacing = cz.getDeclaredField("mRequestedHorizontalSpacing");
            horizontalSpacing.setAccessible(true);
            int h_space = (Integer) horizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (colum <= 0) {
            return 0;
        }

        int rowCount = 0;
        // Rows are the item count over the columns, rounded up; e.g. 5 items in 2 columns give 3
        // rows.
        rowCount = adapter.getCount() % colum > 0 ? adapter.getCount() / colum + 1 : adapter.getCount() / colum;
        int totalHeight = 0;
        for (int i = 0; i < rowCount; i++) {
            // One item per row stands in for that row, measured with unspecified size; the heights
            // are summed into the page height.
            View listItem = adapter.getView(i, null, gridView);
            //计算子项View 的宽高
            listItem.measure(0, 0);
            //统计高度
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }


}
