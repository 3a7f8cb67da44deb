/*
 * Shows a list's footer row, which displays either a loading message or an end-of-list message
 * flanked by two side lines.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.api.vo.MpTemplateVO;

public class TemplateLoadingViewHolder extends BaseViewHolder2 {

    TextView loadingText;
    View leftLineView;
    View rightLineView;

    public TemplateLoadingViewHolder(Context context, View view) {
        super(context, view);
    }

    public void initViews(int index) {
        loadingText = itemView.findViewById(R.id.textLoading);
        leftLineView= itemView.findViewById(R.id.left_line_view);
        rightLineView= itemView.findViewById(R.id.right_line_view);
        // Tags the row so that code reading the disableDivider tag can treat it as a row that
        // draws no divider.
        itemView.setTag(R.id.disableDivider, true);
    }

    @Override
    public void bindTemplate(MpTemplateVO vo,String channelCode) {

    }

    /**
     * While loading, the side lines are hidden and the loading text is shown; otherwise the lines
     * are shown around the end-of-list text. The row is made visible in both cases, and initViews
     * must have run first.
     */
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            loadingText.setText("正在加载...");
            itemView.setVisibility(View.VISIBLE);
            leftLineView.setVisibility(View.GONE);
            rightLineView.setVisibility(View.GONE);
        } else {
            leftLineView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.VISIBLE);
            loadingText.setText("没有更多啦!");
        }
    }


}
