package com.galvobex.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.AfterSalesWrongShipAdapter;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.OrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后：错漏发（typeId 2）
 */
public class AfterSalesWrongShipActivity extends AfterSalesFormActivity {

    @BindView(R.id.rv_wrong_ship)
    RecyclerView rvWrongShip;
    @BindView(R.id.tv_after_sales_submit)
    TextView tvAfterSalesSubmit;
    @BindView(R.id.rv_after_sales_wrong_ship)
    RecyclerView rvAfterSalesWrongShip;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    @BindView(R.id.after_sales_wrong_dec_et_view)
    RelativeLayout afterSalesWrongDecEtView;
    @BindView(R.id.after_sales_wrong_reason_photo)
    RecyclerView afterSalesWrongReasonPhoto;
    @BindView(R.id.after_sales_wrong_reason_des_view)
    RelativeLayout afterSalesWrongReasonDesView;
    @BindView(R.id.after_sales_wrong_reason_des)
    TextView afterSalesWrongReasonDes;
    @BindView(R.id.after_sales_wrong_dec_et)
    EditText afterSalesWrongDecEt;
    @BindView(R.id.after_sales_wrong_num)
    TextView afterSalesWrongNum;
    @BindView(R.id.after_sales_wrong_line)
    TextView afterSalesWrongLine;
    @BindView(R.id.after_sales_wrong_upload_photo)
    TextView afterSalesWrongUploadPhoto;

    private Map<AfterSalesWrongShipBean.ProductListBean, Integer> returnNumbers = new HashMap<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sales_wrong_ship;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        OrderBean order = (OrderBean) getIntent().getSerializableExtra("order");
        orderId = order.getOrderId();
        typeId = "2";
        typeName = "错漏发";
    }

    @Override
    protected void initViews() {
        initForm(rvAfterSalesWrongShip, afterSalesWrongDecEt, afterSalesWrongNum, afterSalesWrongReasonPhoto);
        productAdapter = new AfterSalesWrongShipAdapter(this, new AfterSalesWrongShipAdapter.OnSelectionChangedListener() {
            @Override
            public void onReturnNumChanged(Map<AfterSalesWrongShipBean.ProductListBean, Integer> numbers, List<AfterSalesWrongShipBean.ProductListBean> data) {
                returnNumbers = numbers;
            }
        }, products, returnNumbers);
        rvWrongShip.setLayoutManager(new LinearLayoutManager(this));
        rvWrongShip.setAdapter(productAdapter);
    }

    @Override
    void onTypeChosen(AfterSalesWrongShipBean.TypeListBean type) {
        tvChooseType.setText(type.getTypeName());
    }

    /**
     * 列表只改已在表里的商品的数量：商品到了就都放进去（未选为 0）
     */
    @Override
    void onProductsLoaded() {
        returnNumbers.clear();
        for (AfterSalesWrongShipBean.ProductListBean p : products) {
            returnNumbers.put(p, 0);
        }
    }

    @Override
    protected void initListeners() {
        tvAfterSalesSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAfterSales();
            }
        });
    }

    /**
     * 至少一个商品填了数量
     */
    @Override
    List<AfterSalesWrongShipBean.ProductListBean> selectProducts() {
        List<AfterSalesWrongShipBean.ProductListBean> selected = new ArrayList<>();
        for (AfterSalesWrongShipBean.ProductListBean p : products) {
            Integer num = returnNumbers.get(p);
            if (p.getSelected() && num != null && num > 0) {
                p.setInputReturnNum(num);
                selected.add(p);
            }
        }
        return selected;
    }

    @OnClick({R.id.after_sales_wrong_reason_des, R.id.after_sales_wrong_dec_et, R.id.after_sales_wrong_num, R.id.after_sales_wrong_line, R.id.after_sales_wrong_upload_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.after_sales_wrong_reason_des:
            case R.id.after_sales_wrong_dec_et:
            case R.id.after_sales_wrong_num:
            case R.id.after_sales_wrong_line:
                break;
            case R.id.after_sales_wrong_upload_photo:
                pickPhoto();
                break;
        }
    }
}
