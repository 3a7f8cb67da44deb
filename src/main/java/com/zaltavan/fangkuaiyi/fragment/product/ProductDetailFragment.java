/*
 * Displays one product's detail fields (name, maker, supplier, brand, spec, unit, approval number,
 * dosage form, shelf life, split flag and pack specifications), taken from the ProductDetailJO
 * stored under "productJO" in the fragment arguments. onCreateView looks up the text views first
 * and then fills them, so initView has to run before initData.
 */
package com.zaltavan.fangkuaiyi.fragment.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.zaltavan.fangkuaiyi.pojo.ProductDetailJO;

public class ProductDetailFragment extends BaseFragment {
    private TextView productName;
    private TextView manufactureFactory;
    private TextView provider;
    private TextView tradeName;
    private TextView standard;
    private TextView leastUnitPackage;
    private TextView approvalNumber;
    private TextView dosageForm;
    private TextView expirationDate;
    private TextView canScattered;
    private TextView packagingSpecification;
    private TextView allSpecifications;
    /**
     * Null until initData reads it from the arguments.
     */
    private ProductDetailJO resultJo = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.product_detail_fragment_layout, null);
        initView(convertView);
        // Runs after initView, because it writes into the views that initView has just found.
        initData();
        return convertView;
    }

    private void initView(View convertView) {
        productName = (TextView) convertView.findViewById(R.id.product_name);
        manufactureFactory = (TextView)convertView.findViewById(R.id.manufacture_factory);
        provider = (TextView)convertView.findViewById(R.id.provider);
        tradeName = (TextView)convertView.findViewById(R.id.trade_name);
        standard = (TextView)convertView.findViewById(R.id.standard);
        leastUnitPackage = (TextView)convertView.findViewById(R.id.least_unit_package);
        approvalNumber = (TextView)convertView.findViewById(R.id.approval_number);
        dosageForm = (TextView)convertView.findViewById(R.id.dosage_form);
        expirationDate = (TextView)convertView.findViewById(R.id.expiration_date);
        canScattered = (TextView)convertView.findViewById(R.id.can_scattered);
        packagingSpecification = (TextView)convertView.findViewById(R.id.packaging_specification);
        allSpecifications = (TextView)convertView.findViewById(R.id.all_specifications);
    }

    private void initData() {
        // The arguments must be set before the view is created; if there is no "productJO" entry,
        // every field keeps its layout text.
        resultJo = (ProductDetailJO) getArguments().getSerializable("productJO");
        if(resultJo != null){
            productName.setText(resultJo.getProductName());
            manufactureFactory.setText(resultJo.getFactoryName());
            provider.setText(resultJo.getSupplyName());
            tradeName.setText(resultJo.getTradeMark());
            standard.setText(resultJo.getSpec());
            leastUnitPackage.setText(resultJo.getUnit());
            approvalNumber.setText(resultJo.getApprovalNum());
            dosageForm.setText(resultJo.getDrugformType());
            expirationDate.setText(resultJo.getShelfLife());
            // The split field shows the switch tag value exactly as given.
            canScattered.setText(resultJo.getSwitchTag());
            // Concatenating with "" turns the pack and whole spec values into Strings for setText;
            // a null value would show as the text "null".
            packagingSpecification.setText(resultJo.getMpackSpecString()+"");
            allSpecifications.setText(resultJo.getWholeSpecString()+"");
        }

    }



    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }
}
