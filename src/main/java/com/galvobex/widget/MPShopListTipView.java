/*
 * Builds up to four tips from a ShopBean and lays them out vertically, in horizontal rows of two
 * items each. buildItems decides which tips appear and in what order. setData discards all
 * existing rows and rebuilds them on every call, hiding the view when no tips apply. Each item is
 * inflated from a layout that holds a one-character type badge and its text.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.ShopBean;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺优惠信息（多、快、好、省），每行两项
 */
public class MPShopListTipView extends LinearLayout{
    /**
     * Pairs the badge character with the text shown beside it.
     */
    private class TipItem {
        String type;
        String text;

        public TipItem(String type, String text){
            setType(type);
            setText(text);
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
    private Context context;
    private LayoutInflater inflater;
    public MPShopListTipView(Context context) {
        super(context);
        init();
    }

    public MPShopListTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        context = getContext();
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
        // The view sets its own match-width params here, and a parent that adds it with other
        // params replaces them.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout createRow(){
        LinearLayout parent = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row is spaced 8dp below the previous one.
        params.topMargin = DeviceUtils.dpToPx(context, 8);
        parent.setLayoutParams(params);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        return parent;
    }

    private LinearLayout createItemView(TipItem tipItem){
        // With a null root, the layout's own root params are not applied; the row's addView params
        // size the item instead.
        LinearLayout parent = (LinearLayout)inflater.inflate(R.layout.mp_shoplist_tip_view_layout, null);
        parent.setGravity(Gravity.CENTER_VERTICAL);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvType = (TextView)parent.findViewById(R.id.labelType);
        TextView tvText = (TextView)parent.findViewById(R.id.label);
        tvType.setText(tipItem.getType());
        tvText.setText(tipItem.getText());
        return parent;
    }

    public void setData(ShopBean shopBean){
        List<TipItem> items = buildItems(shopBean);
        // Rows are cleared before the empty check, so an empty result also removes the old tips.
        removeAllViews();
        if(items.size() > 0){
            setVisibility(VISIBLE);
            LinearLayout row = null;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 shares the row width between its items.
            params.weight = 1.0f;
            for(int i=0;i<items.size();i++){
                // With 3 items: i=0 starts a row, i=1 fills it and it is attached, and i=2 starts
                // a second row that is attached as the last item. The result is the rows [0,1] and
                // [2].
                if(i % 2 == 0){
                    row = createRow();
                }
                TipItem item = items.get(i);
                LinearLayout itemView = createItemView(item);
                row.addView(itemView, params);
                if(i % 2 == 1 || i == items.size() - 1){
                    addView(row);
                }
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The fixed order is 多 (product count), 快 (delivery), 好 (exclusive count) and 省 (promotion);
     * each tip is added only when its field is non-empty or positive.
     */
    private List<TipItem> buildItems(ShopBean shopBean){
        List<TipItem> items = new ArrayList<>();
        if(StringUtils.isNotEmpty(shopBean.getProductCount())){
            // A non-numeric product count throws NumberFormatException here and out of setData.
            int productCount = Integer.valueOf(shopBean.getProductCount());
            if(productCount > 0)
                items.add(new TipItem("多", shopBean.getProductCount() + "品种在售"));
            }
        if(StringUtils.isNotEmpty(shopBean.getDelivery())){
            items.add(new TipItem("快", shopBean.getDelivery()));
        }
        if(shopBean.getAloneCount() > 0){
            items.add(new TipItem("好", shopBean.getAloneCount() + "个独家品种"));
        }
        if(StringUtils.isNotEmpty(shopBean.getShopPromotion())){
            items.add(new TipItem("省", shopBean.getShopPromotion()));
        }
        return items;
    }
}
