/*
 * Renders one promotion floor of the home screen: a title row that shows either a countdown or a
 * subtitle, and a grid of products below it. setData stores the bean, listener, floor list and
 * floor index. When the bean is non-null, refreshViews then updates the countdown, the title area
 * and the product list. The countdown and the subtitle both depend on isCountdownShown, so they
 * are never visible together, though both can be hidden. Header clicks, product clicks and the end
 * of the countdown are all passed on through HomePromotionListener.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.home.HomePromotionAdapter;
import com.galvobex.manager.FullyGridLayoutManager;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.HomePromotionBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class HomePromotionView extends LinearLayout {
    @BindView(R.id.home_promotion_title)
    AutofitTextView  homePromotionTitle;
    @BindView(R.id.home_promotion_subtitle)
    AutofitTextView  homePromotionSubtitle;
    @BindView(R.id.home_promotion_countdown)
    CountDownTimerView   homePromotionCountdown;
    @BindView(R.id.home_promotion_title_right_view)
    LinearLayout   homePromotionTitleRightView;
    @BindView(R.id.home_promotion_title_view)
    View     homePromotionTitleView;
    @BindView(R.id.home_promotion_recycle_view)
    RecyclerView  homePromotionRecycleView;
    @BindView(R.id.home_promotion_root_view)
    View  homePromotionRootView;

    private HomePromotionBean promotionBean;
    private HomePromotionListener listener;
    private Context context;
    private HomePromotionAdapter adapter;

    /**
     * This one list object is handed to the adapter when the adapter is created. updateProductList
     * clears and refills it in place, so the adapter sees new items without being given a new
     * list.
     */
    private List<BargainPriceProductBean> productList = new ArrayList<>();
    private List<NewHomeFloorRecommend> floorRecommendList = new ArrayList<>();
    /**
     * Indexes floorRecommendList in updateTitleArea and is also passed to the adapter. It must lie
     * inside the list passed to setData, or get throws.
     */
    int floorIndex = 0;

    public HomePromotionView(Context context) {
        super(context);
        initView(context, null);
    }

    public HomePromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomePromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because bind looks the
     * bound views up among the inflated children. The click listener is attached afterwards
     * because it uses the bound root view.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_promotion_view_layout, this);
        ButterKnife.bind(this);
        setupClickListener();
    }

    private void setupClickListener() {
        homePromotionRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads promotionBean's position, so a root click before setData has supplied a
                // non-null bean would dereference null once a listener is set.
                if (listener != null && ClickUtils.isClickAllowed()) {
                    listener.onHeaderClick(promotionBean.getPosition());
                }
            }
        });
    }

    private void setupRecyclerView(final int spanCount) {
        // The adapter is built once and reused across setData calls. The layout manager is rebuilt
        // on every call so that the span count can change between data sets.
        if (adapter == null) {
            adapter = new HomePromotionAdapter(context, productList, new HomePromotionAdapter.OnPromotionClickListener() {
                @Override
                public void onPromotionClick(String merchantSkuId, int floorPosition) {
                    if (listener != null) {
                        // The bean's position goes in the second argument, and the floorPosition
                        // reported by the adapter goes in the third.
                        listener.onItemClick(merchantSkuId, promotionBean.getPosition(), floorPosition);
                    }
                }
            });
        }

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, spanCount);
        homePromotionRecycleView.setLayoutManager(layoutManager);
        homePromotionRecycleView.setAdapter(adapter);
    }

    /**
     * With a null bean the listener and floors are still stored, but the views keep whatever they
     * showed before.
     */
    public void setData(List<NewHomeFloorRecommend> floors, HomePromotionBean promotionBean, HomePromotionListener listener, int position) {
        this.promotionBean = promotionBean;
        this.listener = listener;
        this.floorRecommendList = floors;
        floorIndex = position;
        if (promotionBean != null) {
            refreshViews();
        }
    }

    private void refreshViews() {
        updateCountdown();
        updateTitleArea();
        updateProductList();
    }

    private void updateTitleArea() {
        boolean subtitleVisible = shouldShowSubtitle();

        homePromotionSubtitle.setVisibility(subtitleVisible ? VISIBLE : GONE);
        if (subtitleVisible) {
            homePromotionSubtitle.setText(promotionBean.getSubTitle());
        }

        // Floor types "39" and "40" get the package colour, background and arrow. Every other type
        // gets the default set. A null type would throw here.
        if (floorRecommendList.get(floorIndex).getType().equals("39") || floorRecommendList.get(floorIndex).getType().equals("40")) {
            homePromotionSubtitle.setTextColor(Color.parseColor("#8D56EF"));
            homePromotionSubtitle.setBackgroundResource(R.drawable.bg_home_package_mark);
            // setCompoundDrawables draws using the drawable's current bounds, so the bounds are
            // set to its minimum size first. Without them the arrow would not appear.
            Drawable drawableRight = getResources().getDrawable(R.drawable.home_package_right);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            homePromotionSubtitle.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            homePromotionSubtitle.setTextColor(Color.parseColor("#5577FB"));
            homePromotionSubtitle.setBackgroundResource(R.drawable.merchant_special_subtitle_blue_bg);
            Drawable drawableRight = getResources().getDrawable(R.drawable.merchant_special_subtitle_blue_right_bg);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            homePromotionSubtitle.setCompoundDrawables(null, null, drawableRight, null);
        }

        // set title max Width and wait countdown view width layout done
        homePromotionCountdown.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each updateTitleArea call adds a new listener. Removing it here makes each one
                // run only once, on the first layout pass after it was added.
                homePromotionCountdown.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The title may use the title row width minus the right-hand view and a 5dp gap.
                // For example, with a 360px row, a 120px right view and 5dp equal to 10px, the
                // limit is 230px. The widths are read here because they are only measured after
                // layout.
                int titleMaxWidth = homePromotionTitleView.getWidth() - homePromotionTitleRightView.getWidth() - ScreenUtils.dp2px(context, 5f);
                homePromotionTitle.setMaxWidth(titleMaxWidth);
                homePromotionTitle.setText(promotionBean.getTitle());
            }
        });
    }

    private void updateCountdown() {
        if (isCountdownShown()) {
            setupCountdown();
            setCountdownVisible(true);
        } else {
            setCountdownVisible(false);
        }
    }

    /**
     * Cancels a running countdown.
     */
    public void cancelCountdown() {
        // Cancels only when the current bean still qualifies for a countdown. Otherwise the timer
        // view is left alone.
        if (isCountdownShown()) {
            homePromotionCountdown.cancel();
        }
    }

    private void setCountdownVisible(boolean visible) {
        homePromotionCountdown.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean shouldShowSubtitle() {
        return promotionBean != null && !isCountdownShown() && !TextUtils.isEmpty(promotionBean.getSubTitle());
    }

    /**
     * A countdown needs the bean's flag and a deadline above zero. A zero or negative deadline
     * hides it.
     */
    private boolean isCountdownShown() {
        return promotionBean != null
                && promotionBean.isShowCountDownView()
                && promotionBean.getDownTimeMillis() > 0;
    }

    private void updateProductList() {
        if (!ListUtils.isEmpty(productList)) productList.clear();
        List<BargainPriceProductBean> promotionProductList = promotionBean.getList();
        boolean singlePackageFlag = promotionBean.isSinglePackageFlag();
        // 单品套餐商品一个一行，显示所有包含的商品
        if (!singlePackageFlag) {
            // Outside single-package mode, at most the first two products are kept. For example,
            // five products become two, while two or fewer are all kept.
            boolean needClip = hasMoreThanTwoProducts(promotionProductList);
            productList.addAll(needClip ? promotionProductList.subList(0, 2) : promotionProductList);
        }else{
            productList.addAll(promotionProductList);
        }
        // 秒杀 只有1个商品的时候一行一个
        boolean singleSecKillStyle = hasSingleProduct(promotionProductList);
        // Example: one product with a countdown shown gives one column in seckill style. Three
        // products with no flags give two columns showing the first two products. The taocan or
        // single-package flag also forces one column.
        int spanCount = singleSecKillStyle || promotionBean.isTaoCanFlag() || promotionBean.isSinglePackageFlag() ? 1 : 2;
        // setupRecyclerView must run before the setters below, because it creates the adapter on
        // the first call.
        setupRecyclerView(spanCount);
        adapter.setSecKillStyle(singleSecKillStyle);
        adapter.setTaoCanStyle(promotionBean.isTaoCanFlag());
        adapter.setPackageStyle(promotionBean.isSinglePackageFlag());
        adapter.setFloors(floorRecommendList);
        adapter.setFloorPosition(floorIndex);
        adapter.setEnabled(promotionBean.isShowOriginalPriceFlag());
        adapter.notifyDataSetChanged();
    }

    private boolean hasSingleProduct(List<BargainPriceProductBean> list) {
        return isCountdownShown() && ListUtils.size(list) == 1;
    }

    private boolean hasMoreThanTwoProducts(List<BargainPriceProductBean> list) {
        return ListUtils.size(list) > 2;
    }

    private void setupCountdown() {
        long targetTime = promotionBean.getDownTimeMillis();
        // The current time is the bean's system time plus ElapsedTicker.getElapsed(). For example,
        // a deadline of 10,000, a system time of 4,000 and an elapsed value of 1,000 start the
        // timer with 5,000.
        long currentTime = promotionBean.getSysTimeMillis() + ElapsedTicker.getElapsed();
        homePromotionCountdown.start(targetTime - currentTime, new CountDownTimerView.OnFinishListener() {
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onCountdownFinished();
                }
            }
        });
    }

    public interface HomePromotionListener {
        void onItemClick(String merchantSkuId, int floorPosition, int floorIndex);

        void onHeaderClick(int floorPosition);

        void onCountdownFinished();
    }
}
