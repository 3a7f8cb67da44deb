/*
 * Builds the flat row list of a shopping-cart RecyclerView from shop groups, each holding bundle
 * series, products, rebates, promotions, exchange text and exchange children. getItemCount walks
 * the groups once, numbers every row and stores it in one PositionRecord per group, keyed by
 * adapter position. getItemViewType and the getXAt lookups then read those records, so they are
 * valid only after that pass. setCartGroups clears dataDirty so the next getItemCount rebuilds;
 * until then the cached count and records are reused. Holders forward checkbox, quantity, swipe
 * and product clicks to the CartActionListener, and open the shop, coupon, freight-rule and
 * exchange screens themselves.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.CartProductBean;
import com.galvobex.bean.CartSeriesBean;
import com.galvobex.bean.FreighRuleBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.PromotionChangeChildrenBean;
import com.galvobex.bean.PromotionChangeTxtBean;
import com.galvobex.bean.RebateBean;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.listener.CartActionListener;
import com.galvobex.mvp.ui.CouponPopupActivity;
import com.galvobex.mvp.ui.ExchangeBuyActivity;
import com.galvobex.mvp.ui.CheckOrderFreightRuleActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.utils.CartNumberUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.SwipeToDeleteView;
import com.galvobex.widget.CartNumberView;
import com.galvobex.widget.LabelView;
import com.galvobex.widget.ProductImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Context上下文
	 */
	private Context context;
	/**
	 * 购物车按钮点击事件监听
	 */
	private CartActionListener actionListener;
	/**
	 * Layout解析器
	 */
	private LayoutInflater inflater;
	/**
	 * 控制编辑模式和完成模式
	 */
	private boolean editMode = false;
	/**
	 * 购物车数据
	 */
	private List<CartGroupData> cartGroups;

	/**
	 * 购物车信息
	 */
	private CartData cartData;
	/**
	 * 每个店铺群组的位置记录
	 */
	private List<PositionRecord> positionRecords = new ArrayList<>();
	/**
	 * 视图数据变动标识
	 */
	private boolean dataDirty = false;
	/**
	 * 整个ItemCount数量（包括店铺群组、商品、促销活动等等）
	 */
	private int itemCount = 0;

	/**
	 * The inflater is built from the given context and reused for every row and for the product
	 * views inflated inside bundle rows; actionListener is shared by all holders and swipe
	 * containers.
	 */
	public CartAdapter(Context context, CartActionListener actionListener) {
		this.context = context;
		this.actionListener = actionListener;
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * Maps each view type from getItemViewType to a layout and holder: 1 shop header, 2 product, 3
	 * promotion, 4 jf promotion, 5 exchange text, 6 exchange child, 7 bundle, 8 rebate. Any other
	 * type, including the superclass fallback, leaves holder null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		View layoutView = null;
		switch (viewType) {
			case 1:
				layoutView = inflater.inflate(R.layout.cart_layout_group,
						parent, false);
				holder = new GroupViewHolder(layoutView);
				break;
			case 2:
				layoutView = inflater.inflate(R.layout.cart_layout_product,
						parent, false);
				// The front part of the product layout is detached from its LinearLayout parent
				// and wrapped in a SwipeToDeleteView, which is then appended back to the same
				// parent; the holder gets the container so it can reset it and set its click value
				// on every bind.
				View frontView = layoutView.findViewById(R.id.id_front);
				LinearLayout wrapper = (LinearLayout) frontView.getParent();
				wrapper.removeView(frontView);
				SwipeToDeleteView container = new SwipeToDeleteView(
						MyApplication.getInstance());
				container.setContainerView(frontView);
				wrapper.addView(container);
				// Swipe deletions on product rows go straight to actionListener; ProductViewHolder
				// sets the same listener again in its constructor.
				container.setListener(actionListener);
				holder = new ProductViewHolder(layoutView, container);
				break;
			case 3:
				layoutView = inflater.inflate(R.layout.activity_cart_item,
						parent, false);
				holder = new ActivityViewHolder(layoutView);
				break;
			case 4:
				layoutView = inflater.inflate(R.layout.activity_cart_mzjf_item,
						parent, false);
				holder = new ActivityMzjfViewHolder(layoutView);
				break;
			case 5:
				layoutView = inflater.inflate(
						R.layout.activity_cart_promotion_change_item, parent,
						false);
				holder = new ActivityHGViewHolder(layoutView);
				break;
			case 6:
				layoutView = inflater.inflate(
						R.layout.car_layout_product_children, parent, false);
				// Same wrapping as for type 2, but the delete callback casts its data to
				// PromotionChangeChildrenBean and reports it through onChildProductAction,
				// matching the click value the child bind sets.
				View frontView1 = layoutView.findViewById(R.id.id_front);
				LinearLayout wrapper1 = (LinearLayout) frontView1.getParent();
				wrapper1.removeView(frontView1);
				SwipeToDeleteView container1 = new SwipeToDeleteView(
						MyApplication.getInstance());
				container1.setContainerView(frontView1);
				wrapper1.addView(container1);
				container1
						.setListener(new SwipeToDeleteView.SwipeListener() {
							@Override
							public void onDelete(Object data) {
								actionListener
										.onChildProductAction((PromotionChangeChildrenBean) data);
							}
						});
				holder = new ChildrenProductViewHolder(layoutView, container1);
				break;
			case 7:
				layoutView = inflater.inflate(R.layout.cart_layout_series,
						parent, false);
				holder = new SeriesViewHolder(layoutView);
				break;
			case 8:
				// Rebate rows reuse the promotion row layout, which is why the rebate bind clears
				// the description's compound drawables.
				layoutView = inflater.inflate(R.layout.activity_cart_item,
						parent, false);
				holder = new RebateViewHolder(layoutView);
				break;
		}
		return holder;
	}

	/**
	 * Dispatches on the holder class rather than the view type. Each branch looks up its bean
	 * through the matching getXAt, which reads the positionRecords of the latest getItemCount
	 * pass. The view type and the lookup read the same maps, so a holder gets the bean kind it
	 * expects as long as the records are unchanged.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof GroupViewHolder) {
			GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
			// The separator above a header is hidden only for the very first row of the list.
			if (position == 0) {
				groupViewHolder.cartSepView.setVisibility(View.GONE);
			} else {
				groupViewHolder.cartSepView.setVisibility(View.VISIBLE);
			}
			CartGroupData groupData = getGroupAt(position);
			groupViewHolder.cartGroupProviderName.setText(groupData
					.getSupplyName());
			double orderFreight = 0d;
			List<FreighRuleBean> freightRules = null;
			// Only supply id 8353 takes the freight branch: its header swaps the default icon and
			// arrow for the text label and the rules link, and shows the freight rows.
			if (8353 == groupData.getSupplyId()) {
				groupViewHolder.proprietaryDefaultIv.setVisibility(View.GONE);
				groupViewHolder.proprietaryTv.setVisibility(View.VISIBLE);
				groupViewHolder.arrowRightIv.setVisibility(View.GONE);
				groupViewHolder.rulesFreightTv.setVisibility(View.VISIBLE);
				groupViewHolder.freightLayout.setVisibility(View.VISIBLE);
				freightRules = groupData.getFreighRuleList();
				// The rules are kept on the holder so the rules link can hand them to
				// CheckOrderFreightRuleActivity.
				groupViewHolder.freightRules = freightRules;
				// 如果运费为空默认为0
				if (cartData != null && cartData.getmOrderFreight() != null) {
					orderFreight = Double.valueOf(cartData.getmOrderFreight());
				}
				// minPrice ends up as the largest upValue among the rules, with 0 as floor;
				// upValues 99 and 199 give 199, which fills the free-freight message.
				double minPrice = 0d;
				if (freightRules != null) {
					for (FreighRuleBean bean : freightRules) {
						if (bean.getUpValue() > minPrice) {
							minPrice = bean.getUpValue();
						}
					}
				}
				// The formatted amount plus 元 is inserted into the shopcart_freight string and
				// coloured from its first occurrence up to, but not including, the last character
				// of the whole text.
				String freight = PriceFormatter.formatAmount(orderFreight) + "元";
				SpannableString spannableString = new SpannableString(
						String.format(context.getString(R.string.shopcart_freight), freight));
				spannableString.setSpan(new ForegroundColorSpan(
						context.getResources().getColor(R.color.main_table_bar_text_selected)), spannableString
								.toString().indexOf(freight),
						spannableString.length() - 1,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				groupViewHolder.freightInfoTv.setText(spannableString);
				String minFreight = PriceFormatter.formatAmount(minPrice) + "元";
				// Here the span covers exactly the inserted amount: it starts at its index and
				// ends at that index plus its length.
				SpannableString minFreightInfo = new SpannableString(
						String.format(context.getString(R.string.shopcart_freight_info),
								minFreight));
				minFreightInfo.setSpan(new ForegroundColorSpan(
						context.getResources().getColor(R.color.main_table_bar_text_selected)), minFreightInfo
								.toString().indexOf(minFreight),
						minFreightInfo.toString().indexOf(minFreight)
								+ minFreight.length(),
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				groupViewHolder.freeFreightInfoTv.setText(minFreightInfo);

				// A group counts as checked when any bundle series or any product is selected;
				// bundles are checked first and the product loop is skipped once one is found.
				boolean seriesChecked = false;
				if (ListUtils.size(groupData.getTaoCanItemsList()) > 0) {
					for (CartSeriesBean series : groupData.getTaoCanItemsList()) {
						if (series.isChecked()) {
							seriesChecked = true;
							break;
						}
					}
				}
				boolean isChecked = seriesChecked;
				if (!isChecked && groupData.getProducts() != null) {
					for (CartProductBean productBean : groupData.getProducts()) {
						if (productBean.isSelectedProduct()) {
							isChecked = true;
							break;
						}
					}
				}
				// The freight rows are hidden when freight is 0 while something is selected, or
				// when the group has no rules list. Freight 0 with one selected product hides
				// them; freight 0 with nothing selected still shows them.
				if ((orderFreight == 0d && isChecked) || freightRules == null) {
					groupViewHolder.freightLayout.setVisibility(View.GONE);
				} else {
					groupViewHolder.freightLayout.setVisibility(View.VISIBLE);
				}
				// The minimum-order row stays hidden for this supply id; the edit-mode block below
				// keeps it hidden too.
				groupViewHolder.orderGroupCountLayout.setVisibility(View.GONE);
			} else {
				// Every other supplier shows the icon and arrow, hides freight, and shows the
				// minimum-order row until the edit-mode block below decides again.
				groupViewHolder.proprietaryDefaultIv.setVisibility(View.VISIBLE);
				groupViewHolder.proprietaryTv.setVisibility(View.GONE);
				groupViewHolder.arrowRightIv.setVisibility(View.VISIBLE);
				groupViewHolder.rulesFreightTv.setVisibility(View.GONE);
				groupViewHolder.orderGroupCountLayout.setVisibility(View.VISIBLE);
				groupViewHolder.freightLayout.setVisibility(View.GONE);
			}

			// The coupon entry shows when the group has its coupon flag, and its divider line only
			// for supply id 8353. The arrow click handler reads couponLl visibility, so this
			// choice also decides where the arrow leads.
			if (groupData.isCouponFlag()) {
				groupViewHolder.couponLl.setVisibility(View.VISIBLE);
				if (8353 == groupData.getSupplyId()) {
					groupViewHolder.couponLineView.setVisibility(View.VISIBLE);
				}else{
					groupViewHolder.couponLineView.setVisibility(View.GONE);
				}
			} else {
				groupViewHolder.couponLl.setVisibility(View.GONE);
			}

			// Runs after the supplier branch, so it has the final say on orderGroupCountLayout:
			// hidden in edit mode, hidden once the total reaches minSalePrice, otherwise shown
			// except for supply id 8353.
			if (editMode) {
				groupViewHolder.orderGroupCountLayout.setVisibility(View.GONE);
			} else {
				if (groupData.getProductTotalPrice()
						.doubleValue() >= groupData.getMinSalePrice()) {
					groupViewHolder.orderGroupCountLayout
							.setVisibility(View.GONE);
				} else {
					if (8353 == groupData.getSupplyId()) {
						groupViewHolder.orderGroupCountLayout.setVisibility(View.GONE);
					} else {
						groupViewHolder.orderGroupCountLayout.setVisibility(View.VISIBLE);
					}
					// The shortfall is minSalePrice minus the product total; with a minimum of 100
					// and a total of 60.5, removePrice formats 39.5. Both amounts are inserted
					// into shopcart_type_count_1.
					String minPrice = PriceFormatter
							.formatAmount(groupData.getMinSalePrice()) + "元";
					String removePrice = PriceFormatter.formatAmount(groupData
							.getMinSalePrice()
							- groupData.getProductTotalPrice().doubleValue())
							+ "元";
					SpannableString spannableString = new SpannableString(
							String.format(
									context.getString(R.string.shopcart_type_count_1),
									minPrice, removePrice));
					// The colour span runs from offset minPrice.length() to the text length minus
					// removePrice.length(), so which characters get coloured depends on where the
					// format string places the two amounts.
					spannableString.setSpan(
							new ForegroundColorSpan(
									context.getResources()
											.getColor(R.color.product_intro)),
							minPrice.length(), spannableString.length()
									- removePrice.length(),
							Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					groupViewHolder.cartGroupLimit.setText(spannableString);
				}
			}
			// The header checkbox mirrors the group flag. supplyId is stored for the click
			// handler, which passes it to the shop, coupon and group-check actions.
			groupViewHolder.cartGroupCheckbox
					.setChecked(groupData.isCheckGroup());
			groupViewHolder.supplyId = groupData.getSupplyId();
		} else if (holder instanceof ProductViewHolder) {
			ProductViewHolder productHolder = (ProductViewHolder) holder;
			final CartProductBean product = getProductAt(position);
			// Holders are recycled, so the swipe container is reset before new data is shown; a
			// row left swiped open would otherwise stay open for a different product.
			productHolder.itemWrapper.reset();
			productHolder.product = product;
			productHolder.productName.setText(product.getProductName());
			// The label shows only for status 0 products whose promotion type is 1 or 20. Type 20
			// shows 闪购 and type 1 shows 特价; every other case hides it.
			if (product.getStatusDesc() == 0
					&& product.getProductPromotion() != null) {
				if (product.getProductPromotion().getPromotionType() == 1 || product
						.getProductPromotion().getPromotionType() == 20) {
					productHolder.productTjLabel.setVisibility(View.VISIBLE);
					if (product.getProductPromotion().getPromotionType() == 20) {
						productHolder.productTjLabel.setLabelText("闪购");
					} else {
						productHolder.productTjLabel.setLabelText("特价");
					}
				} else {
					productHolder.productTjLabel.setVisibility(View.GONE);
				}
			} else {
				productHolder.productTjLabel.setVisibility(View.GONE);
			}

			// The image load is posted to a Handler on the binding thread's Looper, so it runs
			// after this bind returns; product is final, so the runnable keeps the bean bound
			// here.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					ImageLoader2.loadImage(MyApplication.getInstance(),
							product.getProductPicUrl(),
							productHolder.productImageView);
				}
			});
			productHolder.productCheckBox.setChecked(product
					.isSelectedProduct());
			productHolder.productSpec.setText(product.getSpec());
			productHolder.productFactoryName.setText(product.getFactoryName());
			productHolder.productPrice
					.setText(PriceFormatter.formatPrice(product.getProductPrice().doubleValue()));
			// Vendor 8353 shows stock as plain text, while other vendors use string resources. In
			// both cases counts above 500 hide the exact number: 501 shows the plenty text, while
			// 500 shows the tight or numbered text.
			if (product.getVendorId() == 8353) {
				if (product.getStockCount() > 500) {
					productHolder.productStockCount.setText("库存:有货");
				} else {
					productHolder.productStockCount.setText("库存:库存紧张");
				}
			} else {
				if (product.getStockCount() > 500) {
					productHolder.productStockCount
							.setText(R.string.cart_stock_number_more_text);
				} else {
					productHolder.productStockCount
							.setText(String.format(
									MyApplication.getInstance().getResources().getString(
											R.string.cart_stock_number_text),
									String.valueOf(product.getStockCount())));
				}
			}

			// Limit text shows only when both the cycle type and the limit number are present.
			// Cycle 2 gives a weekly line such as 每周限购5盒 and cycle 3 a monthly line; cycle 1, a
			// null value or any other cycle hides it.
			if (product.getLimitBuyCycleType() == null || product.getLimitBuyCycleType()
					.intValue() == 1 || product.getLimitBuyNum() == null) {
				productHolder.limitByNum.setVisibility(View.GONE);
			} else if (product.getLimitBuyCycleType().intValue() == 2) {
				productHolder.limitByNum.setVisibility(View.VISIBLE);
				productHolder.limitByNum.setText("每周限购" + product.getLimitBuyNum() + product.getUnit());
			} else if (product.getLimitBuyCycleType().intValue() == 3) {
				productHolder.limitByNum.setVisibility(View.VISIBLE);
				productHolder.limitByNum.setText("每月限购" + product.getLimitBuyNum() + product.getUnit());
			} else {
				productHolder.limitByNum.setVisibility(View.GONE);
			}

			// The bound product becomes the swipe container's click value. applyStatus runs last,
			// so status colours and visibilities override whatever the recycled views showed.
			productHolder.itemWrapper.setClickValue(product);
			bindCartNumber(productHolder.cartNumberView, product);
			productHolder.applyStatus(product.getStatusDesc());
		} else if (holder instanceof ActivityViewHolder) {
			ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
			// promotionMap holds both full-gift and full-discount rows, so the label is chosen by
			// activity type. MJ gets activity_manjian; TH and the two MJJF types get
			// activity_maizeng; any other type keeps the label text from the previous bind.
			ProductPromotionBean promotion = getPromotionAt(position);
			activityViewHolder.enterpriseId = promotion.getSupplyId();
			activityViewHolder.promotion = promotion;
			promotion.getPromotionType();
			// The text is cleared and then appended, which replaces what a recycled holder showed.
			// The message was filled in during getItemCount from one of the product's rule
			// strings.
			activityViewHolder.cartActivityDes.setText("");
			activityViewHolder.cartActivityDes.append(promotion.getPromotionMsg());
			switch (promotion.getActivityType()) {
				case ProductPromotionBean.PROMOTION_TYPE_MJ:
					activityViewHolder.cartActivityLabel.setText(context
							.getString(R.string.activity_manjian));
					break;
				case ProductPromotionBean.PROMOTION_TYPE_TH:
				case ProductPromotionBean.PROMOTION_TYPE_MJJF_SINGLE:
				case ProductPromotionBean.PROMOTION_TYPE_MJJF_MUTIL:
					activityViewHolder.cartActivityLabel.setText(context
							.getString(R.string.activity_maizeng));
					break;
			}
		} else if (holder instanceof ActivityMzjfViewHolder) {
			ActivityMzjfViewHolder mzjfViewHolder = (ActivityMzjfViewHolder) holder;
			// Same pattern as the promotion row; the message here is the product's delivery
			// integral rule, set in getItemCount.
			ProductPromotionBean promotion = getJfPromotionAt(position);
			mzjfViewHolder.enterpriseId = promotion.getSupplyId();
			mzjfViewHolder.promotion = promotion;
			mzjfViewHolder.activityTv.setText("");
			promotion.getPromotionType();
			mzjfViewHolder.activityTv.append(promotion.getPromotionMsg());
		} else if (holder instanceof ActivityHGViewHolder) {
			ActivityHGViewHolder hgViewHolder = (ActivityHGViewHolder) holder;
			// With full change text, the right view offers 更换换购 when the product already has
			// exchange children and 去换购 otherwise. With only a description, the right view is made
			// invisible but still takes its space. When both strings are empty, neither branch
			// runs and the views keep their previous content.
			PromotionChangeTxtBean changeTxtBean = getPromotionChangeTxtAt(position);
			AppLogger.log("PromotionChangeTxtBean: " + changeTxtBean);
			if (!TextUtils.isEmpty(changeTxtBean
					.getFullPromotionChangeText())) {
				hgViewHolder.activityHg.setText(changeTxtBean
						.getFullPromotionChangeText());
				hgViewHolder.rightView.setVisibility(View.VISIBLE);
				if (ListUtils.size(changeTxtBean.getPromotionChangeChildren()) > 0) {
					hgViewHolder.rightView.setText("更换换购");
				} else {
					hgViewHolder.rightView.setText("去换购");
				}
			} else if (!TextUtils.isEmpty(changeTxtBean
					.getPromotionChangeDesc())) {
				hgViewHolder.activityHg.setText(changeTxtBean
						.getPromotionChangeDesc());
				hgViewHolder.rightView.setVisibility(View.INVISIBLE);
				hgViewHolder.rightView.setText("");
			}
			// changeTxt feeds the click handler, which opens the shop or ExchangeBuyActivity.
			hgViewHolder.changeTxt = changeTxtBean;
		} else if (holder instanceof ChildrenProductViewHolder) {
			ChildrenProductViewHolder childrenProductViewHolder = (ChildrenProductViewHolder) holder;
			PromotionChangeChildrenBean childrenBean = getChildProductAt(position);
			AppLogger.log("getChildrenProductByPosition: " + childrenBean);
			// Same recycling reset as product rows. Name and spec are joined by two spaces, and
			// the quantity shows as text like x 3.
			childrenProductViewHolder.itemWrapper.reset();
			childrenProductViewHolder.productName.setText(childrenBean
					.getProductName() + "  " + childrenBean.getSpec());
			childrenProductViewHolder.productQuantity.setText("x "
					+ childrenBean.getQuantity());
			ImageLoader2.loadImage(MyApplication.getInstance(), childrenBean.getProductPicUrl(),
					childrenProductViewHolder.productImageView);
			childrenProductViewHolder.productFactoryName.setText(childrenBean
					.getFactoryName());
			// Price and status arrive as strings and are parsed with Double.valueOf and
			// Integer.valueOf, which throw NumberFormatException for non-numeric text.
			childrenProductViewHolder.productPrice.setText(PriceFormatter
					.formatPrice(Double.valueOf(childrenBean.getProductPrice())));
			childrenProductViewHolder.itemWrapper.setClickValue(childrenBean);
			childrenProductViewHolder.child = childrenBean;
			childrenProductViewHolder.applyStatus(Integer.valueOf(childrenBean.getStatusDesc()));
		} else if (holder instanceof SeriesViewHolder) {
			// A bundle row is a single holder whose container is emptied and refilled with a
			// freshly inflated product view per bundle item. removeAllViews keeps a recycled
			// holder from stacking the previous bundle's items.
			final SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
			final CartSeriesBean series = getSeriesAt(position);
			seriesViewHolder.series = series;
			if (series.getPromotion() != null) {
				seriesViewHolder.seriesNameView.setText(series.getPromotion()
						.getPromotionName());
			} else {
				seriesViewHolder.seriesNameView.setText("");
			}
			seriesViewHolder.seriesCheckbox.setChecked(series.isChecked());
			seriesViewHolder.seriesProducts.removeAllViews();
			for (int i = 0; i < series.getTaoCanItemList().size(); i++) {
				CartProductBean PackageProduct = series.getTaoCanItemList().get(i);
				// Inflated without a parent and wrapped by a ProductViewHolder without a swipe
				// container, so itemWrapper stays null and frontView comes from the item itself.
				// The checkbox is hidden, but clicks still reach actionListener through the
				// holder's own listeners.
				View productItemView = inflater.inflate(
						R.layout.cart_layout_product, null, false);
				ProductViewHolder productViewHolder = new ProductViewHolder(
						productItemView, null);
				productViewHolder.frontView
						.setBackgroundResource(R.drawable.cart_series_click_bg);
				// Only the first item hides its divider, so dividers appear between items but not
				// above the first.
				if (i == 0) {
					productViewHolder.hideDivider();
				}
				productViewHolder.product = PackageProduct;
				productViewHolder
						.productName.setText(PackageProduct.getProductName());
				productViewHolder.productTjLabel.setVisibility(View.GONE);
				ImageLoader2.loadImage(MyApplication.getInstance(),
						PackageProduct.getProductPicUrl(),
						productViewHolder.productImageView);
				productViewHolder.productCheckBox.setVisibility(View.INVISIBLE);
				productViewHolder.productSpec.setText(PackageProduct.getSpec());
				productViewHolder
						.productFactoryName.setText(PackageProduct
				.getFactoryName());
				productViewHolder.productPrice
						.setText(PriceFormatter
				.formatPrice(PackageProduct.getProductPrice().doubleValue()));
				// Stock text follows the same 8353 and above-500 rules as single product rows; the
				// limit row is always hidden inside a bundle.
				if (PackageProduct.getVendorId() == 8353) {
					if (PackageProduct
							.getStockCount() > 500) {
						productViewHolder.productStockCount.setText("库存:有货");
					} else {
						productViewHolder.productStockCount.setText("库存:库存紧张");
					}
				} else {
					if (PackageProduct
							.getStockCount() > 500) {
						productViewHolder.productStockCount
								.setText(R.string.cart_stock_number_more_text);
					} else {
						productViewHolder.productStockCount
								.setText(String.format(MyApplication.getInstance()
								.getResources().getString(
								R.string.cart_stock_number_text), String.valueOf(
								PackageProduct.getStockCount())));
					}
				}

				productViewHolder.limitByNum.setVisibility(View.GONE);
				bindCartNumber(productViewHolder.cartNumberView,
						PackageProduct);
				productViewHolder.applyStatus(PackageProduct
						.getStatusDesc());
				// All items share the holder's single MATCH_PARENT by WRAP_CONTENT params object.
				seriesViewHolder.seriesProducts.addView(productItemView,
						seriesViewHolder.itemLayoutParams);
			}
		} else if (holder instanceof RebateViewHolder) {
			final RebateViewHolder rebateViewHolder = (RebateViewHolder) holder;
			final RebateBean rebate = getRebateAt(position);
			// A rebate row carries only the description copied from the product in getItemCount.
			// The drawables are removed from the shared layout, and the label is set to the rebate
			// string.
			rebateViewHolder.cartActivityDes.setText("");
			rebateViewHolder.cartActivityDes.append(rebate.getRebateDesc());
			rebateViewHolder.cartActivityDes.setCompoundDrawablesWithIntrinsicBounds(null,
					null, null, null);
			rebateViewHolder.cartActivityLabel.setText(context.getString(R.string.rebate));
		}
	}

	/**
	 * Finds the record whose inclusive range holds the position. Its start is the header (1).
	 * Otherwise the bundle is checked first (7), then promotion (3), jf promotion (4), change text
	 * (5), exchange child (6) and rebate (8); any leftover position is a product (2). In the
	 * getItemCount example, position 3 gives 3 and position 4 gives 2. A position outside every
	 * record falls back to the superclass value.
	 */
	@Override
	public int getItemViewType(int position) {
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				if (position == recorder.startPosition) {
					return 1;
				} else {
					if (recorder.seriesMap.get(position) != null) {
						return 7;
					}
					if (recorder.promotionMap.get(position) != null) {
						return 3;
					} else if (recorder.jfPromotionMap.get(position) != null) {
						return 4;
					} else if (recorder.changeTxtMap.get(position) != null) {
						return 5;
					} else if (recorder.childProductMap.get(position) != null) {
						return 6;
					} else if (recorder.rebateMap.get(position) != null) {
						return 8;
					} else {
						return 2;
					}
				}
			}
		}
		return super.getItemViewType(position);
	}

	/**
	 * Rebuilds positionRecords only while dataDirty is false, then sets it to true and caches the
	 * total in itemCount. Later calls return the cache until setCartGroups clears the flag. An
	 * empty or null group list yields 0.
	 */
	@Override
	public int getItemCount() {
		int result = 0;

		if (!dataDirty) {
			positionRecords.clear();

			if (ListUtils.size(cartGroups) != 0) {
				// cartGroupArray is the running adapter position across all groups; every row
				// stored in any map takes its current value and then advances it by one.
				int cartGroupArray = 0;
				for (CartGroupData groupData : cartGroups) {
					PositionRecord recorder = new PositionRecord();
					recorder.startPosition = cartGroupArray;
					AppLogger.log("cartGroupArray: " + cartGroupArray);
					recorder.groupMap.put(cartGroupArray, groupData);
					++cartGroupArray;
					AppLogger.log("recorder.index: " + recorder.startPosition + "\t" + ListUtils.size(groupData.getProducts()));
					// endPosition starts as start plus bundle count plus product count, and each
					// rebate, promotion, change text or child row added below raises it by one, so
					// it stays the group's inclusive last position. Example: one bundle and two
					// products, the first with a rebate, one MJ promotion and two children, give
					// header 0, bundle 1, rebate 2, promotion 3, product 4, children 5 and 6,
					// second product 7. endPosition is 7 and the next group starts at 8.
					recorder.endPosition = recorder.startPosition
							+ ListUtils.size(groupData.getTaoCanItemsList())
							+ ListUtils.size(groupData.getProducts());
					if (groupData.getTaoCanItemsList() != null) {
						for (CartSeriesBean series : groupData.getTaoCanItemsList()) {
							recorder.seriesMap.put(cartGroupArray, series);
							cartGroupArray++;
						}
					}
					if (groupData.getProducts() != null) {
						for (CartProductBean product : groupData.getProducts()) {
							// Promotions are only read for products with status 0; other products
							// get no promotion rows and no change text row.
							final int promotionCount = product.getStatusDesc() == 0 ? ListUtils
									.size(product.getPromotionList()) : 0;
							// 添加返利数据
							if (product.isRebateFlag() && !com.zenlavel.android.common.Strings.isNullOrEmpty(product.getRebateDesc())) {
								RebateBean rebate = new RebateBean();
								rebate.setRebateFlag(product.isRebateFlag());
								rebate.setRebateDesc(product.getRebateDesc());
								AppLogger.log("rebateArray: " + cartGroupArray);
								recorder.rebateMap.put(cartGroupArray, rebate);
								++cartGroupArray;
								++recorder.endPosition;
							}
							ProductPromotionBean fullGiftPromotion = null;
							ProductPromotionBean fullDiscountPromotion = null;
							ProductPromotionBean meizengJFPromotion = null;
							ProductPromotionBean hgPromotion = null;
							// Picks at most one promotion per kind. For MJ, TH, HG and the
							// remaining kinds, the first one found is kept, but a later one
							// replaces it when the kept one's promotionType is 3, 6, 9 (trimmed)
							// or 8 respectively. For example, MJ promotions of types 3 then 4 keep
							// the type 4 one. Each promotion gets the product's vendor id and unit
							// written into it, which changes the beans in the product's own list.
							for (int k = 0; k < promotionCount; ++k) {
								ProductPromotionBean promotion = product
										.getPromotionList().get(k);
								promotion.setSupplyId(String.valueOf(product
										.getVendorId()));
								promotion.setUnit((product.getUnit()));
								if (promotion.getActivityType() == ProductPromotionBean.PROMOTION_TYPE_MJ) {
									if (fullDiscountPromotion == null) {
										fullDiscountPromotion = promotion;
									} else {
										if (fullDiscountPromotion
												.getPromotionType()
												.equals("3")) {
											fullDiscountPromotion = promotion;
										}
									}
								} else if (promotion.getActivityType() == ProductPromotionBean.PROMOTION_TYPE_TH) {
									if (fullGiftPromotion == null) {
										fullGiftPromotion = promotion;
									} else {
										if (fullGiftPromotion
												.getPromotionType()
												.equals("6")) {
											fullGiftPromotion = promotion;
										}
									}
								} else if (promotion.getActivityType() == ProductPromotionBean.PROMOTION_TYPE_HG) {
									if (hgPromotion == null || hgPromotion.getPromotionType().trim().equals("9")) {
										hgPromotion = promotion;
									}
								} else if (promotion.getActivityType() == ProductPromotionBean.PROMOTION_TC) {
									// 此类型不单独显示

								} else {
									if (meizengJFPromotion == null) {
										meizengJFPromotion = promotion;
									} else {
										if (meizengJFPromotion
												.getPromotionType()
												.equals("8")) {
											meizengJFPromotion = promotion;
										}
									}
								}
							}
							// Rows go before the product in a fixed order: full gift, full
							// discount, jf promotion, change text. Each takes its message from a
							// different product rule string before it is stored.
							if (fullGiftPromotion != null) {
								fullGiftPromotion.setPromotionMsg(product.getGitsRule());
								AppLogger.log("promotionArray: " + cartGroupArray);
								recorder.promotionMap.put(cartGroupArray, fullGiftPromotion);
								++cartGroupArray;
								++recorder.endPosition;
							}
							if (fullDiscountPromotion != null) {
								fullDiscountPromotion.setPromotionMsg(product.getRule());
								AppLogger.log("promotionArray: " + cartGroupArray);
								recorder.promotionMap
										.put(cartGroupArray, fullDiscountPromotion);
								++cartGroupArray;
								++recorder.endPosition;
							}
							if (meizengJFPromotion != null) {
								meizengJFPromotion.setPromotionMsg(product.getDeliveryIntegralRule());
								AppLogger.log("promotionJFArray: " + cartGroupArray);
								recorder.jfPromotionMap.put(cartGroupArray, meizengJFPromotion);
								++cartGroupArray;
								++recorder.endPosition;
							}
							// The change text row needs status 0 and a chosen HG promotion; it
							// bundles that promotion with the product's exchange children and the
							// product itself.
							if (product.getStatusDesc() == 0
									&& hgPromotion != null) {
								AppLogger.log("promotionChangeTxtBeanArray: "
										+ cartGroupArray);
								recorder.changeTxtMap.put(
										cartGroupArray,
										new PromotionChangeTxtBean(hgPromotion,
												product.getPromotionChangeChildren(), product));
								++cartGroupArray;
								++recorder.endPosition;
							}
							AppLogger.log("cartProductArray: " + cartGroupArray);
							// The product row does not raise endPosition, because products were
							// already counted when endPosition was first set. Its exchange
							// children follow right after it, and each of them does raise it.
							recorder.productMap.put(cartGroupArray, product);
							++cartGroupArray;
							if (product.getPromotionChangeChildren() != null
									&& product.getPromotionChangeChildren()
											.size() > 0) {
								for (PromotionChangeChildrenBean childrenBean : product
										.getPromotionChangeChildren()) {
									AppLogger.log("promotionChildrenArray: "
											+ cartGroupArray);
									recorder.childProductMap.put(
											cartGroupArray, childrenBean);
									++recorder.endPosition;
									++cartGroupArray;
								}
							}
						}
					}
					// Records are appended in group order, so the getXAt scans meet them in
					// ascending position order.
					positionRecords.add(recorder);
				}

				// The final running position equals the number of rows in the list.
				result = cartGroupArray;
			}
			itemCount = result;
			dataDirty = true;
		} else {
			return itemCount;
		}

		return result;
	}

	/**
	 * 绑定加减器属性
	 */
	private void bindCartNumber(CartNumberView cartNumberView,
			CartProductBean cartProductBean) {
		// Minimum and step both come from the product's step count, and the maximum from
		// CartNumberUtils. The quantity is applied after the bounds, so limits left from the
		// previously bound product are already replaced. Used for single product rows and bundle
		// items alike.
		cartNumberView.setMinNumber(cartProductBean.getStepCount());
		cartNumberView.setMaxNumber(CartNumberUtils
				.getMaxNumber(cartProductBean));
		cartNumberView.setStepNumber(cartProductBean.getStepCount());
		cartNumberView.setCartNumber(cartProductBean.getQuantity());
	}

	/**
	 * 获取第position行商品的促销活动数据
	 */
	private ProductPromotionBean getPromotionAt(int position) {
		// Like every getXAt below, scans the records for the first whose inclusive range covers
		// the position and reads only that record's map. It returns null when the row there is of
		// another kind or no record matches.
		ProductPromotionBean promotion = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				promotion = recorder.promotionMap.get(position);
				break;
			}
		}
		return promotion;
	}
	
	/**
	 * 获取第position行商品的送积分活动数据
	 */
	private ProductPromotionBean getJfPromotionAt(int position) {
		// Reads jfPromotionMap, which holds the one jf promotion row chosen for each product.
		ProductPromotionBean promotion = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				promotion = recorder.jfPromotionMap.get(position);
				break;
			}
		}
		return promotion;
	}

	/**
	 * 获取第position行商品的换购动态数据
	 */
	private PromotionChangeTxtBean getPromotionChangeTxtAt(int position) {
		// Reads changeTxtMap; entries exist only for status 0 products that have an HG promotion.
		PromotionChangeTxtBean promotionChangeTxtBean = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				promotionChangeTxtBean = recorder.changeTxtMap.get(position);
				break;
			}
		}
		return promotionChangeTxtBean;
	}

	/**
	 * 获取第position行的商品数据
	 */
	private CartProductBean getProductAt(int position) {
		// Logs the position and each scanned record's range, then the product found or null.
		AppLogger.log("getCartProductByPosition: " + position);
		CartProductBean product = null;
		for (PositionRecord recorder : positionRecords) {
			AppLogger.log("recorder: " + recorder.startPosition + "\t"
					+ recorder.endPosition);
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				product = recorder.productMap.get(position);
				break;
			}
		}
		AppLogger.log("product: " + product);
		return product;
	}

	/**
	 * 获取第position行的换购商品的数据
	 */
	private PromotionChangeChildrenBean getChildProductAt(int position) {
		// Reads childProductMap, whose rows sit right after their parent product.
		PromotionChangeChildrenBean promotionChangeChildrenBean = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				promotionChangeChildrenBean = recorder.childProductMap
						.get(position);
				break;
			}
		}
		return promotionChangeChildrenBean;
	}

	/**
	 * 获取第position行的店铺数据
	 */
	private CartGroupData getGroupAt(int position) {
		// Only a record's start position has an entry in groupMap, so any other position gives
		// null.
		CartGroupData groupBean = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				groupBean = recorder.groupMap.get(position);
				break;
			}
		}
		return groupBean;
	}

	/**
	 * 获取第position行的套餐的数据
	 */
	private CartSeriesBean getSeriesAt(int position) {
		// Reads seriesMap, whose rows directly follow the group header.
		CartSeriesBean series = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				series = recorder.seriesMap.get(position);
				break;
			}
		}
		return series;
	}

	/**
	 * 获取第position行的返利的数据
	 */
	private RebateBean getRebateAt(int position) {
		// Reads rebateMap; each RebateBean there was created in getItemCount rather than taken
		// from the product lists.
		RebateBean rebate = null;
		for (PositionRecord recorder : positionRecords) {
			if (position >= recorder.startPosition
					&& position <= recorder.endPosition) {
				rebate = recorder.rebateMap.get(position);
				break;
			}
		}
		return rebate;
	}

	/**
	 * 设置购物车编辑模式
	 */
	public void setEditMode(boolean editMode) {
		// Does not touch dataDirty or notify the view. Row layout is unaffected, and rows show the
		// new mode only after they are rebound.
		this.editMode = editMode;
	}

	public void setCartGroups(List<CartGroupData> cartGroups) {
		// Clearing dataDirty makes the next getItemCount rebuild every record from this list.
		this.cartGroups = cartGroups;
		dataDirty = false;
	}

	public void setCartData(CartData cartData) {
		// Read only by the shop header bind for the freight amount; it does not trigger a rebuild.
		this.cartData = cartData;
	}

	/**
	 * 店铺群组ViewHolder
	 */
	class GroupViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		/**
		 * Set on every header bind from the group; the click handlers pass it on as a string
		 * extra.
		 */
		long supplyId;
		List<FreighRuleBean> freightRules;

		@BindView(R.id.order_main_sep_view)
		View cartSepView;
		@BindView(R.id.order_group_provider_view)
		LinearLayout orderGroupProviderView;
		@BindView(R.id.order_group_checkbox)
		CheckBox cartGroupCheckbox;
		@BindView(R.id.order_group_provider_name)
		TextView cartGroupProviderName;
		@BindView(R.id.proprietary_default_iv)
		ImageView proprietaryDefaultIv;
		@BindView(R.id.proprietary_tv)
		TextView proprietaryTv;
		@BindView(R.id.arrow_right_iv)
		ImageView arrowRightIv;
		@BindView(R.id.rules_freight_tv)
		TextView rulesFreightTv;
		@BindView(R.id.order_group_count_layout)
		LinearLayout orderGroupCountLayout;
		@BindView(R.id.order_group_count)
		TextView cartGroupLimit;
		@BindView(R.id.goto_shopping)
		TextView gotoShopping;
		@BindView(R.id.freight_layout)
		LinearLayout freightLayout;
		@BindView(R.id.freight_info_tv)
		TextView freightInfoTv;
		@BindView(R.id.free_freight_info_tv)
		TextView freeFreightInfoTv;
		@BindView(R.id.freight_goto_shopping)
		TextView freightGotoShopping;
		@BindView(R.id.coupon_ll)
		LinearLayout couponLl;
		@BindView(R.id.coupon_line_view)
		View couponLineView;

		/**
		 * Binds the views first, then routes seven click targets to onClick.
		 */
		public GroupViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			cartGroupCheckbox.setOnClickListener(this);
			gotoShopping.setOnClickListener(this);
			orderGroupProviderView.setOnClickListener(this);
			rulesFreightTv.setOnClickListener(this);
			freightGotoShopping.setOnClickListener(this);
			couponLl.setOnClickListener(this);
			arrowRightIv.setOnClickListener(this);
		}

		/**
		 * The shop link, the freight shop link and the provider area open ShopActivity for
		 * supplyId. The checkbox reports its state after the tap has toggled it. The arrow opens
		 * coupons when the coupon entry is visible and the shop otherwise, following the coupon
		 * flag choice made on bind.
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.freight_goto_shopping:
				case R.id.goto_shopping:
				case R.id.order_group_provider_view:
					Intent intent = new Intent(context, ShopActivity.class);
					intent.putExtra("enterpriseId_id", String.valueOf(supplyId));
					context.startActivity(intent);
					break;
				case R.id.order_group_checkbox:
					if (actionListener != null) {
						actionListener
								.onGroupChecked(cartGroupCheckbox.isChecked(),
										supplyId);
					}
					break;

				case R.id.rules_freight_tv:
					Intent intent1 = new Intent(context,
							CheckOrderFreightRuleActivity.class);
					// The cast requires the rules list object to implement Serializable; a null
					// list passes through as a null extra.
					intent1.putExtra("freight_rule_bean",
							(Serializable) freightRules);
					context.startActivity(intent1);
					break;
				case R.id.coupon_ll:
					Intent intent2 = new Intent(context,
							CouponPopupActivity.class);
					intent2.putExtra("where_from", "shopping_cart");
					intent2.putExtra("enterprise_id", String.valueOf(supplyId));
					context.startActivity(intent2);
					break;
				case R.id.arrow_right_iv:
					if (couponLl.getVisibility() == View.VISIBLE) {
						Intent intent3 = new Intent(context,
								CouponPopupActivity.class);
						intent3.putExtra("where_from", "shopping_cart");
						intent3.putExtra("enterprise_id", String.valueOf(supplyId));
						context.startActivity(intent3);
					} else {
						Intent intent4 = new Intent(context, ShopActivity.class);
						intent4.putExtra("enterpriseId_id", String.valueOf(supplyId));
						context.startActivity(intent4);
					}
					break;

			}
		}
	}

	/**
	 * 套餐ViewHolder
	 */
	class SeriesViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		CartSeriesBean series;
		@BindView(R.id.series_checkbox)
		CheckBox seriesCheckbox;
		@BindView(R.id.series_name)
		TextView seriesNameView;
		@BindView(R.id.series_products)
		ViewGroup seriesProducts;

		/**
		 * One params object per holder, reused for every item added to seriesProducts.
		 */
		LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		public SeriesViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			seriesCheckbox.setOnClickListener(this);
		}

		/**
		 * Checking a bundle goes through the same onItemChecked callback as products, but with the
		 * bundle's taoCanCode instead of a shopping cart id.
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.series_checkbox:
					actionListener
							.onItemChecked(seriesCheckbox.isChecked(),
							series.getTaoCanCode());
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 商品ViewHolder
	 */
	class ProductViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		@BindView(R.id.product_cart_divider)
		View productDivider;
		@BindView(R.id.cart_product_checkbox)
		CheckBox productCheckBox;
		@BindView(R.id.cart_product_image)
		ProductImageView productImageView;
		@BindView(R.id.cart_product_name)
		TextView productName;
		@BindView(R.id.cart_product_spec)
		TextView productSpec;
		@BindView(R.id.cart_product_stock_count)
		TextView productStockCount;
		@BindView(R.id.cart_product_factory)
		TextView productFactoryName;
		@BindView(R.id.cart_product_price)
		TextView productPrice;
		@BindView(R.id.cart_exchange_product_label)
		TextView productLabel;
		@BindView(R.id.cart_product_disable)
		TextView productDisable;
		@BindView(R.id.cart_product_number)
		CartNumberView cartNumberView;
		@BindView(R.id.cart_product_tj_label)
		LabelView productTjLabel;
		@BindView(R.id.limit_by_num)
		TextView limitByNum;

		SwipeToDeleteView itemWrapper;
		CartProductBean product;
		View frontView;
		private int lastStatus = -1;

		/**
		 * itemContainer is null for items inside a bundle; then there is no swipe wrapper, and the
		 * front view is looked up in itemView. The quantity callbacks read product at click time,
		 * so they act on whichever product was bound last.
		 */
		public ProductViewHolder(View itemView, SwipeToDeleteView itemContainer) {
			super(itemView);
			if (itemContainer != null) {
				this.itemWrapper = itemContainer;
				itemWrapper.setListener(actionListener);
				frontView = itemContainer.findViewById(R.id.id_front);
			} else {
				frontView = itemView.findViewById(R.id.id_front);
			}
			frontView.setOnClickListener(this);
			ButterKnife.bind(this, itemView);
			productCheckBox.setOnClickListener(this);
			cartNumberView.setOnCartNumberViewClickListener(new CartNumberView.CartNumberViewListener() {
				@Override
				public void onSubClick() {
					actionListener.onReduceClick(product);
				}

				@Override
				public void onAddClick() {
					actionListener.onAddClick(product);
				}

				@Override
				public void onNumberClick() {
					actionListener.onNumberClick(product);
				}
			});
		}

		/**
		 * The checkbox reports its new state with the shopping cart id; the only other registered
		 * view, the front view, opens the product.
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.cart_product_checkbox:
					actionListener
							.onItemChecked(productCheckBox.isChecked(),
							product.getShoppingCartId());
					break;
				default:
					actionListener
							.onProductClick(product);
					break;
			}
		}

		/**
		 * 0 is the normal, buyable state. -5 and -7 grey the row and show the out-of-stock or
		 * sold-out label, and every other value shows the no-buy label. In those states the
		 * quantity control and stock text are hidden, and the checkbox is enabled only in edit
		 * mode.
		 */
		public void applyStatus(int status) {
			switch (status) {
				case 0:
					productCheckBox
							.setBackgroundResource(R.drawable.supplier_selector);
					productCheckBox.setEnabled(true);
					productName.setTextColor(0xFF3F4257);
					productSpec.setTextColor(0xFF3F4257);
					productPrice.setTextColor(0xFFE60012);
					cartNumberView.setVisibility(View.VISIBLE);
					productDisable.setVisibility(View.GONE);
					productLabel.setVisibility(View.GONE);
					productStockCount.setVisibility(View.VISIBLE);
					break;
				case -5:
					if (editMode) {
						productCheckBox
								.setBackgroundResource(R.drawable.supplier_selector);
						productCheckBox.setEnabled(true);
					} else {
						productCheckBox
								.setBackgroundResource(R.drawable.shopcart_selected_disable);
						productCheckBox.setEnabled(false);
					}
					productName.setTextColor(0xFF999999);
					productSpec.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFF999999);
					cartNumberView.setVisibility(View.GONE);
					productStockCount.setVisibility(View.INVISIBLE);
					productLabel.setVisibility(View.VISIBLE);
					productLabel.setText(R.string.product_out_of_stock);
					break;
				case -7:
					if (editMode) {
						productCheckBox
								.setBackgroundResource(R.drawable.supplier_selector);
						productCheckBox.setEnabled(true);
					} else {
						productCheckBox
								.setBackgroundResource(R.drawable.shopcart_selected_disable);
						productCheckBox.setEnabled(false);
					}
					productName.setTextColor(0xFF999999);
					productSpec.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFF999999);
					cartNumberView.setVisibility(View.GONE);
					productStockCount.setVisibility(View.INVISIBLE);
					productLabel.setText(R.string.exproduct_sold_out_text);
					productLabel.setVisibility(View.VISIBLE);
					break;
				default:
					if (editMode) {
						productCheckBox
								.setBackgroundResource(R.drawable.supplier_selector);
						productCheckBox.setEnabled(true);
					} else {
						productCheckBox
								.setBackgroundResource(R.drawable.shopcart_selected_disable);
						productCheckBox.setEnabled(false);
					}
					productName.setTextColor(0xFF999999);
					productSpec.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFF999999);
					cartNumberView.setVisibility(View.GONE);
					productStockCount.setVisibility(View.INVISIBLE);
					productLabel.setText(R.string.product_no_buy);
					productLabel.setVisibility(View.VISIBLE);
					break;
			}
			lastStatus = status;
		}

		/**
		 * Called for the first item of a bundle, so no divider sits above it.
		 */
		public void hideDivider() {
			productDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * 促销活动ViewHolder
	 */
	class ActivityViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		@BindView(R.id.cart_activity_label)
		TextView cartActivityLabel;
		@BindView(R.id.cart_activity_des)
		TextView cartActivityDes;

		String enterpriseId;
		ProductPromotionBean promotion;

		public ActivityViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		/**
		 * Opens the shop for the promotion's supply id and passes the promotion bean as the
		 * activity extra; both fields are set on each bind.
		 */
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, ShopActivity.class);
			intent.putExtra("enterpriseId_id", enterpriseId);
			intent.putExtra("activity", promotion);
			context.startActivity(intent);
		}
	}

	/**
	 * 送积分活动ViewHolder
	 */
	class ActivityMzjfViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		@BindView(R.id.shop_cart_mzjf_tv)
		TextView activityTv;
		@BindView(R.id.shop_cart_mzjf_layout)
		View layout;

		String enterpriseId;
		ProductPromotionBean promotion;

		public ActivityMzjfViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			layout.setOnClickListener(this);
		}

		/**
		 * Same target and extras as the promotion row, triggered from the layout view instead of
		 * the whole item.
		 */
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, ShopActivity.class);
			intent.putExtra("enterpriseId_id", enterpriseId);
			intent.putExtra("activity", promotion);
			context.startActivity(intent);
		}
	}

	/**
	 * 换购活动动态ViewHolder
	 */
	class ActivityHGViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		@BindView(R.id.cart_activity_des)
		TextView activityHg;
		@BindView(R.id.cart_activity_des_r)
		TextView rightView;
		@BindView(R.id.activity_hg_layout)
		View layout;

		PromotionChangeTxtBean changeTxt;

		boolean expanded;

		public ActivityHGViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			activityHg.setOnClickListener(this);
			rightView.setOnClickListener(this);
			AppLogger.log("ActivityHGViewHolder: " + expanded);
		}

		/**
		 * The description opens the shop for the HG promotion. The right view opens
		 * ExchangeBuyActivity with the cart id, the product unit and the same promotion.
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.cart_activity_des:
					Intent intent = new Intent(context, ShopActivity.class);
					AppLogger.log("supplyId: "
							+ changeTxt.getProductPromotionBean()
							.getSupplyId());
					intent.putExtra("enterpriseId_id", changeTxt
							.getProductPromotionBean().getSupplyId());
					intent.putExtra("activity",
							changeTxt.getProductPromotionBean());
					context.startActivity(intent);
					break;
				case R.id.cart_activity_des_r:
					Intent i = new Intent(context,
							ExchangeBuyActivity.class);
					i.putExtra("shopping_cartid",
							changeTxt.getShoppingCartId());
					i.putExtra("product_unti", changeTxt.getProductBean()
							.getUnit());
					i.putExtra("product_promotion_bean",
							changeTxt.getProductPromotionBean());
					context.startActivity(i);
					break;
			}
		}
	}

	/**
	 * 换购内容
	 */
	class ChildrenProductViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		@BindView(R.id.cart_product_image)
		ProductImageView productImageView;
		@BindView(R.id.cart_product_name)
		TextView productName;
		@BindView(R.id.cart_product_factory)
		TextView productFactoryName;
		@BindView(R.id.cart_product_price)
		TextView productPrice;
		@BindView(R.id.cart_product_quantity)
		TextView productQuantity;
		@BindView(R.id.cart_exchange_product_label)
		TextView productLabel;
		@BindView(R.id.cart_product_disable)
		TextView productDisable;
		@BindView(R.id.cart_product_tj_label)
		TextView productTjLabel;

		SwipeToDeleteView itemWrapper;
		View frontView;

		PromotionChangeChildrenBean child;

		/**
		 * Unlike ProductViewHolder, the container must be present here, because its front view is
		 * looked up without a null check.
		 */
		public ChildrenProductViewHolder(View itemView,
				SwipeToDeleteView itemContainer) {
			super(itemView);
			itemWrapper = itemContainer;
			frontView = itemContainer.findViewById(R.id.id_front);
			frontView.setOnClickListener(this);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Any click on the front view reports the bound child.
		 */
		@Override
		public void onClick(View v) {
			actionListener.onChildProductClick(child);
		}

		/**
		 * Same status codes as product rows. Children have no checkbox or quantity control, so
		 * only the quantity text, the colours and the label change.
		 */
		public void applyStatus(int status) {
			switch (status) {
				case 0:
					productQuantity.setVisibility(View.VISIBLE);
					productDisable.setVisibility(View.GONE);
					productLabel.setVisibility(View.GONE);
					productName.setTextColor(0xFF3F4257);
					productFactoryName.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFFE60012);
					break;
				case -5:
					productQuantity.setVisibility(View.GONE);
					productName.setTextColor(0xFF999999);
					productFactoryName.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFF999999);
					productLabel.setText(R.string.product_out_of_stock);
					productLabel.setVisibility(View.VISIBLE);
					break;
				case -7:
					productQuantity.setVisibility(View.GONE);
					productName.setTextColor(0xFF999999);
					productFactoryName.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFF999999);
					productLabel.setText(R.string.exproduct_sold_out_text);
					productLabel.setVisibility(View.VISIBLE);
					break;
				default:
					productQuantity.setVisibility(View.GONE);
					productName.setTextColor(0xFF999999);
					productFactoryName.setTextColor(0xFF999999);
					productPrice.setTextColor(0xFF999999);
					productLabel.setText(R.string.product_no_buy);
					productLabel.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	/**
	 * 返利ViewHolder
	 */
	class RebateViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.cart_activity_label)
		TextView cartActivityLabel;
		@BindView(R.id.cart_activity_des)
		TextView cartActivityDes;

		/**
		 * No click handling; it only shows the rebate label and text.
		 */
		public RebateViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * One per shop group: startPosition is the header row and endPosition the inclusive last row.
	 * Every map is keyed by absolute adapter position, and each position in the range appears in
	 * exactly one map.
	 */
	private static class PositionRecord {
		int startPosition;
		int endPosition;
		Map<Integer, ProductPromotionBean> promotionMap = new HashMap<>();
		Map<Integer, CartProductBean> productMap = new HashMap<>();
		Map<Integer, CartGroupData> groupMap = new HashMap<>();
		Map<Integer, ProductPromotionBean> jfPromotionMap = new HashMap<>();
		Map<Integer, PromotionChangeTxtBean> changeTxtMap = new HashMap<>();
		Map<Integer, PromotionChangeChildrenBean> childProductMap = new HashMap<>();
		Map<Integer, CartSeriesBean> seriesMap = new HashMap<>();
		Map<Integer, RebateBean> rebateMap = new HashMap<>();
	}
}
