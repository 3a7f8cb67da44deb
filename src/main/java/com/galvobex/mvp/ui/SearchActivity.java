/*
 * Runs the search entry screen. It keeps one container that shows either a history fragment or a
 * suggestion ("think") fragment, switching between them as the user types or changes the search
 * type. On the keyboard's search action it stores the keyword and opens ProductStoreActivity.
 * initData sets fromAllProduct, which initViews then reads to pick the header layout and flag both
 * fragments. The text watcher keeps keyword current, and refreshResults turns keyword, searchType
 * and fromAllProduct into the fragment to show.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.utils.ViewRotationUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ToastUtil;

public class SearchActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.activityRoot)
    View activityRoot;
    @BindView(R.id.iv_audio_search)
    ImageView ivAudioSearch;

    @BindView(R.id.seek_type_tv)
    TextView seekTypeTv;
    @BindView(R.id.seek_type_iv)
    ImageView seekType;
    @BindView(R.id.seek_content_et)
    EditText seekContentEt;
    @BindView(R.id.seek_view)
    LinearLayout seekView;
    @BindView(R.id.seek_content_clear_iv)
    ImageView seekContentClearIv;
    @BindView(R.id.seek_type)
    LinearLayout lySeekType;
    @BindView(R.id.img_search)
    ImageView search_icon;
    @BindView(R.id.view_divider)
    View divider;
    @BindView(R.id.seek_result_back_iv)
    ImageView back_icon;

    private PopupWindow popupWindow;
    private View popView;
    private SearchDaoUtil searchDaoUtil;
    /**
     * "0" means product search and "1" means store search; only the two popup options change it,
     * and the value is passed unchanged to the fragments, the result screen and the history
     * record.
     */
    private String searchType = "0";
    /**
     * Trimmed field text, rewritten on every edit and again on the search action; it stays null
     * until the first edit.
     */
    private String keyword;
    private SearchHistoryFragment historyFragment;
    private FragmentManager fragmentManager;
    private SearchThinkFragment thinkFragment;
    /**
     * Also hides the type selector, so searchType stays "0" for this entry path and the suggestion
     * branch of refreshResults never runs.
     */
    private boolean fromAllProduct = false;
    private String priceSeq;
    private String ziyingTag;
    private String haveGoodsTag;

    @Override
    protected int getContentLayoutId() {
        return R.layout.search;
    }

    @Override
    protected void readIntentExtras() {
        // Each extra is null when the caller did not supply it; the getters below return it
        // unchanged.
        priceSeq = getIntent().getStringExtra("priceSeq");
        ziyingTag = getIntent().getStringExtra("ziyingTag");
        haveGoodsTag = getIntent().getStringExtra("haveGoodsTag");
    }

    /**
     * 结果页带来的排序和筛选标记，再次搜索时原样带给结果页
     */
    public String getPriceSeq() {
        return priceSeq;
    }

    public String getZiyingTag() {
        return ziyingTag;
    }

    public String getHaveGoodsTag() {
        return haveGoodsTag;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        String gotosearch = intent.getStringExtra("all_goto_search");
        // The isEmpty check also covers a missing extra, so equals is never called on null.
        if (!TextUtils.isEmpty(gotosearch) && gotosearch.equals("AllProductActivity")) {
            fromAllProduct = true;
        }

    }

    @Override
    protected void initViews() {
        searchDaoUtil = SearchDaoUtil.getInstance(this);
        // Inflated once here; its two options send clicks to onClick, which handles them with the
        // other buttons.
        popView = LayoutInflater.from(this).inflate(R.layout.search_pop, null);
        popView.findViewById(R.id.pop_product_tv).setOnClickListener(this);
        popView.findViewById(R.id.pop_store_tv).setOnClickListener(this);

        fragmentManager= getSupportFragmentManager();
        historyFragment = new SearchHistoryFragment();
        thinkFragment=new SearchThinkFragment();
        // Coming from the all-product screen gives a back arrow and search icon instead of the
        // divider and type selector; the else branch restores the default header.
        if (fromAllProduct) {
            historyFragment.setFromAllProduct(true);
            thinkFragment.setFromAllProduct(true);
            back_icon.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            lySeekType.setVisibility(View.GONE);
            search_icon.setVisibility(View.VISIBLE);
        } else {
            back_icon.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            lySeekType.setVisibility(View.VISIBLE);
            search_icon.setVisibility(View.GONE);

        }
        // History is the first content shown; refreshResults decides later swaps.
        showFragment(historyFragment);

        Intent paramsIntent = getIntent();
        if (null != paramsIntent.getStringExtra("search_text")) {
            // The watcher is added below this line, so prefilled text does not call refreshResults
            // and keyword stays null until the next edit or the search action.
            seekContentEt.setText(paramsIntent.getStringExtra("search_text"));
            seekContentEt.setFocusable(true);
            seekContentEt.setFocusableInTouchMode(true);
            seekContentEt.requestFocus();
        }
        seekContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires for programmatic setText, such as the clear button or a returned
                // search text, so every change re-runs fragment selection.
                keyword=s.toString().trim();
                refreshResults();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        seekContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed here, as in the watcher, so a keyword of only spaces fails the
                    // empty check and is neither stored nor searched.
                    keyword = seekContentEt.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showText(SearchActivity.this, "搜索的关键字不能为空", Toast.LENGTH_SHORT);
                        return true;
                    }
                    Search search;
                    // Only the first Search field differs between the two entry paths; the type
                    // and keyword fill the same positions.
                    if (fromAllProduct) {
                        search = new Search("8353", "", searchType, "", keyword, "");
                    } else {
                        search = new Search("", "", searchType, "", keyword, "");
                    }
                    // The history entry is written before the result screen starts, so it is there
                    // when this screen resumes.
                    searchDaoUtil.addSearch(keyword,searchType,"","","");
                    Intent intent = new Intent(SearchActivity.this, ProductStoreActivity.class);
                    intent.putExtra("searchType", searchType);
                    intent.putExtra("CategoryBean", new CategoryBean("", ""));
                    intent.putExtra("search", search);
                    if (fromAllProduct) {
                        intent.putExtra("all_goto_search", "AllProductActivity");
                    }
                    intent.putExtra("for_result_tage", "SearchActivity");
                    // Request code 3 is not one of the codes onActivityResult handles, so
                    // returning from the result screen does not refill the field.
                    startActivityForResult(intent, 3);
                    // The tracked event follows the current type: "0" logs the product search
                    // event and any other value logs the store event.
                    if (searchType.equals("0")) {
                        EventTracker.onEvent(getString(R.string.productsearch_yc_search));
                    } else {
                        EventTracker.onEvent(getString(R.string.storesearch_yc_search));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 share one path; any other code or a non-OK result leaves the field
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 2:
                    String searchText = data.getStringExtra("search_text");
                    AppLogger.d("searchText search: " + searchText + "\t" + searchText.length());
                    // Text is capped at 20 characters: a 25-character result keeps characters
                    // 0–19, and the cursor then goes to position 20.
                    if (searchText.length() > 20) {
                        searchText = searchText.substring(0, 20);
                        AppLogger.d("searchText search sub: " + searchText + "\t" + searchText.length());
                    }
                    seekContentEt.setText(searchText);
                    seekContentEt.setFocusable(true);
                    seekContentEt.setFocusableInTouchMode(true);
                    seekContentEt.requestFocus();
                    // Uses the possibly shortened length, so the cursor index always lies within
                    // the text that was set.
                    seekContentEt.setSelection(searchText.length());
                    // Keeps the keyboard open so the returned text can be edited at once.
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    break;
            }
        }
    }

    /**
     * The annotation binds four layout ids; the popup options reach this same method through the
     * listeners set in initViews.
     */
    @Override
    @OnClick({R.id.seek_content_clear_iv,R.id.seek_type,R.id.seek_result_back_iv,R.id.seek_cancel_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seek_result_back_iv:
            case R.id.seek_cancel_tv:
                finish();
                break;

            case R.id.seek_type:
                // The arrow turns 0→180 on each tap, and the dismiss listener turns it 180→360, so
                // after a full open-and-close cycle it points the same way again.
                ViewRotationUtils.rotate(seekType, 0f, 180f, 300L);
                // Created on the first tap only and reused after that; refreshResults and
                // dismissPopupAndRefresh rely on the null check until then.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(false);
                }
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ViewRotationUtils.rotate(seekType, 180f, 360f, 300L);
                    }
                });
                // Tapping the selector while the popup is open closes it, which also runs the
                // dismiss rotation.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(seekView);
                }
                break;

            case R.id.seek_content_clear_iv:
                // The empty text fires the watcher, so keyword becomes "" and refreshResults hides
                // this icon and shows history.
                seekContentEt.setText("");
                break;

            case R.id.pop_product_tv:
                // Switching type updates the label and hint, then re-runs refreshResults so the
                // shown fragment matches the new type.
                searchType = "0";
                seekTypeTv.setText("商品");
                seekContentEt.setHint("药品名/拼音缩写/批准文号/厂家");
                dismissPopupAndRefresh();
                break;

            case R.id.pop_store_tv:
                searchType = "1";
                seekTypeTv.setText("店铺");
                // Store search shows no hint text.
                seekContentEt.setHint("");
                dismissPopupAndRefresh();
                break;

            default:break;
        }
    }
    /**
     * replace swaps out whatever fragment the container holds; commit queues the change rather
     * than applying it at once.
     */
    public void showFragment(Fragment fragment){
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.replace(R.id.seek_recommend_history,fragment);
        transaction.commit();
    }
    /**
     * Suggestions appear only for product type, a non-empty keyword and the normal entry path;
     * anything else shows history. For example, typing "a" in product mode shows suggestions, and
     * switching to store mode with the same text shows history filtered by that keyword.
     */
    public void refreshResults(){
        if (searchType.equals("0")&&!TextUtils.isEmpty(keyword)&&!fromAllProduct){
            seekContentClearIv.setVisibility(View.VISIBLE);
            // Keyword and type are set before the fragment is shown or refreshed, so it reads the
            // current values either way.
            thinkFragment.setKeyword(keyword);
            thinkFragment.setSearchType(searchType);
            // A fragment that is already visible is refreshed in place; otherwise it is swapped
            // in.
            if (thinkFragment.isVisible()){
                thinkFragment.requestAssociation();
            }else {
                showFragment(thinkFragment);
            }
        }else {
            seekContentClearIv.setVisibility(View.GONE);
            historyFragment.setKeyword(keyword);
            historyFragment.setSearchType(searchType);
            if (historyFragment.isVisible()){
                historyFragment.refreshHistory();
            }else {
                showFragment(historyFragment);
            }
        }
    }
    /**
     * Called by both popup options; the null check covers a popup that was never created.
     */
    public void dismissPopupAndRefresh(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
        refreshResults();
    }
}
