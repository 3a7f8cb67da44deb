/*
 * Shows a countdown as zero-padded day, hour, minute and second fields inside an inflated layout.
 * Construction reads styling from XML attributes or fixed defaults, inflates
 * count_down_timer_view, and then refreshViews collects the number and separator views that should
 * show and styles them. start runs a CountDownTimer that ticks once per second and writes the
 * remaining time, split into fields, into the four number views. cancel and the finished flag
 * decide whether a later start may replace the running timer, and setShowDayFlag switches days on
 * or off after construction.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 自定义一个倒计时控件,暂时支持日,时,分,秒
 */
public class CountDownTimerView extends LinearLayout {
    private Context context;
    private TypedArray typedArray;
    private AutofitTextView dayView;
    private AutofitTextView dayIntervalView;
    private AutofitTextView hourView;
    private AutofitTextView hourIntervalView;
    private AutofitTextView minView;
    private AutofitTextView minIntervalView;
    private AutofitTextView secView;
    //是否显示小时,默认显示
    private boolean showHour;
    //是否显示分钟,默认显示
    private boolean showMinute;
    //分隔符
    private String separator;
    private CountDownTimer timer;
    private OnFinishListener finishListener;
    //间隔文字颜色
    private int numberColor;
    //间隔padding
    private int intervalPadding;
    //间隔文字大小
    private float intervalTextSize;
    //数字背景
    private int numberBackground;
    //数字文字颜色
    private int numberTextColor;
    //数字大小
    private float numberTextSize;
    /**
     * Filled by collectViews in display order. It is only ever appended to, so entries from
     * earlier refreshes stay.
     */
    private List<AutofitTextView> numberViews = new ArrayList<>();
    /**
     * Separators to style. The last separator, minIntervalView, sits before secView, so there is
     * one fewer separator than number views.
     */
    private List<AutofitTextView> intervalViews = new ArrayList<>();
    /**
     * Set true by the timer's onFinish. start uses it to tell whether the running timer may be replaced.
     */
    private boolean finished = false;
    //展示天
    private boolean showDay;

