/*
 * Binds shopping-cart products to RecyclerView rows. onCreateViewHolder inflates a row and wraps
 * its front view in a SwipeToDeleteView. onBindViewHolder fills the row from a CartProductBean and
 * picks a display status from the status code, price and stock. MyViewHolder2.updateStatus turns
 * that status into checkbox state, text colours and visibility. The one CartActionListener
 * receives swipe, tap, checkbox and quantity events, each carrying the bean currently bound to
 * that holder.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.CartProductBean;
import com.galvobex.callback.CartActionListener;
import com.galvobex.utils.CartNumberUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.SwipeToDeleteView;
import com.galvobex.widget.CartNumberView;
import com.galvobex.widget.ProductImageView;

import java.util.List;

@Deprecated
public class CartProductAdapter extends RecyclerView.Adapter{

    /**
     * Kept by reference, so changes to the caller's list show up after a notify call; getItemCount
     * and onBindViewHolder both read it.
     */
    private List<CartProductBean> products;

    /**
     * Read by updateStatus: when true, rows that cannot be bought keep an enabled checkbox.
     */
    private boolean selectable;

    private CartActionListener listener;

    private LayoutInflater inflater;

    public CartProductAdapter(Context context, List<CartProductBean> products, CartActionListener listener) {
        this.products = products;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = inflater.inflate(R.layout.cart_product_item_new, parent,false);
        View container = view.findViewById(R.id.id_front);
        // The parent of id_front must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layoutContainer = (LinearLayout) container.getParent();
        // The front view is detached and then re-added inside the swipe wrapper, and addView
        // without an index appends the wrapper as the last child of the layout.
        layoutContainer.removeView(container);
        // Built with the application context rather than the parent's context.
        SwipeToDeleteView swipeContainer = new SwipeToDeleteView(MyApplication.getContext());
        swipeContainer.setContainerView(container);
        layoutContainer.addView(swipeContainer);
        swipeContainer.setListener(listener);
        return new MyViewHolder2(view,swipeContainer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MyViewHolder2 viewHolder = (MyViewHolder2) holder;
        final CartProductBean product = products.get(position);

        // Holders are recycled, so a row left swiped open would otherwise appear open for the next
        // product bound to it.
        viewHolder.swipeLayout.reset();
        // Stored so the click and quantity callbacks report whichever product this holder
        // currently shows.
        viewHolder.bean = product;
        viewHolder.productName.setText(product.getProductName());
        // A product with no promotion gets type 0.
        if(product.getProductPromotion() != null){
            viewHolder.productImageView.setProductType(product.getProductPromotion().getPromotionType());
        }else{
            viewHolder.productImageView.setProductType(0);
        }
        ImageLoader2.loadImage(MyApplication.getContext(), product.getProductPicUrl(), viewHolder.productImageView);

        viewHolder.productCheckBox.setChecked(product.isSelectedProduct());
        viewHolder.productSpec.setText(product.getSpec());
        viewHolder.productFactoryName.setText(product.getFactoryName());
        // A null price shows an empty label instead of failing in doubleValue().
        viewHolder.productPrice.setText(product.getProductPrice() != null
                ? PriceFormatter.format(product.getProductPrice().doubleValue()) : "");

        // Stock above 500 shows a fixed string: 501 shows that string, while 500 is formatted into
        // the count text as "500".
        if(product.getStockCount() > 500){
            viewHolder.productStockCount.setText(R.string.cart_stock_number_more_text);
        }else{
            viewHolder.productStockCount.setText(String.format(MyApplication.getContext().getResources().getString(R.string.cart_stock_number_text), String.valueOf(product.getStockCount())));
        }
        viewHolder.swipeLayout.setClickValue(product);

        bindCartNumber(viewHolder.cartNumberView, product);

        // Checks run in order, so earlier rules win. A null or negative price, or code -6, gives 3
        // even if the code is also -7. Codes -7, 2 and 0 give 2. Code -5, stock of 0 or less, or
        // stock below the step count gives 10. For example, stock 3 with step 5 gives 10.
        int cartCenterStatusDesc = product.getStatusDesc();
        if(cartCenterStatusDesc == -6 ||
                product.getProductPrice() == null ||
                product.getProductPrice().doubleValue() < 0){
            viewHolder.updateStatus(3);
        }else if(cartCenterStatusDesc == -7 || cartCenterStatusDesc == 2 ||
                cartCenterStatusDesc == 0){
            viewHolder.updateStatus(2);
        }else{
            if(cartCenterStatusDesc == -5 ||
                    product.getStockCount() <= 0 ||
                    product.getStockCount() < product.getStepCount()){
                // 库存不足
                viewHolder.updateStatus(10);
            }else{
                // Any other code is passed through unchanged, and updateStatus only restyles for
                // 1, 0, 2, 3 and 10.
                viewHolder.updateStatus(cartCenterStatusDesc);
            }
        }
    }

    /**
     * Minimum and step are both the step count, so quantities move in whole steps starting from
     * one step. Limits are set before the quantity.
     */
    private void bindCartNumber(CartNumberView numberView, CartProductBean product){
        numberView.setMinNumber(product.getStepCount());
        numberView.setMaxNumber(CartNumberUtils.getMaxNumber(product));
        numberView.setStepNumber(product.getStepCount());
        numberView.setCartNumber(product.getQuantity());
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }


    /**
     * Holds one row's views and forwards user actions on it to the adapter's listener, using the
     * bound bean.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener{

        SwipeToDeleteView swipeLayout;
        View frontView;

        @BindView(R.id.cart_product_image)
        ProductImageView productImageView;

        @BindView(R.id.cart_product_name)
        TextView productName;

        @BindView(R.id.cart_product_spec)
        TextView productSpec;

        @BindView(R.id.cart_product_factory)
        TextView productFactoryName;

        @BindView(R.id.cart_product_price)
        TextView productPrice;

        @BindView(R.id.cart_product_stock_count)
        TextView productStockCount;

        @BindView(R.id.cart_product_number)
        CartNumberView cartNumberView;

        @BindView(R.id.cart_product_checkbox)
        CheckBox productCheckBox;

        @BindView(R.id.cart_product_disable)
        TextView productDisable;

        CartProductBean bean;

        /**
         * Last value passed to updateStatus, including values it has no case for.
         */
        private int status = -1;

        public MyViewHolder2(View itemView, SwipeToDeleteView swipeLayout) {
            super(itemView);
            this.swipeLayout = swipeLayout;
            this.swipeLayout.setListener(listener);
            // Found through the swipe wrapper, which now contains id_front after
            // onCreateViewHolder moved it.
            frontView = swipeLayout.findViewById(R.id.id_front);
            frontView.setOnClickListener(this);
            // Runs after the swap in onCreateViewHolder; the moved views are still inside
            // itemView, so the ids still resolve.
            ButterKnife.bind(this,itemView);

            // A click listener rather than a checked-change listener, so the setChecked call in
            // onBindViewHolder does not trigger a callback; only user taps do.
            productCheckBox.setOnClickListener(this);

            // Each button reports the bean bound when the tap happens, not the one bound when the
            // holder was created.
            cartNumberView.setOnCartNumberViewClickListener(new CartNumberView.CartNumberViewListener() {
                @Override
                public void onAddClick() {
                    listener.onIncreaseClick(bean);
                }

                @Override
                public void onSubClick() {
                    listener.onDecreaseClick(bean);
                }

                @Override
                public void onNumberClick() {
                    listener.onNumberClick(bean);
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Only the checkbox has its own case; a tap on the front view, or any other view using
            // this listener, opens the product.
            switch (v.getId()){
                case R.id.cart_product_checkbox:
                    // By the time onClick runs, the tap has already toggled the checkbox, so
                    // isChecked gives the new state.
                    listener.onProductCheckedChange(productCheckBox.isChecked(),bean.getShoppingCartId());
                    break;
                default:
                    listener.onProductClick(bean);
                    break;
            }
        }

        // 1: purchasable, 0/2: sold out, 3: cannot be bought, 10: out of stock
        public void updateStatus(int status){
            // Cases 0/2, 3 and 10 differ only in the notice text; all grey the text, hide the
            // quantity control and make the stock label INVISIBLE so it still takes space. Colours
            // are ARGB ints. Only case 1 hides the notice; it keeps the previous text.
            switch (status){
                case 1:
                    productCheckBox.setBackgroundResource(R.drawable.supplier_selector);
                    productCheckBox.setEnabled(true);
                    productName.setTextColor(0xFF3F4257);
                    productSpec.setTextColor(0xFF3F4257);
                    productPrice.setTextColor(0xFFE60012);
                    cartNumberView.setVisibility(View.VISIBLE);
                    productDisable.setVisibility(View.GONE);
                    productStockCount.setVisibility(View.VISIBLE);
                    break;
                case 0:
                case 2:
                    if(selectable) {
                        productCheckBox.setBackgroundResource(R.drawable.supplier_selector);
                        productCheckBox.setEnabled(true);
                    }else{
                        productCheckBox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                        productCheckBox.setEnabled(false);
                    }
                    productName.setTextColor(0xFF999999);
                    productSpec.setTextColor(0xFF999999);
                    productPrice.setTextColor(0xFF999999);
                    cartNumberView.setVisibility(View.GONE);
                    productStockCount.setVisibility(View.INVISIBLE);
                    productDisable.setText(R.string.product_sold_out_text);
                    productDisable.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if(selectable) {
                        productCheckBox.setBackgroundResource(R.drawable.supplier_selector);
                        productCheckBox.setEnabled(true);
                    }else{
                        productCheckBox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                        productCheckBox.setEnabled(false);
                    }
                    productName.setTextColor(0xFF999999);
                    productSpec.setTextColor(0xFF999999);
                    productPrice.setTextColor(0xFF999999);
                    cartNumberView.setVisibility(View.GONE);
                    productStockCount.setVisibility(View.INVISIBLE);
                    productDisable.setText(R.string.product_no_buy);
                    productDisable.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    if(selectable) {
                        productCheckBox.setBackgroundResource(R.drawable.supplier_selector);
                        productCheckBox.setEnabled(true);
                    }else {
                        productCheckBox.setBackgroundResource(R.drawable.shopcart_selected_disable);
                        productCheckBox.setEnabled(false);
                    }
                    productName.setTextColor(0xFF999999);
                    productSpec.setTextColor(0xFF999999);
                    productPrice.setTextColor(0xFF999999);
                    cartNumberView.setVisibility(View.GONE);
                    productDisable.setVisibility(View.VISIBLE);
                    productStockCount.setVisibility(View.INVISIBLE);
                    productDisable.setText(R.string.product_out_of_stock);
                    break;
            }
            // Stored even when no case matched, in which case the views keep their previous
            // styling.
            this.status = status;
        }
    }
}
