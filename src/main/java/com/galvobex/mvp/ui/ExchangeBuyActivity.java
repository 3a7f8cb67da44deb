/*
 * Lets the user pick exchange-purchase products for one shopping cart under one of several
 * promotion rules, then submits that choice. The cart id, unit text and promotion bean come in
 * through the launch intent, loadData asks the presenter for the promotion, and the presenter
 * answers through the view callbacks here. Rule tiles sit in a two-column grid and the offered
 * products in a vertical list. Choosing a tile swaps the product list, the threshold message and
 * the submit button state. Checked products are kept per rule as positions in that rule's offered
 * list, shared by the rule callback, the check callback and the submit handler.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.ExchangeBuyAdapter;
import com.galvobex.adapter.GradientAdapter;
import com.galvobex.bean.ChangeRuleBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.PromitionChangeProductBean;
import com.galvobex.bean.PromotionChangeProductBean;
import com.galvobex.bean.PromotionChangeProductDto;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.ExchangeBuyPresenter;
import com.galvobex.mvp.view.ExchangeBuyView;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the listener for both adapters, so every selection and
 * network callback lands on this one instance and its shared fields.
 */
public class ExchangeBuyActivity extends BaseActivity<ExchangeBuyPresenter> implements View.OnClickListener, ExchangeBuyAdapter.OnChangeProductListener, GradientAdapter.OnRuleSelectListener, ExchangeBuyView {

    @BindView(R.id.close)
    ImageView closeBtn;
    @BindView(R.id.parent_rl)
    View parentView;
    @BindView(R.id.cart_recycler_view_1)
    RecyclerView recyclerView;
    @BindView(R.id.no_enough_txt)
    TextView noEnoughTxt;
    @BindView(R.id.gradient)
    RecyclerView gradientRecyclerView;
    @BindView(R.id.bought_num)
    TextView boughtNumTxt;
    @BindView(R.id.main_exchange_submit)
    TextView exchangeSubmitBtn;

    /**
     * Holds the last non-null bean the presenter delivered; each new load replaces it.
     */
    private PromotionChangeProductBean promotionChangeProduct;
    private ExchangeBuyAdapter exchangeBuyAdapter;
    GradientAdapter gradientAdapter;
    /**
     * Null until a non-empty rule list arrives; onRuleSelected and the submit handler both index
     * into it.
     */
    private List<ChangeRuleBean> changeRules;
    /**
     * Key is a rule's index in changeRules, value is the checked positions in that rule's
     * getPromitionChangeProductList, e.g. {0=[], 1=[0, 2]}. Rebuilt on every load, so earlier
     * checks are dropped then.
     */
    private Map<Integer, List<Integer>> selectedProductIndexes;
    /**
     * Index of the rule whose products are on screen; it stays 0 until a load or a tap sets it.
     */
    private int selectedRuleIndex;

    private String shoppingCartId;

    private String productUnit;

    /**
     * Null when the extra is absent; the not-enough text is then left as the layout had it.
     */
    private ProductPromotionBean promotionBean;

