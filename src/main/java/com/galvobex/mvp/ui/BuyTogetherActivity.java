package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CustomViewPager;

/**
 * 一起购
 */
public class BuyTogetherActivity extends BaseFragmentActivity {
    @BindView(R.id.top_tab_layout)
    View topTabLayout;

    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.currentTabText)
    TextView currentTabText;
    @BindView(R.id.currentTabText2)
    TextView currentTabText2;
    @BindView(R.id.historyTab)
    TextView historyTab;
    @BindView(R.id.historyTabText2)
    TextView historyTabText2;
    @BindView(R.id.cartIcon)
    ImageView cartIv;
    @BindView(R.id.cartNum)
    TextView cartNum;
    @BindView(R.id.search)
    ImageView search;

    private String enterpriseId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buy_together;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
    }

    @Override
    protected void initViews() {
        final Fragment[] pages = {BuyTogetherCurrentFragment.newInstance("", enterpriseId), BuyTogetherHistoryFragment.newInstance(enterpriseId)};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        updateCartNum(UserSession.getCartCount());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.backBtn, R.id.currentTabText, R.id.currentTabText2, R.id.historyTab, R.id.historyTabText2, R.id.cartIcon, R.id.cartNum, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.currentTabText:
            case R.id.currentTabText2:
                viewPager.setCurrentItem(0);
                break;
            case R.id.historyTab:
            case R.id.historyTabText2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.cartIcon:
            case R.id.cartNum:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.search:
                // 搜索页按"拼团"类型搜索，结果进 BuyTogetherSearchActivity
                Intent intent = new Intent(this, HomeSearchActivity.class);
                intent.putExtra("page_type", "buyTogether");
                startActivity(intent);
                break;
        }
    }

    public ImageView getCartIcon() {
        return cartIv;
    }

    public void updateCartNum(int count) {
        cartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        cartNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * 往期一起购加载完成：有数据时显示往期入口
     */
    public void onHistoryLoaded(boolean hasHistory) {
        historyLayout.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
    }
}
