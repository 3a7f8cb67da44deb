/*
 * Shows product beans as product rows, and draws any bean whose product description is the string
 * "9000" as a footer row with fixed text. Product rows are built as BaseProductShortViewHolder
 * instances. The adapter also keeps each one in a list, so setCartAccount can push a new cart
 * account to every holder created so far. Rows bound later get the stored account in
 * onBindViewHolder. Of the holder's callbacks, only buy and free-delivery clicks are passed on,
 * and both go to the single onProductAction method; the rest do nothing.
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
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductShortViewHolder;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HighGrossProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BaseProductBean> products;
    private OnProductActionListener listener;
    private LayoutInflater inflater;
    private CartAccountBean cartAccount;
    /**
     * Holds every product holder created, in creation order. The shown code only adds to it and
     * never removes from it, so it also includes holders that are recycled or detached.
     */
    private List<BaseProductShortViewHolder> holders = new ArrayList<>();
    /**
     * Custom view type for footer rows. Any value works as long as it differs from the default
     * type that super.getItemViewType returns.
     */
    private final int footerViewType = 9000;

    public HighGrossProductAdapter(Context context, List<BaseProductBean> products, OnProductActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A marker value in productDesc, not the position, decides which rows are footers, so a
        // footer can sit anywhere in the list. For example, a bean at position 5 whose productDesc
        // is "9000" is drawn as a footer.
        if ("9000".equals(products.get(position).getProductDesc())) {
            return footerViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == footerViewType) {
            View view = inflater.inflate(R.layout.new_home_footer, parent, false);
            return new NewHomeFooterHolder(view);
        }
        View view = inflater.inflate(R.layout.base_product_short_view_holder_item_layout, parent, false);
        BaseProductShortViewHolder holder = new BaseProductShortViewHolder(view, context);
        // Tracked so that setCartAccount can reach holders that are already bound.
        holders.add(holder);
        return holder;
    }

    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        // Pushes the account to existing holders at once. Holders bound later read the stored
        // field in onBindViewHolder.
        for (BaseProductShortViewHolder holder : holders) {
            holder.setCartAccount(cartAccount);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewHomeFooterHolder) {
            NewHomeFooterHolder footerHolder = (NewHomeFooterHolder) holder;
            footerHolder.footer.setText("没有更多啦！");
        } else if (holder instanceof BaseProductShortViewHolder) {
            BaseProductShortViewHolder productHolder = (BaseProductShortViewHolder) holder;
            // The holder receives its position and the total item count, and that count includes
            // footer rows. A new callback object is built on every bind.
            productHolder.bind(products.get(position), position, ListUtils.size(products), new BaseProductShortViewHolder.OnProductActionListener() {
                @Override
                public void onTogetherBuyClick(BaseProductBean productBean, BaseStatisticsBean statistics, CartNumBean cartNum, int togetherPosition) {

                }

                @Override
                public void onSetTogetherClick(BaseProductBean productBean, BaseStatisticsBean statistics, CartNumBean cartNum, int positon) {

                }

                @Override
                public void onBuyClick(BaseProductBean productBean, BaseStatisticsBean statistics, CartNumBean cartNum, int positon) {

                    // Buy and free-delivery clicks both go to onProductAction with the same
                    // arguments, so the listener cannot tell them apart.
                    if (listener != null) {
                        listener.onProductAction(productBean, statistics, cartNum, positon);
                    }
                }

                @Override
                public void onHookClick(BaseProductBean productBean, BaseStatisticsBean statistics, int positon) {

                }

                @Override
                public void onFreeDeliveryClick(BaseProductBean productBean, BaseStatisticsBean statistics, CartNumBean cartNum, int positon) {
                    if (listener != null) {
                        listener.onProductAction(productBean, statistics, cartNum, positon);
                    }
                }

                @Override
                public void onPromotionClick(BaseProductBean productBean, BaseStatisticsBean statistics, int positon) {

                }

                @Override
                public void onProductClick(BaseProductBean productBean, BaseStatisticsBean statistics, int positon) {

                }

                @Override
                public void onOutOfStockClick(BaseProductBean productBean, BaseStatisticsBean statistics, int positon) {

                }

                @Override
                public void onApplyPurchaseClick(BaseProductBean productBean, BaseStatisticsBean statistics, int positon) {

                }

                @Override
                public void onCountDownFinished() {

                }

                @Override
                public void onShopZoneClick(BaseProductBean productBean, BaseStatisticsBean statistics, int positon, int view) {

                }
            });
            // Applied after bind so that each rebound holder shows the latest account, even if
            // setCartAccount ran before the holder existed. The value is null if setCartAccount
            // was never called.
            productHolder.setCartAccount(cartAccount);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    static class NewHomeFooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer)
        TextView footer;

        public NewHomeFooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnProductActionListener {
        void onProductAction(BaseProductBean productBean, BaseStatisticsBean statistics, CartNumBean cartNumBean, int position);
    }
}
