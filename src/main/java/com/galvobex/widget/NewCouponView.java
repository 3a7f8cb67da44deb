/*
 * Draws one coupon card from a CouponDto. It inflates a fixed layout once and binds its child
 * views, and each setCoupon call repaints the colors, tag, amount, threshold line, validity dates,
 * unusable reason and an expandable shop list. The int set through setMode picks the styling.
 * Modes 0, 11, 12 and 13 get type-colored cards with per-mode buttons, and any other mode gets a
 * grey card with status text for modes 1 and 3. Clicks are forwarded to the CouponClickListener
 * given to setListener, except shop items, which open ShopDetailActivity directly. Call setMode
 * before setCoupon because binding reads it.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galvobex.R;
import com.galvobex.adapter.NewCouponListAdapter;
import com.galvobex.adapter.NewCouponShopAdapter;
import com.galvobex.data.CouponDto;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Only per-bind data is kept in fields. Child views keep whatever a previous bind left on them
 * unless the current bind sets that property again.
 */
public class NewCouponView extends ConstraintLayout{

    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_denomination)
    TextView tvDenomination;
    @BindView(R.id.tv_limit_price_and_name)
    TextView tvLimitPriceAndName;
    @BindView(R.id.tv_begin_end)
    TextView tvBeginEnd;
    @BindView(R.id.tv_can_not_use_reason)
    TextView tvCanNotUseReason;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_limit_info)
    TextView tvLimitInfo;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_check_products)
    TextView tvCheckProducts;
    @BindView(R.id.check_order_coupon_item_cb)
    ImageView cb;
    @BindView(R.id.iv_coupon_bg)
    ImageView ivCouponBg;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;

    /**
     * A new adapter is built for the coupon's shop list on every bind.
     */
    private NewCouponShopAdapter shopAdapter;
    private NewCouponListAdapter.CouponClickListener listener;
    /**
     * Reassigned on every bind. The runnable posted by setExpandData reads this field when it
     * runs, so it sees the most recently assigned manager.
     */
    private FlexboxLayoutManager layoutManager;
    /**
     * Read during binding and also at click time by the root click listener. Changing it after a
     * bind therefore changes what the next card click does.
     */
    private int mode;
    /**
     * Copied from the coupon in bindCoupon just before setExpandData runs, which reads it from
     * here instead of from the coupon.
     */
    private String couponDescribe;

    public NewCouponView(Context context) {
        super(context);
        initView(context);
    }

    public NewCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as the root attaches the layout's children directly.
     * ButterKnife.bind must come after inflation so the bound ids exist. All three constructors go
     * through here.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.new_coupon_item_layout, this);
        ButterKnife.bind(this);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(NewCouponListAdapter.CouponClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is handed unchanged to the listener callbacks (onItemAction, onMoreClick,
     * onDeleteClick), so it should be the item's list position.
     */
    public void setCoupon(Context context, CouponDto coupon, int position){
        bindCoupon(context, coupon, position);
    }

    /**
     * Branches pick a background, tag background and text color resource id plus a tag label, and
     * all four are applied together afterwards. The ids start at 0 and the label starts empty.
     */
    private void bindCoupon(Context context, CouponDto coupon, int position) {
        String couponTag = "";
        int bgResId = 0, tagResId = 0, textColorId = 0;
        // Modes 0, 11, 12 and 13 use type colors and type-specific buttons first. Modes 12 and 11
        // then override parts of that result below.
        if (mode == 0 || mode == 12 || mode == 11 || mode == 13) {
            // Template type 0 is blue. Its tag is "自营券" when tempShopType is exactly "0",
            // otherwise "商家券", and the button is always shown.
            if (coupon.getTempType() == 0) {
                bgResId = R.drawable.new_coupon_blue_bg;
                tagResId = R.drawable.new_coupon_blue_tag_bg;
                textColorId = R.color.new_coupon_blue;
                couponTag = "0".equals(coupon.getTempShopType()) ? "自营券" : "商家券";
                tvCheckProducts.setVisibility(View.VISIBLE);
                // In mode 13, a coupon not yet received gets a solid "立即领取" button that only
                // reports onItemAction(position). The same rule repeats for types 1 and 2.
                if (mode == 13 && !coupon.isReceived()) {
                    tvCheckProducts.setTextColor(context.getResources().getColor(R.color.white));
                    tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_solid_blue_btn_bg);
                    tvCheckProducts.setText("立即领取");
                    tvCheckProducts.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(position);
                            }
                        }
                    });
                } else {
                    tvCheckProducts.setTextColor(context.getResources().getColor(R.color.new_coupon_blue));
                    tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_blue_btn_bg);
                    tvCheckProducts.setText("可用商品");
                    // Tracking fires only when a listener is set, just before
                    // onCouponChecked(false, coupon). false here versus true in the type 1 branch
                    // is what the callback receives.
                    tvCheckProducts.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                EventTracker.trackClickDiscount(false, false);
                                listener.onCouponChecked(false, coupon);
                            }
                        }
                    });
                }

            } else if (coupon.getTempType() == 1) {
                // Template type 1 is orange and always tagged "平台券". The button depends on
                // platformJumpType.
                bgResId = R.drawable.new_coupon_orange_bg;
                tagResId = R.drawable.new_coupon_orange_tag_bg;
                textColorId = R.color.new_coupon_orange;
                couponTag = "平台券";
                if (mode == 13 && !coupon.isReceived()) {
                    tvCheckProducts.setVisibility(View.VISIBLE);
                    tvCheckProducts.setTextColor(context.getResources().getColor(R.color.white));
                    tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_solid_orange_btn_bg);
                    tvCheckProducts.setText("立即领取");
                    tvCheckProducts.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(position);
                            }
                        }
                    });
                } else {
                    // Jump type 0 hides the button. Type 1 shows "可用商家" only when the shop list is
                    // non-empty, and type 2 shows "可用商品". Any other value leaves the button's
                    // visibility and text from earlier binds.
                    if (coupon.getPlatformJumpType() == 0) {
                        tvCheckProducts.setVisibility(View.GONE);
                    } else if (coupon.getPlatformJumpType() == 1) {
                        if (ListUtils.size(coupon.getCouponDtoShopList()) > 0) {
                            tvCheckProducts.setVisibility(View.VISIBLE);
                            tvCheckProducts.setTextColor(context.getResources().getColor(R.color.new_coupon_orange));
                            tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_orange_btn_bg);
                            tvCheckProducts.setText("可用商家");
                        } else {
                            tvCheckProducts.setVisibility(View.GONE);
                        }
                    } else if (coupon.getPlatformJumpType() == 2) {
                        tvCheckProducts.setVisibility(View.VISIBLE);
                        tvCheckProducts.setTextColor(context.getResources().getColor(R.color.new_coupon_orange));
                        tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_orange_btn_bg);
                        tvCheckProducts.setText("可用商品");
                    }
                    // This listener is attached even when the button is hidden. Jump type 1 opens
                    // more via onMoreClick(position), and every other jump type calls
                    // onCouponChecked(true, coupon).
                    tvCheckProducts.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (coupon.getPlatformJumpType() == 1) {
                                if (listener != null) {
                                    EventTracker.trackClickDiscount(true, true);
                                    listener.onMoreClick(position);
                                }
                            } else {
                                if (listener != null) {
                                    EventTracker.trackClickDiscount(true, false);
                                    listener.onCouponChecked(true, coupon);
                                }
                            }
                        }
                    });
                }
            } else if (coupon.getTempType() == 2) {
                // Template type 2 is blue and tagged "商品券". Its button appears only for the mode
                // 13 claim case.
                bgResId = R.drawable.new_coupon_blue_bg;
                tagResId = R.drawable.new_coupon_blue_tag_bg;
                textColorId = R.color.new_coupon_blue;
                couponTag = "商品券";
                if (mode == 13 && !coupon.isReceived()) {
                    tvCheckProducts.setVisibility(View.VISIBLE);
                    tvCheckProducts.setTextColor(context.getResources().getColor(R.color.white));
                    tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_solid_blue_btn_bg);
                    tvCheckProducts.setText("立即领取");
                    tvCheckProducts.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(position);
                            }
                        }
                    });
                } else {
                    tvCheckProducts.setVisibility(View.GONE);
                }
            }

            // Mode 12 shows the checkbox and hides the button whatever the type branch chose.
            // Selection is restored from isCheckCoupon, where 1 means selected.
            if(mode == 12){
                cb.setVisibility(View.VISIBLE);
                tvCheckProducts.setVisibility(View.GONE);
                cb.setSelected(coupon.getIsCheckCoupon() == 1);
            }

            // Mode 11 replaces the type colors with grey after the type branch ran, so the tag and
            // card turn grey. The button keeps its visibility and listener, and it is greyed only
            // when it already has text.
            if(mode == 11) {
                bgResId = R.drawable.new_coupon_grey_bg;
                tagResId = R.drawable.new_coupon_grey_tag_bg;
                textColorId = R.color.new_coupon_grey;
                cb.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(tvCheckProducts.getText())) {
                    tvCheckProducts.setTextColor(context.getResources().getColor(R.color.new_coupon_grey));
                    tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_grey_btn_bg);
                }
            }
        } else {
            // Every other mode is grey. Here type 0 is labeled "店铺券" rather than split by shop
            // type. The button is always visible, but its text is set only for mode 1 ("已使用") and
            // mode 3 ("已过期").
            textColorId = R.color.new_coupon_grey;
            bgResId = R.drawable.new_coupon_grey_bg;
            tagResId = R.drawable.new_coupon_grey_tag_bg;
            if (coupon.getTempType() == 0) {
                couponTag = "店铺券";
            } else if (coupon.getTempType() == 1) {
                couponTag = "平台券";
            } else if (coupon.getTempType() == 2) {
                couponTag = "商品券";
            }
            cb.setVisibility(View.GONE);
            tvCheckProducts.setVisibility(View.VISIBLE);
            tvCheckProducts.setTextColor(context.getResources().getColor(R.color.new_coupon_grey));
            tvCheckProducts.setBackgroundResource(R.drawable.new_coupon_grey_btn_bg);
            if (mode == 1) {
                tvCheckProducts.setText("已使用");
            } else if (mode == 3) {
                tvCheckProducts.setText("已过期");
            }
        }
        // All four styling values are applied in one place, whichever branch chose them.
        ivCouponBg.setBackgroundResource(bgResId);
        tvTag.setBackgroundResource(tagResId);
        tvTag.setTextColor(context.getResources().getColor(textColorId));
        tvTag.setText(couponTag);

        if (coupon.getDenomination() != null) {
            // The BigDecimal goes through its string form into a double for formatPlain. The
            // amount stays black only in modes 0, 12 and 13, so mode 11 shows it grey.
            tvDenomination.setText(PriceFormatter.formatPlain(Double.parseDouble(coupon.getDenomination().toString())));
            tvDenomination.setTextColor(context.getResources().getColor(mode == 0 || mode == 12 || mode == 13 ? R.color.new_shop_black : R.color.new_coupon_grey));
            tvRmb.setTextColor(context.getResources().getColor(mode == 0 || mode == 12 || mode == 13 ? R.color.new_shop_black : R.color.new_coupon_grey));
            tvRmb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (coupon.getLimitprice() != null) {
            String name = "";
            // The name depends on the type. Type 2 joins the description and enterprise name with
            // "-". An empty name switches to the template that takes only the price.
            if (coupon.getTempType() == 0) {
                name = coupon.getTempEnterpriseName();
            } else if (coupon.getTempType() == 1) {
                name = coupon.getPlatformCouponName();
            } else if (coupon.getTempType() == 2) {
                name = coupon.getCouponDescribe() + "-" + coupon.getTempEnterpriseName();
            }

            if(!TextUtils.isEmpty(name)) {
                tvLimitPriceAndName.setText(context.getString(R.string.new_coupon_list_item_limit, PriceFormatter.formatPlain(Double.parseDouble(coupon.getLimitprice().toString())), name));
            }else{
                tvLimitPriceAndName.setText(context.getString(R.string.new_coupon_list_item_limit_fix, PriceFormatter.formatPlain(Double.parseDouble(coupon.getLimitprice().toString()))));
            }
            tvLimitPriceAndName.setTextColor(context.getResources().getColor(mode == 0 || mode == 12 || mode == 13 ? R.color.new_shop_black : R.color.new_coupon_grey));
            tvLimitPriceAndName.setVisibility(VISIBLE);
        } else {
            tvLimitPriceAndName.setVisibility(GONE);
        }

        // Mode 13 prefers begindate/endDate and falls back to couponStartTime/couponEndTime. Each
        // value keeps only the text before its first space. The view stays visible even when
        // neither pair exists.
        if (mode == 13) {
            tvBeginEnd.setVisibility(View.VISIBLE);
            tvBeginEnd.setTextColor(context.getResources().getColor(R.color.new_shop_black));
            if (!TextUtils.isEmpty(coupon.getBegindate()) && !TextUtils.isEmpty(coupon.getEndDate())) {
                tvBeginEnd.setText(context.getString(R.string.new_coupon_list_item_time, coupon.getBegindate().split(" ")[0], coupon.getEndDate().split(" ")[0]));
            } else if(!TextUtils.isEmpty(coupon.getCouponStartTime()) && !TextUtils.isEmpty(coupon.getCouponEndTime())){
                tvBeginEnd.setText(context.getString(R.string.new_coupon_list_item_time, coupon.getCouponStartTime().split(" ")[0], coupon.getCouponEndTime().split(" ")[0]));
            } else {
                // The free-form time text is used only for unreceived coupons. Otherwise the view
                // keeps whatever text an earlier bind set.
                if(!TextUtils.isEmpty(coupon.getCouponTimeText()) && !coupon.isReceived()) {
                    tvBeginEnd.setText(coupon.getCouponTimeText());
                }
            }
        }else {
            if (!TextUtils.isEmpty(coupon.getBegindate()) && !TextUtils.isEmpty(coupon.getEndDate())) {
                // Other modes normalize both dates through formatDate, and the view is hidden when
                // either one is empty.
                tvBeginEnd.setText(context.getString(R.string.new_coupon_list_item_time, formatDate(coupon.getBegindate()), formatDate(coupon.getEndDate())));
                tvBeginEnd.setTextColor(context.getResources().getColor(mode == 0 || mode == 12 ? R.color.t16_color : R.color.new_coupon_grey));
                tvBeginEnd.setVisibility(View.VISIBLE);
            } else {
                tvBeginEnd.setVisibility(View.GONE);
            }
        }

        // This runs after both branches above; mode 13 keeps the black date color set above.
        tvBeginEnd.setTextColor(context.getResources().getColor(mode == 13 ? R.color.new_shop_black : mode == 0 || mode == 12 ? R.color.t16_color : R.color.new_coupon_grey));
        // Hidden by default on each bind. It is shown only in mode 11 when the coupon has a
        // non-empty reason.
        tvCanNotUseReason.setVisibility(View.GONE);
        if (mode == 11 && !TextUtils.isEmpty(coupon.getNoCheckReason())) {
            tvCanNotUseReason.setVisibility(View.VISIBLE);
            tvCanNotUseReason.setText(coupon.getNoCheckReason());
            if (coupon.getLessMoneyStyleType() != null && coupon.getLessMoneyStyleType() == 1) {
                // This writes the "1." prefix back into the coupon itself, so rebinding the same
                // coupon does not add it twice. The plain text is set again after the prefix, so
                // the prefixed text shows whether or not the span is applied.
                if (!coupon.getNoCheckReason().startsWith("1.")) {
                    coupon.setNoCheckReason("1." + coupon.getNoCheckReason());
                }
                tvCanNotUseReason.setText(coupon.getNoCheckReason());
                if (!TextUtils.isEmpty(coupon.getUseProductPrice())) {
                    // Highlight the missing amount (limit minus current product price) in the reason text
                    String price1 = PriceFormatter.formatTwoDecimals(String.valueOf(coupon.getLimitprice().subtract(new BigDecimal(Double.parseDouble(coupon.getUseProductPrice())))));
                    // The span is added only when the formatted shortfall appears verbatim. It
                    // covers the first occurrence from index to index plus its length.
                    if (coupon.getNoCheckReason().contains(price1)) {
                        int index = coupon.getNoCheckReason().indexOf(price1);
                        SpannableString spannableString = new SpannableString(coupon.getNoCheckReason());
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.hot_red));
                        spannableString.setSpan(foregroundColorSpan, index, price1.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvCanNotUseReason.setText(spannableString);
                    }
                }
            }

        }

        couponDescribe = coupon.getCouponDescribe();
        llDesc.setVisibility(TextUtils.isEmpty(couponDescribe) ? View.GONE : View.VISIBLE);
        // Tapping the description row uses the same onMoreClick(position) callback as the type 1
        // "可用商家" button.
        llDesc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(position);
                }
            }
        });
        // The description is colored only in modes 0 and 12. Mode 13 gets grey here, unlike the
        // amount and threshold.
        tvDesc.setTextColor(context.getResources().getColor(mode == 0 || mode == 12 ? R.color.t16_color : R.color.new_coupon_grey));
        // Shop taps bypass the listener. They start ShopDetailActivity from the bound context,
        // with the tapped shop's enterprise id under "enterprise_id".
        shopAdapter = new NewCouponShopAdapter(context, coupon.getCouponDtoShopList(), new NewCouponShopAdapter.ShopClickListener() {
            @Override
            public void onShopClick(int position) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", coupon.getCouponDtoShopList().get(position).getTempEnterpriseId());
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(shopAdapter);
        // Nested scrolling is off so this inner list does not scroll on its own. Its height is set
        // explicitly in setExpandData instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);
        // A fresh manager is configured and attached on every bind, before setExpandData runs,
        // because its posted runnable reads this manager.
        layoutManager = new FlexboxLayoutManager(context);
        layoutManager.f(0);
        layoutManager.n(0);
        recyclerView.setLayoutManager(layoutManager);
        // Must run after couponDescribe is assigned and the layout manager is attached, since it
        // reads both.
        setExpandData(coupon);
        tvLimitInfo.setTextColor(context.getResources().getColor(mode == 0 || mode == 12 ? R.color.t16_color : R.color.new_coupon_grey));
        // Tapping the expand row reports onDeleteClick(position).
        llExpand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });
        // Card taps act only in mode 12 with a listener set. The new selection is written back
        // into the coupon so a rebind shows it, and it is reported with the coupon code.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && mode == 12) {
                    boolean isSelected = !cb.isSelected();
                    cb.setSelected(isSelected);
                    coupon.setIsCheckCoupon(isSelected ? 1 : 0);
                    listener.onCodeChecked(isSelected, coupon.getCouponCode());
                }
            }
        });
    }

    /**
     * The collapsed state hides the limit info, shop list and expand row and shows a down arrow.
     * The expanded state shows the description, an up arrow and, if there are shops, the list.
     */
    private void setExpandData(final CouponDto coupon){
        if(coupon.isExpand()) {
            tvLimitInfo.setText(couponDescribe);
            tvLimitInfo.setVisibility(!TextUtils.isEmpty(couponDescribe) ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // A very large height is set before the post. The runnable replaces it with the
            // computed height once layout has happened.
            layoutParams.height = ScreenUtils.dp2px(getContext(), 20000);
            recyclerView.setLayoutParams(layoutParams);
            ivDesc.setImageResource(R.drawable.new_coupon_grey_arrow_up);
            if (ListUtils.size(coupon.getCouponDtoShopList()) > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // The expand row starts hidden, and the posted runnable decides whether to show
                // it.
                llExpand.setVisibility(View.GONE);
                // After layout, shrink the list to the number of flex lines (at most 3 unless expanded)
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        // The count is the size of the list from layoutManager.c(), capped at 3
                        // unless the whole list is expanded. For example, a size of 5 with the
                        // list collapsed gives count 3, which is 16 + 84 = 100 dp, and the expand
                        // row is shown. A size of 2 gives 72 dp.
                        int count = coupon.isListExpand() ? layoutManager.c().size() : Math.min(layoutManager.c().size(), 3);
                        layoutParams.height = ScreenUtils.dp2px(getContext(), 16 + count * 28);
                        recyclerView.setLayoutParams(layoutParams);
                        llExpand.setVisibility(layoutManager.c().size() > 3 && !coupon.isListExpand() ? View.VISIBLE : View.GONE);
                    }
                });
            }else{
                recyclerView.setVisibility(View.GONE);
                llExpand.setVisibility(View.GONE);
            }
        }else{
            tvLimitInfo.setVisibility(View.GONE);
            ivDesc.setImageResource(R.drawable.new_coupon_grey_arrow_down);
            recyclerView.setVisibility(View.GONE);
            llExpand.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null input returns "". A parse failure prints the stack trace and also returns "".
     * Otherwise the result is the date's leading yyyy-MM-dd part, because DateFormat.parse ignores
     * any text after the parsed prefix, such as a time.
     */
    private String formatDate(String time) {
        String dateTemp = "";
        if (TextUtils.isEmpty(time)) {
            return dateTemp;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(time);
            dateTemp = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTemp;
    }
}
