/*
 * Shows a list of return records as RecyclerView rows, one row per element of the list passed to
 * the constructor. onCreateViewHolder inflates a row layout, and ButterKnife binds its views into
 * a ReturnCheckViewHolder. onBindViewHolder then reads that position's record to set text, show or
 * hide buttons, and pick a single-product or icon-strip layout. Clicks on the row, the cancel
 * button and the send button go to the ReturnCheckListener as the bound position. The list is held
 * by reference, so the caller's later edits show on the next bind.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.galvobex.bean.OrderBean;
import com.galvobex.data.ReturnListData;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class ReturnCheckAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private ReturnCheckListener listener;
    /**
     * The constructor stores the caller's list without copying it, so getItemCount and every bind
     * read its current contents.
     */
    private List<ReturnListData> returnList;
    private OrderBean orderBean;

    public ReturnCheckAdapter(Context context, List<ReturnListData> returnList, ReturnCheckListener listener, OrderBean orderBean) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.returnList = returnList;
        this.listener = listener;
        this.orderBean = orderBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.return_check_item, parent, false);
        ReturnCheckViewHolder viewHolder = new ReturnCheckViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only a ReturnCheckViewHolder has the bound fields, so any other holder type leaves the
        // row untouched.
        ReturnCheckViewHolder returnCheckViewHolder = holder instanceof ReturnCheckViewHolder ? (ReturnCheckViewHolder) holder : null;
        if (returnCheckViewHolder == null) return;

        ((ReturnCheckViewHolder) holder).tvReturnStatus.setText(returnList.get(position).getStatusCode());
        ((ReturnCheckViewHolder) holder).tvReturnWay.setText(returnList.get(position).getRmaTypeName() + "   " + returnList.get(position).getBackWayName());
        // The refund label and amount appear only when rmaType is 0. Any other type hides both,
        // and because each branch sets visibility, a recycled row keeps no stale state.
        if (returnList.get(position).getRmaType() == 0) {
            ((ReturnCheckViewHolder) holder).tv_txt_return.setVisibility(View.VISIBLE);
            ((ReturnCheckViewHolder) holder).tvReturnCheckPrice.setVisibility(View.VISIBLE);
        } else {
            ((ReturnCheckViewHolder) holder).tv_txt_return.setVisibility(View.GONE);
            ((ReturnCheckViewHolder) holder).tvReturnCheckPrice.setVisibility(View.GONE);
        }

        //处理取消退货
        if (returnList.get(position).getStatus() == 0) {
            ((ReturnCheckViewHolder) holder).tvCancelReturn.setVisibility(View.VISIBLE);
        } else {
            ((ReturnCheckViewHolder) holder).tvCancelReturn.setVisibility(View.GONE);
        }

        //处理自己发货按钮的显示
        if (returnList.get(position).getBackWay().equals("MIC") && returnList.get(position).getIsSendExpress() == 0) {
            // The send button needs three things: backWay exactly "MIC", isSendExpress 0, and
            // status 1, 4 or 5. For example, "MIC" with status 4 and isSendExpress 0 shows it,
            // while the same record with isSendExpress 1 hides it.
            if (returnList.get(position).getStatus() == 1 || returnList.get(position).getStatus() == 4 || returnList.get(position).getStatus() == 5) {
                ((ReturnCheckViewHolder) holder).tvReturnSend.setVisibility(View.VISIBLE);
            } else {
                ((ReturnCheckViewHolder) holder).tvReturnSend.setVisibility(View.GONE);
            }
        } else {
            ((ReturnCheckViewHolder) holder).tvReturnSend.setVisibility(View.GONE);
        }

        // A null refund amount clears the text so a recycled holder does not keep another row's
        // amount. A non-numeric string throws NumberFormatException from parseDouble.
        if (returnList.get(position).getRefundAmount() != null) {
            // The refund string is parsed twice, once for the zero test and once for formatting.
            // "12.5" becomes "¥ 12.50", and "0" takes the zero branch and gives "¥ 0.00".
            double refundAmount = Double.parseDouble(returnList.get(position).getRefundAmount());
            String priceText = String.format("%.2f", Double.parseDouble(returnList.get(position).getRefundAmount()));
            if (refundAmount==0){
                ((ReturnCheckViewHolder) holder).tvReturnCheckPrice.setText("\u00a5 0.00");
            }else {
                ((ReturnCheckViewHolder) holder).tvReturnCheckPrice.setText("\u00a5 " + priceText);
            }
        } else {
            ((ReturnCheckViewHolder) holder).tvReturnCheckPrice.setText("");
        }
        // A null vender name keeps whatever text the recycled view already had.
        if (returnList.get(position).getVenderName() != null) {
            ((ReturnCheckViewHolder) holder).tvShopName.setText(returnList.get(position).getVenderName());
        }

        // Exactly one detail uses the full product block. Any other size, including an empty list,
        // shows the icon strip. An empty list leaves the strip empty after removeAllViews.
        if (returnList.get(position).getRmaDetailList().size() == 1) {
            ((ReturnCheckViewHolder) holder).llOrderProDel.setVisibility(View.VISIBLE);
            ((ReturnCheckViewHolder) holder).llOrderProductIconView.setVisibility(View.GONE);
            ((ReturnCheckViewHolder) holder).tvProName.setText(returnList.get(position).getRmaDetailList().get(0).getGoodsName());
            ((ReturnCheckViewHolder) holder).tvProPrice.setText("\u00a5 "+ returnList.get(position).getRmaDetailList().get(0).getPrice());
            // This replaces the unformatted price just set. For example, 8.5 becomes "¥ 8.50", and
            // 0.004 is not equal to zero, so it formats to "¥ 0.00" through the else branch.
            double price = returnList.get(position).getRmaDetailList().get(0).getPrice();
            String priceText = String.format("%.2f", price);
            if (price==0){
                ((ReturnCheckViewHolder) holder).tvProPrice.setText("\u00a5 0.00");
            }else {
                ((ReturnCheckViewHolder) holder).tvProPrice.setText("\u00a5 " + priceText);
            }
            ((ReturnCheckViewHolder) holder).tvProGuige.setText(returnList.get(position).getRmaDetailList().get(0).getSpec());
            ((ReturnCheckViewHolder) holder).tvProNum.setText("x" + returnList.get(position).getRmaDetailList().get(0).getRmaCount());
            // Loads the first detail's image into the fixed ivPic view of the single-product
            // layout.
            ImageLoader2.loadProductAlt(context, returnList.get(position).getRmaDetailList().get(0).getImg(), ((ReturnCheckViewHolder) holder).ivPic);
        } else {
            ((ReturnCheckViewHolder) holder).llOrderProDel.setVisibility(View.GONE);
            ((ReturnCheckViewHolder) holder).llOrderProductIconView.setVisibility(View.VISIBLE);
            ((ReturnCheckViewHolder) holder).llOrderProductIconView.removeAllViews();

            // The strip's icons are built in code. The removeAllViews just before this loop stops
            // a recycled row from piling up icons from earlier binds.
            List<ReturnListData.RmaDetailListBean> rmaDetails = returnList.get(position).getRmaDetailList();
            for (int i = 0; i < rmaDetails.size(); i++) {
                // Only indexes 0 to 2 get an icon, so at most three show. With five details, three
                // ImageViews are added and the other two are skipped.
                if (i <= 2) {
                    ImageView imageView = new ImageView(context);
                    // Each icon is a square 80 dp on a side, converted to pixels for this context,
                    // with a 12 dp left margin and no other margins.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 80.0F), ScreenUtils.dp2px(context, 80.0F));
                    layoutParams.setMargins(ScreenUtils.dp2px(context, 12.0F), 0, 0, 0);
                    imageView.setLayoutParams(layoutParams);
                    ReturnListData.RmaDetailListBean rmaDetail = rmaDetails.get(i);
                    ImageLoader2.loadProductAlt(context, rmaDetail.getImg(), imageView);
                    ((ReturnCheckViewHolder) holder).llOrderProductIconView.addView(imageView);
                }
            }
        }

        // The bottom button bar is hidden only when both the send and cancel buttons are gone. So
        // this check must run after both visibilities are set above.
        if (((ReturnCheckViewHolder) holder).tvReturnSend.getVisibility() == View.GONE && ((ReturnCheckViewHolder) holder).tvCancelReturn.getVisibility() == View.GONE) {
            ((ReturnCheckViewHolder) holder).rl_view.setVisibility(View.GONE);
        } else {
            ((ReturnCheckViewHolder) holder).rl_view.setVisibility(View.VISIBLE);
        }
        ((ReturnCheckViewHolder) holder).llReturnCheckItem.setOnClickListener(new View.OnClickListener() {
            // A new listener is attached on every bind, replacing the one from this holder's
            // previous bind. It reports the position captured when this bind ran.
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The trace engine's enter and exit calls wrap the listener call, and the click is
                // then reported for the view. A null listener skips only the callback.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null) listener.onRowClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((ReturnCheckViewHolder) holder).tvCancelReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null) listener.onCancelClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((ReturnCheckViewHolder) holder).tvReturnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null) listener.onSendClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so a null list would fail here and in
        // binding alike.
        return returnList.size();
    }

    /**
     * Holds the views of one row layout. tvProDate and tvProPihao are bound here, but
     * onBindViewHolder never sets them.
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

        public ReturnCheckViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills each @BindView field by looking up its id in itemView. All of them
            // must exist in the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter calls these callbacks. Each gets the position within the list given to the
     * constructor, which the receiver can use to index that same list.
     */
    public interface ReturnCheckListener {
        void onRowClick(int position);

        void onCancelClick(int position);

        void onSendClick(int position);
    }
}
