/*
 * Shows a list of HotCategoryVO entries as text rows in a RecyclerView, and tapping a row that has
 * an id opens ProductStoreActivity for that category. The adapter keeps the caller's list and
 * inflates each row from remenfenlei_item_view. The holder binds its TextView through ButterKnife.
 * Because holders are reused, onBindViewHolder sets both the text and the click listener again on
 * every bind.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.newhome.api.vo.HotCategoryVO;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NewHomeRemenfenleiAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private List<HotCategoryVO> categories;
    private int selectedPosition;

    /**
     * The list reference is stored as given, not copied. The inflater is built once here and
     * reused for every row.
     */
    public NewHomeRemenfenleiAdapter(Context context, List<HotCategoryVO> categories) {
        this.categories=categories;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and lets RecyclerView attach the view itself.
        View view = inflater.inflate(R.layout.remenfenlei_item_view, parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ItemHolder, so this check passes for every holder
        // this adapter creates.
        if(holder instanceof ItemHolder){
            ItemHolder itemHolder=(ItemHolder)holder;
            String category=categories.get(position).catagoryName;
            // An empty name clears the old text on a recycled row.
            if(!TextUtils.isEmpty(category)){
                itemHolder.categoryNmeTv.setText(category);
            }else{
                itemHolder.categoryNmeTv.setText("");
            }
            // Declared final so the anonymous listener can capture this row's id for use when it
            // is clicked.
            final String categoryId=categories.get(position).catagoryId;
            // The listener is only set when there is an id; a recycled row with an empty id
            // has the previous row's listener removed.
            if(!TextUtils.isEmpty(categoryId)){
                itemHolder.categoryNmeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Intent intent = new Intent(context, ProductStoreActivity.class);
                        CategoryBean bean = new CategoryBean();
                        // Only the assort id is set on the bean. The request also carries a Search
                        // built from six empty strings and a searchType of "0".
                        bean.setAssortId(categoryId);
                        intent.putExtra("CategoryBean", bean);
                        intent.putExtra("search",new Search("","","","","",""));
                        intent.putExtra("searchType","0");
                        context.startActivity(intent);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else{
                itemHolder.categoryNmeTv.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from ListUtils.size on the stored list.
        return ListUtils.size(categories);
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
    }
    /**
     * ButterKnife fills categoryNmeTv from R.id.category_name in the constructor, so the field is
     * set before onBindViewHolder runs.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_name)
        TextView categoryNmeTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
