/*
 * Shows one order's delivered products so the user can confirm receipt, then either submits the
 * confirmation or passes the products to RejectionActivity. loadData asks the presenter for the
 * order using the id that initViews reads from the intent. showOrder then fills the supplier and
 * contact texts and the product list, which the adapter and the click handler both read by
 * position. The activity observes OrderListActivity's order observable, closes when notified and
 * unregisters in onDestroy.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ConfirmGoodsAdapter;
import com.galvobex.bean.ConfirmOrderBean;
import com.galvobex.data.ConfirmOrderData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ConfirmGoodsPresenter;
import com.galvobex.mvp.view.ConfirmGoodsView;
import com.galvobex.request.RefusedReplenishParams;
import com.galvobex.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 确认收货
 *
 */

public class ConfirmGoodsActivity extends BaseActivity<ConfirmGoodsPresenter> implements ConfirmGoodsView {
    @BindView(R.id.confirm_contact_tv)
    TextView confirmContactTv;
    @BindView(R.id.confirm_provider_tv)
    TextView confirmProviderTv;
    @BindView(R.id.confirm_product_lv)
    RecyclerView confirmProductLv;

    private ConfirmGoodsAdapter adapter;
    /**
     * Passed to the adapter at construction, so index i here must match adapter row i when
     * getCheckedCount(i) is read during confirmation.
     */
    private List<ConfirmOrderBean> products = new ArrayList<>();
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_goods;
    }

    @Override
    protected void initPresenter() {
        presenter = new ConfirmGoodsPresenter(this, this);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        presenter.requestOrder(orderId);
    }

    @Override
    protected void initViews() {
        // Registering here is paired with deleteObserver in onDestroy, so the observable stops
        // holding this activity once it is destroyed.
        OrderListActivity.getOrderObservable().addObserver(this);
        orderId = getIntent().getStringExtra("orderId");
        confirmProductLv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmGoodsAdapter(this, products);
        confirmProductLv.setAdapter(adapter);
    }

    @Override
    protected String getHeaderTitle() {
        return "确认收货";
    }

    @Override
    public void showOrder(ConfirmOrderData data) {
        dismissProcessDialog();
        confirmProviderTv.setText(data.getSupplyName());
        confirmContactTv.setText(String.format(getString(R.string.contact), data.getQq()));
        adapter.setProducts(data.getProductList());
        products.addAll(data.getProductList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfirmResult(ResultData data) {
        dismissProcessDialog();
        // Status "0" closes the screen and broadcasts the confirmGoods action so receivers of that
        // action can react. "-3" shows the server's own message, and every other code shows a
        // generic failure toast.
        if (data.getStatusCode().equals("0")) {
            finish();
            Intent intent = new Intent();
            intent.setAction("com.galvobex.confirmGoods");
            sendBroadcast(intent);
        } else {
            if (data.getStatusCode().equals("-3")) {
                ToastUtil.show(appContext, data.getMessage(), Toast.LENGTH_SHORT);
            } else {
                ToastUtil.show(appContext, "确认收货失败", Toast.LENGTH_SHORT);
            }

        }
    }

    @Override
    public void showError(Throwable t) {
        dismissProcessDialog();
    }

    @Override
    public void onConfirmFailure(ResultData data) {
        // Only "-2" gets handling here, by running checkLoginState; other failure codes are
        // ignored.
        if (data.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @OnClick({R.id.cancel_tv, R.id.affirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.affirm_tv:
                boolean hasReject = false;
                List<RefusedReplenishParams.RefusedProduct> productList = new ArrayList<>();
                // Example: product 0 delivered 5 with 5 checked, product 1 delivered 3 with 2
                // checked. Index 0 adds an entry with 5, index 1 mismatches, and the rejection
                // path rebuilds the list as (5, 2) and stops the loop.
                for (int i = 0; i < products.size(); i++) {
                    ConfirmOrderBean bean = products.get(i);
                    // The delivered count is unboxed with intValue so it is compared with the
                    // adapter's checked count as a plain int.
                    if (bean.getDeliveryProductCount().intValue() != adapter.getCheckedCount(i)) {
                        Intent intent = new Intent(this, RejectionActivity.class);
                        // Entries added earlier for matching products carry delivered counts, so
                        // the list is cleared and rebuilt with every product's checked count.
                        productList.clear();
                        for (int j = 0; j < products.size(); j++) {
                            ConfirmOrderBean bbean = products.get(j);
                            RefusedReplenishParams.RefusedProduct product
                                    = new RefusedReplenishParams.RefusedProduct(bbean.getBatchId(),
                                    bbean.getOrderDetailId(),
                                    adapter.getCheckedCount(j));
                            productList.add(product);
                        }
                        intent.putExtra("productList", (Serializable) productList);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        hasReject = true;
                        // Only the first mismatch opens the rejection screen; hasReject then
                        // suppresses the direct submit below.
                        break;
                    } else {
                        RefusedReplenishParams.RefusedProduct product = new RefusedReplenishParams.RefusedProduct(bean.getBatchId(), bean.getOrderDetailId(), bean.getDeliveryProductCount());
                        productList.add(product);
                    }
                }
                // Reached with no mismatch, so productList holds one entry per product with its
                // full delivered count.
                if (!hasReject) {
                    showProcessDialog();
                    presenter.submitConfirm(orderId, "", "", productList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any notification from the order observable closes this screen, whatever arg carries.
     */
    @Override
    public final void update(Observable o, Object arg) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OrderListActivity.getOrderObservable().deleteObserver(this);
    }

}
