/*
 * Binds a list of favorited shops: each row shows the shop logo, the shop name and a flexbox of
 * tags that is rebuilt on every bind. The tags are one seller-type tag, then text labels for the
 * free-shipping amount, the minimum order amount and any marketing labels. A tap reports the row
 * position through IntCountListener. A long press opens a confirmation dialog, and confirming it
 * reports the shop's enterprise id through StringListener. The adapter keeps the caller's list and
 * reads it on each bind and count.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopConnectionBean;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.bean.base.BaseProductLabelEnum;
import com.galvobex.callback.IntCountListener;
import com.galvobex.callback.StringListener;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.baseproduct.BaseProductLabelView;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.util.ArrayList;
import java.util.List;

public class UserShopConnectionAdapter extends RecyclerView.Adapter<UserShopConnectionAdapter.UserShopConnectionViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ShopConnectionBean.ShopCollectInfoBean> shopList;
    /**
     * Called with the position captured at bind when a row is tapped.
     */
    private IntCountListener clickListener;
    /**
     * Called with the shop's enterprise id once the cancel-favorite dialog is confirmed.
     */
    private StringListener favoriteListener;

    /**
     * Keeps the bound shop in shopInfo and registers itself as the item view's long-click
     * listener. Its onClick only makes the instrumentation calls and invokes no adapter callback.
     */
    @NBSInstrumented
    public class UserShopConnectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        @BindView(R.id.iv_shop_logo)
        ImageView iv_shop_logo;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.icons_layout)
        FlexboxLayout iconsLayout;
        @BindView(R.id.rl_user_shop_connection)
        RelativeLayout rl_user_shop_connection;
        /**
         * Set on each bind, so the holder refers to the shop currently displayed.
         */
        ShopConnectionBean.ShopCollectInfoBean shopInfo;

        public UserShopConnectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnLongClickListener(this);

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Returns false, so a long press on the item view is not consumed here; the long-click
         * listener set on the row layout in onBindViewHolder shows the dialog.
         */
        @Override
        public boolean onLongClick(View v) {

            return false;
        }
    }

    public UserShopConnectionAdapter(Context context, List<ShopConnectionBean.ShopCollectInfoBean> shopList,
                                     StringListener favoriteListener, IntCountListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.shopList = shopList;
        this.favoriteListener = favoriteListener;
        this.clickListener = clickListener;
    }

    @Override
    public UserShopConnectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.user_shop_connection_item, parent, false);
        return new UserShopConnectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserShopConnectionViewHolder holder, final int position) {
        final ShopConnectionBean.ShopCollectInfoBean bean = shopList.get(position);
        holder.shopInfo = bean;
        ImageLoader2.loadImage(context, bean.getLogo(), holder.iv_shop_logo);
        holder.tv_shop_name.setText(bean.getShopName());
        // Cleared first because holders are recycled; without this, the tags of every shop this
        // holder showed before would pile up in the flexbox.
        holder.iconsLayout.removeAllViews();
        final String sellerType = bean.getSellerType();

        // A new seller-type tag view is built on every bind. Its FlexboxLayout params give it a
        // fixed 25dp height, a 2dp top margin and a 1.5dp right margin.
        BaseTagTextView imgView = new BaseTagTextView(context);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ScreenUtils.dp2px(context, 25f));
        params.setMargins(0,  ScreenUtils.dp2px(context, 2f), ScreenUtils.dp2px(context, 1.5f), 0);
        imgView.setLayoutParams(params);
        imgView.setGravity(Gravity.CENTER);
        imgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Seller type "0" passes the shop's ziying tag text with code "3", and "1" passes code
        // "-1". Any other value, null included, uses code "0".
        if("0".equals(sellerType)){
            imgView.setTagInfo("",  bean.getZiyingTag(),"3");
        }else if("1".equals(sellerType)){
            imgView.setTagInfo("", "","-1");
        }else{
            imgView.setTagInfo("","", "0");
        }
        holder.iconsLayout.addView(imgView);

        // Labels are collected in display order: the free-shipping amount, then the minimum order
        // amount, both in explainTag style, then the marketing labels in noCouponTag style. Empty
        // strings are skipped, so a shop with freefee "20", no minimum and labels ["", "A"] gets
        // "20元包邮" and then "A".
        List<BaseProductLabelBean> labelList = new ArrayList<>();
        if(!TextUtils.isEmpty(bean.getFreefee())){
            labelList.add(new BaseProductLabelBean(bean.getFreefee() + "元包邮", BaseProductLabelEnum.explainTag));
        }
        if(!TextUtils.isEmpty(bean.getOrderSamount())){
            labelList.add(new BaseProductLabelBean(bean.getOrderSamount() + "元起送", BaseProductLabelEnum.explainTag));
        }
        int marketingSize = ListUtils.size(bean.getLabels());
        for(int i = 0; i < marketingSize; i++){
            if(!TextUtils.isEmpty(bean.getLabels().get(i))){
                labelList.add(new BaseProductLabelBean(bean.getLabels().get(i), BaseProductLabelEnum.noCouponTag));
            }
        }
        int size = ListUtils.size(labelList);
        // Each label view gets 2dp padding on every side, plus a 2dp top margin and a 5dp right
        // margin, which is wider than the 1.5dp after the seller tag.
        for(int i = 0; i < size; i++){
            BaseProductLabelBean labelBean = labelList.get(i);
            BaseProductLabelView tvLabel = new BaseProductLabelView(context, labelBean);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, ScreenUtils.dp2px(context, 2f), ScreenUtils.dp2px(context, 5f), 0);
            int padding = ScreenUtils.dp2px(context, 2f);
            tvLabel.setPadding(padding, padding, padding, padding);
            holder.iconsLayout.addView(tvLabel,params2);
        }
        holder.rl_user_shop_connection.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Reports the position captured at this bind, not the holder's current adapter
                // position.
                clickListener.onCount(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.rl_user_shop_connection.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Confirming passes the enterprise id captured at bind to favoriteListener;
                // cancelling does nothing.
                DialogHelper.showConfirmDialog(context, "", "确认取消收藏？",
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                favoriteListener.onValue(bean.getEnterpriseId());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                // Returning true consumes the long press, so the normal click does not fire after it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so it must be non-null.
        return shopList.size();
    }

}
