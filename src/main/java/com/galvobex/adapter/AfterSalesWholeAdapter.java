/*
 * Renders after-sales orders as RecyclerView rows and passes row taps back to the caller through
 * OnReturnActionListener. The adapter holds the caller's list and a single row layout, and
 * onCreateViewHolder always builds a ReturnCheckViewHolder. onBindViewHolder hands it the
 * position, and bindData reads that element to fill its text, visibility and product images.
 * bindData also attaches click listeners that remember the position given at bind time. Those
 * listeners report it to the listener or open a feedback page, so the caller must notify the
 * adapter whenever it changes the list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder receives plain ViewHolders and casts them to the
 * one holder type it creates.
 */
public class AfterSalesWholeAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored as the caller's reference and never copied here, so changes the caller makes show up
     * here only after a notify call triggers a rebind.
     */
    private List<AfterSalesWholeBean.ResultListBean> data;
    private LayoutInflater inflater;
    /**
     * May be null; every click handler checks it before calling, so a null listener just makes
     * taps do nothing beyond tracking.
     */
    private OnReturnActionListener listener;

    public AfterSalesWholeAdapter(Context context, List<AfterSalesWholeBean.ResultListBean> data, OnReturnActionListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the layout params resolve against it.
        View view = inflater.inflate(R.layout.item_after_sales_whole, parent, false);
        return new ReturnCheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a null holder; anything that is not a ReturnCheckViewHolder is left
        // unbound.
        if (holder == null) {
            return;
        }
        if (holder instanceof ReturnCheckViewHolder) {
            ((ReturnCheckViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the row count follows its size, and that size sets the valid
        // range for every position used in bindData.
        return data.size();
    }


    /**
     * Three callbacks receive the adapter position captured when the row was bound, while
     * onCopyOrderId receives the order id read from that position at click time.
     */
    public interface OnReturnActionListener {
        void onItemClick(int position);

        void onCancelReturn(int position);

        void onSendReturn(int position);

        void onCopyOrderId(String orderId);
    }

    /**
     * Fields are filled by ButterKnife from item_after_sales_whole, so every id here must exist in
     * that layout or binding fails.
     */
    public class ReturnCheckViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_return_check_item)
        LinearLayout llReturnCheckItem;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_return_status)
        TextView tvReturnStatus;
        @BindView(R.id.tv_return_way)
        TextView tvReturnWay;
        @BindView(R.id.tv_return_check_price)
        TextView tvReturnCheckPrice;
        @BindView(R.id.tv_cancel_return)
        TextView tvCancelReturn;
        @BindView(R.id.tv_return_send)
        TextView tvReturnSend;


        @BindView(R.id.order_product_icon_view)
        LinearLayout llOrderProductIconView;
        @BindView(R.id.order_pro__del)
        LinearLayout llOrderProDel;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_price)
        TextView tvProPrice;
        @BindView(R.id.tv_pro_guige)
        TextView tvProGuige;
        @BindView(R.id.tv_pro_num)
        TextView tvProNum;
        @BindView(R.id.tv_pro_date)
        TextView tvProDate;
        @BindView(R.id.tv_pro_pihao)
        TextView tvProPihao;
        @BindView(R.id.rl_view)
        RelativeLayout rl_view;
        @BindView(R.id.tv_txt_return)
        TextView tv_txt_return;
        @BindView(R.id.rl_product)
        RelativeLayout rl_product;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.orderid)
        TextView orderid;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.copy_orderId)
        TextView copy_orderId;
        @BindView(R.id.tv_evaluate_return)
        TextView tv_evaluate_return;

        /**
         * Binding must happen in the constructor, before bindData first reads any of the fields.
         */
        public ReturnCheckViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rebinds a possibly recycled row, so most views get an explicit visibility on both
         * branches to clear the previous row's state; getEasOrderType and getEasOrderstatus must
         * be non-null since equals is called on them.
         */
        public void bindData(final int position) {
            time.setText("申请时间：" + data.get(position).getDate());
            orderid.setText("订单号：" + data.get(position).getOrderId());
            // Builds the return-way label: with a non-empty second type string, type "1" appends
            // "-" plus the back-way name, and any other type appends "-" plus the third type
            // string; an empty second type leaves s empty.
            String s = data.get(position).getEasOrderSecondTypeStr();
            if (!TextUtils.isEmpty(s)) {
                if (data.get(position).getEasOrderType().equals("1")) {
                    s = s + "-" + data.get(position).getBackWayName();
                } else {
                    s = s + "-" + data.get(position).getEasOrderThirdTypeStr();
                }
            }
            //极速理赔判断
            if (!TextUtils.isEmpty(data.get(position).getRmaBizType()) && data.get(position).getRmaBizType().equals("1")) {
                tvReturnWay.setVisibility(View.VISIBLE);
                // When rmaBizType is "1", this label replaces s: type "1" shows the fixed text
                // alone, and other types add "-" and the third type string.
                String  ss = (data.get(position).getEasOrderType().equals("1"))?"极速理赔":"极速理赔-" + data.get(position).getEasOrderThirdTypeStr();
                tvReturnWay.setText(ss);
            } else {
                // Outside that case, the label row is hidden when s is empty and shown with s
                // otherwise.
                if (TextUtils.isEmpty(s)) {
                    tvReturnWay.setVisibility(View.GONE);
                } else {
                    tvReturnWay.setText(s);
                    tvReturnWay.setVisibility(View.VISIBLE);
                }
            }

            //备注
            if(!TextUtils.isEmpty(data.get(position).getCompleteContent())) {
                remark.setVisibility(View.VISIBLE);
                remark.setText(data.get(position).getCompleteContent());
            }else{
                remark.setVisibility(View.GONE);
            }

            // The refund row needs all three conditions: order type "1", second type "0" and a
            // non-empty refund amount; otherwise both refund views are hidden.
            if (data.get(position).getEasOrderType().equals("1") && data.get(position).getEasOrderSecondType().equals("0") &&
                    !TextUtils.isEmpty(data.get(position).getRefundAmount())){
                tv_txt_return.setVisibility(View.VISIBLE);
                tvReturnCheckPrice.setVisibility(View.VISIBLE);
            if (data.get(position).getRefundAmount() != null) {
                // parseDouble throws NumberFormatException on a non-numeric amount, so the server
                // string must be a plain number; for example "12.5" becomes "¥ 12.50".
                double refundAmount = Double.parseDouble(data.get(position).getRefundAmount());
                String stringTotal = String.format("%.2f", Double.parseDouble(data.get(position).getRefundAmount()));
                // An amount that parses to zero, such as "0" or "0.00", hides the refund text and
                // label even though the earlier check made them visible.
                if (refundAmount == 0.0) {
                    tvReturnCheckPrice.setVisibility(View.GONE);
                    tv_txt_return.setVisibility(View.GONE);
                } else {
                    tvReturnCheckPrice.setText("¥ " + stringTotal);
                }
            } else {
                tvReturnCheckPrice.setVisibility(View.GONE);
                tv_txt_return.setVisibility(View.GONE);
            }
        } else{
                tvReturnCheckPrice.setVisibility(View.GONE);
                tv_txt_return.setVisibility(View.GONE);
                tv_evaluate_return.setVisibility(data.get(position).getEasOrderstatus().equals("AWD")?View.GONE:View.GONE);
        }

            // The evaluate link is rewired on every bind, so it always uses the current row's
            // position.
            tv_evaluate_return.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The order id is appended to the hash query of the feedback page under
                    // ApiConfig.baseUrl, without encoding, and UrlRouter opens it.
                    UrlRouter.openUrl(context, ApiConfig.baseUrl + "h5/feedback/index.html#/?orderId="+ data.get(position).getOrderId());
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The cancel area and cancel button appear only for order type "1" with status "ASWA";
            // every other combination hides both.
            if (data.get(position).getEasOrderType().equals("1") && data.get(position).getEasOrderstatus().equals("ASWA")) {
                rl_view.setVisibility(View.VISIBLE);
                tvCancelReturn.setVisibility(View.VISIBLE);
            } else {
                rl_view.setVisibility(View.GONE);
                tvCancelReturn.setVisibility(View.GONE);
            }

            tvReturnStatus.setText(data.get(position).getEasOrderstatusStr());
            // A null supplier name clears the text left from whatever row this holder showed
            // previously.
            if (data.get(position).getSupplyName() != null) {
                tvShopName.setText(data.get(position).getSupplyName());
            } else {
                tvShopName.setText("");
            }

            // The product area is shown only when ListUtils reports the detail list as non-empty;
            // otherwise the whole area is hidden.
            if (!ListUtils.isEmpty(data.get(position).getAsAndWorkOrderDetailDTOList())) {
                rl_product.setVisibility(View.VISIBLE);
                // Exactly one item gets the detailed row with name, price, specification, count
                // and image, and the icon strip is hidden.
                if (data.get(position).getAsAndWorkOrderDetailDTOList().size() == 1) {
                    llOrderProDel.setVisibility(View.VISIBLE);
                    llOrderProductIconView.setVisibility(View.GONE);
                    tvProName.setText(data.get(position).getAsAndWorkOrderDetailDTOList().get(0).getProductName());
                    tvProPrice.setText("¥ " + data.get(position).getAsAndWorkOrderDetailDTOList().get(0).getProductPrice());
                    // The formatted price replaces the text set just above; for example 3.5
                    // becomes "¥ 3.50", and 0.0 takes the explicit "¥ 0.00" branch.
                    double totalPrice = data.get(position).getAsAndWorkOrderDetailDTOList().get(0).getProductPrice();
                    String stringTotal = String.format("%.2f", totalPrice);
                    if (totalPrice == 0.0) {
                        tvProPrice.setText("¥ 0.00");
                    } else {
                        tvProPrice.setText("¥ " + stringTotal);
                    }
                    tvProGuige.setText(data.get(position).getAsAndWorkOrderDetailDTOList().get(0).getSpecification());
                    tvProNum.setText("x" + data.get(position).getAsAndWorkOrderDetailDTOList().get(0).getProductCount());
                    ImageLoader2.loadProductAlt(context, data.get(position).getAsAndWorkOrderDetailDTOList().get(0).getMainImgPath(), ivPic);
                } else {

                    llOrderProDel.setVisibility(View.GONE);
                    llOrderProductIconView.setVisibility(View.VISIBLE);
                    // Clearing is needed because a recycled holder would still carry icons from
                    // its previous row, and they would pile up.
                    llOrderProductIconView.removeAllViews();
                    List<AfterSalesWholeBean.ResultListBean.AsAndWorkOrderDetailDTOListBean> goods = data.get(position).getAsAndWorkOrderDetailDTOList();
                    for (int i = 0; i < goods.size(); i++) {

                        // Caps the strip at four icons: with six items, indexes 0 to 3 are added
                        // and index 4 breaks the loop.
                        if (i > 3) {
                            break;
                        }

                        ImageView iv = new ImageView(context);
                        // Each icon is an 80dp square with an 8dp left margin, converted to pixels
                        // for the current screen density.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 80.0f), ScreenUtils.dp2px(context, 80.0f));
                        layoutParams.setMargins(ScreenUtils.dp2px(context, 8.0f), 0, 0, 0);
                        iv.setLayoutParams(layoutParams);
                        AfterSalesWholeBean.ResultListBean.AsAndWorkOrderDetailDTOListBean itemOrderGoods = goods.get(i);
                        ImageLoader2.loadProductAlt(context, itemOrderGoods.getMainImgPath(), iv);
                        llOrderProductIconView.addView(iv);
                    }
                }
            } else {
                rl_product.setVisibility(View.GONE);
            }

            // A tap on the whole row reports the bind-time position, not a position looked up at
            // tap time.
            llReturnCheckItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The trace engine enter and exit calls bracket the handler, and Sensors
                    // tracking records the click after it runs; each listener below repeats this
                    // order.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tvCancelReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (listener != null) {
                        listener.onCancelReturn(position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Only the click is wired here; this method never changes the visibility of the send
            // button.
            tvReturnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (listener != null) {
                        listener.onSendReturn(position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Reads the order id when tapped, using the bind-time position, and passes the id
            // rather than the position.
            copy_orderId.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        listener.onCopyOrderId(data.get(position).getOrderId());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }

    /**
     * onCreateViewHolder never builds this holder, so the adapter creates no rows of this type.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_after_sales)
        ImageView imgAfterSales;

        protected ImgViewHolder() {
            super(null);
        }
    }



}
