/*
 * Binds a list of CouponBean into CouponItemView rows for a popup. Each row's bindCoupon receives
 * the context, the position, the select listener, the current mode and the source string. The
 * adapter keeps no selection state itself; select and deselect events go from CouponItemView to
 * the CouponSelectListener. setMode affects only rows bound afterward, so visible rows keep the
 * old mode until the list is refreshed.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvobex.R;
import com.galvobex.bean.CouponBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.CouponItemView;

import java.util.List;

public class CouponPopupAdapter extends RecyclerView.Adapter{

    private Context context;

    private List<CouponBean> coupons;

    private CouponSelectListener listener;

    private LayoutInflater inflater;
    /**
     * Defaults to 0 until setMode is called.
     */
    private int mode;

    private String source;

    public CouponPopupAdapter(Context context, List<CouponBean> coupons,String source, CouponSelectListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
        this.source = source;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.coupon_popup_item_layout, parent, false);

        return new CouponViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The coupon is fetched before the type check, so the position must be valid even for
        // other holder types.
        CouponBean coupon = coupons.get(position);
        if (holder instanceof CouponViewHolder) {
            ((CouponViewHolder)holder).bind(coupon, position);
        }
    }


    @Override
    public int getItemCount() {
        // ListUtils.size supplies the row count.
        return ListUtils.size(coupons);
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    /**
     * Called by CouponItemView with the row position.
     */
    public interface CouponSelectListener {
        void onCouponSelected(int position);
        void onCouponDeselected(int position);
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {

        private CouponItemView couponItemView;
        public CouponViewHolder(View itemView) {
            super(itemView);
            couponItemView = (CouponItemView) itemView.findViewById(R.id.coupon_item_view);
        }

        public void bind(CouponBean coupon, int position){
            couponItemView.bindCoupon(context, coupon, position, listener,mode,source);
        }
    }


}
