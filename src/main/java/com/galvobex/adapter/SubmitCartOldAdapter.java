/*
 * Builds the rows of the order-submission screen as a RecyclerView list: first the delivery
 * address, then one row per cart group, then a pay-type row, and last a row for other options.
 * getItemViewType maps each position to one of the four row types from the size of the cart's shop
 * list, and onCreateViewHolder and onBindViewHolder build and fill the matching holder. Each
 * cart-group row holds its own nested RecyclerView driven by a SubmitCartGroupAdapter. The
 * changedPosition field lets one rebind refresh a single nested item before falling back to full
 * refreshes.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.AddressBean;
import com.galvobex.callback.SubmitCartListener;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.manager.CheckOrderManager;
import com.galvobex.utils.ListUtils;

/**
 * 类描述：提交订单页面中的外层适配器
 */
@Deprecated
public class SubmitCartOldAdapter extends RecyclerView.Adapter{

  private Context context;
  private LayoutInflater inflater;
  private CartData cartData;
  private AddressBean address;
  private SubmitCartListener listener;
  /**
   * When non-zero, the next cart-group bind notifies only this item of its nested adapter and then
   * resets the field to 0. At 0, the nested adapter redraws everything.
   */
  private int changedPosition;

  // 条目类型：地址、购物车组、其他、支付方式
  private static final int TYPE_ADDRESS = 1;
  private static final int TYPE_CART_GROUP = 2;
  private static final int TYPE_OTHER_TYEP = 3;
  private static final int TYPE_PAY_TYPE = 4;

  private CheckOrderManager payTypeManager;

  public SubmitCartOldAdapter(Context context, CartData cartData, CheckOrderManager payTypeManager, SubmitCartListener listener) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.cartData = cartData;
    this.payTypeManager = payTypeManager;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    RecyclerView.ViewHolder holder= null;
    // An unknown viewType leaves holder null. getItemViewType only returns the four declared
    // constants.
    switch(viewType){
      case TYPE_ADDRESS:
        view=inflater.inflate(R.layout.submit_cart_address,parent,false);
        holder=new AddressViewHolder(view);
        break;
      case TYPE_CART_GROUP:
        // The cart-group row is a bare RecyclerView built in code, not inflated.
        // NestedRecyclerViewHolder therefore casts itemView straight back to RecyclerView.
        view=new RecyclerView(context);
        holder=new NestedRecyclerViewHolder(view);
        break;
      case TYPE_OTHER_TYEP:
        view=inflater.inflate(R.layout.submit_cart_other_type,parent,false);
        holder=new OtherTypeViewHolder(view);
        break;
      case TYPE_PAY_TYPE:
        view=inflater.inflate(R.layout.submit_cart_pay_type,parent,false);
        holder=new PayTypeViewHolder(view);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if(holder instanceof NestedRecyclerViewHolder){
      NestedRecyclerViewHolder viewHolder= (NestedRecyclerViewHolder) holder;
      RecyclerView.Adapter mAdapter=viewHolder.recyclerView.getAdapter();
      // A new holder gets its group adapter on first bind. A recycled holder keeps its adapter,
      // which must then be given the group and position of the row it now shows.
      if(mAdapter==null){
        viewHolder.recyclerView.setAdapter(new SubmitCartGroupAdapter(context,getCartGroup(position),position, listener));
      }else{// changedPosition 为 0 时整体刷新，否则只刷新该条目
        SubmitCartGroupAdapter groupAdapter= (SubmitCartGroupAdapter) mAdapter;
        groupAdapter.setCartGroup(getCartGroup(position));
        groupAdapter.setPosition(position);

        // The reset happens only in the else branch, so a single-item refresh applies to one bind
        // only.
        if(changedPosition==0){
          groupAdapter.notifyDataSetChanged();
        }else{
          groupAdapter.notifyItemChanged(changedPosition);
          changedPosition=0;
        }
      }
    }else if(holder instanceof AddressViewHolder){
     // With a null address the row keeps its layout's default text.
     if(address!=null){
       AddressViewHolder viewHolder= (AddressViewHolder) holder;
       viewHolder.deliverAddress.setText(address.getAddressInfo());
       viewHolder.deliverName.setText(address.getDeliveryName());
       viewHolder.deliverPhone.setText(address.getDeliveryPhone());
     }


    }else if(holder instanceof PayTypeViewHolder){
      PayTypeViewHolder viewHolder= (PayTypeViewHolder) holder;
      viewHolder.position=position;
      String type=context.getString(R.string.pay_online_chinapay);
      // Pay-type codes other than 1 and 8 keep the default string, which is the same text as case
      // 1.
      switch(payTypeManager.getPayType()){
        case 1:
          type=context.getString(R.string.pay_online_chinapay);
          break;
        case 8:
          type=context.getString(R.string.pay_zfb);
          break;
      }
      viewHolder.payTypeName.setText(type);



    }
  }

  @Override
  public int getItemCount() {
    // 地址 + 购物车组 + 支付方式 + 其他
    return ListUtils.size(cartData.getShopCartList())+3;
  }

  //获得建立部分的布局样式的viewtype
  @Override
  public int getItemViewType(int position) {

      // With groupCount = 2: position 0 is the address, 1 and 2 are groups, 3 (groupCount + 1) is
      // the pay type, and 4 is the other row.
      int groupCount=ListUtils.size(cartData.getShopCartList());
      return position==0?TYPE_ADDRESS:(position>0&&position-1<groupCount)?TYPE_CART_GROUP:
             (position==(groupCount+1))?TYPE_PAY_TYPE:TYPE_OTHER_TYEP;
  }

  private CartGroupData getCartGroup(int position) {//获得指定的cartgroup的值
    // It is called only for cart-group rows, where position is at least 1, so position - 1 indexes
    // the shop list. Position 0 would return null.
    return position>0?cartData.getShopCartList().get(position-1):null;
  }

  /**
   * 收货地址item holder
   */
  class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


    @BindView(R.id.cart_deliver_name)
    TextView deliverName;
    @BindView(R.id.cart_deliver_phone)
    TextView deliverPhone;
    @BindView(R.id.cart_deliver_address)
    TextView deliverAddress;


    public AddressViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // Address taps are handed to the listener given to the constructor.
      listener.onAddressClick();

    }
  }

  class OtherTypeViewHolder extends RecyclerView.ViewHolder{

    public OtherTypeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

  /**
   * 支付方式 holder
   */
  class PayTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    @BindView(R.id.select_pay_way_txt)
    TextView payTypeName;
    int position;

    public PayTypeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
  }

  /**
   * 供应商、购物车信息item holder
   */
  class NestedRecyclerViewHolder extends RecyclerView.ViewHolder {
    RecyclerView recyclerView;

    public NestedRecyclerViewHolder(View itemView) {
      super(itemView);
      recyclerView= (RecyclerView) itemView;

      // The nested RecyclerView needs a layout manager before it can lay out any group items, so
      // one is set as soon as the holder is built.
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
  }
}
