/*
 * Shows a row of shop section titles whose look follows each entry's check flag. A checked title
 * is selected, gets a white background and hides its separator line; an unchecked one gets the bg2
 * color and shows the line. Taps go to an optional OnTitleClickListener with the row's adapter
 * position and the title's own position value.
 */
package com.galvobex.adapter;

import android.content.Context;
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
import com.galvobex.api.vo.NewShopMainTitleBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NewShopTitleAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private Context context;
    private OnTitleClickListener listener;
    private List<NewShopMainTitleBean> titles;

    public NewShopTitleAdapter(Context context, List<NewShopMainTitleBean> titles, OnTitleClickListener listener) {
        this.context = context;
        this.titles = titles;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_shop_title_item, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TitleViewHolder) {

            final TitleViewHolder pHolder = (TitleViewHolder) holder;
            // position and title are final so that the click listener reports the row it was bound
            // for; each bind replaces the listener on the recycled view.
            final NewShopMainTitleBean title = titles.get(position);

            pHolder.mNewShopTitle.setText(title.getTitle());
            pHolder.mNewShopTitle.setSelected(title.isCheck());
            pHolder.line.setVisibility(title.isCheck() == true ? View.GONE : View.VISIBLE);
            pHolder.mNewShopTitle.setBackgroundColor(context.getResources().getColor(title.isCheck() ? R.color.white : R.color.bg2));
            pHolder.mNewShopTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The listener may be null, in which case a tap only reaches the tracing
                    // hooks.
                    if (listener != null) {
                        listener.onTitleClick(position, title.getPosition());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(titles);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View line;
        @BindView(R.id.new_shop_title)
        TextView mNewShopTitle;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives two separate values: the list row index and the position stored in the bean.
     */
    public interface OnTitleClickListener {
        void onTitleClick(int position,int tilePosition);
    }

}
