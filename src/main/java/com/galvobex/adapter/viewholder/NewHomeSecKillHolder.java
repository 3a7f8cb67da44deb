/*
 * Binds a horizontally scrolling flash-sale floor to the data in a NewHomeTemplateVO: a title, an
 * optional countdown, a product list and an optional "more" link. initViews must run before
 * bindData, because bindData refreshes the adapter that initViews creates. bindData stores the
 * recommend object, which the click and slide handlers read later to open the "more" link. The
 * countdown runs inside the view, and when it ends it calls back to whoever registered a
 * CountdownEndListener.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeSellKillAdapter;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeBargainPriceRecommend;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.SlideListenRecyclerView;
import com.galvobex.widget.countdownview.CountdownView;

import java.util.ArrayList;
import java.util.List;

public class NewHomeSecKillHolder extends BaseTemplateHolder {


    /**
     * Created in initViews; it stays null until then, so binding products before initViews would
     * fail.
     */
    private NewHomeSellKillAdapter adapter;
    @BindView(R.id.new_home_sec_title)
    TextView mNewHomeSecTitle;
    @BindView(R.id.new_home_sec_still_left)
    TextView mNewHomeSecStillLeft;
    @BindView(R.id.new_home_sec_countdown)
    CountdownView mNewHomeSecCountDown;
    @BindView(R.id.new_home_sec_still_end)
    TextView mNewHomeSecStillEnd;
    @BindView(R.id.new_home_sec_more)
    TextView mNewHomeSecMore;
    @BindView(R.id.new_home_sec_rv_right)
    ImageView mNewHomeRecRvRight;
    @BindView(R.id.new_home_sec_rv_view)
    View mNewHomeRecRvView;
    @BindView(R.id.new_home_sec_rv)
    SlideListenRecyclerView mNewHomeSecRv;
    /**
     * The adapter holds this same list, so bindProducts clears and refills it in place instead of
     * replacing the reference.
     */
    private List<BargainPriceProductBean> products = new ArrayList<>();
    /**
     * Holds the most recently bound data; jumpToMore reads it when a click or slide happens later.
     */
    private NewHomeBargainPriceRecommend recommend;
    private CountdownEndListener countdownEndListener;


    public NewHomeSecKillHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);

    }

    public void initViews(int tabIndex) {
        adapter = new NewHomeSellKillAdapter(context, products, tabIndex);
        mNewHomeSecRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mNewHomeSecRv.setAdapter(adapter);
    }


    @Override
    public void bindData(NewHomeTemplateVO vo) {
        if (vo != null) {
            // Each helper below reads this field, so it must be set before they run.
            recommend = vo.contents.recommend;
            if (recommend != null) {
                refreshCountdown();
                bindProducts();
                bindMoreButton();
                mNewHomeSecTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Falls back to a fixed default title when the server sends no name.
                mNewHomeSecTitle.setText(TextUtils.isEmpty(recommend.name) ? "秒杀专区" : recommend.name);
            }
        }
    }

    // Matches the right-hand image height to the list area once it has been laid out
    private void adjustRightImageHeight() {
        mNewHomeRecRvRight.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the resize run only on the next draw, not on
                // every frame.
                mNewHomeRecRvRight.getViewTreeObserver().removeOnPreDrawListener(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mNewHomeRecRvRight.getLayoutParams();
                if (mNewHomeRecRvView.getHeight() > 0) {
                    params.height = mNewHomeRecRvView.getHeight();
                    mNewHomeRecRvRight.setLayoutParams(params);
                }
                // Returning false cancels this draw pass, so the image is measured again with the
                // new height before it appears.
                return false;
            }
        });
    }

    private void jumpToMore() {
        if (recommend != null && !TextUtils.isEmpty(recommend.jumpInfoMore)) {
            UrlRouter.openUrl(context, recommend.jumpInfoMore);
        }
    }

    private void refreshCountdown() {
        if (recommend == null) {
            return;
        }
        updateCountdown();
    }

    private void updateCountdown() {
        // A countdown is shown only when the flag is 1 and the server time falls strictly inside
        // the sale window. Example: up=1000, down=5000, sys=2000 gives a 3000 ms countdown, while
        // sys=1000 or sys=5000 hides it.
        if (1 == recommend.countDownFlag.intValue()) {
            long left = recommend.upTimeMillis;
            long end = recommend.downTimeMillis;
            // Uses the server-supplied time rather than the device clock, so all three values
            // share the same time base.
            long now = recommend.sysTimeMillis;
            if (end > now) {
                boolean isStill = isInRange(left, end, now);
                if (isStill) {
                    setStillVisible(true);
                    mNewHomeSecCountDown.start(end - now);
                    mNewHomeSecCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onCountdownEnd(CountdownView cv) {
                            if (countdownEndListener != null) {
                                countdownEndListener.onCountdownEnd();
                            }
                        }
                    });
                } else {
                    setStillVisible(false);
                }
            } else {
                setStillVisible(false);
            }
        } else {
            setStillVisible(false);
        }
    }

    private void setStillVisible(boolean visible) {
        mNewHomeSecStillLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
        mNewHomeSecCountDown.setVisibility(visible ? View.VISIBLE : View.GONE);
        mNewHomeSecStillEnd.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Stopping the countdown when it is hidden keeps a stale timer from firing the end
        // callback.
        if (!visible) {
            mNewHomeSecCountDown.stop();
        }
    }

    public void setCountdownEndListener(CountdownEndListener countdownEndListener) {
        this.countdownEndListener = countdownEndListener;
    }

    private void bindMoreButton() {
        if (recommend == null) {
            return;
        }
        // The click listener is still attached when the button is hidden, but jumpToMore ignores
        // an empty link.
        mNewHomeSecMore.setVisibility(TextUtils.isEmpty(recommend.jumpInfoMore) ? View.GONE : View.VISIBLE);
        mNewHomeSecMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing enter and exit calls wrap the real action, and analytics records the
                // click afterwards.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                jumpToMore();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void bindProducts() {
        if (recommend == null) {
            return;
        }
        products.clear();
        // Example: with 15 products the first 10 are copied in, and with 0 the list stays empty,
        // so the adapter shows no items.
        if (recommend != null && ListUtils.getSize(recommend.floorProductDtos) > 0) {
            // At most ten products are shown
            if (ListUtils.getSize(recommend.floorProductDtos) > 10) {
                products.addAll(recommend.floorProductDtos.subList(0, 10));
            } else {
                products.addAll(recommend.floorProductDtos);
            }
        }

        // The adapter settings are refreshed on every bind because a recycled holder may carry
        // values from an earlier template.
        adapter.setTabIndex(getTabIndex());
        adapter.setLeftImageUrl(recommend.iconImgPath);
        adapter.setPriceMode(recommend.originalPriceFlag.intValue());
        adapter.notifyDataSetChanged();
        // A slide gesture on the list opens the same "more" link as the button.
        mNewHomeSecRv.setOnSlideListener(new SlideListenRecyclerView.OnSlideListener() {
            @Override
            public void onSlide() {
                jumpToMore();
            }
        });

        // Runs after the products are set so that the list area has its new content when its
        // height is measured.
        adjustRightImageHeight();
    }

    /**
     * A GONE item still keeps its layout space inside a RecyclerView, so hiding also sets its size
     * to 0x0 to avoid leaving a blank gap.
     */
    public void setItemVisible(boolean visible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
            // Stops the timer of a hidden item so that it cannot trigger the end callback.
            if (mNewHomeSecCountDown != null) {
                mNewHomeSecCountDown.stop();
            }
        }
        itemView.setLayoutParams(params);
    }

    private boolean isInRange(long left, long end, long now) {
        // Both bounds are exclusive, so a sale that starts exactly now is not yet counted as
        // running.
        if ((now > left) && (now < end)) {
            return true;
        }
        return false;
    }

    /**
     * Gives outside code direct access to the countdown, for example to stop or restart it.
     */
    public CountdownView getCountdownView() {
        return mNewHomeSecCountDown;
    }

    /**
     * Called once the running countdown reaches zero, and only if a listener has been registered
     * through setCountdownEndListener.
     */
    public interface CountdownEndListener {
        void onCountdownEnd();
    }
}
