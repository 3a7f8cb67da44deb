/*
 * Binds a list of live-stream coupons into RecyclerView rows, styling each row by its tempType (0
 * is a store coupon, 2 is a product coupon, any other value is a platform coupon) and by whether
 * it has been received. onCreateViewHolder inflates one row layout into a CouponHolder, and
 * onBindViewHolder passes the coupon at that position to bindCouponItem. bindCouponItem sets the
 * background, colours, amounts, tag, validity text, claim button and an optional nested shop list.
 * A tap on the claim button goes back through OnCouponClickListener with the row position, and a
 * tap on a shop opens ShopDetailActivity. padTagText runs last in each bind and uses the single
 * shared Paint field to pad the name text past the tag.
 */
package com.galvobex.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.live.api.bean.LiveCouponBean;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class LiveCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list given to the constructor is stored as is, with no copy. Both binding and the shop
     * click handler read it by position.
     */
    private List<LiveCouponBean> coupons;
    private LayoutInflater inflater;
    private Context context;
    private OnCouponClickListener listener;
    /**
     * Used only by padTagText to measure runs of spaces; that method sets its text size again on
     * every call.
     */
    Paint paint;

    public LiveCouponAdapter(Context context, List<LiveCouponBean> coupons, OnCouponClickListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        paint = new Paint();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the root's layout params.
        View content = inflater.inflate(R.layout.live_item_coupon, parent, false);
        return new CouponHolder(content);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The coupon is fetched before the type check. onCreateViewHolder only ever creates
        // CouponHolder, so the check always passes.
        LiveCouponBean data = coupons.get(position);
        if (holder instanceof CouponHolder) {
            bindCouponItem((CouponHolder) holder, context, data, position, listener);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(coupons);
    }

    /**
     * Every view that differs between coupon kinds or states is set in each branch. Holders are
     * recycled, so a value left unset would keep the previous coupon's look. position and listener
     * are final so the click handlers can capture them.
     */
    void bindCouponItem(CouponHolder holder, Context context, LiveCouponBean couponBean, final int position, final OnCouponClickListener listener) {
        //设置优惠券的背景图和颜色
        //是否领取了优惠券,店铺券，平台券
        if (couponBean.getTempType() == 0) {
            if (couponBean.isReceived()) {
                holder.couponItemLl.setBackgroundResource(R.drawable.live_store_received);
            } else {
                holder.couponItemLl.setBackgroundResource(R.drawable.live_store_un_received);
            }
        } else if (couponBean.getTempType() == 2) {
            if (couponBean.isReceived()) {
                holder.couponItemLl.setBackgroundResource(R.drawable.live_product_coupon_received_bg);
            } else {
                holder.couponItemLl.setBackgroundResource(R.drawable.live_product_coupon_bg);
            }
        } else {
            if (couponBean.isReceived()) {
                holder.couponItemLl.setBackgroundResource(R.drawable.live_platform_received);
            } else {
                holder.couponItemLl.setBackgroundResource(R.drawable.live_platform_un_received);
            }
        }
        //文字颜色
        if (couponBean.getTempType() == 0) {
            holder.rmbTv.setTextColor(Color.parseColor("#FF832C"));
            holder.denominationTv.setTextColor(Color.parseColor("#FF832C"));
        } else if (couponBean.getTempType() == 2) {
            holder.rmbTv.setTextColor(Color.parseColor("#5577FB"));
            holder.denominationTv.setTextColor(Color.parseColor("#5577FB"));
        } else {
            holder.rmbTv.setTextColor(Color.parseColor("#FF2D5C"));
            holder.denominationTv.setTextColor(Color.parseColor("#FF2D5C"));
        }

        // Both amount strings are parsed as doubles before formatting, so a null or non-numeric
        // value throws and stops the bind. The limit line wraps the formatted minimum spend in
        // fixed prefix and suffix text.
        holder.denominationTv.setText(PriceFormatter.formatPlain(Double.parseDouble(couponBean.getDenomination())));
        holder.limitpriceTv.setText("满" + PriceFormatter.formatPlain(Double.parseDouble(couponBean.getLimitPrice())) + "可用");

        //设置tag的值
        if (couponBean.getTempType() == 0) {
            holder.tvCouponTag.setTextColor(Color.parseColor("#FF832C"));
            holder.tvCouponTag.setBackgroundResource(R.drawable.live_coupon_store_tag);
            holder.tvEnterpriseName.setText(couponBean.getTempEnterpriseName());
            if (couponBean.getIsLimitProduct() == 0) {//全部商品
                holder.tvCouponTag.setText("店铺券");
                // A non-empty describe text on the coupon replaces the built-in wording. The
                // default text differs between whole-shop coupons and selected-product coupons.
                if (!TextUtils.isEmpty(couponBean.getCouponDescribe())) {
                    holder.limitInfoTv.setText(couponBean.getCouponDescribe());
                } else {
                    holder.limitInfoTv.setText("可购买本店铺内的任意商品");
                }

            } else {//指定商品
                holder.tvCouponTag.setText("店铺商品券");
                if (!TextUtils.isEmpty(couponBean.getCouponDescribe())) {
                    holder.limitInfoTv.setText(couponBean.getCouponDescribe());
                } else {
                    holder.limitInfoTv.setText("可购买本店铺内的指定商品");
                }
            }
            holder.limitInfoTv.setVisibility(View.VISIBLE);
        } else if (couponBean.getTempType() == 2) {
                holder.tvCouponTag.setTextColor(Color.parseColor("#5577FB"));
                holder.tvCouponTag.setBackgroundResource(R.drawable.coupon_type_product_icon_bg);
                holder.tvCouponTag.setText(context.getString(R.string.coupon_type_product));
                holder.limitInfoTv.setVisibility(View.VISIBLE);
                // For product coupons the two text fields swap roles: the limit line shows the
                // enterprise name, and the name line shows the describe text, which padTagText
                // pads later.
                holder.limitInfoTv.setText(couponBean.getTempEnterpriseName());
                holder.tvEnterpriseName.setText(couponBean.getCouponDescribe());
        } else {
            holder.tvCouponTag.setText("平台券");
            holder.tvCouponTag.setTextColor(Color.parseColor("#FF2D5C"));
            holder.tvCouponTag.setBackgroundResource(R.drawable.live_coupon_platform_tag);
            // isLimitShop 0 picks one fixed name text, and any other value picks the second one.
            if (couponBean.getIsLimitShop() == 0) {//全部
                holder.tvEnterpriseName.setText(("全平台通用券"));
            } else {//部分
                holder.tvEnterpriseName.setText(("示例平台通用券"));
            }
            if (TextUtils.isEmpty(couponBean.getCouponDescribe())) {
                // INVISIBLE rather than GONE keeps the line's space in the layout when there is no
                // description.
                holder.limitInfoTv.setVisibility(View.INVISIBLE);
            } else {
                holder.limitInfoTv.setVisibility(View.VISIBLE);
                holder.limitInfoTv.setText(couponBean.getCouponDescribe());
            }

        }
        //设置时间
        if (!TextUtils.isEmpty(couponBean.getCouponTimeText()) && !couponBean.isReceived()) {
            holder.beginEndTv.setText(couponBean.getCouponTimeText());
        } else if (!TextUtils.isEmpty(couponBean.getBegindate()) && !TextUtils.isEmpty(couponBean.getEndDate())) {
            holder.beginEndTv.setText(couponBean.getBegindate().split(" ")[0].replace("-", ".") + "-" + couponBean.getEndDate().split(" ")[0].replace("-", "."));
        } else if (!TextUtils.isEmpty(couponBean.getCouponStartTime()) && !TextUtils.isEmpty(couponBean.getCouponEndTime())) {
            holder.beginEndTv.setText(couponBean.getCouponStartTime().split(" ")[0].replace("-", ".") + "-" + couponBean.getCouponEndTime().split(" ")[0].replace("-", "."));
        } else {
            holder.beginEndTv.setText("");
        }

        // A new listener is set on every bind and replaces the one from the holder's previous
        // coupon. It reports the position captured at bind time.
        holder.receiveCouponTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The trace-engine enter and exit calls bracket the callback, and the analytics
                // call records the click after it; the callback must stay between the enter and
                // exit calls.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onCouponClick(position);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Store coupons always show the button: a claim button while unclaimed, and an
        // available-products button once claimed. Product coupons hide it with INVISIBLE once
        // claimed. Platform coupons show it only while unclaimed and set it to GONE after that.
        if (couponBean.getTempType() == 0) {
            //店铺券
            if (couponBean.isReceived()) {
                holder.receiveCouponTv.setText("可用商品");
                holder.receiveCouponTv.setTextColor(Color.parseColor("#FF832C"));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.live_coupon_store_received_button);
            } else {
                holder.receiveCouponTv.setText("立即领取");
                holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.live_coupon_store_un_received_button);
            }
            holder.receiveCouponTv.setVisibility(View.VISIBLE);
        } else if (couponBean.getTempType() == 2) {
            //商品券
            if (!couponBean.isReceived()) {
                holder.receiveCouponTv.setVisibility(View.VISIBLE);
                holder.receiveCouponTv.setText("立即领取");
                holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.product_coupon_receive_btn_bg);
            } else {
                holder.receiveCouponTv.setVisibility(View.INVISIBLE);
            }
        } else {
            //平台通用券
            if (couponBean.isReceived()) {
                holder.receiveCouponTv.setText("可用商家");
                holder.receiveCouponTv.setTextColor(Color.parseColor("#FF2D5C"));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.live_coupon_platform_received_button);
                holder.receiveCouponTv.setVisibility(View.GONE);
            } else {
                holder.receiveCouponTv.setText("立即领取");
                holder.receiveCouponTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.receiveCouponTv.setBackgroundResource(R.drawable.live_coupon_platform_un_received_button);
                holder.receiveCouponTv.setVisibility(View.VISIBLE);
            }
        }

        //设置可用商家的值
        if (couponBean.isShowShops() && couponBean.getCouponDtoShopList().size() > 0) {
            holder.blankView.setVisibility(View.VISIBLE);
            holder.shopRecyclerView.setVisibility(View.VISIBLE);
            LiveCouponShopAdapter adapter = new LiveCouponShopAdapter(context, couponBean.getCouponDtoShopList(),
                    new LiveCouponShopAdapter.OnShopClickListener() {
                        @Override
                        public void onShopClick(int shopPosition) {
                            Intent intent = new Intent(context, ShopDetailActivity.class);
                            // The coupon is looked up again in coupons by the bound position
                            // rather than through couponBean, so the shop list is read as it
                            // stands at tap time.
                            intent.putExtra("enterprise_id", coupons.get(position).getCouponDtoShopList().get(shopPosition).getTempEnterpriseId());
                            context.startActivity(intent);
                        }
                    });
            holder.shopRecyclerView.setAdapter(adapter);
            holder.shopRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            // The card is measured at full screen width with unbounded height so its height is
            // known before layout. The spacer is then sized to that height minus 40 pixels; for
            // example, a 300 px card gives a 260 px spacer.
            holder.couponItemLl.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            ViewGroup.LayoutParams params = holder.blankView.getLayoutParams();
            params.height = holder.couponItemLl.getMeasuredHeight() - 40;
            holder.blankView.setLayoutParams(params);
        } else {
            // Both views are GONE so a recycled row drops the shop list and spacer of an earlier
            // coupon.
            holder.blankView.setVisibility(View.GONE);
            holder.shopRecyclerView.setVisibility(View.GONE);
        }

        // This runs after every branch has set tvEnterpriseName afresh, so spaces from an earlier
        // bind never pile up.
        padTagText(holder.tvCouponTag, holder.tvEnterpriseName);
    }

    /**
     * ButterKnife fills these fields from the row layout's ids in the constructor, and
     * bindCouponItem expects all of them to be bound.
     */
    class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blank_view)
        View blankView;
        @BindView(R.id.shop_recycler_view)
        RecyclerView shopRecyclerView;
        @BindView(R.id.coupon_item_ll)
        RelativeLayout couponItemLl;
        @BindView(R.id.rmb_tv)
        TextView rmbTv;
        @BindView(R.id.denomination_tv)
        TextView denominationTv;
        @BindView(R.id.limitprice_tv)
        TextView limitpriceTv;
        @BindView(R.id.begin_end_tv)
        TextView beginEndTv;
        @BindView(R.id.receive_coupon_tv)
        TextView receiveCouponTv;
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.limit_info_tv)
        TextView limitInfoTv;
        @BindView(R.id.tv_coupon_tag)
        TextView tvCouponTag;

        CouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Prefixes the name text with enough spaces to push it past the tag's width plus a 5 dp gap.
     * The tag is measured with no size limits to get its natural width, and the spaces are
     * measured with the shared Paint at a 13 dp text size. The loop adds one space at a time and
     * stops at the first run at least tagWidth + padding wide. For example, a 60 px tag with 10 px
     * padding stops at the first run measuring 70 px or more. The run starts as one space, so even
     * a zero-width tag adds one space.
     */
    private void padTagText(View tag, TextView tvStoreName){
        tag.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int tagWidth = tag.getMeasuredWidth();
        String temp = tvStoreName.getText().toString();
        int padding = DeviceUtils.dpToPx(context, 5f);
        // tag到店铺名之间留有5dp间隔
        String spaceString = " ";
        paint.setTextSize(DeviceUtils.dpToPx(context, 13f));
        while (paint.measureText(spaceString) < tagWidth + padding) {
            spaceString += " ";
        }
        temp = spaceString + temp;
        tvStoreName.setText(temp);
    }

    /**
     * Set by the adapter's owner. It receives the adapter position that was bound when the claim
     * button's listener was set.
     */
    public interface OnCouponClickListener {
        void onCouponClick(int position);
    }

}
