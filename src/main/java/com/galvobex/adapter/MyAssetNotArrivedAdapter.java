/*
 * Lists rebate records in a RecyclerView, one row per MyAssetData.DataBean, each showing the
 * enterprise name, order id, amount and arrival time. onCreateViewHolder inflates the row, and
 * CouponViewHolder binds its views through ButterKnife; onBindViewHolder then fills them from the
 * list entry at the same position. Rows without a rebate time show a placeholder and an
 * order-detail link that opens OrderDetailsActivity with the order id. Rows that have one show the
 * remark and a reformatted time instead.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.MyAssetData;
import com.galvobex.mvp.ui.OrderDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyAssetNotArrivedAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied. getItemCount calls size() on it, so it must not be null, and
     * changes to it show only after the caller notifies the adapter.
     */
    private List<MyAssetData.DataBean> data;

    public MyAssetNotArrivedAdapter(Context context,List<MyAssetData.DataBean>dataBeanList){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.data=dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.my_asset_not_arrived_item,parent,false);
        CouponViewHolder couponViewHolder=new CouponViewHolder(view);
        return couponViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CouponViewHolder couponViewHolder=null;
        // A holder not created by onCreateViewHolder here is left untouched.
        if(holder instanceof CouponViewHolder){
            couponViewHolder= (CouponViewHolder) holder;
        }
        if(couponViewHolder==null){
            return;
        }
        couponViewHolder.tvShopName.setText(data.get(position).getEnterprise_name());
        couponViewHolder.tvOrderId.setText(data.get(position).getOrder_id());
        // The amount is whatever string form getRebate_money returns, with the 元 suffix appended.
        couponViewHolder.tvAssetNum.setText(data.get(position).getRebate_money()+"元");
        // A null rebate time picks the placeholder branch: the detail link is shown and the remark
        // view hidden. Otherwise the visibilities swap and the time is reformatted.
        if(data.get(position).getRebate_time()==null){
            couponViewHolder.tvOrderDetail.setVisibility(View.VISIBLE);
            couponViewHolder.tvHoliday.setVisibility(View.GONE);
            couponViewHolder.tvArrivedTime.setText("订单确认后展示具体到账时间");
        }else {
            couponViewHolder.tvOrderDetail.setVisibility(View.GONE);
            couponViewHolder.tvHoliday.setVisibility(View.VISIBLE);
            couponViewHolder.tvHoliday.setText(data.get(position).getRemark());
            String arrivedTime=formatArrivedTime(data.get(position).getRebate_time());
            couponViewHolder.tvArrivedTime.setText(arrivedTime);
        }
        // The listener is attached in both branches but matters only while tvOrderDetail is
        // visible. It reads the order id for the position captured at bind time.
        couponViewHolder.tvOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent=new Intent(context,OrderDetailsActivity.class);
                intent.putExtra("orderId",data.get(position).getOrder_id());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Parses time as yyyy-MM-dd HH:mm:ss in the default locale and rewrites it with 年/月/日 and
     * 时/分/秒 labels. A string that does not parse prints its stack trace and yields an empty
     * string. The caller passes only a non-null time.
     */
    private String formatArrivedTime(String time){
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
            Date date=simpleDateFormat.parse(time);
            return ""+ DateFormat.format("yyyy年MM月dd日 HH时mm分ss秒",date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_asset_num)
        TextView tvAssetNum;
        @BindView(R.id.tv_arrived_time)
        TextView tvArrivedTime;
        @BindView(R.id.tv_holiday)
        TextView tvHoliday;
        @BindView(R.id.tv_order_detail)
        TextView tvOrderDetail;
        public CouponViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
