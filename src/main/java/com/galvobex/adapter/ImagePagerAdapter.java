/*
 * Pages a fixed list of prebuilt image views in a ViewPager. Tapping any page records a click
 * event and opens a full-screen image browser on the URL list at the tapped index. The tracking
 * flag and page name sent with each click come from setTrackParams and default to false and null.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.ImageBrowserActivity;

import java.io.Serializable;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Views and URLs are held as given; the browser opens at the tapped view's index within
     * imageUrls, so the two lists are expected to line up.
     */
    private List<View> views = null;
    private boolean trackEnabled;
    private String trackPage;
    private List<String> imageUrls;

    public ImagePagerAdapter(Context context, List<View> views, List<String> imageUrls) {
        this.views = views;
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public void setTrackParams(boolean trackEnabled, String trackPage) {
        this.trackEnabled = trackEnabled;
        this.trackPage = trackPage;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    /**
     * Uses the View-based overloads, so the container is cast to ViewPager; a fresh listener
     * capturing this position is set each time the page is instantiated.
     */
    @Override
    public Object instantiateItem(View container, final int position) {

        ((ViewPager) container).addView(views.get(position));

        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                EventTracker.trackFloorClick(trackEnabled, trackPage, "", "", "",
                        "", "商品图", "", "I6102", "商品大图", "1", "", "", "", "", "", "", "");
                final Intent intent = new Intent(context, ImageBrowserActivity.class);
                // The cast needs the URL list's runtime type to be Serializable, such as
                // ArrayList; NEW_TASK lets the activity start from a non-Activity context.
                intent.putExtra(ImageBrowserActivity.EXTRA_IMAGE_LIST, (Serializable) imageUrls);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("position", position);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate all
        // pages.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores what it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

}
