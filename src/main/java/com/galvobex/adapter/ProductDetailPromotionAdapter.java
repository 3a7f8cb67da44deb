/*
 * Shows a product's promotions as rows made of a tag label, a description and an optional "more"
 * arrow. The string promotion type decides the label text, the tag background and whether the row
 * responds to taps. `getItemViewType` sends type "17" to a separate view type backed by an empty
 * `FrameLayout`, and `onBindViewHolder` skips any holder that is not a promotion row. Those
 * entries therefore keep their positions in the list but display nothing. A row tap reaches the
 * listener only while that row's arrow is visible, so the arrow's visibility is also the
 * clickability rule.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.productdetail.ProductPromotionInfo;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class ProductDetailPromotionAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnPromotionClickListener listener;

    private List<ProductPromotionInfo> promotions;

    public ProductDetailPromotionAdapter(Context context, List<ProductPromotionInfo> promotions, OnPromotionClickListener listener) {
        this.context = context;
        this.promotions = promotions;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1024 is the view type that `getItemViewType` returns for type "17"; such rows get a bare
        // `FrameLayout` with no content.
        if (viewType == 1024) {
            FrameLayout frameLayout = new FrameLayout(context);
            return new PlaceholderViewHolder(frameLayout);
        }
        View view = inflater.inflate(R.layout.product_detail_activity_mz_layout, parent, false);
        return new ProductDetailPromotionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders have nothing to fill, so binding stops here.
        if (!(holder instanceof ProductDetailPromotionViewHolder)) {
            return;
        }
        bindPromotion((ProductDetailPromotionViewHolder) holder, position);
    }

    private void bindPromotion(ProductDetailPromotionViewHolder holder, final int position) {
        final ProductPromotionInfo promotion = promotions.get(position);
        if (promotion != null) {
            holder.cartActivityLabel.setText(getPromotionLabel(promotion.getPromotion_type()));
            // Type "14" gets the VIP tag background; every other type, including unknown ones,
            // gets the regular tag.
            holder.cartActivityLabel.setBackgroundResource(isVipPromotion(promotion.getPromotion_type()) ? R.drawable.vip_tag_solid
                    : R.drawable.product_detail_tag_solid);
            // The arrow shows for types 3, 5, 6, 13, 14 and 16. For example, type "2" shares its
            // label with "3" but shows no arrow and so ignores taps.
            holder.activityGetMore.setVisibility(shouldShowGetMore(promotion.getPromotion_type()) ? View.VISIBLE : View.GONE);
            holder.activityThText.setText(promotion.getPromotionDesc());
            holder.activityTh.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Visibility is read at tap time from the holder, so only rows whose type set
                    // the arrow visible in this bind call the listener.
                    if (holder.activityGetMore.getVisibility() == View.VISIBLE && listener != null) {
                        listener.onPromotionClick(promotion, position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private boolean shouldShowGetMore(String promotionType) {
        return "3".equals(promotionType) || "6".equals(promotionType) || "5".equals(promotionType)
                || "13".equals(promotionType) || isVipPromotion(promotionType) || "16".equals(promotionType);
    }

    private String getPromotionLabel(String promotionType) {
        String strLable = "";
        // Types "2" and "3" share one label, as do "5" and "6", and "15" and "16". Any other type,
        // such as "17", gets an empty label.
        switch (promotionType) {
            case "3":
            case "2":
                strLable = "满减";
                break;
            case "1":
                strLable = "特价";
                break;
            case "5":
            case "6":
                strLable = "满赠";
                break;
            case "13":
                strLable = "套餐";
                break;
            case "14":
                strLable = "会员";
                break;
            case "15":
            case "16":
                strLable = "满折";
                break;
            default:
                strLable = "";
                break;
        }
        return strLable;
    }

    /**
     * Only type "14" counts as a VIP promotion; this drives both the tag background and the arrow
     * rule.
     */
    private boolean isVipPromotion(String promotionType) {
        return "14".equals(promotionType);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(promotions);
    }

    @Override
    public int getItemViewType(int position) {
        // Called per position before a holder is created or reused, so the placeholder and
        // promotion rows are never recycled into each other.
        if ("17".equals(promotions.get(position).getPromotion_type())) {
            // 类型17用空布局占位，不显示
            return 1024;
        }
        // All other types use the superclass default view type, which never collides with 1024.
        return super.getItemViewType(position);
    }

    public interface OnPromotionClickListener {
        void onPromotionClick(ProductPromotionInfo promotion, int position);
    }

    public class ProductDetailPromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_activity_label)
        TextView cartActivityLabel;
        @BindView(R.id.activity_get_more)
        ImageView activityGetMore;
        @BindView(R.id.activity_th_text)
        TextView activityThText;
        @BindView(R.id.activity_th)
        View activityTh;

        public ProductDetailPromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empty holder for type "17" entries; `onBindViewHolder` never binds it.
     */
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
