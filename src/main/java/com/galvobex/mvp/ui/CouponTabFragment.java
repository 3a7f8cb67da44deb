/*
 * Shows one coupon category as a paged list in an XRecyclerView, requesting pages from the
 * presenter and drawing the results it returns. The page number passed to newInstance is mapped to
 * a coupon type in onCreate. Loading starts when the tab becomes visible once its view exists, or
 * in onActivityCreated if it is already visible. The refresh flag and pageIndex are shared between
 * these triggers and the presenter callbacks: a refresh replaces the rows, a load-more appends,
 * and a failed load-more rolls pageIndex back. The total count is passed to the host activity when
 * it is a CouponListActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.NewCouponListAdapter;
import com.galvobex.data.CouponDto;
import com.galvobex.data.CouponListData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.CouponListPresenter;
import com.galvobex.mvp.view.CouponListView;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponTabFragment extends BaseFragment<CouponListPresenter> implements XRecyclerView.LoadingListener,
        NewCouponListAdapter.CouponClickListener, CouponListView {
    private static final String ARG_PAGE = "ARG_PAGE";

    @BindView(R.id.coupon_list_view)
    XRecyclerView mCouponListView;
    @BindView(R.id.coupon_list_empty)
    View couponEmptyView;

    private NewCouponListAdapter adapter;

    /**
     * True means the next result replaces the list and false means it is appended; visibility
     * reloads set it true and onLoadMore sets it false.
     */
    private boolean refresh = true;
    private boolean userVisible;            //可见于外部Activity
    /**
     * Set in onCreateView so setUserVisibleHint does not request data before the list view exists;
     * it is never set back to false.
     */
    private boolean viewCreated = false;    //View是否执行Create()
    private List<CouponDto> coupons = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1.
     */
    private int pageIndex = 1;
    private int argPage;                    // 状态Key
    /**
     * Stays 0 when argPage is not 1, 2 or 3.
     */
    private int couponType;
    /**
     * Taken from each response and 0 before the first one, so a load-more before any response
     * stops at once.
     */
    private int totalPages;
    /**
     * Lets the end-of-list toast show once, until a page request is made again.
     */
    private boolean hasMore = true;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_list_fragment;
    }

    /**
     * onCreate reads the page back from these arguments, so this is how the fragment must be
     * created.
     */
    public static CouponTabFragment newInstance(int page) {
        CouponTabFragment fragment = new CouponTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new CouponListPresenter(this, getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {
        mCouponListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With pull refresh off, onRefresh is never triggered and reloads happen only on
        // visibility.
        mCouponListView.setPullRefreshEnabled(false);
        mCouponListView.setLoadingListener(this);
        mCouponListView.setLoadingMoreEnabled(true);
        mCouponListView.setItemViewCacheSize(20);
        // The adapter shares the coupons list, so edits to coupons show once the adapter is
        // notified. couponType has already been set by onCreate at this point.
        adapter = new NewCouponListAdapter(getActivity(), coupons, this, couponType);
        mCouponListView.setAdapter(adapter);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Maps the tab to a type: page 1 to 0, page 2 to 1, page 3 to 3.
        argPage = getArguments().getInt(ARG_PAGE);
        switch (argPage) {
            case 1:
                couponType = 0;
                break;
            case 2:
                couponType = 1;
                break;
            case 3:
                couponType = 3;
                break;
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // When the view does not exist yet, the first load is left to onActivityCreated, which
        // checks userVisible.
        if(isVisibleToUser && viewCreated){
            refresh = true;
            pageIndex =1 ;
            showProcessDialog();
            presenter.loadCouponList(couponType,pageIndex);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (userVisible) {
            showProcessDialog();
            presenter.loadCouponList(couponType,pageIndex);
        }
    }
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        refresh = false;
        // Incremented before the check: with pageIndex 3 and totalPages 3 it becomes 4, which is
        // past the end, so no request is sent. pageIndex stays past the end until a visibility
        // reload resets it to 1.
        pageIndex++;
        if (pageIndex > totalPages) {
            if (hasMore) {
                if (getActivity() != null) {
                    ToastUtil.showToastResWithGravity(getActivity(), R.string.main_load_more_end, 0);
                }
            }
            hasMore = false;
            mCouponListView.loadMoreComplete();
            return;
        }
        showProcessDialog();
        hasMore=true;
        presenter.loadCouponList(couponType,pageIndex);
    }

    @Override
    public void onCouponChecked(boolean isPlatform, CouponDto dto) {
        Intent intent = new Intent(context, ShopDetailCouponActivity.class);
        if(isPlatform){
            // Platform coupons carry an empty enterpriseId instead of the template's enterprise.
            intent.putExtra("enterpriseId", "");
        }else{
            intent.putExtra("enterpriseId", dto.getTempEnterpriseId());
        }
        intent.putExtra("templateCode", dto.getCouponTempCode());
        intent.putExtra("couponCode", dto.getCouponCode());
        // Prices go through toString and Double.parseDouble, which throws NumberFormatException on
        // a value that is not numeric.
        intent.putExtra("limitPrice", PriceFormatter.formatPlain(Double.parseDouble(dto.getLimitprice().toString())));
        intent.putExtra("denomination", PriceFormatter.formatPlain(Double.parseDouble(dto.getDenomination().toString())));
        intent.putExtra("isPlatformCoupon", isPlatform);
        startActivity(intent);
    }
    @Override
    public void onCodeChecked(boolean isPlatform, String code) {

    }

    @Override
    public void onMoreClick(int position) {
        boolean isExpand = coupons.get(position).isExpand();
        coupons.get(position).setExpand(!isExpand);
        // Expanding an item that was collapsed also turns its list expansion off.
        if(!isExpand){
            coupons.get(position).setListExpand(false);
        }
        // The recycler's row index is one higher than the index into coupons.
        adapter.notifyItemChanged(position + 1);
    }

    @Override
    public void onDeleteClick(int position) {
        boolean isExpand = coupons.get(position).isListExpand();
        coupons.get(position).setListExpand(!isExpand);
        adapter.notifyItemChanged(position +1);
    }

    @Override
    public void onItemAction(int action) {

    }

    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
        mCouponListView.loadMoreComplete();
        // Only a load-more advanced pageIndex, so only then is it stepped back, and the next
        // load-more asks for the same page again.
        if (!refresh) {
            pageIndex--;
        }
    }

    @Override
    public void onResult(ResultData resultData) {
        if (resultData != null) {
            if ("-2".equals(resultData.getStatusCode())) {
            } else {
            }
        }
    }

    @Override
    public void showCouponList(CouponListData couponListData) {
        dismissProcessDialog();
        mCouponListView.loadMoreComplete();
        // Updated first so that onLoadMore checks against the latest page count.
        totalPages = couponListData.getTotalPages();
        if (refresh) {
            coupons.clear();
        }
        // A null or empty page hides the list and shows the empty view, whether it came from a
        // refresh or a load-more.
        if (couponListData.getCouponListData() == null || couponListData.getCouponListData() != null && couponListData.getCouponListData().size() < 1) {
            mCouponListView.setVisibility(View.GONE);
            couponEmptyView.setVisibility(View.VISIBLE);
        } else {
            mCouponListView.setVisibility(View.VISIBLE);
            couponEmptyView.setVisibility(View.GONE);
            // Appends to the shared list and redraws every row.
            coupons.addAll(couponListData.getCouponListData());
            adapter.notifyDataSetChanged();
        }
        //将总数传递给上方Activity
        if (getActivity() != null && getActivity() instanceof CouponListActivity) {
            ((CouponListActivity) getActivity()).updateTabCount(argPage,couponListData.getTotalCount());
        }
    }

    @Override
    public void showMessage(String statusCode) {
        dismissProcessDialog();
        // Stops the load-more footer so that another load-more can be triggered.
        mCouponListView.loadMoreComplete();
        if (!refresh) {
            pageIndex--;
        }
        // Only a failed refresh shows the empty view; a failed load-more keeps the rows already
        // shown.
        if (refresh) {
            couponEmptyView.setVisibility(View.VISIBLE);
            mCouponListView.setVisibility(View.GONE);
        }
    }
}
