/*
 * Shows a home-page floor with one promoted product and lets the user put that product in the cart
 * from the list. bindData takes the first product of the floor's recommend data and fills in the
 * titles, image and prices. bindCartState then matches the product against the cart account and
 * chooses whether the add button or the +/- stepper is shown. Each change to the quantity is
 * snapped to the minimum order and packing size and passed to the CartChangeListener; the change
 * can come from add, +, -, or a typed entry that is committed when the field loses focus.
 * recommend, product and cartNum are set during binding and read by every handler, so bindData
 * must run before setCartAccount or any click.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.FragmentNewHomeMainAdapter;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Views are injected by ButterKnife in the constructor, so the fields below are usable only after
 * construction finishes.
 */
@NBSInstrumented
public class MonomerSecKillViewHolder extends BaseViewHolder {

    @BindView(R.id.monomer_sec_kill_title)
    AutofitTextView monomerSecKillTitle;
    @BindView(R.id.monomer_sec_kill_product_title)
    TextView monomerSecKillProductTitle;
    @BindView(R.id.monomer_sec_kill_product_img)
    ImageView monomerSecKillProductImg;
    @BindView(R.id.monomer_sec_kill_product_name)
    TextView monomerSecKillProductName;
    @BindView(R.id.monomer_sec_kill_product_factory_name)
    TextView monomerSecKillProductFactoryName;
    @BindView(R.id.monomer_sec_kill_product_price)
    AutofitTextView monomerSecKillProductPrice;
    @BindView(R.id.monomer_sec_kill_product_default_price)
    AutofitTextView monomerSecKillProductDefaultPrice;
    @BindView(R.id.monomer_sec_kill_product_add_tv)
    TextView monomerSecKillProductAddTv;
    @BindView(R.id.monomer_sec_kill_product_price_view)
    LinearLayout monomerSecKillProductPriceView;
    @BindView(R.id.monomer_sec_kill_product_add_view)
    LinearLayout monomerSecKillProductAddView;
    @BindView(R.id.cart_sub_tv)
    ImageView cartSubTv;
    @BindView(R.id.cart_number_et)
    EditText cartNumberEt;
    @BindView(R.id.cart_add_tv)
    ImageView cartAddTv;
    @BindView(R.id.cart_subtract_adder_layout)
    LinearLayout cartSubtractAdderLayout;

    /**
     * Floor data from the last bindData call; the click handlers read its name, show sequence and
     * original-price flag.
     */
    private NewHomeFloorRecommend recommend;
    /**
     * The first entry of the floor's product list, and the only product this holder shows.
     */
    private BargainPriceProductBean product;
    /**
     * Cart entry matching product, or an empty CartNumBean when the product is not in the cart, so
     * it is non-null after bindCartState.
     */
    private CartNumBean cartNum;
    private CartAccountBean cartAccount;

    /**
     * Receives every quantity change; the holder itself never updates the cart.
     */
    private FragmentNewHomeMainAdapter.CartChangeListener cartListener;
    /**
     * Cleared for 200 ms after a typed quantity is committed, during which + and - taps are
     * ignored.
     */
    public boolean numberInputEnabled = true;

    public MonomerSecKillViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setCartListener(FragmentNewHomeMainAdapter.CartChangeListener li) {
        this.cartListener = li;
    }

    /**
     * Nothing is bound if the floor, its contents or its recommend is null, and the views keep
     * whatever an earlier bind left in them.
     */
    @Override
    public void bindData(NewHomeFloorBean floor) {
        if (floor != null && floor.getContents() != null) {
            this.recommend = floor.getContents().getRecommend();
            if (recommend != null) {
                bindTitles();
            }
        }
    }

    private void bindTitles() {
        monomerSecKillTitle.setText(recommend.getName());
        monomerSecKillProductTitle.setText(recommend.getTitle());
        bindProduct();
    }

