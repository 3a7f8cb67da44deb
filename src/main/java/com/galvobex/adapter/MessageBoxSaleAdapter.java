/*
 * Feeds a RecyclerView with message rows in one of two layouts, plus an optional footer row after
 * the last bean. The layout is chosen for the whole adapter by the message type given at
 * construction. getItemViewType decides the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from the bean at the same position. Row taps are passed
 * back as positions to the caller's listener, while a tap on the seller area of a delivery row
 * opens the shop detail screen directly. setHasMore switches the footer on or off and redraws the
 * whole list.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.bean.MessageBoxSaleBean;
import com.galvobex.mvp.ui.MessageBoxSaleActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

public class MessageBoxSaleAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; the values
     * only need to differ from each other.
     */
    private final int typeItem = 1000;
    private final int typeBottom = 1001;
    private final int typeDelivery = 1002;
    /**
     * When true, one extra footer row follows the beans, but only if the list is non-empty (see
     * getItemCount).
     */
    private Boolean hasMore = false;

    /**
     * Held by reference and read directly on each bind and count, so the caller's changes to it
     * show after a notify.
     */
    private List<MessageBoxSaleBean> beans;
    private Activity activity;
    private OnItemClickListener listener;
    /**
     * Fixed for the adapter's life: every non-footer row uses the sale layout when this is
     * typeSale and the delivery layout otherwise.
     */
    private MessageBoxSaleActivity.MessageType type;

    public MessageBoxSaleAdapter(Activity activity,
            MessageBoxSaleActivity.MessageType type,
            List<MessageBoxSaleBean> beans,
            OnItemClickListener listener) {
        this.activity = activity;
        this.type = type;
        this.beans = beans;
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped row; the caller maps it back into its own data.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last bean: with 3 beans and hasMore true the count is 4,
        // and position 3 returns typeBottom.
        if (hasMore && position == beans.size()) {
            return typeBottom;
        }
        if(type == MessageBoxSaleActivity.MessageType.typeSale){
            return typeItem;
        }
        return typeDelivery;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
        if (viewType == typeBottom) {
            View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_recyclerview_bottom, p, false);
            return new BottomViewHolder(view);
        }if(viewType == typeItem) {
            View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_message_sale, p, false);
            return new ViewHolder(view);
        }
        // Anything that is neither footer nor sale falls through to the delivery layout.
        View view = LayoutInflater.from(p.getContext()).inflate(R.layout.item_message_delivery, p, false);
        return new DeliveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The footer holder matches neither branch, so it is left as inflated with nothing bound.
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            MessageBoxSaleBean bean = beans.get(position);
            // A non-empty URL loads with the default icon as both placeholder and error image; an
            // empty one loads the default icon directly, so a recycled view does not keep an
            // earlier row's picture.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                Picasso.with(activity).load(bean.getImgUrl()).placeholder(R.drawable.message_sale_default_icon).error(R.drawable.message_sale_default_icon).into(viewHolder.image);
            }else{
                Picasso.with(activity).load(R.drawable.message_sale_default_icon).into(viewHolder.image);
            }
            viewHolder.title.setText(bean.getTitle());
            // The arrow suffix is added at display time, not stored in the bean.
            viewHolder.content.setText(bean.getContent() + " >>");
            viewHolder.time.setText(bean.getShowTime());

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Each click handler here opens and closes a trace-engine event around its
                    // work and then reports the click to the Sensors auto-track helper.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // position is the value captured when this row was bound, not looked up again
                    // at click time.
                    listener.onItemClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            viewHolder.item.setOnClickListener(onClickListener);
        }else if(holder instanceof DeliveryViewHolder){
            DeliveryViewHolder viewHolder = (DeliveryViewHolder) holder;
            MessageBoxSaleBean bean = beans.get(position);
            // Logo and seller name are set only when the other field is present; otherwise the
            // default logo and an empty name are shown.
            if(bean.getOther()!=null){
                ImageLoader2.loadGlideCircle(activity, bean.getOther().getLogo(),
                        viewHolder.ivLogo,R.drawable.live_default_logo_bg);
                viewHolder.tvEnterpriseName.setText(bean.getOther().getSeller_name());
            }else{
                ImageLoader2.loadGlideCircle(activity, null,
                        viewHolder.ivLogo,R.drawable.live_default_logo_bg);
                viewHolder.tvEnterpriseName.setText("");
            }
            ImageLoader2.loadImage(activity, bean.getImgUrl(), viewHolder.image);
            viewHolder.title.setText(bean.getTitle());
            viewHolder.content.setText(bean.getContent());
            viewHolder.time.setText(bean.getShowTime());
            viewHolder.relEnterprise.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The shop opens only when an activity and the seller data exist at tap time;
                    // otherwise the tap does nothing beyond the tracking calls.
                    if (activity != null && bean.getOther() != null) {
                        Intent intent = new Intent(activity, ShopDetailActivity.class);
                        // The shop screen is keyed by the seller code, passed under the
                        // enterprise_id extra.
                        intent.putExtra("enterprise_id", bean.getOther().getSeller_code());
                        activity.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            viewHolder.llOpenUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The open-url area reports the position just as a sale row does, leaving the
                    // action to the listener.
                    listener.onItemClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Uses the bean's sub-content with the same arrow suffix as a sale row's content.
            viewHolder.tvCheckDetail.setText(bean.getSubContent() + " >>");

        }
    }

    @Override
    public int getItemCount() {
        if (hasMore) {
            // An empty list shows no footer even when hasMore is set, so a lone footer row never
            // appears.
            return beans.size() == 0 ? 0 : beans.size() + 1;
        }
        return beans.size();
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
        // A full refresh is needed because both the item count and the last row's view type
        // change.
        notifyDataSetChanged();
    }

    /**
     * Holds the footer view; it has no bound fields.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DeliveryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.rel_enterprise)
        RelativeLayout relEnterprise;
        @BindView(R.id.ll_open_url)
        LinearLayout llOpenUrl;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tv_check_detail)
        TextView tvCheckDetail;

        DeliveryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