    @Override
    protected void readIntentExtras() {
        // The extra keys must match, spelling included, those the launching screen uses.
        shoppingCartId = getIntent().getStringExtra("shopping_cartid");
        productUnit = getIntent().getStringExtra("product_unti");
        promotionBean = (ProductPromotionBean)getIntent().getSerializableExtra("product_promotion_bean");
        AppLogger.d("shoppingcartId: " + shoppingCartId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_buy;
    }

    @Override
    protected void initPresenter() {
        presenter = new ExchangeBuyPresenter(this, this);
    }

    @Override
    protected void loadData() {
        // Each presenter callback dismisses this dialog again.
        showProcessDialog();
        // Relies on shoppingCartId already being read from the intent.
        presenter.loadPromotion(shoppingCartId);
    }

    @Override
    protected void initViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        exchangeBuyAdapter = new ExchangeBuyAdapter(this, this);
        recyclerView.setAdapter(exchangeBuyAdapter);

        gradientRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gradientAdapter = new GradientAdapter(this, this);
        gradientRecyclerView.setAdapter(gradientAdapter);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The activity itself handles the submit button; onClick dispatches on the view id.
        exchangeSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void onFailure(Throwable t) {
        dismissProcessDialog();
        ToastUtil.show(appContext, "网络错误！", Toast.LENGTH_SHORT);
    }

    @Override
    public void onResult(ResultData result) {

    }

    @Override
    public void showPromotionProduct(PromotionChangeProductBean promotionChangeProductBean) {
        dismissProcessDialog();
        // A null bean only closes the dialog and leaves the screen unchanged.
        if (promotionChangeProductBean!= null) {
            this.promotionChangeProduct = promotionChangeProductBean;
            showChangeRules(this.promotionChangeProduct);
        }
    }

    private void showChangeRules(PromotionChangeProductBean promotionChangeProductBean) {
        if (promotionChangeProductBean.getChangeRuleList() != null && promotionChangeProductBean.getChangeRuleList().size() > 0) {
            changeRules = promotionChangeProductBean.getChangeRuleList();
            // The loop lets the last flagged rule win: flags false, true, true give 2, and no flag
            // at all keeps 0.
            int defaultSelected = 0;
            selectedProductIndexes = new HashMap<>();
            for (int i = 0; i < changeRules.size(); i++) {
                // Every rule gets its own empty list, so later lookups for any rule index never
                // find a missing entry.
                selectedProductIndexes.put(i, new ArrayList<Integer>());
                if (changeRules.get(i).isSelectRule()) {
                    defaultSelected = i;
                }
            }
            // Pre-select the products of the default rule that are already chosen in the cart
            List<PromitionChangeProductBean> shoppingCartChangeList = changeRules.get(defaultSelected).getChangeProductList();
            if (shoppingCartChangeList != null && shoppingCartChangeList.size() > 0) {
                // Cart items and offered items are matched by product id. Cart ids A and C against
                // offered [A, B, C] store positions [0, 2].
                List<String> changeProductIds = new ArrayList<>();
                for (PromitionChangeProductBean changeProductBean : shoppingCartChangeList) {
                    changeProductIds.add(changeProductBean.getProductId());
                }
                if (changeProductIds.size() > 0) {
                    List<Integer> selectedList = selectedProductIndexes.get(defaultSelected);
                    List<PromitionChangeProductBean> changeProductList = changeRules.get(defaultSelected).getPromitionChangeProductList();
                    for (int i = 0; i < changeProductList.size(); i++) {
                        PromitionChangeProductBean product = changeProductList.get(i);
                        if (changeProductIds.contains(product.getProductId())) {
                            selectedList.add(i);
                        }
                    }
                    selectedProductIndexes.put(defaultSelected, selectedList);
                }
            }

            gradientAdapter.setRules(changeRules);
            gradientAdapter.setSelectedRule(defaultSelected);
            gradientAdapter.notifyDataSetChanged();

            // isChange decides the whole state: true hides the message and enables submit, false
            // shows the message and disables it.
            if (changeRules.get(defaultSelected).isChange()) {
                noEnoughTxt.setVisibility(View.GONE);
                exchangeSubmitBtn.setBackgroundResource(R.drawable.cart_submit_btn_bg);
                exchangeSubmitBtn.setEnabled(true);
            } else {
                if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getPromotionPre())){
                    if(promotionBean.getPromotionPre().equals("0")){
                        // This reports the default rule's own threshold. promotionPre "0" means an
                        // amount threshold and "1" means a quantity threshold. Any other value
                        // keeps the previous text.
                        noEnoughTxt.setText("进货单中金额未满" + PriceFormatter.format(Double.valueOf(changeRules.get(defaultSelected).getPromotionSum()).doubleValue()) + "元，暂不可换购以下商品");
                    }else if(promotionBean.getPromotionPre().equals("1")){
                        // intValue drops any fraction, so a sum of 10.0 shows as 10 followed by
                        // the unit, or by nothing when the unit is empty.
                        noEnoughTxt.setText("进货单中商品数量未满" + Double.valueOf(changeRules.get(defaultSelected).getPromotionSum()).intValue() + (TextUtils.isEmpty(productUnit)?"":productUnit) + "，暂不可换购以下商品");
                    }
                }
                noEnoughTxt.setVisibility(View.VISIBLE);
                exchangeSubmitBtn.setBackgroundResource(R.drawable.car_submit_btn_unbg);
                exchangeSubmitBtn.setEnabled(false);
            }
            selectedRuleIndex = defaultSelected;
            // Shows checked count over offered count, e.g. 2 of 5 reads "已换购 2/5件".
            boughtNumTxt.setText("已换购 " + selectedProductIndexes.get(defaultSelected).size() + "/" + (changeRules.get(defaultSelected).getPromitionChangeProductList().size()) + "件");
            exchangeBuyAdapter.setProducts(changeRules.get(defaultSelected).getPromitionChangeProductList());
            exchangeBuyAdapter.setChangeable(changeRules.get(defaultSelected).isChange());
            // The adapter gets the same list object that the check callback and submit handler use
            // for this rule.
            exchangeBuyAdapter.setSelectedIndexes(selectedProductIndexes.get(defaultSelected));
            exchangeBuyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPromotionProducts(ResultData<PromotionChangeProductBean> result) {
        dismissProcessDialog();
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            ToastUtil.show(appContext, result.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showPromotionError(ResultData result) {
        dismissProcessDialog();
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            ToastUtil.show(appContext, result.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showPromotionSaved(ResultData result) {
        dismissProcessDialog();
        // Closes the screen after the save without inspecting the result.
        finish();
    }

    @Override
    public void onRuleSelected(int selectedPosition) {
        // Returns early when rules have not loaded yet, so taps before the first result do
        // nothing.
        if (changeRules == null || changeRules.size() <= 0 ||changeRules.get(selectedPosition) == null) {
            return;
        }

        gradientAdapter.setSelectedRule(selectedPosition);
        gradientAdapter.notifyDataSetChanged();

        // Same state logic as the initial display, applied to the tapped rule.
        if (changeRules.get(selectedPosition).isChange()) {
            noEnoughTxt.setVisibility(View.GONE);
            exchangeSubmitBtn.setBackgroundResource(R.drawable.cart_submit_btn_bg);
            exchangeSubmitBtn.setEnabled(true);
        } else {
            if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getPromotionPre())){
                if(promotionBean.getPromotionPre().equals("0")){
                    // Like the initial display, this uses the selected rule's own threshold.
                    noEnoughTxt.setText("进货单中金额未满" + PriceFormatter.format(Double.valueOf(changeRules.get(selectedPosition).getPromotionSum()).doubleValue()) + "元，暂不可换购以下商品");
                }else if(promotionBean.getPromotionPre().equals("1")){
                    noEnoughTxt.setText("进货单中商品数量未满" + Double.valueOf(changeRules.get(selectedPosition).getPromotionSum()).intValue() + (TextUtils.isEmpty(productUnit)?"":productUnit) +"，暂不可换购以下商品");
                }
            }
            noEnoughTxt.setVisibility(View.VISIBLE);
            noEnoughTxt.setVisibility(View.VISIBLE);
            exchangeSubmitBtn.setBackgroundResource(R.drawable.car_submit_btn_unbg);
            exchangeSubmitBtn.setEnabled(false);
        }
        AppLogger.d("isChange: " + changeRules.get(selectedPosition).isChange());
        selectedRuleIndex = selectedPosition;
        // The map is not reset here, so switching back to a rule restores the checks made on it
        // earlier.
        boughtNumTxt.setText("已换购 " + selectedProductIndexes.get(selectedPosition).size() + "/" + (changeRules.get(selectedPosition).getPromitionChangeProductList().size()) + "件");
        exchangeBuyAdapter.setProducts(changeRules.get(selectedPosition).getPromitionChangeProductList());
        exchangeBuyAdapter.setChangeable(changeRules.get(selectedPosition).isChange());
        exchangeBuyAdapter.setSelectedIndexes(selectedProductIndexes.get(selectedPosition));
        exchangeBuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeProductChecked(PromitionChangeProductBean item, int position, boolean checked) {
        // Works on the current rule's list in place, so submit sees every change made here.
        List<Integer> selectedList = selectedProductIndexes.get(selectedRuleIndex);
        AppLogger.d("onChangeProductItemClick: " + position + "\t" + checked + "\t" + item);
        AppLogger.d("map : " + selectedProductIndexes + "\tlist: " + selectedList);
        if (checked) {
            // The contains checks prevent duplicate positions, which keeps the count and the
            // submitted list accurate.
            if (!selectedList.contains(position)) {
                selectedList.add(position);
            }
        } else {
            if (selectedList.contains(position)) {
                // Boxing makes this a remove by value. With remove(int), unchecking position 5 in
                // [3, 5] would try to remove index 5 and throw.
                selectedList.remove(Integer.valueOf(position));
            }
        }
        selectedProductIndexes.put(selectedRuleIndex, selectedList);
        // Refreshes the count after each toggle, e.g. checking a third item of five gives "已换购
        // 3/5件".
        boughtNumTxt.setText("已换购 " + selectedList.size() + "/" + (changeRules.get(selectedRuleIndex).getPromitionChangeProductList().size()) + "件");
        AppLogger.d("map : " + selectedProductIndexes + "\tlist: " + selectedList);
    }

    @Override
    public void onProductClick(PromitionChangeProductBean item) {
        Intent intent = new Intent(appContext, ProductDetailActivity.class);
        // The detail screen receives spuCode as productId and vendorId as enterpriseId, both sent
        // as strings.
        intent.putExtra("productId", String.valueOf(item.getSpuCode()));
        intent.putExtra("enterpriseId", String.valueOf(item.getVendorId()));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_exchange_submit:
                // Before the first load there are no rules, so the tap is ignored.
                if (selectedProductIndexes == null) {
                    return;
                }
                List<Integer> selectedIndexes = selectedProductIndexes.get(selectedRuleIndex);
                List<PromitionChangeProductBean> selectedProducts = new ArrayList<>();
                if (ListUtils.size(selectedIndexes) > 0) {
                    // Products are collected in the order they were checked, not list order:
                    // checking 2 then 0 gives [item 2, item 0].
                    for (Integer index : selectedIndexes) {
                        selectedProducts.add(changeRules.get(selectedRuleIndex).getPromitionChangeProductList().get(index));
                    }
                }
                // Only the current rule's selection is sent, and checks made under other rules are
                // left out. An empty selection still submits, with an empty list.
                PromotionChangeProductDto dto = new PromotionChangeProductDto();
                dto.setSelectRuleId(changeRules.get(selectedRuleIndex).getRuleId());
                dto.setShoppingCartId(shoppingCartId);
                dto.setShoppingCartChangeList(selectedProducts);
                showProcessDialog();
                // A successful save comes back through showPromotionSaved, which closes this
                // screen.
                presenter.submitChange(dto);
                break;
        }
    }
}
