package com.galvobex.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.galvobex.R;
import com.galvobex.adapter.base.BaseRecyclerAdapter;
import com.galvobex.adapter.base.BaseViewHolder;
import com.galvobex.bean.AdImgBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

/**
 * 全部商品页顶部的广告图，两列网格，点击由OnItemClickListener处理
 */
public class AdImgAdapter extends BaseRecyclerAdapter<AdImgBean> {
    /**
     * 为true时每张图铺满整行（跨两列的网格由调用方决定），仅保存调用方的设置
     */
    private boolean fullRow;

    public AdImgAdapter(Context context, List<AdImgBean> data, boolean fullRow) {
        super(context, data);
        this.fullRow = fullRow;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.ad_img_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, AdImgBean item, int position) {
        ImageView imageView = holder.getView(R.id.ad_iv);
        ImageLoader2.loadImage(context, item.getImgUrl(), imageView);
    }
}
