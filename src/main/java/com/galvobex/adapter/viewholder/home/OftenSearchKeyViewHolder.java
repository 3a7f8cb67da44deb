/*
 * Shows the home floor of frequently searched keywords as a horizontal strip, and opens a product
 * search when one is tapped. setIndex must run first. It colours the label for the white or
 * default style and creates the adapter over the keyword list. bindData then refills that list
 * from the floor's hot-search data. A tap comes back through the adapter's listener to
 * onKeywordClick, which records two tracking events and starts ProductStoreActivity with the
 * keyword and extras that mark the search as coming from this home strip.
 */
package com.galvobex.adapter.viewholder.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.home.OftenSearchKeyAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 常搜关键词 ViewHolder
 */
public class OftenSearchKeyViewHolder extends BaseViewHolder {

    @BindView(R.id.often_search_item_recycle_view)
    RecyclerView       oftenSearchItemRv;
    @BindView(R.id.tv_often_search_text)
    TextView           tvOftenSearchText;
    /**
     * Created in setIndex; bindData dereferences it, so setIndex must run before the first bind.
     */
    private            OftenSearchKeyAdapter adapter;
    /**
     * Handed to the adapter in setIndex. bindData clears and refills this same list object rather
     * than assigning a new one, then notifies that adapter.
     */
    private List<String> keywords = new ArrayList<>();

    /**
     * Fixed at construction. setIndex reads it to pick both the label colour and the adapter's
     * style.
     */
    private boolean whiteStyle;

    public OftenSearchKeyViewHolder(Activity activity, View itemView, boolean whiteStyle) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
        this.whiteStyle = whiteStyle;
    }

    public void setIndex(int fixedSize) {
        // White text in the white style; otherwise the t16 colour resource.
        tvOftenSearchText.setTextColor(ContextCompat.getColor(activity, whiteStyle ? R.color.white : R.color.t16_color));
        // fixedSize is passed straight to the adapter. Taps return with the keyword and its
        // zero-based location.
        adapter = new OftenSearchKeyAdapter(whiteStyle, activity, keywords, fixedSize, new OftenSearchKeyAdapter.OnKeyClickListener() {
            @Override
            public void onKeyClick(String keyword, int location) {
                onKeywordClick(keyword, location);
            }
        });
        // Horizontal, non-reversed layout, so keywords scroll sideways in list order.
        oftenSearchItemRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        oftenSearchItemRv.setAdapter(adapter);
    }

    private void onKeywordClick(String keyword, int location) {
        // The floor click reports the position one-based: location 0 is sent as "1".
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "",
                "I1032", "热搜词", String.valueOf(location + 1), "", "",
                "", "", "", "", "");

        EventTracker.trackSearchButtonClick("您常搜");
        Intent intent = new Intent(activity, ProductStoreActivity.class);
        intent.putExtra("searchType", "0");
        // The tapped keyword is the only non-empty value in the Search object, and the
        // CategoryBean is empty, so the search runs on the keyword alone.
        intent.putExtra("search", new Search("", "", "",
                "", keyword, ""));
        intent.putExtra("CategoryBean", new CategoryBean("", ""));
        intent.putExtra("isAssociation", 1);//判断是否从热搜词进入
        intent.putExtra("search_function", SearchFunction.TypeOftenSearch);
        intent.putExtra("search_page_source", SearchPageSource.TypeHome);
        intent.putExtra("search_colum", SearchColumn.TypeSearchOften);
        activity.startActivity(intent);
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {
        // An empty or null hot-search list clears the previous keywords from the screen.
        List<String> hotSearch = bean.getContents().getHotSearch();
        keywords.clear();
        if (!ListUtils.isEmpty(hotSearch)) {
            keywords.addAll(hotSearch);
        }
        adapter.notifyDataSetChanged();
    }
}
