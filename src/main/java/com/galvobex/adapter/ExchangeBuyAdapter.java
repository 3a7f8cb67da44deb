/*
 * Shows promotion exchange products as RecyclerView rows with image, name, price, spec, factory,
 * quantity, a check box and a status label. The caller supplies the product list, edit mode and
 * selected positions through setProducts, setChangeable and setSelectedIndexes, which only store
 * values, so a refresh has to be requested from the adapter afterwards. onBindViewHolder fills
 * each row, sends row clicks and check changes to OnChangeProductListener, and then calls
 * bindStatus, which may disable the check box again for products that cannot be bought.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.PromitionChangeProductBean;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class ExchangeBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept as the caller's own list, and read on every bind and count.
     */
    private List<PromitionChangeProductBean> promotionProducts;
    private OnChangeProductListener listener;
    /**
     * Starts false, so check boxes stay disabled until setChangeable(true) is called.
     */
    private boolean editable;//是否编辑
    /**
     * Adapter positions to show as checked; when null, every box stays unchecked.
     */
    private List<Integer> selectedPositions;

    /**
     * The context is used only to get the inflater; images load with the application context.
     */
    public ExchangeBuyAdapter(Context con, OnChangeProductListener listener) {
        this.context = con;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.exchange_buy_item, parent, false);
        final ChangProductViewHolder holder = new ChangProductViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AppLogger.logError("onBindViewHolder this position : "+position);
        if (holder instanceof ChangProductViewHolder) {
            final ChangProductViewHolder viewHolder = (ChangProductViewHolder) holder;
            // position must be below the list size, which getItemCount guarantees for the list set
            // at the time.
            final PromitionChangeProductBean product = promotionProducts.get(position);
            //图片  商品名称  价格  规格  厂家  数量
            ImageLoader2.loadProductAlt(MyApplication.getContext(), product.getProductPicUrl(), viewHolder.productImg);
            viewHolder.productName.setText(product.getProductName());
            viewHolder.productPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getProductPrice())));
            viewHolder.productSpec.setText(product.getSpec());
            viewHolder.productFactory.setText(product.getFactoryName());
            // A quantity of 3 shows as "x 3".
            viewHolder.productQuantity.setText("x " + product.getQuantity());
            // A new listener is set on every bind, so a recycled row always reports the product it
            // now shows.
            viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onProductClick(product);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The checked state is cleared first, so a recycled holder does not keep an old check
            // mark.
            viewHolder.productCheckBox.setOnCheckedChangeListener(null);
            // Because the listener was removed just above, this and the later setChecked calls do
            // not report a change for the product the holder showed before.
            viewHolder.productCheckBox.setChecked(false);
            if (!editable) {
                // In view mode no check listener is attached, so the disabled box never reports
                // anything.
                viewHolder.productCheckBox.setEnabled(false);
            } else {
                viewHolder.productCheckBox.setEnabled(true);
                AppLogger.logError("selectedList: " + selectedPositions);
                if (null != selectedPositions) {
                    AppLogger.logError("selectedList is contains: " + selectedPositions.contains(position));
                    // The int is boxed and compared by value: with selected positions [0, 2], the
                    // row at position 2 is checked and the one at 1 is not.
                    if (selectedPositions.contains(position)) {
                        viewHolder.productCheckBox.setChecked(true);
                        AppLogger.logError("view1: " + viewHolder.productCheckBox.isChecked());

                    } else {
                        viewHolder.productCheckBox.setChecked(false);
                        AppLogger.logError("view2: " + viewHolder.productCheckBox.isChecked());
                    }
                }

                // Attached only after the programmatic state is set, so only user taps reach the
                // listener.
                viewHolder.productCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        AppLogger.logError("onCheckedChanged: " + position + "\t" + holder.getAdapterPosition() + "\t" + holder.getOldPosition() + "\t" + holder.getPosition());
                        // position is fixed at bind time; if the item has since moved, for example
                        // bound at 3 but now at 2, or is being removed (adapter position -1), the
                        // change is dropped.
                        if (position == holder.getAdapterPosition()) {
                            listener.onChangeProductChecked(product, position, isChecked);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
            }

            //商品状态：-7 售完，-5 缺货，0 可买，其他不可购买
            int statusDesc = Integer.valueOf(product.getStatusDesc());
            // Runs after the check box setup so that a sold-out, out-of-stock or other unbuyable
            // status can disable the box even in edit mode; the status value is parsed with
            // Integer.valueOf first.
            viewHolder.bindStatus(statusDesc);

        }

    }

    /**
     * 商品点击及选中状态回调
     */
    public interface OnChangeProductListener {
        void onProductClick(PromitionChangeProductBean product);

        /**
         * position is the bind-time position, sent only while it still equals the holder's adapter
         * position.
         */
        void onChangeProductChecked(PromitionChangeProductBean product, int position, boolean checked);
    }

    /**
     * Only stores the reference; the RecyclerView sees the new list after the adapter is notified.
     */
    public void setProducts(List<PromitionChangeProductBean> promotionProducts) {
        this.promotionProducts = promotionProducts;
    }

    /**
     * 商品
     */
    class ChangProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cart_product_image)
        ImageView productImg;
        @BindView(R.id.cart_product_name)
        TextView productName;
        @BindView(R.id.cart_product_spec)
        TextView productSpec;
        @BindView(R.id.cart_product_factory)
        TextView productFactory;
        @BindView(R.id.cart_product_price)
        TextView productPrice;
        @BindView(R.id.cart_product_quantity)
        TextView productQuantity;
        @BindView(R.id.cart_product_checkbox)
        CheckBox productCheckBox;
        @BindView(R.id.cart_exchange_product_label)
        TextView productLabel;

        /**
         * The whole row view, used as the click target for opening a product.
         */
        View itemRoot;

        public ChangProductViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; every view field is null before this.
            ButterKnife.bind(this, itemView);
            this.itemRoot = itemView;
        }

        /**
         * Every branch sets the label visibility and all five text colours, because a recycled
         * holder may still carry another status's styling. Statuses -7, -5 and any unlisted value
         * differ only in the label text. The checked state set in onBindViewHolder is left as it
         * is.
         */
        public void bindStatus(int statusDesc) {
            switch (statusDesc) {
                case -7://售完
                    productLabel.setText(R.string.exproduct_sold_out_text);
                    productLabel.setVisibility(View.VISIBLE);
                    productCheckBox.setEnabled(false);
                    productName.setTextColor(Color.LTGRAY);
                    productPrice.setTextColor(Color.LTGRAY);
                    productFactory.setTextColor(Color.LTGRAY);
                    productQuantity.setTextColor(Color.LTGRAY);
                    productSpec.setTextColor(Color.LTGRAY);
                    break;
                case -5://缺货
                    productLabel.setText(R.string.product_out_of_stock);
                    productLabel.setVisibility(View.VISIBLE);
                    productCheckBox.setEnabled(false);
                    productName.setTextColor(Color.LTGRAY);
                    productPrice.setTextColor(Color.LTGRAY);
                    productFactory.setTextColor(Color.LTGRAY);
                    productQuantity.setTextColor(Color.LTGRAY);
                    productSpec.setTextColor(Color.LTGRAY);
                    break;
                case 0://可买
                    productLabel.setVisibility(View.GONE);
                    // Reads the adapter's editable field, so a buyable product follows the current
                    // edit mode.
                    if (!editable)
                        productCheckBox.setEnabled(false);
                    else
                        productCheckBox.setEnabled(true);
                    // Opaque ARGB colours restore the normal look after a grey row has been
                    // reused.
                    productName.setTextColor(0xff3F4257);
                    productPrice.setTextColor(0xffE60012);
                    productFactory.setTextColor(0xff999999);
                    productQuantity.setTextColor(0xff999999);
                    productSpec.setTextColor(0xff3F4257);
                    break;
                default:
                    productLabel.setText(R.string.product_no_buy);
                    productLabel.setVisibility(View.VISIBLE);
                    productCheckBox.setEnabled(false);
                    productName.setTextColor(Color.LTGRAY);
                    productPrice.setTextColor(Color.LTGRAY);
                    productFactory.setTextColor(Color.LTGRAY);
                    productQuantity.setTextColor(Color.LTGRAY);
                    productSpec.setTextColor(Color.LTGRAY);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so nothing is bound before setProducts.
        if (promotionProducts != null && promotionProducts.size() > 0) {
            return promotionProducts.size();
        }
        return 0;
    }

    /**
     * Takes effect only on rows bound after this call.
     */
    public void setChangeable(boolean editable) {
        this.editable = editable;
    }

    /**
     * The list is read on each bind, so later changes to it show once rows are rebound.
     */
    public void setSelectedIndexes(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }
}
