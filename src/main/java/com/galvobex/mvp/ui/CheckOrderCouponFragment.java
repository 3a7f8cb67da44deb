/*
 * Shows one tab of an order's coupons, where couponPage 0 is the usable list and 1 is the unusable
 * list, inside a CheckOrderCouponActivity host. If the host already holds coupon data, initData
 * copies this page's details into couponDtos. Otherwise the usable page requests them through
 * OrderClient, passes the result to the listener and then rebuilds the list from the host in
 * refreshCoupons. couponDtos is the one list handed to the adapter, so it is always cleared and
 * refilled in place rather than replaced. Ticking a coupon code updates the host and requests the
 * coupons again.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.NewCouponListAdapter;
import com.galvobex.api.OrderClient;
import com.galvobex.data.CouponCheckOrderData;
import com.galvobex.data.CouponDto;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CheckOrderCouponFragment extends BaseFragment {

    @BindView(R.id.check_order_coupon_recycler_view)
    RecyclerView checkOrderCouponRecyclerView;
    @BindView(R.id.check_order_coupon_empty_view)
    View emptyView;
    @BindView(R.id.check_order_coupon_submit_btn)
    TextView checkOrderCouponSubmitBt;
    @BindView(R.id.check_order_coupon_empty_title)
    TextView checkOrderEmptyTitle;
    private CheckOrderCouponActivity checkOrderActivity;
    private LinearLayoutManager layoutManager;
    private NewCouponListAdapter couponAdapter;
    public List<CouponCheckOrderData.CouponCheckOrderDetail> checkOrderDetails = new ArrayList<>();
    /**
     * Backing list of couponAdapter; it is refilled in place because the adapter holds this same
     * reference.
     */
    public List<CouponDto> couponDtos = new ArrayList<>();
    private String sellerCode;
    private Integer unifiedSelfId;
    private int couponPage; // 0是可用卷 1是不可用卷
    /**
     * True when the host already had coupon data at initData; initView passes it to
     * updateEmptyView, so the empty view can only appear when data existed.
     */
    private boolean hasCoupons;
    private OnCouponCheckOrderListener listener;

    public void setListener(OnCouponCheckOrderListener listener) {
        this.listener = listener;
    }

    /**
     * unifiedSelfId goes in as a Serializable because it is an Integer that may be null, which
     * putInt cannot hold.
     */
    public static CheckOrderCouponFragment newInstance(int couponPage, String sellerCode, Integer unifiedSelfId) {
        CheckOrderCouponFragment fragment = new CheckOrderCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("coupon_page", couponPage);
        bundle.putString("seller_code", sellerCode);
        bundle.putSerializable("unifiedSelfId", unifiedSelfId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built another way has none to read.
        couponPage = getArguments().getInt("coupon_page");
        sellerCode = getArguments().getString("seller_code");
        unifiedSelfId = (Integer) getArguments().getSerializable("unifiedSelfId");
    }

    @Override
    protected void initData() {

        // Without a CheckOrderCouponActivity host, checkOrderActivity stays null, and requests,
        // refreshes and submit clicks then do nothing.
        if (this.getActivity() != null && this.getActivity() instanceof CheckOrderCouponActivity) {
            this.checkOrderActivity = (CheckOrderCouponActivity) this.getActivity();
        }
        hasCoupons = (checkOrderActivity != null && checkOrderActivity.getCouponData() != null);
        if (hasCoupons) {

            this.couponDtos.clear();
            this.couponDtos.addAll(convertToCouponDtos(checkOrderActivity.getCouponDetails(couponPage)));

        } else if (couponPage == 0) {

            // Only the usable page requests on its own; the unusable page fills itself in
            // setUserVisibleHint from whatever the host holds when it is shown.
            requestCoupons();

        }

    }

    private void requestCoupons() {
        if (checkOrderActivity != null) {
            showProcessDialog();
            // Request parameters come from the host, so they include any selection changes made
            // through updateCouponCheck before the call.
            new OrderClient().checkCoupons(checkOrderActivity.getCouponRequestParams(), unifiedSelfId, new ApiListener<CouponCheckOrderData>() {
                @Override
                public void onSuccess(@NonNull CouponCheckOrderData data) {
                    onCouponDataLoaded(data);
                }

                // The listener runs before refreshCoupons because refreshCoupons reads from the
                // host rather than from couponData, so new coupons reach the list only if the
                // listener has stored them in the host.
                public void onCouponDataLoaded(@NonNull CouponCheckOrderData couponData) {
                    CheckOrderCouponFragment.this.dismissProcessDialog();
                    if (listener != null) {
                        listener.onCouponsLoaded(couponData);
                    }
                    refreshCoupons();
                }

                @Override
                public void onError(String errorcode, String message, @NonNull Throwable e) {
                    CheckOrderCouponFragment.this.dismissProcessDialog();
                    ToastUtil.showToast(message);
                    // With couponDtos empty this shows the empty view; if earlier coupons are
                    // still held, the old list stays visible.
                    updateEmptyView(true);
                }
            });
        }
    }


    /**
     * 将请求到的不可用或可用卷数据 过渡成couponDtos对象:couponAdapter的数据支持对象
     */


    private List<CouponDto> convertToCouponDtos(List<CouponCheckOrderData.CouponCheckOrderDetail> checkOrderDetails) {
        ArrayList<CouponDto> couponDtos = new ArrayList<>();
        if (!ListUtils.isEmpty(checkOrderDetails)) {
            for (CouponCheckOrderData.CouponCheckOrderDetail checkOrderDetail : checkOrderDetails) {
                if (checkOrderDetail != null) {
                    // Any exception while copying one entry drops only that entry, e.g. a null
                    // denomination fails on intValue and the rest still convert.
                    try {
                        CouponDto dto = new CouponDto();
                        dto.setCouponCode(checkOrderDetail.getCouponCode());
                        // intValue drops any fraction, so a denomination of 9.5 is stored as 9.
                        dto.setDenomination(new BigDecimal(checkOrderDetail.getDenomination().intValue()));
                        dto.setPlatformCouponName(checkOrderDetail.getPlatformCouponName());
                        dto.setPlatformJumpType(checkOrderDetail.getPlatformJumpType());
                        dto.setUseTime(checkOrderDetail.getUseTimeStr());
                        dto.setBegindate(checkOrderDetail.getBegindate());
                        dto.setEndDate(checkOrderDetail.getEndDate());
                        dto.setIsLimitProduct(checkOrderDetail.getIsLimitProduct());
                        dto.setLimitprice(new BigDecimal(checkOrderDetail.getLimitprice()));
                        dto.setIsLimitShop(checkOrderDetail.getIsLimitShop());
                        dto.setCouponDescribe(checkOrderDetail.getCouponDescribe());
                        dto.setIsCheckCoupon(checkOrderDetail.getIsCheckCoupon());
                        dto.setIsUseCoupon(checkOrderDetail.getIsUseCoupon());
                        dto.setNoCheckReason(checkOrderDetail.getNoCheckReason());
                        dto.setTempType(checkOrderDetail.getTempType());
                        dto.setTempEnterpriseName(checkOrderDetail.getTempEnterpriseName());
                        dto.setSellerCode(checkOrderDetail.getSellerCode());
                        dto.setTemplateId(checkOrderDetail.getTemplateId());
                        dto.setLessMoneyStyleType(checkOrderDetail.getLessMoneyStyleType());
                        dto.setShowShopList(checkOrderDetail.isShowShopList());
                        dto.setCouponDtoShopList(checkOrderDetail.getCouponDtoShopList());
                        // Stored as text, so a numeric shop type such as 2 becomes "2".
                        dto.setTempShopType(String.valueOf(checkOrderDetail.getTempShopType()));
                        dto.setUseProductPrice(checkOrderDetail.getUseProductPrice());
                        couponDtos.add(dto);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return couponDtos;
    }

    /**
     * UI的初始化
     */
    @Override
    protected void initView(View view) {
        checkOrderEmptyTitle.setText(getEmptyTitleText());
        initRecyclerView();
        updateEmptyView(hasCoupons);
        bindSubmitClick();
    }

    /**
     * Picks one of four titles: the page chooses unusable or usable, and a non-empty seller code
     * chooses shop coupons over platform coupons.
     */
    private String getEmptyTitleText() {
        if (couponPage == 1) {
            return hasSellerCode() ? "暂无不可用店铺券" : "暂无不可用平台券";
        } else {
            return hasSellerCode() ? "暂无可用店铺券" : "暂无可用平台券";
        }
    }

    private boolean hasSellerCode() {
        return !TextUtils.isEmpty(this.sellerCode);
    }

    private void bindSubmitClick() {
        checkOrderCouponSubmitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkOrderActivity != null && ClickUtils.isFastClick()) {
                    checkOrderActivity.submitCoupons();
                }
            }
        });
    }

    /**
     * The parameter shadows the field. The empty view shows only when couponDtos is empty and
     * hasCoupons is true; with no host data (false) the list stays visible even when empty.
     */
    private void updateEmptyView(boolean hasCoupons) {
        /*
          couponPage为0表示可用券的tab；为1表示不可用券的tab
         */
        if (emptyView != null) {
            emptyView.setVisibility(ListUtils.isEmpty(couponDtos) && hasCoupons ? View.VISIBLE : View.GONE);
        }
        if (checkOrderCouponRecyclerView != null) {
            checkOrderCouponRecyclerView.setVisibility(ListUtils.isEmpty(couponDtos) && hasCoupons ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 优惠券列表的初始化
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        checkOrderCouponRecyclerView.setLayoutManager(layoutManager);
        checkOrderCouponRecyclerView.setFocusableInTouchMode(false);
        checkOrderCouponRecyclerView.setNestedScrollingEnabled(true);
        couponAdapter = new NewCouponListAdapter(this.getActivity(), couponDtos, new NewCouponListAdapter.CouponClickListener() {
            @Override
            public void onCouponChecked(boolean isCheckCoupon, CouponDto couponDto) {
                // The limit price is passed as text and parsed back to a double in
                // openCouponDetail.
                openCouponDetail(isCheckCoupon, couponDto.getSellerCode(), couponDto.getTemplateId(), couponDto.getCouponCode(), couponDto.getLimitprice().toString(), couponDto.getDenomination().intValue());
            }

            @Override
            public void onMoreClick(int position) {
                // Opening an item also collapses its inner shop list; closing it leaves listExpand
                // as it was.
                boolean isExpand = couponDtos.get(position).isExpand();
                couponDtos.get(position).setExpand(!isExpand);
                if (!isExpand) {
                    couponDtos.get(position).setListExpand(false);
                }
                couponAdapter.notifyItemChanged(position);
            }

            @Override
            public void onDeleteClick(int position) {
                // Toggles only the inner shop list of that item, leaving the outer expand state
                // alone.
                boolean listExpand = couponDtos.get(position).isListExpand();
                couponDtos.get(position).setListExpand(!listExpand);
                couponAdapter.notifyItemChanged(position);
            }

            @Override
            public void onCodeChecked(boolean isChecked, String couponCode) {
                // Records the tick in the host first so the new request carries it; the reply then
                // rebuilds this list through the listener and refreshCoupons.
                checkOrderActivity.updateCouponCheck(couponCode, isChecked);
                requestCoupons();
            }

            @Override
            public void onItemAction(int position) {

            }
        }, couponPage == 0 ? 12 : 11);
        checkOrderCouponRecyclerView.setAdapter(couponAdapter);
    }

    /**
     * 优惠券点击的跳转
     */
    private void openCouponDetail(boolean check, String sellerCode, String templateId, String couponCode, String limitPrice, int denomination) {
        Intent intent = new Intent(context, ShopDetailCouponActivity.class);
        // A checked coupon is treated as a platform coupon and gets an empty enterpriseId;
        // otherwise the coupon's seller code is sent.
        if (check) {//平台卷
            intent.putExtra("enterpriseId", "");
        } else {
            intent.putExtra("enterpriseId", sellerCode);
        }
        intent.putExtra("templateCode", templateId);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("limitPrice", PriceFormatter.formatPlain(Double.parseDouble(limitPrice)));
        // The int denomination goes through a string to a double before formatting, e.g. 20
        // becomes "20" and then 20.0.
        intent.putExtra("denomination", PriceFormatter.formatPlain(Double.parseDouble(denomination + "")));
        intent.putExtra("isPlatformCoupon", check);
        startActivity(intent);

    }

    /**
     * Treats a null list from the host as empty. Visibility follows the raw details, not the
     * converted list, so if every entry fails conversion the list shows with no rows. The submit
     * button shows only on the usable page with at least one entry.
     */
    private void refreshCoupons() {
        if (null != checkOrderActivity) {
            List<CouponCheckOrderData.CouponCheckOrderDetail> checkOrderDetails = checkOrderActivity.getCouponDetails(couponPage);
            if (checkOrderDetails == null) {
                checkOrderDetails = new ArrayList<>();
            }

            // Uses the bound views and adapter without null checks, so it must run only after
            // initView; the visibility hook checks couponAdapter for this reason.
            emptyView.setVisibility(isListEmpty(checkOrderDetails) ? View.VISIBLE : View.GONE);
            checkOrderCouponRecyclerView.setVisibility(isListEmpty(checkOrderDetails) ? View.GONE : View.VISIBLE);
            this.couponDtos.clear();
            this.couponDtos.addAll(convertToCouponDtos(checkOrderDetails));
            couponAdapter.notifyDataSetChanged();
            checkOrderCouponSubmitBt.setVisibility((couponPage == 0 && ListUtils.size(checkOrderDetails) > 0) ? View.VISIBLE : View.GONE);
        }

    }

    private boolean isListEmpty(List<CouponCheckOrderData.CouponCheckOrderDetail> checkOrderDetails) {
        return ListUtils.isEmpty(checkOrderDetails);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the unusable page reloads on becoming visible, and only once initRecyclerView has
        // created the adapter.
        if (isVisibleToUser && couponAdapter != null && couponPage == 1) {
            refreshCoupons();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_order_coupon_fragment;
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Lets the host receive the data of each successful coupon request before this page rebuilds
     * its list from the host.
     */
    public interface OnCouponCheckOrderListener {
        void onCouponsLoaded(CouponCheckOrderData checkOrderData);
    }
}
