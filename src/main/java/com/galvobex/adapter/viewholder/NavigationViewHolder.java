/*
 * Shows a template floor's navigation buttons as a grid of icon and title cells. initAdapter
 * creates the adapter and must run before bindTemplate, which refills the shared navItems list and
 * notifies the adapter. Tapping a cell whose item has jump info records a floor-click event, then
 * routes on jump type: 2 product detail, 3 product store search, 4 shop detail, 5 a URL through
 * UrlRouter. Other types only record the event.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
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
import com.galvobex.api.vo.MpNavigationBean;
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

public class NavigationViewHolder extends BaseViewHolder2 {
    private GridView navGrid;
    private NavigationAdapter adapter;
    /**
     * Shared with NavigationAdapter and refilled in place by bindTemplate.
     */
    private List<MpNavigationBean> navItems = new ArrayList<>();
    public NavigationViewHolder(Context context, View view) {
        super(context, view);
        navGrid =  view.findViewById(R.id. navigation_gv);

    }

    public void initAdapter(int index) {
        adapter = new NavigationAdapter();
        navGrid.setAdapter(adapter);
        // Turns off nested scrolling for the grid so it does not take part in its scrolling
        // parent's nested scroll.
        android.support.v4.view.ViewCompat.setNestedScrollingEnabled(navGrid, false);
    }

    @Override
    public void bindTemplate(MpTemplateVO vo,String channelCode) {
        // Cleared before refilling, so a template with null contents or no items leaves the grid
        // empty.
        navItems.clear();
        if (vo.contents != null && ListUtils.getSize(vo.contents.MpNavigation) > 0) {
            navItems.addAll(vo.contents.MpNavigation);
        }
        // Depends on initAdapter having created the adapter.
        adapter.notifyDataSetChanged();
    }


    class NavigationAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getNavItem(position);
        }

        @Override
        public int getCount() {
            // The count comes from navItems through ListUtils.getSize, which bounds the positions
            // getNavItem receives.
            return ListUtils.getSize(navItems);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public MpNavigationBean getNavItem(int position) {
            return navItems.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            NavigationItemViewHolder holder;
            // A new cell caches its icon and title views in its tag, while a recycled cell takes
            // them back from the tag. Both paths then rebind text, image and click for this
            // position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mp_navigation_button_item, null);
                holder = new NavigationItemViewHolder();
                holder.icon = convertView.findViewById(R.id.nav_iv);
                holder.title = convertView.findViewById(R.id.nav_tv);
                convertView.setTag(holder);
            } else {
                holder = (NavigationItemViewHolder) convertView.getTag();
            }
            holder.title.setText(getNavItem(position).getTitle());
            ImageLoader2.loadImage(context, getNavItem(position).getImgPath(), holder.icon);
            // Items without jump info get their listener cleared, so a recycled cell does not carry
            // an older item's click.
            if (!TextUtils.isEmpty(getNavItem(position).getJumpInfo())) {
                // Each bind makes a new listener that captures this position, so a reused cell
                // opens the item it currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);

                        // The tab name is taken from the first item and the name from the tapped
                        // item. The position is sent 1-based, so position 0 becomes "1".
                        EventTracker.trackFloorClick(true, "", "F4001", navItems.get(0).getTabName(), "1", "", "导航按钮", "", "I4003", navItems.get(position).getName(), Integer.toString(position + 1), "", "", "", "", "", "", "");

                        // The item is looked up at click time, so the current list decides the
                        // destination.
                        MpNavigationBean bean = getNavItem(position);
                        // A jump type outside 2 to 5 only records the tracking event.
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

                        // Ends the trace started at the top of onClick before the Sensors Data
                        // click report.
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
        * Per-cell cache of the icon and title views, kept in the cell's tag.
        */
       class NavigationItemViewHolder {
            ImageView icon;
            TextView title;
        }
    }

    /**
     * Jump info is used as the URL for UrlRouter.
     */
    private void openJump(MpNavigationBean bean) {
        UrlRouter.openUrl(context, bean.getJumpInfo(), "", "");
    }

    /**
     * A shop jump passes jump info as the enterprise id.
     */
    private void openShopDetail(MpNavigationBean bean) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("enterprise_id", bean.getJumpInfo());
        context.startActivity(intent);
    }

    /**
     * The store search gets an empty CategoryBean and a Search with jumpExpandOne as the fifth
     * argument and jump info as the seventh, with searchType "0".
     */
    private void openProductStore(MpNavigationBean bean) {
        Intent intent = new Intent(context, ProductStoreActivity.class);
        intent.putExtra("CategoryBean", new CategoryBean());
        intent.putExtra("search", new Search("", "", "", "", bean.getJumpExpandOne(), "", bean.getJumpInfo()));
        intent.putExtra("searchType", "0");
        context.startActivity(intent);
    }

    /**
     * Jump info is the product id and jumpExpandTwo the enterprise id.
     */
    private void openProductDetail(MpNavigationBean bean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", bean.getJumpInfo());
        intent.putExtra("enterpriseId", bean.getJumpExpandTwo());
        context.startActivity(intent);
    }
}
