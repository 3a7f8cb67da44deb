/*
 * Shows one advertisement image from a home template and opens a screen chosen by
 * contents.jumpType when the image is tapped. bindData sizes the image from
 * AppConfig.screenHeight, loads it with ImageLoader2 and sets a click listener. initViews
 * separately sets the height to a fifth of ScreenUtils' screen height. Jump types 2 to 5 open
 * product detail, a category product list, shop detail and a URL; other types do nothing.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ScreenUtils;

public class GuangGaoLanHolder extends BaseTemplateHolder {

    @BindView(R.id.ad_iv)
    ImageView adIV;

    public GuangGaoLanHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The height is computed from the screen height times 0.2, cast to int; for example, 1920
     * gives 384.
     */
    public void initViews(int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenHeight(context) * 0.2)
        );
        adIV.setLayoutParams(lp);
        adIV.requestLayout();
    }

    @Override
    public void bindData(final NewHomeTemplateVO template) {
        // Nothing is sized, loaded or made clickable unless the template, its contents and a
        // non-empty imgPath are all present.
        if(template != null && template.contents != null && !TextUtils.isEmpty(template.contents.imgPath)) {
            ViewGroup.LayoutParams lp = adIV.getLayoutParams();
            // Width and height both come from screenHeight, and the height is a fifth of it; for
            // example, 1920 gives 1920 by 384. The loader is given the same size.
            lp.width = AppConfig.screenHeight;
            lp.height = AppConfig.screenHeight / 5;
            adIV.setLayoutParams(lp);
            ImageLoader2.loadImageDefaults(context, template.contents.imgPath, adIV, AppConfig.screenHeight, AppConfig.screenHeight / 5);
            adIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // jumpType and the jump fields are read when the tap happens, from the
                    // template captured by the final parameter.
                    switch (template.contents.jumpType) {
                        // Needs both the shop id from jumpExpandTwo and the product id from
                        // jumpInfo; if either is empty, the tap does nothing.
                        case 2:
                            String shopId = template.contents.jumpExpandTwo;
                            String productId = template.contents.jumpInfo;
                            if ( !TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(productId)) {
                                AppLogger.logError("ProductDetailActivity: " + shopId + "\t" + productId);
                                Intent intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra("productId", productId);
                                intent.putExtra("enterpriseId", shopId);
                                context.startActivity(intent);
                            }
                            break;
                        // Null values become "" so that CategoryBean and Search never get null.
                        // The screen opens when either the name or the id is non-empty, with the
                        // name as Search's fifth argument and searchType "0".
                        case 3:
                            String categoryName = template.contents.jumpExpandOne;
                            String categoryID = template.contents.jumpInfo;
                            if (categoryName == null) {
                                categoryName = "";
                            }
                            if (categoryID == null) {
                                categoryID = "";
                            }
                            if (!TextUtils.isEmpty(categoryName) || !TextUtils.isEmpty(categoryID)) {
                                Intent intent = new Intent(context, ProductStoreActivity.class);
                                CategoryBean categoryBean = new CategoryBean();
                                categoryBean.setAssortId(categoryID);
                                intent.putExtra("CategoryBean", categoryBean);
                                intent.putExtra("search", new Search("", "", "", "", categoryName, ""));
                                intent.putExtra("searchType", "0");
                                context.startActivity(intent);
                            }
                            break;
                        // The shop id comes from jumpInfo and is passed as "enterprise_id".
                        case 4:
                            String enterpriseId = template.contents.jumpInfo;
                            if (!TextUtils.isEmpty(enterpriseId)) {
                                Intent intent = new Intent(context, ShopDetailActivity.class);
                                intent.putExtra("enterprise_id", enterpriseId);
                                context.startActivity(intent);
                            }
                            break;
                        // The URL comes from jumpInfo and is handed to UrlRouter when it is
                        // non-empty.
                        case 5:
                            String url = template.contents.jumpInfo;
                            if (!TextUtils.isEmpty(url)) {
                                UrlRouter.openUrl(context, url);
                            }
                        default:
                            break;
                    }
                }
            });
        }
    }
}
