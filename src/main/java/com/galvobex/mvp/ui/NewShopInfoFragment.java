/*
 * Shows a shop's basic enterprise profile. It reads the enterprise id from its arguments, fetches
 * the profile through ShopClient when data loading starts, and pushes the result into bound text
 * views and a three-column certificate grid. The fetched profile is kept in basicInfo so that
 * refreshViews can run from initView and from the network callback. The data therefore appears
 * whether it arrives before or after the views are set up.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.NewShopCertificateAdapter;
import com.galvobex.api.ShopClient;
import com.galvobex.api.vo.NewShopBasicVO;
import com.galvobex.api.vo.NewShopQualificationsPicVO;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewShopInfoFragment extends BaseFragment {
    @BindView(R.id.certificate_rv)
    RecyclerView certificateRv;

    @BindView(R.id.formal_introduction_tv)
    TextView introductionTv;

    @BindView(R.id.enterprise_name_tv)
    TextView enterpriseNameTv;

    @BindView(R.id.legal_personname_tv)
    TextView legalPersonTv;

    @BindView(R.id.address_tv)
    TextView addressTv;

    @BindView(R.id.enterprise_postcode_tv)
    TextView postCodeTv;

    @BindView(R.id.enterprise_website_tv)
    TextView websiteTv;

    @BindView(R.id.check_in_time_tv)
    TextView checkInTimeTv;

    @BindView(R.id.order_samount_out_tv)
    TextView samountOutTv;

    @BindView(R.id.opening_process_view)
    View mOpeningProcessView;

    @BindView(R.id.opening_process)
    TextView mOpeningProcess;

    @BindView(R.id.scope_of_operation_view)
    View mScopeOperationView;

    @BindView(R.id.scope_of_operation)
    TextView mScopeOperation;

    @BindView(R.id.sales_area_view)
    View mSalesAreaView;

    @BindView(R.id.sales_area)
    TextView mSalesArea;

    @BindView(R.id.logistics_distribution_view)
    View mLogisticsDistributionView;

    @BindView(R.id.logistics_distribution)
    TextView mLogisticsDistribution;

    @BindView(R.id.after_service_view)
    View mAfterServiceView;

    @BindView(R.id.after_service)
    TextView mAfterService;

    /**
     * Set in onCreate from the fragment arguments.
     */
    private String enterpriseId;

    /**
     * Backing list handed to the certificate adapter; refreshViews clears and refills this same
     * instance, then notifies that adapter.
     */
    private List<NewShopQualificationsPicVO> qualifications = new ArrayList<>();

    private NewShopCertificateAdapter adapter;

    /**
     * Last profile received; null until the first successful load, and refreshViews does nothing
     * while it is null.
     */
    private NewShopBasicVO basicInfo;

    /**
     * Stores the id under the "enterprise_id" key that onCreate reads back, so onCreate depends on
     * the fragment being built here.
     */
    public static NewShopInfoFragment newInstance(String enterpriseId) {
        NewShopInfoFragment fragment = new NewShopInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_id", enterpriseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_shop_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default "" applies when the key is missing or mapped to null.
        enterpriseId = getArguments().getString("enterprise_id", "");
    }

    @Override
    protected void initData() {
        loadShopInfo();
    }

    @Override
    protected void initView(View root) {
        List<ShopCertificatesBean> data = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            data.add(new ShopCertificatesBean(String.valueOf(i), "lalal: " + i));
        }
        adapter = new NewShopCertificateAdapter(getActivity(),qualifications);
        certificateRv.setLayoutManager(new GridLayoutManager(context, 3));

        certificateRv.setAdapter(adapter);

        // Shows a profile that arrived before the views existed; does nothing if none has arrived
        // yet.
        refreshViews();
    }

    @Override
    protected void initListener() {

    }

    public void setBasicInfo(NewShopBasicVO basicInfo) {
        this.basicInfo = basicInfo;
        // Any exception thrown while writing into the views is printed and swallowed, so basicInfo
        // is still updated even if the screen is only partly filled.
        try {
            refreshViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each non-empty text field into its view; empty or null values are skipped, so the
     * view keeps its earlier text instead of being blanked, e.g. an empty website leaves websiteTv
     * as it was.
     */
    private void refreshViews() {
        if (basicInfo != null) {
            if (!TextUtils.isEmpty(basicInfo.getFormal_introduction()))
                introductionTv.setText(basicInfo.getFormal_introduction());

            if (!TextUtils.isEmpty(basicInfo.getEnterprise_name()))
                enterpriseNameTv.setText(basicInfo.getEnterprise_name());

            if (!TextUtils.isEmpty(basicInfo.getLegal_personname()))
                legalPersonTv.setText(basicInfo.getLegal_personname());

            if (!TextUtils.isEmpty(basicInfo.getAddress()))
                addressTv.setText(basicInfo.getAddress());

            if (!TextUtils.isEmpty(basicInfo.getEnterprise_postcode()))
                postCodeTv.setText(basicInfo.getEnterprise_postcode());

            if (!TextUtils.isEmpty(basicInfo.getEnterprise_website()))
                websiteTv.setText(basicInfo.getEnterprise_website());

            if (!TextUtils.isEmpty(basicInfo.getCheckInTime()))
                checkInTimeTv.setText(basicInfo.getCheckInTime());

            if (!TextUtils.isEmpty(basicInfo.getOrder_samount_out()))
                samountOutTv.setText(PriceFormatter.formatTwoDecimals(basicInfo.getOrder_samount_out()));

            // The certificates are replaced only when the new profile has at least one entry;
            // otherwise the previously shown certificates stay.
            if (ListUtils.getSize(basicInfo.getQcList())>0) {
                qualifications.clear();
                qualifications.addAll(basicInfo.getQcList());
                adapter.notifyDataSetChanged();
            }

            // Called only inside the null check, which updateSectionVisibility relies on because
            // it reads basicInfo without checking.
            updateSectionVisibility();
        }
    }

    /**
     * Hides each optional section's container with GONE, so it takes no space, when its text is
     * empty, and shows it otherwise. The text itself is always set, so an empty value also clears
     * earlier text inside the now hidden section.
     */
    private void updateSectionVisibility() {
        mOpeningProcessView.setVisibility(TextUtils.isEmpty(basicInfo.getAccount_procedure()) ? View.GONE : View.VISIBLE);
        mScopeOperationView.setVisibility(TextUtils.isEmpty(basicInfo.getDrugScope()) ? View.GONE : View.VISIBLE);
        mSalesAreaView.setVisibility(TextUtils.isEmpty(basicInfo.getDeliveryArea()) ? View.GONE : View.VISIBLE);
        mLogisticsDistributionView.setVisibility(TextUtils.isEmpty(basicInfo.getDelivery_instruction()) ? View.GONE : View.VISIBLE);
        mAfterServiceView.setVisibility(TextUtils.isEmpty(basicInfo.getAfter_sale()) ? View.GONE : View.VISIBLE);

        mOpeningProcess.setText(basicInfo.getAccount_procedure());
        mScopeOperation.setText(basicInfo.getDrugScope());
        mSalesArea.setText(basicInfo.getDeliveryArea());
        mLogisticsDistribution.setText(basicInfo.getDelivery_instruction());
        mAfterService.setText(basicInfo.getAfter_sale());
    }

    /**
     * Shows a progress dialog and fetches the profile for enterpriseId; both callbacks dismiss the
     * dialog, so it closes on success and on error.
     */
    private void loadShopInfo() {
        showProcessDialog();
        ShopClient client = new ShopClient();
        client.loadBasicInfo(enterpriseId, new ApiListener<NewShopBasicVO>() {

            @Override
            public void onSuccess(@NonNull NewShopBasicVO result) {
                dismissProcessDialog();
                // A null result is ignored, leaving any earlier profile on screen.
                if (result != null)
                    setBasicInfo(result);
            }

            @Override
            public void onError(String code, String errMsg, @NonNull Throwable e) {
                dismissProcessDialog();
                // Only the message is shown, as a short toast; basicInfo and the views keep their
                // previous state.
                ToastUtil.showToastText(getContext(), errMsg, Toast.LENGTH_SHORT);
            }
        });
    }

}
