/*
 * Backs the order submission list in a RecyclerView by flattening a CartData into one sequence of
 * rows: an address row, then for each shop group a header, its product rows and a footer, then an
 * invoice row, an optional gift row and a price summary row. getItemCount rebuilds the
 * GroupSection list that maps flat positions to groups and products, and both getItemViewType and
 * onBindViewHolder search that list. Binding reads prices, coupons and rebate amounts from
 * CartData, CartGroupData and CheckOrderManager. Taps and rebate edits are handed to
 * CartActionListener2 instead of changing data here. The lookup helpers also set currentSection,
 * so a product bind must fetch its product before reading that field.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.CartProductBean;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.listener.CartActionListener2;
import com.galvobex.manager.CheckOrderManager;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.DecimalInputFilter;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ProductImageView;

import java.util.ArrayList;
import java.util.List;

public class SubmitCartAdapter extends RecyclerView.Adapter {
	private LayoutInflater inflater;
	/**
	 * One entry per shop group, rebuilt from scratch on every getItemCount call; its positions are
	 * flat adapter positions, so it reflects a new cartData only after the count is taken again.
	 */
	private List<GroupSection> sections = new ArrayList<>();
	private Context context;
	private CheckOrderManager manager;
	private CartData cartData;
	private CartActionListener2 listener;

	/**
	 * Shown in the row at position 0; it stays null until setAddress is called, and while null the
	 * address row is left unbound.
	 */
	private AddressBean address;

	/**
	 * Last section matched by getProductAt or getGroupAt, set as a side effect of those lookups;
	 * the product bind reads it to find its group's last product row.
	 */
	private GroupSection currentSection;

	public SubmitCartAdapter(Context context, CartData cartData, CheckOrderManager manager, CartActionListener2 listener) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.manager = manager;
		this.cartData = cartData;
		this.listener = listener;
	}

	/**
	 * Swaps the data without notifying RecyclerView; the new groups reach sections only at the
	 * next getItemCount call, so the caller has to trigger a refresh.
	 */
	public void setCartData(CartData cartData) {
		this.cartData = cartData;
	}

	/**
	 * Maps the view type from getItemViewType to a layout and holder: 1 address, 2 group header, 3
	 * product, 4 group footer, 5 invoice, 6 pay type, 7 price summary, 8 gift; any other value
	 * returns null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		RecyclerView.ViewHolder result = null;
		switch (viewType) {
		case 1:// selectAddress
			view = inflater.inflate(R.layout.submit_cart_address, parent, false);
			result = new AddressViewHolder(view);
			break;
		case 2:// groupHeader
			view = inflater.inflate(R.layout.submit_cart_group_supply_item, parent, false);
			result = new HeaderViewHolder(view);
			break;
		case 3:// product
			view = inflater.inflate(R.layout.submit_cart_group_product_item, parent, false);
			result = new ProductViewHolder(view);
			break;
		case 4:// groupFooter
			view = inflater.inflate(R.layout.submit_cart_group_count_item, parent, false);
			result = new CountViewHolder(view);
			break;
		case 5:// otherType (invoice)
			view = inflater.inflate(R.layout.submit_cart_other_type, parent, false);
			result = new OtherTypeViewHolder(view);
			break;
		case 6:// payType
			view = inflater.inflate(R.layout.submit_cart_pay_type, parent, false);
			result = new PayTypeViewHolder(view);
			break;
		case 7:// price
			view = inflater.inflate(R.layout.submit_cart_price_item, parent, false);
			result = new PriceTypeViewHolder(view);
			break;
		case 8:// 赠品信息
			view = inflater.inflate(R.layout.submit_cart_gift_type, parent, false);
			result = new GiftTypeViewHolder(view);
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Dispatches on the holder class, not on position; each branch finds its data again through
	 * the section lookups or reads it straight from cartData and manager.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof AddressViewHolder) {
			if (address != null) {
				AddressViewHolder vh = (AddressViewHolder) holder;
				vh.deliverAddress.setText(TextUtils.isEmpty(address.getAddressInfo()) ? "" : address.getAddressInfo());
				vh.deliverName.setText(TextUtils.isEmpty(address.getDeliveryName()) ? "" : address.getDeliveryName());
				vh.deliverPhone.setText(TextUtils.isEmpty(address.getDeliveryPhone()) ? "" : address.getDeliveryPhone());
			}
		} else if (holder instanceof HeaderViewHolder) {
			HeaderViewHolder vh = (HeaderViewHolder) holder;
			// Position and group are kept on the holder so its click handler can pass them to the
			// listener without another lookup.
			vh.position = position;
			CartGroupData group = getGroupAt(position);
			vh.group = group;
			vh.submitOrderProviderName.setText(group.getSupplyName());

			// Remarks are kept per supply id in UserSession.supplyRemarks; a missing or empty
			// entry shows the default remark text.
			String msg = UserSession.supplyRemarks.get(group.getSupplyId());
			if (msg == null || msg.equals("")) {
				msg = context.getResources().getString(R.string.submit_order_remark_default);
			}
			vh.submitOrderMsg.setText(msg);

			// 是否自营
			if (8353L == group.getSupplyId()) {
				// 是自营店铺
				vh.selfSupport.setVisibility(View.VISIBLE);
				// Only the selfSupport label differs from the other branch; both show the
				// consultant name, or the select prompt when the group has none, and both attach
				// the consultant click here because the constructor does not.
				vh.selfSupportTip.setVisibility(View.GONE);
				vh.salesConsultantTv.setVisibility(View.VISIBLE);
				if (group.getSalesConsultant() != null) {
					vh.salesConsultantTv.setText(group.getSalesConsultant().getAdviserName());
				} else {
					vh.salesConsultantTv.setText(R.string.select_consultant);
				}
				vh.nameView.setOnClickListener(vh);
			} else {
				// 非自营店铺
				vh.selfSupport.setVisibility(View.GONE);
				vh.selfSupportTip.setVisibility(View.GONE);
				vh.salesConsultantTv.setVisibility(View.VISIBLE);
				if (group.getSalesConsultant() != null) {
					vh.salesConsultantTv.setText(group.getSalesConsultant().getAdviserName());
				} else {
					vh.salesConsultantTv.setText(R.string.select_consultant);
				}
				vh.nameView.setOnClickListener(vh);
			}
		} else if (holder instanceof ProductViewHolder) {
			ProductViewHolder vh = (ProductViewHolder) holder;
			// Must run before currentSection is read below, since this lookup is what points
			// currentSection at the product's group.
			CartProductBean product = getProductAt(position);
			if (product.getProductPromotion() != null) {
				vh.submitOrderProductImage.setProductType(product.getProductPromotion().getPromotionType());
			} else {
				vh.submitOrderProductImage.setProductType(0);
			}

			ImageLoader2.load(context, product.getProductPicUrl(), vh.submitOrderProductImage);
			vh.submitOrderProductName.setText(product.getProductName());
			if (product.isChangeProduct()) {
				vh.submitOrderProductLabel.setVisibility(View.VISIBLE);
			} else {
				vh.submitOrderProductLabel.setVisibility(View.GONE);
			}

			vh.submitOrderProductSpec.setText(product.getSpec());
			vh.submitOrderProductFactory.setText(product.getFactoryName());
			vh.submitOrderProductPrice.setText(PriceFormatter.format(product.getProductPrice().doubleValue()));
			vh.submitOrderProductNumber.setText("x" + String.valueOf(product.getQuantity()));
			// endPosition is the footer, so endPosition - 1 is the group's last product and its
			// divider is hidden; for a group starting at 1 with two products, endPosition is 4 and
			// the divider is hidden at position 3.
			if (position == (currentSection.endPosition - 1)) {
				vh.lastLine.setVisibility(View.GONE);
			} else {
				vh.lastLine.setVisibility(View.VISIBLE);
			}

		} else if (holder instanceof CountViewHolder) {
			CountViewHolder vh = (CountViewHolder) holder;
			CartGroupData group = getGroupAt(position);
			vh.groupPosition = position;
			vh.group = group;
			// Sums quantities rather than rows: products with quantities 3 and 5 give 8, while the
			// row count passed to the count text below is 2.
			int totalProduct = 0;
			for (int i = 0; i < ListUtils.size(group.getProducts()); i++) {
				totalProduct += group.getProducts().get(i).getQuantity();
			}

			vh.submitOrderGroupPrice.setText(PriceFormatter.format(group.getProductPriceCount().doubleValue()));

			// 是否自营
			if (8353L == group.getSupplyId()) {
				vh.submitFreightTv.setVisibility(View.VISIBLE);
				vh.submitFreightMoneyTv.setVisibility(View.VISIBLE);
				// C端自营
				if (group.isShowCouponText()) {
					vh.inputCoupon.setVisibility(View.VISIBLE);
					// The context is cast to SubmitOrderActivity here, so this branch requires the
					// adapter to be built with that activity; an empty coupon code shows the input
					// prompt, otherwise the activity's coupon description.
					if (TextUtils.isEmpty(((SubmitOrderActivity) context).getCouponCode())) {
						vh.tv_coupon.setText("输入优惠券码");
					} else {
						vh.tv_coupon.setText(((SubmitOrderActivity) context).getCouponDesc());
					}
				} else {
					vh.inputCoupon.setVisibility(View.GONE);
				}

				if (group.getFreight() != null) {
					vh.submitFreightMoneyTv.setText(PriceFormatter.formatInput(Double.valueOf(group.getFreight()).doubleValue()));
				}

			} else {
				// B端或pop 第三方
				vh.inputCoupon.setVisibility(View.GONE);
				vh.submitFreightTv.setVisibility(View.GONE);
				vh.submitFreightMoneyTv.setVisibility(View.GONE);
			}

			// 优惠券
			if (manager.isYiqigou()) {
				vh.ll_coupon_select.setVisibility(View.GONE);
			} else {
				vh.ll_coupon_select.setVisibility(View.VISIBLE);
				// checkCouponCodeStr is a comma separated list, so "a,b,c" splits into three and
				// shows 已选3张. The count view is hidden first so a recycled footer drops an old
				// count, and any exception leaves it hidden.
				String checkCouponCode = group.getCheckCouponCodeStr();
				vh.tv_coupon_count.setVisibility(View.GONE);
				try {
					if (StringUtils.isNotEmpty(checkCouponCode)) {
						String[] couponArr = checkCouponCode.split(",");
						if (couponArr.length > 0) {
							vh.tv_coupon_count.setVisibility(View.VISIBLE);
							vh.tv_coupon_count.setText("已选" + couponArr.length + "张");
						}
					}
				} catch (Exception e) {
				}

				// With an available coupon the group's coupon money is shown as a deduction;
				// otherwise the group supplies its own text for why none applies.
				if (group.isHasAvailableCoupon()) {// 有优惠券可用
					vh.tv_coupon_money.setText("-" + PriceFormatter.format(group.getOrderCouponMoney().doubleValue()));
				} else {
					vh.tv_coupon_money.setText(group.getNoAvailableCouponTxt());
				}
			}

			// 返利金
			if (manager.isYiqigou()) {
				// When the manager reports isYiqigou the rebate row is hidden and no watcher is
				// attached.
				vh.ll_use_fanlijin.setVisibility(View.GONE);
			} else {
				vh.ll_use_fanlijin.setVisibility(View.VISIBLE);
				// A positive orderRebateMoney is the group's cap; the field is enabled and
				// prefilled with the amount already used.
				if (group.getOrderRebateMoney() > 0) {
					vh.et_fanlijin.setEnabled(true);
					vh.et_fanlijin.setBackgroundResource(R.drawable.fanlijin_edit_bg);
					vh.tv_fanlijin_limit.setText("本单最多可使用" + PriceFormatter.format(group.getOrderRebateMoney())
							+ "元");
					// drop the watcher of a previous bind before reusing this view
					if (vh.et_fanlijin.getTag() instanceof TextWatcher) {
						// Removing the old watcher first means the prefill below runs with no
						// watcher attached, so it is not reported, and watchers do not pile up on
						// a reused view.
						vh.et_fanlijin.removeTextChangedListener((TextWatcher) vh.et_fanlijin.getTag());
					}
					vh.et_fanlijin.setText(PriceFormatter.formatInput(group.getOrderUseRebateMoney()));
					TextWatcher rebateChangedWatch = new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {}
						@Override
						public void afterTextChanged(Editable s) {
							// Text that does not parse, an empty field included, counts as 0.0; a
							// value above the cap is replaced by the cap with a toast, so with a
							// cap of 50 and 80 typed the listener receives 50.
							AppLogger.print("afterTextChanged" + s.toString());
							Double money = 0.0;
							try {
								money = Double.parseDouble(s.toString());
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							if (money > group.getOrderRebateMoney()) {
								ToastUtil.show(context, "本单最多可使用" + PriceFormatter.format(group.getOrderRebateMoney()) + "元", Toast.LENGTH_SHORT);
								money = group.getOrderRebateMoney();
							}
							// group is the one captured by this bind; its index, not the adapter
							// position, identifies it to the listener.
							listener.onRebateMoneyChanged(group.getIndex(), money);
						}
					};
					vh.et_fanlijin.addTextChangedListener(rebateChangedWatch);
					// Kept in the tag so the next bind of this view can find and remove it.
					vh.et_fanlijin.setTag(rebateChangedWatch);

					// setFilters replaces any filters already on the field, so reapplying it on
					// each bind leaves just this one.
					InputFilter[] filters = {new DecimalInputFilter()};
					vh.et_fanlijin.setFilters(filters);
				} else {
					vh.tv_fanlijin_limit.setText("本单无返利金可用");
					vh.et_fanlijin.setHint("0");
					// With no rebate to use, the watcher is removed and the tag cleared before the
					// text is emptied, so clearing the field is not reported as a rebate change.
					if (vh.et_fanlijin.getTag() instanceof TextWatcher) {
						vh.et_fanlijin.removeTextChangedListener((TextWatcher) vh.et_fanlijin.getTag());
					}
					vh.et_fanlijin.setTag(null);
					vh.et_fanlijin.setText("");
					vh.et_fanlijin.setEnabled(false);
					vh.et_fanlijin.setBackgroundResource(R.drawable.fanlijin_edit_disable_bg);
				}
			}

			// The resource format is the default; for isYiqigou it is replaced by one built with
			// the unit of the first yiqigou product, and if that lookup throws, for example on an
			// empty list, the resource format stays.
			String format_string = context.getResources().getString(R.string.submit_group_select_count_string);
			try {
				if (manager.isYiqigou()) {
					String unit = manager.getYiqigouProducts().get(0).unit;
					format_string = "%1$s"+"个品种，"+"%2$s"+unit+"商品";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// First argument is the number of product rows, second the summed quantity.
			vh.submitOrderGroupCount.setText(String.format(format_string, String.valueOf(ListUtils.size(group.getProducts())), String.valueOf(totalProduct)));

			// The prompt and t15 color are set first so a recycled footer drops the previous
			// group's choice; only codes 1, 3, 8, 14 and 100 replace them with a named method in
			// the product_intro color.
			String payWayStr = context.getString(R.string.select_payment_method);
			vh.payTypeName.setTextColor(context.getResources().getColor(R.color.t15_color));
			switch (group.getPayType()) {
			case 1:
				payWayStr = context.getString(R.string.pay_online_chinapay);
				vh.payTypeName.setTextColor(context.getResources().getColor(R.color.product_intro));
				break;
			case 3:
				payWayStr = context.getString(R.string.pay_offline);
				vh.payTypeName.setTextColor(context.getResources().getColor(R.color.product_intro));
				break;
			case 8:
				payWayStr = context.getString(R.string.pay_zfb);
				vh.payTypeName.setTextColor(context.getResources().getColor(R.color.product_intro));
				break;
			case 14:
				payWayStr = context.getString(R.string.pay_wx);
				vh.payTypeName.setTextColor(context.getResources().getColor(R.color.product_intro));
				break;
			case 100:
				payWayStr = context.getString(R.string.pay_for_other);
				vh.payTypeName.setTextColor(context.getResources().getColor(R.color.product_intro));
				break;
			default:
				break;
			}
			vh.payTypeName.setText(payWayStr);
		} else if (holder instanceof PayTypeViewHolder) {
			PayTypeViewHolder vh = (PayTypeViewHolder) holder;
			vh.position = position;
			// Same code to string mapping as the footer, but read from manager; unknown codes show
			// the pay_online_chinapay string instead of a prompt.
			String payWayStr = context.getString(R.string.pay_online_chinapay);
			switch (manager.getPayType()) {
			case 1:
				payWayStr = context.getString(R.string.pay_online_chinapay);
				break;
			case 3:
				payWayStr = context.getString(R.string.pay_offline);
				break;
			case 8:
				payWayStr = context.getString(R.string.pay_zfb);
				break;
			case 14:
				payWayStr = context.getString(R.string.pay_wx);
				break;
			case 100:
				payWayStr = context.getString(R.string.pay_for_other);
				break;
			default:
				break;
			}
			vh.payTypeName.setText(payWayStr);
		} else if (holder instanceof OtherTypeViewHolder) {
			OtherTypeViewHolder vh = (OtherTypeViewHolder) holder;
			vh.position = position;
			// Invoice types 1 and 2 map to their ticket strings; any other value keeps the
			// explanatory default.
			String invoiceStr = context.getString(R.string.submit_order_invoice_explain);
			switch (manager.getInvoiceType()) {
			case 1:
				invoiceStr = context.getString(R.string.submit_order_ticket_2);
				break;
			case 2:
				invoiceStr = context.getString(R.string.submit_order_ticket_1);
				break;
			default:
				break;
			}
			vh.selectInvoice.setText(invoiceStr);
		} else if (holder instanceof PriceTypeViewHolder) {
			PriceTypeViewHolder vh = (PriceTypeViewHolder) holder;
			// With cartData null the price row keeps whatever it showed when inflated or last
			// bound.
			if (this.cartData != null) {
				if (cartData.getAllOrderProductMoney() != null) { // 商品总额
					vh.submitCartTotalPrice.setText(PriceFormatter.format(cartData.getAllOrderProductMoney().doubleValue()));
				}
				// A null or zero share amount hides the cut row. The other branch makes the row
				// visible again.
				if (cartData.getAllOrderShareMoney() == null || cartData.getAllOrderShareMoney().doubleValue() == 0.0) { // 销售返点
					vh.cutLayout.setVisibility(View.GONE);
				} else {
					vh.cutLayout.setVisibility(View.VISIBLE);
					vh.submitCartTotalCutPrice.setText("- " + PriceFormatter.format(cartData.getAllOrderShareMoney().doubleValue()));
				}

				// 优惠券
				if (manager.isYiqigou()) {
					// For isYiqigou every coupon and rebate row is hidden first; the store coupon
					// row returns only for a positive coupon total, labelled 优惠券.
					vh.ly_coupon.setVisibility(View.GONE);
					vh.ly_coupon_pt.setVisibility(View.GONE);
					vh.ll_fanlijin_get_money.setVisibility(View.GONE);
					vh.ll_fanlijin_use_money.setVisibility(View.GONE);
					if (cartData.getAllOrderCouponMoney() > 0) {
						vh.ly_coupon.setVisibility(View.VISIBLE);
						vh.tv_coupon_name.setText("优惠券");
						vh.tv_coupon_price.setText("- " + PriceFormatter.format(cartData.getAllOrderCouponMoney()));
					}
				} else {
					// Otherwise both coupon rows are shown even at zero, with the store and
					// platform coupon totals as deductions.
					vh.ly_coupon.setVisibility(View.VISIBLE);
					vh.ly_coupon_pt.setVisibility(View.VISIBLE);
					vh.tv_coupon_name.setText("店铺优惠券");
					vh.tv_coupon_price.setText("- " + PriceFormatter.format(cartData.getAllOrderCouponMoney()));
					vh.tv_coupon_price_pt.setText("- " + PriceFormatter.format(cartData.getAllOrderPlatformMoney()));

					// 返利金
					if (cartData.getAllOrderCanGetRebateMoney() > 0) {
						// Each rebate row appears only for a positive amount: what the order can
						// earn, and what it uses, the latter shown as a deduction.
						vh.ll_fanlijin_get_money.setVisibility(View.VISIBLE);
						vh.tv_fanlijin_get_money.setText(PriceFormatter.format(cartData.getAllOrderCanGetRebateMoney()));
					} else {
						vh.ll_fanlijin_get_money.setVisibility(View.GONE);
					}
					if (cartData.getAllOrderUseRebateMoney() > 0) {
						vh.ll_fanlijin_use_money.setVisibility(View.VISIBLE);
						vh.tv_fanlijin_use_money.setText("- " + PriceFormatter.format(cartData.getAllOrderUseRebateMoney()));
					} else {
						vh.ll_fanlijin_use_money.setVisibility(View.GONE);
					}
				}

				// 积分
				if (cartData.getAllOrderPointValue() > 0) { // 积分
					vh.pointLayout.setVisibility(View.VISIBLE);
					vh.pointTextView.setText(String.valueOf(cartData.getAllOrderPointValue()));
				}

				// 运费
				if (cartData != null && cartData.getFreightValue() != null) {
					vh.submitCartFreightLayout.setVisibility(View.VISIBLE);
					// getFreightValue is a string parsed with Double.parseDouble, so a value that
					// is not numeric throws here.
					vh.submitCartFreightTv.setText(PriceFormatter.format(Double.parseDouble(cartData.getFreightValue())));
					// For isYiqigou the freight rule hint loses its drawables and click listener,
					// so tapping it no longer calls onFreightRuleClick.
					if (manager.isYiqigou()) {
						vh.submitCartDoubtTv.setCompoundDrawables(null, null, null, null);
						vh.submitCartDoubtTv.setOnClickListener(null);
					}
				}
			}
		} else if (holder instanceof GiftTypeViewHolder) {
			GiftTypeViewHolder vh = (GiftTypeViewHolder) holder;
			if (cartData != null && !TextUtils.isEmpty(cartData.getAllOrderGiftMsg())) {
				// The raw message stays on the holder for the click handler; only the shown text
				// swaps each | for 、, so A|B shows as A、B, and the swap runs only when the first |
				// is past index 0.
				vh.giftMsg = cartData.getAllOrderGiftMsg();
				String txt = vh.giftMsg;
				if (txt.indexOf("|") > 0) {
					txt = txt.replace("|", "、");
				}
				vh.giftTv.setText(txt);
			}
		}
	}

	@Override
	public int getItemCount() {
		// This is the one place that turns cartData into flat positions; getItemViewType calls it
		// too, so its own lookups never search stale sections.
		sections.clear();

		// Starts at 1 because position 0 is always the address row.
		int count = 1;
		if (cartData != null) {
			List<CartGroupData> shopCartList = cartData.getShopCartList();
			if (0 != ListUtils.size(shopCartList)) {
				for (CartGroupData group : shopCartList) {
					GroupSection section = new GroupSection();
					section.startPosition = count;
					section.group = group;
					// Header at start, one row per product, footer at end: start 1 with two
					// products gives end 4, and the next group starts at 5.
					section.endPosition = (count + ListUtils.size(group.getProducts()) + 1);
					sections.add(section);
					count = section.endPosition + 1;
				}
			}
		}

		// address row plus other type and price rows, plus a gift row when there is a gift message
		if (cartData != null && !TextUtils.isEmpty(cartData.getAllOrderGiftMsg())) {
			// Adding a second group of one product to that example brings count to 8, so the list
			// has 10 rows, or 11 with a gift message.
			count += 3;
		} else {
			count += 2;
		}

		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is the address and the last two or three rows are fixed, counted back from
		// itemCount; every position between is matched to a section.
		int viewType = 1;
		int itemCount = getItemCount();
		if (cartData != null && !TextUtils.isEmpty(cartData.getAllOrderGiftMsg())) {
			if (position == 0) {
				viewType = 1; // selectAddress
			} else if (position > 0 && position < (itemCount - 3)) {
				GroupSection currentSection = null;
				for (GroupSection section : sections) {
					// Both ends are inclusive so a group's header and footer fall inside its own
					// section.
					if (position >= section.startPosition && position <= section.endPosition) {
						currentSection = section;
						break;
					}
				}
				if (currentSection != null) {
					if (position == currentSection.startPosition) {
						viewType = 2; // header
					} else if (position == currentSection.endPosition) {
						viewType = 4; // footer
					} else {
						viewType = 3; // product
					}
				} else {
					viewType = super.getItemViewType(position);
				}
			} else if (position == (itemCount - 3)) {
				// With a gift message the tail is invoice at itemCount - 3, gift at itemCount - 2
				// and price at itemCount - 1; for 11 rows those are 8, 9 and 10.
				viewType = 5; // otherType
			} else if (position == (itemCount - 2)) {
				viewType = 8; // gift
			} else if (position == (itemCount - 1)) {
				viewType = 7; // priceType
			} else {
				viewType = super.getItemViewType(position);
			}
		} else {
			if (position == 0) {
				viewType = 1; // selectAddress
			} else if (position > 0 && position < (itemCount - 2)) {
				GroupSection currentSection = null;
				for (GroupSection section : sections) {
					if (position >= section.startPosition && position <= section.endPosition) {
						currentSection = section;
						break;
					}
				}
				if (currentSection != null) {
					if (position == currentSection.startPosition) {
						viewType = 2; // header
					} else if (position == currentSection.endPosition) {
						viewType = 4; // footer
					} else {
						viewType = 3; // product
					}
				} else {
					viewType = super.getItemViewType(position);
				}
			} else if (position == (itemCount - 2)) {
				// Without a gift message the tail is invoice at itemCount - 2 and price at
				// itemCount - 1, so 8 and 9 for 10 rows.
				viewType = 5; // otherType
			} else if (position == (itemCount - 1)) {
				viewType = 7; // priceType
			} else {
				viewType = super.getItemViewType(position);
			}
		}

		return viewType;
	}

	/**
	 * Returns null when no section holds the position; on a match it also moves currentSection to
	 * that section.
	 */
	private CartProductBean getProductAt(int position) {
		CartProductBean product = null;
		for (GroupSection section : sections) {
			if (position >= section.startPosition && position <= section.endPosition) {
				product = section.getProductAt(position);
				currentSection = section;
				return product;
			}
		}
		return product;
	}

	/**
	 * Same search as getProductAt, used for header and footer rows, which share their section's
	 * group.
	 */
	private CartGroupData getGroupAt(int position) {
		CartGroupData group = null;
		for (GroupSection section : sections) {
			if (position >= section.startPosition && position <= section.endPosition) {
				group = section.group;
				currentSection = section;
				return group;
			}
		}
		return group;
	}

	/**
	 * Inclusive range of flat positions for one group, from its header to its footer.
	 */
	private static class GroupSection {
		private int startPosition;
		private int endPosition;
		private CartGroupData group;

		private CartProductBean getProductAt(int position) {
			// Skips the header row: start 1 and position 3 give index 1, the group's second
			// product.
			int productPosition = position - startPosition - 1;
			// With changeProductFlag "1" and masterOrderFlag "0", every product in the group is
			// marked as a change product before returning, and the product bind reads that mark to
			// show its label.
			if ("1".equals(group.getChangeProductFlag()) && "0".equals(group.getMasterOrderFlag())) {
				List<CartProductBean> products = group.getProducts();
				for (CartProductBean product : products) {
					product.setChangeProduct(true);
				}
			}
			return group.getProducts().get(productPosition);
		}
	}

	/**
	 * The whole address area is the click target; it only reports the tap, and a new address
	 * arrives through setAddress.
	 */
	class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.submit_cart_address_view)
		View addressView;
		@BindView(R.id.cart_deliver_address)
		TextView deliverAddress;
		@BindView(R.id.cart_deliver_name)
		TextView deliverName;
		@BindView(R.id.cart_deliver_phone)
		TextView deliverPhone;

		public AddressViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			addressView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			listener.onAddressClick();
		}
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		int position;
		CartGroupData group;

		@BindView(R.id.submit_order_provider_name)
		TextView submitOrderProviderName;
		@BindView(R.id.submit_order_msg)
		TextView submitOrderMsg;
		@BindView(R.id.submit_cart_msg_layout)
		LinearLayout msgLayout;
		@BindView(R.id.self_support)
		TextView selfSupport;
		@BindView(R.id.self_support_tip)
		TextView selfSupportTip;
		@BindView(R.id.sales_consultant_tv)
		TextView salesConsultantTv;
		@BindView(R.id.provider_consultant_view)
		View nameView;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Only the remark layout is wired here; the consultant view is wired during bind, and
			// onClick tells them apart by view id.
			msgLayout.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.submit_cart_msg_layout:
				listener.onRemarkClick(position, group.getSupplyId());
				break;
			case R.id.provider_consultant_view:
				listener.onAdviserClick(position, group.getSupplyId(), group);
				break;
			default:
				break;
			}
		}
	}

	class ProductViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.submit_order_product_image)
		ProductImageView submitOrderProductImage;
		@BindView(R.id.submit_order_product_name)
		TextView submitOrderProductName;
		@BindView(R.id.submit_order_product_spec)
		TextView submitOrderProductSpec;
		@BindView(R.id.submit_order_product_number)
		TextView submitOrderProductNumber;
		@BindView(R.id.submit_order_product_price)
		TextView submitOrderProductPrice;
		@BindView(R.id.submit_order_product_factory)
		TextView submitOrderProductFactory;
		@BindView(R.id.cart_activity_label)
		TextView submitOrderProductLabel;
		@BindView(R.id.submit_order_product_line)
		View lastLine;

		public ProductViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	// 数量 配送方式 优惠券
	class CountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		/**
		 * Bound position and group, which onClick passes to the listener for the pay type and
		 * coupon taps.
		 */
		int groupPosition;
		CartGroupData group;
		@BindView(R.id.submit_order_group_price)
		TextView submitOrderGroupPrice;
		@BindView(R.id.submit_order_group_count)
		TextView submitOrderGroupCount;
		@BindView(R.id.select_pay_way_txt)
		TextView payTypeName;
		@BindView(R.id.select_pay_way_layout)
		LinearLayout selectPayWayLayout;
		@BindView(R.id.submit_freight_tv)
		TextView submitFreightTv;
		@BindView(R.id.submit_freight_money_tv)
		TextView submitFreightMoneyTv;

		// 优惠券
		@BindView(R.id.ll_coupon_select)
		LinearLayout ll_coupon_select;
		@BindView(R.id.tv_coupon_count)
		TextView tv_coupon_count;
		@BindView(R.id.tv_coupon_money)
		TextView tv_coupon_money;

		// C端输入优惠券码
		@BindView(R.id.ly_input_coupon)
		LinearLayout inputCoupon;
		@BindView(R.id.tv_input_coupon)
		TextView tv_coupon;


		// 返利金
		@BindView(R.id.ll_use_fanlijin)
		LinearLayout ll_use_fanlijin;
		@BindView(R.id.et_fanlijin)
		EditText et_fanlijin;
		@BindView(R.id.tv_fanlijin_limit)
		TextView tv_fanlijin_limit;

		public CountViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Freight views start hidden; only the bind for supply id 8353 shows them.
			submitFreightTv.setVisibility(View.GONE);
			submitFreightMoneyTv.setVisibility(View.GONE);

			selectPayWayLayout.setOnClickListener(this);
			inputCoupon.setOnClickListener(this);
			ll_coupon_select.setOnClickListener(this);
			// Numeric input with the decimal flag; the decimal filter itself is added in bind.
			et_fanlijin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.select_pay_way_layout:
				listener.onPayTypeClick(groupPosition, group.getSupplyId(), group);
				break;
			case R.id.ll_coupon_select:
				listener.onCouponClick(groupPosition, group.getSupplyId(), group);
				break;
			case R.id.ly_input_coupon:
				listener.onCouponCodeClick(groupPosition, group.getSupplyId(), group);
				break;
			default:
				break;
			}
		}
	}

	class OtherTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		int position;
		@BindView(R.id.select_invoice_txt)
		TextView selectInvoice;

		public OtherTypeViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The whole row reports the invoice tap with the position from its last bind.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			listener.onInvoiceClick(position);
		}
	}

	class PayTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		int position;
		@BindView(R.id.select_pay_way_txt)
		TextView payTypeName;

		public PayTypeViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
		}
	}

	/**
	 * 金额
	 */
	class PriceTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.submit_cart_total_price)
		TextView submitCartTotalPrice;
		@BindView(R.id.submit_cart_total_cut_price)
		TextView submitCartTotalCutPrice;
		@BindView(R.id.submit_cart_freight_tv)
		TextView submitCartFreightTv;
		@BindView(R.id.submit_cart_point_layout)
		View pointLayout;
		@BindView(R.id.submit_cart_point_point_tv)
		TextView pointTextView;
		@BindView(R.id.submit_cart_total_cut_layout)
		View cutLayout;
		@BindView(R.id.submit_cart_doubt_tv)
		TextView submitCartDoubtTv;
		@BindView(R.id.submit_cart_freight_layout)
		RelativeLayout submitCartFreightLayout;

		// 优惠券
		@BindView(R.id.ly_coupon_layout)
		LinearLayout ly_coupon;
		@BindView(R.id.ly_coupon_layout_pt)
		LinearLayout ly_coupon_pt;
		@BindView(R.id.tv_coupon_name)
		TextView tv_coupon_name;
		@BindView(R.id.tv_coupon_price)
		TextView tv_coupon_price;
		@BindView(R.id.tv_coupon_price_pt)
		TextView tv_coupon_price_pt;

		// 返利金
		@BindView(R.id.ll_fanlijin_get_money)
		LinearLayout ll_fanlijin_get_money;
		@BindView(R.id.tv_fanlijin_get_money)
		TextView tv_fanlijin_get_money;
		@BindView(R.id.ll_fanlijin_use_money)
		LinearLayout ll_fanlijin_use_money;
		@BindView(R.id.tv_fanlijin_use_money)
		TextView tv_fanlijin_use_money;

		public PriceTypeViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Only the freight rule hint is clickable in this row.
			submitCartDoubtTv.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			listener.onFreightRuleClick();
		}
	}

	class GiftTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.submit_cart_gift_tv)
		TextView giftTv;

		View rootView;
		String giftMsg;

		/**
		 * The whole row is clickable and passes the gift message as stored, before the | swap.
		 */
		public GiftTypeViewHolder(View rootView) {
			super(rootView);
			this.rootView = rootView;
			ButterKnife.bind(this, rootView);
			rootView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			listener.onGiftClick(giftMsg);
		}

	}

	/**
	 * The address always sits at position 0, so only that row is redrawn.
	 */
	public void setAddress(AddressBean address) {
		this.address = address;
		notifyItemChanged(0);
	}
}
