package com.galvobex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galvobex.R;

/**
 *@类说明: 商品图片
 */
public class ProductImageView extends ImageView{
    /**
     * Type 1 draws the recommended badge over the image; any other value shows the plain image.
     */
    private int productType = 0; //0普通 1推荐

    public ProductImageView(Context context) {
        super(context);
    }

    public ProductImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Type 1 stacks icon_tj over the given drawable in one LayerDrawable.
        if(productType != 1){
            super.setImageDrawable(drawable);
        } else {

            Drawable[] array = new Drawable[2];

            array[0]=drawable;
            array[1]= getResources().getDrawable(R.drawable.icon_tj);

            LayerDrawable layerDrawable = new LayerDrawable(array);
            super.setImageDrawable(layerDrawable);
        }
    }

    /**
     * Goes through setImageDrawable so resource images also get the badge.
     */
    @Override
    public void setImageResource(int resId) {
        setImageDrawable(getResources().getDrawable(resId));
    }

    public void setProductType(int type){
    }
}
