/*
 * Loads a paged list of price-comparison products and shows them together with the user's cart
 * counts. The three query parameters, a page size of 20 and the nextSpuCode cursor are sent to
 * PriceCompareApi. Each setter and reload restart from the first page, while the refresh layout's
 * callbacks either request the next page or restart. A response flagged for retry schedules the
 * same request again after 3000 ms. Otherwise the products are appended, or replace the list on
 * the first page, and the cart counts are fetched again. Tapping a product's cart action opens
 * NewAddCartActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.e_2;
import com.galvobex.R;
import com.galvobex.adapter.CollectPriceResultAdapter;
import com.galvobex.api.PriceCompareApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.ProductData4CollectPrice;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CollectPriceResultFragment extends BaseFragment
		implements
			CollectPriceResultAdapter.ProductActionListener {

	// 分页需要的参数
	private String nextSpuCode = "";
	/**
	 * Decides whether a successful page replaces productList or is appended to it; reload and the
	 * restart callback set it true, the next-page callback sets it false.
	 */
	private boolean isFirstPage = true;
	/**
	 * Handed to the adapter once at creation and afterwards only changed in place, each change
	 * followed by notifyDataSetChanged.
	 */
	private List<BaseProductBean> productList = new ArrayList<>();
	private CollectPriceResultAdapter adapter;
	private CartAccountBean cartAccount;
	private CartManager cartAccountLoader;
	/**
	 * Bound to the looper of the thread that creates the fragment, so delayed retries run on that
	 * thread.
	 */
	private final Handler retryHandler = new Handler();
	/**
	 * Each parameter starts as "0"; changing one through its setter reloads immediately, so
	 * setting all three issues three requests.
	 */
	private String queryParam1 = "0";
	private String queryParam2 = "0";
	private String queryParam3 = "0";

	@BindView(R.id.empty_prompt_tv)
	TextView emptyPromptTv;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.ll_empty_view)
	LinearLayout llEmptyView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_collect_price_result;
	}

	@Override
	protected void initData() {
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshCartInfo();
	}

	@Override
	public void onDestroyView() {
		retryHandler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	public void setQueryParam1(String queryParam1) {
		this.queryParam1 = queryParam1;
		reload();
	}

	public void setQueryParam2(String queryParam2) {
		this.queryParam2 = queryParam2;
		reload();
	}

	public void setQueryParam3(String queryParam3) {
		this.queryParam3 = queryParam3;
		reload();
	}

	@Override
	protected void reload() {
		// Clearing the cursor makes the next request start from the beginning; productList itself
		// is only cleared once a non-empty first page arrives.
		isFirstPage = true;
		nextSpuCode = "";
		mRefreshLayout.b(true);
		loadProducts();
	}

	@Override
	protected void initView(View view) {
		initRecyclerView();
		initRefreshLayout();
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new CollectPriceResultAdapter(this, context, productList);
		recyclerView.setAdapter(adapter);
	}

	private void initRefreshLayout() {
		mRefreshLayout.c(false);
		mRefreshLayout.b(true);
		mRefreshLayout.a(new e_2() {
			@Override
			public void a(@NonNull i refreshLayout) {
				// Keeps nextSpuCode, so the request continues from the cursor of the last
				// successful page.
				isFirstPage = false;
				loadProducts();
			}

			@Override
			public void b(@NonNull i refreshLayout) {
				isFirstPage = true;
				nextSpuCode = "";
				mRefreshLayout.b(true);
				loadProducts();
			}
		});
	}
	/**
	 * Shows the progress dialog on every call, including each retry; only the error path and a
	 * non-retry response dismiss it.
	 */
	private void loadProducts() {
		showProcessDialog();
		PriceCompareApi priceCompareApi = new PriceCompareApi();
		priceCompareApi.getSpuResults(queryParam1, queryParam2, queryParam3, 20,
				nextSpuCode, new ApiListener() {
					@Override
					public void onSuccess(@NonNull Object result) {
						ProductData4CollectPrice data = (ProductData4CollectPrice) result;
						handleProductResult(data);
					}

					@Override
					public void onError(String code, String message,
										@NonNull Throwable throwable) {
						// The cursor and list stay unchanged, so the next request asks for the
						// same page again.
						dismissProcessDialog();
						mRefreshLayout.e();
						mRefreshLayout.f();
						ToastUtil.showToastText(context, message, Toast.LENGTH_SHORT);
					}

					private void handleProductResult(
							@NonNull ProductData4CollectPrice data) {

						// While the server keeps answering "1", the request repeats every 3000 ms
						// with the same cursor and page flag, and the dialog stays up.
						if ("1".equals(data.getRetry())) {
							// The delayed retry is cancelled when the fragment's view is
							// destroyed.
							retryHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									loadProducts();
								}
							}, 3000);
						} else {
							dismissProcessDialog();
							mRefreshLayout.e();
							mRefreshLayout.f();
							// Example: page one returns 20 items and a cursor, so 20 rows show and
							// more can be loaded; page two returns 5 items and an empty cursor, so
							// 25 rows plus one marker bean follow.
							nextSpuCode = data.getNextSpuCode();
							List<NewHomePageProductBean> newProList = data
									.getComparePriceGoodsInfo();
							if (!ListUtils.isEmpty(newProList)) {
								if (isFirstPage) {
									productList.clear();
								}
								productList.addAll(
										BaseBeanUtils.changeOtherBeanToBaseProductBean(
												data.getComparePriceGoodsInfo()));
								if (TextUtils.isEmpty(nextSpuCode)) {
									// The extra bean has only its product description set to
									// "9000" and sits after the last real item once the cursor is
									// exhausted.
									BaseProductBean baseProductBean = new BaseProductBean();
									baseProductBean.setProductDesc("9000");
									productList.add(baseProductBean);
								}
								adapter.notifyDataSetChanged();
							} else {
								// An empty first page shows the empty view and returns before the
								// cart refresh; an empty later page falls through and only stops
								// further paging.
								if (isFirstPage) {
									emptyPromptTv.setText(
											R.string.search_has_recommend_msg_no_keyword);
									llEmptyView.setVisibility(View.VISIBLE);
									recyclerView.setVisibility(View.GONE);
									return;
								}

							}

							// Either an empty page or an empty cursor means there is no further
							// page to request.
							if (ListUtils.isEmpty(newProList)
									|| TextUtils.isEmpty(nextSpuCode)) {
								mRefreshLayout.b(false);
							}

							refreshCartInfo();

							llEmptyView.setVisibility(View.GONE);
							recyclerView.setVisibility(View.VISIBLE);
						}
					}
				});
	}
	public void refreshCartInfo() {
		// Created once on first use and reused on every resume and after each loaded page.
		if (cartAccountLoader == null) {
			cartAccountLoader = new CartManager(getActivity(), null, null);
		}
		cartAccountLoader
				.fetchCartAccount(new CartManager.CartAccountListener() {
					@Override
					public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
						cartAccount = cartAccountBean;
						// The adapter is updated whenever there are products, so an empty cart
						// also clears the old counts.
						if (ListUtils.size(productList) > 0) {
							adapter.updateCartAccount(cartAccount);
							// Dropping recycled holders makes every row bind freshly with the new
							// cart account instead of being reused from the pool.
							recyclerView.getRecycledViewPool().clear();
							adapter.notifyDataSetChanged();
							// Runs only when products are shown, like the adapter update above.
							UserSession.setUserRole(cartAccountBean.getCount());
						}
					}
				});
	}

	@Override
	public void onCartClick(BaseProductBean baseProductBean,
			BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean,
			int position) {
		// Tags the statistics bean with the cart action's fixed item id and name before it is
		// passed on in the intent.
		baseStatisticsBean.setItemId("I10303");
		baseStatisticsBean.setItemName("加入购物车");
		H5UrlUtils.imEnabled = true;
		Intent addCart = new Intent(context, NewAddCartActivity.class);
		addCart.putExtra("baseProductBean", baseProductBean);
		addCart.putExtra("cartNumBean", cartNumBean);
		addCart.putExtra("position", position);
		addCart.putExtra("baseStatisticsBean", baseStatisticsBean);
		addCart.putExtra("showAnim", true);
		addCart.putExtra("productType", BaseProductType.normal);
		startActivity(addCart);
		// The slide-in transition is only applied while the fragment is still attached to an
		// activity.
		if (getActivity() != null) {
			getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
		}
	}
}
