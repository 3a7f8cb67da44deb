package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.NewRetuenPurchaseAdapter;
import com.galvobex.api.ReturnApi;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.data.RmaCountsData;
import com.galvobex.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退换货
 */
public class ReturnedPurchaseActivity extends BaseActivity {

    @BindView(R.id.rv_return_purchase)
    RecyclerView rv_ReturnPurchase;
    @BindView(R.id.tv_return_divider)
    TextView tvReturnDivider;
    @BindView(R.id.rl_return_purchase)
    RelativeLayout rl_return_purchase;
    @BindView(R.id.rl_change_purchase)
    RelativeLayout rl_change_purchase;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_return_purchase)
    TextView tv_return_purchase;
    @BindView(R.id.return_img)
    ImageView return_img;
    @BindView(R.id.return_txt)
    TextView return_txt;

    private OrderBean order;
    private String checkPosition;
    private List<OrderProductBeanBean> products = new ArrayList<>();
    private Map<OrderProductBeanBean, Integer> selectedCounts = new HashMap<>();
    private NewRetuenPurchaseAdapter adapter;
    /**
     * true 退货，false 换货
     */
    private boolean isReturn = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returned_purchase;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "退换货";
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        order = (OrderBean) getIntent().getSerializableExtra("order");
        checkPosition = getIntent().getStringExtra("checkPosition");
        if (order.getProductList() != null) {
            products.addAll(order.getProductList());
        }
    }

    @Override
    protected void initViews() {
        tvOrderId.setText(order.getOrderId());
        adapter = new NewRetuenPurchaseAdapter(this, products, new NewRetuenPurchaseAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(Map<OrderProductBeanBean, Integer> counts, List<OrderProductBeanBean> items) {
                selectedCounts = counts;
            }
        }, selectedCounts, order.getOrderStatus(), checkPosition);
        rv_ReturnPurchase.setLayoutManager(new LinearLayoutManager(this));
        rv_ReturnPurchase.setAdapter(adapter);
        selectType(true);
        rl_return_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(true);
            }
        });
        rl_change_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(false);
            }
        });
        // 全选：每个商品按购买数量全部退
        cb_check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (OrderProductBeanBean product : products) {
                    selectedCounts.put(product, isChecked ? product.getQuantity() : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        tv_return_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void selectType(boolean returnGoods) {
        isReturn = returnGoods;
        rl_return_purchase.setSelected(returnGoods);
        rl_change_purchase.setSelected(!returnGoods);
        return_txt.setText(returnGoods ? "退货" : "换货");
    }

    /**
     * 每个商品最多可申请的数量（按订单行的明细 id 对上）；列表只改已在表里的商品的数量，所以此时放进去（未选为 0）
     */
    @Override
    protected void loadData() {
        new ReturnApi().queryRmaCounts(order.getOrderId(), new ApiListener<ArrayList<RmaCountsData>>() {
            @Override
            public void onSuccess(@NonNull ArrayList<RmaCountsData> data) {
                for (RmaCountsData count : data) {
                    for (OrderProductBeanBean product : products) {
                        if (count.getOrderDetailId().equals(product.getOrderDetailId())) {
                            product.setRmaCount(count.getRmaCount());
                            product.setOrderDeliveryDetailId(count.getOrderDetailId());
                            selectedCounts.put(product, 0);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void submit() {
        Map<String, Integer> goods = new HashMap<>();
        for (Map.Entry<OrderProductBeanBean, Integer> entry : selectedCounts.entrySet()) {
            if (entry.getValue() != null && entry.getValue() > 0) {
                goods.put(entry.getKey().getOrderDeliveryDetailId(), entry.getValue());
            }
        }
        if (goods.isEmpty()) {
            ToastUtil.showToast("请选择商品");
            return;
        }
        showProcessDialog();
        new ReturnApi().saveRmaApply("", "", "", order.getOrderId(), checkPosition, "", new Gson().toJson(goods), isReturn ? "1" : "2",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, order.getOrderId(), new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {
                        dismissProcessDialog();
                        ToastUtil.showToast("申请已提交");
                        // 售后记录页（AfterSalesHistoryFragment）收到后重新加载
                        EventBus.getDefault().post("getData");
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        dismissProcessDialog();
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