    public CountDownTimerView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Resolves every style value first and then inflates and looks up the views, because
     * refreshViews needs both. The else branch sets the same defaults as the attribute fallbacks,
     * apart from showDay.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        //加载自定义的一些属性
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerView);
            showDay = typedArray.getBoolean(R.styleable.CountDownTimerView_showDay, false);
            showHour = typedArray.getBoolean(R.styleable.CountDownTimerView_showHour, true);
            showMinute = typedArray.getBoolean(R.styleable.CountDownTimerView_showMinute, true);
            separator = typedArray.getString(R.styleable.CountDownTimerView_separator);
            // A null or empty separator falls back to a colon.
            separator = TextUtils.isEmpty(separator) ? ":" : separator;
            numberColor = typedArray.getInt(R.styleable.CountDownTimerView_numberColor, Color.parseColor("#FF2D5C"));
            // getDimension returns pixels as a float and the cast truncates it; the default is 2dp
            // converted by ScreenUtils.
            intervalPadding = (int) typedArray.getDimension(R.styleable.CountDownTimerView_intervalPadding, ScreenUtils.dp2px(context, 2));
            intervalTextSize = typedArray.getInteger(R.styleable.CountDownTimerView_intervalTextSize, 12);
            numberBackground = typedArray.getResourceId(R.styleable.CountDownTimerView_numberBackground, R.drawable.count_down_timer_view_default_bg);
            numberTextColor = typedArray.getInt(R.styleable.CountDownTimerView_numberTextColor, Color.parseColor("#FFFFFF"));
            numberTextSize = typedArray.getInteger(R.styleable.CountDownTimerView_numberTextSize, 12);
            // After recycling, the typedArray field still points at the recycled array, so it must
            // not be read again.
            typedArray.recycle();
        } else {
            showHour = true;
            showMinute = true;
            separator = ":";
            numberColor = Color.parseColor("#FF2D5C");
            intervalPadding = ScreenUtils.dp2px(context, 2);
            intervalTextSize = 12;
            numberBackground = R.drawable.count_down_timer_view_default_bg;
            numberTextColor = Color.parseColor("#FFFFFF");
            numberTextSize = 12;
        }
        this.context = context;
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.count_down_timer_view, this);
        dayView = findViewById(R.id.count_down_timer_view_day);
        dayIntervalView = findViewById(R.id.count_down_timer_view_day_interval);
        hourView = findViewById(R.id.count_down_timer_view_hour);
        hourIntervalView = findViewById(R.id.count_down_timer_view_hour_interval);
        minView = findViewById(R.id.count_down_timer_view_min);
        minIntervalView = findViewById(R.id.count_down_timer_view_min_interval);
        secView = findViewById(R.id.count_down_timer_view_sec);
        refreshViews();
    }

    /**
     * 设置是否显示天
     *
     * @param showDay
     */
    public void setShowDayFlag(boolean showDay) {
        this.showDay = showDay;
        // Only intervalViews is cleared before the refresh; numberViews keeps its earlier entries
        // and gets new ones appended.
        intervalViews.clear();
        refreshViews();
        // Runs after refreshViews because applyIntervalStyle writes the separator into every
        // collected interval view and would overwrite this label. Turning showDay off later hides
        // the day views but leaves the 天 text on them.
        if (showDay) {
            dayIntervalView.setText("天");
            dayIntervalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            dayIntervalView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private void refreshViews() {
        collectViews();
        applyIntervalStyle();
        applyNumberStyle();
    }


    private void collectViews() {
        // The day views are made visible when showDay is true and hidden when it is false.
        if (showDay) {
            dayView.setVisibility(VISIBLE);
            dayIntervalView.setVisibility(VISIBLE);
            numberViews.add(dayView);
            intervalViews.add(dayIntervalView);
        } else {
            dayView.setVisibility(GONE);
            dayIntervalView.setVisibility(GONE);
        }
        // Hour views are hidden when showHour is false but are never explicitly shown, so they
        // rely on the layout's initial visibility. Minutes and seconds are always added.
        if (showHour) {
            numberViews.add(hourView);
            intervalViews.add(hourIntervalView);
        } else {
            hourView.setVisibility(GONE);
            hourIntervalView.setVisibility(GONE);
        }
        numberViews.add(minView);
        numberViews.add(secView);
        intervalViews.add(minIntervalView);
    }

    private void applyNumberStyle() {
        for (AutofitTextView numberView : numberViews) {
            numberView.setBackgroundResource(numberBackground);
            numberView.setTextColor(numberTextColor);
            numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, numberTextSize);
        }
    }

    private void applyIntervalStyle() {
        for (AutofitTextView intervalView : intervalViews) {
            intervalView.setPadding(intervalPadding, 0, intervalPadding, 0);
            intervalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, intervalTextSize);
            intervalView.setText(separator);
            intervalView.setTextColor(numberColor);
        }
    }


    public void start(long millis, final OnFinishListener listener) {
        this.finishListener = listener;
        // A call made while a timer is running and has not finished is ignored, including its
        // millis; only finishListener is overwritten.
        if (this.timer != null && !finished) {
            return;
        }
        finished = false;
        // Ticks every 1000 ms. The listener that fires is the one captured from this call, not the
        // finishListener field.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
                // Worked example: l = 90,061,000 gives second 90,061, minute 1,501, hour 25 and
                // day 1. With showDay this renders 01, 01, 01, 01 (hour 25 % 24 = 1); without it,
                // hours are not wrapped and show 25. Integer division floors, so 59,999 ms shows
                // 59 seconds.
                long second = l / 1000;
                long minute = second / 60;
                long hour = minute / 60;
                long day = hour / 24;
                // Stays empty when days are hidden, and is still written to the hidden day view.
                String dayStr = "";
                if (showDay) {
                    // Values above 9 are printed in full, so 100 days shows three digits; only
                    // single digits get a leading zero.
                    dayStr = day > 9 ? day + "" : "0" + day;
                }
                String hourStr;
                if (showDay) {
                    hourStr = (hour % 24) > 9 ? (hour % 24) + "" : "0" + (hour % 24);
                } else {
                    hourStr = hour > 9 ? hour + "" : "0" + hour;
                }
                String minStr = (minute % 60) > 9 ? (minute % 60) + "" : "0" + (minute % 60);
                String secStr = (second % 60) > 9 ? (second % 60) + "" : "0" + (second % 60);
                setTimeText(dayStr, hourStr, minStr, secStr);
            }

            @Override
            public void onFinish() {
                // Marks the countdown done, so the next start builds a new timer even though timer
                // is still non-null.
                finished = true;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Writes all four fields on every tick, including views that are hidden.
     */
    private void setTimeText(String dayStr, String hourStr, String minStr, String secStr) {
        dayView.setText(dayStr);
        hourView.setText(hourStr);
        minView.setText(minStr);
        secView.setText(secStr);
    }

    /**
     * Timer is set to null but finished stays as it was, so a later start call always starts a
     * fresh timer.
     */
    public void cancel() {
        if (timer != null) {
            // CountDownTimer.cancel stops further ticks and onFinish, so the listener does not
            // fire for a cancelled countdown.
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Called from the timer's onFinish once the countdown reaches its end.
     */
    public interface OnFinishListener {
        void onFinish();
    }

}
