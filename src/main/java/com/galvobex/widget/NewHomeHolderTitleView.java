package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeHolderTitleBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.widget.countdownview.CountdownView;

import me.grantland.widget.AutofitTextView;

/**
 * Section title bar for the home page; shows a title, tips, an optional right arrow and either a
 * subtitle or a countdown, coloured by a numeric theme.
 */
public class NewHomeHolderTitleView extends RelativeLayout {

    /**
     * Theme ids key both resource maps; an id not listed here finds nothing in either map, and
     * SparseIntArray.get then returns 0.
     */
    public static int THEME_FEI = 1;
    public static int THEME_RED = 2;
    public static int THEME_ORANGE = 3;
    public static int THEME_OCEAN = 4;
    public static int THEME_BLUE = 5;
    public static int THEME_PURPLE = 6;

    @BindView(R.id.new_home_title_view)
    RelativeLayout rootView;
    @BindView(R.id.new_home_title_view_title)
    AutofitTextView titleView;
    @BindView(R.id.new_home_title_view_sub_title)
    AutofitTextView subTitleView;
    @BindView(R.id.new_home_title_view_countdown)
    CountdownView countDownView;
    @BindView(R.id.new_home_title_view_tips)
    AutofitTextView tipsView;
    @BindView(R.id.new_home_title_view_tips_right)
    ImageView rightImgView;
    private NewHomeHolderTitleBean data;
    private TitleViewListener listener;
    private SparseIntArray backgroundResMap = new SparseIntArray();
    private SparseIntArray colorResMap = new SparseIntArray();

    public NewHomeHolderTitleView(Context context) {
        super(context);
        initView(context);
    }

    public NewHomeHolderTitleView(Context context, AttributeSet atts) {
        super(context, atts);
        initView(context);
    }

    public NewHomeHolderTitleView(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        initView(context);
    }

    /**
     * Inflates into this view and binds before the theme maps are filled, so the maps are ready
     * before any setData call.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.new_home_holder_title_view_layout, this);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * A null bean is stored but leaves the views untouched, so they keep whatever was bound
     * before.
     */
    public void setData(NewHomeHolderTitleBean data, TitleViewListener listener) {
        this.data = data;
        this.listener = listener;
        if (data != null) {
            bindData();
        }
    }

    /**
     * Click listeners are attached again on every bind; they read the listener and data fields, so
     * they always act on the latest setData values.
     */
    private void bindData() {
        applyTheme();
        titleView.setText(data.getTitle());
        tipsView.setText(data.getTips());
        if (data.isShowCountDown()) {
            setupCountDown();
        } else {
            subTitleView.setText(data.getSubTitle());
        }
        // Only one of countdown and subtitle is visible; the subtitle text is left stale when the
        // countdown is shown.
        setShowCountDownView(data.isShowCountDown());
        rightImgView.setVisibility(data.isShowRight() ? VISIBLE : GONE);

        rightImgView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (ClickUtils.isClickAllowed() && listener != null) {
                    listener.onRightClick();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tipsView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Tips clicks count as a right click only while the right arrow is shown.
                if (ClickUtils.isClickAllowed() && listener != null && data.isShowRight()) {
                    listener.onRightClick();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * An unknown theme yields 0 from both maps, passed on as the background resource and the
     * shadow colour.
     */
    private void applyTheme() {
        rootView.setBackgroundResource(backgroundResMap.get(data.getTheme()));
        // The value passed is a colour resource id taken from colorResMap, not a resolved colour.
        titleView.setShadowLayer(3F, 0f, 2f, colorResMap.get(data.getTheme()));
    }

    /**
     * Only sets the remaining time; the countdown runs only after startCountDown.
     */
    private void setupCountDown() {
        long downTimeMillis = data.getDownTimeMillis();
        //当前时间与实际倒计时的差
        long sysTimeMillis = data.getSysTimeMillis() + ElapsedTicker.getElapsed();
        countDownView.setTime(downTimeMillis - sysTimeMillis);
        countDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onCountdownEnd(CountdownView cv) {
                if (listener != null) {
                    listener.onCountDownEnd();
                }
            }
        });
    }

    private void setShowCountDownView(boolean isShow) {
        countDownView.setVisibility(isShow ? VISIBLE : GONE);
        subTitleView.setVisibility(isShow ? GONE : VISIBLE);
    }

    private void initViews() {
        initBackgrounds();
        initTipColors();
    }

    private void initTipColors() {
        colorResMap.put(THEME_FEI, R.color.new_home_title_type_fei_bg);
        colorResMap.put(THEME_RED, R.color.new_home_title_type_red_bg);
        colorResMap.put(THEME_ORANGE, R.color.new_home_title_type_orange_bg);
        colorResMap.put(THEME_OCEAN, R.color.new_home_title_type_ocean_bg);
        colorResMap.put(THEME_BLUE, R.color.new_home_title_type_blue_bg);
        colorResMap.put(THEME_PURPLE, R.color.new_home_title_type_purple_bg);
    }

    private void initBackgrounds() {
        backgroundResMap.put(THEME_FEI, R.drawable.new_home_title_type_fei_bg);
        backgroundResMap.put(THEME_RED, R.drawable.new_home_title_type_red_bg);
        backgroundResMap.put(THEME_ORANGE, R.drawable.new_home_title_type_orange_bg);
        backgroundResMap.put(THEME_OCEAN, R.drawable.new_home_title_type_ocean_bg);
        backgroundResMap.put(THEME_BLUE, R.drawable.new_home_title_type_blue_bg);
        backgroundResMap.put(THEME_PURPLE, R.drawable.new_home_title_type_purple_bg);
    }

    /**
     * Does nothing before data is set or when the bean has no countdown.
     */
    public void startCountDown() {
        if (data != null && data.isShowCountDown()) {
            countDownView.start();
        }
    }

    public void stopCountDown() {
        countDownView.stop();
    }

    public interface TitleViewListener {
        void onCountDownEnd();

        void onRightClick();
    }
}
