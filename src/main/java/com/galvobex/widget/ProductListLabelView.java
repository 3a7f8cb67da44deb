/*
 * Groups the product-list tag TextViews from product_detail_label_view_layout into one
 * LinearLayout and lets callers show or hide each tag, set the text of a few, or derive three
 * promotion tags from an activity type code. All constructors end in initViews, which binds every
 * field once; after that each setter only writes visibility or text on those child views. No state
 * is kept outside the views themselves, so hasVisibleLabel reads back whatever the preceding calls
 * left. Call order matters for labelMj, labelTh and labelManzhe, because setActivityType rewrites
 * all three and overrides earlier individual setters.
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
public class ProductListLabelView extends LinearLayout {

    /**
     * Tag views bound in initViews; each visibility setter below toggles exactly one of them
     * between VISIBLE and GONE.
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
    private TextView labelCentralPurchase;//集采

    /**
     * Each constructor calls initViews after super, so every field is bound before any public
     * setter can run.
     */
    public ProductListLabelView(Context context) {
        super(context);
        initViews(context);
    }

    public ProductListLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProductListLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so the layout's children are added under this view and the
        // returned view is this layout itself; the lookups below search its own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_label_view_layout, this, true);
        labelTc = (TextView) view.findViewById(R.id.label_tc);
        // labelTc, labelXg, labelLq and labelFl are forced hidden here whatever the layout says;
        // the other tags start with the visibility the layout gives them.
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
        // Null or empty text hides the tag without clearing its old text; any later call with
        // non-empty text shows it and overwrites that text, e.g. "A", then "", then "B" ends with
        // "B" visible.
        labelDoubleTwelve.setVisibility(TextUtils.isEmpty(txt)?GONE:VISIBLE);
        if(!TextUtils.isEmpty(txt)) {
            labelDoubleTwelve.setText(txt);
        }
    }

    /**
     * 设置同城
     */
    public void setLabelTc(boolean isShow) {
        // Same effect as the one-line ternary used by the other visibility setters.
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
     * Changes only the text; whether the tag shows is still decided by setLabelLimit.
     */
    public void setLabelLimitText(String txt) {
        labelLimit.setText(txt);
    }

    /**
     * Text only; visibility of labelTj stays under setLabelTj.
     */
    public void setLabelTjText(String txt) {
        labelTj.setText(txt);
    }

    public void setLabelUnVip(boolean isShow) {
        labelUnVip.setVisibility(isShow ? VISIBLE : GONE);

    }

    /**
     * Text only; visibility of labelUnVip stays under setLabelUnVip.
     */
    public void setLabelUnVipText(String txt) {
        labelUnVip.setText(txt);
    }


    public void setActivityType(int type) {
        // All three are hidden first because the switch only ever turns tags on; without this
        // reset a previous type's tags would stay, e.g. type 8 then 1000 now leaves only labelMj
        // visible.
        labelMj.setVisibility(GONE);
        labelTh.setVisibility(GONE);
        labelManzhe.setVisibility(GONE);
        switch (type) {
            case 8://满满赠
                labelMj.setVisibility(VISIBLE);
                labelTh.setVisibility(VISIBLE);
                labelManzhe.setVisibility(VISIBLE);
                break;
            // Type 168 shows labelMj and labelTh; labelManzhe stays hidden from the reset above.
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
            // Any other code, including 0 or a negative value, leaves all three tags hidden.
            default:
                break;
        }
    }

    /**
     * 判断是否有标签处于显示状态
     */
    public Boolean hasVisibleLabel() {
        // Only these twelve tags are consulted; labelDj, labelVip, labelLimit, labelUnVip, labelAd
        // and labelCentralPurchase have no effect on the result. The boolean expression is
        // autoboxed, so the returned Boolean is never null.
        return labelTc.getVisibility() == VISIBLE
                || labelMj.getVisibility() == VISIBLE
                || labelTh.getVisibility() == VISIBLE
                || labelSlowPay.getVisibility() == VISIBLE
                || labelHoldPrice.getVisibility() == VISIBLE
                || labelTj.getVisibility() == VISIBLE
                || labelManzhe.getVisibility() == VISIBLE
                || labelXg.getVisibility() == VISIBLE
                || labelLq.getVisibility() == VISIBLE
                || labelFl.getVisibility() == VISIBLE
                || labelRebate.getVisibility() == VISIBLE
                || labelDoubleTwelve.getVisibility() == VISIBLE;
    }
}
