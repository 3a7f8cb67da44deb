/*
 * Shows package choices as tabs over a pager whose adapter is built from the ProductDetailBean
 * read from the "product_detail_data" extra, so readIntentExtras has to run before initViews
 * builds the adapter. The close icon, the liubai_view area and the Back key all leave through
 * closeActivity with a slide-down animation. A global layout listener on the root view tracks
 * whether the soft keyboard is showing, and when it hides, focus moves to the root view.
 * finishWithResult and refreshCartCount give the caller the result code REQUEST_SELECT_PACKAGE.
 */
package com.galvobex.mvp.ui;

import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.DinnerPackagePagerAdapter;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.utils.AppLogger;

public class SelectPackageActivity extends BaseFragmentActivity implements ViewTreeObserver.OnGlobalLayoutListener{
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.close_iv)
    ImageView closeTv;
    private DinnerPackagePagerAdapter pagerAdapter;
    private View rootView;
    private int screenHeight = 0;
    private int keyboardThreshold = 0;
    /**
     * Holds the last detected keyboard state so each open or close is acted on once, not on every
     * layout pass.
     */
    private boolean keyboardVisible = false;
    private ProductDetailBean productDetailData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_package;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        productDetailData = (ProductDetailBean) getIntent().getSerializableExtra("product_detail_data");
    }

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.root_view);

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The threshold is a third of the display height: with 1920 px it is 640, so the keyboard
        // counts as open once the visible frame bottom falls below 1280.
        keyboardThreshold = screenHeight / 3;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new DinnerPackagePagerAdapter(getSupportFragmentManager(), productDetailData, this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                AppLogger.debug("page select: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @OnClick({ R.id.close_iv, R.id.liubai_view })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
            case R.id.liubai_view:
                closeActivity();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is consumed here so it closes with the same slide-down animation as the close icon;
        // other keys go to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeActivity();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void closeActivity() {
        finish();
        // Called right after finish so the given animations replace the default exit transition.
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: screenHeight 1920 and r.bottom 1100 give 820, above 640, so the keyboard is
        // taken as open; r.bottom 1920 gives 0 and it is taken as closed.
        int heightDiff = screenHeight - r.bottom;
        AppLogger.debug("onGlobalLayout old: " + screenHeight + "\t" + keyboardThreshold + "\t" + (screenHeight - r.bottom));
        if (heightDiff > keyboardThreshold) { // 如果高度差超过某个阈值，视为键盘打开
            if (!keyboardVisible) {
                keyboardVisible = true;
                AppLogger.debug("onGlobalLayout 键盘弹起.......");
            }
        } else { // 否则视为键盘收起
            if (keyboardVisible) {
                keyboardVisible = false;
                AppLogger.debug("onGlobalLayout 键盘收起.......");
                // Moves focus off any input field when the keyboard hides; findFocus() returns
                // null if nothing holds focus, and then there is nothing to clear.
                View focused = getWindow().getDecorView().findFocus();
                if (focused != null) {
                    focused.clearFocus();//清除当前焦点
                }
                rootView.requestFocus();
            }
        }
    }

    public void finishWithResult() {
        setResult(ProductDetailFragment.REQUEST_SELECT_PACKAGE);
        finish();
    }

    /**
     * 套餐加入购物车后：回到商品详情时详情页重新加载，购物车数量随之更新
     */
    public void refreshCartCount() {
        // Only sets the result without finishing; closeActivity does not reset it, so the code
        // still reaches the caller when the user later closes the page.
        setResult(ProductDetailFragment.REQUEST_SELECT_PACKAGE);
    }
}
