/*
 * Shows a grid of shops for one floor, each cell with a name, a title and an image; a cell with a
 * jump link sends two tracking events and then opens the link. The holder keeps one brands list
 * that bindData refills and the inner ShopGridAdapter reads for its count and its cells.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.net.Uri;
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
import com.galvobex.tracking.EventTracker;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.RecommendBrandVo;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

public class HighQualityViewHolder extends BaseViewHolder{
    private GridView gridView;
    private ShopGridAdapter adapter;
    /**
     * Shared by bindData and the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter always reads the current list.
     */
    private List<RecommendBrandVo> brands = new ArrayList<>();

    public HighQualityViewHolder(Activity activity,View itemView){
        super(activity,itemView);
        gridView = (GridView) itemView.findViewById(R.id.high_quality_gv);
    }

    /**
     * The adapter is created here, so setIndex must run before bindData, or bindData has no
     * adapter to notify.
     */
    public void setIndex(int position){
        adapter = new ShopGridAdapter();
        gridView.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeFloorBean vo){
        // Clearing first means a floor with no contents or an empty list shows an empty grid
        // rather than the previous floor's shops.
        brands.clear();
        if (vo.getContents() != null && ListUtils.getSize(vo.getContents().getHighQualityShops().getIconImgDTOList()) > 0){
            brands.addAll(vo.getContents().getHighQualityShops().getIconImgDTOList());
        }
        adapter.notifyDataSetChanged();
    }

    class ShopGridAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return ListUtils.getSize(brands);
        }

        @Override
        public Object getItem(int position) {
            return getBrand(position);
        }

        public RecommendBrandVo getBrand(int position){
            return brands.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A cell is inflated only when no recycled view is given; its child views are looked
            // up once and kept in a holder stored as the view's tag.
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.mp_high_quality_shops_item,null);
                ShopItemHolder holder = new ShopItemHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.nameView = (AppCompatTextView) convertView.findViewById(R.id.name);
                holder.titleView = (TextView) convertView.findViewById(R.id.title);

                convertView.setTag(holder);
            }
            // New and recycled views alike are rebound here, so every text, image and listener is
            // set on each call.
            ShopItemHolder holder = (ShopItemHolder) convertView.getTag();
            holder.nameView.setText(getBrand(position).getName());
            holder.titleView.setText(getBrand(position).getTitle());
            ImageLoader2.load3(context, getBrand(position).getImgPath(), holder.image);

            final String jumpInfo = getBrand(position).getJumpInfo();
            if (!TextUtils.isEmpty(jumpInfo)) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        //添加推广埋点
                        EventTracker.trackFloorClick(true,
                                "",
                                "",
                                "店铺专区",
                                "",
                                "",
                                "优质商家楼层",
                                "",
                                "I4005",
                                "商家" + Integer.toString(position + 1),
                                Integer.toString(position + 1),"","","","","","","");
                        // shopId comes from the link's shopId query parameter; the shop name is
                        // sent only when that parameter is present, otherwise null.
                        String shopId = null;
                        if(!TextUtils.isEmpty(jumpInfo))
                            shopId = Uri.parse(jumpInfo).getQueryParameter("shopId");
                        EventTracker.trackOperationClickWithStore("", "店铺专区", Integer.toString(position + 1),"I4005","商家"+ Integer.toString(position + 1),jumpInfo, shopId, !TextUtils.isEmpty(shopId) ? getBrand(position).getName() : null);
                        // The link is opened only after both tracking calls have run.
                        UrlRouter.openUrl(context,jumpInfo);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Removing the listener keeps a recycled view from carrying another shop's click
                // action.
                convertView.setOnClickListener(null);
            }
            return convertView;
        }

        class ShopItemHolder{
            ImageView image;
            AppCompatTextView nameView;
            TextView titleView;
        }
    }
}
