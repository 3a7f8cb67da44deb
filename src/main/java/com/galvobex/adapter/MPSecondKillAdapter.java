/*
 * Binds flash-sale product rows for a RecyclerView: each bind resets the row, fills image, tagged
 * name, expiry, maker, supplier and a price chosen by status, then looks up the product's cart
 * count and starts a per-row countdown. The countdown compares the product's start and end strings
 * with serverTime, which setServerTime must supply before binding, and CountDownHelper ticks each
 * second to show days, hours, minutes and seconds. When an upcoming item's timer finishes, it
 * starts a second timer toward the end time; an ended item reports to
 * ClickListener.onSecondKillEnd. Row clicks go to ClickListener and buy clicks go to CartListener,
 * and setCartAccount rebinds all rows so cart counts and timers refresh.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.MPSecondKillProductBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.CountDownHelper;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.TagTextView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MPSecondKillAdapter extends RecyclerView.Adapter {

    /**
     * Expected as two integers joined by '=', the first being the adapter position to mark; an
     * empty value means nothing is pending. ProductViewHolder.bind clears it after the matching
     * row binds, so it applies once.
     */
    private String pendingTarget = "";
    private Activity activity;
    private int mode;
    /**
     * The caller's list, held by reference; getItemCount treats null as empty, but
     * onBindViewHolder indexes it directly.
     */
    private List<MPSecondKillProductBean> products;
    /**
     * Cart counts per product; until setCartAccount supplies it, every row shows no count.
     */
    private CartAccountBean cartAccount;
    private CartListener cartListener;
    private ClickListener clickListener;

    /**
     * Static, so shared by every adapter instance: the holder last picked by pendingTarget, held
     * weakly so a discarded row can still be collected.
     */
    private static WeakReference<ProductViewHolder> pendingHolder;
    private boolean enabled = true;
    /**
     * Read once at construction; updateBuyVisibility uses this cached value, while the buy click
     * checks UserSession again.
     */
    private Boolean loggedIn = UserSession.isLoggedIn();

    /**
     * Server clock as epoch milliseconds in text; Long.valueOf in onBindViewHolder parses it, so a
     * null or non-numeric value sends every bind down the catch path.
     */
    private String serverTime;

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public MPSecondKillAdapter(Activity activity, int mode, List<MPSecondKillProductBean> products, ClickListener clickListener, CartListener cartListener) {
        this.activity = activity;
        this.mode = mode;
        this.products = products;
        this.clickListener = clickListener;
        this.cartListener = cartListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.mp_second_kill_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        // Order matters for logged-out users: this call hides buy, bind() below makes it visible
        // again, and the cart step calls updateBuyVisibility once more, so the row ends with buy
        // hidden.
        updateBuyVisibility(viewHolder, false);
        viewHolder.buyLayout.setVisibility(View.VISIBLE);
        viewHolder.priceLayout.setVisibility(View.VISIBLE);
        viewHolder.tv_cant_buy.setVisibility(View.GONE);
        MPSecondKillProductBean product = products.get(position);

        // A recycled holder may still carry the previous product's timer; cancelling it stops
        // stale ticks from writing into this row.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
        }

        // 图片
        ImageLoader2.loadProductAlt(activity, product.getImgPath(), viewHolder.productImg);

        // 商品名 + 规格
        String nameSpec = product.getProductName() + " " + product.getProductSpec();
        // Self-operated items get one tag: the warehouse short name as a shop-style tag when
        // present, otherwise a fixed label; other sellers get a fixed shop label with the last
        // flag false.
        List<String> tags = new ArrayList<>();
        if (product.getIsZiYingFlag() == 1) {
            // 自营
            if (TextUtils.isEmpty(product.getShortWarehouseName())) {
                // 没有分仓
                tags.add("自营");
                viewHolder.productNameTv.setTextWithTag(nameSpec, tags, true);
            } else {
                // 有分仓
                tags.add(product.getShortWarehouseName());
                viewHolder.productNameTv.setTextWithShopTag(nameSpec, tags, true);
            }
        } else {
            // 商家
            tags.add("商家");
            viewHolder.productNameTv.setTextWithShopTag(nameSpec, tags, false);
        }

        // 有效期
        if (TextUtils.isEmpty(product.getExpiryDate())) {
            viewHolder.expiryDate.setVisibility(View.GONE);
            viewHolder.ll_date.setVisibility(View.GONE);
        } else {
            viewHolder.expiryDate.setText(product.getExpiryDate());
            viewHolder.expiryDate.setVisibility(View.VISIBLE);
            viewHolder.ll_date.setVisibility(View.VISIBLE);
        }

        // 生产厂家
        viewHolder.producer_name_tv.setText(product.getFactoryName());
        // 供应商
        viewHolder.provider_name_tv.setText(product.getProductSupplyName());

        // 价格
        if (TextUtils.isEmpty(product.getSpecialPrice())) {
            viewHolder.marketPrice.setText("");
            viewHolder.marketPrice.setVisibility(View.GONE);
            if (product.getStatusDesc() == 0) {
                String price;
                if (TextUtils.isEmpty(product.getProductPrice())) {
                    price = "--";
                } else {
                    // productPrice must parse as a double here; nothing in this method catches a
                    // failure.
                    price = PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getProductPrice()));
                }
                viewHolder.price.setText(price);
                viewHolder.price.setTextSize(18);
                viewHolder.price.getPaint().setFakeBoldText(true);
                viewHolder.priceIcon.setVisibility(View.VISIBLE);

            } else if (product.getStatusDesc() == -6) {
                viewHolder.price.setText("--");
                viewHolder.price.setTextSize(18);
                viewHolder.price.getPaint().setFakeBoldText(true);
                viewHolder.priceIcon.setVisibility(View.VISIBLE);
            } else if (product.getStatusDesc() == -5) {
                String price;
                if (TextUtils.isEmpty(product.getProductPrice())) {
                    price = "--";
                } else {
                    price = PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(product.getProductPrice()));
                }
                viewHolder.price.setText(price);
                viewHolder.price.setTextSize(18);
                viewHolder.price.getPaint().setFakeBoldText(true);
                viewHolder.priceIcon.setVisibility(View.VISIBLE);
            } else if (product.getStatusDesc() == -1) {
                // Only this branch hides buyLayout and priceLayout and shows tv_cant_buy. Every
                // bind restores them first, so a recycled holder does not keep this layout.
                viewHolder.buyLayout.setVisibility(View.GONE);
                viewHolder.priceLayout.setVisibility(View.GONE);
                viewHolder.tv_cant_buy.setVisibility(View.VISIBLE);
            } else {
                String dealMsg = product.getStatusMsg();
                viewHolder.price.setText(dealMsg);
                viewHolder.price.setTextSize(14);
                viewHolder.price.getPaint().setFakeBoldText(false);
                viewHolder.priceIcon.setVisibility(View.GONE);
            }
        } else {
            //秒杀价格
            viewHolder.price.setText(PriceFormatter.formatTwoDecimals(product.getSpecialPrice()));
            viewHolder.price.setTextSize(18);
            viewHolder.price.getPaint().setFakeBoldText(true);
            viewHolder.priceIcon.setVisibility(View.VISIBLE);
            //原价
            viewHolder.marketPrice.setText("¥" + PriceFormatter.formatTwoDecimals(product.getProductPrice()));
            viewHolder.marketPrice.setVisibility(View.VISIBLE);
            viewHolder.marketPrice.getPaint().setAntiAlias(true);
            viewHolder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Runs after the price step and before the cart step; it stores the product and position
        // for clicks and may act on pendingTarget.
        viewHolder.bind(product, position);

        // 购物车
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            viewHolder.cartNum = findCartNum(cartAccount.getCartNumList(), product.getProductCode(), product.getProductSupplyId() + "");
            if (viewHolder.cartNum != null && viewHolder.cartNum.getBuyNum() > 0) {
                viewHolder.cart_num.setText(String.valueOf(viewHolder.cartNum.getBuyNum()));
                updateBuyVisibility(viewHolder, true);
            } else {
                viewHolder.cart_num.setText("0");
                updateBuyVisibility(viewHolder, false);
            }
        } else {
            viewHolder.cartNum = null;
            viewHolder.cart_num.setText("0");
            updateBuyVisibility(viewHolder, false);
        }

        if (viewHolder.cart_num.getText().toString().equals("0")) {
            viewHolder.cart_num.setVisibility(View.GONE);
        } else {
            viewHolder.cart_num.setVisibility(View.VISIBLE);
        }

        // 限时抢购
        long millisInFuture;
        int status; // 0未开始 1进行中 2结束
        Date upTime;
        Date downTime;

        Date currentTime;
        // serverTime and both time strings must parse. If any of them fails, the row shows the
        // in-progress text, hides the market price and returns with no timer running, since the
        // old timer was cancelled above.
        try {
            // The pattern is read in the device's default time zone and locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            upTime = formatter.parse(product.getUpTime());
            currentTime = new Date(Long.valueOf(serverTime));
            downTime = formatter.parse(product.getDownTime());

        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.countDown.setText("抢购进行中");
            viewHolder.marketPrice.setVisibility(View.GONE);
            return;
        }

        // 设置倒计时开始时间
        if (currentTime.before(upTime)) {
            // 即将开始
            millisInFuture = upTime.getTime() - currentTime.getTime();
            status = 0;
            viewHolder.buy.setEnabled(false);
            viewHolder.buy.setText("即将开始");
            viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.new_shop_gray));
        } else if (currentTime.before(downTime)) {
            status = 1;
            millisInFuture = downTime.getTime() - currentTime.getTime();
            viewHolder.buy.setEnabled(true);
            viewHolder.buy.setText("马上抢");
            viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            status = 2;
            millisInFuture = 0;
            viewHolder.buy.setEnabled(false);
            viewHolder.buy.setText("已结束");
            viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.new_shop_gray));
            // Called on every bind of an ended row, so the listener can hear about the same
            // product many times.
            clickListener.onSecondKillEnd(product.getId());
        }
        // The millisecond value is passed on raw; startCountDown reduces it by CartListener's
        // offset.
        startCountDown(product, status, millisInFuture, viewHolder, upTime, currentTime, downTime);
    }


    /**
     * Creates and starts a one-second CountDownHelper for the row and stores it in the holder,
     * replacing any previous reference. The Dates are kept so onFinish can chain the start phase
     * into the end phase.
     */
    private void startCountDown(final MPSecondKillProductBean product, final int status, long millisInFuture, final ProductViewHolder viewHolder, final Date upTime, final Date currentTime, final Date downTime) {
        // 倒计时
        int timeOffset = cartListener.getTimeOffset();
        viewHolder.countDownTimer = new CountDownHelper(millisInFuture - timeOffset * 1000, 1000, new CountDownHelper.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into days, hours, minutes and seconds, padding each to
                // two digits; days appear only when non-zero. Example: 90,061,000 ms gives 90,061
                // s, 1,501 min and 25 h, shown as 01 天 01:01:01.
                long totalSeconds = millisUntilFinished / 1000;
                long totalMinutes = totalSeconds / 60;

                long totalHours = totalMinutes / 60;
                final long day = totalHours / 24;
                String dayForDisplay = day > 9 ? day + "" : "0" + day;

                final long hour = totalHours % 24;
                String hourForDisplay = hour > 9 ? hour + "" : "0" + hour;

                final long minute = totalMinutes % 60;
                String minuteForDisplay = minute > 9 ? minute + "" : "0" + minute;

                final long second = totalSeconds % 60;
                String secondForDisplay = second > 9 ? second + "" : "0" + second;

                String dayDiff = day == 0 ? "" : dayForDisplay + " 天 ";
                String hourDiff = hourForDisplay;
                String minuteDiff = minuteForDisplay;
                String secondDiff = secondForDisplay;
                String countDownText = dayDiff + hourDiff + ":" + minuteDiff + ":" + secondDiff;
                // status is fixed when the timer is created, so the label says start or end for
                // the whole run.
                if (status == 0) {
                    // 将要开始
                    viewHolder.countDown.setText("还剩 " + countDownText + " 开始");
                } else if (status == 1) {
                    // 正在继续
                    viewHolder.countDown.setText("还剩 " + countDownText + " 结束");
                } else {
                    // 结束
                    viewHolder.countDown.setText("已结束");
                }
            }

            @Override
            public void onFinish() {
                // The upcoming phase turns into the running phase: a new status-1 timer replaces
                // this one in the holder, and buy is enabled.
                if (status == 0) {
                    // 开始计算结束
                    viewHolder.countDownTimer.cancel();
                    // Counts from the server time captured at bind, like the first countdown;
                    // startCountDown subtracts the seconds elapsed since then, so the timer ends
                    // at downTime.
                    long millisInFuture = downTime.getTime() - currentTime.getTime();
                    startCountDown(product, 1, millisInFuture, viewHolder, upTime, currentTime, downTime);
                    // 执行开始的事件

                    viewHolder.buy.setEnabled(true);
                    viewHolder.buy.setText("抢购");
                    // The same cart lookup as in binding, re-read from the current cartAccount. A
                    // row already in the cart gets gray buy text; all others get white.
                    if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                        viewHolder.cartNum = findCartNum(cartAccount.getCartNumList(), product.getProductCode(), product.getProductSupplyId() + "");
                        if (viewHolder.cartNum != null && viewHolder.cartNum.getBuyNum() > 0) {
                            updateBuyVisibility(viewHolder, true);
                            viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.new_shop_gray));
                        } else {
                            updateBuyVisibility(viewHolder, false);
                            viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.white));
                        }

                    } else {
                        viewHolder.cartNum = null;
                        updateBuyVisibility(viewHolder, false);
                        viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.white));
                    }

                } else if (status == 1) {
                    // 计时结束
                    viewHolder.countDownTimer.cancel();
                    // The end phase has finished: the row is locked as ended, and buy is forced
                    // visible even where updateBuyVisibility had hidden it.
                    viewHolder.countDown.setText("已结束");
                    viewHolder.buy.setEnabled(false);
                    viewHolder.buy.setText("已结束");
                    viewHolder.buy.setTextColor(activity.getResources().getColor(R.color.new_shop_gray));
                    viewHolder.buy.setVisibility(View.VISIBLE);
                    clickListener.onSecondKillEnd(product.getId());
                } else {
                    //执行结束
                    clickListener.onSecondKillEnd(product.getId());
                }
            }

            @Override
            public void onCancel() {

            }
        });
        viewHolder.countDownTimer.start();
    }

    /**
     * Replaces the cart data and rebinds every row, which also cancels and restarts each bound
     * row's countdown.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Returns the first entry whose spuCode and supplyId equal the given values. Returns null when
     * either key is empty, when the list is empty, or when nothing matches.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList, String productCode, String productSupplyId) {
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productSupplyId)
                || ListUtils.size(cartNumList) <= 0) {
            return null;
        }

        for (CartNumBean cartNumBean : cartNumList) {
            if (productCode.equals(cartNumBean.getSpuCode()) && productSupplyId.equals(cartNumBean.getSupplyId())) {
                return cartNumBean;
            }
        }
        return null;
    }

    /**
     * Only the login state cached at construction decides the outcome: when logged out, buy is set
     * INVISIBLE; when logged in, buy is left as it is.
     */
    private void updateBuyVisibility(ProductViewHolder viewHolder, boolean visible) {
        if (!loggedIn) {
            viewHolder.buy.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds one row's views, bound by ButterKnife, plus the product, bind position, matched cart
     * entry and running timer that the click handler and countdown callbacks use.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.countDown)
        TextView countDown;
        @BindView(R.id.productImg)
        ProductImageView productImg;
        @BindView(R.id.productName)
        TagTextView productNameTv;
        @BindView(R.id.expiryDate)
        TextView expiryDate;
        @BindView(R.id.producer_name_tv)
        TextView producer_name_tv;
        @BindView(R.id.provider_name_tv)
        TextView provider_name_tv;
        @BindView(R.id.priceIcon)
        TextView priceIcon;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.marketPrice)
        TextView marketPrice;
        @BindView(R.id.priceLayout)
        LinearLayout priceLayout;
        @BindView(R.id.buy)
        TextView buy;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.ll_date)
        LinearLayout ll_date;
        @BindView(R.id.buyLayout)
        RelativeLayout buyLayout;
        @BindView(R.id.tv_cant_buy)
        TextView tv_cant_buy;

        private MPSecondKillProductBean product;

        private int position;

        private CartNumBean cartNum;

        /**
         * Set by startCountDown; cancelled at the next bind or when a phase finishes.
         */
        CountDownHelper countDownTimer;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // The annotated fields are filled first, so the two click listeners attach to the
            // bound buy and row views.
            ButterKnife.bind(this, itemView);
            buy.setOnClickListener(this);
            itemLayout.setOnClickListener(this);
        }

        /**
         * Records what the click handler needs, resets the image type, makes buy visible, and
         * applies pendingTarget when this row is the pending one.
         */
        private void bind(MPSecondKillProductBean product, int position) {
            this.product = product;
            this.position = position;
            productImg.setProductType(0);
            if (buy.getVisibility() != View.VISIBLE) {
                buy.setVisibility(View.VISIBLE);
            }
            // pendingTarget must be two integers joined by '=', because both halves go through
            // Integer.parseInt and any other text throws. When the first half equals this
            // position, the previous pending holder is passed to updateBuyVisibility, this holder
            // takes its place, and the target is cleared.
            if (!TextUtils.isEmpty(pendingTarget)) {
                final int pendingPosition = Integer.parseInt(pendingTarget.split("=")[0]);
                Integer.parseInt(pendingTarget.split("=")[1]);
                if (position == pendingPosition) {
                    if (pendingHolder != null && pendingHolder.get() != null) {
                        updateBuyVisibility(pendingHolder.get(), false);
                    }
                    pendingHolder = new WeakReference<>(this);
                    updateBuyVisibility(this, true);
                    pendingTarget = "";

                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Only the row and buy views get this listener, in the constructor.
            switch (v.getId()) {
                case R.id.add_cart_sub_btn:
                case R.id.add_cart_add_btn:
                    break;
                case R.id.itemLayout:
                    // getAdapterPosition gives the row's current position, unlike the position
                    // stored at bind that the buy path passes on.
                    clickListener.onItemClick(getAdapterPosition());
                    break;
                case R.id.buy:
                    // The login state is checked fresh here, not from the cached flag. The trace
                    // exit calls are repeated before return so that each enter call is matched.
                    if (!UserSession.isLoggedIn()) {
                        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 0);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // 防误操作
                    if (cartListener != null && ClickUtils.isValidClick()) {
                        String quantityStr = cart_num.getText().toString().trim();

                        if (StringUtils.isBlank(quantityStr)) {
                            quantityStr = "0";
                        }
                        cartListener.onCartChanged(Integer.parseInt(quantityStr), product, cartNum, productImg, position, true);

                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * onSecondKillEnd receives the product id when a row is bound after its end or when its end
     * timer finishes, so it can arrive more than once per product.
     */
    public interface ClickListener {
        void onItemClick(int position);

        void onSecondKillEnd(int productId);
    }

    /**
     * getTimeOffset returns seconds that shorten every countdown; the attach and detach hooks
     * below make the pause and resume calls.
     */
    public interface CartListener {
        void pauseCountDowns();

        void onCartChanged(int quantity, MPSecondKillProductBean product, CartNumBean cartNum, ImageView productImg, int position, boolean isAnimate);

        void resumeCountDowns();

        int getTimeOffset();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Every attach of any row asks the listener to resume countdowns.
        if (cartListener != null) {
            cartListener.resumeCountDowns();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Every holder this adapter creates is a ProductViewHolder, so detaching one returns here,
        // and pauseCountDowns runs only for other holder types.
        if (holder instanceof ProductViewHolder) {
            return;
        }
        if (cartListener != null) {
            cartListener.pauseCountDowns();
        }

    }
}
