package com.galvobex.live.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.LiveAddPackageAdapter;
import com.galvobex.api.CartApi;
import com.galvobex.bean.PackageListBean.DinnersBean;
import com.galvobex.bean.PackageListBean.DinnersBean.ProductListBean;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

import java.math.BigDecimal;

import me.grantland.widget.AutofitTextView;

/**
 * 直播间的套餐加进货单：套餐里的商品（每样满几件），套数可加减，整套按套餐价加入进货单
 */
public class LiveAddPackageActivity extends BaseFragmentActivity {
    @BindView(R.id.live_add_package_empty_view)
    View liveAddPackageEmptyView;
    @BindView(R.id.live_add_package_title)
    TextView liveAddPackageTitle;
    @BindView(R.id.live_add_package_close)
    ImageView liveAddPackageClose;
    @BindView(R.id.live_add_package_title_view)
    RelativeLayout liveAddPackageTitleView;
    @BindView(R.id.live_add_package_title_line)
    View liveAddPackageTitleLine;
    @BindView(R.id.live_add_package_recycle_view)
    RecyclerView liveAddPackageRecycleView;
    @BindView(R.id.live_add_package_minus)
    ImageView liveAddPackageMinus;
    @BindView(R.id.live_add_package_edt)
    EditText liveAddPackageEdt;
    @BindView(R.id.live_add_package_add)
    ImageView liveAddPackageAdd;
    @BindView(R.id.live_add_package_price_title)
    TextView liveAddPackagePriceTitle;
    @BindView(R.id.live_add_package_price)
    TextView liveAddPackagePrice;
    @BindView(R.id.live_add_package_add_button)
    AutofitTextView liveAddPackageAddButton;
    @BindView(R.id.live_add_package_bottom_view)
    LinearLayout liveAddPackageBottomView;

    private DinnersBean dinner;
    private LiveAddPackageAdapter adapter;
    private int quantity = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_add_package;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        dinner = (DinnersBean) getIntent().getSerializableExtra("dinner");
    }

    @Override
    protected void initViews() {
        liveAddPackageTitle.setText(dinner.getPromotionName());
        adapter = new LiveAddPackageAdapter(this, dinner, new LiveAddPackageAdapter.OnProductClickListener() {
            @Override
            public void onItemClick(ProductListBean product, int position) {
                Intent intent = new Intent(LiveAddPackageActivity.this, ProductDetailActivity.class);
                intent.putExtra("productId", product.getSpuCode());
                intent.putExtra("enterpriseId", product.getSupplyId());
                startActivity(intent);
            }
        });
        liveAddPackageRecycleView.setLayoutManager(new LinearLayoutManager(this));
        liveAddPackageRecycleView.setAdapter(adapter);
        setQuantity(1);
    }

    /**
     * 套数至少 1，至多套餐的可买套数（0 为不限）
     */
    private void setQuantity(int count) {
        quantity = Math.max(1, dinner.getMaxBuyNum() > 0 ? Math.min(count, dinner.getMaxBuyNum()) : count);
        liveAddPackageEdt.setText(String.valueOf(quantity));
        liveAddPackagePrice.setText(PriceFormatter.formatYuanTwoDecimals(new BigDecimal(dinner.getDinnerPrice())
                .multiply(BigDecimal.valueOf(quantity)).toPlainString()));
        adapter.setQuantity(quantity);
    }

    private void addToCart() {
        String typed = liveAddPackageEdt.getText().toString();
        setQuantity(typed.isEmpty() ? 1 : Integer.parseInt(typed));
        NewCartAddParams params = new NewCartAddParams(3);
        for (ProductListBean product : dinner.getProductList()) {
            params.putItem(String.valueOf(product.getDoorsill() * quantity), String.valueOf(dinner.getPromotionId()), "14",
                    product.getSpuCode(), product.getSupplyId());
        }
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO data) {
                ToastUtil.showToast(data.getMessage());
                if (data.getStatusCode() == 0) {
                    UserSession.setCartCount(data.getProductsCount());
                    finish();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.live_add_package_minus:
                setQuantity(quantity - 1);
                break;
            case R.id.live_add_package_add:
                setQuantity(quantity + 1);
                break;
            case R.id.live_add_package_add_button:
                addToCart();
                break;
            default:
                finish();
                break;
        }
    }
}
