/*
 * Shows one order's details. Loading starts when login data arrives: loadData reads the "orderId"
 * extra and asks the presenter for details, and the presenter answers through showOrderDetails,
 * onFailure or onResult. showOrderDetails keeps the bean in the order field and fills every
 * section. It builds one row per product, totals their prices, and adds clickable spans that open
 * related screens. The coupon and rebate helpers, onPause and the click handler all read the
 * stored order afterwards, so they depend on showOrderDetails having run first.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.OrderBean;
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.OrderDetailsPresenter;
import com.galvobex.mvp.view.OrderDetailsView;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ImageLoader2;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {

    @BindView(R.id.order_id_tv)
    TextView orderIdTv;//订单号
    @BindView(R.id.order_state_tv)
    TextView orderStateTv;//订单状态
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;//下单时间
    @BindView(R.id.bank_account_tv)
    TextView bankAccountTv;//供应商银行账号
    @BindView(R.id.sales_consultant_tv)
    TextView salesConsultantTv;//销售顾问
    @BindView(R.id.address_name_tv)
    TextView addressNameTv;//收货人
    @BindView(R.id.address_phone_tv)
    TextView addressPhoneTv;//收货人手机号
    @BindView(R.id.address_details_tv)
    TextView addressDetailsTv;//详细地址
    @BindView(R.id.order_provider_tv)
    TextView orderProviderTv;//供应商
    @BindView(R.id.contact_tv)
    TextView contactTv;//联系方式
    @BindView(R.id.leave_words_tv)
    TextView leaveWordsTv;//留言
    @BindView(R.id.order_product_view)
    LinearLayout orderProductView;//产品内容
    @BindView(R.id.breed_product_money_tv)
    TextView breedProductMoneyTv;//产品详情
    @BindView(R.id.payment_tv)
    TextView paymentTv;//支付方式
    @BindView(R.id.invoice_tv)
    TextView invoiceTv;//发票
    @BindView(R.id.gifts_view)
    RelativeLayout giftsView;//赠品
    @BindView(R.id.gifts_gap_view)
    View giftsGapView;//赠品分割线
    @BindView(R.id.gifts_tv)
    TextView giftsTv;//赠品内容
    @BindView(R.id.integral_view)
    RelativeLayout integralView;//积分
    @BindView(R.id.integral_gap_view)
    View integralGapView;//积分分割线
    @BindView(R.id.integral_tv)
    TextView integralTv;//积分内容
    @BindView(R.id.product_money_tv)
    TextView productMoneyTv;//商品金额
    @BindView(R.id.knock_money_view)
    RelativeLayout knockMoneyView;//满减抵用
    @BindView(R.id.knock_money_gap_view)
    View knockMoneyGapView;//满减抵用间隔线
    @BindView(R.id.knock_money_tv)
    TextView knockMoneyTv;//满减抵用金额
    @BindView(R.id.should_money_tv)
    TextView shouldMoneyTv;//应付金额
    @BindView(R.id.logistics_view)
    RelativeLayout logisticsView;//物流
    @BindView(R.id.logistics_tv)
    TextView logisticsTv;//物流信息
    @BindView(R.id.portion_delivery_tv)
    TextView portionDeliveryTv;//部分发货
    @BindView(R.id.more_arrow_iv)
    ImageView moreArrowIv;//更多图标
    @BindView(R.id.sales_list_addr)
    TextView salesListAddr;// 打印地址
    /**
     * Hidden at the start of every showOrderDetails call; coupon amounts appear in the separate
     * coupon rows instead.
     */
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;//优惠券信息布局
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;//优惠券金额
    @BindView(R.id.coupon_money_value)
    TextView mCouponMoneyValue;//优惠券金额
    @BindView(R.id.coupon_money_view)
    View mCouponMoneyView;//优惠券金额布局
    @BindView(R.id.coupon_money_line)
    View mCouponMoneyLine;//优惠券信息分割线
    @BindView(R.id.rebate_money_value)
    TextView mRebateMoneyValueView;//返利抵扣金额
    @BindView(R.id.rebate_view)
    View mRebateView;//返利布局
    @BindView(R.id.rebate_line)
    View mRebateLine;//返利分割线
    @BindView(R.id.rebate_obtain_money_value)
    TextView mRebateObtainMoneyValue;//获得返利金额
    @BindView(R.id.rebate_obtain_view)
    View mRebateObtainView;//获得返利布局
    @BindView(R.id.rebate_obtain_line)
    View mRebateObtainLine;//获得返利分割线
    @BindView(R.id.platform_coupon_money_value)
    TextView mCouponPlatformMoneyValue;//优惠券平台券金额
    @BindView(R.id.platform_coupon_money_view)
    View mCouponPlatformMoneyView;//优惠券平台券
    @BindView(R.id.platform_coupon_money_line)
    View mCouponPlatformMoneyLine;//优惠券平台券分割线
    /**
     * Shown only for one supplier id in showOrderDetails and hidden for every other supplier.
     */
    @BindView(R.id.freight_ll)
    LinearLayout freightLl;
    @BindView(R.id.freight_value)
    TextView freightValue;
    @BindView(R.id.freight_txt)
    TextView freightTxt;
    @BindView(R.id.view_coupon_divider)
    View coupon_divider;
    /**
     * Re-read from the launching intent on each loadData call; stays null if the extra is absent.
     */
    private String orderId;
    /**
     * Null until the first showOrderDetails call, which is why onPause checks it before reporting.
     */
    private OrderBean order;


    @Override
    protected int getLayoutId() {
        return R.layout.order_details;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderDetailsPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the login screen without finishing this activity, so this screen stays beneath it
        // in the back stack.
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected boolean needsUserBObserver() {
        // Opts in to the base class observer, whose onLoginData override below is where loading
        // begins.
        return true;
    }

    @Override
    public void onLoginData(LoginData data) {
        super.onLoginData(data);
        // Every login data delivery triggers a fresh request, so the details can be loaded more
        // than once per screen.
        loadData();
    }

    @Override
    protected void loadData() {
        // The dialog is dismissed right away when there is no id, and otherwise by
        // showOrderDetails or onFailure.
        showProcessDialog();
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
        }
        // isEmpty covers both null and "", so a missing intent or extra skips the request.
        if (TextUtils.isEmpty(orderId)) {
            dismissProcessDialog();
        } else {
            presenter.getOrderDetails(orderId);
        }
    }

    @Override
    protected String getHeaderTitle() {
        return "订单详情";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    protected boolean isTitleBarHidden() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is reported unconditionally, but the matching page end in onPause is only
        // sent once an order has loaded.
        EventTracker.onPageStart(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The end event is tagged with the loaded order's id under the key "flowId".
        if (order != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("flowId", order.getOrderId());
            EventTracker.onPageEnd(params);
        }
    }

    protected void onRetry() {

    }

    @Override
    public void showOrderDetails(final OrderBean object) {
        dismissProcessDialog();
        // Stored before any view is filled because showCouponMoneys and showRebateMoneys read this
        // field rather than the parameter.
        order = object;
        orderIdTv.setText(String.format(getResources().getString(R.string.order_id), object.getOrderId()));
        coupon_divider.setVisibility(View.GONE);
        rl_coupon.setVisibility(View.GONE);
        final String orderStatus = object.getOrderStatus();
        // getOrderStatus must be non-null because it is dereferenced here. Plain text is used
        // unless the status is "850", or portionDelivery is "1" and an exception order id is
        // present. For example, status "3" with portionDelivery "1" and exception id "E1" takes
        // the link branch.
        if (!orderStatus.equals("850") && (object.getPortionDelivery() == null || !object.getPortionDelivery().equals("1") || StringUtils.isEmpty(object.getExceptionOrderId()))) {
            orderStateTv.setText(String.format(getResources().getString(R.string.order_state), object.getOrderStatusName()));
        } else {
            // Defaults to the replenishment-detail phrase; status "850" replaces it with the
            // rejection-detail phrase.
            String orderStateString = String.format(getResources().getString(R.string.order_state), object.getOrderStatusName()) + " 查看补货详情";
            if (orderStatus.equals("850")) {
                orderStateString = String.format(getResources().getString(R.string.order_state), object.getOrderStatusName()) + " 查看拒收详情";
            }
            SpannableString spannableString = new SpannableString(orderStateString);
            // The span set below starts one character after the last space, so only the trailing
            // link phrase, which has no spaces, is clickable.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {

                    super.updateDrawState(ds);

                    ds.setColor(getResources().getColor(R.color.order_rejrep_oderid_color));

                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(OrderDetailsActivity.this, OrderRejRepDetailActivity.class);
                    // Rejections open the detail screen with type "800" and this order's own id;
                    // replenishments use type "900" and the exception order id.
                    if (orderStatus.equals("850")) {
                        intent.putExtra("type", "800");
                        intent.putExtra("orderId", object.getOrderId());

                    } else {
                        //补货单
                        intent.putExtra("type", "900");
                        intent.putExtra("orderId", object.getExceptionOrderId());
                    }

                    startActivity(intent);
                }
            };
            //设置状态的颜色
            spannableString.setSpan(clickableSpan, orderStateString.lastIndexOf(" ") + 1, orderStateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight suppresses the default tinted background shown while the
            // span is pressed.
            orderStateTv.setHighlightColor(Color.TRANSPARENT);
            orderStateTv.setText(spannableString);
            // Without LinkMovementMethod a ClickableSpan inside a TextView never receives taps.
            orderStateTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Type "1" adds a replenishment link and type "2" adds plain refund text. Any other value,
        // including null, leaves the view at its layout visibility.
        if (object.getPartDeliveryType() != null) {
            //1 补货 2退款
            if (object.getPartDeliveryType().equals("1")) {
                // The argument puts two spaces before the link phrase, and the span again begins
                // after the last space, so only that phrase reacts to taps.
                String portionDeliveryString = String.format(getResources().getString(R.string.portion_delivery), " 补货  查看补货详情");
                SpannableString spannableString = new SpannableString(portionDeliveryString);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {

                        super.updateDrawState(ds);

                        ds.setColor(getResources().getColor(R.color.order_rejrep_oderid_color));

                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(OrderDetailsActivity.this, OrderRejRepDetailActivity.class);
                        intent.putExtra("portionDelivery", true);
                        intent.putExtra("type", "900");
                        // This link targets the original delivery id, unlike the status link,
                        // which uses the exception order id.
                        intent.putExtra("orderId", object.getOriginalDeliveryId());
                        startActivity(intent);
                    }
                };
                //设置状态的颜色
                spannableString.setSpan(clickableSpan, portionDeliveryString.lastIndexOf(" ") + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                portionDeliveryTv.setHighlightColor(Color.TRANSPARENT);
                portionDeliveryTv.setText(spannableString);
                portionDeliveryTv.setVisibility(View.VISIBLE);

                portionDeliveryTv.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (object.getPartDeliveryType().equals("2")) {
                portionDeliveryTv.setText(String.format(getResources().getString(R.string.portion_delivery), " 退款"));
                portionDeliveryTv.setVisibility(View.VISIBLE);

            }
        }

        // Only the listed statuses reveal the logistics row, and only "10" reveals the arrow that
        // opens order cancellation in onClick. Other statuses leave both at their layout defaults.
        switch (orderStatus) {
            case "3":
            case "7":
            case "804":
            case "800":
            case "900":
            case "905":
                showLogistics(object);
                break;
            case "10":
                moreArrowIv.setVisibility(View.VISIBLE);
                break;
        }
        orderTimeTv.setText(String.format(getResources().getString(R.string.order_time), object.getCreateTime()));
        // getPayType must be non-null here. Pay type 3 makes the bank account line visible and
        // clickable.
        if (object.getPayType().intValue() == 3) {
            bankAccountTv.setVisibility(View.VISIBLE);
            String bankAccountString = getResources().getString(R.string.bank_Account);
            SpannableString spannableString = new SpannableString(bankAccountString);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {

                    super.updateDrawState(ds);

                    ds.setColor(getResources().getColor(R.color.order_rejrep_oderid_color));

                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(OrderDetailsActivity.this, MerchantsBankActivity.class);
                    intent.putExtra("pageSource", "1");
                    // supplyId is parsed as a long when tapped, so a non-numeric id throws
                    // NumberFormatException at that moment, not while rendering.
                    intent.putExtra("enterpriseId", Long.valueOf(object.getSupplyId()));
                    startActivity(intent);
                }
            };
            //设置状态的颜色
            spannableString.setSpan(clickableSpan, bankAccountString.indexOf(":") + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span set above starts after the first ':' in the resource text. If the text had
            // no colon, indexOf would return -1 and the span would start at 0, covering the whole
            // string.
            bankAccountTv.setHighlightColor(Color.TRANSPARENT);
            bankAccountTv.setText(spannableString);
            bankAccountTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The line is hidden when the adviser name is null or empty; otherwise name and phone are
        // formatted together.
        if (object.getAdviserName() == null || object.getAdviserName().length() <= 0) {

            salesConsultantTv.setVisibility(View.GONE);
        } else {
            salesConsultantTv.setText(String.format(getResources().getString(R.string.sales_consultant), object.getAdviserName(), object.getAdviserPhoneNumber()));
        }
        // The address must be non-null because its getters are called without a check.
        AddressBean addressBean = object.getAddress();
        addressNameTv.setText(addressBean.getDeliveryName());
        addressPhoneTv.setText(addressBean.getDeliveryPhone());
        addressDetailsTv.setText(addressBean.getAddressDetail());
        // An empty print address leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(addressBean.getPrintAddress())) {
            salesListAddr.setText(addressBean.getPrintAddress());
        }
        orderProviderTv.setText(object.getSupplyName());
        contactTv.setText(String.format(getString(R.string.contact), object.getQq()));
        leaveWordsTv.setText(object.getLeaveMsg());

        // Accumulates unit price times quantity over all rows. For example, 12.5 × 4 plus 3.0 × 2
        // gives 56.0. This local sum is shown in the breed summary, while productMoneyTv shows the
        // server's order total instead.
        double product_price = 0.00d;
        // Clearing first keeps repeated loads, such as a second login delivery, from duplicating
        // product rows.
        orderProductView.removeAllViews();
        for (final OrderProductBeanBean product : object.getProductList()) {
            // Inflating with a null parent means the item root's layout_ attributes are ignored,
            // and addView applies default params.
            View productItem = LayoutInflater.from(this).inflate(R.layout.order_details_product_item, null);
            ImageView productIconIv = (ImageView) productItem.findViewById(R.id.product_icon_iv);
            TextView productNameTv = (TextView) productItem.findViewById(R.id.product_name_tv);
            TextView specTv = (TextView) productItem.findViewById(R.id.product_spec_tv);
            TextView producerNameTv = (TextView) productItem.findViewById(R.id.producer_name_tv);
            TextView priceTv = (TextView) productItem.findViewById(R.id.price_tv);
            TextView numberTv = (TextView) productItem.findViewById(R.id.buy_number_tv);
            TextView realNumberTv = (TextView) productItem.findViewById(R.id.real_goods_number_tv);
            final TextView move_to_batch_tv = (TextView) productItem.findViewById(R.id.batch_tv);
            ImageLoader2.load(this, product.getProductPicUrl(), productIconIv);
            TextView billing_money_tv = (TextView) productItem.findViewById(R.id.billing_money);
            billing_money_tv.setText("开票金额：" + PriceFormatter.formatPrice(product.getBillMoney()));
            productNameTv.setText(product.getProductName());
            specTv.setText(product.getSpec());
            producerNameTv.setText(product.getFactoryName());
            numberTv.setText(String.format(getResources().getString(R.string.order_rejrep_product_num), product.getQuantity()));
            priceTv.setText(PriceFormatter.formatPrice(product.getProductPrice()));

            // The actual shipped count per row appears only when the order has portionDelivery
            // "1".
            if (object.getPortionDelivery() != null && object.getPortionDelivery().equals("1")) {
                realNumberTv.setVisibility(View.VISIBLE);
                realNumberTv.setText(String.format(getResources().getString(R.string.real_goods_number), product.getRealShipment()));
            } else {
                realNumberTv.setVisibility(View.GONE);
            }

            // The batch link uses its own status set, which includes "903" but not "10". Statuses
            // outside the set keep the layout's default visibility.
            switch (orderStatus) {
                case "3":
                case "7":
                case "800":
                case "900":
                case "903":
                case "905":
                case "804":
                    move_to_batch_tv.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            orderProductView.addView(productItem);
            /**
             * 产品跳转详情页
             */
            productItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderDetailsActivity.this, ProductDetailActivity.class);
                    intent.putExtra("productId", product.getProductId());
                    intent.putExtra("enterpriseId", object.getSupplyId());
                    startActivity(intent);
                }
            });

            /**
             * 跳转至某个批次
             */
            move_to_batch_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderDetailsActivity.this, BatchActivity.class);
                    // The product bean travels as an intent extra, which needs it to be
                    // Serializable or Parcelable.
                    intent.putExtra("product", product);
                    startActivity(intent);
                }
            });

            double product_price_this = product.getProductPrice();
            // getQuantity must be non-null for this multiplication. Quantity is truncated to int
            // while the price stays a double.
            product_price += product_price_this * product.getQuantity().intValue();
        }
        String productMoneyStringNoFree = PriceFormatter.formatPrice(product_price);
        // The summary combines the server's variety and product counts with the locally computed
        // sum.
        String breedProductMoneyString = String.format(getString(R.string.breed_product_money), object.getVarietyNumber(), object.getProductNumber(), productMoneyStringNoFree);
        breedProductMoneyTv.setText(breedProductMoneyString);
        // Pay type 3 means offline payment and 2 means credit-term payment. Any other value is
        // treated as online payment and refined by payTypeId: "9" is UnionPay, "7" or "8" Alipay,
        // "12" to "14" WeChat, other ids a generic PC label, and null a plain online label.
        if (object.getPayType().intValue() == 3) {
            paymentTv.setText("线下支付");
        } else if (object.getPayType().intValue() == 2) {
            paymentTv.setText("账期支付");
        } else {
            //线上支付：按支付方式显示，未知的显示为PC线上支付
            String payTypeId = object.getPayTypeId();
            if (payTypeId != null) {
                if (payTypeId.equals("9")) {
                    paymentTv.setText("银联支付");
                } else if (payTypeId.equals("8") || payTypeId.equals("7")) {
                    paymentTv.setText("支付宝支付");
                } else if (payTypeId.equals("12") || payTypeId.equals("13") || payTypeId.equals("14")) {
                    paymentTv.setText("微信支付");
                } else {
                    paymentTv.setText("PC线上支付");
                }
            } else {
                paymentTv.setText("线上支付");
            }
        }

        // Bill type 2 gives the ordinary VAT invoice label. Type 1 and every other value fall back
        // to the special VAT invoice label.
        if (object.getBillType().intValue() == 1) {
            invoiceTv.setText("增值税专用发票");
        } else if (object.getBillType().intValue() == 2) {
            invoiceTv.setText("增值税普通发票");
        } else {
            invoiceTv.setText("增值税专用发票");
        }
        String gift_tv = object.getOrderPromotionGift();
        if (StringUtils.isEmpty(gift_tv)) {
            giftsView.setVisibility(View.GONE);
            giftsGapView.setVisibility(View.GONE);
        } else {
            // Gift entries arrive separated by "|" and are shown comma-separated, so "A|B" becomes
            // "A,B".
            giftsTv.setText(gift_tv.replace("|", ","));

        }
        // The row and its divider are hidden when the value is null or exactly zero.
        if (object.getOrderFullReductionIntegration() == null || object.getOrderFullReductionIntegration().doubleValue() == 0) {
            integralView.setVisibility(View.GONE);
            integralGapView.setVisibility(View.GONE);
        } else {
            integralTv.setText(String.valueOf(object.getOrderFullReductionIntegration()));
        }
        productMoneyTv.setText(PriceFormatter.formatPrice(object.getOrderTotal()));
        // The decision compares formatted text with the literal "¥ 0.00", so it relies on
        // PriceFormatter producing exactly that string for a zero amount.
        if (PriceFormatter.formatPrice(object.getOrderFullReductionMoney()).equals("¥ 0.00")) {
            knockMoneyView.setVisibility(View.GONE);
            knockMoneyGapView.setVisibility(View.GONE);
        } else {
            knockMoneyTv.setText("-" + PriceFormatter.formatPrice(object.getOrderFullReductionMoney()));
        }
        shouldMoneyTv.setText(PriceFormatter.formatPrice(object.getFinalPay()));

        // 供应商 8353 显示运费
        if (object.getSupplyId().equals("8353")) {
            // Freight is shown only for this supplier id, which onClick also uses to choose the
            // logistics screen.
            freightLl.setVisibility(View.VISIBLE);
            freightValue.setText(PriceFormatter.formatPrice(object.getFreight()));

            //运费规则
            freightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The rule screen opens only when a rule list exists, and the cast is needed
                    // to pass the list through the Serializable extra overload.
                    if (null != object.getRuleList()) {
                        Intent intent = new Intent(OrderDetailsActivity.this, CheckOrderFreightRuleActivity.class);
                        intent.putExtra("freight_rule_bean", (Serializable) object.getRuleList());
                        startActivity(intent);
                    }
                }
            });
        } else {
            freightLl.setVisibility(View.GONE);
        }
        // Coupon and rebate rows are filled last, from the order field assigned at the top of this
        // method.
        showCouponMoneys();
        showRebateMoneys();
    }

    /**
     * 显示优惠券面额
     */
    private void showCouponMoneys() {
        showOrderCouponMoney();
        showPlatformCouponMoney();
    }

    /**
     * 显示平台券面额
     */
    private void showPlatformCouponMoney() {
        // Unlike the rebate rows, this row is always made visible; a null amount is shown as a
        // zero deduction.
        final boolean hasCoupon = order.getOrderPlatformCouponMoney() != null;
        mCouponPlatformMoneyLine.setVisibility(View.VISIBLE);
        mCouponPlatformMoneyView.setVisibility(View.VISIBLE);
        if (hasCoupon) {
            mCouponPlatformMoneyValue.setText("- " + PriceFormatter.formatPrice(order.getOrderPlatformCouponMoney().doubleValue()));
        } else {
            mCouponPlatformMoneyValue.setText("- " + PriceFormatter.formatPrice(0d));
        }
    }

    /**
     * 显示面值
     */
    private void showOrderCouponMoney() {
        // Same rule as the platform coupon: the row is always visible and null shows as zero.
        final boolean hasCoupon = order.getOrderCouponMoney() != null;
        mCouponMoneyLine.setVisibility(View.VISIBLE);
        mCouponMoneyView.setVisibility(View.VISIBLE);
        if (hasCoupon) {
            mCouponMoneyValue.setText("- " + PriceFormatter.formatPrice(order.getOrderCouponMoney().doubleValue()));
        } else {
            mCouponMoneyValue.setText("- " + PriceFormatter.formatPrice(0d));
        }
    }

    /**
     * 显示返利
     */
    private void showRebateMoneys() {
        showRebateDeductible();
        showRebateObtain();
    }


    /**
     * 显示返利抵扣金额
     */
    private void showRebateDeductible() {
        // The row and divider are hidden when the amount is null or exactly zero; text is only set
        // when shown.
        final boolean hasDeduct = !(order.getOrderRebateDeductibleMoney() == null || order.getOrderRebateDeductibleMoney().doubleValue() == 0);
        mRebateLine.setVisibility(hasDeduct ? View.VISIBLE : View.GONE);
        mRebateView.setVisibility(hasDeduct ? View.VISIBLE : View.GONE);
        if (hasDeduct) {
            mRebateMoneyValueView.setText("- " + PriceFormatter.formatPrice(order.getOrderRebateDeductibleMoney().doubleValue()));
        }
    }

    /**
     * 显示获得的返利金额
     */
    private void showRebateObtain() {
        // Obtained rebate uses the same null-or-zero rule but is prefixed with "+" because it is
        // credited, not deducted.
        final boolean hasObtain = !(order.getOrderRebateObtainMoney() == null || order.getOrderRebateObtainMoney().doubleValue() == 0);
        mRebateObtainLine.setVisibility(hasObtain ? View.VISIBLE : View.GONE);
        mRebateObtainView.setVisibility(hasObtain ? View.VISIBLE : View.GONE);
        if (hasObtain) {
            mRebateObtainMoneyValue.setText("+ " + PriceFormatter.formatPrice(order.getOrderRebateObtainMoney().doubleValue()));
        }
    }

    /**
     * 物流
     *
     * @param orderBean
     */
    public void showLogistics(OrderBean orderBean) {
        // The row becomes visible even when the delivery method is null; in that case only its
        // text view is hidden.
        logisticsView.setVisibility(View.VISIBLE);

        if (orderBean.getDeliveryMethod() == null) {
            logisticsTv.setVisibility(View.GONE);
            return;
        }
        // Method 2 is labelled third-party logistics. Method 1 and any unknown value are labelled
        // own logistics.
        if (orderBean.getDeliveryMethod().intValue() == 1) {
            logisticsTv.setText("自有物流");
        } else if (orderBean.getDeliveryMethod().intValue() == 2) {
            logisticsTv.setText("第三方物流");
        } else {
            logisticsTv.setText("自有物流");
        }

    }

    @Override
    public void onFailure(Throwable error) {
        // Only the dialog is dismissed, so the views keep their layout defaults after a failed
        // request.
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData resultData) {
        // Status "-2" prompts a login check and other codes are ignored. The progress dialog is
        // not dismissed here.
        if (resultData.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @OnClick({R.id.gifts_view, R.id.logistics_view, R.id.more_arrow_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gifts_view:       // 赠品
                // The gift screen opens only when an order has loaded and has a non-empty gift
                // string.
                if (order != null && !TextUtils.isEmpty(order.getOrderPromotionGift())) {
                    Intent intent = new Intent(appContext, OrderGiftActivity.class);
                    intent.putExtra("gift", order.getOrderPromotionGift());
                    startActivity(intent);
                }
                break;
            case R.id.logistics_view:       // 查看物流
                // The supplier that shows freight gets a separate logistics screen. The other
                // branch passes the delivery method through String.valueOf, so a null method
                // arrives as "null".
                if (order.getSupplyId().equals("8353")) {
                    Intent intent = new Intent(this, ThirdLogisticsActivity.class);
                    intent.putExtra("orderId", order.getOrderId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LogisticsActivity.class);
                    intent.putExtra("orderId", order.getOrderId());
                    intent.putExtra("deliveryMethod", String.valueOf(order.getDeliveryMethod()));
                    startActivity(intent);
                }
                break;
            case R.id.more_arrow_iv:
                // The arrow is only made visible for status "10", so this branch normally runs
                // only for such orders.
                Intent intent = new Intent(this, CancelOrderActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                startActivity(intent);
                break;
        }
    }
}
