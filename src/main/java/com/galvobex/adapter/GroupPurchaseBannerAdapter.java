/*
 * Supplies banner images for a BaseBannerAdapter carousel, one CustomizedRoundImageView per page,
 * with each image loaded at a fixed size. A tap logs an operation-click event and opens the
 * banner's jump info through UrlRouter. With loopEnabled, getCount reports Integer.MAX_VALUE and
 * toRealPosition folds any page index back into the list by modulo, so scrolling never runs out.
 * Without it, indexes map straight through. setLoopEnabled returns the adapter for chaining, and
 * getCount reads the flag each time it runs.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.bean.GroupPurchaseBannerBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

/**
 * banner
 */

public class GroupPurchaseBannerAdapter extends BaseBannerAdapter {

    private List<GroupPurchaseBannerBean> banners;
    private Context context;
    private int imageWidth;
    private int imageHeight;
    private boolean loopEnabled;
    private String statisticsCode;
    String bannerId = "0";
    private String statisticsName;
    private String statisticsTitle;
    public GroupPurchaseBannerAdapter(Context context, List<GroupPurchaseBannerBean> banners, int imageWidth, String statisticsCode, String bannerId, String statisticsName, String statisticsTitle) {
        this.context = context;
        this.banners = banners;
        // Height keeps a 750:320 ratio; multiplying before dividing keeps integer precision, so a
        // width of 1080 gives 345600 / 750 = 460.
        this.imageHeight = (imageWidth * 320)/750;
        this.imageWidth = imageWidth;
        this.statisticsCode = statisticsCode;
        this.bannerId = bannerId;
        this.statisticsName = statisticsName;
        this.statisticsTitle = statisticsTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BannerViewHolder2 holder = null;
        // A new view stores its holder as its tag; a reused convertView yields that holder back
        // from the tag.
        if (convertView == null) {
            holder = new BannerViewHolder2();
            CustomizedRoundImageView imageView = new CustomizedRoundImageView(context);
            holder.imageView = imageView;
            convertView = imageView;
            convertView.setTag(holder);
        }else {
            holder = (BannerViewHolder2) convertView.getTag();
        }

        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A new listener is attached on every getView so it captures this call's position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The reported slot is one-based on the real index: with 4 banners and looping,
                // page 15 maps to index 3 and is reported as "4".
                EventTracker.trackOperationClick("S1017", "拼团活动页banner", String.valueOf(toRealPosition(position) + 1), "I1001", banners.get(toRealPosition(position)).getTitle(), banners.get(toRealPosition(position)).getTitle());
                UrlRouter.openUrl(context, banners.get(toRealPosition(position)).getJumpInfo());
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageLoader2.loadWithPlaceholders(context, banners.get(toRealPosition(position)).getImgPath(), holder.imageView,
                R.drawable.new_home_banner_default, R.drawable.new_home_banner_default, imageWidth, imageHeight);
        return convertView;
    }

    @Override
    public int getCount() {
        if (ListUtils.size(banners) == 0) {
            return 0;
        }
        // An empty list returns 0 even when looping, so no page is requested and no modulo by zero
        // occurs.
        return loopEnabled ? Integer.MAX_VALUE : ListUtils.size(banners);
    }

    private int toRealPosition(int position){
        int size = ListUtils.size(banners);
        if (size == 0) {
            return 0;
        }
        // Example: with 4 banners and looping, position 9 gives 9 % 4 = 1; without looping,
        // position is returned unchanged.
        return loopEnabled ? position % size : position;
    }

    public GroupPurchaseBannerAdapter setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        return this;
    }

    private static class BannerViewHolder2 {
        CustomizedRoundImageView imageView;
    }
}
