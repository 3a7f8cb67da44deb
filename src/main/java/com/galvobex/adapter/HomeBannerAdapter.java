/*
 * Supplies image pages for a banner, optionally repeating them endlessly, and routes taps to each
 * banner's link. getCount and getRealPosition together handle looping: with looping on, the count
 * is Integer.MAX_VALUE and every position is reduced modulo the list size. Taps do nothing until
 * setClickEnabled(true). A link matching either of two login-gated fragments opens the login
 * screen for a user who is not logged in; every other link goes to UrlRouter.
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
import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.bean.HomeBannerBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 通用Banner adapter
 */

public class HomeBannerAdapter extends BaseBannerAdapter {
    private List<HomeBannerBean> banners;
    private Context context;
    private boolean loopEnabled;

    /**
     * 115dp converted to pixels once, then passed as the last size argument to the image loader.
     */
    private int imageSize;
    /**
     * Defaults to false, so banners cannot be clicked until setClickEnabled(true) is called.
     */
    private boolean clickEnabled;

    public HomeBannerAdapter(Context context, List<HomeBannerBean> beans) {
        this.context = context;
        this.banners = beans;
        imageSize = ScreenUtils.dp2px(context, 115);
        loopEnabled = false;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages even with looping on.
        if (ListUtils.size(banners) == 0) {
            return 0;
        }
        return loopEnabled ? Integer.MAX_VALUE : ListUtils.size(banners);
    }

    /**
     * 获取真正的位置，兼容 loopEnabled = true 的情况.
     */
    private int getRealPosition(int position) {
        int size = ListUtils.size(banners);
        if (size == 0) {
            return 0;
        }
        // With 3 banners and looping on, position 7 maps to 7 % 3 = 1.
        return loopEnabled ? position % size : position;
    }

    private static class ImageViewHolder {
        ImageView image;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ImageViewHolder holder;
        View view;
        // A recycled view carries its holder as a tag; a new view is a plain ImageView with a
        // fresh holder.
        if (convertView == null) {
            holder = new ImageViewHolder();
            view = new ImageView(context);
            holder.image = (ImageView) view;
            view.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
            view = convertView;
        }
        // The listener is set again on every bind, because a recycled view would otherwise keep
        // the position of its previous banner.
        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (clickEnabled) {
                    String schema = banners.get(getRealPosition(position)).getSchema();
                    openSchema(schema);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        HomeBannerBean bean=banners.get(getRealPosition(position));


        ImageLoader2.loadImageDefaults(context, bean.getImgUrl(), holder.image, AppConfig.screenHeight, imageSize);
        return view;
    }

    private void openSchema(String url) {
        if (url != null) {
            // A null link is ignored; both login-gated checks are plain substring matches against
            // the link.
            if (url.contains("m.yaoex.com/purchas") && !UserSession.isLoggedIn()) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else if (url.contains("m.yaoex.com/terrace") && !UserSession.isLoggedIn()) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                UrlRouter.openUrl(context, url);
            }
        }
    }


    /**
     * 设置是否开启循环。
     */
    public HomeBannerAdapter setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        // Returns this so the call can be chained onto the constructor.
        return this;
    }

    public void setClickEnabled(boolean bool) {
        this.clickEnabled = bool;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so new
        // banner data is shown.
        return POSITION_NONE;
    }
}
