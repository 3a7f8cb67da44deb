package com.zaltavan.fangkuaiyi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.LocalNameAdapter;
import com.zaltavan.fangkuaiyi.fragment.MainFragment;
import com.zaltavan.fangkuaiyi.pojo.LocationJO;
import com.zaltavan.fangkuaiyi.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换地区：显示当前站点和其他站点，选中后更新当前站点并返回
 */
public class LocalChangeActivity extends BaseActivity {

	private final List<LocationJO> otherLocals = new ArrayList<LocationJO>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local_change);
		List<LocationJO> current = new ArrayList<LocationJO>();
		current.add(Config.currentLocal);
		ListView currentListView = (ListView) findViewById(R.id.current_local_lv);
		currentListView.setAdapter(new LocalNameAdapter(this, LocalNameAdapter.CURRENT_LOCAL, current));
		if (Config.otherLocalData != null && Config.otherLocalData.getData() != null) {
			otherLocals.addAll(Config.otherLocalData.getData());
		}
		ListView otherListView = (ListView) findViewById(R.id.other_local_lv);
		otherListView.setAdapter(new LocalNameAdapter(this, LocalNameAdapter.OTHER_LOCAL, otherLocals));
		otherListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Config.setCurrentLocal(LocalChangeActivity.this, otherLocals.get(position).getSubstationArea());
				// 首页按结果码刷新站点
				setResult(MainFragment.SELECT_LOCATION_ACTION_CODE);
				finish();
			}
		});
	}
}
