/*
 * Fills the small product grid inside a shop card with product images. The outer pay-type adapter
 * creates one of these on each bind, using that shop's product list. Each cell only passes the
 * product's image URL to the image loader with its ImageView, and the item count is capped so that
 * at most four cells appear.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.vo.CheckOrderProductsVo;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 选择支付方式
 * 商品item adapter
 */
public class SelectPayTypeItemRecycleItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<CheckOrderProductsVo> products;

    /**
     * There is no click handling or selection here; the cells are for display only.
     */
    public SelectPayTypeItemRecycleItemAdapter(Context context, List<CheckOrderProductsVo> products) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_pay_type_title_item_recycler_item, parent, false);
        return new SelectPayTypeItemRecycleItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectPayTypeItemRecycleItemViewHolder recycleItemViewHolder = (SelectPayTypeItemRecycleItemViewHolder) holder;
        // Only positions below the capped count are bound, so list indexes 0 to 3 are the only
        // ones ever read.
        String url = products.get(position).getProductImageUrl();
        ImageLoader2.loadImage(context, url, recycleItemViewHolder.mItemImg);

    }

    // 最多显示 4 个商品
    @Override
    public int getItemCount() {
        // With 7 products this gives 4 cells, and with 3 products it gives 3. The cap matches the
        // four columns of the grid that the outer adapter sets up.
        return ListUtils.getSize(products) <= 4 ? ListUtils.getSize(products) : 4;
    }

    class SelectPayTypeItemRecycleItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_pay_type_title_item_recycler_item_img)
        ImageView mItemImg;

        public SelectPayTypeItemRecycleItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
