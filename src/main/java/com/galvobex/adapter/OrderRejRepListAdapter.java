/*
 * Shows a list of OrderBean rows in a RecyclerView, each row inflated from order_item and bound
 * through OrderViewHolder. onBindViewHolder resets every operation view and shows the confirm
 * button only for status "903". It then fills up to three product images and the price line, wires
 * the row and arrow clicks, and hands off to bindOrderInfo for the creation time, order id and
 * copy button. A confirm tap goes to the OnOrderOperateListener set by the caller, and a row tap
 * opens a detail screen or a web page depending on the type string given at construction.
 */
package com.galvobex.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.mvp.ui.OrderRejRepDetailActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.countdownview.CountdownView;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 驳回补货列表适配器
 */

public class OrderRejRepListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Used for inflating views, reading strings, loading images, reaching the clipboard and
     * starting screens.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference from the caller; changes to it need a matching notify call on this adapter
     * before the RecyclerView shows them.
     */
    private List<OrderBean> orders;
    /**
     * Compared with "800" on every row tap to choose between the web page and the detail activity;
     * it is also passed to that activity as the "type" extra.
     */
    private String type;

    public OrderRejRepListAdapter(Context context, List<OrderBean> orders,String type) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.type=type;
    }
    /**
     * Optional; while it is null, confirm taps do nothing.
     */
    private OnOrderOperateListener listener;

    /**
     * Receives the row's OrderBean when that row's confirm button is tapped.
     */
    public interface OnOrderOperateListener{
        void onOrderOperate(OrderBean bean);
    }

    public void setOnOrderOperateListener(OnOrderOperateListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the RecyclerView adds the view
        // itself while the row still gets layout params from parent.
        View view = inflater.inflate(R.layout.order_item,parent,false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderViewHolder orderViewHolder = null;
        if(holder instanceof OrderViewHolder){
            orderViewHolder = (OrderViewHolder) holder;
        }
        // Holders of any other class are skipped; holders made by onCreateViewHolder always pass
        // this check.
        if(orderViewHolder==null){
            return;
        }
         final  OrderBean order = orders.get(position);
        orderViewHolder.providerNameTv.setText(order.getSupplyName());
        //每种按钮显示隐藏规则
        orderViewHolder.hideAllOperateViews();
        orderViewHolder.stateTv.setText(order.getOrderStatusName());
        // Only status "903" shows the confirm button and both containers around it; the else
        // branch hides the same three views, which hideAllOperateViews has already hidden, so a
        // recycled row never keeps an earlier row's button.
        if("903".equals(order.getOrderStatus())) {
            orderViewHolder.orderTimeOperateView.setVisibility(View.VISIBLE);
            orderViewHolder.orderOperateView.setVisibility(View.VISIBLE);
            orderViewHolder.confirmTv.setVisibility(View.VISIBLE);
            // The listener field is read at tap time, so a listener set after binding still takes
            // effect; order is final so the handler keeps this row's bean.
            orderViewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onOrderOperate(order);
                    }
                }
            });
        }else {
            orderViewHolder.orderTimeOperateView.setVisibility(View.GONE);
            orderViewHolder.orderOperateView.setVisibility(View.GONE);
            orderViewHolder.confirmTv.setVisibility(View.GONE);
        }

        // A recycled holder still carries the icons of its last row; clearing them first stops the
        // icon count from growing on every rebind.
        orderViewHolder.orderProductIconView.removeAllViews();
        List<OrderProductBeanBean> products = order.getProductList();
        for(int i=0;i<products.size();i++){
            // Only indexes 0 to 2 get an icon, so five products produce three 80 by 80 images and
            // the rest are skipped, although the loop still walks the whole list.
            if(i<=2) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dp2px(context, 80.0f), ScreenUtils.dp2px(context, 80.0f)));
                OrderProductBeanBean product = products.get(i);
                ImageLoader2.loadProductAlt(context, product.getProductPicUrl(), imageView);
                orderViewHolder.orderProductIconView.addView(imageView);
            }
        }
        String money = PriceFormatter.formatYuanNoSpace(order.getFinalPay());
        // The arguments go in the order variety count, product count, formatted money, which must
        // match the placeholders in breed_product_money.
        String moneyText = String.format(context.getString(R.string.breed_product_money),order.getVarietyNumber(),order.getProductNumber(),money);
        orderViewHolder.breedMoney.setText(moneyText);
        // For type "800", a web page under ApiConfig.BASE_URL opens with getOrderId as the query
        // value, and the prepared Intent is not started; for any other type, the Intent carries
        // getExceptionOrderId as "orderId" and opens OrderRejRepDetailActivity.
        orderViewHolder.orderArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderRejRepDetailActivity.class);
                intent.putExtra("type",type);
                // type.equals is called on the field, so type has to be non-null by the time a row
                // is tapped.
                if(type.equals("800")){
                    UrlRouter.openUrl(context, ApiConfig.BASE_URL+"h5/ycH5/#/rejectionProcess?orderId="+order.getOrderId());
                }else {
                intent.putExtra("orderId",order.getExceptionOrderId());
                context.startActivity(intent);}
            }
        });
        // Same routing as the arrow handler above, so a change to one should be made in both.
        orderViewHolder.orderVview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderRejRepDetailActivity.class);
                intent.putExtra("type",type);
                if(type.equals("800")){
                    UrlRouter.openUrl(context, ApiConfig.BASE_URL+"h5/ycH5/#/rejectionProcess?orderId="+order.getOrderId());
                }else {
                    intent.putExtra("orderId",order.getExceptionOrderId());
                    context.startActivity(intent);}

            }
        });

        // The last row hides its gap: with four orders, position 3 hides it and positions 0 to 2
        // show it; both cases are set explicitly because hideAllOperateViews already hid the gap.
        if(position==orders.size()-1){
            orderViewHolder.orderGapView.setVisibility(View.GONE);
        }else {
            orderViewHolder.orderGapView.setVisibility(View.VISIBLE);
        }

        bindOrderInfo(orderViewHolder, order, position);
    }

    /**
     * 绑定订单相关信息
     */
    private void bindOrderInfo(final OrderViewHolder viewHolder, final OrderBean order, int position) {
        // The text is always set, even for an empty creation time, and the next line hides the
        // view when the time is empty, so a recycled row shows no stale value.
        viewHolder.mOrderListItemCreateTimeTips.setText(context.getResources().getString(
                R.string.order_list_item_create_time_tips, order.getCreateTime()));
        viewHolder.mOrderListItemCreateTimeTips.setVisibility(TextUtils.isEmpty(order.getCreateTime()) ? View.GONE
                : View.VISIBLE);
        viewHolder.mOrderListItemOrderId.setVisibility( !TextUtils.isEmpty(order.getOrderId()) ?
                 View.VISIBLE : View.GONE
        );
        // The width of mOrderListItemIdView is known only after layout, so the cap is applied in a
        // one-shot global layout callback.
        if (!TextUtils.isEmpty(order.getOrderId())) {
            viewHolder.mOrderListItemOrderId.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the cap is computed once per bind; each bind
                    // with a non-empty id adds a fresh listener.
                    viewHolder.mOrderListItemOrderId.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // set max width
                    int parentWidth = viewHolder.mOrderListItemIdView.getWidth();
                    // The maximum width is the parent width minus ScreenUtils.dp2px(context,
                    // 50.0f), which leaves room beside the id text; a 600 pixel parent and a 100
                    // pixel result give 500.
                    viewHolder.mOrderListItemOrderId.setMaxWidth(parentWidth
                            - ScreenUtils.dp2px(context, 50.0f));
                }
            });
        }
        // set value
        viewHolder.mOrderListItemOrderId.setText(context.getResources().getString(
                R.string.order_list_item_id_tips, order.getOrderId()));
        // Copies only when ClickUtils.canClick() returns true; the id copied is the one captured
        // at bind time.
        viewHolder.mOrderListItemCopyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()) {
                    copyToClipboard(order.getOrderId());
                }
            }
        });


    }

    /**
     * 赋值到剪切板里
     */
    private void copyToClipboard(String content) {
        // Stores the content as plain text with a null label, replacing what the clipboard held,
        // then shows a toast to confirm.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, content);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("复制成功");
    }

    @Override
    public int getItemCount() {
        // Must match the list that onBindViewHolder reads with orders.get(position).
        return orders.size();
    }




    /**
     * Inner class; ButterKnife.bind in the constructor fills every annotated field, so the fields
     * are set before any bind reads them.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.order_view)
        LinearLayout orderVview;
        @BindView(R.id.provider_name_tv)
        TextView providerNameTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.order_arrow_iv)
        ImageView orderArrowIv;
        @BindView(R.id.order_product_icon_view)
        LinearLayout orderProductIconView;
        @BindView(R.id.breed_money)
        TextView breedMoney;
        @BindView(R.id.order_time_cv)
        CountdownView orderTimeCv;
        @BindView(R.id.order_time_view)
        LinearLayout orderTimeView;
        @BindView(R.id.cancel_tv_item)
        TextView cancelTv;
        @BindView(R.id.payment_tv)
        TextView paymentTv;
        @BindView(R.id.delay_tv)
        TextView delayTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.rejection_tv)
        TextView rejectionTv;
        @BindView(R.id.replenishment_tv)
        TextView replenishmentTv;
        @BindView(R.id.order_operate_view)
        LinearLayout orderOperateView;
        @BindView(R.id.order_time_operate_view)
        LinearLayout orderTimeOperateView;
        @BindView(R.id.order_gap_view)
        View orderGapView;
        @BindView(R.id.order_list_item_create_time)
        AutofitTextView mOrderListItemCreateTimeTips;
        @BindView(R.id.order_list_item_id_view)
        View mOrderListItemIdView;
        @BindView(R.id.order_list_item_id_tv)
        TextView mOrderListItemOrderId;
        @BindView(R.id.order_list_item_copy_bt)
        TextView mOrderListItemCopyBt;
        @BindView(R.id.order_time_father_view)
        View orderTimeFatherView;

        public OrderViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }

        /**
         * Hides every operation button, their containers, orderTimeView and the gap view;
         * onBindViewHolder calls it first and then shows only what the current order needs.
         */
        public void hideAllOperateViews(){
            orderTimeOperateView.setVisibility(View.GONE);
            orderOperateView.setVisibility(View.GONE);
            orderTimeView.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
            paymentTv.setVisibility(View.GONE);
            delayTv.setVisibility(View.GONE);
            confirmTv.setVisibility(View.GONE);
            rejectionTv.setVisibility(View.GONE);
            replenishmentTv.setVisibility(View.GONE);

            orderGapView.setVisibility(View.GONE);
        }


    }

}
