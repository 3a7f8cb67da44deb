/*
 * Shows home-page promotion products in a RecyclerView using one of four layouts, chosen by style
 * flags set after construction. getItemViewType turns those flags into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks a bind method by
 * holder class. The two seckill layouts show one product per row and pass taps to
 * OnPromotionClickListener. The combo and package layouts show a single row built from the first
 * products and the floors list; their image taps log a floor click and start a detail screen. The
 * setters only assign fields and never notify the adapter, so a change shows up on the next layout
 * pass or notify call.
 */
package com.galvobex.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.PackageActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class HomePromotionAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private OnPromotionClickListener listener;
    private boolean enabled;
    /**
     * Checked first in getItemViewType, so it wins over taoCanStyle and packageStyle when more
     * than one is true.
     */
    private boolean secKillStyle = false;
    /**
     * If this or packageStyle is true, getItemCount returns 1 whatever the product count.
     */
    private boolean taoCanStyle = false;
    private boolean packageStyle = false;
    /**
     * The package layout and jumpToProductDetail read only entry 0. The combo layout and
     * trackFloorClick read the entry at floorPosition.
     */
    private List<NewHomeFloorRecommend> floors;
    /**
     * Index into floors for this adapter's floor. trackFloorClick checks it against the list size
     * before use.
     */
    private int floorPosition;
    /**
     * Kept as the reference passed in, so the caller's later changes are read after a notify.
     */
    private List<BargainPriceProductBean> products;

    /**
     * The listener may be null, because both click handlers test it before calling it.
     */
    public HomePromotionAdapter(Context context, List<BargainPriceProductBean> data,
                                OnPromotionClickListener listener) {
        this.context = context;
        this.products = data;
        inflater = LayoutInflater.from(context);
        this.listener = listener;

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSecKillStyle(boolean secKillStyle) {
        this.secKillStyle = secKillStyle;
    }

    public void setTaoCanStyle(boolean taoCanStyle) {
        this.taoCanStyle = taoCanStyle;
    }

    public void setPackageStyle(boolean packageStyle) {
        this.packageStyle = packageStyle;
    }

    public void setFloors(List<NewHomeFloorRecommend> floors) {
        this.floors = floors;
    }

    public void setFloorPosition(int floorPosition) {
        this.floorPosition = floorPosition;
    }

    /**
     * Builds the layout and holder for each type from getItemViewType. Any other type, including
     * the default used when no style flag is set, gets the single seckill layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1024){
            View view = inflater.inflate(R.layout.sec_kill_one_style_view_holder, parent, false);
            return new SecKillOneStyleViewHolder(view);
        }else if(viewType == 1025){
            View view = inflater.inflate(R.layout.tao_can_style_view_holder, parent, false);
            return new TaoCanStyleViewHolder(view);
        }else if(viewType == 1026){
            View view = inflater.inflate(R.layout.single_package__style_view_holder, parent, false);
            return new SinglePackageStyleViewHolder(view);
        }else{
            View view = inflater.inflate(R.layout.single_sec_kill_adapter_view_holder, parent, false);
            return new SingleSecKillAdapterViewHolder(view);
        }

    }

    /**
     * Dispatch goes by holder class, not by view type, so each branch relies on onCreateViewHolder
     * having created the matching holder for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       if(holder instanceof SingleSecKillAdapterViewHolder){
           bindSingleSecKill((SingleSecKillAdapterViewHolder) holder , position);
       }else if (holder instanceof SecKillOneStyleViewHolder){
           bindSecKillOneStyle((SecKillOneStyleViewHolder) holder , position);
       }else if(holder instanceof TaoCanStyleViewHolder){
           bindTaoCanStyle((TaoCanStyleViewHolder) holder , position);
       }else if(holder instanceof SinglePackageStyleViewHolder){
           bindPackageStyle((SinglePackageStyleViewHolder) holder , position);
       }
    }

    /**
     * Fills the package layout with up to two combos. Products 0 and 1 form the first row and
     * products 2 and 3 the second. The combo prices come from entries 0 and 1 of the first floor's
     * combo list. With an empty product list it returns before touching any view.
     */
    private void bindPackageStyle(SinglePackageStyleViewHolder holder, int position) {
        if(ListUtils.getSize(products) == 0){
            return;
        }

        ImageLoader2.loadProductAlt(context, products.get(0).getImgPath(), holder.taoCanStyleProductImg1);
        holder.one_product_price.setText("¥ " + PriceFormatter.formatTwoDecimals(products.get(0).getDinnerPrice()));
        // The plus icon and the second item are set only when a second product exists. Otherwise
        // only the icon is hidden.
        if (ListUtils.getSize(products) > 1 ){
            holder.taoCanStyleAddIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadProductAlt(context, products.get(1).getImgPath(), holder.taoCanStyleProductImg2);
            holder.two_product_price.setText("¥ " + PriceFormatter.formatTwoDecimals(products.get(1).getDinnerPrice()));
        }else{
            holder.taoCanStyleAddIcon.setVisibility(View.GONE);
        }

        // These lines need floors to be non-empty and its first entry to hold at least one combo;
        // like the second combo below, they are bound only when both hold.
        if (ListUtils.getSize(floors)>0&&ListUtils.getSize(floors.get(0).getDinnerVOList())>0){
            holder.taoCanPrice.setText("套餐价¥" + PriceFormatter.formatTwoDecimals(floors.get(0).getDinnerVOList().get(0).getDinnerPrice()));
            holder.taoCanOriginalPrice.setText("¥" + floors.get(0).getDinnerVOList().get(0).getDinnerOriginPrice());
            holder.taoCanOriginalPrice.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's whole flag set with strike-through plus anti-alias, so
            // the original price is drawn struck out.
            holder.taoCanOriginalPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }
        // The second combo row needs at least four products. Example: with three products the row
        // is set INVISIBLE rather than GONE, so it keeps its space and product 2 is not shown.
        if (ListUtils.getSize(products) > 3 ){
            holder.package2.setVisibility(View.VISIBLE);
            holder.taoCanStyleAddIcon2.setVisibility(View.VISIBLE);
            ImageLoader2.loadProductAlt(context, products.get(2).getImgPath(), holder.taoCanStyleProductImg3);
            ImageLoader2.loadProductAlt(context, products.get(3).getImgPath(), holder.taoCanStyleProductImg4);

            holder.three_product_price.setText("¥ " + PriceFormatter.formatTwoDecimals(products.get(2).getDinnerPrice()));
            holder.four_product_price.setText("¥ " + PriceFormatter.formatTwoDecimals(products.get(3).getDinnerPrice()));
        }else{
            holder.taoCanStyleAddIcon2.setVisibility(View.GONE);
            holder.package2.setVisibility(View.INVISIBLE);
        }

        if (ListUtils.getSize(floors)>0&&ListUtils.getSize(floors.get(0).getDinnerVOList())>1){
            holder.taoCanPrice2.setText("套餐价¥" + PriceFormatter.formatTwoDecimals(floors.get(0).getDinnerVOList().get(1).getDinnerPrice()));
            holder.taoCanOriginalPrice2.setText("¥" + floors.get(0).getDinnerVOList().get(1).getDinnerOriginPrice());
            holder.taoCanOriginalPrice2.getPaint().setAntiAlias(true);
            holder.taoCanOriginalPrice2.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        }

        // Each image maps to a pair (combo, item) for jumpToProductDetail: images 1 and 2 are
        // items 0 and 1 of combo 0, and images 3 and 4 are items 0 and 1 of combo 1. All four log
        // the same position, which is 0 because this style has one row.
        holder.taoCanStyleProductImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //上报用户点击事件
               trackFloorClick(position);
               jumpToProductDetail(0, 0);
            }
        });
        holder.taoCanStyleProductImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackFloorClick(position);
                jumpToProductDetail(0, 1);

            }
        });
        holder.taoCanStyleProductImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackFloorClick(position);
                jumpToProductDetail(1, 0);

            }
        });
        holder.taoCanStyleProductImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackFloorClick(position);
                jumpToProductDetail(1, 1);

            }
        });
    }

    /**
     * Opens the detail screen for item position1 of combo position in the first floor. Type "40"
     * opens SetTogetherActivity and sends the floor's enterprise id as enterprise_id. Any other
     * type opens PackageActivity and sends it as seller_code. Both send the item's SPU code as
     * product_id.
     */
    public void jumpToProductDetail(int position, int position1){
        if("40".equals(floors.get(0).getType())){
            Intent intent = new Intent(context, SetTogetherActivity.class);
            intent.putExtra("product_id", floors.get(0).getDinnerVOList().get(position).getProductList().get(position1).getSpuCode());
            intent.putExtra("enterprise_id", floors.get(0).getDinnerEnterpriseId());
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, PackageActivity.class);
            intent.putExtra("seller_code", floors.get(0).getDinnerEnterpriseId());
            intent.putExtra("product_id", floors.get(0).getDinnerVOList().get(position).getProductList().get(position1).getSpuCode());
            context.startActivity(intent);
        }
    }



    /**
     * Logs a tap on the floor at floorPosition, sending the position as a 1-based string; for
     * example, position 0 is sent as "1". Nothing is sent unless the size reported for floors is
     * greater than floorPosition.
     */
    public void trackFloorClick(int position) {
        NewHomeFloorRecommend floorData = null;
        if (ListUtils.getSize(floors) > floorPosition) {
            floorData = floors.get(floorPosition);
        }

        if (floorData != null) {
            // Only the floor name and the position change between calls; all other arguments are
            // fixed.
            EventTracker.trackFloorClick(true, "", "F1011", "运营首页", "1", "S1011", "系统推荐", "",
                    "I1026", floorData.getName(),String.valueOf(position +1),
                    "", "", "", "", "","", "");
        }

    }

    /**
     * Binds one product per row: its image, name, sale price and manufacturer, plus a struck-out
     * original price only when a special price is set. A null entry binds nothing.
     */
    private void bindSecKillOneStyle(SecKillOneStyleViewHolder holder, int position){
        BargainPriceProductBean bargain = products.get(position);
        if (null != bargain) {
            ImageLoader2.loadProductAlt(context, bargain.getImgPath(), holder.secKillOneStyleProductImg);
            holder.secKillOneStyleName.setText(bargain.getProductName());
            holder.secKillOneStylePrice.setText(formatSalePrice(bargain));

            // The original price appears only next to a positive special price.
            // formatOriginalPrice returns the dash text when the list price is empty or not
            // positive.
            if (hasSpecialPrice(bargain)) {
                holder.secKillOneStyleOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                holder.secKillOneStyleOriginalPrice.setText(formatOriginalPrice(bargain));
                holder.secKillOneStyleOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                holder.secKillOneStyleOriginalPrice.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap reaches the listener only when ClickUtils.isNotFastClick returns
                    // true and a listener was given. The product id passed is always empty, so the
                    // receiver must find the product from the position.
                    if (ClickUtils.isNotFastClick() && null != listener) {
                        listener.onPromotionClick("", position);
                    }

                }
            });
            holder.productFactory.setText(bargain.getFactoryName());
        }
    }

    /**
     * Binds the single combo row. Products 0 and 1 give the images and item prices. The combo
     * price comes from the floor at floorPosition, combo index position, which is 0 because this
     * style has only one row.
     */
    private void bindTaoCanStyle(TaoCanStyleViewHolder holder , int position){
        if(ListUtils.getSize(products) == 0){
            return;
        }

        ImageLoader2.loadProductAlt(context, products.get(0).getImgPath(), holder.taoCanStyleProductImg1);
        holder.one_product_price.setText("¥ " + PriceFormatter.formatTwoDecimals(products.get(0).getDinnerPrice()));
        if (ListUtils.getSize(products) > 1 ){
            holder.taoCanStyleAddIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadProductAlt(context, products.get(1).getImgPath(), holder.taoCanStyleProductImg2);
            holder.two_product_price.setText("¥ " + PriceFormatter.formatTwoDecimals(products.get(1).getDinnerPrice()));
        }else{
            holder.taoCanStyleAddIcon.setVisibility(View.GONE);
        }
        // The size checks cover floors and the chosen floor's combos. The combo read is then the
        // one at index position.
        if (ListUtils.getSize(floors)>0&&ListUtils.getSize(floors.get(floorPosition).getDinnerVOList())>0){
            holder.taoCanPrice.setText("套餐价¥" + PriceFormatter.formatTwoDecimals(floors.get(floorPosition).getDinnerVOList().get(position).getDinnerPrice()));
            holder.taoCanOriginalPrice.setText("¥" + floors.get(floorPosition).getDinnerVOList().get(position).getDinnerOriginPrice());
            holder.taoCanOriginalPrice.getPaint().setAntiAlias(true);
            holder.taoCanOriginalPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        }


        // Image 1 logs the tap and opens item 0 of the combo. Type "39" opens PackageActivity with
        // seller_code, and type "40" opens SetTogetherActivity with enterprise_id. Any other type
        // only logs.
        holder.taoCanStyleProductImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackFloorClick(position);
                if("39".equals(floors.get(floorPosition).getType())){
                    Intent intent = new Intent(context, PackageActivity.class);
                    intent.putExtra("seller_code", floors.get(floorPosition).getDinnerEnterpriseId());
                    intent.putExtra("product_id", floors.get(floorPosition).getDinnerVOList().get(position).getProductList().get(0).getSpuCode());
                    context.startActivity(intent);
                }else if("40".equals(floors.get(floorPosition).getType())){
                    Intent intent = new Intent(context, SetTogetherActivity.class);
                    intent.putExtra("enterprise_id", floors.get(floorPosition).getDinnerEnterpriseId());
                    intent.putExtra("product_id", floors.get(floorPosition).getDinnerVOList().get(position).getProductList().get(0).getSpuCode());
                    context.startActivity(intent);
                }
            }
        });
        // Image 2 opens item 1 the same way but logs no floor click. Because equals is called on
        // getType() itself, the floor's type must be non-null here.
        holder.taoCanStyleProductImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(floors.get(floorPosition).getType().equals("39")){
                    Intent intent = new Intent(context, PackageActivity.class);
                    intent.putExtra("seller_code", floors.get(floorPosition).getDinnerEnterpriseId());
                    intent.putExtra("product_id", floors.get(floorPosition).getDinnerVOList().get(position).getProductList().get(1).getSpuCode());
                    context.startActivity(intent);
                }else if(floors.get(floorPosition).getType().equals("40")){
                    Intent intent = new Intent(context, SetTogetherActivity.class);
                    intent.putExtra("enterprise_id", floors.get(floorPosition).getDinnerEnterpriseId());
                    intent.putExtra("product_id", floors.get(floorPosition).getDinnerVOList().get(position).getProductList().get(1).getSpuCode());
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Does the same as the one-style binding but without name and manufacturer: image, sale price,
     * the conditional original price, and a tap that passes the position on.
     */
    private void bindSingleSecKill(SingleSecKillAdapterViewHolder holder , int position){
        BargainPriceProductBean bargain = products.get(position);
        if (null != bargain) {
            ImageLoader2.loadProductAlt(context, bargain.getImgPath(), holder.singleSecKillAdapterProductImg);
            holder.singleSecKillAdapterPrice.setText(formatSalePrice(bargain));

            if (hasSpecialPrice(bargain)) {
                holder.singleSecKillAdapterOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                holder.singleSecKillAdapterOriginalPrice.setText(formatOriginalPrice(bargain));
                holder.singleSecKillAdapterOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                holder.singleSecKillAdapterOriginalPrice.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isNotFastClick() && null != listener) {
                        listener.onPromotionClick("", position);
                    }

                }
            });
        }
    }

    /**
     * True only when the special price is non-empty and parses above zero. A non-numeric string
     * makes Double.parseDouble throw NumberFormatException.
     */
    private boolean hasSpecialPrice(BargainPriceProductBean bargain) {
        return !TextUtils.isEmpty(bargain.getSpecialPrice()) && Double.parseDouble(bargain.getSpecialPrice()) > 0;
    }

    /**
     * Formats the list price, or returns the dash text when the price is empty, zero or negative.
     * Example: "0" fails the positive test and gives "¥ --".
     */
    private String formatOriginalPrice(BargainPriceProductBean bargain) {
        if (!TextUtils.isEmpty(bargain.getProductPrice()) && !(Double.valueOf(bargain.getProductPrice())<=0)) {
            return PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bargain.productPrice));
        } else {
            return "¥ --";
        }

    }

    /**
     * For status 0, uses the first positive price in this order: VIP price, special price, list
     * price; if none is positive it returns the dash text. Any other status shows the status
     * message instead of a price. Example: VIP "", special "8.5", list "10" gives the formatted
     * 8.5.
     */
    private String formatSalePrice(BargainPriceProductBean bargain) {
        if (bargain.getStatusDesc() == 0) {
            if (!TextUtils.isEmpty(bargain.getAvailableVipPrice()) && Double.valueOf(bargain.getAvailableVipPrice())>0) {
                return PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bargain.getAvailableVipPrice()));
            } else if (!TextUtils.isEmpty(bargain.getSpecialPrice()) && Double.valueOf(bargain.getSpecialPrice())>0) {
                return PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bargain.getSpecialPrice()));
            } else if (!TextUtils.isEmpty(bargain.getProductPrice()) && !(Double.valueOf(bargain.getProductPrice())<=0)) {
                return PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bargain.getProductPrice()));
            } else {
                return "¥ --";
            }
        } else {
            return bargain.getStatusMsg();
        }
    }

    /**
     * The combo and package styles always show one row built from the first products. The other
     * styles show one row per product.
     */
    @Override
    public int getItemCount() {
        return (taoCanStyle||packageStyle) ? 1 : ListUtils.getSize(products);
    }

    /**
     * Every position gets the same type, set by the first true flag in the order seckill, combo,
     * package. With no flag set, the RecyclerView default is returned.
     */
    @Override
    public int getItemViewType( int position) {
        if(secKillStyle){
            return 1024;
        }else if(taoCanStyle){
            return 1025;
        }else if(packageStyle){
            return 1026;
        }else {
            return super.getItemViewType(position);
        }

    }

    /**
     * ButterKnife.bind fills each annotated field from itemView, so every id here must exist in
     * the layout inflated for this holder.
     */
    class SingleSecKillAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.single_sec_kill_adapter_product_img)
        ImageView singleSecKillAdapterProductImg;
        @BindView(R.id.single_sec_kill_adapter_price)
        AutofitTextView singleSecKillAdapterPrice;
        @BindView(R.id.single_sec_kill_adapter_original_price)
        AutofitTextView singleSecKillAdapterOriginalPrice;

        SingleSecKillAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the single seckill holder, this one also binds a name view and a manufacturer view.
     */
    class SecKillOneStyleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sec_kill_one_style_product_img)
        ImageView secKillOneStyleProductImg;
        @BindView(R.id.sec_kill_one_style_name)
        TextView secKillOneStyleName;
        @BindView(R.id.sec_kill_one_style_price)
        AutofitTextView secKillOneStylePrice;
        @BindView(R.id.sec_kill_one_style_price_original_price)
        AutofitTextView secKillOneStyleOriginalPrice;
        @BindView(R.id.product_factory)
        TextView productFactory;

        SecKillOneStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same view ids as the package holder's first combo, so both layouts must define
     * them.
     */
    class TaoCanStyleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tao_can_style_product_img_1)
        ImageView taoCanStyleProductImg1;
        @BindView(R.id.one_product_price)
        TextView one_product_price;
        @BindView(R.id.tao_can_style_add_icon)
        ImageView taoCanStyleAddIcon;
        @BindView(R.id.tao_can_style_product_img_2)
        ImageView taoCanStyleProductImg2;
        @BindView(R.id.two_product_price)
        TextView two_product_price;
        @BindView(R.id.tao_can_price)
        TextView taoCanPrice;
        @BindView(R.id.tao_can_original_price)
        TextView taoCanOriginalPrice;

        TaoCanStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds to the combo fields a second item pair, the second combo's prices and the package2
     * container. bindPackageStyle shows or hides that container as one unit.
     */
    class SinglePackageStyleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tao_can_style_product_img_1)
        ImageView taoCanStyleProductImg1;
        @BindView(R.id.one_product_price)
        TextView one_product_price;
        @BindView(R.id.tao_can_style_add_icon)
        ImageView taoCanStyleAddIcon;
        @BindView(R.id.tao_can_style_product_img_2)
        ImageView taoCanStyleProductImg2;
        @BindView(R.id.two_product_price)
        TextView two_product_price;
        @BindView(R.id.tao_can_style_product_img_3)
        ImageView taoCanStyleProductImg3;
        @BindView(R.id.three_product_price)
        TextView three_product_price;
        @BindView(R.id.tao_can_style_product_img_4)
        ImageView taoCanStyleProductImg4;
        @BindView(R.id.four_product_price)
        TextView four_product_price;
        @BindView(R.id.tao_can_price)
        TextView taoCanPrice;
        @BindView(R.id.tao_can_original_price)
        TextView taoCanOriginalPrice;
        @BindView(R.id.tao_can_price2)
        TextView taoCanPrice2;
        @BindView(R.id.tao_can_original_price2)
        TextView taoCanOriginalPrice2;
        @BindView(R.id.tao_can_style_add_icon2)
        ImageView taoCanStyleAddIcon2;
        @BindView(R.id.package2)
        RelativeLayout package2;


        public SinglePackageStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives taps on single-product rows. The adapter passes an empty productId and the position
     * of the tapped row.
     */
    public interface OnPromotionClickListener {
        void onPromotionClick(String productId, int position);
    }

}
