/*
 * Lists cart supply groups, one row per NewCartVO.NewCartSupplyGroup, each with a tagged supplier
 * name and a minimum-order notice. onBindViewHolder builds the notice as one string and splits it
 * at the first full-width comma. The part before the comma goes to notice_content and the rest to
 * notice_content_normal. In each part, the currency sign and the number after it are coloured
 * hot_red with a ForegroundColorSpan.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.util.List;

public class NewCartDialogAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<NewCartVO.NewCartSupplyGroup> supplyGroups;

    public NewCartDialogAdapter(Context context, List<NewCartVO.NewCartSupplyGroup> supplyGroups) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.supplyGroups=supplyGroups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_new_cart_product, parent, false);
        ProductViewHolder holder = new ProductViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ProductViewHolder viewHolder = null;
        if (holder instanceof ProductViewHolder) {
            viewHolder = (ProductViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }

        supplyGroups.get(position).getSupplyName();
        String supplyNameString = supplyGroups.get(position).getSupplyName();
        // An empty shop extend type becomes "3" when the supply type is 0 and "0" otherwise,
        // before it goes to setTagText with the name and tag.
        String supplyBusinessType = supplyGroups.get(position).getShopExtendType();
        if(TextUtils.isEmpty(supplyBusinessType)){
            if(supplyGroups.get(position).getSupplyType()==0){
                supplyBusinessType = "3";
            }else{
                supplyBusinessType = "0";
            }
        }
        viewHolder.supply_name.setTagText(supplyNameString,supplyGroups.get(position).getShopExtendTag(),supplyBusinessType);

        //起送金额提示
        String noticeString = "满¥" + supplyGroups.get(position).getSupplySaleSill() +"起送，"+ "还差¥" + PriceFormatter.formatTwoDecimalsOrZero(supplyGroups.get(position).getNeedAmount().doubleValue());
        // Both parts depend on the full-width comma in the template, and noticeOutside keeps that
        // comma as its first character.
        String noticeInside = noticeString.substring(0,noticeString.indexOf("，"));
        String noticeOutside = noticeString.substring(noticeString.indexOf("，"));
        final String subSaleSill = supplyGroups.get(position).getSupplySaleSill().toString();
        String subNeedAmount = PriceFormatter.formatTwoDecimalsOrZero(supplyGroups.get(position).getNeedAmount().doubleValue());
        int indexSubSill = 0;
        int indexNeedAmount = 0;
        // The span and the text are set only when the number is found in its part; otherwise this
        // view's text is not changed here.
        if (noticeInside.contains(subSaleSill)) {
            // Stepping back one character takes in the ¥ before the number. With a sale sill of
            // 20, noticeInside is 满¥20起送 and the sill is found at index 2, so the span runs from 1
            // to 4 and covers ¥20.
            indexSubSill = noticeInside.indexOf(subSaleSill) - 1;
            SpannableString spannableString = new SpannableString(noticeInside);
            ForegroundColorSpan sp = new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red));
            spannableString.setSpan(sp, indexSubSill, indexSubSill + subSaleSill.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.notice_content.setText(spannableString);
        }
        if (noticeOutside.contains(subNeedAmount)) {
            // The same rule applies to the remainder: if the amount string is 5.50, then in
            // ，还差¥5.50 it starts at index 4, so the span runs from 3 to 8, the end of the string,
            // covering ¥5.50.
            indexNeedAmount = noticeOutside.indexOf(subNeedAmount) - 1;
            SpannableString spannableString = new SpannableString(noticeOutside);
            ForegroundColorSpan sp = new ForegroundColorSpan(context.getResources().getColor(R.color.hot_red));
            spannableString.setSpan(sp, indexNeedAmount, indexNeedAmount + subNeedAmount.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.notice_content_normal.setText(spannableString);
        }
    }

    @Override
    public int getItemCount() {
        // supplyGroups is held by reference and must not be null.
        return supplyGroups.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.supply_name)
        BaseTagTextView supply_name;
        @BindView(R.id.notice_content)
        TextView notice_content;
        @BindView(R.id.notice_content_normal)
        TextView notice_content_normal;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
