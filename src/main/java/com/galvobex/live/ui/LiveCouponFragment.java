package com.galvobex.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvobex.R;
import com.galvobex.bean.CouponBean;
import com.galvobex.live.adapter.LiveCouponAdapter;
import com.galvobex.live.api.bean.LiveCouponBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.ShopDetailCouponActivity;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.MaxHeightRecyclerView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间优惠券弹窗，从底部弹出：直播的券，点券领取
 */
public class LiveCouponFragment extends DialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.recyclerView)
    MaxHeightRecyclerView recyclerView;

    private Unbinder unbinder;
    private final List<LiveCouponBean> coupons = new ArrayList<>();
    private LiveCouponAdapter adapter;

    public static LiveCouponFragment newInstance(String activityId) {
        LiveCouponFragment fragment = new LiveCouponFragment();
        Bundle args = new Bundle();
        args.putString("activity_id", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // 显示前不抢焦点，显示后再恢复（见 LiveCouponDialogShowListener）
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getDialog().setOnShowListener(new LiveCouponDialogShowListener(this, window));
        }
        View view = inflater.inflate(R.layout.live_coupon_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveCouponAdapter(getContext(), coupons, new LiveCouponAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(int position) {
                onCoupon(coupons.get(position), position);
            }
        });
        recyclerView.setAdapter(adapter);
        loadCoupons();
        return view;
    }

    private void loadCoupons() {
        new LiveApiRepository().getCoupons(getArguments().getString("activity_id"), new ApiListener<ArrayList<LiveCouponBean>>() {
            @Override
            public void onSuccess(@NonNull ArrayList<LiveCouponBean> data) {
                coupons.clear();
                coupons.addAll(data);
                if (tvCouponCount != null) {
                    tvCouponCount.setText("直播间优惠券（" + coupons.size() + "张）");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 未领的券去领；领过的店铺券去看可用商品，平台券展开可用商家
     */
    private void onCoupon(final LiveCouponBean coupon, final int position) {
        if (!coupon.isReceived()) {
            new LiveApiRepository().receiveCoupon(coupon.getTemplateCode(), new ApiListener<CouponBean>() {
                @Override
                public void onSuccess(@NonNull CouponBean data) {
                    ToastUtil.showToast("优惠券领取成功");
                    coupon.setReceived(true);
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void onError(String code, String msg, @NonNull Throwable t) {
                    ToastUtil.showToast(msg);
                }
            });
        } else if (coupon.getTempType() == 0) {
            Intent intent = new Intent(getContext(), ShopDetailCouponActivity.class);
            intent.putExtra("enterpriseId", coupon.getEnterpriseId());
            intent.putExtra("templateCode", coupon.getTemplateCode());
            intent.putExtra("limitPrice", coupon.getLimitPrice());
            intent.putExtra("denomination", coupon.getDenomination());
            startActivity(intent);
        } else {
            coupon.setShowShops(!coupon.isShowShops());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 弹窗贴底显示
     */
    static void applyBottomStyle(LiveCouponFragment fragment, Window window) {
        fragment.setBottomStyle(window);
    }

    private void setBottomStyle(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
