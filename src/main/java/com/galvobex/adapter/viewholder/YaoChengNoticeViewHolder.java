package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.newhome.api.vo.YcNoticeVO;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

/**
 * 药城公告模板：公告标题逐条向上滚动，点击打开公告链接；滚动由页面在可见时开始、不可见时停止
 */
public class YaoChengNoticeViewHolder extends BaseTemplateHolder {
    private ViewFlipper flipper;
    private int noticeCount = 0;

    public YaoChengNoticeViewHolder(Context context, View itemView) {
        super(context, itemView);
        flipper = (ViewFlipper) itemView.findViewById(R.id.notice_vf);
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
        flipper.removeAllViews();
        noticeCount = ListUtils.getSize(vo.contents.ycNotice);
        if (noticeCount == 0) {
            return;
        }
        flipper.setInAnimation(context, R.anim.anim_bottom_in);
        flipper.setOutAnimation(context, R.anim.anim_top_out);
        for (final YcNoticeVO notice : vo.contents.ycNotice) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.notice_vs_item, null);
            view.setText(notice.title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlRouter.openUrl(context, notice.jumpInfo);
                }
            });
            flipper.addView(view);
        }
        startScroll();
    }

    public void startScroll() {
        flipper.startFlipping();
    }

    public void stopScroll() {
        flipper.stopFlipping();
    }

    public boolean isScrolling() {
        return flipper.isFlipping();
    }

    public int getNoticeCount() {
        return noticeCount;
    }
}
