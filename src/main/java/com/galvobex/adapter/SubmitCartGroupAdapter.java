/*
 * Renders one supplier group of the order as a flat list: a header row, one row per product, then
 * a totals row. getItemCount and getItemViewType fix that layout: type 1 at position 0, type 3 at
 * the last position, type 2 between. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from cartGroup. Product rows map position p to product index p-1.
 * setCartGroup swaps the data without notifying, so the caller must trigger a refresh.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.CartProductBean;
import com.galvobex.callback.SubmitCartListener;
import com.galvobex.data.CartGroupData;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.ProductImageView;

/**
 * 类描述：提交订单页面中单组供应商的商品列表
 */
@Deprecated
public class SubmitCartGroupAdapter extends RecyclerView.Adapter{

  /**
   * Source for every row. It is read again on each bind, so a group replaced through setCartGroup
   * appears only after a notify call.
   */
  private CartGroupData cartGroup;
  private LayoutInflater inflater;
  private Context context;
  private SubmitCartListener listener;
  private int position;

  public SubmitCartGroupAdapter(Context context,CartGroupData cartGroup,int position,SubmitCartListener listener){
    this.cartGroup=cartGroup;
    this.context=context;
    inflater= LayoutInflater.from(context);
    this.listener=listener;
    this.position=position;

  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view;
    RecyclerView.ViewHolder holder=null;
    // The view types come only from getItemViewType, which returns 1, 2 or 3; any other value
    // would leave holder null.
    switch(viewType){//根据不同的Type，创建不同的ViewHolder
      case 1:
        view=inflater.inflate(R.layout.submit_cart_group_supply_item,parent,false);
        holder=new HeaderViewHolder(view);
        break;
      case 2:
        view=inflater.inflate(R.layout.submit_cart_group_product_item,parent,false);
        holder=new ProductViewHolder(view);
        break;
      case 3:
        view=inflater.inflate(R.layout.submit_cart_group_count_item,parent,false);
        holder=new CountViewHolder(view);
        break;

    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

   if(viewHolder instanceof HeaderViewHolder) {
     final HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
     // The bound position is kept on the holder so its click handler can tell which row was
     // touched.
     holder.position=position;
     holder.submitOrderProviderName.setText(cartGroup.getSupplyName());
     // The remark comes from the session-wide remarks map, keyed by this group's supply id. A null
     // or empty entry shows the default remark string.
     String remark= UserSession.remarks.get(cartGroup.getSupplyId());
     if(remark==null||remark.equals("")){
       remark=context.getResources().getString(R.string.submit_order_remark_default);
     }
     holder.submitOrderMsg.setText(remark);
     // Without an assigned sales consultant, the header shows a prompt to pick one rather than a
     // name.
     if(cartGroup.getSalesConsultant()!=null){
       holder.salesConsultantTv.setText(cartGroup.getSalesConsultant().getAdviserName());
     }else{
       holder.salesConsultantTv.setText(R.string.select_consultant);
     }

   }else if(viewHolder instanceof  ProductViewHolder){//单个商品显示 最后一行分割线
     ProductViewHolder holder= (ProductViewHolder) viewHolder;
     // Example: with 3 products, positions 1 to 3 read products 0 to 2, because the header holds
     // position 0.
     CartProductBean bean=cartGroup.getProducts().get(position-1);//二者差值代表数组的索引
     // Products without a promotion pass type 0 to the image view.
     if(bean.getProductPromotion() != null){
       holder.submitOrderProductImage.setProductType(bean.getProductPromotion().getPromotionType());
     }else{
       holder.submitOrderProductImage.setProductType(0);
     }
     ImageLoader2.load(context,bean.getProductPicUrl(),holder.submitOrderProductImage);
     holder.submitOrderProductName.setText(bean.getProductName());
     holder.submitOrderProductSpec.setText(bean.getSpec());
     holder.submitOrderProductFactory.setText(bean.getFactoryName());
     holder.submitOrderProductPrice.setText(PriceFormatter.format(bean.getProductPrice().doubleValue()));//获取价格
     holder.submitOrderProductNumber.setText("x"+String.valueOf(bean.getQuantity()));
     // getItemCount()-2 is the last product row, just before the totals. With 3 products the count
     // is 5 and position 3 hides its divider; the others keep it visible.
     if(position==getItemCount()-2){
       holder.lastLine.setVisibility(View.GONE);
     }else{
       holder.lastLine.setVisibility(View.VISIBLE);
     }


   }else if(viewHolder instanceof CountViewHolder){//显示购物车商品总价格和总数量
     CountViewHolder holder= (CountViewHolder) viewHolder;
     // The totals row is recomputed on every bind. With quantities 2 and 5 it shows 2 product
     // lines and 7 items in total; the price total comes from the group itself.
     int productCount=0;
     for(int i=0;i<ListUtils.size(cartGroup.getProducts());i++){
       productCount+=cartGroup.getProducts().get(i).getQuantity();
     }
     holder.submitOrderGroupPrice.setText(PriceFormatter.formatTotal(cartGroup.getProductTotalPrice().doubleValue()));
     holder.submitOrderGroupCount.setText(String
       .format(context.getResources().getString(R.string.submit_group_select_count_string),String.valueOf(ListUtils.size(cartGroup.getProducts())),String.valueOf(productCount)));
   }

  }

  public void setCartGroup(CartGroupData cartGroup) {
    this.cartGroup=cartGroup;
  }

  @Override
  public int getItemViewType(int position) {
    return position==0?1:(position==getItemCount()-1)?3:2;
  }

  @Override
  public int getItemCount() {// 供应商头部 + 商品行 + 合计行
    // Even an empty product list gives 2 rows, header and totals, which fall on positions 0 and 1
    // as types 1 and 3.
    return ListUtils.size(cartGroup.getProducts())+2;
  }

  public void setPosition(int position) {
    this.position = position;
  }


  /**
   *  购物车组标题item holder
   */
  class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    @BindView(R.id.submit_order_provider_name)
    TextView submitOrderProviderName;
    @BindView(R.id.sales_consultant_tv)
    TextView salesConsultantTv;
    @BindView(R.id.submit_order_msg)
    TextView submitOrderMsg;
    @BindView(R.id.submit_cart_msg_layout)
    LinearLayout msgLayout;
    @BindView(R.id.provider_consultant_view)
    View nameView;
    int position;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      // Binding must come before the listener calls below, as nameView and msgLayout are null
      // until it runs.
      ButterKnife.bind(this,itemView);
      nameView.setOnClickListener(this);
      msgLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      switch(view.getId()){
      }

    }
  }
   // 购物车商品信息item holder
  class ProductViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.submit_order_product_image)
    ProductImageView submitOrderProductImage;
    @BindView(R.id.submit_order_product_name)
    TextView submitOrderProductName;
    @BindView(R.id.submit_order_product_spec)
    TextView submitOrderProductSpec;
    @BindView(R.id.submit_order_product_factory)
    TextView submitOrderProductFactory;
    @BindView(R.id.submit_order_product_price)
    TextView submitOrderProductPrice;
    @BindView(R.id.submit_order_product_number)
    TextView submitOrderProductNumber;
    @BindView(R.id.submit_order_product_line)
    View lastLine;

    public ProductViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

  /**
   * 商品种类、总计 item holder
   */
  class CountViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.submit_order_group_count)
    TextView submitOrderGroupCount;
    @BindView(R.id.submit_order_group_price)
    TextView submitOrderGroupPrice;

    public CountViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

}
