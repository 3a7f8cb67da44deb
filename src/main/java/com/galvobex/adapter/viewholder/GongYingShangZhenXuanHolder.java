package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.newhome.api.vo.GongYinShangShopList;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商甄选模板：主推店铺（logo、店名、商品数）加一排其他店铺，点击进入店铺详情
 */
public class GongYingShangZhenXuanHolder extends BaseTemplateHolder {
    private ImageView masterLogo;
    private TextView masterName;
    private TextView masterProductCount;
    private RecyclerView shopList;
    private List<GongYinShangShopList> shops = new ArrayList<>();

    public GongYingShangZhenXuanHolder(Context context, View itemView) {
        super(context, itemView);
        masterLogo = (ImageView) itemView.findViewById(R.id.shop_logo);
        masterName = (TextView) itemView.findViewById(R.id.shop_name);
        masterProductCount = (TextView) itemView.findViewById(R.id.tv_product_count);
        shopList = (RecyclerView) itemView.findViewById(R.id.shop_recycler_view);
        shopList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        shopList.setAdapter(new ShopAdapter());
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
        final GongYinShangShopList master = vo.contents.masterShop;
        if (master != null) {
            ImageLoader2.loadImage(context, master.logo, masterLogo);
            masterName.setText(master.shopName);
            masterProductCount.setText(master.productCount + "个商品");
            masterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openShop(master.enterpriseId);
                }
            });
        }
        shops.clear();
        if (!ListUtils.isEmpty(vo.contents.shopList)) {
            shops.addAll(vo.contents.shopList);
        }
        shopList.getAdapter().notifyDataSetChanged();
    }

    private void openShop(String enterpriseId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("enterprise_id", enterpriseId);
        context.startActivity(intent);
    }

    private class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int logoSize = ScreenUtils.dp2px(context, 50f);
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(logoSize, logoSize));
            item.addView(new TextView(context));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GongYinShangShopList shop = shops.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            ImageLoader2.loadImage(context, shop.logo, (ImageView) item.getChildAt(0));
            ((TextView) item.getChildAt(1)).setText(shop.shopName);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openShop(shop.enterpriseId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shops.size();
        }
    }
}
