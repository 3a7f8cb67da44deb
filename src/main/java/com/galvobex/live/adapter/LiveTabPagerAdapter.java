/*
 * Supplies a two-page tab pager for the live section. Each page is a LiveListFragment created on
 * demand, and createTabView builds the matching custom tab view. Both draw on the same titles
 * array, so the page count and the tab labels stay in step. The Context is used only to inflate
 * tab views.
 */
package com.galvobex.live.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.live.ui.LiveListFragment;

public class LiveTabPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"直播列表","直播预告"};
    private Context context;

    public LiveTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are passed to the fragment as 1-based numbers, so position 0 becomes 1 and
        // position 1 becomes 2.
        return LiveListFragment.newInstance(position+1);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    public View createTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_list_tab_item, null);
        TextView titleTv = (TextView) view.findViewById(R.id.live_list_tab_item_title);
        View indicatorView = view.findViewById(R.id.live_list_tab_item_indicator);
        String title = titles[position];
        titleTv.setText(title);

        // indicator matches the title's text width
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        params.width = (int) titleTv.getPaint().measureText(title);
        indicatorView.setLayoutParams(params);
        return view;
    }

}
