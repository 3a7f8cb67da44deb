/*
 * Lists expiry reminders in a RecyclerView, with an optional footer row after the last reminder.
 * setShowFooter toggles the footer and refreshes the whole list. getItemCount and getItemViewType
 * both read that flag, so the extra position exists only while the flag is set and the list is
 * non-empty. Binding loads each reminder's image, highlights a warning phrase in its text and
 * reports taps, with the row index, to the listener.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.bean.MessageBoxExpiredRemindBean;
import com.galvobex.widget.TopRoundImageView;

import java.util.List;

public class MessageBoxExpiredRemindAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes; only their difference matters.
     */
    private final int TYPE_NORMAL = 1000;
    private final int TYPE_BOTTOM = 1001;

    private Activity activity;
    private List<MessageBoxExpiredRemindBean> beans;

    private ExpiredRemindItemClickListener listener;

    public interface ExpiredRemindItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Boxed flag that is auto-unboxed in getItemViewType and getItemCount. It starts false, so no
     * footer shows until setShowFooter(true) is called.
     */
    private Boolean showFooter = false;

    /**
     * The footer sits one past the last reminder: with 3 reminders and the footer on, position 3
     * is TYPE_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {
        if (showFooter && position == beans.size()) {
            return TYPE_BOTTOM;
        }
        return TYPE_NORMAL;
    }

    public MessageBoxExpiredRemindAdapter(Activity activity, List<MessageBoxExpiredRemindBean> beans, ExpiredRemindItemClickListener
            listener) {
        this.activity = activity;
        this.beans = beans;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_BOTTOM) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recyclerview_bottom, parent, false);
            return new BottomViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expired_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder
                                         holder, final int position) {
        // The footer has no data to bind. Returning early keeps beans.get from being called with
        // an index one past the end.
        if (holder instanceof BottomViewHolder) {
            return;
        }

        ViewHolder vh = (ViewHolder) holder;
        MessageBoxExpiredRemindBean bean = beans.get(position);
        // Remote images are scaled to fill the view and centre-cropped, with the default image
        // shown while loading or on failure. With no URL, the default image is set directly.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            Picasso.with(activity).load(bean.getImgUrl()).fit().centerCrop()
                    .placeholder(R.drawable.default_img_new).error(R.drawable.default_img_new).into(vh.image);
        } else {
            vh.image.setImageResource(R.drawable.default_img_new);
        }

        vh.title.setText(bean.getTitle());

        // 设置有效期提醒的内容
        String src_content = bean.getContent();
        // Default phrase to highlight. If the content holds the alternate phrase instead, that
        // phrase is used, and only its first occurrence gets the colour span.
        String targetText = "证照过期后，示例商家将不会为您发货";
        if (src_content.contains("请及时更新证照，以免影响示例商家为您发货")) {
            targetText = "请及时更新证照，以免影响示例商家为您发货";
        }
        // For example, with the phrase found at index 12 and 17 characters long, result_end is 29
        // and characters 12 to 28 are coloured, the end being exclusive.
        if (src_content.contains(targetText)) {
            int start_index = src_content.indexOf(targetText);
            int result_end = start_index + targetText.length();
            SpannableString spannableString = new SpannableString(src_content);
            // The INCLUSIVE_EXCLUSIVE flag only affects text inserted at the span edges later. For
            // plain display, the span covers exactly start to end.
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.hot_red)), start_index, result_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.content.setText(spannableString);
        } else {
            vh.content.setText(src_content);
        }

        vh.time.setText(bean.getCreateTime());
        // position is fixed at bind time, so a tap reports the index the row had when it was last
        // bound.
        vh.item.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            // With the footer on, an empty list still counts 0, so the footer never shows alone.
            // For example, 5 reminders count as 6.
            return beans.size() == 0 ? 0 : beans.size() + 1;
        } else {
            return beans.size();
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.image)
        TopRoundImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the footer row, which shows a fixed layout with no bound fields.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Refreshes every row, since the item count can change by one.
     */
    public void setShowFooter(Boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }


}
