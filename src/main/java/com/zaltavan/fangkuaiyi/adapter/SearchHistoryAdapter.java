/*
 * Feeds a list of SearchHint entries to a list view, showing each entry's product name in one text
 * view per row. getView inflates the row layout only when no recycled view is passed in, and keeps
 * the text view in the row's tag so recycled rows skip the lookup.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;

import java.util.List;

/**
 * @see：搜索历史适配器
 */
public class SearchHistoryAdapter extends BaseAdapter {

	private List<SearchHint> historyData;
	private Context mContext;
	private LayoutInflater mInflater;

	public SearchHistoryAdapter(Context context, List<SearchHint> list) {
		mContext = context;
		historyData = list;
		mInflater = LayoutInflater.from(mContext);
	}

	public int getCount() {
		return historyData.size();
	}

	public Object getItem(int position) {

		return historyData.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an entry's id shifts when entries before it are added
		// or removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView searchHistoryContent;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.search_history_item, parent, false);
			searchHistoryContent = (TextView) convertView.findViewById(R.id.search_history_content_tv);
			convertView.setTag(searchHistoryContent);
		} else {
			searchHistoryContent = (TextView) convertView.getTag();
		}
		searchHistoryContent.setText(historyData.get(position).getSearchProductName());
		return convertView;
	}

}
