/*
 * Shows a store-flag badge and a product caption together in one TextView. Each setter inflates a
 * fresh badge layout, and applyStoreFlag styles its shop-flag and warehouse views and returns the
 * plain title text. The layout is then measured, laid out and turned into a bitmap, and that
 * bitmap is set as an image span over the title characters at the start of the text, followed by
 * the caller's text. applyStoreFlag must run before buildViewBitmap, because the bitmap captures
 * the styled views, and the drawable bounds read view sizes only valid after that layout. The cart
 * variant also puts a 14 dp icon over one placeholder character at the end.
 */
package com.galvobex.widget.baseproduct;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.MarginImageSpan;

/**
 * 店铺标签和商品提示语拼接在一起,便于显示
 */
public class BaseTagTextView extends AppCompatTextView {
    /**
     * Replaced by each setter call; applyStoreFlag styles the instance from the latest inflate.
     */
    private TextView shopFlagView;
    private TextView warehouseView;
    private StringBuffer textBuffer;
    /**
     * Kept from the constructor and used for inflating, resources and colours.
     */
    private Context context;

    public BaseTagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public BaseTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    //View到Bitmap转换
    private static Bitmap buildViewBitmap(View view) {
        //先让View测量好大小
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        //让View自己分配好位置
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The drawing cache is a bitmap of the view at its just-laid-out size.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 提示语文字
     */
    public void setTagText(String text, String warehouseName, String flagValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_product_tag_view_flag_layout, null);
        //TextView
        shopFlagView = view.findViewById(R.id.base_product_tag_shop_flag);
        warehouseView = view.findViewById(R.id.base_product_tag_warehouse);
        // The returned text is the title plus any warehouse name. It becomes real characters in
        // the text that the image span then covers.
        String tagText = applyStoreFlag(warehouseName, flagValue);

        textBuffer = new StringBuffer();
        textBuffer.append(tagText);
        textBuffer.append(text);
        SpannableString spannableString = new SpannableString(textBuffer);
        Bitmap bitmap = buildViewBitmap(view);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Width is the two badge views side by side; height follows the shop-flag view alone.
        drawable.setBounds(0, 0, shopFlagView.getWidth() + warehouseView.getWidth(), shopFlagView.getHeight());
        // imageSpan  start = 0:标签头 end=标签尾
        MarginImageSpan imageSpan = new MarginImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM,
                ScreenUtils.dp2px(context, 4));
        // The span covers exactly the title characters. Example: a 2-character title and a
        // 3-character warehouse name put the image over characters 0 to 5, and the caption starts
        // at index 5.
        spannableString.setSpan(imageSpan, 0, tagText.length() + 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 头部标签-购物车
     */
    public void setCartTagText(String text, String warehouseName, String flagValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_product_tag_view_flag_layout, null);
        // A second layout is inflated only to draw the trailing cart icon.
        View cartView = LayoutInflater.from(context).inflate(R.layout.base_product_tag_view_flag_layout_for_cart, null);
        //TextView
        shopFlagView = view.findViewById(R.id.base_product_tag_shop_flag);
        warehouseView = view.findViewById(R.id.base_product_tag_warehouse);
        //tagText
        String tagText = applyStoreFlag(warehouseName, flagValue);
        textBuffer = new StringBuffer();
        textBuffer.append(tagText);
        textBuffer.append(text);
        // One placeholder character that the cart icon span replaces at the end of the text.
        textBuffer.append("1");

        //ImageSpan
        SpannableString spannableString = new SpannableString(textBuffer);
        //view->bitmap->drawable
        Bitmap bitmap = buildViewBitmap(view);
        Bitmap cartBitmap = buildViewBitmap(cartView);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        Drawable cartBitmpDrawable = new BitmapDrawable(context.getResources(), cartBitmap);
        //setBounds
        drawable.setBounds(0, 0, shopFlagView.getWidth() + warehouseView.getWidth(), shopFlagView.getHeight());
        // The cart icon is fixed at 14 x 14 dp, whatever size its layout measured.
        cartBitmpDrawable.setBounds(0, 0, ScreenUtils.dp2px(context, 14), ScreenUtils.dp2px(context, 14));
        // imageSpan  start = 0:标签头 end=标签尾
        MarginImageSpan contentImageSpan = new MarginImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM,
                ScreenUtils.dp2px(context, 4));
        //购物车ImageSpan
        MarginImageSpan cartImageSpan = new MarginImageSpan(cartBitmpDrawable, DynamicDrawableSpan.ALIGN_BOTTOM, 0);
        spannableString.setSpan(contentImageSpan, 0, tagText.length() + 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers only the appended placeholder, the last character of the string.
        spannableString.setSpan(cartImageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER_VERTICAL);

    }

