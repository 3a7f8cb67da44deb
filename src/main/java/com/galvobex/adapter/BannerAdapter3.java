/*
 * Feeds a banner carousel from a list of shop-ad banners, where each page is a plain ImageView
 * that ImageLoader2 fills at a height scaled from the given width. Every position passes through
 * getRealPosition, so in loop mode the pager sees a huge count and each position wraps onto the
 * real list. A tap does nothing until setTrackEnabled(true) has been called. After that, it sends
 * two tracking events and then either opens LoginActivity or hands the banner's jump string to
 * UrlRouter.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

public class BannerAdapter3 extends BaseBannerAdapter {

    private Context context;
    private List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> banners;
    private int imageHeight;
    private int imageWidth;
    private boolean clickEnabled;
    private String pageTag;

    /**
     * Off by default. When on, getCount and getRealPosition treat positions as an endless sequence
     * that wraps modulo the banner count.
     */
    private boolean loop;

    String bannerType = "0";
    private String moduleId;


    public BannerAdapter3(Context context, List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> banners, int with, String pageTag, String bannerType,String moduleId) {
        this.context = context;
        this.banners = banners;
        // Keeps a 750:320 aspect ratio: a width of 1080 gives 320 * 1080 / 750 = 460 after integer
        // division. Multiplying before dividing keeps the fraction until the last step.
        this.imageHeight = 320 * with / 750;
        this.imageWidth = with;
        this.pageTag = pageTag;
        this.bannerType = bannerType;
        this.moduleId = moduleId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        // A recycled page view carries its ImageHolder in its tag, so only the first use of a view
        // builds the ImageView.
        if (convertView == null) {
            holder = new ImageHolder();
            holder.imageView = new ImageView(context);
            convertView = holder.imageView;
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The listener is replaced on every call, so it captures the position being bound now
        // rather than the one the recycled view was first built for.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clicks are ignored until setTrackEnabled(true) is called; clickEnabled starts
                // false.
                if (clickEnabled) {
                    onBannerClick(banners.get(getRealPosition(position)), position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The default banner drawable serves as both the loading and the error image, and the
        // request is sized to imageWidth by imageHeight.
        ImageLoader2.loadWithPlaceholders(context, banners.get(getRealPosition(position)).getImgPath(),
                holder.imageView, R.drawable.new_home_banner_default, R.drawable.new_home_banner_default,imageWidth, imageHeight);
        return convertView;
    }

    @Override
    public int getCount() {
        // 循环模式下返回极大值以实现无限轮播
        return ListUtils.size(banners) == 0 ? 0 : loop ? Integer.MAX_VALUE : ListUtils.size(banners);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // replaced banner list shows its new images.
        return POSITION_NONE;
    }

    /**
     * Maps a pager position onto the list. With 3 banners in loop mode, position 7 gives 7 % 3 =
     * 1; with no banners it returns 0; outside loop mode the position is used as is.
     */
    private int getRealPosition(int position) {
        int count = ListUtils.size(banners);
        return count == 0 ? 0 : loop ? position % count : position;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BannerAdapter3 setLoopEnabled(boolean loop) {
        this.loop = loop;
        return this;
    }

    public void setTrackEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    private static class ImageHolder {
        ImageView imageView;
    }

    private void onBannerClick(SearchShopBean.DataBean.ShopAdListBean.BannersBean bannersBean, int position) {
        // The jump string is read from the list at the same real position as bannersBean, so both
        // belong to the same banner.
        String content = banners.get(getRealPosition(position)).getJumpInfo();

        // Both events report the banner's 1-based slot, so the first banner is sent as "1".
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I9009", "点进轮播", String.valueOf(getRealPosition(position) + 1), bannersBean.getName(),
                "", "","","","","");

        EventTracker.trackOperationClick("","","1","I9009", String.valueOf(getRealPosition(position) + 1), content);

        // A logged-out user whose target is a suggest-pill link is sent to LoginActivity instead,
        // with the account suggest-pill link as jump_type_key. Any exception from this check or
        // from routing is printed and swallowed, so a bad link does not end the tap with a crash.
        try {
            if (!UserSession.isLoggedIn() && (content.contains("fky://account/suggestPill") ||
                    content.contains("fky://suggestPill"))) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", "fky://account/suggestPill");
                context.startActivity(intent);
            } else {
                UrlRouter.openUrl(context, content);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
