/*
 * Hosts a search box whose every text change swaps the fragment shown in the
 * search_result_default_layout container. An empty trimmed keyword shows a SearchDefaultFragment;
 * any other keyword shows a SearchResultFragment built for that keyword. Both fragment kinds get
 * the single KeywordHistoryDBUtil obtained in onCreate. Pressing the keyboard's search action
 * checks the keyword, stores it in history and opens ProductsActivity with a SearchHint extra.
 * fragmentManager must be set before initView runs, because initView commits the first fragment.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.db.util.KeywordHistoryDBUtil;
import com.zaltavan.fangkuaiyi.fragment.searchproduct.SearchDefaultFragment;
import com.zaltavan.fangkuaiyi.fragment.searchproduct.SearchResultFragment;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;

public class SearchActivity extends BaseFragmentActivity implements OnClickListener {

	private ImageView searchTitleKeywordClearIv;

	private EditText searchTitleKeywordEt;

	private KeywordHistoryDBUtil keywordHistoryDBUtil;

	private FragmentManager fragmentManager;

	/**
	 * Reassigned on every replaceFragment call, so it only ever holds the most recent transaction.
	 */
	private FragmentTransaction fragmentTransaction;

	public SearchActivity() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		// Must come before initView, which calls replaceFragment through this manager; in the
		// other order that call would hit a null manager.
		fragmentManager = getSupportFragmentManager();
		keywordHistoryDBUtil = KeywordHistoryDBUtil.getInstance(this);

		initView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Emptying the box sets off the text watcher, so startQuery puts the default fragment back
		// and hides the clear icon before the user returns.
		searchTitleKeywordEt.setText("");
	}

	public void initView() {
		searchTitleKeywordEt = (EditText) findViewById(R.id.search_title_keyword_et);
		searchTitleKeywordClearIv = (ImageView) findViewById(R.id.search_title_keyword_clear_iv);
		searchTitleKeywordClearIv.setOnClickListener(this);
		findViewById(R.id.search_title_cancel_tv).setOnClickListener(this);
		searchTitleKeywordEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// This runs on every keystroke and builds a new fragment each time; any exception
				// from startQuery is printed and swallowed, so typing cannot crash the screen.
				try {
					startQuery();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		searchTitleKeywordEt
				.setOnEditorActionListener(new OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the keyboard search action is handled. It returns true even when
						// the checks fail, so the action is always consumed; other actions return
						// false.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(getCurrentFocus()
									.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							String keyword = searchTitleKeywordEt.getText()
									.toString().trim();
							// Example: "   " trims to empty and shows the empty-keyword toast; a
							// 51-character keyword shows the long toast; a keyword of up to 50
							// characters is saved and searched.
							if (TextUtils.isEmpty(keyword)) {
								Toast.makeText(SearchActivity.this,
										"搜索的关键字不能为空", Toast.LENGTH_SHORT)
										.show();
							}else if(keyword.length()>50){
								Toast.makeText(SearchActivity.this, "搜索的关键字不能超过50个字", Toast.LENGTH_LONG).show();
							} else {
								// The same SearchHint, with an empty second value, is both written
								// to history and passed under the "search" extra.
								SearchHint searchHint = new SearchHint(
										keyword, "");
								// 将搜索数据存入历史表
								keywordHistoryDBUtil.addKeyWord(searchHint);

								Intent i = new Intent(SearchActivity.this,
										ProductsActivity.class);
								i.putExtra("search", searchHint);
								startActivity(i);
							}
							return true;
						}
						return false;
					}
				});

		// Fills the container once at startup, before any text change has called startQuery.
		SearchDefaultFragment searchDefaultFragment = new SearchDefaultFragment();
		searchDefaultFragment.setKeywordHistoryDBUtil(keywordHistoryDBUtil);
		replaceFragment(searchDefaultFragment);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_title_keyword_clear_iv:
			// The watcher sees this change, so the default fragment returns and the clear icon
			// hides.
			searchTitleKeywordEt.setText("");
			break;

		case R.id.search_title_cancel_tv:
			finish();
			break;
		}
	}

	/**
	 * Trims the text first, so "  abc " gives the keyword "abc". The clear icon shows only while
	 * there is a non-empty keyword.
	 */
	public void startQuery() throws Exception {

		String keyword = searchTitleKeywordEt.getText().toString().trim();
		if (TextUtils.isEmpty(keyword)) {
			searchTitleKeywordClearIv.setVisibility(View.GONE);
			// 默认页
			SearchDefaultFragment searchDefaultFragment = new SearchDefaultFragment();
			searchDefaultFragment.setKeywordHistoryDBUtil(keywordHistoryDBUtil);
			replaceFragment(searchDefaultFragment);

		} else {
			searchTitleKeywordClearIv.setVisibility(View.VISIBLE);
			// 联想搜索词
			SearchResultFragment searchResultFragment = new SearchResultFragment();
			searchResultFragment.setKeyword(keyword);
			searchResultFragment.setKeywordHistoryDBUtil(keywordHistoryDBUtil);
			replaceFragment(searchResultFragment);

		}
	}

	public void replaceFragment(Fragment fragment) {
		fragmentTransaction = fragmentManager.beginTransaction();
		// replace removes whatever fragment the container held, and commit runs the swap later on
		// the main thread, not at once.
		fragmentTransaction.replace(R.id.search_result_default_layout, fragment);
		fragmentTransaction.commit();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		hiddenKeyword();
		return super.onTouchEvent(event);
	}
	
	private void hiddenKeyword(){
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		// When no view has focus there is no window token to use, so nothing is hidden.
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
