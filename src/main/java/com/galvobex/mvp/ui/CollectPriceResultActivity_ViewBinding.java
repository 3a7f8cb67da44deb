/*
 * Binds the top bar, supplier, price and buy views of a CollectPriceResultActivity on top of the
 * base fragment-activity bindings. Six of the views are stored in fields and also wired to the
 * activity's onViewClicked, which receives the clicked view. The other three views are only
 * stored. Each clickable view is also kept in a private field so that unbind can detach its
 * listener after clearing the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CollectPriceResultActivity_ViewBinding<T extends CollectPriceResultActivity>
		extends
			BaseFragmentActivity_ViewBinding<T> {
	/**
	 * There is one such field per clickable view, kept only so that unbind can remove its
	 * listener.
	 */
	private View topBarBackClickTarget;
	private View topBarCarImgClickTarget;
	private View topBarProductNumberClickTarget;
	private View supplyNameClickTarget;
	private View priceClickTarget;
	private View canBuyClickTarget;

	@UiThread
	public CollectPriceResultActivity_ViewBinding(final T target, View source) {
		super(target, source);

		// Reused for each clickable view: the view is found once, cast to its field type,
		// remembered, and then given a listener.
		View view;
		view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_back,
				"field 'shopDetailTopBarBack' and method 'onViewClicked'");
		// castView checks the type of the view that was already found, so the field and the
		// listener share the same instance.
		target.shopDetailTopBarBack = Utils.castView(view,
				R.id.shop_detail_top_bar_back, "field 'shopDetailTopBarBack'",
				ImageView.class);
		topBarBackClickTarget = view;
		// Debounced, so rapid repeat clicks are dropped; all six handlers call the same
		// onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.shop_detail_top_bar_car_img,
				"field 'shopDetailTopBarCarImg' and method 'onViewClicked'");
		target.shopDetailTopBarCarImg = Utils.castView(view,
				R.id.shop_detail_top_bar_car_img, "field 'shopDetailTopBarCarImg'",
				ImageView.class);
		topBarCarImgClickTarget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The product number text is clickable in the same way as the two top bar images.
		view = Utils.findRequiredView(source,
				R.id.shop_detail_top_bar_product_number,
				"field 'shopDetailTopBarProductNumber' and method 'onViewClicked'");
		target.shopDetailTopBarProductNumber = Utils.castView(view,
				R.id.shop_detail_top_bar_product_number,
				"field 'shopDetailTopBarProductNumber'", TextView.class);
		topBarProductNumberClickTarget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_supply_name,
				"field 'llSupplyName' and method 'onViewClicked'");
		target.llSupplyName = Utils.castView(view, R.id.ll_supply_name,
				"field 'llSupplyName'", LinearLayout.class);
		supplyNameClickTarget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The supplier name and arrow are display-only and get no listener.
		target.tvSupplyName = Utils.findRequiredViewAsType(source,
				R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
		target.ivSupplyArrow = Utils.findRequiredViewAsType(source,
				R.id.iv_supply_arrow, "field 'ivSupplyArrow'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_price,
				"field 'tvPrice' and method 'onViewClicked'");
		target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'",
				TextView.class);
		priceClickTarget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_can_buy,
				"field 'tvCanBuy' and method 'onViewClicked'");
		target.tvCanBuy = Utils.castView(view, R.id.tv_can_buy, "field 'tvCanBuy'",
				TextView.class);
		canBuyClickTarget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// A plain View, found without a type check and given no listener.
		target.viewTitleLine2 = Utils.findRequiredView(source,
				R.id.view_title_line2, "field 'viewTitleLine2'");
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Read before super.unbind() so the fields below can still be cleared.
		super.unbind();

		target.shopDetailTopBarBack = null;
		target.shopDetailTopBarCarImg = null;
		target.shopDetailTopBarProductNumber = null;
		target.llSupplyName = null;
		target.tvSupplyName = null;
		target.ivSupplyArrow = null;
		target.tvPrice = null;
		target.tvCanBuy = null;
		target.viewTitleLine2 = null;

		// Each listener is removed so that no click reaches the activity after unbind.
		topBarBackClickTarget.setOnClickListener(null);
		topBarBackClickTarget = null;
		topBarCarImgClickTarget.setOnClickListener(null);
		topBarCarImgClickTarget = null;
		topBarProductNumberClickTarget.setOnClickListener(null);
		topBarProductNumberClickTarget = null;
		supplyNameClickTarget.setOnClickListener(null);
		supplyNameClickTarget = null;
		priceClickTarget.setOnClickListener(null);
		priceClickTarget = null;
		canBuyClickTarget.setOnClickListener(null);
		canBuyClickTarget = null;
	}
}
