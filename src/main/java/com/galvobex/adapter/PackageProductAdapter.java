/*
 * Shows the products of one bundle as RecyclerView rows and reports the user's selection and
 * quantity edits through ProductActionListener; it never writes to the product list itself. The
 * constructor takes the list from the bundle. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item and its position to PackageProductVH.bindData, which fills the
 * texts, sets enabled states and attaches all listeners. When the bundle's promotion rule is 2,
 * rows show a fixed "x count" label instead of a checkbox and stepper. Otherwise each typed or
 * stepped quantity is clamped between the doorsill and an upper limit before it reaches
 * onNumberChanged. The edit box only shows a new value after the row is bound again from
 * getProductAccount.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ProductList;
import com.galvobex.data.productdetail.ProductDinnerProduct;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 包组商品列表信息
 */

public class PackageProductAdapter extends RecyclerView.Adapter {

    /**
     * Needed by bindData for the dp-to-px margin conversion and for the image loader.
     */
    private Context             context;
    private LayoutInflater      inflater;
    /**
     * Taken once from the bundle in the constructor; getItemCount, onBindViewHolder and the
     * max-buy check in bindData all read this same reference.
     */
    private List<ProductList> productList;
    /**
     * Supplies the promotion rule that switches every row between the fixed-count layout (rule 2)
     * and the selectable stepper layout.
     */
    private ProductDinnerProduct dinnerProduct;

    /**
     * Callbacks fired by row widgets; every position passed is the adapter position captured when
     * the row was last bound, not re-read at click time.
     */
    public interface ProductActionListener {
        void onProductClick(ProductList product, int position);
        /**
         * Only wired when the promotion rule is not 2, because in that mode the checkbox is
         * hidden.
         */
        void onCheckChanged(boolean isChecked, int position);
        /**
         * 输入框数值改变的时候
         */
        void onNumberChanged(int num, int position);
    }

    /**
     * May be null; every handler checks it before calling, so a null listener just makes the rows
     * inert apart from the analytics calls.
     */
    private ProductActionListener listener;

    /**
     * dinnerProduct must be non-null, since its product list is read immediately.
     */
    public PackageProductAdapter(Context context, ProductDinnerProduct dinnerProduct, ProductActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dinnerProduct = dinnerProduct;
        this.productList=dinnerProduct.getProductList();
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the holder type check; every holder comes from
        // onCreateViewHolder, so in practice the check always passes.
        final ProductList product = productList.get(position);
        if (holder instanceof PackageProductAdapter.PackageProductVH) {
            PackageProductVH vh = (PackageProductVH) holder;
            vh.bindData(product, position);
        }
    }


