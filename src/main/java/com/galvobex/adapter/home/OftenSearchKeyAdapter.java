/*
 * Shows a list of keyword strings as clickable rows in a RecyclerView and reports the tapped
 * keyword and its position to a listener. Every row uses one layout. The highlighted flag chosen
 * at construction gives all rows either a coloured background with white text or a grey background
 * with dark text. Clicks pass through ClickUtils.canClick() before reaching the listener, and each
 * click also runs the analytics trace hooks.
 */
package com.galvobex.adapter.home;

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
import com.galvobex.R;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class OftenSearchKeyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> keywords;
    /**
     * Fixed for the adapter's lifetime; no setter changes it after construction.
     */
    private boolean highlighted;
    private LayoutInflater inflater;
    public interface OnKeyClickListener {
        void onKeyClick(String keyword, int position);
    }

    /**
     * May be null; clicks are then still traced but not forwarded.
     */
    private OnKeyClickListener listener;

    public OftenSearchKeyAdapter(boolean highlighted, Context context, List<String> keywords, int availableTextWidth, OnKeyClickListener listener) {
        this.highlighted = highlighted;
        this.context = context;
        this.keywords = keywords;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.often_search_key_adapter_view_holder, null);
        return new OftenSearchKeyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OftenSearchKeyAdapterViewHolder viewHolder = (OftenSearchKeyAdapterViewHolder) holder;
        // position indexes keywords directly, so the list must not change size without the adapter
        // being notified.
        viewHolder.title.setText(keywords.get(position));
        viewHolder.title.setBackgroundResource(highlighted ? R.drawable.often_search_key_adapter_title_bg : R.drawable.often_search_key_adapter_title_grey_bg);
        viewHolder.title.setTextColor(ContextCompat.getColor(context, highlighted ? R.color.white : R.color.new_shop_black));
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // canClick() decides whether this tap is forwarded; the keyword is read again from
                // the list at the position captured when the row was bound.
                if (ClickUtils.canClick() && listener != null) {
                    listener.onKeyClick(keywords.get(position), position);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared keywords list.
        return ListUtils.getSize(keywords);
    }

    class OftenSearchKeyAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.often_search_key_adapter_title)
        TextView title;

        OftenSearchKeyAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
