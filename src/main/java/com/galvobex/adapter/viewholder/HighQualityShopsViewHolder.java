/*
 * Shows featured shops from a template floor as a grid, where each cell has a name, a title and an
 * image. initAdapter must be called before bindTemplate, which refills the shared shops list,
 * keeps the template for click tracking and notifies the adapter. A cell whose shop has jump info
 * records a floor-click analytics event when tapped. It then picks the screen by jump type: 2
 * opens product detail, 3 a product store search, 4 shop detail and 5 a URL through UrlRouter. Any
 * other type only records the event.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.MpHighQualityShopBean;
import com.galvobex.api.vo.MpTemplateVO;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

public class HighQualityShopsViewHolder extends BaseViewHolder2 {
    private GridView shopGrid;
    private HighQualityShopAdapter adapter;
 /**
  * The inner adapter reads this list directly, and bindTemplate refills it in place.
  */
 private List<MpHighQualityShopBean> shops = new ArrayList<>();
 /**
  * Read by the click handler to get the tapped shop's name by position.
  */
 MpTemplateVO templateVO;
    public HighQualityShopsViewHolder(Context context, View view) {
        super(context, view);
        shopGrid = view.findViewById(R.id.high_quality_gv);
    }

    public void initAdapter(int index) {
        adapter = new HighQualityShopAdapter();
        shopGrid.setAdapter(adapter);
    }

    @Override
    public void bindTemplate(MpTemplateVO vo,String channelCode) {

        // Clearing first means a template with no shops empties the grid instead of keeping the
        // old cells.
        shops.clear();
        if (vo.contents != null && ListUtils.getSize(vo.contents.HighQualityShops) > 0) {
            shops.addAll(vo.contents.HighQualityShops);
        }
        if (vo !=null){
            templateVO=vo;
        }
        // Needs the adapter created by initAdapter.
        adapter.notifyDataSetChanged();
    }

    class HighQualityShopAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getShop(position);
        }

        @Override
        public int getCount() {
            // ListUtils.getSize gives the count, and that bounds the positions passed to getShop.
            return ListUtils.getSize(shops);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Indexes the shops list directly, so position must be below getCount.
         */
        public MpHighQualityShopBean getShop(int position) {
            return shops.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ShopViewHolder holder;
            // A new cell is inflated and its child lookups are cached in its tag. A recycled cell
            // reuses the cached holder, and every field is then rebound for the current position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mp_high_quality_shops_item, null);
                holder = new ShopViewHolder();
                holder.image = convertView.findViewById(R.id.image);
                holder.name = convertView.findViewById(R.id.name);
                holder.title = convertView.findViewById(R.id.title);
                convertView.setTag(holder);
            } else {
                holder = (ShopViewHolder) convertView.getTag();
            }
            holder.name.setText(getShop(position).getName());
            holder.title.setText(getShop(position).getTitle());
            ImageLoader2.loadImage(context, getShop(position).getImgPath(), holder.image);
            // Without jump info no listener is set, and a recycled cell drops the listener of the
            // shop it showed before.
            if (!TextUtils.isEmpty(getShop(position).getJumpInfo())) {
                // A new listener is made on each bind and captures this position, so a recycled
                // cell reports the shop it now shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);

                        // Tab name comes from the first shop and the item name from the kept
                        // template at this position. The slot number is 1-based, so the third cell
                        // (position 2) sends "3".
                        EventTracker.trackFloorClick(true, "", "F4001",shops.get(0).getTabName()  , "1", "S4000", "豆腐块广告", "", "I4005", templateVO.getContents().HighQualityShops.get(position).getName(), Integer.toString(position + 1), "", "", "", "", "", "", "");

                        // The shop is read again at click time from the current shops list.
                        MpHighQualityShopBean bean = getShop(position);
                        // Jump types not listed fall through with no navigation.
                        switch (bean.getJumpType()) {
                            case 2:
                                openProductDetail(bean);
                                break;
                            case 3:
                                openProductStore(bean);
                                break;
                            case 4:
                                openShopDetail(bean);
                                break;
                            case 5:
                                openJump(bean);
                                break;
                        }

                        // Closes the trace begun at the top of onClick, and the view click is then
                        // reported to Sensors Data.
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                convertView.setOnClickListener(null);
                convertView.setClickable(false);
            }
            return convertView;
        }
       /**
        * Caches the three child views of one grid cell, stored in the cell's tag.
        */
       class ShopViewHolder {
            ImageView image;
            AppCompatTextView name;
            TextView title;
        }


    }

    /**
     * The jump info is passed as the URL to open.
     */
    private void openJump(MpHighQualityShopBean bean) {
        UrlRouter.openUrl(context, bean.getJumpInfo(), "", "");
    }

    /**
     * For a shop-detail jump, the jump info carries the enterprise id.
     */
    private void openShopDetail(MpHighQualityShopBean bean) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("enterprise_id", bean.getJumpInfo());
        context.startActivity(intent);
    }

    /**
     * Opens a store search with an empty CategoryBean. The Search takes jumpExpandOne as its fifth
     * argument and jump info as its seventh, with every other field empty, and searchType is "0".
     */
    private void openProductStore(MpHighQualityShopBean bean) {
        Intent intent = new Intent(context, ProductStoreActivity.class);
        intent.putExtra("CategoryBean", new CategoryBean());
        intent.putExtra("search", new Search("", "", "", "", bean.getJumpExpandOne(), "", bean.getJumpInfo()));
        intent.putExtra("searchType", "0");
        context.startActivity(intent);
    }

    /**
     * For a product jump, jump info is the product id and jumpExpandTwo the enterprise id.
     */
    private void openProductDetail(MpHighQualityShopBean bean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", bean.getJumpInfo());
        intent.putExtra("enterpriseId", bean.getJumpExpandTwo());
        context.startActivity(intent);
    }
}