    private String applyStoreFlag(String warehouseName, String flagValue) {
        int switchValue = -1;
        // Maps flag codes to branch numbers. A code not listed leaves -1 and falls to the default,
        // normal-store branch. A null flagValue throws, because a String switch dereferences its
        // argument.
        switch (flagValue) {
            case "3":
                switchValue = 0;
                break;
            case "2":
                switchValue = 1;
                break;
            case "5":
                switchValue = 2;
                break;
            case "1":
                switchValue = 3;
                break;
            case "4":
                switchValue = 4;
                break;
            case "-1":
                switchValue = 5;
                break;
            case "0":
                switchValue = 6;
                break;
        }
        //初始背景
        int sizeTitle = R.string.base_tag_store_flag_title;
        int textColor = R.color.white;
        int backgroundIcon = R.drawable.base_tag_self_support_qin_bg;
        switch (switchValue) {
            // Flag "3" is the only case that can keep a warehouse name, using a combined
            // background when the name is non-empty.
            case 0:
                if (!TextUtils.isEmpty(warehouseName)) {
                    backgroundIcon = R.drawable.base_tag_self_support_and_warehouse_bg;
                    sizeTitle = R.string.base_tag_self_support;
                } else {
                    backgroundIcon = R.drawable.base_tag_self_support_qin_bg;
                    sizeTitle = R.string.base_tag_self_support;
                    warehouseName = "";
                }
                break;
            case 1:
            case 2:
                backgroundIcon = R.drawable.base_tag_silver_store;
                // Silver and gold badges clear padding and make the text transparent, so only the
                // background image shows. The title string still goes into the returned text.
                shopFlagView.setPadding(0, 0, 0, 0);
                textColor = R.color.transparent;
                warehouseName = "";
                break;
            case 3:
            case 4:
                backgroundIcon = R.drawable.base_tag_gold_store;
                shopFlagView.setPadding(0, 0, 0, 0);
                textColor = R.color.transparent;
                warehouseName = "";
                break;
            case 5:
                backgroundIcon = R.drawable.base_tag_self_support_qin_bg;
                sizeTitle = R.string.base_tag_self_support;
                warehouseName = "";
                break;
            case 6:
            default:
                //普通
                backgroundIcon = R.drawable.base_tag_normal_store_bg;
                sizeTitle = R.string.base_tag_normal_store_title;
                warehouseName = "";
                break;
        }
        // Every branch that might leave warehouseName null sets it to an empty string, so the
        // concatenation below never appends "null".
        String mParamsTitle = context.getResources().getString(sizeTitle);
        shopFlagView.setBackgroundResource(backgroundIcon);
        shopFlagView.setTextColor(ContextCompat.getColor(context, textColor));
        shopFlagView.setText(sizeTitle);
        // A hidden warehouse view adds nothing to the badge; a non-empty name is shown with its
        // own background and colour.
        if (isNotEmpty(warehouseName)) {
            warehouseView.setBackgroundResource(R.drawable.base_tag_self_support_and_warehouse_house_bg);
            warehouseView.setTextColor(ContextCompat.getColor(context, R.color.recommend_home_home_label_color));
            warehouseView.setText(warehouseName);
            warehouseView.setVisibility(VISIBLE);
        } else {
            warehouseView.setVisibility(GONE);
        }
        mParamsTitle += warehouseName;
        return mParamsTitle;
    }

    private boolean isNotEmpty(String content) {
        return !TextUtils.isEmpty(content);
    }

    /**
     * All the three-argument setters from here on except setProvider delegate to setTagText
     * unchanged.
     */
    public void setTagInfo(String text, String warehouseName, String flagValue) {
        setTagText(text, warehouseName, flagValue);
    }

    public void setShopTag(String text, String warehouseName, String flagValue) {
        setTagText(text, warehouseName, flagValue);
    }

    public void setShopTagText(String text, String warehouseName, String flagValue) {
        setTagText(text, warehouseName, flagValue);
    }

    public void setTextWithTag(String text, String warehouseName, String flagValue) {
        setTagText(text, warehouseName, flagValue);
    }

    public void setSimpleProvider(String text, String warehouseName, String flagValue) {
        setTagText(text, warehouseName, flagValue);
    }

    /**
     * The only wrapper that adds the trailing cart icon.
     */
    public void setProvider(String text, String warehouseName, String flagValue) {
        setCartTagText(text, warehouseName, flagValue);
    }
}
