/*
 * Tag strip for product lists that inflates product_detail_label_view_layout_cp and exposes one
 * visibility setter per tag, a few text setters, and setActivityType, which maps a numeric code
 * onto the labelMj, labelTh and labelManzhe tags. initViews runs from every constructor and binds
 * all fields, after which the setters act only on those child views and keep no other state.
 * Because setActivityType resets and then rewrites the three promotion tags, it should be called
 * after any individual setter that would otherwise be overridden.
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
 * 商品列表图标
 */
public class ProductListLabelViewCP extends LinearLayout {

    /**
     * Child tag views found in initViews; each setter flips one of them between VISIBLE and GONE.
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
     * Bound from label_yxj and toggled only by setCentralPurchase.
     */
    private TextView labelCentralPurchase;//集采

    /**
     * All three constructors delegate to initViews so the fields are never used unbound.
     */
    public ProductListLabelViewCP(Context context) {
        super(context);
        initViews(context);
    }

    public ProductListLabelViewCP(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProductListLabelViewCP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true the inflated children belong to this view, and the returned root
        // is this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_label_view_layout_cp, this, true);
        labelTc = (TextView) view.findViewById(R.id.label_tc);
        // These four tags begin hidden in code; the rest begin with the layout's own visibility.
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
        labelCentralPurchase = (TextView) view.findViewById(R.id.label_yxj);

    }

    /**
     * 设置双12标签的文案
     * @param txt
     */
    public void setDoubleTwelveFlag(String txt){
        // Empty or null text hides the tag but does not clear it; a later non-empty call shows it
        // and overwrites the text.
        labelDoubleTwelve.setVisibility(TextUtils.isEmpty(txt)?GONE:VISIBLE);
        if(!TextUtils.isEmpty(txt)) {
            labelDoubleTwelve.setText(txt);
        }
    }

    /**
     * 设置同城
     */
    public void setLabelTc(boolean isShow) {
        // Same outcome as the single-line ternary form used elsewhere.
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
     * 集采
     */
    public void setCentralPurchase(boolean isShow) {
        // Unlike most tags, this one is bound to the label_yxj id.
        labelCentralPurchase.setVisibility(isShow ? VISIBLE : GONE);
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
     * Sets text only; use setLabelLimit to show the tag.
     */
    public void setLabelLimitText(String txt) {
        labelLimit.setText(txt);
    }

    /**
     * Sets text only; visibility of labelTj is unchanged.
     */
    public void setLabelTjText(String txt) {
        labelTj.setText(txt);
    }

    public void setLabelUnVip(boolean isShow) {
        labelUnVip.setVisibility(isShow ? VISIBLE : GONE);

    }

    public void setLabelUnVipText(String txt) {
        labelUnVip.setText(txt);
    }


    public void setActivityType(int type) {
        // Reset before the switch because no case hides a tag; type 776 followed by 1210 therefore
        // ends with only labelTh visible.
        labelMj.setVisibility(GONE);
        labelTh.setVisibility(GONE);
        labelManzhe.setVisibility(GONE);
        switch (type) {
            // Type 8 is the only code that shows all three tags at once.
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
            // Any unrecognised code leaves the three tags hidden by the reset.
            default:
                break;
        }
    }

}
