/*
 * Shows keyword suggestions for the current keyword as a vertical list. loadData starts
 * searchAssociation, which asks SearchApi with keyword and sellerCode; a success replaces the list
 * through showAssociation, and errors go to onFailure, which ignores them. Tapping a suggestion
 * saves it to search history and opens ProductStoreActivity for request code 2. The returned text
 * is written back into HomeSearchActivity's input box. keyword and sellerCode are read when
 * initView builds the adapter, so their setters should run before that.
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
import com.galvobex.bean.CategoryBean;
import com.galvobex.data.AssociationData;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.deeplink.SearchType;
import com.galvobex.mvp.presenter2.AssociationPresenter;
import com.galvobex.mvp.view.AssociationView;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 联想搜索
 */
public class HomeSearchThinkFragment extends BaseFragment<AssociationPresenter> implements SearchThinkAdapter.OnThinkItemClickListener, AssociationView {

    private String searchType;
    private String sellerCode;
    private String ziYingId;
    private SearchType searchPageCodeEnum;
    private String drugWelfareFlag;
    private SearchFunction searchFunction;
    private SearchPageSource searchPageSource;

    public void setSearchFunction(SearchFunction searchFunction) {
        this.searchFunction = searchFunction;
    }

    public void setSearchPageSource(SearchPageSource searchPageSource) {
        this.searchPageSource = searchPageSource;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Passed to the adapter at construction; a later setKeyword changes the next request but not
     * the string the adapter already holds.
     */
    private String keyword;
    @BindView(R.id.seek_hint_rv)
    RecyclerView seekHintRv;
    /**
     * The same list instance is shared with the adapter and refilled in place by showAssociation.
     */
    private List<Search> suggestionList = new ArrayList<>();
    private SearchDaoUtil searchDao;
    private SearchThinkAdapter adapter;

    private SearchApi searchApi;

    @Override
    protected int getLayoutId() {
        return R.layout.search_think;
    }

    @Override
    public void onResult(ResultData resultData) {
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    protected void initPresenter() {
        presenter = new AssociationPresenter(this, getActivity());

    }

    @Override
    protected void loadData() {
        // An exception thrown while starting the request is printed and swallowed, so view loading
        // goes on without suggestions.
        try {
            searchAssociation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        searchApi = new SearchApi();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        seekHintRv.setLayoutManager(layoutManager);
        searchDao = SearchDaoUtil.getInstance(getActivity());
        adapter = new SearchThinkAdapter(this, suggestionList, getActivity(), TextUtils.isEmpty(sellerCode) ? "" : sellerCode, keyword);
        seekHintRv.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    public void searchAssociation() {
        // Created here as well, in case this runs before initView has built the API object.
        if (searchApi == null) {
            searchApi = new SearchApi();
        }
        searchApi.suggestAssociation(keyword, sellerCode, new ApiListener<AssociationData>() {
            @Override
            public void onSuccess(@NonNull AssociationData associationData) {
                showAssociation(associationData);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                onFailure(t);
            }
        });
    }

    @Override
    public void onItemClick(Search search, int position) {
        // The shown name becomes the search keyword that is sent on.
        search.setKeyword(search.getProStoreName());
        // With a seller code the history entry carries it as the fourth argument; without one an
        // empty string is stored.
        if (TextUtils.isEmpty(sellerCode)) {
            searchDao.addSearch(search.getProStoreName(), searchType, "", "", "");
        } else {
            searchDao.addSearch(search.getProStoreName(), searchType, "", sellerCode, "");
        }
        if (!TextUtils.isEmpty(sellerCode)) {
            search.setSellerCode(sellerCode);
        }
        Intent intent = new Intent(getActivity(), ProductStoreActivity.class);
        intent.putExtra("className", "SearchThinkFragment");
        intent.putExtra("searchType", searchType);
        intent.putExtra("search", search);
        intent.putExtra("CategoryBean", new CategoryBean("", ""));
        intent.putExtra("for_result_tage", "SearchThinkFragment");
        // 0 marks a tap on a suggestion; the history chips send 1.
        intent.putExtra("isAssociation", 0);
        intent.putExtra("itemPosition", (position + 1) + "");
        intent.putExtra("search_page_code_enum", searchPageCodeEnum);
        intent.putExtra("zi_ying_id", ziYingId);
        intent.putExtra("drug_welfare_flag", drugWelfareFlag);
        intent.putExtra("search_colum", SearchColumn.TypeSearchThink);
        intent.putExtra("search_page_source", searchPageSource);
        intent.putExtra("search_function", searchFunction);

        // Under HomeSearchActivity the activity starts the request, so the code 2 result arrives
        // there, with the activity's filters attached.
        if (getActivity() != null && getActivity() instanceof HomeSearchActivity) {
            intent.putExtra("priceSeq",
                    ((HomeSearchActivity) getActivity()).getPriceSeq());
            intent.putExtra("ziyingTag", ((HomeSearchActivity) getActivity()).getZiyingTag());
            intent.putExtra("haveGoodsTag", ((HomeSearchActivity) getActivity()).getHaveGoodsTag());
            getActivity().startActivityForResult(intent, 2);
        } else {
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // The result is only applied under HomeSearchActivity, because its input box
                    // is reached through a cast.
                    if (!(getActivity() instanceof HomeSearchActivity)) {
                        break;
                    }
                    String extra = data.getStringExtra("search_text");
                    EditText seekContentEt = ((HomeSearchActivity) getActivity()).seekContentEt;
                    // Limited to 20 characters, so a 30-character string keeps its first 20.
                    if (extra.length() > 20) {
                        extra = extra.substring(0, 20);
                    }
                    seekContentEt.setText(extra);
                    seekContentEt.setFocusable(true);//获取焦点
                    seekContentEt.setFocusableInTouchMode(true);
                    seekContentEt.requestFocus();//获取焦点
                    seekContentEt.setSelection(extra.length());//将光标移至文字末尾
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showAssociation(AssociationData bean) {
        if (null != bean) {
            AssociationData data = bean;
            // A null response or null name list keeps the current suggestions; an empty list
            // clears them.
            if (null != data.getNameAgg()) {
                suggestionList.clear();
                suggestionList.addAll(data.getNameAgg());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
