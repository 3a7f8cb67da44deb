/*
 * Shows a message-box list in a RecyclerView, choosing among four row kinds for each entry.
 * getItemViewType reads each bean's id and type, onCreateViewHolder inflates the layout for that
 * kind, and onBindViewHolder fills the row and forwards taps to the listener with the row's index.
 * Separator and bottom rows are ordinary entries in the message list, marked by reserved ids, so
 * callers place them in the list themselves and getItemCount counts them. The list is kept by
 * reference, so callers that change it must notify the adapter.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.NewHomeMessageBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.widget.ProductImageView;

import java.util.List;

public class MessageBoxAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to differ from each other.
     */
    private final int TYPE_NORMAL = 1000;
    private final int TYPE_BOTTOM = 1001;
    private final int TYPE_EXPIRED_REMIND = 1002;
    private final int TYPE_SEPARATOR = 1003;

    /**
     * Context passed to the image loader for remote avatars.
     */
    private Activity activity;
    private List<NewHomeMessageBean.ListBean> messages;

    /**
     * Receives the adapter position of a tapped message row. Separator and bottom rows get no
     * click handler.
     */
    private MessageBoxItemClickListener listener;

    public interface MessageBoxItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Checks run in order, so a reserved id wins over the type: an entry with id "bottom" becomes
     * a footer whatever its type. Types "8" and "4" both map to the expired-remind layout, and
     * anything else, for example type "1", falls through to TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).getId().equals("separator")) {
            return TYPE_SEPARATOR;
        }
        if (messages.get(position).getId().equals("bottom")) {
            return TYPE_BOTTOM;
        }
        if (messages.get(position).getType().equals("8")) {// 有效期提醒的消息
            return TYPE_EXPIRED_REMIND;
        }
        if (messages.get(position).getType().equals("4")) {
            return TYPE_EXPIRED_REMIND;
        }
        return TYPE_NORMAL;
    }

    public MessageBoxAdapter(Activity activity, List<NewHomeMessageBean.ListBean> messages, MessageBoxItemClickListener
            listener) {
        this.activity = activity;
        this.messages = messages;
        this.listener = listener;
    }

    /**
     * Separator and bottom rows both use SimpleViewHolder with different layouts. The bind step
     * tells them apart only by holder class, which is enough because neither carries data.
     * Inflating against the parent without attaching gives the row the parent's layout params
     * while RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_BOTTOM) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recyclerview_bottom, parent, false);
            return new SimpleViewHolder(view);
        } else if (viewType == TYPE_EXPIRED_REMIND) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_box_expired_remind, parent, false);
            return new ViewHolderExpiredRemind(view);
        } else if (viewType == TYPE_SEPARATOR) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_before_week, parent, false);
            return new SimpleViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_box, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Branches on holder class, not view type. Each holder class is created only for its own view
     * types in onCreateViewHolder, so the two stay in step.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SimpleViewHolder) {
            // 底部提示和分隔行无需绑定数据
        } else if (holder instanceof ViewHolderExpiredRemind) {
            ViewHolderExpiredRemind vh = (ViewHolderExpiredRemind) holder;
            NewHomeMessageBean.ListBean bean = messages.get(position);
            vh.title.setText(bean.getTitle());
            vh.content.setText(bean.getContent());
            // Without an image URL, the placeholder depends on the type, and "8" and "4" each get
            // their own drawable. Only those two types reach this holder, so one branch always
            // applies.
            if (TextUtils.isEmpty(bean.getImgUrl())) {
                if(messages.get(position).getType().equals("8")){
                    vh.image.setImageResource(R.drawable.message_box_avatar_expired_remind);
                }else if(messages.get(position).getType().equals("4")){
                    vh.image.setImageResource(R.drawable.message_box_avatar_service_notice);
                }

            } else {
                ImageLoader2.loadProductAlt(activity, bean.getImgUrl(),vh.image);
            }
            // This badge shows the raw count, so 150 shows as 150, unlike the capped badge of
            // normal rows.
            if (bean.getUnreadCount() == 0) {
                vh.im_msg_number.setVisibility(View.GONE);
            } else {
                vh.im_msg_number.setVisibility(View.VISIBLE);
                vh.im_msg_number.setText(String.valueOf(bean.getUnreadCount()));
            }
            vh.time.setText(bean.getCreateTime());
            vh.item.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // position is captured when the row is bound, so the listener receives the
                    // index the row had at bind time.
                    listener.onItemClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The last entry hides its divider. If a bottom entry comes last, the message row
            // above it keeps its divider.
            if (position == messages.size() - 1) {
                vh.divider.setVisibility(View.GONE);
            } else {
                vh.divider.setVisibility(View.VISIBLE);
            }
        } else {
            ViewHolder vh = (ViewHolder) holder;
            NewHomeMessageBean.ListBean bean = messages.get(position);
            // Normal rows fall back to a single generic avatar drawable when no URL is given.
            if (TextUtils.isEmpty(bean.getImgUrl())) {
                vh.image.setImageResource(R.drawable.message_box_avatar);
            } else {
                ImageLoader2.loadProductAlt(activity, bean.getImgUrl(),vh.image);
            }
            if (bean.getUnreadCount() == 0) {
                vh.imMsgNumber.setVisibility(View.GONE);
            } else {
                // Counts above 99 are capped: 100 shows as "99+", while 42 shows as "42".
                vh.imMsgNumber.setText(bean.getUnreadCount() > 99 ? "99+" : bean.getUnreadCount() + "");
                vh.imMsgNumber.setVisibility(View.VISIBLE);
            }
            vh.title.setText(bean.getTitle());
            vh.content.setText(bean.getContent());
            vh.time.setText(bean.getCreateTime());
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

            // Same rule as the expired-remind row: only the final list entry hides its divider.
            if (position == messages.size() - 1) {
                vh.divider.setVisibility(View.GONE);
            } else {
                vh.divider.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Counts every list entry, including any separator and bottom markers placed in the list.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * Holder for normal rows. Its fields are filled through ButterKnife.bind by the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        RelativeLayout item;
        @BindView(R.id.image)
        ProductImageView image;
        @BindView(R.id.im_msg_number)
        TextView imMsgNumber;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.view_divider)
        View divider;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type "8" and type "4" rows. It uses the same ids as ViewHolder, but the badge
     * field is im_msg_number.
     */
    static class ViewHolderExpiredRemind extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        RelativeLayout item;
        @BindView(R.id.image)
        ProductImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.view_divider)
        View divider;
        @BindView(R.id.im_msg_number)
        TextView im_msg_number;

        ViewHolderExpiredRemind(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for separator and bottom rows, which show a fixed layout and expose no fields.
     */
    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
