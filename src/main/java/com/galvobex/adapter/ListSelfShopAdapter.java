/*
 * Adapts a list of SelfShopBean entries to a RecyclerView, inflating one item_self_shop_list row
 * per entry and filling it with the entry's enterprise name and a logo loaded from its image path.
 * Each holder looks up its views once through ButterKnife, and the row count comes from
 * ListUtils.getSize.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.SelfShopBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class ListSelfShopAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Only the reference is stored, so later changes the caller makes to this list are what the
     * adapter reads.
     */
    private List<SelfShopBean> shopList;

    public ListSelfShopAdapter(Context context, List<SelfShopBean> shopList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.shopList = shopList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_self_shop_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = null;

        // A holder of any other type is left unbound.
        if (holder instanceof ItemViewHolder) {
            itemViewHolder = (ItemViewHolder) holder;
        }

        if (itemViewHolder == null) {
            return;
        }

        itemViewHolder.shopName.setText(shopList.get(position).getEnterpriseName());
        ImageLoader2.load3(context, shopList.get(position).getImgPath(), itemViewHolder.shopLogo);

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(shopList);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_logo)
        ImageView shopLogo;
        @BindView(R.id.shop_name)
        TextView shopName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding here fills shopLogo and shopName once, so every later bind of a recycled
            // holder reuses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
