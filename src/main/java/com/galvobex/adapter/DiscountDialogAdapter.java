/*
 * Shows one price-breakdown row per cart supply group in a RecyclerView: the store name with a
 * tag, the goods total, the usable coupon amount, the two share-money discounts, their sum and the
 * amount left to pay. The adapter keeps the caller's list as given and reads every figure from it
 * at bind time, so each row shows what the list holds when that row is bound. onCreateViewHolder
 * inflates the same layout for every position, and onBindViewHolder fills it in.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.TagTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DiscountDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list object, kept without copying; it must be non-null because getItemCount
     * calls size() on it.
     */
    private List<NewCartVO.NewCartSupplyGroup> supplyGroups;

    public DiscountDialogAdapter(Context context, List<NewCartVO.NewCartSupplyGroup> supplyGroups) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.supplyGroups = supplyGroups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_cart_discount, parent, false);
        return new DiscountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DiscountViewHolder instances are filled; any other holder is left untouched.
        final DiscountViewHolder discountViewHolder = holder instanceof DiscountViewHolder ? (DiscountViewHolder) holder : null;
        if (discountViewHolder == null) {
            return;
        }
        String supplyName;
        // A group whose unifiedSelf flag is the string "1" shows a fixed store name instead of its
        // own supply name.
        if ("1".equals(supplyGroups.get(position).getUnifiedSelf())) {
            supplyName = "示例平台自营旗舰店";
        } else {
            supplyName = supplyGroups.get(position).getSupplyName();
        }
        List<String> tag = new ArrayList<>();
        // Supply type 0 is tagged with its warehouse short name, or with the fixed self-run tag
        // when that name is empty, and both branches pass true. Every other type gets the merchant
        // tag and passes false.
        if (supplyGroups.get(position).getSupplyType() == 0) {
            if (TextUtils.isEmpty(supplyGroups.get(position).getShortWarehouseName())) {
                tag.add("自营");
                discountViewHolder.supply_name.setTextWithTags(supplyName, tag, Boolean.valueOf(true));
            } else {
                tag.add(supplyGroups.get(position).getShortWarehouseName());
                discountViewHolder.supply_name.setTextAndTags(supplyName, tag, true);
            }
        } else {
            tag.add("商家");
            //店铺名称右方标签
            discountViewHolder.supply_name.setTextAndTags(supplyName, tag, false);
        }
        // compareTo is used instead of equals so that 0 and 0.00 both count as zero;
        // getTotalAmount must not return null here.
        if (supplyGroups.get(position).getTotalAmount().compareTo(BigDecimal.ZERO) == 0) {
            //总商品金额为0，不展示商品合计
            discountViewHolder.product_money.setVisibility(View.GONE);
        } else {
            //不为0 展示商品合计
            discountViewHolder.product_money.setVisibility(View.VISIBLE);
            discountViewHolder.product_price.setText("¥" + supplyGroups.get(position).getTotalAmount());
        }
        if (TextUtils.isEmpty(supplyGroups.get(position).getCanUseCouponMoney())) {
            //无可用券金额，不展示
            discountViewHolder.can_user_discount.setVisibility(View.GONE);
        } else {
            //展示可用券金额
            discountViewHolder.can_user_discount.setVisibility(View.VISIBLE);
            discountViewHolder.can_user_discount.setText("可用券¥" + supplyGroups.get(position).getCanUseCouponMoney());
        }
        // The zero test is a text comparison, so only the exact spelling "0.00" hides the row,
        // besides an empty value.
        if (TextUtils.isEmpty(supplyGroups.get(position).getManjianShareMoney()) ||
                (supplyGroups.get(position).getManjianShareMoney()).equals("0.00")) {
            //满减金额是null或者是0.00剔除展示
            discountViewHolder.full_discount_view.setVisibility(View.GONE);
        } else {
            //显示满减金额
            discountViewHolder.full_discount_view.setVisibility(View.VISIBLE);
            discountViewHolder.full_discount.setText("-¥" + supplyGroups.get(position).getManjianShareMoney());
        }
        if (TextUtils.isEmpty(supplyGroups.get(position).getManzheShareMoney()) ||
                (supplyGroups.get(position).getManzheShareMoney()).equals("0.00")) {
            //如果满折为null或者是0.00剔除展示
            discountViewHolder.full_gift_view.setVisibility(View.GONE);
        } else {
            //显示满折金额
            discountViewHolder.full_gift_view.setVisibility(View.VISIBLE);
            discountViewHolder.full_gift.setText("-¥" + supplyGroups.get(position).getManzheShareMoney());
        }
        // Sum of the two share amounts, parsed as doubles; for example "5.00" and "2.50" give 7.5.
        // A non-numeric string makes parseDouble throw NumberFormatException.
        double reducePrice = 0;
        if (!TextUtils.isEmpty(supplyGroups.get(position).getManjianShareMoney())) {
            //满减金额不为空
            reducePrice += Double.parseDouble(supplyGroups.get(position).getManjianShareMoney());
        }
        if (!TextUtils.isEmpty(supplyGroups.get(position).getManzheShareMoney())) {
            //满折金额不为空
            reducePrice += Double.parseDouble(supplyGroups.get(position).getManzheShareMoney());
        }
        // Any nonzero sum, even a negative one, shows the total-discount row with the discount
        // background; a zero sum hides the row and uses plain white.
        if (reducePrice != 0) {
            //展示总优惠及优惠背景图
            discountViewHolder.total_discount_view.setVisibility(View.VISIBLE);
            discountViewHolder.total_discount.setText("-¥" + PriceFormatter.formatTwoDecimalsOrZero(reducePrice));
            discountViewHolder.discountView.setBackgroundResource(R.drawable.item_new_cart_discount_bg);
        } else {
            //总优惠入口消失
            discountViewHolder.total_discount_view.setVisibility(View.GONE);
            //白色的空背景图展示
            discountViewHolder.discountView.setBackgroundResource(R.color.white);
        }
        // This overrides the product_money visibility set earlier from the total amount. The
        // goods-total row ends up visible only when the discount sum is positive, so a nonzero
        // total with no discount is hidden.
        if (reducePrice > 0) {
            //有优惠时展示商品金额
            discountViewHolder.product_money.setVisibility(View.VISIBLE);
        } else {
            discountViewHolder.product_money.setVisibility(View.GONE);
        }
        //实际支付金额 = 商品金额 - 满减金额 - 满折金额
        double totalReducePrice = supplyGroups.get(position).getTotalAmount().doubleValue();
        if (supplyGroups.get(position).getTotalAmount().compareTo(BigDecimal.ZERO) == 0) {
            //实际支付0
            totalReducePrice = 0;
        } else {
            //实际支付不是0
            if (!TextUtils.isEmpty(supplyGroups.get(position).getManjianShareMoney())) {
                totalReducePrice -= Double.parseDouble(supplyGroups.get(position).getManjianShareMoney());
            }
            if (!TextUtils.isEmpty(supplyGroups.get(position).getManzheShareMoney())) {
                totalReducePrice -= Double.parseDouble(supplyGroups.get(position).getManzheShareMoney());
            }
        }
        // No lower bound is applied, so shares larger than the total give a negative figure.
        discountViewHolder.total_money.setText("¥" + PriceFormatter.formatTwoDecimalsOrZero(totalReducePrice));
    }

    @Override
    public int getItemCount() {
        return supplyGroups.size();
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.supply_name)
        TagTextView supply_name;//店铺名称/代表类型
        /**
         * Container for the goods-total line; onBindViewHolder sets its visibility twice, and the
         * second setting is the one that stays.
         */
        @BindView(R.id.product_money)
        RelativeLayout product_money;
        @BindView(R.id.product_price)
        TextView product_price;//商品金额
        @BindView(R.id.full_discount_view)
        RelativeLayout full_discount_view;
        @BindView(R.id.full_discount)
        TextView full_discount;//满减金额
        @BindView(R.id.full_gift_view)
        RelativeLayout full_gift_view;
        @BindView(R.id.full_gift)
        TextView full_gift;//满折金额
        @BindView(R.id.total_discount_view)
        RelativeLayout total_discount_view;
        @BindView(R.id.total_discount)
        TextView total_discount;//总优惠金额
        @BindView(R.id.total_money)
        TextView total_money;//合计金额
        @BindView(R.id.can_user_discount)
        TextView can_user_discount;//可用券
        @BindView(R.id.view_divider)
        View viewDivider;//分隔线
        @BindView(R.id.discount_view)
        LinearLayout discountView;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
