/*
 * Binds the user-center function grid, one cell per ToolsBean, each with a title, an icon and at
 * most one status badge. The badge is picked in priority order. First comes a fill-info tag on the
 * second item, shown when a user is logged in and the status given to setFillInfoStatus matches
 * one of five codes. Next comes the tool's qualification-expiry text, and last a New badge driven
 * by newToolFlag and a per-tool boolean in SharedPreferences. Taps go to ItemClickListener with
 * isEasyStore false, the same interface that UserEasyStoreAdapter calls with true.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;

import java.util.List;

/**
 * 用户中心功能区
 */
public class UserFunctionAdapter extends RecyclerView.Adapter<UserFunctionAdapter.UserFunctionViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<NewBaseInfoBean.ToolsBean> toolsList;
    ItemClickListener listener;
    /**
     * Empty until setFillInfoStatus is called, which keeps the fill-info tag hidden.
     */
    private String fillInfoStatus = "";

    public UserFunctionAdapter(Context context, List<NewBaseInfoBean.ToolsBean> toolsList, ItemClickListener listener) {
        this.context = context;
        this.toolsList = toolsList;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public UserFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.user_function_item, parent, false);
        return new UserFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserFunctionViewHolder holder, final int position) {
        final NewBaseInfoBean.ToolsBean tool = toolsList.get(position);
        boolean showFillStatus = false;
        // Only position 1 can show the fill-info tag. Every other position, a logged-out user or
        // an empty status sets it INVISIBLE, which matters because a recycled holder may still
        // show the tag it had at position 1.
        if (position == 1 && UserSession.isLoggedIn() && StringUtils.isNotEmpty(fillInfoStatus)) {
            if ("11".equals(fillInfoStatus) || "12".equals(fillInfoStatus) || "13".equals(fillInfoStatus) || "14".equals(fillInfoStatus) ||
                    "-1".equals(fillInfoStatus)) {
                // The tag is shown and the other badges suppressed, whether or not it was
                // already visible.
                showFillStatus = true;
                if (holder.fill_info_img_tag.getVisibility() != View.VISIBLE) {
                    holder.fill_info_img_tag.setVisibility(View.VISIBLE);
                }
            } else {
                // A status such as "10" lands here: the user is logged in at position 1 but the
                // code is not listed, so the tag stays hidden and the expiry or New badge below
                // decides.
                holder.fill_info_img_tag.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.fill_info_img_tag.setVisibility(View.INVISIBLE);
        }
        if (showFillStatus) {
            holder.tvExpiredRemind.setVisibility(View.GONE);
            holder.user_function_new.setVisibility(View.GONE);// 此时不显示New标签
        } else if (!TextUtils.isEmpty(tool.getQualificationExpiredDesc())) {
            // 资质过期
            holder.tvExpiredRemind.setVisibility(View.VISIBLE);
            holder.tvExpiredRemind.setText(tool.getQualificationExpiredDesc());
            holder.user_function_new.setVisibility(View.GONE);// 此时不显示New标签
        } else {
            holder.tvExpiredRemind.setVisibility(View.GONE);
            // 新功能提示 true：不显示。false：显示
            boolean isNew = context.getSharedPreferences("user_function_isnew", Context.MODE_PRIVATE).getBoolean(tool.id + "", false);
            if (tool.newToolFlag == 1 && !isNew) {
                holder.user_function_new.setVisibility(View.VISIBLE);
            } else {
                holder.user_function_new.setVisibility(View.GONE);
            }
        }

        if (StringUtils.isNotEmpty(tool.title)) {
            holder.user_function_item_title.setText(tool.title);
        } else {
            holder.user_function_item_title.setText("");
        }
        if (StringUtils.isNotEmpty(tool.imgPath)) {
            ImageLoader2.loadImageDefaults(context, tool.imgPath, holder.user_function_item_img, 0, 0);
        } else {
            holder.user_function_item_img.setImageDrawable(null);
        }
        holder.fl_user_function.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null) {
                    // Position is read at click time so it stays correct after items shift without
                    // a rebind; false marks this as the main function list.
                    listener.onItemClick(tool, holder.getAdapterPosition(), false);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor without copying it, so the caller's list must
        // be non-null and the adapter must be notified after the list changes.
        return toolsList.size();
    }

    class UserFunctionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_function_item_title)
        TextView user_function_item_title;
        @BindView(R.id.user_function_item_img)
        ImageView user_function_item_img;
        @BindView(R.id.user_function_new)
        TextView user_function_new;
        @BindView(R.id.tv_expired_remind)
        TextView tvExpiredRemind;
        @BindView(R.id.fl_user_function)
        View fl_user_function;
        @BindView(R.id.fill_info_img_tag)
        View fill_info_img_tag;

        public UserFunctionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by both user-center adapters. isEasyStore is true from UserEasyStoreAdapter and false
     * from this adapter, and position is the holder's adapter position at the time of the tap.
     */
    public interface ItemClickListener {
        void onItemClick(NewBaseInfoBean.ToolsBean tool, int position, boolean isEasyStore);
    }

    /**
     * The value is read only during binding, so the tag reflects it once position 1 is bound
     * again; this setter does not request that rebind itself.
     */
    public void setFillInfoStatus(String fillInfoStatus) {
        this.fillInfoStatus = fillInfoStatus;
    }
}
