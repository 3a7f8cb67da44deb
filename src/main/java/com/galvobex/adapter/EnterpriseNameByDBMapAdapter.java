/*
 * Lists map search suggestions by their key text in a RecyclerView and reports the one the user
 * taps. Rows whose key equals the current keyword are drawn in a highlight color and the rest in
 * the normal black. setKeyword changes that keyword but does not refresh any rows, so bound rows
 * keep their color until they are bound again. Each tap hands the row's SuggestionInfo to the
 * listener and is wrapped by two analytics tracing hooks.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.galvobex.R;

import java.util.List;
import com.galvobex.utils.ListUtils;

public class EnterpriseNameByDBMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SuggestionClickListener listener;
    private Context context;
    private List<SuggestionInfo> names;
    private LayoutInflater inflater;
    /**
     * Starts empty, so before setKeyword is called only a suggestion whose key is empty is
     * highlighted.
     */
    private String keyword = "";

    public EnterpriseNameByDBMapAdapter(Context context, List<SuggestionInfo> names, SuggestionClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.names = names;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.enterprise_name_bybdmap_item, parent, false);
        return new EnterpriseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // EnterpriseViewHolder.
        EnterpriseViewHolder enterpriseViewHolder = (EnterpriseViewHolder) holder;
        final SuggestionInfo suggestion = names.get(position);
        final String name = suggestion.key;
        // name.equals(keyword) needs a non-null key, but a null keyword simply never matches.
        int resColor = name.equals(keyword) ? R.color.enterprise_key : R.color.new_shop_black;
        enterpriseViewHolder.enterpriseName.setTextColor(ContextCompat.getColor(context, resColor));
        enterpriseViewHolder.enterpriseName.setText(name);
        enterpriseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // A null listener is allowed; the tap is then only traced.
                if (listener != null) {
                    listener.onSuggestionPicked(suggestion);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return com.galvobex.utils.ListUtils.getSize(names);
    }

    public interface SuggestionClickListener{
        void onSuggestionPicked(SuggestionInfo suggestionInfo);
    }

    public class EnterpriseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.enterprise_name)
        TextView enterpriseName;

        public EnterpriseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
