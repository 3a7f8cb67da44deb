/*
 * Shows the winning coupon of a live lottery. The caller passes the prize and coupon through
 * setData before showing. onCreate then inflates the layout, and bindData fills in the type,
 * spending threshold, validity period, face value and the usable-products entry from the coupon.
 * Tapping that entry logs a click event with the source page and opens the shop coupon page with
 * the coupon's identifiers.
 */
package com.galvobex.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.live.api.bean.LiveCouponBean;
import com.galvobex.mvp.ui.ShopDetailCouponActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.PriceFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

/**
 * 直播-抽奖-中奖弹出框
 */
public class PrizeSuccessDialog extends Dialog {

    private Context context;
    private String sourcePage;
    private ImageView closeButton;
    private TextView descText;
    private TextView checkButton;
    private LinearLayout checkLayout;
    private String prizeName;
    private LiveCouponBean coupon;
    private TextView typeText;
    private AutofitTextView explainText;
    private AutofitTextView timeText;
    private AutofitTextView priceText;
    /**
     * Coupon begin and end dates must follow this pattern to get the dated validity text; each
     * dialog keeps its own formatter instance.
     */
    private String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
    private SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.CHINA);

    /**
     * sourcePage is used only as the page field of the tracking event sent when the check entry is
     * tapped.
     */
    public PrizeSuccessDialog(@NonNull Context context,String sourcePage) {
        super(context, R.style.ShowDialog);
        this.context = context;
        this.sourcePage = sourcePage;
    }

    /**
     * Must run before the dialog is first shown, since bindData reads the coupon without a null
     * check during onCreate.
     */
    public void setData(String prizeName, LiveCouponBean coupon) {
        this.prizeName = prizeName;
        this.coupon = coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.live_draw_prize_success_dialog, null);
        setContentView(view);

        closeButton = view.findViewById(R.id.iv_close);
        descText = view.findViewById(R.id.tv_desc);
        typeText = view.findViewById(R.id.shop_detail_coupon_item_type);
        explainText = view.findViewById(R.id.shop_detail_coupon_item_explain);
        timeText = view.findViewById(R.id.shop_detail_coupon_item_time);
        priceText = view.findViewById(R.id.shop_detail_coupon_price);
        checkButton = view.findViewById(R.id.tv_check_coupon);
        checkLayout = view.findViewById(R.id.ll_check_coupon);

        bindData();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackFloorClick(false, sourcePage, "", "", "", "S9603", "口令红包", "", "I9606", "可用商品", "", "", "", "", "", "", "", "");
                // Uses the coupon captured by setData; the threshold and face value are passed on
                // as the coupon's raw strings.
                Intent intent = new Intent(context, ShopDetailCouponActivity.class);
                intent.putExtra("enterpriseId", coupon.getEnterpriseId());
                intent.putExtra("templateCode", coupon.getTemplateCode());
                intent.putExtra("couponCode", coupon.getCouponCode());
                intent.putExtra("limitPrice", coupon.getLimitprice());
                intent.putExtra("denomination", coupon.getDenomination());
                intent.putExtra("isLive", true);
                context.startActivity(intent);
            }
        });
    }

    private void bindData() {
        typeText.setText(getCouponTypeText());
        // The threshold string is parsed to a double for formatting, so limitprice must be
        // numeric; an empty or non-numeric value throws NumberFormatException here.
        explainText.setText(context.getResources().getString(R.string.coupon_list_item_limit, PriceFormatter.formatPlain(Double.parseDouble(coupon.getLimitprice()))));

        //优惠券时间描述
        if (hasValidityDate()) {
            // Both strings start empty, so if either date fails to parse, the template is filled
            // with blanks rather than partial text.
            String strStartDate = "";
            String strEndDate = "";

            try {
                Date dateStart = dateFormat.parse(coupon.getBegindate());
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(dateStart);

                Date dateEnd = dateFormat.parse(coupon.getEndDate());
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.setTime(dateEnd);

                // Calendar months start at zero, hence the +1. The start shows year.month.day
                // while the end shows only month.day, with no zero padding.
                strStartDate = calendarStart.get(Calendar.YEAR) + "." + (calendarStart.get(Calendar.MONTH) + 1) + "." + calendarStart.get(Calendar.DAY_OF_MONTH);
                strEndDate = (calendarEnd.get(Calendar.MONTH) + 1) + "." + calendarEnd.get(Calendar.DAY_OF_MONTH);

            } catch (Exception e) {
                e.printStackTrace();
            }

            timeText.setText(context.getString(R.string.new_coupon_list_item_date, strStartDate, strEndDate));
        } else {
            // Without both dates, the coupon's own time text is shown as it is.
            timeText.setText(coupon.getCouponTimeText());
        }

        // The face value is parsed and formatted twice: once for the description sentence, and
        // once, prefixed with the yuan sign and a space, for the large price label.
        descText.setText(context.getString(R.string.live_draw_prize_success_desc, PriceFormatter.formatPlain(Double.parseDouble(coupon.getDenomination()))));
        priceText.setText(buildPriceSpan("¥ " + PriceFormatter.formatPlain(Double.parseDouble(coupon.getDenomination()))));
        //tempType为0时显示查看入口
        if (coupon.getTempType() == 0) {
            checkLayout.setVisibility(View.VISIBLE);
        } else {
            checkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 构建价格字符串，首字符使用13dp字号
     */
    private SpannableStringBuilder buildPriceSpan(String price) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(price);

        // The true flag makes 13 a dp size. For "¥ 20", only the "¥" at index 0 gets it, and the
        // rest keeps the TextView's size.
        AbsoluteSizeSpan sizeSpan13 = new AbsoluteSizeSpan(13, true);
        ssb.setSpan(sizeSpan13, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * 获取优惠券类型
     */
    private String getCouponTypeText() {
        // Checks run in order: tempType 1 gives platform and 2 gives product. Any other value,
        // including 0, falls to the store branch, where isLimitProduct 0 picks the plain store
        // label and any other value picks the store-product label.
        if (isPlatformCoupon()) {
            return context.getString(R.string.coupon_type_platform);
        } else if (isProductCoupon()) {
            return context.getString(R.string.coupon_type_product);
        } else {
            if (coupon.getIsLimitProduct() == 0) {
                return context.getString(R.string.coupon_type_store);
            } else {
                return context.getString(R.string.coupon_type_store_product);
            }
        }
    }

    /**
     * 判断优惠券是否是平台优惠券
     */
    private boolean isPlatformCoupon() {
        return coupon.getTempType() == 1;
    }

    /**
     * 判断优惠券是否是商品优惠券
     */
    private boolean isProductCoupon() {
        return coupon.getTempType() == 2;
    }

    /**
     * 是否有优惠券生效时间
     */
    private boolean hasValidityDate() {
        // Both dates must be non-empty; a coupon with only one of them falls back to its own time
        // text.
        return !TextUtils.isEmpty(coupon.getEndDate()) && !TextUtils.isEmpty(coupon.getBegindate());
    }
}
