/*
 * Renders a RecyclerView list of live-stream cards built from LiveListBean entries, with an
 * optional static header row at the top. When showHeader is on, getItemCount adds one row,
 * getItemViewType marks adapter position 0 as TYPE_HEADER, and onBindViewHolder shifts every other
 * position down by one before bindItemView reads items. The status string ("0", "1", "2") drives
 * the badge, the count text, the reminder row, the image corners and which LiveActionListener
 * callback a tap reaches. Positions passed to the listener are indexes into items, not adapter
 * positions.
 */
package com.galvobex.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvobex.R;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.PackageListBean;
import com.galvobex.live.api.bean.LiveListBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LiveActionListener listener;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference as given, so changes made to that list outside show up
     * only after the adapter is told to refresh.
     */
    private List<LiveListBean> items;
    /**
     * Changes the row count and the position offset, but setShowHeader does not notify the
     * RecyclerView itself, so the caller must refresh after toggling it.
     */
    private boolean showHeader = false;

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public LiveListAdapter(Context context, List<LiveListBean> items, LiveActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_HEADER gets the title layout; the default type 0 from getItemViewType, and any
        // other value, gets a card.
        if (viewType == TYPE_HEADER) {
            View inflate = inflater.inflate(R.layout.live_list_adapter_title_view_item, parent, false);
            return new TitleViewHolder(inflate);
        } else {
            View inflate = inflater.inflate(R.layout.live_list_adapter_item, parent, false);
            return new LiveListAdapterViewHolder(inflate);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveListAdapterViewHolder) {
            // Example: with the header shown, adapter position 3 maps to items index 2. The header
            // row at position 0 never gets here because its holder is a TitleViewHolder.
            int viewPosition = showHeader ? position - 1 : position;//去掉头部占位
            bindItemView((LiveListAdapterViewHolder) holder, viewPosition);
        }
    }

    /**
     * Kept distinct from the 0 that the base getItemViewType returns for every position, so the
     * two types never collide.
     */
    private static final int TYPE_HEADER = 1024;

    @Override
    public int getItemViewType(int position) {
        if (showHeader && position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * The position here is an items index. It feeds the first-card margin and is captured for the
     * click callbacks.
     */
    private void bindItemView(LiveListAdapterViewHolder holder, final int position) {
        final LiveListBean bean = items.get(position);
        // A null entry binds nothing and leaves the holder's views as they are.
        if (bean == null) {
            return;
        }
        applyItemMargins(holder, position);
        bindStatus(holder, bean);
        bindNoticeView(holder, bean, position);

        holder.liveInfoLeftNum.setText(buildLeftNumText(bean));
        boolean isMeasure = "2".equals(bean.getStatus());//预告
        // The two trailing corner flags swap: a preview card passes false, true and any other
        // status passes true, false.
        holder.liveInfoLogo.setRoundedCorners(true, false, !isMeasure, isMeasure);
        ImageLoader2.loadGlide(context, bean.getPic(), holder.liveInfoLogo, R.drawable.live_info_default_logo);

        // Both branches set visibility each time, so a recycled holder never keeps a badge from a
        // previous card.
        holder.liveInfoLeftCoupon.setVisibility(bean.getHasCoupon() ? View.VISIBLE : View.GONE);
        holder.liveInfoLeftRaffle.setVisibility(bean.getHasRedPacket() ? View.VISIBLE : View.GONE);
        holder.liveInfoTitle.setText(bean.getName());
        ImageLoader2.loadGlideCircle(context, bean.getLogo(), holder.liveInfoLogoImg, R.drawable.live_default_logo_bg);
        holder.liveInfoName.setText(bean.getRoomName());

        //底部内容
        boolean hasProOne = hasProducts(bean);
        // A missing first product collapses its slot with GONE, while a missing second product
        // uses INVISIBLE and keeps its space. Example: one product shows the first slot and leaves
        // the second blank but sized.
        holder.liveInfoOneProductView.setVisibility(hasProOne ? View.VISIBLE : View.GONE);
        if (hasProOne) {
            // This is set VISIBLE just above, but bindProductView can hide the slot again when the
            // product matches no known promotion type.
            bindProductView(bean.getShowProduct().get(0), holder.liveInfoOneProductImg, holder.liveInfoOneProductPrice, holder.liveInfoOneProductView);
        }
        boolean hasProTwo = hasMultipleProducts(bean);
        holder.liveInfoTwoProductView.setVisibility(hasProTwo ? View.VISIBLE : View.INVISIBLE);
        if (hasProTwo) {
            bindProductView(bean.getShowProduct().get(1), holder.liveInfoTwoProductImg, holder.liveInfoTwoProductPrice, holder.liveInfoTwoProductView);
        }

        //点击
        holder.liveListAdapterRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped, and the bean and items index are the ones
                // captured at bind time.
                if (ClickUtils.isValidClick()) {//防快速点击
                    dispatchStatusClick(bean, position);
                }
            }
        });
    }

    /**
     * Picks the image and price by promotionType: empty or "1" is a plain product, "2" needs a
     * single package with an id, and "3" needs a dinner with at least one product. Any other case
     * hides the whole slot. Example: type "3" with two dinner products shows the first product's
     * image and dinner price.
     */
    private void bindProductView(NewHomePageProductBean productBean, CustomizedRoundImageView proImg, AutofitTextView proPrice, FrameLayout parent) {
        if (TextUtils.isEmpty(productBean.getPromotionType()) || "1".equals(productBean.getPromotionType())) {//正常购买 仅展示价格
            ImageLoader2.loadProductAlt(context, productBean.getImgPath(), proImg);
            proPrice.setText(PriceFormatter.formatYuanTwoDecimals(productBean.getPromotionPrice()));
            // The price shows only when statusDesc is 0 and liveStreamingFlag is "1"; otherwise
            // the text is set but hidden.
            proPrice.setVisibility(productBean.getStatusDesc() == 0 && "1".equals(productBean.getLiveStreamingFlag()) ? View.VISIBLE : View.GONE);
        } else if ("2".equals(productBean.getPromotionType()) && productBean.getSinglePackage() != null && !TextUtils.isEmpty(productBean.getSinglePackage().getId())) {//单品
            ImageLoader2.loadProductAlt(context, productBean.getImgPath(), proImg);
            proPrice.setText(PriceFormatter.formatYuanTwoDecimals(productBean.getSinglePackage().getSinglePackagePrice()));
            // The single-package price shows only when statusDesc is 0 and the package price is
            // non-empty.
            proPrice.setVisibility(productBean.getStatusDesc() == 0 && !TextUtils.isEmpty(productBean.getSinglePackage().getSinglePackagePrice()) ? View.VISIBLE : View.GONE);
        } else if ("3".equals(productBean.getPromotionType()) && productBean.getPromotionDinnerVO() != null && ListUtils.getSize(productBean.getPromotionDinnerVO().getProductList()) > 0) {//套餐
            List<PackageListBean.DinnersBean.ProductListBean> proList = productBean.getPromotionDinnerVO().getProductList();
            ImageLoader2.loadProductAlt(context, proList.get(0).getFilePath(), proImg);
            proPrice.setText(PriceFormatter.formatYuanTwoDecimals(proList.get(0).getDinnerPrice()));
            proPrice.setVisibility(!TextUtils.isEmpty(proList.get(0).getDinnerPrice()) ? View.VISIBLE : View.GONE);
        } else {
            // This overrides the VISIBLE the caller set just before the call.
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Only status "2" shows the reminder row. Its label and selected state follow whether
     * hasSetNotice equals 1, so the toggle look matches the stored reminder.
     */
    private void bindNoticeView(LiveListAdapterViewHolder holder, final LiveListBean bean, final int position) {
        holder.liveListAdapterNoticeRootView.setVisibility("2".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        // For other statuses the row is hidden, and its text and listener are left as they were.
        if ("2".equals(bean.getStatus())) {
            holder.liveListAdapterNotice.setText(1 == bean.getHasSetNotice() ? "取消提醒" : "开播提醒");
            holder.liveListAdapterNotice.setSelected(1 == bean.getHasSetNotice() ? true : false);


            holder.liveListAdapterNoticeExplain.setText(bean.getDescription());

            holder.liveListAdapterNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps on the reminder do nothing.
                    if (listener != null) {
                        if (ClickUtils.isValidClick()) {
                            listener.onNoticeClick(bean, position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Left, right and bottom always get a 10dp margin, and the top gets it only at items index 0,
     * so the first card still gets its gap below the header. The cast holds only if the root view
     * is the item view attached to the RecyclerView.
     */
    private void applyItemMargins(LiveListAdapterViewHolder holder, int position) {
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) holder.liveListAdapterRootView.getLayoutParams();
        int margin = ScreenUtils.dp2px(context, 10.0F);
        itemLayoutParams.setMargins(margin, position == 0 ? margin : 0, margin, margin);
        holder.liveListAdapterRootView.setLayoutParams(itemLayoutParams);
    }

    /**
     * The status must be non-null, because a Java switch on a null String throws. Any status other
     * than "0", "1" or "2" ignores the tap.
     */
    private void dispatchStatusClick(LiveListBean bean, int position) {
        if (listener != null) {
            switch (bean.getStatus()) {
                case "0"://直播
                    listener.onLivingClick(bean, position);
                    break;
                case "1"://回放
                    listener.onReplayClick(bean, position);
                    break;
                case "2"://预告
                    listener.onPreviewClick(bean, position);
                    break;
            }
        }
    }

    /**
     * A size above 1 is what makes showProduct index 1 safe to read in bindItemView.
     */
    private boolean hasMultipleProducts(LiveListBean bean) {
        return ListUtils.getSize(bean.getShowProduct()) > 1;
    }

    /**
     * A size above 0 is what makes showProduct index 0 safe to read in bindItemView.
     */
    private boolean hasProducts(LiveListBean bean) {
        return ListUtils.getSize(bean.getShowProduct()) > 0;
    }

    /**
     * Live shows the online count, replay shows the total from getAllTimes, and preview shows the
     * raw begin time, each through the formatted resource strings. An unknown status gives an
     * empty string.
     */
    private String buildLeftNumText(LiveListBean bean) {
        String name = "";
        switch (bean.getStatus()) {
            case "0"://直播
                name = context.getResources().getString(R.string.live_info_left_num_living, bean.getOnlineNum());
                break;
            case "1"://回放
                name = context.getResources().getString(R.string.live_info_left_num_back, bean.getAllTimes());
                break;
            case "2"://预告
                name = bean.getBeginTime();
                break;
        }
        return name;
    }

    /**
     * Sets the badge text and state: live is enabled and selected with an animated icon, replay is
     * enabled but not selected, and preview is disabled. Unknown statuses leave the text empty.
     */
    private void bindStatus(LiveListAdapterViewHolder holder, LiveListBean bean) {
        String name = "";
        switch (bean.getStatus()) {
            case "0"://直播
                name = "直播中";
                // Boxing the drawable id with Integer.valueOf picks Glide's resource-id load
                // overload.
                Glide.with(context).load(Integer.valueOf(R.drawable.live_info_left_status_left_gif_bg)).into(holder.liveInfoLeftStatusImg);
                holder.liveInfoLeftStatusImg.setVisibility(View.VISIBLE);
                holder.liveInfoLeftStatus.setEnabled(true);
                holder.liveInfoLeftStatus.setSelected(true);
                holder.liveInfoLeftStatusRootView.setEnabled(true);
                holder.liveInfoLeftStatusRootView.setSelected(true);
                break;
            case "1"://回放
                name = "回放";
                holder.liveInfoLeftStatusImg.setVisibility(View.GONE);
                holder.liveInfoLeftStatus.setEnabled(true);
                holder.liveInfoLeftStatus.setSelected(false);
                holder.liveInfoLeftStatusRootView.setEnabled(true);
                holder.liveInfoLeftStatusRootView.setSelected(false);
                break;
            case "2"://预告
                name = "预告";
                holder.liveInfoLeftStatusImg.setVisibility(View.GONE);
                holder.liveInfoLeftStatus.setEnabled(false);
                holder.liveInfoLeftStatusRootView.setEnabled(false);
                break;
        }
        holder.liveInfoLeftStatus.setText(name);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows even with the header on, so the header never shows alone.
        // Example: 5 items with the header give 6 rows, and without it give 5.
        return ListUtils.isEmpty(items) ? 0 : showHeader ? ListUtils.getSize(items) + 1 : ListUtils.getSize(items);
    }

    /**
     * ButterKnife binds each field to its id in live_list_adapter_item, so every id must exist in
     * that layout.
     */
    public class LiveListAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.live_info_logo)
        CustomizedRoundImageView liveInfoLogo;
        @BindView(R.id.live_info_left_status_root_view)
        View liveInfoLeftStatusRootView;
        @BindView(R.id.live_info_left_status_img)
        ImageView liveInfoLeftStatusImg;
        @BindView(R.id.live_info_left_status)
        TextView liveInfoLeftStatus;
        @BindView(R.id.live_info_left_num)
        TextView liveInfoLeftNum;
        @BindView(R.id.live_info_left_view)
        LinearLayout liveInfoLeftView;
        @BindView(R.id.live_info_left_coupon)
        ImageView liveInfoLeftCoupon;
        @BindView(R.id.live_info_left_raffle)
        ImageView liveInfoLeftRaffle;
        @BindView(R.id.live_info_left_root_view)
        FrameLayout liveInfoLeftRootView;
        @BindView(R.id.live_info_title)
        TextView liveInfoTitle;
        @BindView(R.id.live_info_logo_img)
        ImageView liveInfoLogoImg;
        @BindView(R.id.live_info_name)
        TextView liveInfoName;
        @BindView(R.id.live_info_one_product_img)
        CustomizedRoundImageView liveInfoOneProductImg;
        @BindView(R.id.live_info_one_product_price)
        AutofitTextView liveInfoOneProductPrice;
        @BindView(R.id.live_info_one_product_view)
        FrameLayout liveInfoOneProductView;
        @BindView(R.id.live_info_two_product_img)
        CustomizedRoundImageView liveInfoTwoProductImg;
        @BindView(R.id.live_info_two_product_price)
        AutofitTextView liveInfoTwoProductPrice;
        @BindView(R.id.live_info_two_product_view)
        FrameLayout liveInfoTwoProductView;
        @BindView(R.id.live_list_adapter_root_view)
        LinearLayout liveListAdapterRootView;
        @BindView(R.id.live_list_adapter_notice_root_view)
        View liveListAdapterNoticeRootView;
        @BindView(R.id.live_list_adapter_notice_explain)
        TextView liveListAdapterNoticeExplain;
        /**
         * This is the tappable reminder label whose text and selected state bindNoticeView
         * toggles.
         */
        @BindView(R.id.live_list_adapter_notice_tips)
        TextView liveListAdapterNotice;

        public LiveListAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the inflated title layout. Nothing is bound to it, so it shows whatever the layout
     * defines.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each callback gets the bean and its items index, which already excludes the header row.
     */
    public interface LiveActionListener {
        void onLivingClick(LiveListBean bean, int position);

        void onReplayClick(LiveListBean bean, int position);

        void onPreviewClick(LiveListBean bean, int position);

        void onNoticeClick(LiveListBean bean, int position);//开播提醒
    }

}
