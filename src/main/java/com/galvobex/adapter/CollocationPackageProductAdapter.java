/*
 * Shows the products of one package deal as rows in a RecyclerView, and sends every user action on
 * a row to an ItemActionListener, tagged with the row position and the package's dinnerIndex. The
 * adapter keeps its own list filled from the DinnersBean and does not change counts or selection
 * itself; the listener is expected to update the data and push it back through updateDinner. Each
 * bind sets the row's texts, price, checkbox and quantity controls, then installs fresh listeners
 * that clamp typed or stepped counts between the product's doorsill and getBuyLimit before
 * reporting them.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.PackageListBean;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.NewCartNumberView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CollocationPackageProductAdapter extends RecyclerView.Adapter {


    /**
     * Holds the same bean references as the dinner's product list, but in a separate ArrayList, so
     * adding or removing items in the dinner's list shows up only after updateDinner refills this
     * one.
     */
    private List<PackageListBean.DinnersBean.ProductListBean> productList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private PackageListBean.DinnersBean dinner;
    private int productNum = 1;
    /**
     * Null-checked by most handlers before use, but onNumberClick calls it directly.
     */
    private ItemActionListener listener;
    /**
     * Index of this package among its siblings, passed unchanged as dinnerPosition in every
     * callback so the listener knows which package the row belongs to.
     */
    private int dinnerIndex;
    private String promotionName;

    public CollocationPackageProductAdapter(PackageListBean.DinnersBean dinner, Context context, int dinnerIndex, ItemActionListener listener) {
        this.dinner = dinner;
        this.context = context;
        inflater = LayoutInflater.from(context);
        productList.clear();
        productList.addAll(dinner.getProductList());
        productNum = dinner.getProductNum();
        this.dinnerIndex = dinnerIndex;
        this.promotionName = dinner.getPromotionName();
        this.listener = listener;
    }


    /**
     * Replaces the bound dinner and reloads the whole list; notifyDataSetChanged rebinds every
     * visible row, so the row state comes again from the new beans.
     */
    public void updateDinner(PackageListBean.DinnersBean dinner) {
        this.dinner = dinner;
        productList.clear();
        productList.addAll(dinner.getProductList());
        productNum = dinner.getProductNum();
        notifyDataSetChanged();
        promotionName = dinner.getPromotionName();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View v = inflater.inflate(R.layout.item_collocation_package_product, parent, false);
        return new PackageProductVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PackageListBean.DinnersBean.ProductListBean bean = productList.get(position);
        // Only PackageProductVH is ever created, so this check always passes here.
        if (holder instanceof PackageProductVH) {
            ((PackageProductVH) holder).bindData(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(productList);
    }


    class PackageProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.productItem)
        ConstraintLayout productItem;
        @BindView(R.id.product_checked)
        CheckBox productChecked;
        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.factory_name_tv)
        TextView factoryNameTv;
        @BindView(R.id.dead_line_tv)
        TextView deadLineTv;
        @BindView(R.id.door_sill_tv)
        TextView doorsillTv;
        @BindView(R.id.discount_money_tv)
        TextView discountMoneyTv;
        @BindView(R.id.product_sub_tv)
        TextView productSubTv;
        @BindView(R.id.product_add_tv)
        TextView productAddTv;
        @BindView(R.id.product_number_et)
        EditText productNumberEt;
        @BindView(R.id.first_info_view)
        View firstInfoView;
        @BindView(R.id.not_first_info_view)
        View notFirstView;
        @BindView(R.id.product_num_put)
        View productNumPut;
        @BindView(R.id.buy_num)
        TextView buy_num;
        @BindView(R.id.cart_product_number)
        NewCartNumberView cartNumberView;

        public PackageProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the whole row state from the bean on every bind, because recycled rows keep
         * views and listeners from earlier positions. Every listener captures this position, and a
         * later bind replaces it.
         */
        public void bindData(final PackageListBean.DinnersBean.ProductListBean bean, final int position) {
            StringBuffer productName = new StringBuffer("");
            if (!TextUtils.isEmpty(bean.getProductName())) {
                // A trailing space is appended to a non-empty name; an empty or null name leaves
                // the view blank.
                productName.append(bean.getProductName() + " ");
            }
            productNameTv.setText(productName);
            factoryNameTv.setText(bean.getFactoryName());

            // A new Handler is tied to the looper of the thread that calls bind, so the image load
            // runs in a later message on that thread, after bindData has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader2.loadProduct(context, bean.getFilePath(), productImg);
                }
            });

            if (!TextUtils.isEmpty(bean.getExpireDate())) {
                deadLineTv.setText("有效期至：" + bean.getExpireDate());
                deadLineTv.setVisibility(View.VISIBLE);
            } else {
                deadLineTv.setVisibility(View.GONE);
            }
            // Builds the threshold label from doorsill and unit, e.g. doorsill 3 with unit "盒"
            // gives "满3盒："; a doorsill of 0 leaves only the unit part.
            StringBuffer doorsill = new StringBuffer("");

            if (bean.getDoorsill() != 0) {
                doorsill.append("满" + bean.getDoorsill());
            }
            if (!TextUtils.isEmpty(bean.getUnitName())) {
                doorsill.append(bean.getUnitName() + "：");
            }
            doorsillTv.setText(doorsill.toString());
            // Shown price is original minus discount, e.g. 12.5 − 2.5 gives 10.0, formatted by
            // PriceFormatter.
            BigDecimal bg1 = new BigDecimal(bean.getOriginalPrice());
            BigDecimal bg2 = new BigDecimal(bean.getDiscountMoney());
            discountMoneyTv.setText(PriceFormatter.formatPrice(bg1.subtract(bg2).doubleValue()));
            // Position 0 is the main product: info header shown, checkbox disabled. The last row
            // keeps notFirstView's space (INVISIBLE) while middle rows drop it (GONE). A one-row
            // list takes the position-0 branch.
            if (position == 0) {
                firstInfoView.setVisibility(View.VISIBLE);
                notFirstView.setVisibility(View.GONE);
                productChecked.setEnabled(false);
            } else if (position == getItemCount() - 1) {
                firstInfoView.setVisibility(View.GONE);
                notFirstView.setVisibility(View.INVISIBLE);
                productChecked.setEnabled(true);
            } else {
                firstInfoView.setVisibility(View.GONE);
                notFirstView.setVisibility(View.GONE);
                productChecked.setEnabled(true);
            }
            //主标得隐藏掉CheckBox
            if (position == 0) {
                productChecked.setVisibility(View.GONE);
            } else {
                productChecked.setVisibility(View.VISIBLE);
            }
            // Clearing the old listener first stops setChecked from firing a recycled row's
            // listener with a stale position.
            productChecked.setOnCheckedChangeListener(null);
            if (bean.isSelect()) {
                productChecked.setChecked(true);
            } else {
                productChecked.setChecked(false);
            }


            productNumberEt.setText(bean.getProductAccount() + "");

            // Minus is enabled only while the count is above the doorsill, e.g. count 3 with
            // doorsill 3 disables it.
            if (!productNumberEt.getText().toString().equals("0") && Integer.parseInt(productNumberEt.getText().toString()) > bean.getDoorsill()) {
                productSubTv.setEnabled(true);
            } else {
                productSubTv.setEnabled(false);
            }
            // Plus is disabled when one more packing step would pass the limit, e.g. count 4,
            // packing 2, limit 5 gives 6 > 5, so it is disabled, even though a click would clamp
            // to 5.
            if (Integer.parseInt(productNumberEt.getText().toString()) + bean.getMinimumPacking() > getBuyLimit(bean)) {
                productAddTv.setEnabled(false);
            } else {
                productAddTv.setEnabled(true);

            }

            // Expanded state is kept on the bean (see onNumberExpand) so a rebound row reopens the
            // same way.
            cartNumberView.setExpand(bean.isExpand());
            cartNumberView.setCartNumber(bean.getProductAccount());
            cartNumberView.setOnCartNumberViewClickListener(new NewCartNumberView.ClickListener() {
                @Override
                public void onSubClick() {
                    if (listener != null) {
                        if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                            int currentNum = Integer.parseInt(productNumberEt.getText().toString());
                            AppLogger.logError("productSubTv: " + position +" \t"+currentNum+"\t"+bean.getMinimumPacking()+"\t"+bean.getDoorsill());
                            // Steps down by minimumPacking but never below the doorsill, e.g.
                            // count 5, packing 2, doorsill 3 gives 3 ≤ 3, so 3 is sent. Empty text
                            // also sends the doorsill.
                            if (currentNum - bean.getMinimumPacking() <= bean.getDoorsill()) {
                                listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                            } else {
                                listener.onCountChanged(currentNum - bean.getMinimumPacking(), position, dinnerIndex);
                            }
                        } else {
                            listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                        }
                    }
                }

                @Override
                public void onAddClick() {
                    if (listener != null) {
                        if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                            int currentNum = Integer.parseInt(productNumberEt.getText().toString());
                            // Steps up by minimumPacking, capped at getBuyLimit, e.g. count 4,
                            // packing 2, limit 5 sends 5 rather than 6.
                            if (currentNum + bean.getMinimumPacking() >= getBuyLimit(bean)) {
                                listener.onCountChanged(getBuyLimit(bean), position, dinnerIndex);
                            } else {
                                listener.onCountChanged(currentNum + bean.getMinimumPacking(), position, dinnerIndex);
                            }
                        } else {
                            listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                        }
                    }
                }

                @Override
                public void onNumberClick() {
                    // Unlike the other handlers, this one does not check the listener for null.
                    listener.onProductDeleted(position, dinnerIndex);
                }

                @Override
                public void onNumberExpand() {
                    // Only writes the flag onto the bean; nothing is sent to the listener.
                    bean.setExpand(true);
                }
            });

            productChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new checked state is only reported; the bean's select flag is left for
                    // the listener to update.
                    if (listener != null) {
                        AppLogger.logError("onChecked: " + position + "\t" + productNumberEt.getText());
                        listener.onProductCheckedChanged(isChecked, position, dinnerIndex);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });

            // The focus flag is ignored, so the clamp runs on both gaining and losing focus. Typed
            // values go into [doorsill, limit], e.g. 1 with doorsill 3 sends 3, 99 with limit 20
            // sends 20, and empty text sends the doorsill.
            productNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (listener != null) {
                        if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                            int currentNum = Integer.parseInt(productNumberEt.getText().toString());

                            if (currentNum <= bean.getDoorsill()) {
                                listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                                return;
                            }
                            if (currentNum >= getBuyLimit(bean)) {
                                listener.onCountChanged(getBuyLimit(bean), position, dinnerIndex);
                                return;
                            }
                            listener.onCountChanged(currentNum, position, dinnerIndex);
                        } else {
                            listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                        }
                    }
                }
            });
            productSubTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The trace engine's enter and exit calls bracket the handler body; the
                    // Sensors click is recorded after both.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                            int currentNum = Integer.parseInt(productNumberEt.getText().toString());
                            AppLogger.logError("productSubTv: " + position +" \t"+currentNum+"\t"+bean.getMinimumPacking()+"\t"+bean.getDoorsill());
                            // Same step-down rule as the number view's onSubClick, so both minus
                            // controls give the same count.
                            if (currentNum - bean.getMinimumPacking() <= bean.getDoorsill()) {
                                listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                            } else {
                                listener.onCountChanged(currentNum - bean.getMinimumPacking(), position, dinnerIndex);
                            }
                        } else {
                            listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            productAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                            int currentNum = Integer.parseInt(productNumberEt.getText().toString());
                            // Same capped step-up rule as onAddClick above.
                            if (currentNum + bean.getMinimumPacking() >= getBuyLimit(bean)) {
                                listener.onCountChanged(getBuyLimit(bean), position, dinnerIndex);
                            } else {
                                listener.onCountChanged(currentNum + bean.getMinimumPacking(), position, dinnerIndex);
                            }
                        } else {
                            listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            productNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's Done action commits; the typed value is clamped the same
                    // way as on focus change. Returning false leaves the event unconsumed, so the
                    // default editor handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (listener != null) {
                            if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                int currentNum = Integer.parseInt(productNumberEt.getText().toString());

                                if (currentNum <= bean.getDoorsill()) {
                                    listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                                    return false;
                                }
                                if (currentNum >= getBuyLimit(bean)) {
                                    listener.onCountChanged(getBuyLimit(bean), position, dinnerIndex);
                                    return false;
                                }
                                listener.onCountChanged(currentNum, position, dinnerIndex);
                            } else {
                                listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                            }
                        }
                    }
                    return false;
                }
            });
            productNumberEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Checking ACTION_DOWN makes a hardware Enter commit once per press instead of
                    // on both down and up; false keeps the key unconsumed.
                    if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (listener != null) {
                            if (!TextUtils.isEmpty(productNumberEt.getText().toString())) {
                                int currentNum = Integer.parseInt(productNumberEt.getText().toString());

                                if (currentNum <= bean.getDoorsill()) {
                                    listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                                    return false;
                                }
                                if (currentNum >= getBuyLimit(bean)) {
                                    listener.onCountChanged(getBuyLimit(bean), position, dinnerIndex);
                                    return false;
                                }
                                listener.onCountChanged(currentNum, position, dinnerIndex);
                            } else {
                                listener.onCountChanged(bean.getDoorsill(), position, dinnerIndex);
                            }
                        }
                    }
                    return false;
                }
            });
            //限购
            if (Integer.parseInt(productList.get(position).getMaxBuyNum()) > 0) {
                buy_num.setVisibility(View.VISIBLE);
                buy_num.setText("每次限购" + productList.get(position).getMaxBuyNum() + "盒");
            } else {
                buy_num.setVisibility(View.GONE);
            }

            // A tap on the row body hands the bean itself to the listener along with both
            // positions.
            productItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (listener != null) {
                        listener.onItemClick(bean, position, dinnerIndex);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }


    }

    /**
     * Returns the highest count the controls allow: maxBuyNum when it is positive and below stock,
     * otherwise the stock count. For example max 5 with stock 20 gives 5, max 0 gives 20, and max
     * 30 gives 20. maxBuyNum is a String and goes through Integer.parseInt, so non-numeric text
     * throws NumberFormatException.
     */
    public int getBuyLimit(PackageListBean.DinnersBean.ProductListBean bean) {
        //限购大于0且小于库存时取限购，否则取库存
        int limitByBuy = Integer.parseInt(bean.getMaxBuyNum());
        int limitByStock = bean.getStockCount();
        if (limitByBuy > 0 && limitByBuy < limitByStock) {
            return limitByBuy;
        } else {
            return limitByStock;
        }

    }


    /**
     * Callbacks report a requested change rather than one already made; productPosition indexes
     * this adapter's list and dinnerPosition is the adapter's dinnerIndex.
     */
    public interface ItemActionListener {
        void onProductCheckedChanged(boolean isChecked, int productPosition, int dinnerPosition);

        /**
         * productNum is the count after clamping by the caller, already within [doorsill,
         * getBuyLimit] for the typed-value and step paths.
         */
        void onCountChanged(int productNum, int productPosition, int dinnerPosition);

        void onProductDeleted(int productPosition, int dinnerPosition);

        void onItemClick(PackageListBean.DinnersBean.ProductListBean info, int productPosition, int dinnerPosition);
    }

}
