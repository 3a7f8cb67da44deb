package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.UrlRouter;

/**
 * 超品返利楼层：标题和一张活动图，点击进入活动页
 */
public class SuperRebateViewHolder extends BaseViewHolder {
    private TextView titleView;
    private ImageView imageView;

    public SuperRebateViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
        imageView = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public void bindData(NewHomeFloorBean floor) {
        final NewHomeFloorRecommend recommend = floor.getContents().getRecommend();
        titleView.setText(floor.getFloorName());
        if (recommend == null) {
            return;
        }
        ImageLoader2.loadImage(activity, recommend.getImgPath(), imageView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlRouter.openUrl(activity, recommend.getJumpInfo());
            }
        });
    }
}