    @Override
    public int getItemCount() {
        // bindData also calls this to find the last row (position == getItemCount() - 1) for its
        // styling.
        return ListUtils.getSize(productList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View convertView = inflater.inflate(R.layout.package_product_layout, parent, false);
        return new PackageProductVH(convertView);
    }

    /*计算购买上限*/
    public int getLimitBuyNum(ProductList product){
        // Upper bound used when the item has a positive max buy number. maxBuyNum comes as a
        // string and must parse as an int. A cap of 0 means "no cap", and then the current buy
        // number is used. Examples: max 5, current 12 gives 5; max 20, current 12 gives 12; max 0,
        // current 12 gives 12.
        int dinnerLimitBuyNum=Integer.parseInt(product.getMaxBuyNum());
        int currentBuyNum=product.getCurrentBuyNum();
        if(dinnerLimitBuyNum!=0 && dinnerLimitBuyNum<currentBuyNum){ //两个都不为空取其小的
            currentBuyNum=dinnerLimitBuyNum;
        }
        return currentBuyNum;
    }

    /**
     * One reused row. bindData sets every view state again each time, because a holder may still
     * show values or listeners from another item.
     */
    class PackageProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_checked)
        CheckBox productChecked;
        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_name_tv)
        TextView  productNameTv;
        @BindView(R.id.spec_tv)
        TextView  specTv;
        @BindView(R.id.factory_name_tv)
        TextView  factoryNameTv;
        @BindView(R.id.dead_line_tv)
        TextView  deadLineTv;
        @BindView(R.id.door_sill_tv)
        TextView  doorsillTv;
        @BindView(R.id.discount_money_tv)
        TextView discountMoneyTv;
        @BindView(R.id.product_sub_tv)
        TextView productSubTv;
        @BindView(R.id.product_number_et)
        EditText productNumberEt;
        @BindView(R.id.product_add_tv)
        TextView productAddTv;
        @BindView(R.id.not_first_info_view)
        View     notFirstView;
        @BindView(R.id.first_info_view)
        View     firstInfoView;
        @BindView(R.id.productItem)
        LinearLayout productItem;
        @BindView(R.id.product_num_put)
        View         productNumPut;//商品数量与加减号
        @BindView(R.id.product_num_dinner_label)
        TextView     productNumDinnerLabel;//套餐需求数量标签
        @BindView(R.id.buy_num)
        TextView buy_num;//每次限购数量标签

        public PackageProductVH(View itemView) {
            super(itemView);
            // Fills all @BindView fields from itemView; bindData relies on them being non-null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs once per bind. Name, spec, factory, image, deadline, threshold label and price are
         * set first, then the position styling, then the mode-specific controls and listeners. The
         * row click listener is set last. Each anonymous listener captures product and position,
         * so it acts on the item this holder showed at bind time.
         */
        public void bindData(final ProductList product, final int position) {

            // Builds "productName shortName"; a missing part is skipped, so only the short name
            // shows when the name is empty.
            StringBuffer buffer = new StringBuffer("");
            if (!TextUtils.isEmpty(product.getProductName())) {
                buffer.append(product.getProductName()+" ");
            }
            if (!TextUtils.isEmpty(product.getShortName())) {
                buffer.append(product.getShortName());
            }
            productNameTv.setText(buffer);
            specTv.setText(product.getSpec());
            factoryNameTv.setText(product.getFactoryName());
            // The image load is posted to a Handler on the current (main) thread, so it runs after
            // this bind returns; product is final so the Runnable reads the item bound now.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader2.loadProduct(context, "https://images.example/"+product.getFilePath(), productImg);
                }
            });

            // The deadline row is hidden when there is no date, so reused rows don't keep a
            // previous item's date.
            if (!TextUtils.isEmpty(product.getDeadLine())) {
                deadLineTv.setText("有效期至：" + product.getDeadLine());
                deadLineTv.setVisibility(View.VISIBLE);
            } else {
                deadLineTv.setVisibility(View.GONE);
            }

            // Threshold label: doorsill 10 with unit "盒" gives "满10盒："; a zero doorsill drops the
            // "满10" part and leaves only "盒：".
            StringBuffer buffer1 = new StringBuffer("");

            if (product.getDoorsill() != 0) {
                buffer1.append("满" + product.getDoorsill());
            }

            if (!TextUtils.isEmpty(product.getUnitName())) {
                buffer1.append(product.getUnitName()+"：");
            }
            doorsillTv.setText(buffer1.toString());

            // BigDecimal keeps the subtraction exact; e.g. original 12.50 minus discount 2.30
            // gives 10.20, and only then is it turned into a double for PriceFormatter.
            BigDecimal originalPrice = new BigDecimal(product.getOriginalPrice());
            BigDecimal discountMoney = new BigDecimal(product.getDiscountMoney());
            discountMoneyTv.setText(PriceFormatter.formatTwoDecimalsOrZero(originalPrice.subtract(discountMoney).doubleValue()));

            //包组购使用 需要控制第一个与最后一个商品的样式
            if(position == 0){
                // Both info views are shown on the first row. With a single item, position 0 wins
                // over the last-row case.
                firstInfoView.setVisibility(View.VISIBLE);
                notFirstView.setVisibility(View.VISIBLE);
                //第一个不可选中
                productChecked.setEnabled(false);
            }else if(position ==getItemCount() - 1 ){
                firstInfoView.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the last row keeps the space of this view.
                notFirstView.setVisibility(View.INVISIBLE);
                productChecked.setEnabled(true);
            }else {
                firstInfoView.setVisibility(View.GONE);
                notFirstView.setVisibility(View.VISIBLE);
                productChecked.setEnabled(true);
            }

            // Defaults for the stepper mode, set before the rule check because a reused holder may
            // have had them hidden by a rule-2 bind.
            productNumPut.setVisibility(View.VISIBLE);
            productNumDinnerLabel.setVisibility(View.GONE);
            productChecked.setVisibility(View.VISIBLE);

            //包组购改成套餐时的处理
            if (dinnerProduct.getPromotionRule()==2){
                productChecked.setVisibility(View.GONE);
                productNumPut.setVisibility(View.GONE);
                productNumDinnerLabel.setVisibility(View.VISIBLE);

                // The cast assumes the image sits in a LinearLayout. A 13dp left margin is set
                // here because the checkbox to its left is GONE.
                LinearLayout.LayoutParams prams = (LinearLayout.LayoutParams) productImg.getLayoutParams();
                prams.leftMargin = DeviceUtils.dpToPx(context, 13.0F);
                productImg.setLayoutParams(prams);

                firstInfoView.setVisibility(View.GONE);
                // Re-enables the checkbox, which the first-row branch above had disabled.
                productChecked.setEnabled(true);
                productNumDinnerLabel.setText("x"+product.getProductAccount());
            }else{//包组购
                // Chooses the upper bound for the stepper. A positive max buy number uses
                // getLimitBuyNum and shows the "每次限购" label. Otherwise the else branch below uses
                // getCurrentBuyNum directly and hides the label. The two branches differ only in
                // that bound and in the toasts shown here.
                if (Integer.parseInt(productList.get(position).getMaxBuyNum())>0){
                    buy_num.setVisibility(View.VISIBLE);
                    buy_num.setText("每次限购"+productList.get(position).getMaxBuyNum()+"盒");
                    // The old listener is removed before setChecked, so restoring the saved state
                    // on a reused holder does not fire onCheckChanged for this or a previous item.
                    productChecked.setOnCheckedChangeListener(null);
                    if (product.isSelect()) {
                        productChecked.setChecked(true);
                    } else {
                        productChecked.setChecked(false);
                    }
                    // The text is set from the product and read straight back, so the checks below
                    // parse what is actually displayed.
                    productNumberEt.setText("" + product.getProductAccount());
                    // Minus is enabled only above the doorsill; e.g. doorsill 10 with account 10
                    // disables it, and account 20 enables it.
                    if (!productNumberEt.getText().toString().equals("0") && Integer.parseInt(productNumberEt.getText().toString()) > product.getDoorsill()) {
                        productSubTv.setEnabled(true);
                    } else {
                        productSubTv.setEnabled(false);
                    }
                    // Plus is disabled when one more pack would exceed the limit; e.g. account 20,
                    // pack 6, limit 25 gives 26 > 25, so it is disabled.
                    if (Integer.parseInt(productNumberEt.getText().toString())+product.getMinimumPacking() > getLimitBuyNum(product)) {
                        productAddTv.setEnabled(false);
                    } else {
                        productAddTv.setEnabled(true);
                    }

                    // Attached only after the checked state is restored, so only user toggles
                    // reach onCheckChanged.
                    productChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                            if (listener != null) {
                                AppLogger.logError("onChecked: " + position+"\t"+productNumberEt.getText());
                                listener.onCheckChanged(isChecked, position);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(button);
                        }
                    });

                    // On focus loss the typed value is first rounded down to a whole number of
                    // packs, then clamped to the doorsill and the limit, and the result is
                    // reported.
                    productNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus && listener != null) {

                                if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                    int num = Integer.parseInt(productNumberEt.getText().toString());
                                    //考虑到输入的数字不是最小起订量的时候 也需要检测
                                    if (num % product.getMinimumPacking() != 0) {
                                        // Example with pack 6: typed 23 leaves 23 % 6 = 5, so num
                                        // becomes 18.
                                        num = num - num % product.getMinimumPacking();
                                    }
                                    // Values at or below the doorsill, including a value rounded
                                    // down to 0, report the doorsill itself.
                                    if (num <= product.getDoorsill()) {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    } else if (num >= getLimitBuyNum(product)) {
                                        //处理最小起订量不是起始量
                                        if (getLimitBuyNum(product) % product.getMinimumPacking() != 0) {
                                            // When the limit is not a whole number of packs, the
                                            // largest multiple below it is reported; e.g. limit
                                            // 40, pack 6 gives 40 - 4 = 36, with no toast.
                                            listener.onNumberChanged(getLimitBuyNum(product) - getLimitBuyNum(product) % product.getMinimumPacking(), position);
                                        } else {
                                            // The limit is an exact multiple of the pack here, so
                                            // the limit itself is reported and the user is told it
                                            // is the maximum.
                                            listener.onNumberChanged(getLimitBuyNum(product), position);
                                            ToastUtil.showToast("超出最大可售数量，最多只能买" + getLimitBuyNum(product));
                                        }
                                    } else {
                                        listener.onNumberChanged(num, position);
                                        AppLogger.logError("onFocus: " + position+"\t"+productNumberEt.getText());
                                    }
                                } else {
                                    // An empty box on focus loss resets the quantity to the
                                    // doorsill.
                                    listener.onNumberChanged(product.getDoorsill(), position);
                                }
                            }
                        }
                    });
                    // Minus steps down by one pack but never below the doorsill; e.g. doorsill 10,
                    // pack 6: 20 gives 14, and 14 gives 10 because 8 <= 10.
                    productSubTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Analytics enter/exit calls bracket the handler body; both run
                            // whether or not a listener is set.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (listener != null) {
                                if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                    int num = Integer.parseInt(productNumberEt.getText().toString());
                                    AppLogger.logError("productSubTv: " + position + " \t" + num + "\t" + product.getMinimumPacking() + "\t" + product.getDoorsill());
                                    if (num - product.getMinimumPacking() <= product.getDoorsill()) {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    } else {
                                        listener.onNumberChanged(num - product.getMinimumPacking(), position);
                                    }
                                } else {
                                    listener.onNumberChanged(product.getDoorsill(), position);
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // Plus steps up by one pack, capped at the limit without rounding to a pack
                    // multiple; e.g. 30 with pack 6 and limit 35 reports 35, since 36 >= 35.
                    productAddTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (listener != null) {
                                if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                    int num = Integer.parseInt(productNumberEt.getText().toString());
                                    AppLogger.logError("productAddTv: " + position + " \t" + num + "\t" + product.getMinimumPacking() + "\t" + product.getCurrentBuyNum());
                                    if (num + product.getMinimumPacking() >= getLimitBuyNum(product)) {
                                        listener.onNumberChanged(getLimitBuyNum(product), position);
                                    } else {
                                        listener.onNumberChanged(num + product.getMinimumPacking(), position);
                                    }
                                } else {
                                    // With an empty box, plus restarts from the doorsill instead
                                    // of stepping.
                                    listener.onNumberChanged(product.getDoorsill(), position);
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // IME "done" clamps the typed value to the doorsill and the limit but does not
                    // round to the pack, unlike the focus-loss path; returning false leaves the
                    // default IME handling in place.
                    productNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                if (listener != null) {
                                    if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                        int num = Integer.parseInt(productNumberEt.getText().toString());
                                        if (num <= product.getDoorsill()) {
                                            listener.onNumberChanged(product.getDoorsill(), position);
                                        } else if (num >= getLimitBuyNum(product)) {
                                            listener.onNumberChanged(getLimitBuyNum(product), position);
                                            ToastUtil.showToast("超出最大可售数量，最多只能买" + getLimitBuyNum(product));
                                        } else {
                                            listener.onNumberChanged(num, position);
                                        }
                                    } else {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    }
                                }
                            }
                            return false;
                        }
                    });

                    // Covers the Enter key, for example from a hardware keyboard, with the same
                    // clamping as the done action. Only ACTION_DOWN is handled, so one press
                    // reports once, and returning false leaves the key unconsumed.
                    productNumberEt.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (listener != null) {
                                    if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                        int num = Integer.parseInt(productNumberEt.getText().toString());
                                        if (num <= product.getDoorsill()) {
                                            listener.onNumberChanged(product.getDoorsill(), position);
                                        } else if (num >= getLimitBuyNum(product)) {
                                            listener.onNumberChanged(getLimitBuyNum(product), position);
                                            ToastUtil.showToast("超出最大可售数量，最多只能买" + getLimitBuyNum(product));
                                        } else {
                                            listener.onNumberChanged(num, position);
                                        }
                                    } else {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }else{
                    // Uncapped branch: the same controls and listeners as above, but the bound is
                    // getCurrentBuyNum and no limit toast is shown.
                    buy_num.setVisibility(View.GONE);
                    // The listener is cleared before restoring the check state, for the same reuse
                    // reason as in the capped branch.
                    productChecked.setOnCheckedChangeListener(null);
                    if (product.isSelect()) {
                        productChecked.setChecked(true);
                    } else {
                        productChecked.setChecked(false);
                    }
                    productNumberEt.setText("" + product.getProductAccount());
                    if (!productNumberEt.getText().toString().equals("0") && Integer.parseInt(productNumberEt.getText().toString()) > product.getDoorsill()) {
                        productSubTv.setEnabled(true);
                    } else {
                        productSubTv.setEnabled(false);
                    }
                    // Plus is disabled when one more pack would pass the current buy number; e.g.
                    // account 12, pack 6, current 15 gives 18 > 15.
                    if (Integer.parseInt(productNumberEt.getText().toString())+product.getMinimumPacking() > product.getCurrentBuyNum()) {
                        productAddTv.setEnabled(false);
                    } else {
                        productAddTv.setEnabled(true);
                    }

                    productChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                            if (listener != null) {
                                AppLogger.logError("onChecked: " + position+"\t"+productNumberEt.getText());
                                listener.onCheckChanged(isChecked, position);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(button);
                        }
                    });

                    // Same rounding and clamping as the capped focus handler, with
                    // getCurrentBuyNum as the upper bound.
                    productNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus && listener != null) {

                                if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                    int num = Integer.parseInt(productNumberEt.getText().toString());
                                    //考虑到输入的数字不是最小起订量的时候 也需要检测
                                    if (num % product.getMinimumPacking() != 0) {
                                        // For example, pack 5 and typed 17: 17 % 5 = 2, so num
                                        // becomes 15.
                                        num = num - num % product.getMinimumPacking();
                                    }
                                    if (num <= product.getDoorsill()) {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    } else if (num >= product.getCurrentBuyNum()) {
                                        //处理最小起订量不是起始量
                                        if (product.getCurrentBuyNum() % product.getMinimumPacking() != 0) {
                                            // Rounds the bound down to a whole pack; e.g. current
                                            // 23, pack 5 reports 20.
                                            listener.onNumberChanged(product.getCurrentBuyNum() - product.getCurrentBuyNum() % product.getMinimumPacking(), position);
                                        } else {
                                            listener.onNumberChanged(product.getCurrentBuyNum(), position);
                                        }
                                    } else {
                                        listener.onNumberChanged(num, position);
                                        AppLogger.logError("onFocus: " + position+"\t"+productNumberEt.getText());
                                    }
                                } else {
                                    // An empty box resets to the doorsill.
                                    listener.onNumberChanged(product.getDoorsill(), position);
                                }
                            }
                        }
                    });
                    // Steps down one pack, floored at the doorsill; e.g. doorsill 5, pack 5: 15
                    // gives 10, and 10 gives 5.
                    productSubTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (listener != null) {
                                if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                    int num = Integer.parseInt(productNumberEt.getText().toString());
                                    AppLogger.logError("productSubTv: " + position + " \t" + num + "\t" + product.getMinimumPacking() + "\t" + product.getDoorsill());
                                    if (num - product.getMinimumPacking() <= product.getDoorsill()) {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    } else {
                                        listener.onNumberChanged(num - product.getMinimumPacking(), position);
                                    }
                                } else {
                                    listener.onNumberChanged(product.getDoorsill(), position);
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // Steps up one pack, capped at getCurrentBuyNum; e.g. 10 with pack 5 and
                    // current 12 reports 12, since 15 >= 12.
                    productAddTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (listener != null) {
                                if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                    int num = Integer.parseInt(productNumberEt.getText().toString());
                                    AppLogger.logError("productAddTv: " + position + " \t" + num + "\t" + product.getMinimumPacking() + "\t" + product.getCurrentBuyNum());
                                    if (num + product.getMinimumPacking() >= product.getCurrentBuyNum()) {
                                        listener.onNumberChanged(product.getCurrentBuyNum(), position);
                                    } else {
                                        listener.onNumberChanged(num + product.getMinimumPacking(), position);
                                    }
                                } else {
                                    listener.onNumberChanged(product.getDoorsill(), position);
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Done action: clamps to the doorsill and the current buy number, with no pack
                    // rounding and no toast.
                    productNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                if (listener != null) {
                                    if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                        int num = Integer.parseInt(productNumberEt.getText().toString());
                                        if (num <= product.getDoorsill()) {
                                            listener.onNumberChanged(product.getDoorsill(), position);
                                        } else if (num >= product.getCurrentBuyNum()) {
                                            listener.onNumberChanged(product.getCurrentBuyNum(), position);
                                        } else {
                                            listener.onNumberChanged(num, position);
                                        }
                                    } else {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    }
                                }
                            }
                            return false;
                        }
                    });

                    // Enter key: the same clamping as the done action; the key is not consumed.
                    productNumberEt.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (listener != null) {
                                    if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                        int num = Integer.parseInt(productNumberEt.getText().toString());
                                        if (num <= product.getDoorsill()) {
                                            listener.onNumberChanged(product.getDoorsill(), position);
                                        } else if (num >= product.getCurrentBuyNum()) {
                                            listener.onNumberChanged(product.getCurrentBuyNum(), position);
                                        } else {
                                            listener.onNumberChanged(num, position);
                                        }
                                    } else {
                                        listener.onNumberChanged(product.getDoorsill(), position);
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
            }

            // Set outside the mode branches, so a tap on the row reports the product in both
            // layouts.
            productItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        listener.onProductClick(product, position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }
}
