/*
 * Shows a list of search-history entries in a RecyclerView and reports taps to a registered
 * listener by position. Each row is either a text label with the store name or a "more" row. The
 * adapter reads the caller's list directly, so the item count and bound rows reflect what that
 * list holds when each row is bound. setExpanded changes only the image on the "more" row and
 * shows on the next bind. setOnItemClickListener must be called before a row is tapped, because
 * every click calls the listener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.db.Search;

import java.util.List;

public class HomeSearchHistoryAdapter extends RecyclerView.Adapter {

    private List<Search> searches;
    private Context context;
    private ItemClickListener itemClickListener;
    private LayoutInflater inflater;
    /**
     * Picks the image of the "more" row; false until setExpanded is called.
     */
    private boolean expanded =false;// 展开标志
    public HomeSearchHistoryAdapter(List<Search> searches, Context context) {
        this.searches = searches;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public void setExpanded(boolean expanded){
        this.expanded = expanded;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.home_seek_history_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            Search search = searches.get(position);

            // Only an entry whose getMore() is exactly "1" becomes the "more" row, with its text
            // hidden. TextUtils.isEmpty is true for null, so a null or empty value falls to the
            // text branch. For example, "1" shows img_more, and "0" shows getProStoreName().
            if(!TextUtils.isEmpty(search.getMore())&&search.getMore().equals("1")){
                holder.historyContentTv.setVisibility(View.GONE);
                holder.img_more.setVisibility(View.VISIBLE);
            }else{
                holder.historyContentTv.setVisibility(View.VISIBLE);
                holder.img_more.setVisibility(View.GONE);
                holder.historyContentTv.setText(search.getProStoreName());
            }

            // Visibility was set just above, so this test holds only for the "more" row; text rows
            // leave img_view unchanged.
            if (holder.img_more.getVisibility() == View.VISIBLE) {

                // true selects more_search_word and false selects push_up.
                if (expanded == true) {
                    holder.img_view.setImageResource(R.drawable.more_search_word);
                } else {

                    holder.img_view.setImageResource(R.drawable.push_up);
                }
            }

            // Every bind sets a new listener in place of the old one, so a reused holder reports
            // the position from its latest bind.
            holder.item_word.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The enter and exit calls wrap the listener call for the tracing engine, and
                    // the analytics helper then records the click.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    itemClickListener.onItemClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * ButterKnife.bind in the constructor fills these package-private fields through
     * HomeSearchHistoryAdapter$ItemViewHolder_ViewBinding.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.seek_history_tv)
        TextView historyContentTv;
        @BindView(R.id.img_more)
        RelativeLayout img_more;
        @BindView(R.id.img_view)
        ImageView img_view;
        @BindView(R.id.item_word)
        LinearLayout item_word;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
