/*
 * Lets the user type an enterprise name while a paged suggestion list is fetched through the
 * presenter. The activity returns RESULT_OK with either the typed text or a picked suggestion.
 * Every non-blank text change resets paging to page 1 and requests suggestions. Reaching the end
 * of the list calls onLoadMore for the next page. showEnterpriseThinks receives each page and uses
 * pageIndex to decide whether to replace or append to the suggestions list the adapter displays.
 * pageIndex, hasMore and that list are shared across these callbacks.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.EnterpriseThinkAdapter;
import com.galvobex.bean.EnterpriseThinkBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.EnterpriseNamePresenter;
import com.galvobex.mvp.view.EnterpriseNameView;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写企业名称
 */
public class EnterpriseNameActivity extends BaseFragmentActivity<EnterpriseNamePresenter>
        implements EnterpriseNameView, XRecyclerView.LoadingListener, EnterpriseThinkAdapter.OnEnterpriseClickListener {

    @BindView(R.id.think_enterprise_rv)
    XRecyclerView seekHintRv;
    @BindView(R.id.enter_name_edt)
    EditText enterNameEdt;
    @BindView(R.id.enter_enterprisename_btn)
    View enterNameBtn;

    private EnterpriseThinkAdapter suggestionAdapter;
    /**
     * The adapter is given this same instance. It is changed in place and followed by
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<EnterpriseThinkBean> suggestions = new ArrayList<>();
    /**
     * This is the 1-based page of the latest request. It must be updated before requesting,
     * because showEnterpriseThinks reads it to replace the list on page 1 and append on later
     * pages.
     */
    private int pageIndex = 1;
    /**
     * Set false when a page comes back empty. While false, onLoadMore stops advancing pageIndex.
     */
    private boolean hasMore = true;
    private String searchKeyword;
    private EnterpriseThinkBean selectedEnterprise;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enterprise_name;
    }

    @Override
    protected String getTitleText() {
        return "填写企业名称";
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new EnterpriseNamePresenter(this, this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        seekHintRv.setLayoutManager(layoutManager);
        // Passing this as the click listener routes taps on a suggestion to onEnterpriseSelected.
        suggestionAdapter = new EnterpriseThinkAdapter(this, suggestions, this);
        seekHintRv.setAdapter(suggestionAdapter);

        // Pull-to-refresh is off, so only load-more at the list end triggers a callback, namely
        // onLoadMore.
        seekHintRv.setPullRefreshEnabled(false);
        seekHintRv.setLoadingMoreEnabled(true);
        seekHintRv.setLoadingListener(this);

        enterNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input is trimmed, so "  abc " queries "abc". Whitespace-only input hides the
                // list without querying.
                searchKeyword = s.toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    seekHintRv.setVisibility(View.VISIBLE);
                    // Resetting paging makes the response replace the old suggestions instead of
                    // being appended to them.
                    pageIndex = 1;
                    hasMore = true;
                    loadSuggestions(searchKeyword, pageIndex);
                } else {
                    seekHintRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        enterNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword = enterNameEdt.getText().toString().trim();
                // The length is counted in chars after trimming, so 34 chars are rejected before
                // the empty check runs.
                if (searchKeyword.length() > 33) {
                    ToastUtil.show(EnterpriseNameActivity.this, "企业名称最多33个字！", Toast.LENGTH_SHORT);
                    return;
                }
                if (!TextUtils.isEmpty(searchKeyword)) {
                    Intent intent = new Intent();
                    // Typed text is returned as a plain string under "enter_just_name", separate
                    // from the bean key used for picked suggestions.
                    intent.putExtra("enter_just_name", searchKeyword);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show(EnterpriseNameActivity.this, "请输入企业名称", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void loadSuggestions(String keyword, int pageIndex) {
        presenter.loadSuggestions(keyword, pageIndex);
    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void onResult(ResultData result) {

    }

    @Override
    public void showEnterpriseThinks(ArrayList<EnterpriseThinkBean> suggestions) {
        // A null response leaves the list untouched, but load-more is still completed below.
        if (suggestions != null) {
            if (suggestions.size() > 0) {
                hasMore = true;
                if (pageIndex == 1) {
                    this.suggestions.clear();
                    this.suggestions.addAll(suggestions);
                    suggestionAdapter.notifyDataSetChanged();
                } else if (pageIndex != 1) {
                    this.suggestions.addAll(suggestions);
                    suggestionAdapter.notifyDataSetChanged();
                }
            } else if (suggestions.size() == 0) {
                // An empty page on page 1 clears the list. On a later page, the items already
                // shown are kept.
                hasMore = false;
                if (pageIndex == 1) {
                    this.suggestions.clear();
                    suggestionAdapter.notifyDataSetChanged();
                } else if (pageIndex != 1) {

                }
            }
        }
        // This runs on every response so that the footer leaves its loading state even for null or
        // empty results.
        seekHintRv.loadMoreComplete();
    }

    @Override
    public void onEnterpriseSelected(EnterpriseThinkBean enterprise) {
        this.selectedEnterprise = enterprise;
        // setText fires the TextWatcher, so a suggestion request for this name is issued just
        // before the activity finishes.
        enterNameEdt.setText(selectedEnterprise.getEnterprise_name());
        enterNameEdt.setSelection(enterNameEdt.getText().toString().length());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller receives the whole bean under "enter_name_bean".
        bundle.putSerializable("enter_name_bean", selectedEnterprise);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        // 暂不需要
    }

    @Override
    public void onLoadMore() {
        // With hasMore false, pageIndex is not advanced and the same page number is requested
        // again.
        if (hasMore) {
            pageIndex++;
        }
        // This reads the untrimmed text, whereas onTextChanged queries with the trimmed keyword.
        loadSuggestions(enterNameEdt.getText().toString(), pageIndex);
    }
}
