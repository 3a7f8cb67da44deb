/*
 * Shows one rejection or replenishment order. The "type" intent extra picks which one, with "800"
 * meaning rejection, and that choice selects the string templates for the id and status lines.
 * initViews reads the extras; loadData, which depends on those fields, opens a progress dialog and
 * asks the presenter for the order. The presenter answers through showOrderDetails or onFailure,
 * and both close the dialog. showOrderDetails fills the header lines, builds one inflated row per
 * product with its own click-through, and copies totals, reasons and replies from the bean. The
 * old order id is a clickable span that opens the regular order detail screen, and a copy control
 * puts the order id on the clipboard.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.content.Context;
import android.content.ClipData;
import android.content.ClipboardManager;
import butterknife.OnClick;
import android.widget.RelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.AppBarLayout;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.OrderRejRepDetailPresenter;
import com.galvobex.mvp.view.OrderDetailsView;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;

import java.util.List;

public class OrderRejRepDetailActivity extends BaseActivity<OrderRejRepDetailPresenter> implements OrderDetailsView {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.freight_value)
    TextView freightValue;
    @BindView(R.id.freight_ll)
    LinearLayout freight_ll;
    @BindView(R.id.back_img)
    ImageView ivBack;
    @BindView(R.id.knock_money_view)
    RelativeLayout knockMoneyView;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.order_status_layout)
    LinearLayout orderStatusLayout;
    @BindView(R.id.page_title_tv)
    TextView pageTitleTv;
    @BindView(R.id.status_img)
    ImageView statusImg;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.supply_recyclerView)
    RecyclerView supplyRecyclerView;

	private String orderId;
	private String orderType;
	/**
	 * Derived in initViews from orderType and fixed for the life of the screen. It drives every
	 * rejection/replenishment branch in showOrderDetails.
	 */
	private boolean isReturn; // true 拒收 false补货
	@BindView(R.id.replenishment_hint_tv)
	TextView replenishmentHintTv;
	@BindView(R.id.new_order)
	TextView newOrder;
	@BindView(R.id.old_order)
	TextView oldOrder;
	@BindView(R.id.order_state)
	TextView orderState;
	@BindView(R.id.order_time)
	TextView orderTime;
	@BindView(R.id.order_provider_tv)
	TextView orderProviderTv;
	@BindView(R.id.contact_tv)
	TextView contactTv;
	@BindView(R.id.order_product_view)
	LinearLayout orderProductView;
	@BindView(R.id.breed_product_money_tv)
	TextView breedProductMoneyTv;
	@BindView(R.id.product_money_tv)
	TextView productMoneyTv;
	@BindView(R.id.knock_money_tv)
	TextView knockMoneyTv;
	@BindView(R.id.should_money_tv)
	TextView shouldMoneyTv;
	@BindView(R.id.order_reason)
	TextView orderReason;
	@BindView(R.id.order_reply)
	TextView orderReply;
	/**
	 * 部分发货标记 true:部分发货 false:非部分发货
	 * 默认是非部分发货
	 */
	private boolean isPortionDelivery;

	@Override
	protected int getLayoutId() {
		return R.layout.order_rejrep_detail;
	}

	@Override
	protected void initPresenter() {
		presenter = new OrderRejRepDetailPresenter(this, this);

	}

	@Override
	protected void loadData() {
		//获取退货详情
		showProcessDialog();
		// Uses the orderId and orderType set in initViews, so this depends on initViews having
		// already run.
		presenter.loadOrderDetail(orderId, orderType);
	}

	@Override
	protected void initViews() {
		orderType = getIntent().getStringExtra("type");
		orderId = getIntent().getStringExtra("orderId");
		isPortionDelivery = getIntent().getBooleanExtra("portionDelivery", false);
		// Only the exact string "800" counts as rejection; "900" or any other value takes the
		// replenishment branch.
		if (orderType.equals("800")) {
			isReturn = true;
		} else {
			isReturn = false;
		}
		// Blank ids such as "  " also close the screen, because the id is trimmed before the empty
		// check.
		if (orderId == null || orderId.trim().equals("")) {
			finish();
		}

	}

	@Override
	protected boolean hasHeader() {
		return true;
	}

	@Override
	protected String getHeaderTitle() {
		return "订单详情";
	}

	@Override
	public void showOrderDetails(final OrderBean bean) {
		//更新界面数据
		dismissProcessDialog();
		// A null bean ends with only a toast, and every field of the layout stays as inflated.
		if (bean == null) {
			Toast.makeText(OrderRejRepDetailActivity.this, "该订单详情不存在", Toast.LENGTH_SHORT).show();
		} else {
			//新订单的id跟旧订单的id显示
			if (isReturn) {
				newOrder.setText(String.format(getResources().getString(R.string.order_rej_id), bean.getExceptionOrderId()));
			} else {
				newOrder.setText(String.format(getResources().getString(R.string.order_rep_id), bean.getExceptionOrderId()));
				// The partial-delivery hint appears only on the replenishment branch. A rejection
				// order never shows it, even when the extra is set.
				if (isPortionDelivery) {
					//部分发货展示提示语
					replenishmentHintTv.setVisibility(View.VISIBLE);
				}
			}
			// The span start is measured on the unformatted template, not on the formatted text.
			// For a 12-character template the span begins at index 8 of the formatted string and
			// runs to its end.
			int i = getResources().getString(R.string.order_old_id).length();
			SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.order_old_id), bean.getOrderId()));
			spannableString.setSpan(new ClickableSpan() {
				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(getResources().getColor(R.color.order_rejrep_oderid_color));
					ds.setUnderlineText(true);
				}

				@Override
				public void onClick(View widget) {
					Intent intent = new Intent(OrderRejRepDetailActivity.this, OrderDetailsActivity.class);
					intent.putExtra("orderId", bean.getOrderId());
					startActivity(intent);
				}
			}, i - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// A transparent highlight stops the link from flashing a coloured background when it
			// is pressed.
			oldOrder.setHighlightColor(Color.TRANSPARENT);
			oldOrder.setText(spannableString);
			// LinkMovementMethod routes touches on the text to the ClickableSpan; without it,
			// onClick above never fires.
			oldOrder.setMovementMethod(LinkMovementMethod.getInstance());
			//老订单的状态
			if (isReturn) {
				orderState.setText(String.format(getResources().getString(R.string.order_rej_state), bean.getOrderStatusName()));
			} else {
				orderState.setText(String.format(getResources().getString(R.string.order_rep_state), bean.getOrderStatusName()));
			}
			//申请拒收/申请补货时间
			orderTime.setText(String.format(getResources().getString(R.string.order_rejrep_state), bean.getApplyTime()));
			//供货商名称
			orderProviderTv.setText(bean.getSupplyName());
			//订单详情信息begin
			List<OrderProductBeanBean> productList = bean.getProductList();
			double productOriginalCount = 0;
			if (productList != null) {
				for (final OrderProductBeanBean orderProductBean : productList) {
					// Inflated with a null parent, so each row stays detached until addView below
					// appends it to orderProductView in list order.
					View productView = LayoutInflater.from(this).inflate(R.layout.order_rejrep_detail_product_item, null);
					final ImageView icon_iv = (ImageView) productView.findViewById(R.id.product_icon_iv);
					final TextView productName_tv = (TextView) productView.findViewById(R.id.product_name_tv);
					final TextView spec_tv = (TextView) productView.findViewById(R.id.product_spec_tv);
					final TextView producerName_tv = (TextView) productView.findViewById(R.id.producer_name_tv);
					final TextView price_tv = (TextView) productView.findViewById(R.id.price_tv);
					final TextView buyNum_tv = (TextView) productView.findViewById(R.id.buy_number_tv);
					final TextView batchNum_tv = (TextView) productView.findViewById(R.id.batch_tv);
					//产品的图片抓取
					ImageLoader2.loadImage(this, orderProductBean.getProductPicUrl(), icon_iv);
					//产品的名称跟规格
					productName_tv.setText(orderProductBean.getProductName());
					// Spec and unit are joined with no separator; for example, "10" and "ml" give
					// "10ml".
					spec_tv.setText(orderProductBean.getSpec() + orderProductBean.getUnit());
					//厂家名称
					producerName_tv.setText(orderProductBean.getFactoryName());
					//产品的单价、件数以及合计价格
					price_tv.setText(PriceFormatter.formatPrice(orderProductBean.getProductPrice()));
					buyNum_tv.setText(String.format(getResources().getString(R.string.order_rejrep_product_num), orderProductBean.getQuantity()) );

					// Rows whose batch number is null hide the batch line entirely rather than
					// showing an empty template.
					if (orderProductBean.getBatchNumber() != null) {
						batchNum_tv.setText(String.format(getResources().getString(R.string.batch_id), orderProductBean.getBatchNumber()));
						batchNum_tv.setVisibility(View.VISIBLE);
					}else{
						batchNum_tv.setVisibility(View.GONE);
					}
					productView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(OrderRejRepDetailActivity.this, ProductDetailActivity.class);
							intent.putExtra("productId", orderProductBean.getProductId());
							// The product click passes the order-level supplier id as
							// enterpriseId, so every row in one order opens under the same
							// supplier.
							intent.putExtra("enterpriseId", bean.getSupplyId());
							startActivity(intent);
						}
					});
					orderProductView.addView(productView);
					// Running total of unit price times quantity; for example, 2.5 × 4 adds 10.0.
					// The money lines below are taken from bean fields instead.
					productOriginalCount = productOriginalCount + (orderProductBean.getProductPrice() * orderProductBean.getQuantity());
				}
			}
			// Variety and product counts come from the bean, not from counting productList.
			String breedproduct = String.format(getString(R.string.breed_product), bean.getVarietyNumber(), bean.getProductNumber());
			breedProductMoneyTv.setText(breedproduct);
			productMoneyTv.setText(PriceFormatter.formatPrice(bean.getOrderTotal()));

			//减免
			knockMoneyTv.setText("-" + PriceFormatter.formatPrice(bean.getOrderFullReductionMoney()));

			shouldMoneyTv.setText(PriceFormatter.formatPrice(bean.getFinalPay()));
			//拒收/补货原因
			orderReason.setText(bean.getReturnDesc());
			//商家回复
			orderReply.setText(bean.getMerchantDesc());
			//订单详情信息end
		}
	}

	@Override
	public void onFailure(final Throwable errorMsg) {
		//网络异常
		dismissProcessDialog();
		// Any load failure shows the same network message; the Throwable itself is not inspected.
		Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResult(ResultData result) {
		// Status "-2" hands off to checkLoginState; other status codes are ignored here.
		if (result.getStatusCode().equals("-2")) {
			checkLoginState();
		}
	}

	@OnClick({R.id.old_order, R.id.back_img, R.id.copy_orderId})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finish();
				break;
			case R.id.copy_orderId:
				// 复制订单号
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the id from the launching intent, labelled "orderId", not an id from the
				// loaded bean.
				clipboard.setPrimaryClip(ClipData.newPlainText("orderId", orderId));
				break;
			// Does nothing; navigation from this line comes from the ClickableSpan set in
			// showOrderDetails.
			case R.id.old_order:
				break;
		}
	}
}
