/*
 * Renders sale message rows in a RecyclerView: the seller's circular logo and name, a message
 * image, title, content, time and a detail line. Tapping the seller area opens ShopDetailActivity
 * for that seller. Tapping the detail area hands the row position back to the listener from the
 * constructor. The messages list is kept by reference and read on every bind, and getItemCount
 * counts it through ListUtils.size.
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
import com.galvobex.R;
import com.galvobex.bean.MessageBoxSaleBean;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class GradeNoticeAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<MessageBoxSaleBean> messages;
    private OnOpenUrlClickListener listener;


    public GradeNoticeAdapter(Activity activity, List<MessageBoxSaleBean> messages, OnOpenUrlClickListener listener) {
        this.activity = activity;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int action) {
        // The inflater comes from the parent's context, so rows use the RecyclerView's context
        // rather than the stored activity.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_message_grade, viewGroup, false);
        return new DeliveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // Holders of any other type are left unbound.
        if (viewHolder instanceof DeliveryViewHolder) {
            final DeliveryViewHolder deliveryViewHolder = (DeliveryViewHolder) viewHolder;
            final MessageBoxSaleBean message = messages.get(position);
            // Seller data is optional; without it the logo and name fall back to the default
            // logo and an empty name.
            if (message.getOther() != null) {
                ImageLoader2.loadGlideCircle(activity, message.getOther().getLogo(), deliveryViewHolder.ivLogo, R.drawable.live_default_logo_bg);
                deliveryViewHolder.tvEnterpriseName.setText(message.getOther().getSeller_name());
            } else {
                // Setting the logo and name in this branch too stops a recycled row from keeping
                // the previous message's seller logo and name.
                ImageLoader2.loadGlideCircle(activity, null, deliveryViewHolder.ivLogo, R.drawable.live_default_logo_bg);
                deliveryViewHolder.tvEnterpriseName.setText("");
            }

            ImageLoader2.loadProductAlt(activity, message.getImgUrl(), deliveryViewHolder.image);
            deliveryViewHolder.title.setText(message.getTitle());
            deliveryViewHolder.content.setText(message.getContent());
            deliveryViewHolder.time.setText(message.getShowTime());

            //点击企业，跳到商家详情
            deliveryViewHolder.relEnterprise.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The seller is checked again at tap time, so tapping the seller area of a row
                    // without seller data does nothing.
                    if (activity != null && message.getOther() != null) {
                        Intent intent = new Intent(activity, ShopDetailActivity.class);
                        // The seller code, not the seller name, is sent under the key
                        // "enterprise_id".
                        intent.putExtra("enterprise_id", message.getOther().getSeller_code());
                        activity.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //点击跳转详情
            deliveryViewHolder.llOpenUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The listener is called without a null check, so the adapter needs a non-null
                    // listener, or this tap throws a NullPointerException.
                    listener.onOpenUrlClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            //查看详情
            if (!TextUtils.isEmpty(message.getUrl())) {
                deliveryViewHolder.tvCheckDetail.setText(message.getSubContent() + " >>");
            } else {
                deliveryViewHolder.tvCheckDetail.setText(message.getSubContent());
            }

        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(messages);
    }

    /**
     * Being static, the holder keeps no reference to the adapter and only holds the views that
     * ButterKnife binds in its constructor.
     */
    static class DeliveryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.rel_enterprise)
        RelativeLayout relEnterprise;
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
        @BindView(R.id.ll_open_url)
        LinearLayout llOpenUrl;

        DeliveryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Only the row position is reported, so the caller looks the message up in its own list, which
     * is the same list the adapter reads.
     */
    public interface OnOpenUrlClickListener {

        void onOpenUrlClick(int pos);
    }
}
