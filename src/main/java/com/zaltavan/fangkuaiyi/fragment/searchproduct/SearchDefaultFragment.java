/*
 * Shows the saved search keywords in a list inside a scroll view and lets the user reopen or wipe
 * them. onCreateView loads the history from the KeywordHistoryDBUtil given through
 * setKeywordHistoryDBUtil, so that setter has to be called before the view is built. A tap on a
 * row starts ProductsActivity with that SearchHint, and the clear button empties both the keyword
 * table and the shared historyData list the adapter displays.
 */
package com.zaltavan.fangkuaiyi.fragment.searchproduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.ProductsActivity;
import com.zaltavan.fangkuaiyi.adapter.SearchHistoryAdapter;
import com.zaltavan.fangkuaiyi.db.util.KeywordHistoryDBUtil;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;
import com.galvobex.widget.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchDefaultFragment extends BaseFragment implements
		View.OnClickListener {

	private NoScrollListView searchHistoryListView ;
	/**
	 * Changed in place rather than replaced, so the onItemClick lookup and the clear button work
	 * on the same list object that was given to the adapter.
	 */
	private List<SearchHint> historyData = new ArrayList<>();
	private SearchHistoryAdapter historyAdapter;
	private ScrollView contentLayout ;
	private KeywordHistoryDBUtil keywordHistoryDBUtil;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						Bundle savedInstanceState) {
		View searchDefaultView = inflater.inflate(R.layout.search_default, null);
		searchDefaultView.findViewById(R.id.search_empty_btn).setOnClickListener(this);
		
		contentLayout = (ScrollView)searchDefaultView.findViewById(R.id.content_layout);
		
		searchHistoryListView = (NoScrollListView)searchDefaultView.findViewById(R.id.search_history_lv) ;
		// Cleared first because the field outlives the view; without it, a recreated view would
		// show each keyword twice.
		historyData.clear();
		historyData.addAll(keywordHistoryDBUtil.queryKeyWord());
		historyAdapter = new SearchHistoryAdapter(getActivity(), historyData);
		searchHistoryListView.setAdapter(historyAdapter);
		
		searchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					Intent intent = new Intent(getActivity(), ProductsActivity.class);
					intent.putExtra("search", (Serializable)historyData.get(position));
					startActivity(intent);
				}
		});
		contentLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hiddenKeyword();
				// Returning false leaves the touch unconsumed, so the ScrollView still scrolls
				// after hiddenKeyword runs.
				return false;
			}
		});
		return 	searchDefaultView;		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_empty_btn:
			keywordHistoryDBUtil.clearKeyWord();
			historyData.clear();
			historyAdapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}


	public KeywordHistoryDBUtil getKeywordHistoryDBUtil() {
		return keywordHistoryDBUtil;
	}

	public void setKeywordHistoryDBUtil(KeywordHistoryDBUtil keywordHistoryDBUtil) {
		this.keywordHistoryDBUtil = keywordHistoryDBUtil;
	}



}
