/*
 * Lists coupons and hands all drawing and interaction to one NewCouponView per row. Each bind
 * passes that view the adapter-wide display mode, the shared click listener, the context, and the
 * row's CouponDto with its position. The listener interface gathers the callbacks the view can
 * raise, keyed either by position or by coupon.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.data.CouponDto;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.NewCouponView;

import java.util.List;

public class NewCouponListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<CouponDto> coupons;
    private CouponClickListener listener;
    /**
     * Fixed at construction and applied to every row. No setter exists, so a different mode needs
     * a new adapter.
     */
    private int displayMode;
    private Context context;

    public NewCouponListAdapter(Context context, List<CouponDto> coupons, CouponClickListener listener, int displayMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.coupons = coupons;
        this.listener = listener;
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_coupon_list_item, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder viewHolder = holder instanceof CouponViewHolder ? (CouponViewHolder) holder : null;
        if (viewHolder == null) return;
        CouponDto couponDto = coupons.get(position);
        // All three setters run on every bind, so a recycled view is fully reconfigured. Mode and
        // listener are applied before setCoupon.
        viewHolder.newCouponView.setMode(displayMode);
        viewHolder.newCouponView.setListener(listener);
        viewHolder.newCouponView.setCoupon(context, couponDto, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(coupons);
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_coupon_view)
        NewCouponView newCouponView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks a NewCouponView reports back. The two checked callbacks carry a boolean with
     * either a string or the coupon itself. The item, more and delete callbacks take an int
     * position.
     */
    public interface CouponClickListener {

        void onCodeChecked(boolean isChecked, String data);

        void onItemAction(int position);

        void onMoreClick(int position);

        void onDeleteClick(int position);

        void onCouponChecked(boolean isChecked, CouponDto couponDto);
    }
}
