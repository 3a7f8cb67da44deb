/*
 * Shows search suggestions for a keyword in a list and opens a product search result page when one
 * is tapped. The host configures it through the setters before it is shown. initView builds the
 * adapter over hintList, and requestAssociation asks SearchApi for suggestions; on success,
 * showAssociation refills that same list. A tapped item is stored in search history and launched
 * with request code 2. When that result returns OK inside SearchActivity, onActivityResult puts
 * the returned text back into the activity's search box.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.SearchThinkAdapter;
import com.galvobex.api.SearchApi;
import com.galvobex.deeplink.SearchType;
import com.galvobex.bean.CategoryBean;
import com.galvobex.data.AssociationData;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.mvp.presenter2.AssociationPresenter;
import com.galvobex.mvp.view.AssociationView;

import java.util.ArrayList;
import java.util.List;

public class SearchThinkFragment extends BaseFragment<AssociationPresenter> implements AssociationView, SearchThinkAdapter.OnThinkItemClickListener {
    private boolean fromAllProduct = false;
    @BindView(R.id.seek_hint_rv)
    RecyclerView seekHintRv;

    private SearchThinkAdapter adapter;
    private String sellerCode;
    private String keyword;
    private SearchApi searchApi;
    private SearchType searchPageCodeEnum;
    private SearchPageSource searchPageSource;
    private String searchType;
    /**
     * Created once and handed to the adapter in initView; showAssociation only clears and refills
     * it, so the adapter's reference stays valid.
     */
    private List<Search> hintList = new ArrayList<>();
    private int associationFlag=0;//关联flag
    private SearchDaoUtil searchDaoUtil;
    private String ziYingId;
    private String drugWelfareFlag;

    public void setSearchPageSource(SearchPageSource searchPageSource) {
        this.searchPageSource = searchPageSource;
    }

    public void setAssociationFlag(int associationFlag){
        this.associationFlag=associationFlag;
    }
    public void setDrugWelfareFlag(String drugWelfareFlag) {
        this.drugWelfareFlag = drugWelfareFlag;
    }

    public void setSearchPageCodeEnum(SearchType searchPageCodeEnum) {
        this.searchPageCodeEnum = searchPageCodeEnum;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setZiYingId(String ziYingId) {
        this.ziYingId = ziYingId;
    }

    /**
     * 由所有商品页进入的搜索：打开结果页时带上 all_goto_search
     */
    public void setFromAllProduct(boolean fromAllProduct) {
        this.fromAllProduct = fromAllProduct;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    protected void initPresenter() {
        presenter = new AssociationPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // Any exception thrown while starting the request is printed and swallowed, so fragment
        // setup carries on without suggestions.
        try {
            requestAssociation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        searchApi = new SearchApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        seekHintRv.setLayoutManager(linearLayoutManager);
        searchDaoUtil = SearchDaoUtil.getInstance(getActivity());//搜索记录次表

        //搜索关联adapter
        adapter = new SearchThinkAdapter(this, hintList, context, TextUtils.isEmpty(sellerCode)?"":sellerCode, keyword);
        seekHintRv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_think;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 请求关联
     */
    public void requestAssociation() {
        // requestAssociation is public and can run before initView has created searchApi, so it is
        // created here when needed.
        if (searchApi==null){
            searchApi = new SearchApi();
        }
        searchApi.suggestAssociation(keyword, sellerCode, new ApiListener<AssociationData>() {
            @Override
            public void onSuccess(@NonNull AssociationData associationData) {
                showAssociation(associationData);

            }

            // Errors go to onFailure, which does nothing, so the list keeps whatever suggestions
            // it showed before.
            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                SearchThinkFragment.this.onFailure(throwable);
            }
        });
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onFailure(Throwable e) {
    }
    //item点击
    @Override
    public void onItemClick(Search search,int itemPosition) {
        // The tapped suggestion's name becomes the search keyword, so the result page searches
        // exactly that text.
        search.setKeyword(search.getProStoreName());

        //搜索记录表
        if (TextUtils.isEmpty(sellerCode)){
            searchDaoUtil.addSearch(search.getProStoreName(), searchType, "", "", "");
        }else {
            searchDaoUtil.addSearch(search.getProStoreName(), searchType, "", sellerCode, "");
        }

        if(!TextUtils.isEmpty(sellerCode)){
            search.setSellerCode(sellerCode);
        }
        Intent intent = new Intent(getActivity(), ProductStoreActivity.class);

        intent.putExtra("className", "SearchThinkFragment");
        if (fromAllProduct) {
            intent.putExtra("all_goto_search", "AllProductActivity");
        }
        intent.putExtra("searchType", searchType);
        intent.putExtra("search", search);
        //code、name
        intent.putExtra("CategoryBean", new CategoryBean("",""));
        intent.putExtra("for_result_tage", "SearchThinkFragment");
        intent.putExtra("isAssociation", 0);
        // The adapter position is 0-based, but the extra is a 1-based string. For example, the
        // first row (position 0) is sent as "1".
        intent.putExtra("itemPosition", ""+(itemPosition+1));
        intent.putExtra("search_page_code_enum", searchPageCodeEnum);

        //自营Id
        intent.putExtra("zi_ying_id", ziYingId);
        //福利流标识
        intent.putExtra("drug_welfare_flag",drugWelfareFlag);
        //下一个页面的searchSource
        intent.putExtra("search_page_source",searchPageSource);

        // Inside SearchActivity, the activity starts the page, adding its current price order and
        // filter tags, so the result is delivered to the activity. In any other host, the fragment
        // starts it and receives the result itself.
        if (getActivity() != null && getActivity() instanceof SearchActivity) {
            intent.putExtra("priceSeq", ((SearchActivity) getActivity()).getPriceSeq());
            intent.putExtra("ziyingTag", ((SearchActivity) getActivity()).getZiyingTag());
            intent.putExtra("haveGoodsTag", ((SearchActivity) getActivity()).getHaveGoodsTag());
            getActivity().startActivityForResult(intent,2);
        }else {
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果返回且是2
        if (resultCode==Activity.RESULT_OK && requestCode==2 && getActivity() instanceof SearchActivity){
            EditText seekContentEt=((SearchActivity)getActivity()).seekContentEt;//活动上面设置
            String curTxt = data.getStringExtra("search_text");
            // Long returned text is cut to its first 20 characters. A 25-character string keeps
            // characters 0 to 19.
            if (curTxt.length()>20){
                curTxt=curTxt.substring(0,20);
            }
            seekContentEt.setText(curTxt);
            // Focus is enabled and requested so the box is ready for editing as soon as the user
            // returns.
            seekContentEt.setFocusable(true);
            seekContentEt.setFocusableInTouchMode(true);
            seekContentEt.requestFocus();
            //最后光标位置
            seekContentEt.setSelection(curTxt.length());
            // Keeps the soft keyboard visible so the user can edit the restored text straight
            // away.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    //显示关联
    @Override
    public void showAssociation(AssociationData data) {
        // A null response or a null suggestion list leaves the current rows untouched. Otherwise
        // the list is replaced with the new suggestions and the adapter is told to redraw every
        // row.
        if (data != null && data.getNameAgg()!=null)  {
            hintList.clear();
            hintList.addAll(data.getNameAgg());
            adapter.notifyDataSetChanged();
        }
    }
}
