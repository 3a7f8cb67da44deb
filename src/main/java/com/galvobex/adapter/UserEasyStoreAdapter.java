/*
 * Binds the easy-store tools into equal-width cells, one per ToolsBean, each showing a title, an
 * icon and at most one badge. Each bind chooses the badge from the tool's expiry text, or else
 * from its new-tool flag and a per-tool boolean in SharedPreferences. It then sizes the cell from
 * the screen width read once in the constructor. Taps go to the
 * UserFunctionAdapter.ItemClickListener passed in, so one listener can serve both this adapter and
 * UserFunctionAdapter.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;

import java.util.List;

public class UserEasyStoreAdapter extends RecyclerView.Adapter<UserEasyStoreAdapter.UserFunctionViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<NewBaseInfoBean.ToolsBean> toolsList;
    private int screenWidth;
    UserFunctionAdapter.ItemClickListener listener;
    private String label = "";
    // 新功能标志的存储名
    private final String newFlagPrefsKey = "user_function_isnew";

    public UserEasyStoreAdapter(Context context, List<NewBaseInfoBean.ToolsBean> toolsList, UserFunctionAdapter.ItemClickListener listener) {
        this.context = context;
        this.toolsList = toolsList;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Read once here, so every bind divides the same width.
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public UserFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.user_easy_store_item, parent, false);
        return new UserFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserFunctionViewHolder holder, int position) {
        // Uses the bound position, which is always valid while binding.
        NewBaseInfoBean.ToolsBean tool = toolsList.get(position);
        // 资质过期
        if (!TextUtils.isEmpty(tool.getQualificationExpiredDesc())) {
            // When an expiry description is shown the New badge is hidden, so at most one of the
            // two is ever visible.
            holder.tvExpiredRemind.setVisibility(View.VISIBLE);
            holder.tvExpiredRemind.setText(tool.getQualificationExpiredDesc());
            holder.user_function_new.setVisibility(View.GONE);// 此时不显示New标签
        } else {
            holder.tvExpiredRemind.setVisibility(View.GONE);
            // 新功能提示 true：不显示。false：显示
            boolean isNew = context.getSharedPreferences(newFlagPrefsKey, Context.MODE_PRIVATE).getBoolean(tool.id + "", false);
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
        // With no image path the image is cleared so the recycled holder shows no previous icon.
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
                    // true tells the shared listener that the tap came from this easy-store list,
                    // and the position is read when the tap happens rather than captured at bind.
                    listener.onItemClick(tool, holder.getAdapterPosition(), true);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each cell gets an equal share of the screen width minus 32dp, over at most four columns.
        // On a 1080px screen where 32dp is 96px, that is (1080 - 96) / 4 = 246px with four or more
        // tools, or 984 / 2 = 492px with two.
        ViewGroup.LayoutParams params = holder.fl_user_function.getLayoutParams();
        params.width = (screenWidth - ScreenUtils.dp2px(context, 32f)) / Math.min(ListUtils.size(toolsList), 4);
        holder.fl_user_function.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, without a copy, so the list must be non-null and the
        // adapter must be notified after the list changes.
        return toolsList.size();
    }

    /**
     * ButterKnife fills these fields from the ids in user_easy_store_item, and the constructor
     * binds them before any onBindViewHolder call.
     */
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
        FrameLayout fl_user_function;

        public UserFunctionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
