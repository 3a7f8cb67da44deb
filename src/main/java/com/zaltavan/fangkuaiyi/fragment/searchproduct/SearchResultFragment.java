/*
 * Fetches keyword suggestions from the server for the keyword given through setKeyword and opens a
 * product search for the one tapped. onCreateView binds an empty list to the adapter and then
 * calls loadHintData. That method posts the keyword and the current substation code to
 * product/productSearchKeyword, with fragmentHandler as the callback. dealWithMessage then parses
 * the JSON reply and appends the hints. A tapped hint is first saved to the search history through
 * the injected KeywordHistoryDBUtil and then sent to ProductsActivity. setKeyword and
 * setKeywordHistoryDBUtil both need to be called before the view is used.
 */
package com.zaltavan.fangkuaiyi.fragment.searchproduct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.ProductsActivity;
import com.zaltavan.fangkuaiyi.adapter.SearchHistoryAdapter;
import com.zaltavan.fangkuaiyi.db.util.KeywordHistoryDBUtil;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;
import com.zaltavan.fangkuaiyi.pojo.SearchHintJO;
import com.zaltavan.fangkuaiyi.utils.Config;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultFragment extends BaseFragment {

	/**
	 * Request code passed to NetWorkUtils and matched against msg.what in dealWithMessage to pick
	 * out this reply.
	 */
	private static final int PRODUCT_SEARCH_KEYWORD = 2314;

	private ListView searchHintListView ;
	private List<SearchHint> hintData;
	private SearchHistoryAdapter hintAdapter;
	
	private KeywordHistoryDBUtil keywordHistoryDBUtil;

	private String keyword; // 关键词

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						Bundle savedInstanceState) {
		View searchDefaultView = inflater.inflate(R.layout.search_result, null);
		
		searchHintListView = (ListView)searchDefaultView.findViewById(R.id.search_hint_lv);		
		// A fresh list is made each time the view is built, so suggestions from an earlier view
		// are not carried over.
		hintData = new ArrayList<SearchHint>();		
		hintAdapter = new SearchHistoryAdapter(getActivity(), hintData);		
		searchHintListView.setAdapter(hintAdapter);

		searchHintListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hiddenKeyword();
				return false;
			}
		});
		searchHintListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					keywordHistoryDBUtil.addKeyWord(hintData.get(position)); //添加搜索历史记录
					Intent intent = new Intent(getActivity(),ProductsActivity.class);
					// Uses the same "search" extra key as the history screen, so ProductsActivity
					// receives a SearchHint from either screen.
					intent.putExtra("search", (Serializable)hintData.get(position));
					startActivity(intent);
				}
		});
		
		// The request is sent only after the list and adapter exist, because dealWithMessage
		// writes into both.
		loadHintData();
		return 	searchDefaultView;
	}
	// 加载搜索提示数据
	private void loadHintData(){
		// Sends the keyword and the substation area of Config.currentLocal. The reply comes back
		// asynchronously through fragmentHandler to dealWithMessage.
		Map<String, String> paramsMap = new HashMap<String, String>();		
		paramsMap.put("keyword",getKeyword());
		paramsMap.put("substationCode", Config.currentLocal.getSubstationArea());//分站编号
		NetWorkUtils.stringRequest(getActivity(), fragmentHandler, PRODUCT_SEARCH_KEYWORD, paramsMap, "product/productSearchKeyword");
	}

	@Override
	public void dealWithMessage(Message msg) {
		// The base class sees the message first. The switch then acts only on this fragment's own
		// request code.
		super.dealWithMessage(msg);
		switch (msg.what) {
		case PRODUCT_SEARCH_KEYWORD:
			// A null or empty body counts as a failed request and shows the same toast as status
			// "0".
			if (msg.obj != null && !msg.obj.equals("")) {
				Gson gson = new Gson();
				SearchHintJO searchHint = gson.fromJson((String) msg.obj,
						SearchHintJO.class);
				// Status "1" means success. A status other than "1" or "0" is ignored and shows no
				// toast.
				if (searchHint.getStatuscode().equals("1")) {
					if (searchHint.getData() != null) {
						// Hints are appended rather than replaced, so any rows already in the list
						// stay.
						hintData.addAll(searchHint.getData());
						hintAdapter.notifyDataSetChanged();
					}
				} else if (searchHint.getStatuscode().equals("0")) {
					Toast.makeText(getActivity(), "请求失败",
							Toast.LENGTH_SHORT).show();;
				}
			} else {
				Toast.makeText(getActivity(), "请求失败",
						Toast.LENGTH_SHORT).show();;
			}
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

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
