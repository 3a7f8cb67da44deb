/*
 * Lists the shipment batches of one ordered product: each row is one BatchBean from
 * orderProduct.getBatchList(), showing its batch id and shipped count. The product's image, name,
 * spec, factory and price sit beside them and repeat on every row. The batch list is read again on
 * every bind and count, so it stays owned by orderProduct and must not change without notifying
 * the adapter.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.BatchBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;

public class BatchAdapter extends android.support.v7.widget.RecyclerView.Adapter {
  private OrderProductBeanBean orderProduct;
  private Context context;
  private LayoutInflater inflater;

  public BatchAdapter(OrderProductBeanBean orderProduct, Context context) {
    this.orderProduct = orderProduct;
    this.context = context;
    inflater = LayoutInflater.from(context);
  }


  @Override
  public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = inflater.inflate(R.layout.batch_item, parent,false);
    return new BatchViewHolder(view);
  }

  @Override
  public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
    // The unchecked cast holds because onCreateViewHolder only creates BatchViewHolder.
    BatchViewHolder viewHolder = (BatchViewHolder) holder;
    BatchBean batchBean = orderProduct.getBatchList().get(position);
    // The batch_id and real_goods_number strings are format patterns that receive the batch id and
    // the bought number.
    viewHolder.batchIdTv.setText(String.format(context.getResources().getString(R.string.batch_id),batchBean.getBatchId()));
    viewHolder.realShipmentTv.setText(String.format(context.getResources().getString(R.string.real_goods_number),batchBean.getBuyNumber()));
    ImageLoader2.loadProductAlt(context, orderProduct.getProductPicUrl(),
        viewHolder.productIconIv);
    viewHolder.productNameTv.setText(orderProduct.getProductName());
    viewHolder.productSpecTv.setText(orderProduct.getSpec());
    viewHolder.producerNameTv.setText(orderProduct.getFactoryName());
    viewHolder.priceTv.setText(PriceFormatter.formatYuanNoSpace(orderProduct.getProductPrice()));
    // The divider is hidden under the last row only; with 3 batches, positions 0 and 1 show it and
    // position 2 hides it. The else branch matters because a recycled holder that last showed the
    // final row would otherwise keep its divider hidden.
    if (position == orderProduct.getBatchList().size() - 1){
      viewHolder.batchView.setVisibility(View.GONE);
    } else {
      viewHolder.batchView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return ListUtils.getSize(orderProduct.getBatchList());
  }

  public class BatchViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.batch_id_tv)
    TextView batchIdTv;
    @BindView(R.id.real_shipment_tv)
    TextView realShipmentTv;
    @BindView(R.id.product_icon_iv)
    ImageView productIconIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_spec_tv)
    TextView productSpecTv;
    @BindView(R.id.producer_name_tv)
    TextView producerNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.batch_view)
    View batchView;

    public BatchViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }
}
