/*
 * Shows a two-level category picker: a RecyclerView of top-level categories and, for the selected
 * one, a wrapping row of second-level labels that open ProductStoreActivity. In onResume the
 * presenter is asked for categories until a non-empty list has arrived, and the result comes back
 * through showCategories. Both showCategories and onResume consume a pending selection held in
 * static fields, then clear it. Row taps come back from the adapter through onPosition. The
 * fragment observes UserSession.stationStore from onCreate to onDestroy and reloads categories on
 * a station update.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.CategoryAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.StationBean;
import com.galvobex.callback.IntPositionListener;
import com.galvobex.data.CategoryData;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.mvp.presenter2.CategoryPresenter;
import com.galvobex.mvp.view.CategoryView;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UserSession;

import java.util.List;
import java.util.Observer;

public class CategoryFragment extends BaseFragment<CategoryPresenter> implements IntPositionListener, CategoryView, Observer{
    @BindView(R.id.category_first_title)RecyclerView recyclerView1;
    @BindView(R.id.category_second_title)FlexboxLayout secondCategory;
    private CategoryAdapter categoryAdapter;

    /**
     * Static, so a category can be requested before this fragment has data. Whichever of
     * showCategories or onResume runs with a list consumes the request and clears both fields,
     * even when no id matches.
     */
    public static boolean pendingSelect = false;
    public static String pendingAssortId;
    /**
     * Remembers the last tapped second-level label so its colour can be set back to grey on the
     * next tap.
     */
    private TextView selectedTextView ;
    /**
     * Set from the size of the last delivered list. While it is false, every onResume shows the
     * progress dialog and reloads.
     */
    private boolean hasCategories = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with deleteObserver in onDestroy, so the store stops calling this fragment once
        // it is destroyed.
        UserSession.stationStore.addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSession.stationStore.deleteObserver(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initPresenter() {
        presenter = new CategoryPresenter(this,context);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager llm1=new LinearLayoutManager(context);
        recyclerView1.setLayoutManager(llm1);

        // The adapter is given this fragment as its IntPositionListener, so row taps come back
        // through onPosition.
        categoryAdapter = new CategoryAdapter(context,this);
        recyclerView1.setAdapter(categoryAdapter);
    }

    @Override
    public void showCategories(List<CategoryData> categoryDataList) {
        // Computed before branching, so an empty or null delivery leaves onResume reloading.
        hasCategories = ListUtils.getSize(categoryDataList) > 0;

        // Closes the dialog that onResume opens before calling loadCategories.
        dismissProcessDialog();
        categoryAdapter.setCategories(categoryDataList);
        if(pendingSelect){
            // For example, with ids [A, B, C] and pendingAssortId "B", i = 1 is selected and B's
            // second list is shown. With no match, nothing is selected and the second-level row
            // keeps its old labels.
            for(int i = 0; i < ListUtils.getSize(categoryDataList); i++){
                if(categoryDataList.get(i).getAssortId().equals(pendingAssortId)){
                    categoryAdapter.setSelectedPosition(i);
                    showSecondCategories(i);
                    break;
                }
            }
            pendingSelect = false;
            pendingAssortId = null;
        }else if(hasCategories){
            // Position 0 is selected only when the list has entries, since showSecondCategories
            // reads getCategories().get(0).
            categoryAdapter.setSelectedPosition(0);
            showSecondCategories(0);
        }

        // A single notify after selection, so the highlight set by setSelectedPosition is drawn
        // together with the new data.
        categoryAdapter.notifyDataSetChanged();
    }

    private void showSecondCategories(int position){
        // Converts dp to pixels. The value 10 is used both as the label's horizontal padding and
        // as its top and bottom margin, 15 is the left gap, and 25 is the fixed label height.
        int padding = ScreenUtils.dp2px(context,10);
        int margin = ScreenUtils.dp2px(context,15);
        int height = ScreenUtils.dp2px(context,25);
        // Old labels are removed first, so switching categories replaces the row rather than
        // appending to it.
        secondCategory.removeAllViewsInLayout();
        List<CategoryBean> secondList = categoryAdapter.getCategories().get(position).getSecondList();
        for (int i = 0; i < ListUtils.getSize(secondList); i++) {
            final TextView textView=new TextView(getActivity());
            textView.setText(secondList.get(i).getAssortName());
            textView.setBackgroundResource(R.drawable.category_border);
            textView.setPadding(padding,0,padding,0);
            textView.setTextColor(0xff666666);
            // The tag carries the CategoryBean, so the click handler reads it back from the view
            // instead of from the list.
            textView.setTag(secondList.get(i));
            textView.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
            FlexboxLayout.LayoutParams  layoutParams=new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,height);
            layoutParams.setMargins(margin,padding,0,padding);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Keeps exactly one label red: the previous one turns grey before the tapped
                    // one is coloured.
                    if(selectedTextView!=null){
                        selectedTextView.setTextColor(0xff666666);
                    }
                    selectedTextView =textView;
                    textView.setTextColor(0xffE60012);
                    // Any exception is printed and swallowed, so the trace exit and click tracking
                    // below still run.
                    try {
                        Intent intent = new Intent(getActivity(),ProductStoreActivity.class);
                        intent.putExtra("CategoryBean",(CategoryBean)v.getTag());
                        // The category is sent with a Search built from six empty strings and
                        // searchType "0".
                        Search search = new Search("", "", "", "", "", "");
                        intent.putExtra("search", search);
                        intent.putExtra("searchType", "0");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            secondCategory.addView(textView);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Only the dialog is dismissed, and hasCategories keeps its value, so the next onResume
        // retries if nothing has loaded.
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData resultData) {
        if(resultData!=null){
            String code = resultData.getStatusCode();
            if("-2".equals(code)){

            }
        }
    }

    @OnClick({R.id.main_category_search_btn})
    void onBtnClick(View v){
        if (v.getId() == R.id.main_category_search_btn){
            Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
            getActivity().startActivity(searchIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasCategories) {
            showProcessDialog();
            presenter.loadCategories();
        } else {
            // Same matching as in showCategories, for a request that arrives after the list is
            // already loaded.
            if (pendingSelect) {
                List<CategoryData> categoryDataList = categoryAdapter.getCategories();
                for (int i = 0; i < ListUtils.getSize(categoryDataList); i++) {
                    if (categoryDataList.get(i).getAssortId().equals(pendingAssortId)) {
                        categoryAdapter.setSelectedPosition(i);
                        showSecondCategories(i);
                        break;
                    }
                }
                pendingSelect = false;
                pendingAssortId = null;
            }
        }

        // Page tracking depends on the static flag read by shouldTrackPage.
        if(shouldTrackPage()){
            EventTracker.updatePageCodeByKey(getClass().getName());
        }
    }

    @Override
    protected boolean shouldTrackPage() {
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(shouldTrackPage()){
            EventTracker.readJFlag();
        }
        // Set after the check above, so the next onResume tracks the page unless something clears
        // the flag in between.
        H5UrlUtils.shouldShowTips = true;
    }

    @Override
    public void onStationUpdate(StationBean stationBean) {
        super.onStationUpdate(stationBean);
        // The reload ends in showCategories, which selects position 0 again unless a selection is
        // pending.
        presenter.loadCategories();
    }

    @Override
    public void onPosition(int position) {
        // Invoked from the adapter with the tapped row. It highlights the row and rebuilds the
        // second-level labels for it.
        categoryAdapter.setSelectedPosition(position);
        showSecondCategories(position);
    }
}
