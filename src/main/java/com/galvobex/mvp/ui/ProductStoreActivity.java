/*
 * Runs the search result screen. It works out the search from the launching intent, shows the
 * query text, and places either a product list or a store list fragment in the content area, with
 * a filter menu fragment in a right-side drawer. initData builds one Search and one CategoryBean
 * and passes them to the menu and to the chosen list fragment. Most public methods are called back
 * by those fragments for filtering, cart badge updates and search tracking. Many of them forward
 * to productsFragment, which exists only in product search mode.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.CategoryBean;
import com.galvobex.data.FactoryData;
import com.galvobex.data.SpecData;
import com.galvobex.db.Search;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索结果页
 */
public class ProductStoreActivity extends BaseFragmentActivity {
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.seek_result_title_layout)
    ViewGroup seekResultTitleLayout;
    @BindView(R.id.shop_list_title_layout)
    ViewGroup shopListTitleLayout;
    @BindView(R.id.title_search)
    TextView shopListTitleSearch;
    @BindView(R.id.shop_product_number)
    TextView shopProductNumber;
    private SelectFactoryFragment menuFragment;
    /**
     * Compared against "0" in initData and onClick; any other value selects the store list.
     */
    private String searchType = "0";//1:店铺搜索   0:商品搜索
    /**
     * Set only in readIntentExtras; when it is true, initData passes it to both the product
     * fragment and the menu.
     */
    private boolean fromAllProducts = false; // 所有商品进入搜索结果
    private Search search;
    private CategoryBean category;
    private ProductsFragment productsFragment;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.product_number)
    TextView productNumber;
    @BindView(R.id.seek_keyword_et)
    EditText seekKeywordEt;
    private int productCount;
    /**
     * 本次搜索页的埋点 id，进入页面时按时间生成
     */
    private String searchPageId;

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        // Lets the base class handle the new count, then redraws this screen's own badge with it.
        super.onCountUpdate(count);
        updateProductNumber(count);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.product_store;
    }

    @Override
    protected void initViews() {

    }

    public String getKeyword() {
        // Needs productsFragment, so it works only after initData has set up a product search.
        return productsFragment.getKeyword();
    }

    public void setKeyword(String word) {
        // Writes to the Search held here, so initData must already have assigned search.
        search.setKeyword(word);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        String fromGotoSearch = getIntent().getStringExtra("all_goto_search");
        // fromAllProducts becomes true only for the exact value "AllProductActivity"; any other or
        // missing value leaves it false.
        if (!TextUtils.isEmpty(fromGotoSearch)) {
            // 由所有商品进入搜索
            if (fromGotoSearch.equals("AllProductActivity")) {
                fromAllProducts = true;
            }
        }
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // The menu fragment comes from the layout rather than from a transaction, and it is given
        // the drawer before anything can open it.
        menuFragment = (SelectFactoryFragment) getSupportFragmentManager().findFragmentById(R.id.fg_right_menu);
        menuFragment.setDrawerLayout(drawer_layout);
        // The millisecond timestamp is taken once per initData and is then sent with every search
        // tracking event from this page.
        searchPageId = String.valueOf(System.currentTimeMillis());
        // edittext中要显示的内容
        Intent intent = getIntent();
        if (intent != null) {
            // Sources are tried in order: first an explicit searchType extra with a serialized
            // search and category, then a URI query, then an empty product search.
            if (!StringUtils.isEmpty(intent.getStringExtra("searchType"))) { //搜索页面搜索
                searchType = intent.getStringExtra("searchType");//1:店铺搜索   0:商品搜索
                search = (Search) intent.getSerializableExtra("search");
                category = (CategoryBean) intent.getSerializableExtra("CategoryBean");
            } else if (intent.getData() != null && !TextUtils.isEmpty(intent.getData().getQuery())) { //其他地方跳转
                String param = intent.getData().getQuery();
                // type, keyword, categoryId and spuCode are each read from the raw query string
                // with StringUtils.getUrlParam; the category gets an empty name, and the Search
                // carries only the keyword and spuCode.
                searchType = StringUtils.getUrlParam("type", param);//1:店铺搜索   0:商品搜索
                String keyword = StringUtils.getUrlParam("keyword", param);
                String categoryId = StringUtils.getUrlParam("categoryId", param);
                String spuCode = StringUtils.getUrlParam("spuCode", param);
                category = new CategoryBean(categoryId, "");
                search = new Search("", "", "", "", keyword, "", spuCode);
            } else {
                searchType = "0";
                category = new CategoryBean("", "");
                search = new Search("", "", "", "", "", "", "");
            }
        }
        menuFragment.setSearch(search);
        menuFragment.setCategory(category);

        String proStoreName = search.getProStoreName();
        String keyword = search.getKeyword();
        // The box shows the store name when there is one, otherwise the keyword, otherwise the
        // category name; for example, an empty store name with keyword "tea" shows "tea".
        if (!TextUtils.isEmpty(proStoreName)) {
            seekKeywordEt.setText(proStoreName);
        } else if (!TextUtils.isEmpty(keyword)) {
            seekKeywordEt.setText(keyword);
        } else {
            seekKeywordEt.setText(category.getAssortName());
        }


        // 根据搜索类型选择商品或店铺Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (searchType.equals("0")) {
            // An existing product fragment is reused rather than created again.
            if (productsFragment == null) {//显示搜索商品列表
                productsFragment = new ProductsFragment();
            }
            if (fromAllProducts) {
                productsFragment.setFromAllProducts(true);
                menuFragment.setFromAllProducts(true);
            }
            productsFragment.setSearch(search);
            productsFragment.setCategory(category);
            // A scanningSearch extra is passed on to the product list as a scan code.
            if (intent != null && intent.getStringExtra("scanningSearch") != null) {
                productsFragment.setScanCode(intent.getStringExtra("scanningSearch"));
            }
            // Runs after the search, category and scan code setters, so it is given all of them.
            productsFragment.initSearchParams();
            transaction.replace(R.id.seek_store_product, productsFragment);
        } else {//显示搜索店铺列表
            StoresFragment storesFragment = new StoresFragment();
            storesFragment.setSearch(search);
            transaction.replace(R.id.seek_store_product, storesFragment);
        }
        // commit() queues the transaction, so the fragment is attached later, not before this
        // method returns.
        transaction.commit();

        // The first badge value comes from the session's cart count; later counts arrive through
        // onCountUpdate and updateCartNum.
        updateProductNumber(UserSession.getCartCount());
    }

    private void updateProductNumber(int count) {
        productCount = count;
        // Zero or a negative count hides the badge; counts above 9999 are capped, so 12000 shows
        // "9999+" while 42 shows "42".
        if (productCount > 0) {
            productNumber.setVisibility(View.VISIBLE);
            // The ternary yields either a String or a boxed Integer, and appending "" turns both
            // into text.
            productNumber.setText((productCount > 9999 ? "9999+" : productCount) + "");
        } else {
            productNumber.setVisibility(View.GONE);
        }
    }

    public void openFilterDrawer() {
        // Opens the drawer at the end edge with animation, copies the list's current factory and
        // spec selections into the menu, then tells the menu to load.
        drawer_layout.openDrawer(Gravity.END, true);
        menuFragment.setSelectedFactoryIds(productsFragment.getSelectedFactoryIds());
        menuFragment.setSelectedSpecNames(productsFragment.getSelectedSpecNames());
        menuFragment.onLazyLoad();
    }

    /**
     * 常购、常搜列表加购后更新购物车角标
     */
    public void updateCartNum(Integer count) {
        updateProductNumber(count);
    }

    public Search getSearchParams() {
        return search;
    }

    public String getSearchPageId() {
        return searchPageId;
    }

    /**
     * 搜索框中的文字
     */
    public String getSearchText() {
        return seekKeywordEt.getText().toString();
    }

    /**
     * 推荐词搜索：推荐词写入搜索框
     */
    public void setSearchKeyword(String word) {
        seekKeywordEt.setText(word);
    }

    /**
     * 首次搜索结果（商品或店铺）：上报一次搜索请求，带结果数、召回状态和推荐词
     */
    public void onSearchResult(Integer totalCount, String commodityCode, String recallStatus, String suggestWords, String searchType) {
        // Only the search type comes from the caller; the page id and the current box text come
        // from this activity, and the count is sent as text.
        EventTracker.trackSearchRequest("", searchType, commodityCode, searchPageId, getSearchText(), suggestWords, "", recallStatus, String.valueOf(totalCount));
    }

    /**
     * 店铺内搜索时标题栏显示的商品数
     */
    public void setProductCount(String count) {
        shopProductNumber.setText(count);
    }

    /**
     * 清除店铺筛选：之后的搜索不再限定店铺
     */
    public void resetShopFilter() {
        // Clears both the seller code and the store name on the Search object this activity holds.
        search.setSellerCode("");
        search.setProStoreName("");
    }

    /**
     * 右侧筛选菜单确定：在商品列表中勾选所选厂家和规格，从第一页重新搜索
     */
    public void filterByFactoryAndSpec(String factoryIds, String specNames) {
        // Both strings are split on commas. For ids "12,34", a factory with id "34" becomes
        // selected and one with id "56" is cleared. An empty string splits to a single empty
        // entry, which clears every factory whose id is not empty.
        List<String> ids = Arrays.asList(factoryIds.split(","));
        List<String> names = Arrays.asList(specNames.split(","));
        for (FactoryData factory : productsFragment.factories) {
            factory.setSelected(ids.contains(factory.getFactoryId()));
        }
        // The spec list may be null, so it is walked only when present.
        if (productsFragment.selectedSpecs != null) {
            for (SpecData spec : productsFragment.selectedSpecs) {
                spec.setSelected(names.contains(spec.getName()));
            }
        }
        // The list is reloaded only after every selection flag has been updated.
        productsFragment.reload();
    }

    /**
     * 筛选菜单加载厂家、规格时带上商品列表当前的筛选：排序、自营、有货、所选商家
     */
    public String getPoolId() {
        // Forwards the list's price sort mode.
        return productsFragment.getPriceSortMode();
    }

    public Boolean getFilterType() {
        // Forwards the list's isZiYingSelected state.
        return productsFragment.isZiYingSelected();
    }

    public Boolean getSortType() {
        // Forwards whether the list's in-stock option is selected.
        return productsFragment.isHasStockSelected();
    }

    public String getSearchScope() {
        // Forwards the list's selected seller ids.
        return productsFragment.getSelectedSellerIds();
    }

    @OnClick({R.id.cart_iv, R.id.seek_keyword_et, R.id.seek_result_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seek_result_back_iv://返回
                Intent back_intent = new Intent();
                // The current box text goes back to the caller as the result before this screen
                // closes.
                back_intent.putExtra("search_text", seekKeywordEt.getText().toString());
                setResult(RESULT_OK, back_intent);
                finish();
                break;
            case R.id.seek_keyword_et://搜索
                String for_result_tage = getIntent().getStringExtra("for_result_tage");
                // For each of the three caller tags, the box text is returned as a result. With no
                // tag or any other tag, a new SearchActivity is started with the text instead, and
                // this screen still finishes.
                if (!TextUtils.isEmpty(for_result_tage) && for_result_tage.equals("SearchHistoryFragment")) {

                    Intent edit_intent = new Intent();
                    edit_intent.putExtra("search_text", seekKeywordEt.getText().toString());
                    setResult(RESULT_OK, edit_intent);
                    finish();

                } else if (!TextUtils.isEmpty(for_result_tage) && for_result_tage.equals("SearchThinkFragment")) {

                    Intent edit_intent = new Intent();
                    edit_intent.putExtra("search_text", seekKeywordEt.getText().toString());
                    setResult(RESULT_OK, edit_intent);
                    finish();

                } else if (!TextUtils.isEmpty(for_result_tage) && for_result_tage.equals("SearchActivity")) {
                    Intent edit_intent = new Intent();
                    edit_intent.putExtra("search_text", seekKeywordEt.getText().toString());
                    setResult(RESULT_OK, edit_intent);
                    finish();
                } else {
                    Intent back_activity_intent = new Intent(ProductStoreActivity.this, SearchActivity.class);
                    back_activity_intent.putExtra("search_text", seekKeywordEt.getText().toString());
                    startActivity(back_activity_intent);
                    finish();//结束当前activity
                }
                break;
            case R.id.cart_iv://购物车
                Intent cartIntent = new Intent(ProductStoreActivity.this, MainActivity.class);
                // The cart tab is requested through the static MainActivity.cartTabRequested flag,
                // which is set before the start call.
                MainActivity.cartTabRequested = true;
                startActivity(cartIntent);
                // The tracked event depends on whether this page shows products ("0") or stores.
                if (searchType.equals("0")) {
                    EventTracker.onEvent(getString(R.string.productresult_yc_clickcart));
                } else {
                    EventTracker.onEvent(getString(R.string.storeresult_yc_joincart));
                }
                break;
        }
    }
}
