/*
 * Renders a shop's tags as small text chips inside a FlexboxLayout that wraps them onto lines.
 * init inflates the layout, binds the views and gives the main view a match-parent width. setData
 * turns a FollowShopBean.ShopListBean into a list of strings, clears the container and adds one
 * chip per string. The two delivery-price tags get the highlight style. The main view's params are
 * reapplied on every measure pass, and tapping it forces a new layout and redraw.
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
import com.galvobex.bean.FollowShopBean;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FolloeShopListTagView extends LinearLayout {

    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.tag_container)
    FlexboxLayout tagContainer;
    @BindView(R.id.tag_icon)
    ImageView tagIcon;

    @BindView(R.id.tag_icon_layout)
    ViewGroup tagIconLayout;

    private Context context;

    private LayoutInflater inflater;
    /**
     * Created once in init and reused by onMeasure, so the main view always gets the same
     * match-parent, wrap-content params.
     */
    private LinearLayout.LayoutParams mainLayoutParams;
    public FolloeShopListTagView(Context context) {
        super(context);
        init();
    }

    public FolloeShopListTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        context = getContext();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.mp_shoplist_tag_view_layout, this);
        ButterKnife.bind(this,view);
        mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainView.setLayoutParams(mainLayoutParams);
        mainView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Besides the tracing and analytics calls, the tap's only effect is a fresh layout
                // and redraw of this view.
                FolloeShopListTagView.this.requestLayout();
                FolloeShopListTagView.this.invalidate();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Setting the params again before each measure pass keeps the main view at full width,
        // even if other code swapped them.
        mainView.setLayoutParams(mainLayoutParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The normal and highlight builders differ only in text color and background drawable. Both
     * use 11sp text with 3dp side padding.
     */
    private TextView createNormalTag(String tag){
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(11);
        textView.setPadding(DeviceUtils.dpToPx(context, 3), 0, DeviceUtils.dpToPx(context, 3), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_follow_shop_tags_normal);
        return textView;
    }

    private TextView createHighlightTag(String tag){
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setTextColor(Color.parseColor("#FF832C"));
        textView.setTextSize(11);
        textView.setPadding(DeviceUtils.dpToPx(context, 3), 0, DeviceUtils.dpToPx(context, 3), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_follow_shop_tags);
        return textView;
    }

    /**
     * Expects a non-null bean. Tags are built in a fixed order: minimum order amount,
     * free-shipping threshold, then each comma-separated account type and label, skipping empty
     * pieces. For example, orderSamount "20", freefee 5 and accountType "A,,B" yield 20元起送, 5元包邮,
     * A and B.
     */
    public void setData(FollowShopBean.ShopListBean bean){
        List<String> tagList = new ArrayList<>();
        //标签
        if (StringUtils.isNotEmpty(bean.getOrderSamount())) {
            tagList.add(bean.getOrderSamount() + "元起送");
        }
        // Unlike the other fields, freefee is checked only for null, so any non-null value
        // produces a tag.
        if (bean.getFreefee() != null) {
            tagList.add(bean.getFreefee() + "元包邮");
        }
        if (StringUtils.isNotEmpty(bean.getAccountType())) {
            String[] types = bean.getAccountType().split(",");
            for (String type : types) {
                if (StringUtils.isNotEmpty(type)){
                    tagList.add(type);
                }
            }
        }
        if (StringUtils.isNotEmpty(bean.getLabel())) {
            String[] labels = bean.getLabel().split(",");
            for (String label : labels) {
                if (StringUtils.isNotEmpty(label)){
                    tagList.add(label);
                }
            }
        }

        // The previous shop's tags go first, so a reused view with no tags shows none.
        tagContainer.removeAllViews();
        if (tagList.size() > 0){
            TextView tagView = null;
            // One LayoutParams object is shared by every chip: 15dp high, with a 4dp right margin
            // and 3dp top and bottom margins. Changing it changes all chips.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DeviceUtils.dpToPx(context, 15));
            params.rightMargin = DeviceUtils.dpToPx(context, 4);
            params.topMargin = DeviceUtils.dpToPx(context, 3);
            params.bottomMargin = DeviceUtils.dpToPx(context, 3);
            for (int i = 0; i < tagList.size(); i++) {
                // The style is chosen by the tag's text, so any account type or label that
                // contains either suffix is highlighted too. In the example above, the first two
                // chips are highlighted and A and B use the normal style.
                if (tagList.get(i).contains("元起送") || tagList.get(i).contains("元包邮")) {
                    tagView = createHighlightTag(tagList.get(i));
                } else {
                    tagView = createNormalTag(tagList.get(i));
                }
                tagContainer.addView(tagView, params);
            }
        }


    }
}
