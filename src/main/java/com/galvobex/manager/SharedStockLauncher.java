package com.galvobex.manager;

import android.content.Context;
import android.content.Intent;

import com.galvobex.api.vo.NewCartVO;
import com.galvobex.mvp.ui.SharedStockDialogActivity;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 加购后有共享库存商品时，弹出共享库存提示页。
 */
public class SharedStockLauncher {

    public static final String EXTRA_CART_LIST = "need_alert_cart_list";
    public static final String EXTRA_DESC = "share_stock_desc";

    public static void showSharedStockDialog(Context context, List<NewCartVO.NewCartProduct> products, String desc) {
        if (context == null || ListUtils.isEmpty(products)) {
            return;
        }
        Intent intent = new Intent(context, SharedStockDialogActivity.class);
        intent.putExtra(EXTRA_CART_LIST, (Serializable) products);
        intent.putExtra(EXTRA_DESC, desc);
        context.startActivity(intent);
    }
}
