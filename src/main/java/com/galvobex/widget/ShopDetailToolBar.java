/*
 * Toolbar for a shop page that, through any of its constructors, inflates a sticky title layout
 * and adds it as a child filling the bar. The fields for enterprise name, details, self-sell flag,
 * delivery, free-delivery amount and collect labels carry ButterKnife annotations for views with
 * those ids.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

/**
 * describe: 店铺toolbar
 */

public class ShopDetailToolBar extends Toolbar {
    @BindView(R.id.tv_enterprise_name)
    TextView enterpriseNameTv;
    @BindView(R.id.tv_enterprise_detail)
    TextView enterpriseDetailTv;
    @BindView(R.id.tv_self_sell)
    TextView selfSellTvFlag;
    @BindView(R.id.tv_start_delivery)
    TextView startDeliveryTv;
    @BindView(R.id.tv_no_delivery_money)
    TextView noDeliveryMoneyTv;
    @BindView(R.id.tv_collect)
    TextView collectTv;

    private View stickyTitleView;

    /**
     * All three constructors end in initView, so each instance adds the title view once, whether
     * it is created in code or from XML.
     */
    public ShopDetailToolBar(Context context) {
        super(context);
        initView();
    }

    public ShopDetailToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShopDetailToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent, so the params below set its size rather than the
        // root attributes of the layout file.
        stickyTitleView = LayoutInflater.from(getContext()).inflate(R.layout.shop_detail_info_sticky_title_adapter, null);

        // Toolbar.LayoutParams that fill both dimensions, with the child centered horizontally.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
        addView(stickyTitleView, layoutParams);
    }

}
