/*
 * Product tag strip for collected items, inflated from product_list_lable_4_collect_pice_layout,
 * offering the same per-tag show/hide setters and activity-type mapping as the general list label
 * view plus a collect tag and a sale price with a percent text. The constructors bind every child
 * once through initViews; after that each setter writes visibility or text straight to one or a
 * few child views, and nothing is stored beyond them. Call order matters for the promotion tags,
 * since setActivityType rewrites labelMj, labelTh and labelManzhe and so overrides earlier
 * individual calls for those three.
 */
package com.galvobex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 囤货中的 收藏的商品 有带 到货提醒标志
 */
public class ProductListLabelView4CollectPrice extends LinearLayout {

    /**
     * Tag views bound once in initViews; each is changed only through its matching setter below.
     */
    private TextView labelTc;
    private TextView labelXg;
    private TextView labelLq;
    private TextView labelFl;
    private TextView labelMj;
    private TextView labelTh;
    private TextView labelTj;
    private TextView labelManzhe;
    private TextView labelRebate;
    private TextView labelSlowPay;
    private TextView labelHoldPrice;

    private TextView labelDj;//大健康
    private TextView labelVip;//VIP
    private TextView labelLimit;//限购标签
    private TextView labelUnVip;//不是VIP
    private TextView labelDoubleTwelve;//双12标签
    private TextView labelAd;//advertisement

    /**
     * Shown and labelled independently through setLabelCollect and setLabelCollectText.
     */
    private TextView labelCollect;//收藏标签

    /**
     * Every constructor ends in initViews, so all child views, including salePrice and percent,
     * are bound before any setter is used.
     */
    public ProductListLabelView4CollectPrice(Context context) {
        super(context);
        initViews(context);
    }

    public ProductListLabelView4CollectPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProductListLabelView4CollectPrice(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attached to this view directly, so findViewById on the returned view searches this
        // layout's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.product_list_lable_4_collect_pice_layout, this, true);
        // Bound first but given no forced visibility, so it starts as the layout defines it.
        labelCollect =(TextView)view.findViewById(R.id.label_collect);
        labelTc = (TextView) view.findViewById(R.id.label_tc);
        // labelTc, labelXg, labelLq and labelFl always start hidden; the remaining tags keep the
        // layout's initial visibility.
        labelTc.setVisibility(GONE);
        labelMj = (TextView) view.findViewById(R.id.label_mj);
        labelManzhe = (TextView) view.findViewById(R.id.label_manzhe);
        labelTh = (TextView) view.findViewById(R.id.label_th);
        labelTj = (TextView) view.findViewById(R.id.label_tj);
        labelXg = (TextView) view.findViewById(R.id.label_xg);
        labelXg.setVisibility(GONE);
        labelLq = (TextView) view.findViewById(R.id.label_lq);
        labelLq.setVisibility(GONE);
        labelFl = (TextView) view.findViewById(R.id.label_fl);
        labelFl.setVisibility(GONE);
        labelRebate = (TextView) view.findViewById(R.id.label_rebate);
        labelUnVip = (TextView) view.findViewById(R.id.label_un_vip);
        labelSlowPay = (TextView) view.findViewById(R.id.label_slowPay);
        labelHoldPrice = (TextView) view.findViewById(R.id.label_holdPrice);
        labelDj = (TextView) view.findViewById(R.id.label_dj);
        labelVip = (TextView) view.findViewById(R.id.label_vip);
        labelLimit = (TextView) view.findViewById(R.id.tv_limit_buy);
        labelDoubleTwelve = (TextView) view.findViewById(R.id.label_double_twelve_flag);
        labelAd = (TextView) view.findViewById(R.id.label_advertisement);

        // salePrice and percent are declared below this method but are ordinary instance fields,
        // so they are bound here like the rest.
        salePrice = (TextView) view.findViewById(R.id.salePrice);
        percent = (TextView) view.findViewById(R.id.percent);
    }

    private TextView salePrice;
    private TextView percent;

    /**
     * Shows or hides both texts together, and writes text only when showing; with isShow false the
     * old strings stay in the hidden views, e.g. (true,"12.50","8%") then (false,null,null) still
     * holds "12.50" and "8%".
     */
    public void setPriceAndPercent(boolean isShow,String price,String percentString){
        salePrice.setVisibility(isShow?VISIBLE:GONE);
        percent.setVisibility(isShow?VISIBLE:GONE);
        if(isShow){
            salePrice.setText(price);
            percent.setText(percentString);
        }
    }

