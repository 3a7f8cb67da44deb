/*
 * Shows a non-scrolling list of full-width banner images built from a template's major-activity
 * entries, and opens a product, store listing, shop or URL when one is tapped. bindTemplate
 * refills the shared majorActivities list and tells the inner adapter to redraw. The adapter reads
 * that same list to count its rows and to bind each one. Each click reports tracking with the
 * holder's current source value before it routes. setupRecyclerView must run before bindTemplate,
 * because it creates the adapter that bindTemplate notifies.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.MpMajorActivityBean;
import com.galvobex.api.vo.MpTemplateVO;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.manager.MPCustomLayoutManager;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.MyRecylerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告栏
 */
public class MPGuangGaoLanHolder extends BaseViewHolder2 {

    @BindView(R.id.ads)
    MyRecylerView ads;
    /**
     * Backing list shared with GuangGaoAdapter. It is cleared and refilled in place, so the
     * adapter always reads the latest entries without being rebuilt.
     */
    private List<MpMajorActivityBean> majorActivities = new ArrayList<>();
    MpTemplateVO template;
    private String source;

    public MPGuangGaoLanHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Creates the adapter and a layout manager with scrolling turned off, so every banner is laid
     * out at full height inside whatever scrolling parent holds this row. Nested scrolling is
     * disabled through both ViewCompat and the view itself.
     */
    public void setupRecyclerView(int activityId) {
        adapter = new GuangGaoAdapter();
        ads.setAdapter(adapter);
        MPCustomLayoutManager manager = new MPCustomLayoutManager(context);
        manager.setScrollEnabled(false);
        ads.setLayoutManager(manager);
        ViewCompat.setNestedScrollingEnabled(ads, false);
        ads.setNestedScrollingEnabled(false);
    }

    /**
     * Stays null until setupRecyclerView runs, and bindTemplate dereferences it.
     */
    private GuangGaoAdapter adapter;

    class GuangGaoAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.mp_guanggaolan_item, parent, false);
            return new GuangGaoHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GuangGaoHolder myholder = (GuangGaoHolder) holder;
            // position indexes straight into majorActivities, so the list must not shrink between
            // notifyDataSetChanged and binding.
            final MpMajorActivityBean activityBean = majorActivities.get(position);
            ViewGroup.LayoutParams params1 = myholder.ad.getLayoutParams();
            // Each banner is screen-wide with a 5:1 ratio. For example, on a 1080 px wide screen
            // it is 1080 by 216 px, and the image is loaded at the same size.
            params1.width = AppConfig.screenWidth;
            params1.height = AppConfig.screenWidth / 5;
            myholder.ad.setLayoutParams(params1);
            ImageLoader2.loadImageDefaults(context, activityBean.getImgPath(), myholder.ad, AppConfig.screenWidth, AppConfig.screenWidth / 5);
            myholder.ad.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);

                    // Tracking uses the tapped banner's tab name and name.
                    EventTracker.trackFloorClick(true, "", "F4001", activityBean.getTabName(), "1", "S4000", "中通广告", source,
                            "I4006", activityBean.getName(), "1", "", "", "", "", "", "", "");
                    // jumpType chooses the destination. Any value other than 2 to 5 only records
                    // the tracking event and navigates nowhere.
                    switch (activityBean.getJumpType()) {
                        case 2:
                            String enterpriseId = majorActivities.get(position).getJumpExpandTwo();
                            String productId = majorActivities.get(position).getJumpInfo();
                            // A product page needs both ids, so the tap is ignored if either one
                            // is empty.
                            if (!TextUtils.isEmpty(enterpriseId) && !TextUtils.isEmpty(productId)) {
                                AppLogger.logError("ProductDetailActivity: " + enterpriseId + "\t" + productId);
                                Intent intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra("productId", productId);
                                intent.putExtra("enterpriseId", enterpriseId);
                                context.startActivity(intent);
                            }
                            break;
                        case 3:
                            String enterpriseName = majorActivities.get(position).getJumpExpandOne();
                            String assortId = majorActivities.get(position).getJumpInfo();
                            // Nulls become empty strings so that the Search and CategoryBean
                            // extras never carry null. The listing then opens when at least one of
                            // the name or the category id is present.
                            if (enterpriseName == null) {
                                enterpriseName = "";
                            }
                            if (assortId == null) {
                                assortId = "";
                            }
                            if (!TextUtils.isEmpty(enterpriseName) || !TextUtils.isEmpty(assortId)) {
                                Intent intent = new Intent(context, ProductStoreActivity.class);
                                CategoryBean categoryBean = new CategoryBean();
                                categoryBean.setAssortId(assortId);
                                intent.putExtra("CategoryBean", categoryBean);
                                // The enterprise name goes into the fifth Search argument, and
                                // searchType "0" is passed along with it.
                                Search search = new Search("", "", "", "", enterpriseName, "");
                                intent.putExtra("search", search);
                                intent.putExtra("searchType", "0");
                                context.startActivity(intent);
                            }
                            break;
                        case 4:
                            // For a shop jump, jumpInfo holds the enterprise id instead of a
                            // product id.
                            String majorEnterpriseId = activityBean.getJumpInfo();
                            if (!TextUtils.isEmpty(majorEnterpriseId)) {
                                Intent intent = new Intent(context, ShopDetailActivity.class);
                                intent.putExtra("enterprise_id", majorEnterpriseId);
                                context.startActivity(intent);
                            }
                            break;
                        case 5:
                            // For a URL jump, jumpInfo holds the address, which is handed to
                            // UrlRouter with two empty extra arguments.
                            String url = activityBean.getJumpInfo();
                            if (!TextUtils.isEmpty(url)) {
                                UrlRouter.openUrl(context, url, "", "");
                            }
                            break;
                    }
                    // The trace exit and the Sensors click report run after routing, whatever
                    // branch was taken.
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(majorActivities);
        }

        class GuangGaoHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ad_iv)
            ImageView ad;

            public GuangGaoHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void bindTemplate(MpTemplateVO templateVO, String source) {
        // Clearing first means a template with no contents, or an empty majorActivity list, leaves
        // the banner list empty instead of keeping stale entries.
        majorActivities.clear();
        if (templateVO.contents != null && ListUtils.size(templateVO.contents.majorActivity) > 0) {
            majorActivities.addAll(templateVO.contents.majorActivity);
        }
        if (templateVO != null) {
            template = templateVO;
        }
        // Redraws the whole list, because the contents were replaced wholesale.
        adapter.notifyDataSetChanged();

        // Click handlers read this field when the tap happens, so they pick up the latest source
        // even though it is stored after the redraw.
        this.source = source;
    }
}