    /**
     * Only index 0 of the product list is used; an empty or null list leaves product and the price
     * views untouched.
     */
    private void bindProduct() {
        if (ListUtils.size(recommend.getFloorProductDtos()) > 0) {
            product = recommend.getFloorProductDtos().get(0);
            if (product != null) {
                ImageLoader2.loadProductAlt(activity, product.getImgPath(), monomerSecKillProductImg);
                monomerSecKillProductName.setText(product.getProductName());
                monomerSecKillProductFactoryName.setText(product.getFactoryName());
                monomerSecKillProductPrice.setText(formatSalePrice());
                if (shouldShowOriginalPrice()) {
                    // Strike-through marks the second price as the original one; the anti-alias
                    // flag is set in the same call because setFlags replaces all paint flags.
                    monomerSecKillProductDefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    monomerSecKillProductDefaultPrice.setText(formatOriginalPrice());
                    monomerSecKillProductDefaultPrice.setVisibility(View.VISIBLE);
                } else {
                    monomerSecKillProductDefaultPrice.setVisibility(View.GONE);
                }
                bindCartState();
            }
        }
    }

    /**
     * Depends on product having been set by bindProduct. A cart entry counts only when its buyNum
     * is above 0; otherwise a blank CartNumBean stands in and the already-bought count is reset to
     * 0.
     */
    private void bindCartState() {
        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            cartNum = findCartNum(cartAccount.getCartNumList());
            if (cartNum != null && cartNum.getBuyNum() > 0) {
                product.setProductAlreadyBuyNum(cartNum.getBuyNum());
            } else {
                cartNum = new CartNumBean();
                product.setProductAlreadyBuyNum(0);
            }
        } else {
            cartNum = new CartNumBean();
            product.setProductAlreadyBuyNum(0);
        }
        // The stepper is visible only for status 0 with something already in the cart. The add
        // button shows for status 0 with nothing in the cart, always shows for status -1, and is
        // hidden for any other status.
        cartSubtractAdderLayout.setVisibility((product.getProductAlreadyBuyNum() > 0 && product.getStatusDesc() == 0) ? View.VISIBLE : View.GONE);
        if (product.getStatusDesc() == 0) {
            monomerSecKillProductAddTv.setVisibility(product.getProductAlreadyBuyNum() != 0 ? View.GONE : View.VISIBLE);
        } else if (product.getStatusDesc() == -1) {
            monomerSecKillProductAddTv.setVisibility(View.VISIBLE);
        } else {
            monomerSecKillProductAddTv.setVisibility(View.GONE);
        }
        bindCountInput();
        updateAddButton();
    }

    /**
     * An empty or non-positive price gives "", so the struck-through view shows blank text rather
     * than a zero price.
     */
    private String formatOriginalPrice() {
        return TextUtils.isEmpty(product.getProductPrice()) || Double.valueOf(product.getProductPrice()) <= 0 ?
                "" :
                PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.productPrice));
    }

    /**
     * For status 0 the first positive price wins, in this order: VIP price, special price, product
     * price, and "" if none is positive. For example, VIP "" with special "8.5" and price "10"
     * shows 8.5 formatted. Any other status shows the status message in the price view.
     */
    private String formatSalePrice() {
        return product.getStatusDesc() == 0 ? (TextUtils.isEmpty(product.getAvailableVipPrice()) || !(Double.valueOf(product.getAvailableVipPrice()) > 0)) ?
                (TextUtils.isEmpty(product.getSpecialPrice()) || !(Double.valueOf(product.getSpecialPrice()) > 0)) ?
                        (!TextUtils.isEmpty(product.getProductPrice())
                                && !(Double.valueOf(product.getProductPrice()) <= 0)) ?
                                PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getProductPrice()))
                                : ""
                        :
                        PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getSpecialPrice()))
                :
                PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.getAvailableVipPrice()))
                : product.getStatusMsg();
    }

    /**
     * The original price is shown only when the floor asks for it (flag 1) and a positive special
     * price exists, so there is a lower price to compare against.
     */
    private boolean shouldShowOriginalPrice() {
        return recommend.getOriginalPriceFlag() == 1 && !TextUtils.isEmpty(product.getSpecialPrice())
                && Double.valueOf(product.getSpecialPrice()) > 0;
    }

    /**
     * Stores the account and rebinds the cart state at once; product must already be set.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        bindCartState();
    }

    /**
     * A single handler serves the add button, the product area, the floor root and both stepper
     * buttons.
     */
    @OnClick({R.id.monomer_sec_kill_product_add_tv, R.id.monomer_sec_kill_product_view, R.id.monomer_sec_kill_root_view,
            R.id.cart_sub_tv, R.id.cart_add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.monomer_sec_kill_product_add_tv:
                // A user who is not logged in is sent to login instead of adding to the cart.
                if (!UserSession.isLoggedIn()) {
                    Intent i = new Intent(activity, LoginActivity.class);
                    activity.startActivity(i);
                } else {
                    addToCart();
                }
                break;
            case R.id.monomer_sec_kill_product_view:
                // Navigation runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    openProductDetail();
                }
                break;
            case R.id.monomer_sec_kill_root_view:
                if (ClickUtils.isFastClick()) {
                    openMoreLink();
                }
                break;
            case R.id.cart_add_tv:
                increaseCount();
                break;
            case R.id.cart_sub_tv:
                decreaseCount();
                break;
        }
    }

    /**
     * Does nothing when the floor has no "more" link; otherwise it logs the floor click and page
     * event before routing to the link.
     */
    private void openMoreLink() {
        if (!TextUtils.isEmpty(recommend.getJumpInfoMore())) {
            EventTracker.trackFloorClick(true, "",
                    "", "", "1", "", "",
                    recommend.getShowSequence(), "",
                    "", "1", recommend.getName(), "", "", "", "",
                    "", "");
            ClickTracker.trackPage(activity, "", "", recommend.getJumpInfoMore(),
                    "", "");
            UrlRouter.openUrl(activity, recommend.getJumpInfoMore());
        }
    }

    /**
     * Returns "limit|inventory" when a promotion limit is set, for example "3|120", otherwise just
     * the inventory. Returns "" when the user is not logged in.
     */
    private String buildInventoryText() {
        String inventoryCount = "";
        if (UserSession.isLoggedIn()) {
            String promotionCount = product.getPromotionlimitNum();
            if (!TextUtils.isEmpty(promotionCount)) {
                inventoryCount = promotionCount + "|" + product.getProductInventory();
            } else {
                inventoryCount = "" + product.getProductInventory();
            }
        }
        return inventoryCount;
    }

    /**
     * Requires both productCode and productSupplyId, since they become the detail screen's
     * productId and enterpriseId extras.
     */
    private void openProductDetail() {
        if (product != null && !TextUtils.isEmpty(product.productCode) && !TextUtils.isEmpty(product.productSupplyId)) {
            String pmPrice = "";
            String pmPmtnType = "";
            switch (product.getStatusDesc()) {
                case 0:
                    // For status 0 the tracked price is "special|price", or only the price when
                    // the special price is empty or exactly "0.0". Statuses -11 and 2 send a fixed
                    // text label, and every other status sends "".
                    if (TextUtils.isEmpty(product.getSpecialPrice()) || product.getSpecialPrice().equals("0.0")) {
                        pmPrice += product.getProductPrice();
                    } else {
                        pmPrice += product.getSpecialPrice() + "|" + product.getProductPrice();
                        pmPmtnType = "";
                    }
                    break;
                case -1:
                    break;
                case -2:
                    break;
                case -3:
                    break;
                case -4:
                    break;
                case -5:
                    break;
                case -6:
                    break;
                case -7:
                    break;
                case -9:
                    break;
                case -10:
                    break;
                case -11://采购权限未通过
                    pmPrice = "采购权限未通过";
                    break;
                case -12:
                    break;
                case 2://超出经营范围
                    pmPrice = "超出经营范围";
                    break;
            }
            EventTracker.trackFloorClick(true, "",
                    "", "", "1", "", "",
                    recommend.getShowSequence(), "",
                    "", "1", recommend.getName(),
                    product.getProductSupplyId() + "|" + product.getProductCode(), "", "",
                    buildInventoryText(),
                    pmPmtnType,
                    pmPrice);
            ClickTracker.trackPage(activity, "", "", "",
                    product.getProductCode(), product.getProductSupplyId());
            Intent i = new Intent(activity, ProductDetailActivity.class);
            i.putExtra("productId", product.productCode);
            i.putExtra("enterpriseId", product.productSupplyId);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
    }

    /**
     * The add button is re-enabled first because lowering the count always leaves room to add.
     * Stepping down by one pack that would go below the minimum order clears the count to 0. For
     * example, with packing 5 and minimum 10, 20 goes to 15, but 10 goes to 0.
     */
    private void decreaseCount() {
        if (!numberInputEnabled) {
            return;
        }
        cartAddTv.setEnabled(true);
        String countStr = cartNumberEt.getText().toString().trim();
        // A blank field is treated as 0, and - is disabled because nothing can be removed.
        if (StringUtils.isBlank(countStr)) {
            countStr = "0";
            cartNumberEt.setText("0");
            cartSubTv.setEnabled(false);
        }
        int count = Integer.parseInt(countStr);
        if (count - getPackingNum() >= getMinOrderNum()) {
            count -= getPackingNum();
            count = roundToPacking(count, getPackingNum());
            cartNumberEt.setText("" + count);
        } else {
            cartNumberEt.setText("0");
        }
        if (cartListener != null) {
            // The count is read back from the field rather than from count, so the listener gets
            // exactly what is displayed.
            cartListener.onAddCart(Integer.parseInt(cartNumberEt.getText().toString()), product,
                    cartNum, monomerSecKillProductImg, getFloorIndex(), false,
                    recommend.getName(),
                    recommend.getShowSequence(), recommend.getOriginalPriceFlag());
        }
    }

    /**
     * Adds one pack and caps the total at 9999999. The result is snapped down to a whole number of
     * packs only once it reaches the minimum order. For example, with packing 5 and minimum 10, 0
     * becomes 5 and is left as is, while 8 becomes 13 and is snapped to 10.
     */
    private void increaseCount() {
        if (!numberInputEnabled) {
            return;
        }
        String countStr = cartNumberEt.getText().toString().trim();
        if (StringUtils.isBlank(countStr)) {
            countStr = "0";
            cartNumberEt.setText("0");
        }
        int count = Integer.parseInt(countStr);
        count += getPackingNum();
        if (count > 9999999) {// 数量上限
            count = 9999999;
        }
        if (count >= getMinOrderNum()) {
            count = roundToPacking(count, getPackingNum());
        }
        cartNumberEt.setText("" + count);
        if (cartListener != null) {
            cartListener.onAddCart(Integer.parseInt(cartNumberEt.getText().toString()), product,
                    cartNum, monomerSecKillProductImg, getFloorIndex(), false,
                    recommend.getName(),
                    recommend.getShowSequence(), recommend.getOriginalPriceFlag());
        }
    }

    /**
     * The first add from the button: one pack is added to the field's value, and any total below
     * the minimum is raised to the minimum. For example, with packing 5 and wholesale 12, 0
     * becomes 12. With a weekly limit of 10 that 12 is refused with a toast, and neither the views
     * nor the cart change.
     */
    private void addToCart() {
        int count = 0;
        String countStr = cartNumberEt.getText().toString().trim();
        if (StringUtils.isBlank(countStr)) {
            countStr = "0";
        }
        count = Integer.parseInt(countStr);
        count += getPackingNum();
        if (count > 9999999) {// 数量上限
            count = 9999999;
        }
        if (count >= getMinOrderNum()) {
            count = roundToPacking(count, getPackingNum());
        } else {
            count = getMinOrderNum();
        }
        if (isLimitedPurchase() && count > product.getSurplusBuyNum()) {
            ToastUtil.showToastText(activity, "此商品为限购商品，本周最多还能购买" + product.getSurplusBuyNum(), Toast.LENGTH_SHORT);
            return;
        }
        // The stepper replaces the add button before the listener is called, so the row shows the
        // new count at once.
        monomerSecKillProductAddTv.setVisibility(View.GONE);
        cartSubtractAdderLayout.setVisibility(View.VISIBLE);
        cartSubtractAdderLayout.clearFocus();
        cartNumberEt.setText("" + count);
        if (cartListener != null) {
            cartListener.onAddCart(count, product,
                    cartNum, monomerSecKillProductImg, getFloorIndex(), false,
                    recommend.getName(),
                    recommend.getShowSequence(), recommend.getOriginalPriceFlag());
        }
    }

    /**
     * The wholesale quantity is used when it is positive, otherwise one pack; for example,
     * wholesale 0 with packing 6 gives 6.
     */
    private int getMinOrderNum() {
        return product != null && product.getWholeSaleNum() > 0 ? product.getWholeSaleNum() : getPackingNum();
    }

    /**
     * Never returns less than 1, so every roundToPacking call made with this value avoids division
     * by zero.
     */
    private int getPackingNum() {
        return product.getInimumPacking() > 0 ? product.getInimumPacking() : 1;
    }

    /**
     * Any positive remaining-buy count marks the product as limited, and that count then replaces
     * inventory as the cap.
     */
    private boolean isLimitedPurchase() {
        return product.getSurplusBuyNum() != null && product.getSurplusBuyNum() > 0;
    }

    /**
     * Rounds down to a whole number of packs, for example 23 with packing 5 gives 20; exact
     * multiples are returned as they are.
     */
    private int roundToPacking(int buyNum, int packingNum) {
        if (buyNum % packingNum != 0) {
            return buyNum / packingNum * packingNum;
        } else {
            return buyNum;
        }
    }

    /**
     * A cart entry matches only when both the SPU code and the supply id are equal to the
     * product's. The first match is returned; null is returned when there is no match or when
     * product, code or supply id is missing.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList) {
        if (product == null) {
            return null;
        }
        String code = product.getProductCode();
        String supId = product.getProductSupplyId();
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(supId)) {
            return null;
        } else if (ListUtils.size(cartNumList) <= 0) {
            return null;
        }
        CartNumBean res = null;
        for (CartNumBean cartNumBean : cartNumList) {
            if (code.equals(cartNumBean.getSpuCode()) && supId.equals(cartNumBean.getSupplyId())) {
                res = cartNumBean;
                break;
            }
        }
        return res;
    }

    /**
     * For an unlimited product, stock is rounded down to whole packs and + is disabled once the
     * cart holds that much. For example, with inventory 23 and packing 5 the cap is 20, so a
     * buyNum of 20 disables +.
     */
    public void updateAddButton() {
        if (cartNum != null) {
            int packingNum = getPackingNum();
            if (isLimitedPurchase()) {
                int surplusBuyNum = product.getSurplusBuyNum();
                int surplusBuyNumAlt = roundToPacking(surplusBuyNum, packingNum);
            } else {
                int inventoryNum = 0;
                if (!TextUtils.isEmpty(product.getProductInventory())) {
                    inventoryNum = Integer.valueOf(product.getProductInventory());
                }
                inventoryNum = roundToPacking(inventoryNum, packingNum);
                if (inventoryNum <= cartNum.getBuyNum()) {
                    cartAddTv.setEnabled(false);
                } else {
                    cartAddTv.setEnabled(true);
                }
            }
        }
    }

    /**
     * Only stores the account; the views change at the next bindCartState, unlike setCartAccount.
     */
    public void updateCartAccount(CartAccountBean cab) {
        this.cartAccount = cab;
    }

    public void onCountChanged(int newValue) {

    }

    /**
     * The holder is reused across rows, so the previous watcher is kept in the field's tag and
     * removed before setText. Otherwise the old watcher would fire on the new product's count, and
     * watchers would pile up.
     */
    private void bindCountInput() {
        if (cartNumberEt.getTag() instanceof TextWatcher) {
            cartNumberEt.removeTextChangedListener(((TextWatcher) cartNumberEt.getTag()));
        }
        cartNumberEt.setText("" + product.getProductAlreadyBuyNum());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = null;
                int num = getPackingNum();
                int inventoryTemp = 0;
                if (isLimitedPurchase()) {
                    inventoryTemp = product.getSurplusBuyNum();
                    inventoryTemp = roundToPacking(inventoryTemp, num);
                    msg = "此商品为限购商品，本周最多还能购买" + inventoryTemp;
                } else {
                    if (!TextUtils.isEmpty(product.getProductInventory())) {
                        inventoryTemp = Integer.valueOf(product.getProductInventory());
                    }
                    inventoryTemp = roundToPacking(inventoryTemp, num);
                    msg = "超出最大可售数量，最多只能买" + inventoryTemp;
                }
                if (s.length() > 0) {
                    //输入数量超出上限时重置为上限
                    if (Integer.valueOf(s.toString()) > inventoryTemp && inventoryTemp > 0) {
                        ToastUtil.showToastTextAlt(activity, msg, Toast.LENGTH_SHORT);
                        // The watcher detaches itself around setText so that resetting the value
                        // does not call this method again.
                        cartNumberEt.removeTextChangedListener(this);
                        cartNumberEt.setText("" + inventoryTemp);
                        cartNumberEt.setSelection(cartNumberEt.getText().toString().length());
                        cartNumberEt.addTextChangedListener(this);
                        cartAddTv.setEnabled(false);
                    } else {
                        cartAddTv.setEnabled(true);
                    }
                    if (Integer.parseInt(s.toString()) <= 0) {
                        cartSubTv.setEnabled(false);
                    } else {
                        cartSubTv.setEnabled(true);
                    }
                } else {
                    cartAddTv.setEnabled(true);
                    cartSubTv.setEnabled(true);
                }
            }
        };
        // A typed value is committed only on focus loss. It is snapped like a button change: 23
        // becomes 20 with packing 5 and minimum 10, 3 is raised to 10, and 0 stays 0 so the item
        // can be removed.
        cartNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String countStr = cartNumberEt.getText().toString();
                    int count = 0;
                    if (!TextUtils.isEmpty(countStr)) {
                        count = Integer.parseInt(countStr);
                    }
                    if (count >= getMinOrderNum()) {
                        count = roundToPacking(count, getPackingNum());
                    } else if (count > 0) {
                        count = getMinOrderNum();
                    }
                    cartNumberEt.setText("" + count);
                    cartListener.onAddCart(count, product,
                            cartNum, monomerSecKillProductImg, getFloorIndex(), false,
                            recommend.getName(),
                            recommend.getShowSequence(), recommend.getOriginalPriceFlag());
                    // Losing focus is often caused by tapping + or -. Blocking those handlers for
                    // 200 ms keeps that same tap from sending a second change right after this
                    // commit.
                    numberInputEnabled = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            numberInputEnabled = true;
                        }
                    }, 200);
                }
            }
        });
        // Enter on a hardware key, and Done on the soft keyboard below, only clear focus and hide
        // the keyboard. The focus listener above then commits the value.
        cartNumberEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    AppLogger.logError("numberEditView onKey");
                    cartNumberEt.clearFocus();
                    if (activity instanceof Activity) {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(cartNumberEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        cartNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppLogger.logError("numberEditView onEditorAction");
                    cartNumberEt.clearFocus();
                    if (activity instanceof Activity) {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(cartNumberEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                //允许外部的回调继续处理
                return false;
            }
        });
        // The watcher is added after setText, so loading the bound count does not run the cap
        // check or show a toast.
        cartNumberEt.addTextChangedListener(textWatcher);
        // The watcher is saved in the tag so the next bind can find it and remove it.
        cartNumberEt.setTag(textWatcher);
        cartAddTv.setEnabled(true);
        cartSubTv.setEnabled(true);
    }
}
