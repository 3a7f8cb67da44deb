/*
 * Shows a list of group-buy product beans in a RecyclerView, optionally followed by one footer
 * row, with a live countdown to each product's begin time. Binding fills the row's text and
 * visibility from the bean. It then derives the current server time from the listener's time
 * string plus its offset and starts a CountDownHelper that ticks once a second. Each product
 * holder keeps its own timer: a rebind cancels the old one, detaching cancels and clears it, and
 * reattaching rebinds only when the field is empty.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.BuyTogetherBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.CountDownHelper;
import com.galvobex.widget.ProductImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BuyTogetherHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private Boolean footerEnabled;
    private List<BuyTogetherBean> beans;
    private HistoryItemListener listener;

    public BuyTogetherHistoryAdapter(Context context, List<BuyTogetherBean> beans, boolean footerEnabled, HistoryItemListener listener) {
        this.context = context;
        this.beans = beans;
        this.footerEnabled = footerEnabled;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer on, a null or empty list yields one row, which is the footer. Otherwise
        // the footer sits one past the last bean: with 3 beans, positions 0 to 2 are products and
        // position 3 is the footer.
        if (footerEnabled) {
            // 1024: 底部视图类型
            if (beans == null || beans.size() == 0) {
                return 1024;
            } else if (position == beans.size()) {
                return 1024;
            }
        }
        // Every other position falls back to the default type, which onCreateViewHolder treats as
        // a product row.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1024) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_buy_together_bottom, parent, false);
            return new BuyTogetherHistoryAdapter.BottomViewHolder(view);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_together_history, parent, false);
        // The listener is set once per created view and is given the item view, not a position, so
        // the receiver must work out which bean was tapped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onItemClick(itemView);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final BuyTogetherHistoryAdapter.ProductViewHolder productHolder = new BuyTogetherHistoryAdapter.ProductViewHolder(itemView);
        // Detaching stops the timer and nulls the field, so a reattached row has no countdown.
        // This listener rebinds it, but only when the field is null and the holder still has an
        // adapter position.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                int position = productHolder.getAdapterPosition();
                if (productHolder.countDownTimer == null && position != RecyclerView.NO_POSITION) {
                    onBindViewHolder(productHolder, position);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (productHolder.countDownTimer != null) {
                    productHolder.countDownTimer.cancel();
                    productHolder.countDownTimer = null;
                }
            }
        });
        return productHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BottomViewHolder) {
            return;
        }

        // Footer holders returned above, so position here indexes a real bean and must be below
        // beans.size().
        BuyTogetherBean bean = beans.get(position);
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ImageLoader2.loadProductAlt(context, bean.getApp_channel_ad_img(), holder.productImg);
        // A nonzero near-effect flag shows the closing label here and also turns the deadline text
        // red further down.
        if(bean.getIs_near_effect() == 0){
            holder.dateClose.setVisibility(View.GONE);
        }else{
            holder.dateClose.setVisibility(View.VISIBLE);
        }
        holder.productName.setText(bean.getProject_name());

        if (TextUtils.isEmpty(bean.getFactoryName())) {
            holder.tvFactoryName.setVisibility(View.GONE);
        } else {
            holder.tvFactoryName.setVisibility(View.VISIBLE);
            holder.tvFactoryName.setText(bean.getFactoryName());
        }

        if (TextUtils.isEmpty(bean.getSupplyName())) {
            holder.tvSupplyName.setVisibility(View.GONE);
        } else {
            holder.tvSupplyName.setVisibility(View.VISIBLE);
            holder.tvSupplyName.setText(bean.getSupplyName());
        }

        if (TextUtils.isEmpty(bean.getDead_line())) {
            holder.llDeadline.setVisibility(View.GONE);
        } else {
            holder.llDeadline.setVisibility(View.VISIBLE);
            holder.productDeadline.setText(bean.getDead_line());
            if(bean.getIs_near_effect()==0){
                holder.productDeadline.setTextColor(context.getResources().getColor(R.color.black));
            }else{
                holder.productDeadline.setTextColor(context.getResources().getColor(R.color.hot_red));
            }
        }

        if (TextUtils.isEmpty(bean.getUnit())) {
            holder.buyUnit.setVisibility(View.GONE);
        } else {
            holder.buyUnit.setVisibility(View.VISIBLE);
            // The label is built as prefix, unit, then unit name; unit "10" with name "箱" gives
            // "起订量10箱".
            holder.buyUnit.setText("起订量"  +bean.getUnit() + bean.getUnit_name());
        }

        if (TextUtils.isEmpty(bean.getSubscribe_num_per_client())) {
            holder.buyLimit.setVisibility(View.GONE);
        } else {
            holder.buyLimit.setVisibility(View.VISIBLE);
            holder.buyLimit.setText("最多认购" + bean.getSubscribe_num_per_client() + bean.getUnit_name() );
        }

        // The span covers characters 0 to 1, so only the first character of the formatted price
        // gets the red colour, 13dp size and bold weight.
        holder.price.setText(formatPrice(PriceFormatter.formatYuanTwoDecimals("" + bean.getSubscribe_price()), 0, 1, null));

        // Recycled holders can still carry a running timer from an earlier bean. Without this
        // cancel, two timers would write into the same countDown view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        final BuyTogetherHistoryAdapter.ProductViewHolder finalHolder = holder;
        Date begin;
        Date serverNowTime;
        try {
            // Both strings are parsed with the same pattern and the default time zone, so their
            // difference does not depend on the zone.
            final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            begin = fmt.parse(bean.getBegin_time());
            Date localTime = fmt.parse(listener.getServerTime());
            // The offset is in seconds and is scaled to milliseconds; an offset of 30 moves the
            // parsed server time forward by 30000 ms.
            long countDown = localTime.getTime()+listener.getServerTimeOffset()*1000;
            serverNowTime = new Date(Long.valueOf(countDown));
        } catch (Exception e) {
            e.printStackTrace();
            holder.countDown.setText("抢购未开始");
            return;
        }
        // The argument is the time left until the begin time, in milliseconds: a begin of 12:00:00
        // with server time 11:58:30 gives 90000.
        startCountDown(begin.getTime() - serverNowTime.getTime(), finalHolder);

    }

    @Override
    public int getItemCount() {
        if (footerEnabled) {
            // This count must match getItemViewType: beans plus one footer, or just the footer
            // when the list is null or empty.
            return beans != null && beans.size() != 0 ? beans.size() + 1 : 1;
        }
        // Without the footer, beans must be non-null.
        return beans.size();
    }

    private void startCountDown(long millisInFuture, final ProductViewHolder holder) {
        holder.countDownTimer = new CountDownHelper(millisInFuture, 1000, new CountDownHelper.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeLeft;
                // The milliseconds are split into days, hours, minutes and seconds, each padded to
                // two digits. For example, 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day.
                // That leaves 1 hour, 1 minute and 1 second, shown as "01 天 01:01:01". The day
                // part is left out when it is zero.
                long second = millisUntilFinished / 1000;
                long minus = second / 60;
                long hour = minus / 60;
                long day = hour / 24;
                String dayStr = day > 9 ? day + "" : "0" + day;
                hour = hour % 24;
                String hourStr = hour > 9 ? hour + "" : "0" + hour;
                minus = minus % 60;
                String minusStr = minus > 9 ? minus + "" : "0" + minus;
                second = second % 60;
                String secStr = second > 9 ? second + "" : "0" + second;
                timeLeft = (day == 0? "" : dayStr + " 天 ") + hourStr + ":" + minusStr + ":" + secStr;
                holder.countDown.setText("还剩 " + timeLeft + " 开始");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                // When the countdown finishes, the timer is cancelled and the listener is told.
                // The field is not cleared, so reattaching the view does not restart the
                // countdown.
                holder.countDownTimer.cancel();
                listener.onCountdownFinished();
            }
        });
        holder.countDownTimer.start();
    }

    /**
     * Sets a colour span and a 13dp size span over [start, end). A null or empty colour falls back
     * to #FF2D5C and also adds bold; a given colour stays regular weight. The indices must lie
     * within price, since setSpan rejects out-of-range bounds.
     */
    private SpannableStringBuilder formatPrice(String price, int start, int end, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(color) ? "#FF2D5C" : color)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TextUtils.isEmpty(color)) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The countDownTimer field belongs to this holder. startCountDown sets it, and rebinding or
     * detaching cancels it.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.countDown)
        TextView countDown;
        @BindView(R.id.productImg)
        ProductImageView productImg;
        @BindView(R.id.dateClose)
        TextView dateClose;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.tv_factory_name)
        TextView tvFactoryName;
        @BindView(R.id.tv_supply_name)
        TextView tvSupplyName;
        @BindView(R.id.ll_deadline)
        LinearLayout llDeadline;
        @BindView(R.id.productDeadline)
        TextView productDeadline;
        @BindView(R.id.buy_unit)
        TextView buyUnit;
        @BindView(R.id.buy_limit)
        TextView buyLimit;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.buy)
        TextView buy;
        CountDownHelper countDownTimer;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The footer has no bound fields, so its layout is shown as inflated and binding skips it.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * getServerTime must match the "yyyy-MM-dd HH:mm:ss" pattern, and getServerTimeOffset is in
     * seconds; both are read on every product bind.
     */
    public interface HistoryItemListener {
        void onItemClick(View view);

        void onCountdownFinished();

        String getServerTime();

        int getServerTimeOffset();
    }
}
