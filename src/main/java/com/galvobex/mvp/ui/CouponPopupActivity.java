/*
 * Shows the coupons of one enterprise in two tabs, unclaimed (tab 0) and claimed (tab 1), and lets
 * the user claim a coupon or open a store page for it. The where_from extra picks the request:
 * "product_detail" sends the enterprise and spu code, "shopping_cart" sends only the enterprise,
 * and any other value shows the empty view without a request. Each request opens the progress
 * dialog, and the presenter answers through the CouponView callbacks, which close it and refill
 * couponList. Claiming saves the tapped row, calls useCoupon, and on success updates that row and
 * reloads the unclaimed tab.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.CouponAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.CouponBean;
import com.galvobex.data.CouponDto;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.mvp.presenter2.CouponPresenter;
import com.galvobex.mvp.view.CouponView;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**领取优惠券列表页面*/
public class CouponPopupActivity extends BaseActivity<CouponPresenter> implements CouponAdapter.OnReceiveListener, CouponView {
    @BindView(R.id.coupon_recycler)
    RecyclerView couponRecyclerView;
    @BindView(R.id.empty_ll)
    View emptyLl;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.unreceive_tv)
    TextView unreceiveTv;
    @BindView(R.id.received_tv)
    TextView receivedTv;

    private String whereFrom;
    private String enterpriseId;
    private String spuCode;
    private CouponAdapter couponAdapter;
    /**
     * Created once in initViews and given to the adapter; later updates clear and refill this same
     * list, then notify the adapter.
     */
    private List<CouponBean> couponList;
    /**
     * 0 means the unclaimed tab, 1 the claimed tab; it picks the empty text and is passed to the
     * adapter as the tab type.
     */
    private int currentTab = 0;
    /**
     * Stays -1 until receiveCoupon runs; showCoupon indexes couponList with it.
     */
    private int currentPosition = -1;
    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // If the extra is missing, whereFrom is null, both equals checks fail and only the empty
        // view is shown.
        whereFrom = getIntent().getStringExtra("where_from");
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        spuCode = getIntent().getStringExtra("spu_code");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_popup;
    }

    @Override
    protected void initPresenter() {
        presenter = new CouponPresenter(this,this);
    }

    @Override
    protected void initViews() {
        couponList = new ArrayList<>();
        // This activity is the adapter's OnReceiveListener, so row taps come back to receiveCoupon
        // and openCouponStore with a row position.
        couponAdapter = new CouponAdapter(this,couponList,whereFrom,this);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    protected void loadData() {
        // The first load is tab 0, which matches the starting value of currentTab.
        loadUnreceivedCoupons();
    }

    /**从接口端获取数据*/
    private void loadUnreceivedCoupons() {
        if ("product_detail".equals(whereFrom)) {
            //通过商品获取优惠券
            showProcessDialog();
            presenter.loadCoupons(0,enterpriseId,spuCode);
        } else if("shopping_cart".equals(whereFrom)){
            showProcessDialog();
            presenter.loadCouponsByStatus(enterpriseId);
        } else {
            // No request is sent, so no progress dialog was opened and none needs closing.
            setEmptyViewVisible(true);
        }
    }

    private void loadReceivedCoupons() {
        if ("product_detail".equals(whereFrom)) {
            //通过商品获取优惠券
            showProcessDialog();
            presenter.loadCouponsByRange(enterpriseId,spuCode);
        } else if("shopping_cart".equals(whereFrom)){
            showProcessDialog();
            presenter.loadReceivedCouponsByEnterprise(enterpriseId);
        } else {
            setEmptyViewVisible(true);

        }
    }


    @OnClick({R.id.liubai, R.id.unreceive_tv, R.id.received_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liubai:
                finish();
                break;
            case R.id.received_tv:
                // Tapping the tab that is already active does nothing; currentTab is set before
                // the load so the callbacks use the new tab for the empty text and the adapter tab
                // type.
                if (currentTab != 1) {
                    unreceiveTv.setTextColor(getResources().getColor(R.color.coupon_unchecked));
                    receivedTv.setTextColor(getResources().getColor(R.color.coupon_checked));
                    currentTab = 1;
                    loadReceivedCoupons();
                }
                break;
            case R.id.unreceive_tv:
                if (currentTab != 0) {
                    unreceiveTv.setTextColor(getResources().getColor(R.color.coupon_checked));
                    receivedTv.setTextColor(getResources().getColor(R.color.coupon_unchecked));
                    currentTab = 0;
                    loadUnreceivedCoupons();
                }
                break;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // The list is not cleared here; its old rows stay in couponList while the empty view hides
        // them.
        dismissProcessDialog();
        ToastUtil.showToast(this,"接口请求失败!",Toast.LENGTH_SHORT);
        setEmptyViewVisible(true);
    }

    @Override
    public void onResult(ResultData resultData) {

    }

    public void setEmptyViewVisible(boolean is) {
        if (is) {
            couponRecyclerView.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
            // Any other currentTab value leaves the previous empty text in place.
            if (currentTab == 0) {
                emptyTv.setText("暂无可领的优惠券 !");
            } else if (currentTab == 1) {
                emptyTv.setText("您还未领取优惠券哦");
            }
        } else {
            couponRecyclerView.setVisibility(View.VISIBLE);
            emptyLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCouponBeans(List<CouponBean> couponBeanList) {
        dismissProcessDialog();
        // For example, 3 beans make the list visible, replace its contents with those 3, and tell
        // the adapter the current tab before it redraws.
        if (ListUtils.getSize(couponBeanList) > 0) {
            setEmptyViewVisible(false);
            couponList.clear();
            couponList.addAll(couponBeanList);
            couponAdapter.setTabType(currentTab);
            couponAdapter.notifyDataSetChanged();
        } else {
            setEmptyViewVisible(true);
            couponList.clear();
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCouponTip(String message) {
        dismissProcessDialog();
        // An empty message skips the toast, but the screen still switches to the empty state.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this,message,Toast.LENGTH_SHORT);
        }
        setEmptyViewVisible(true);
        couponList.clear();
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveCoupon(int position) {
        showProcessDialog();
        // The position is saved because the success callback gets only the returned bean, not the
        // row it belongs to.
        currentPosition = position;
        presenter.useCoupon(couponList.get(position).getTemplateCode());
    }

    @Override
    public void showCoupon(CouponBean couponBean) {
        dismissProcessDialog();
        // Only the status of the saved row changes, and then the unclaimed list is requested again
        // without changing currentTab.
        couponList.get(currentPosition).setCurrentStatus(couponBean.getCurrentStatus());
        couponAdapter.notifyDataSetChanged();
        ToastUtil.showToast(this,"优惠券领取成功",Toast.LENGTH_SHORT);
        loadUnreceivedCoupons();
    }

    /**
     * 按 CouponDto 的列表不在这个弹窗加载
     */
    @Override
    public void showCoupons(List<CouponDto> coupons) {
    }

    @Override
    public void showMessage(String message) {
        // A message from the presenter is handled as "no coupons": toast, empty view and a cleared
        // list.
        showCouponTip(message);
    }

    @Override
    public void showCouponError(String message) {
        // Unlike showCouponTip, this keeps the current list and its visibility and only reports
        // the message.
        dismissProcessDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this,message,Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void openCouponStore(int position) {
        Intent intent = new Intent(this, ProductStoreActivity.class);
        intent.putExtra("CategoryBean", new CategoryBean());
        String tempEnterpriseId = couponList.get(position).getTempEnterpriseId();
        // A non-empty tempEnterpriseId wins; for example, tempEnterpriseId "" and enterpriseId
        // "E1" give id "E1".
        String id = TextUtils.isEmpty(tempEnterpriseId) ? couponList.get(position).getEnterpriseId() : tempEnterpriseId;
        String templateCode = couponList.get(position).getTemplateCode();
        String couponTempCode = couponList.get(position).getCouponTempCode();
        // The template code likewise prefers templateCode and falls back to couponTempCode; the
        // other six search fields are empty strings.
        Search search = new Search(id,"", "", "", "", "", "", TextUtils.isEmpty(templateCode) ? couponTempCode : templateCode);
        intent.putExtra("search", search);
        intent.putExtra("searchType", "0");
        startActivity(intent);
    }
}
