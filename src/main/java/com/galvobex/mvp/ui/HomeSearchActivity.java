package com.galvobex.mvp.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 搜索
 */
public class HomeSearchActivity extends BaseFragmentActivity {
    @BindView(R.id.activityRoot)
    View activityRoot;

    @BindView(R.id.iv_audio_search)
    ImageView ivAudioSearch;
    @BindView(R.id.search_product)
    TextView searchProduct;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.line_search_product)
    TextView searchProductLine;
    @BindView(R.id.line_search_shop)
    TextView searchShopLine;
    @BindView(R.id.search_edittext)
    EditText seekContentEt;
    @BindView(R.id.seek_view)
    RelativeLayout seekView;
    @BindView(R.id.search_vp)
    ViewPager search_vp;
    @BindView(R.id.seek_recommend_history)
    FrameLayout seek_recommend_history;
    @BindView(R.id.new_search_btn)
    TextView newSearchBtn;
    @BindView(R.id.seek_result_back_iv)
    ImageView back_icon;
    @BindView(R.id.seek_content_clear_iv)
    ImageView seekContentClearIv;
    @BindView(R.id.scanning_search)
    TextView scanningSearch;

    private int searchType;
    private String priceSeq = "";
    private String ziyingTag = "";
    private String haveGoodsTag = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        searchType = getIntent().getIntExtra("search_type", 0);
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.seek_recommend_history, new HomeSearchHistoryFragment()).commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.new_search_btn, R.id.seek_result_back_iv, R.id.seek_content_clear_iv, R.id.scanning_search, R.id.search_product_layout, R.id.search_shop_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_search_btn:
            case R.id.scanning_search:
                break;
            case R.id.seek_result_back_iv:
                finish();
                break;
            case R.id.seek_content_clear_iv:
                seekContentEt.setText("");
                break;
            case R.id.search_product_layout:
                searchType = 0;
                break;
            case R.id.search_shop_layout:
                searchType = 1;
                break;
        }
    }

    public String getPriceSeq() {
        return priceSeq;
    }

    public String getZiyingTag() {
        return ziyingTag;
    }

    public String getHaveGoodsTag() {
        return haveGoodsTag;
    }
}
