/*
 * Shows a shop's tags (minimum order amount, free-shipping threshold, account types and labels) as
 * small red chips in a wrapping flexbox, and lets the user tap to switch between a 20dp strip and
 * the full height. setData builds the tag texts and refills the flexbox. onMeasure measures twice:
 * once at full height to count the flexbox's lines, then again with the collapsed or expanded
 * params. The arrow icon shows only when the tags wrap to more than one line. The click listener
 * only flips the expanded flag and requests layout, so onMeasure is the one place that applies the
 * height.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopBean;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MPShopListTagView extends LinearLayout{
    private Context context;
    /**
     * Starts collapsed; flipped by each tap on mainView and read in onMeasure to pick the params
     * and the arrow image.
     */
    private boolean expanded = false;
    private LinearLayout.LayoutParams expandedParams;
    private LinearLayout.LayoutParams collapsedParams;
    private LayoutInflater inflater;
    /**
     * Holds the line count from the last measure pass.
     */
    private int flexLineCount = 0;

    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.tag_container)
    FlexboxLayout tagContainer;
    @BindView(R.id.tag_icon_layout)
    ViewGroup tagIconLayout;
    @BindView(R.id.tag_icon)
    ImageView tagIcon;

    public MPShopListTagView(Context context) {
        super(context);
        init();
    }

    public MPShopListTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        context = getContext();
        inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout to this view; the bound fields stay null
        // until this bind, so the lines below must come after it.
        ButterKnife.bind(this, inflater.inflate(R.layout.mp_shoplist_tag_view_layout, this));
        expandedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 20dp fits one row of chips: 14dp chip height plus 3dp top and 3dp bottom margin.
        collapsedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(context, 20));
        mainView.setLayoutParams(collapsedParams);
        mainView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Only the flag changes here; requestLayout makes onMeasure swap the params on the
                // next pass.
                expanded = !expanded;
                requestLayout();
                invalidate();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass uses full height so the flexbox lays out all of its lines before they are
        // counted.
        mainView.setLayoutParams(expandedParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        flexLineCount = tagContainer.getFlexLines().size();
        // For example, chips wrapping onto 2 lines show the icon, while a single line hides it;
        // taps still flip the flag either way.
        if(flexLineCount > 1) {
            tagIconLayout.setVisibility(VISIBLE);
            tagIcon.setImageResource(expanded ? R.drawable.mp_shoplist_tag_up : R.drawable.mp_shoplist_tag_down);
        } else {
            tagIconLayout.setVisibility(GONE);
        }
        // The params changed after the first pass, so the view is measured again and this second
        // pass sets the final size.
        mainView.setLayoutParams(expanded ? expandedParams : collapsedParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView createTagView(String text){
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(Color.parseColor("#FF2D5C"));
        v.setTextSize(10);
        v.setPadding(DeviceUtils.dpToPx(context, 3), 0, DeviceUtils.dpToPx(context, 3), 0);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundResource(R.drawable.mp_shoplist_tips_bg2);
        return v;
    }

    /**
     * Tags are added in a fixed order: minimum order, free shipping, account types, then labels.
     * Comma-separated fields skip empty pieces, so "a,,b" gives the two tags "a" and "b".
     */
    public void setData(ShopBean shopBean){
        List<String> contents = new ArrayList<>();
        if(StringUtils.isNotEmpty(shopBean.getOrderSamount())){
            contents.add(shopBean.getOrderSamount() + "元起送");
        }
        if(shopBean.getFreefee() != null) {
            contents.add(PriceFormatter.formatPlain(PriceFormatter.toDoubleOrZero(shopBean.getFreefee()))+ "元包邮");
        }
        if(StringUtils.isNotEmpty(shopBean.getAccountType())){
            String[] accountTypes = shopBean.getAccountType().split(",");
            for(String txt : accountTypes){
                if(StringUtils.isNotEmpty(txt)){
                    contents.add(txt);
                }
            }
        }
        if(StringUtils.isNotEmpty(shopBean.getLabel())){
            String[] labels = shopBean.getLabel().split(",");
            for(String txt : labels){
                if(StringUtils.isNotEmpty(txt)){
                    contents.add(txt);
                }
            }
        }

        if(contents.size() > 0){
            setVisibility(VISIBLE);
            // Old chips are cleared only when there is something to show; with an empty list the
            // view is just hidden and keeps its previous children.
            tagContainer.removeAllViews();
            // One params object, 14dp high with 7dp right and 3dp vertical margins, is passed to
            // every chip added below.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPx(context, 14));
            params.rightMargin = DeviceUtils.dpToPx(context, 7);
            params.topMargin = DeviceUtils.dpToPx(context, 3);
            params.bottomMargin = DeviceUtils.dpToPx(context, 3);
            for(String text : contents){
                TextView tagView = createTagView(text);
                tagContainer.addView(tagView, params);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
