/*
 * Holds the views of one hot-selling product row as public fields. Code outside the class fills
 * the image, name, unit, stock, price, shop name and divider directly once
 * HotSellingItemView_ViewBinding has assigned them.
 */
package com.galvobex.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

public class HotSellingItemView  extends RelativeLayout{
    @BindView(R.id.hot_selling_product_img)
    public ImageView mProductImg;  // 商品图片
    @BindView(R.id.hot_selling_product_name)
    public TextView mProductName;    // 商品名称
    @BindView(R.id.hot_selling_product_unit)
    public TextView mProductUnit;  // 商品规格
    @BindView(R.id.hot_selling_product_stock)
    public TextView mProductStock;
    @BindView(R.id.hot_selling_product_price)
    public TextView mProductPrice; // 商品价格
    @BindView(R.id.hot_selling_product_shop_name)
    public TextView mShopName;      // 商品门店
    @BindView((R.id.hot_selling_product_line))
    public View line;              //分割线

    protected HotSellingItemView() {
        super(null);
    }

}
