package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;

/**
 * 新首页底部的加载更多
 */
public class LoadMoreHolder extends BaseTemplateHolder {
    private TextView moreText;

    public LoadMoreHolder(Context context, View itemView) {
        super(context, itemView);
        moreText = (TextView) itemView.findViewById(R.id.more_tv);
    }

    public void setHasMore(boolean hasMore) {
        moreText.setText(hasMore ? "正在加载更多..." : "没有更多了");
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
    }
}
