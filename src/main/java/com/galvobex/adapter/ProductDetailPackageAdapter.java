/*
 * Lists the products inside a package deal, each row showing image, combined name, spec and a net
 * price. Any row tap reports one package-level click that carries no item or position.
 * `onCreateViewHolder` attaches that click handler once per created view. `onBindViewHolder` fills
 * the ButterKnife-bound fields from the product at that position and posts the image load to a
 * `Handler`. Price is shown only for non-zero original prices and is computed as original minus
 * discount with `BigDecimal`.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ProductList;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

import java.math.BigDecimal;
import java.util.List;

public class ProductDetailPackageAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, stored as given; its size sets the item count.
     */
    private List<ProductList>products;
    /**
     * Invoked on every row tap without a null check, so the constructor needs a non-null listener.
     */
    private OnPackageClickListener listener;
    private Context context;


    public ProductDetailPackageAdapter(Context context, List<ProductList>productLists, OnPackageClickListener listener) {
        this.context=context;
        this.products=productLists;
        this.listener=listener;
    }

    public interface OnPackageClickListener {
        void onPackageClick();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view= LayoutInflater.from(context).inflate(R.layout.product_detail_package_item,parent,false);
         // The click handler is attached once when the view is created, not on each bind, because
         // the callback does not depend on which item is bound.
         view.setOnClickListener(new View.OnClickListener() {
             @Override
             @SensorsDataInstrumented
             public void onClick(View v) {
                 NBSEventTraceEngine.onClickEventEnter(v, this);
                 listener.onPackageClick();
                 NBSEventTraceEngine.onClickEventExit();
                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
             }
         });
         return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ProductList productItem=products.get(position);
        if (holder instanceof ViewHolder) {
                    // A `Handler` created here uses the looper of the calling thread, so the image
                    // load runs as a later message on that thread instead of inside this bind
                    // call. The URL is a fixed host prefix followed by the item's file path.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            String urlPic = "https://img.cdn.example/" + productItem.getFilePath();
                            ImageLoader2.loadProduct(context, urlPic, ((ViewHolder) holder).productImg);
                        }
                    });

            // Builds the shown name from the product name plus a space, then the short name,
            // skipping either part when it is empty. For example, "Milk" and "1L" give "Milk 1L";
            // a name with no short name keeps the trailing space.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(productItem.getProductName())) {
                stringBuffer.append(productItem.getProductName()+" ");
            }
            if (!TextUtils.isEmpty(productItem.getShortName())) {
                stringBuffer.append(productItem.getShortName());
            }
            ((ViewHolder) holder).productName.setText(stringBuffer);
            ((ViewHolder) holder).spec.setText(productItem.getSpec());
            // A zero original price hides the price. The `else` branch sets it visible again,
            // because a recycled row may have been hidden by an earlier bind.
            if(productItem.getOriginalPrice()==0){
                ((ViewHolder) holder).price.setVisibility(View.GONE);
            }else {
                ((ViewHolder) holder).price.setVisibility(View.VISIBLE);
                // Net price is original minus discount. For example, original 30 and discount 5
                // give 25, which is formatted to two decimals and shown after "¥ ".
                BigDecimal originalP=new BigDecimal(productItem.getOriginalPrice());
                BigDecimal discountP=new BigDecimal(productItem.getDiscountMoney());
           ((ViewHolder) holder).price.setText("¥ "+PriceFormatter.formatTwoDecimalsOrZero(originalP.subtract(discountP).doubleValue()));
            }
        }

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }


    /**
     * Row holder whose fields `ButterKnife.bind` fills in the constructor through the matching
     * `_ViewBinding` class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productImg)
        ImageView productImg;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.spec)
        TextView spec;
        @BindView(R.id.price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
