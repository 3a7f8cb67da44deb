/*
 * Lists rebate amounts, one row per seller. Each row shows the seller name and the amount, with
 * digit grouping and two decimals, and opens ShopDetailActivity when the seller is tapped. Two
 * string flags on the row decide what comes below: a fixed usage label, an expandable nested list
 * of shops, or nothing. The nested list is drawn by the inner ShopListAdapter2, always built over
 * buyerList, so every expandable row shows the same shops. Both levels pass the shop id to the
 * detail screen under the "enterprise_id" extra.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.mvp.ui.ShopDetailActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MyAssetListAdapter extends  RecyclerView.Adapter {
    
    /**
     * Drives the row count; each element is one seller row.
     */
    List<NewMyBateBean.ListAmountBean> amountList;

    /**
     * One list shared by every row; it is handed to each nested adapter that gets built.
     */
    List<NewMyBateBean.CouldBuyListBean> buyerList;

    private Context context;
    private LayoutInflater inflater;

    public MyAssetListAdapter(Context context, List<NewMyBateBean.ListAmountBean> amountList, List<NewMyBateBean.CouldBuyListBean> buyerList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.amountList = amountList;
        this.buyerList = buyerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.my_asset_item_layout, parent, false);
        return new MyAssetListAdapter.CouponViewHolder(inflate);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not a CouponViewHolder is left unbound.
        MyAssetListAdapter.CouponViewHolder couponViewHolder = null;
        if (holder instanceof MyAssetListAdapter.CouponViewHolder) {
            couponViewHolder = (MyAssetListAdapter.CouponViewHolder) holder;
        }
        if (couponViewHolder == null) {
            return;
        }
        NewMyBateBean.ListAmountBean listAmountBean = amountList.get(position);
        // A null seller name is replaced with "" in the bean itself, so the list data is changed,
        // not just the text shown.
        if(listAmountBean.getSellerName() == null){
            listAmountBean.setSellerName("");
        }
        couponViewHolder.asset_sellername.setText(listAmountBean.getSellerName());
        String format = "";
        try {
            BigDecimal rebateAmount = listAmountBean.getRebateAmount();
            // The pattern groups digits in threes, keeps at least one integer digit, and always
            // shows two decimals. Example: 1234567.5 → "1,234,567.50". If formatting throws, the
            // exception is caught and the amount text stays empty.
            DecimalFormat df = new DecimalFormat(",###,##0.00");
            format = df.format(rebateAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // On tap, the seller id is read again from amountList at the bound position. An empty or
        // null id means no screen opens.
        couponViewHolder.asset_sellername_view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, ShopDetailActivity.class);
                if(!TextUtils.isEmpty(amountList.get(position).getSellerId())){
                    intent.putExtra("enterprise_id", amountList.get(position).getSellerId());
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A platformRebateType of "1" wins over ziyingCommonUse. The click listener is cleared so
        // a recycled holder cannot keep the toggle set up by an earlier bind.
        if(!TextUtils.isEmpty(listAmountBean.getPlatformRebateType()) && listAmountBean.getPlatformRebateType().equals("1")){
            couponViewHolder.openview.setVisibility(View.VISIBLE);
            couponViewHolder.open_text.setText("平台商家通用，自营除外");
            couponViewHolder.open_list.setVisibility(View.GONE);
            couponViewHolder.shoplist.setVisibility(View.GONE);
            couponViewHolder.openview.setOnClickListener(null);
        }else if(!TextUtils.isEmpty(listAmountBean.getZiyingCommonUse()) && listAmountBean.getZiyingCommonUse().equals("1")){
            couponViewHolder.openview.setVisibility(View.VISIBLE);
            couponViewHolder.open_list.setVisibility(View.VISIBLE);
            couponViewHolder.open_text.setText("可用商家");

           // The nested list is attached on bind and attached again on every expand below.
           ShopListAdapter2 shopListAdapter2 = new ShopListAdapter2(buyerList);
            couponViewHolder.shoplist.setLayoutManager(new LinearLayoutManager(context));
            couponViewHolder.shoplist.setAdapter(shopListAdapter2);
            // A local copy so the anonymous listener can refer to the holder.
            MyAssetListAdapter.CouponViewHolder finalCouponViewHolder = couponViewHolder;
            couponViewHolder.openview.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Toggles the list. If it is visible, it collapses and shows the openasset
                    // icon. Otherwise it expands, shows the upasset icon, and gets a fresh adapter
                    // over buyerList.
                    if(finalCouponViewHolder.shoplist.getVisibility() == View.VISIBLE){
                        finalCouponViewHolder.shoplist.setVisibility(View.GONE);
                        finalCouponViewHolder.open_list.setImageResource(R.mipmap.openasset);
                    }else{
                        finalCouponViewHolder.shoplist.setVisibility(View.VISIBLE);
                        finalCouponViewHolder.open_list.setImageResource(R.mipmap.upasset);
                        ShopListAdapter2 shopListAdapter2 = new ShopListAdapter2(buyerList);

                        finalCouponViewHolder.shoplist.setLayoutManager(new LinearLayoutManager(context));
                        finalCouponViewHolder.shoplist.setAdapter(shopListAdapter2);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            // Neither flag is "1", so the label area, the arrow and the nested list are all
            // hidden.
            couponViewHolder.openview.setVisibility(View.GONE);
            couponViewHolder.open_list.setVisibility(View.GONE);
            couponViewHolder.shoplist.setVisibility(View.GONE);
        }
        // Set after the branches; this is "" if formatting failed above.
        couponViewHolder.asset_rebate_amount.setText(format);

    }

    @Override
    public int getItemCount() {
        return amountList.size();
    }
   /**
    * Row views are bound by id through ButterKnife when the holder is made.
    */
   public class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asset_sellername)
        TextView asset_sellername;
        @BindView(R.id.asset_rebate_amount)
        TextView asset_rebate_amount;
        @BindView(R.id.shoplist)
        RecyclerView shoplist;
        @BindView(R.id.open_list)
        ImageView open_list;
        @BindView(R.id.openview)
        RelativeLayout openview;
        @BindView(R.id.asset_sellername_view)
        LinearLayout asset_sellername_view;
        @BindView(R.id.open_text)
       TextView open_text;

       public CouponViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }
    }

   /**
    * Holder for one shop line in the nested list.
    */
   public class ShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopname)
        TextView shopname;
        public ShopViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }
    }
   /**
    * An inner non-static class, so it can use the outer context and buyerList.
    */
   class ShopListAdapter2  extends RecyclerView.Adapter {

        List<NewMyBateBean.CouldBuyListBean> shops;
        public ShopListAdapter2(List<NewMyBateBean.CouldBuyListBean> shops) {
            this.shops = shops;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_shop_asset, parent, false);
        return new ShopViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Same holder-type guard as in the outer adapter.
            MyAssetListAdapter.ShopViewHolder couponViewHolder = null;
            if (holder instanceof MyAssetListAdapter.ShopViewHolder) {
                couponViewHolder = (MyAssetListAdapter.ShopViewHolder) holder;
            }
            if (couponViewHolder == null) {
                return;
            }

            couponViewHolder.shopname.setText(shops.get(position).getEnterprise_name());
            couponViewHolder.shopname.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    // The seller code comes from the outer buyerList at this position. Every
                    // instance is built from buyerList, so this is the same list as shops. An
                    // empty code means no screen opens.
                    if(!TextUtils.isEmpty(buyerList.get(position).getSeller_code())){
                        intent.putExtra("enterprise_id", buyerList.get(position).getSeller_code());
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One nested row per shop in the list handed to the constructor.
            return shops.size();
        }
    }
}
