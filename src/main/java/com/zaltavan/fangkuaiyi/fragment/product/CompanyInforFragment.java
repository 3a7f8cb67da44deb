/*
 * Shows a company's business scope, firm type, address and legal representative, read from the
 * ProductDetailJO passed in the fragment arguments under "productJO".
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

public class CompanyInforFragment extends BaseFragment {
    private TextView businessScope;
    private TextView typeEnterprise;
    private TextView placeIncorporation;
    private TextView legalRepresentative;
    /**
     * Read once from the arguments in initData and not used again afterwards.
     */
    private ProductDetailJO resultJo = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.company_infor_fragment_layout, null);
        // The views have to be looked up before initData writes text into them.
        initView(convertView);
        initData();
        return convertView;
    }

    private void initView(View convertView) {
        businessScope = (TextView) convertView.findViewById(R.id.business_scope);
        typeEnterprise = (TextView)convertView.findViewById(R.id.type_enterprise);
        placeIncorporation = (TextView)convertView.findViewById(R.id.place_incorporation);
        legalRepresentative = (TextView)convertView.findViewById(R.id.legal_representative);

    }

    private void initData() {
        // The arguments must be set before the view is created; if there is no "productJO" entry,
        // every field keeps its layout text.
        resultJo = (ProductDetailJO) getArguments().getSerializable("productJO");
        if(resultJo != null){
            businessScope.setText(resultJo.getBusiScope());
            typeEnterprise.setText(resultJo.getFirmType());
            // The place field shows the customer address value.
            placeIncorporation.setText(resultJo.getCustAddr());
            legalRepresentative.setText(resultJo.getFirmLegal());
        }

    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }
}
