/*
 * Fills a list view with one row per NewHomeNavigation item, showing its image and title and
 * sending a tap to the item's jumpInfo target. getView reuses a recycled row through the holder
 * stored in its tag and rebinds the listener, image and title on every call. A tap on a
 * suggestPill link while no user is logged in opens the login screen instead of the link; every
 * other tap goes to UrlRouter.openUrl.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.NewHomeNavigation;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 活动展示区域适配器
 */
public class ActivityAreaAdapter extends BaseAdapter {
    /**
     * The list is kept as passed in, not copied, and getCount, getItem and getView read it at call
     * time.
     */
    List<NewHomeNavigation> items;
    private Context context;

    public ActivityAreaAdapter(List<NewHomeNavigation> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list changes order or size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ActivityAreaHolder myHolder;
        LayoutInflater inflater;
        // A new row is inflated and its views are looked up once, then kept in the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            myHolder = new ActivityAreaHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_activity_area, null);
            myHolder.icon = (ImageView) convertView.findViewById(R.id.img_activity_area);
            myHolder.title = (TextView) convertView.findViewById(R.id.txt_activity_area);
            myHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll_activity_area);

            convertView.setTag(myHolder);
        } else {
            myHolder = (ActivityAreaHolder) convertView.getTag();
        }
        // Held final so the click listener created below can capture this row's target.
        final String jumpInfo = items.get(position).getJumpInfo();
        // An item with an empty jumpInfo gets its listener cleared, so a recycled row does not
        // keep a listener from an earlier item.
        if (!TextUtils.isEmpty(jumpInfo)) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Exceptions from starting the activity or routing are only printed, so the
                    // exit and tracking calls after this block still run.
                    try {
                        //未登录时跳转到该模块，先跳转到登录页面
                        if (!UserSession.isLoggedIn() && (jumpInfo.contains("fky://account/suggestPill") || jumpInfo.contains("fky://suggestPill"))) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("jump_type_key", "fky://account/suggestPill");
                            context.startActivity(intent);
                        } else {
                            UrlRouter.openUrl(context, jumpInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        // Image and title are set on every call, overwriting whatever a recycled row showed
        // before.
        ImageLoader2.loadImage(context, items.get(position).getImgPath(), myHolder.icon);
        myHolder.title.setText(items.get(position).getTitle());
        return convertView;
    }

    class ActivityAreaHolder {
        ImageView icon;
        TextView title;
        LinearLayout layout;
    }
}
