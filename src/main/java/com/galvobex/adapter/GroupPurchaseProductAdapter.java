/*
 * Shows a list of product beans in a RecyclerView, where each entry becomes a
 * BaseProductViewHolder row except one whose productDesc equals "9000", which is drawn as a footer
 * row. getItemViewType picks the row type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either fills in the footer text or binds the product. Each product binding gets
 * a new action listener. Of that listener's callbacks, only group-buy clicks reach the
 * OnProductActionListener given to the constructor; the rest do nothing.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼购商品adapter
 */
public class GroupPurchaseProductAdapter extends RecyclerView.Adapter {

    /**
     * Row type for the footer entry; it must differ from the 0 that RecyclerView.Adapter returns
     * by default, which all product rows use.
     */
    private final int footerViewType = 9000;
    /**
     * Records each product holder as it is created; footer holders are never added and nothing is
     * removed.
     */
    private List<BaseProductViewHolder> holders = new ArrayList<>();

    private LayoutInflater inflater;
    private List<BaseProductBean> products;

    /*
     * 全局购物车信息
     */
    private CartAccountBean cartAccount;
    private Context context;

    /*
     * 拼购商品点击事件监听
     */
    private OnProductActionListener listener;

    /**
     * Keeps the caller's list object itself, so the item count and row content follow later
     * changes to that list.
     */
    public GroupPurchaseProductAdapter(OnProductActionListener listener, Context context, List<BaseProductBean> products) {
        this.listener = listener;
        this.products = products;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        // Putting the constant first means a null productDesc just gives a product row. For
        // example, three entries whose last productDesc is "9000" give types 0, 0, 9000.
        if ("9000".equals(products.get(position).getProductDesc())) {
            return footerViewType;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type comes from getItemViewType, so the footer layout is used only for the entry
        // marked "9000".
        if (viewType == footerViewType) {
            View itemView  = inflater.inflate(R.layout.new_home_footer, parent, false);
            NewHomeFooterHolder holder = new NewHomeFooterHolder(itemView);
            return holder;
        }
        View view = inflater.inflate(R.layout.base_product_view_holder_item_layout, parent, false);
        BaseProductViewHolder holder = new BaseProductViewHolder(view, context);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is checked first and returns early, because its row has no product binding.
        if (holder instanceof NewHomeFooterHolder) {
            ((NewHomeFooterHolder) holder).footer.setText("没有更多啦！");
            return;
        }

        // Guards the cast below against any holder type other than the two this adapter creates.
        if (!(holder instanceof BaseProductViewHolder)) {
            return;
        }
        BaseProductViewHolder vh = (BaseProductViewHolder) holder;

        // A new listener is built on every bind. It forwards with the data and position that the
        // holder reports, not this method's position.
        final BaseProductViewHolder.ProductActionListener productActionListener = new BaseProductViewHolder.ProductActionListener() {

            @Override
            public void onBuyClick(BaseProductBean data, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

            }

            @Override
            public void onPriceTapped(BaseProductBean data, BaseStatisticsBean statistics, int position) {

            }

            @Override
            public void onGroupBuyClick(BaseProductBean data, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {
                // A null listener given at construction makes group-buy clicks do nothing.
                if (listener != null) {
                    listener.onProductAction(data, statistics, cartNum, position);
                }
            }

            @Override
            public void onFreeDeliveryBuyClick(BaseProductBean data, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

            }

            @Override
            public void onPromotionClick(BaseProductBean data, BaseStatisticsBean statistics, int position) {

            }

            @Override
            public void onHotListClick(BaseProductBean data, BaseStatisticsBean statistics, int position) {

            }

            @Override
            public void onBuyTogetherBuyClick(BaseProductBean data, BaseStatisticsBean statistics, CartNumBean cartNum, int position) {

            }

            @Override
            public void onRequestPurchaseClick(BaseProductBean data, BaseStatisticsBean statistics, int position) {

            }

            @Override
            public void onCountDownFinished() {

            }

            @Override
            public void onArrivalNoticeClick(BaseProductBean item, BaseStatisticsBean statistics, int position) {

            }

            @Override
            public void onSpecialZoneClick(BaseProductBean data, BaseStatisticsBean statistics, int position, int vendibility) {

            }
        };
        // The total passed here counts the footer entry too, because the footer is stored in the
        // same list.
        vh.bind(products.get(position), position, ListUtils.size(products), productActionListener);
        vh.setCartAccount(cartAccount);
    }

    @Override
    public int getItemCount() {
        // Includes the footer entry, since it sits in the product list.
        return ListUtils.size(products);
    }

    public interface OnProductActionListener {
        /**
         * Called only for group-buy clicks. The third argument is the CartNumBean the holder
         * reports.
         */
        void onProductAction(BaseProductBean data, BaseStatisticsBean statistics, CartNumBean dcSales, int position);
    }

    static class NewHomeFooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footer)
        TextView footer;
        public NewHomeFooterHolder(View itemView) {
            super(itemView);
            // Fills the footer field from the view with id footer inside the inflated
            // new_home_footer layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
