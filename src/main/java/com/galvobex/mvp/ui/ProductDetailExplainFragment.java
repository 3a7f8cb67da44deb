/*
 * Shows a product's instruction-leaflet text in a fragment. setProductData stores the data and
 * copies the fields of its ProExt extension into nineteen bound TextViews.
 * ProductDetailExplainFragment_ViewBinding assigns these views and nulls them on unbind, so
 * filling only works while they are bound. The lifecycle hooks here do no work, and setProductData
 * is the only path that sets any text.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.ProExt;
import com.galvobex.data.ProductDetailData;

/**
 * 商品说明详情
 */
public class ProductDetailExplainFragment extends BaseFragment {

    /**
     * Assigned by the matching _ViewBinding from the layout named in getLayoutId. Null before
     * binding and after unbind.
     */
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.generic_name)
    TextView genericName;
    @BindView(R.id.product_pinyin)
    TextView productPinyin;
    @BindView(R.id.product_name1)
    TextView productName1;
    @BindView(R.id.product_ingredients)
    TextView productIngredients;
    @BindView(R.id.product_character)
    TextView productCharacter;
    @BindView(R.id.product_function_category)
    TextView productFunctionCategory;
    @BindView(R.id.product_indication)
    TextView productIndication;
    @BindView(R.id.product_usage_dosage)
    TextView productUsageDosage;
    @BindView(R.id.product_adverse_reactions)
    TextView productAdverseReactions;
    @BindView(R.id.product_taboo)
    TextView productTaboo;
    @BindView(R.id.product_note)
    TextView productNote;
    @BindView(R.id.product_drug_interactions)
    TextView productDrugInteractions;
    @BindView(R.id.product_pharmacological_action)
    TextView productPharmacologicalAction;
    @BindView(R.id.product_storage)
    TextView productStorage;
    @BindView(R.id.product_packing)
    TextView productPacking;
    @BindView(R.id.product_validity_period)
    TextView productValidityPeriod;
    @BindView(R.id.product_execution_standard)
    TextView productExecutionStandard;
    @BindView(R.id.product_specification_tevision_date)
    TextView productSpecificationTevisionDate;
    /**
     * Last data accepted by setProductData. It stays null until then and is not updated while the
     * fragment is detached or finishing.
     */
    private ProductDetailData productData = null;

    /**
     * 填充商品信息
     */
    private void fillProductInfo() {
        // With no data or no extension the method returns early, and the views keep whatever text
        // they already showed.
        if (productData == null) {
            return;
        }
        ProExt productExt = productData.getExt();
        if (productExt == null) {
            return;
        }

        // The title view gets the product name followed by a suffix meaning "instructions", while
        // productName1 shows the bare name.
        productName.setText(productExt.getProductName() + "说明书");
        productName1.setText(productExt.getProductName());
        genericName.setText(productExt.getCommonName());
        productPinyin.setText(productExt.getCommonNamePinyin());
        productIngredients.setText(productExt.getIncredinet());
        productCharacter.setText(productExt.getCharacter());
        productFunctionCategory.setText(productExt.getActionType());
        productIndication.setText(productExt.getAdaptationDisease());
        productUsageDosage.setText(productExt.getDirections());
        productAdverseReactions.setText(productExt.getUntowardEffect());
        productTaboo.setText(productExt.getTaboo());
        productNote.setText(productExt.getAnnouncements());
        productDrugInteractions.setText(productExt.getDrugInteractions());
        productPharmacologicalAction.setText(productExt.getPharmacologicAction());
        productStorage.setText(productExt.getStorage());
        productPacking.setText(productExt.getPack());
        productValidityPeriod.setText(productExt.getExpiryDate());
        productExecutionStandard.setText(productExt.getCarriedStandard());
        productSpecificationTevisionDate.setText(productExt.getManualRevisionDate());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.product_detail_fragment_new_layout;
    }

    /**
     * Empty because the views are filled later by setProductData, not when the view is created.
     */
    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    public void setProductData(ProductDetailData productData) {
        // When isDetachedOrFinishing reports true, the data is dropped entirely rather than kept
        // for a later fill.
        if (isDetachedOrFinishing()) return;
        this.productData = productData;
        // Fills at once, so this must run while the views are bound. Each call rereads every field
        // from the new data and overwrites all nineteen views.
        fillProductInfo();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