    /**
     * 设置收藏标签
     *
     * @param isShow
     */
    public void setLabelCollect(boolean isShow) {
        // Controls visibility only; the text comes from setLabelCollectText and persists across
        // hide and show.
        labelCollect.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setLabelCollectText(String txt) {
        labelCollect.setText(txt);
    }


    /**
     * 设置双12标签的文案
     * @param txt
     */
    public void setDoubleTwelveFlag(String txt){
        // Null or empty text hides the tag and keeps its previous text; the next non-empty call
        // both shows it and replaces that text.
        labelDoubleTwelve.setVisibility(TextUtils.isEmpty(txt)?GONE:VISIBLE);
        if(!TextUtils.isEmpty(txt)) {
            labelDoubleTwelve.setText(txt);
        }
    }

    /**
     * 设置同城
     */
    public void setLabelTc(boolean isShow) {
        // Equivalent to the ternary form used by the neighbouring setters.
        if (isShow) {
            labelTc.setVisibility(VISIBLE);
        } else {
            labelTc.setVisibility(GONE);
        }
    }


    /**
     * 设置限购
     */
    public void setLabelXg(boolean isShow) {
        labelXg.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置返利
     */
    public void setLabelFl(boolean isShow) {
        labelFl.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置领券
     */
    public void setLabelLq(boolean isShow) {
        labelLq.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置满减
     */
    public void setLabelMj(boolean isShow) {
        labelMj.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置特惠
     */
    public void setLabelTh(boolean isShow) {
        labelTh.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置特价
     */
    public void setLabelTj(boolean isShow) {
        labelTj.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 缓销药
     */
    public void setLabelSlowPay(boolean isShow) {
        labelSlowPay.setVisibility(isShow ? VISIBLE : GONE);
    }



    /**
     * 囤货价
     */
    public void setLabelHoldPrice(boolean isShow) {
        labelHoldPrice.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置返点
     */
    public void setLabelRebate(boolean isShow) {
        labelRebate.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置满折
     */
    public void setLabelManzhe(boolean isShow) {
        labelManzhe.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置医械
     */
    public void setLabelDj(boolean isShow) {
        labelDj.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置广告
     */
    public void setLabelAD(boolean isShow) {
        labelAd.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置vip
     */
    public void setLabelVip(boolean isShow) {
        labelVip.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置限购标签
     */
    public void setLabelLimit(boolean isShow) {
        labelLimit.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Text only; pair with setLabelLimit to make it appear.
     */
    public void setLabelLimitText(String txt) {
        labelLimit.setText(txt);
    }

    public void setLabelTjText(String txt) {
        labelTj.setText(txt);
    }

    public void setLabelUnVip(boolean isShow) {
        labelUnVip.setVisibility(isShow ? VISIBLE : GONE);

    }

    /**
     * Text only; visibility of labelUnVip is set separately.
     */
    public void setLabelUnVipText(String txt) {
        labelUnVip.setText(txt);
    }


    public void setActivityType(int type) {
        // The reset is needed because the cases below only set VISIBLE; after type 8 then 9999,
        // only labelManzhe remains shown.
        labelMj.setVisibility(GONE);
        labelTh.setVisibility(GONE);
        labelManzhe.setVisibility(GONE);
        switch (type) {
            case 8://满满赠
                labelMj.setVisibility(VISIBLE);
                labelTh.setVisibility(VISIBLE);
                labelManzhe.setVisibility(VISIBLE);
                break;
            case 168://组合购
                labelMj.setVisibility(VISIBLE);
                labelTh.setVisibility(VISIBLE);
                break;
            case 776://满满购
                labelMj.setVisibility(VISIBLE);
                labelManzhe.setVisibility(VISIBLE);
                break;
            // Type 1034 shows labelTh and labelManzhe while labelMj stays hidden.
            case 1034://组合限
                labelTh.setVisibility(VISIBLE);
                labelManzhe.setVisibility(VISIBLE);
                break;
            case 1000://满减
                labelMj.setVisibility(VISIBLE);
                break;
            case 1210://特惠价
                labelTh.setVisibility(VISIBLE);
                break;
            case 9999://满折
                labelManzhe.setVisibility(VISIBLE);
                break;
            // Unlisted codes leave all three promotion tags hidden.
            default:
                break;
        }
    }

}
