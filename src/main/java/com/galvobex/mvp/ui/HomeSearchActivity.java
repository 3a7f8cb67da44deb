package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.e_2;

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
    private SearchFunction searchFunction;
    private SearchPageSource searchPageSource;
    /**
     * 搜索来源：拼团 buyTogether、单品包邮 freeDelivery，为空时是普通商品搜索
     */
    private String pageType;
    private HomeSearchHistoryFragment historyFragment;
    private HomeSearchThinkFragment thinkFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        searchType = getIntent().getIntExtra("search_type", 0);
        searchFunction = (SearchFunction) getIntent().getSerializableExtra("search_function");
        searchPageSource = (SearchPageSource) getIntent().getSerializableExtra("search_page_source");
        pageType = getIntent().getStringExtra("page_type");
    }

    @Override
    protected void initViews() {
        historyFragment = new HomeSearchHistoryFragment();
        historyFragment.setPageType(pageType);
        historyFragment.setSearchType(String.valueOf(searchType));
        historyFragment.setSearchFunction(searchFunction);
        historyFragment.setSearchPageSource(searchPageSource);
        thinkFragment = new HomeSearchThinkFragment();
        thinkFragment.setSearchFunction(searchFunction);
        thinkFragment.setSearchPageSource(searchPageSource);
        getSupportFragmentManager().beginTransaction().replace(R.id.seek_recommend_history, historyFragment).commit();
        updateSearchTypeTabs();
    }

    @Override
    protected void initListeners() {
        // 有输入时换成联想词，清空后回到搜索历史
        seekContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                seekContentClearIv.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                if (keyword.isEmpty()) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.seek_recommend_history, historyFragment).commitNow();
                } else {
                    thinkFragment.setKeyword(keyword);
                    thinkFragment.setSearchType(String.valueOf(searchType));
                    if (!thinkFragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.seek_recommend_history, thinkFragment).commitNow();
                    }
                    thinkFragment.searchAssociation();
                }
            }
        });
        seekContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(seekContentEt.getText().toString().trim(), searchFunction);
                    return true;
                }
                return false;
            }
        });
    }

    private void updateSearchTypeTabs() {
        searchProductLine.setVisibility(searchType == 0 ? View.VISIBLE : View.INVISIBLE);
        searchShopLine.setVisibility(searchType == 1 ? View.VISIBLE : View.INVISIBLE);
        searchProduct.setSelected(searchType == 0);
        searchShop.setSelected(searchType == 1);
        historyFragment.setSearchType(String.valueOf(searchType));
        thinkFragment.setSearchType(String.valueOf(searchType));
    }

    /**
     * 按来源打开对应的结果页；普通搜索进商品/店铺结果页
     */
    private void search(String keyword, SearchFunction function) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        SearchDaoUtil.getInstance(this).addSearch(keyword, String.valueOf(searchType), "", TextUtils.isEmpty(pageType) ? "" : pageType, "");
        Intent intent;
        if ("buyTogether".equals(pageType)) {
            intent = new Intent(this, BuyTogetherSearchActivity.class);
            intent.putExtra("keyword", keyword);
        } else if ("freeDelivery".equals(pageType)) {
            intent = new Intent(this, FreeDeliveryActivity.class);
            intent.putExtra("free_delivery_key_word", keyword);
        } else {
            intent = new Intent(this, ProductStoreActivity.class);
            intent.putExtra("className", "HomeSearchActivity");
            intent.putExtra("searchType", String.valueOf(searchType));
            intent.putExtra("search", new Search("", "", String.valueOf(searchType), keyword, keyword, ""));
            intent.putExtra("CategoryBean", new CategoryBean("", ""));
            intent.putExtra("isAssociation", 1);
            intent.putExtra("search_colum", SearchColumn.TypeEditText);
            intent.putExtra("search_function", function);
            intent.putExtra("search_page_source", searchPageSource);
            intent.putExtra("priceSeq", priceSeq);
            intent.putExtra("ziyingTag", ziyingTag);
            intent.putExtra("haveGoodsTag", haveGoodsTag);
        }
        startActivity(intent);
    }

    /**
     * 扫码：扫到内容就按它搜商品
     */
    private void startScan() {
        e_2.a().a(new cn.bertsir.zbar.d_2.a_2().a()).a(this, new e_2.a_2() {
            @Override
            public void a(ScanResult result) {
                if (TextUtils.isEmpty(result.getContent())) {
                    return;
                }
                Intent intent = new Intent(HomeSearchActivity.this, ProductStoreActivity.class);
                intent.putExtra("className", "HomeSearchActivity");
                intent.putExtra("searchType", "0");
                intent.putExtra("CategoryBean", new CategoryBean("", ""));
                intent.putExtra("search", new Search("", "", "0", "", "", ""));
                intent.putExtra("scanningSearch", result.getContent());
                intent.putExtra("isScanningSearch", "1");
                intent.putExtra("isAssociation", 1);
                intent.putExtra("search_function", SearchFunction.TypeScan);
                intent.putExtra("search_page_source", searchPageSource);
                intent.putExtra("search_colum", SearchColumn.TypeSearchScan);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.new_search_btn, R.id.seek_result_back_iv, R.id.seek_content_clear_iv, R.id.scanning_search, R.id.search_product_layout, R.id.search_shop_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_search_btn:
                search(seekContentEt.getText().toString().trim(), SearchFunction.TypeSearchBar);
                break;
            case R.id.scanning_search:
                startScan();
                break;
            case R.id.seek_result_back_iv:
                finish();
                break;
            case R.id.seek_content_clear_iv:
                seekContentEt.setText("");
                break;
            case R.id.search_product_layout:
                searchType = 0;
                updateSearchTypeTabs();
                break;
            case R.id.search_shop_layout:
                searchType = 1;
                updateSearchTypeTabs();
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
