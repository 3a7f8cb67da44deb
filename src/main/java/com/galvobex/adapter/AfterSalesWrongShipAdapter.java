/*
 * A RecyclerView adapter for the products of an after-sales order, where each row offers a
 * checkbox and a quantity field with plus and minus buttons. Row state lives in two places: the
 * product beans (selected flag and typed quantity) and the caller's returnNumbers map. The map is
 * only updated for products already present as keys, and each update passes the whole map and list
 * to the listener. On each bind, bindNumberInput restores the quantity and swaps in a fresh
 * TextWatcher, the click listeners are attached, and then the checkbox state is restored. Because
 * the checked-change listener is attached before setChecked runs, restoring the state fires it
 * whenever the recycled view's previous state differs.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class AfterSalesWrongShipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AfterSalesWrongShipBean.ProductListBean> products;
    private LayoutInflater inflater;
    private OnSelectionChangedListener listener;
    /**
     * Held by reference from the caller; the adapter never adds keys, it only overwrites values (0
     * for an unchecked row), and lookups rely on the bean's equals and hashCode.
     */
    private Map<AfterSalesWrongShipBean.ProductListBean, Integer> returnNumbers;

    public AfterSalesWrongShipAdapter(Context context, OnSelectionChangedListener listener, List<AfterSalesWrongShipBean.ProductListBean> products, Map<AfterSalesWrongShipBean.ProductListBean, Integer> returnNumbers) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        this.returnNumbers = returnNumbers;
        // Stores the caller's list and map references directly, so changes made here are seen by
        // the caller.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_wrong_ship, parent, false);
        return new WrongShipViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final WrongShipViewHolder holder;
        // onCreateViewHolder only ever creates WrongShipViewHolder, so the null branch just guards
        // the cast.
        if (holder1 instanceof WrongShipViewHolder) {
            holder = (WrongShipViewHolder) holder1;
        } else {
            holder = null;
        }
        if (holder == null) {
            return;
        }
        holder.tv_product_name.setText(products.get(position).getProductName());
        holder.tv_number.setText("已购买" + products.get(position).getProductCount() + "件");
        ImageLoader2.loadProductAlt(context, products.get(position).getProductPicUrl() , holder.iv_product_img);
        holder.tvWrongShip.setText(products.get(position).getTvWrongShip());
        // Runs before the new listeners so that the previous binding's watcher is detached before
        // the field text is replaced.
        holder.bindNumberInput( position) ;
        // The listeners capture the position as it was at bind time, and they are replaced on
        // every bind.
        holder.cb_rp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    products.get(position).setSelected(true);
                    if (listener != null) {
                        // A checked row must hold at least 1, so an empty or zero field is reset
                        // to "1" before it is recorded.
                        if (TextUtils.isEmpty(holder.tv_application_number.getText().toString())||Integer.parseInt(holder.tv_application_number.getText().toString())==0) {
                            holder.tv_application_number.setText("1");
                        }
                        int nums = Integer.parseInt(holder.tv_application_number.getText().toString());
                        // Products missing from the map are marked selected but never reported.
                        if (returnNumbers.containsKey(products.get(position))) {
                            returnNumbers.put(products.get(position), nums);
                            listener.onReturnNumChanged(returnNumbers, products);
                        }
                    }
                } else {
                    products.get(position).setSelected(false);
                    if (listener != null) {
                        if (returnNumbers.containsKey(products.get(position))) {
                            // Unchecking stores 0 instead of removing the key, so rechecking can
                            // write a new quantity later.
                            returnNumbers.put(products.get(position), 0);
                            listener.onReturnNumChanged(returnNumbers, products);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        holder.iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The purchased count is a string, so it is parsed on every click; with 3 bought
                // and a field showing "3" the toast shows and nothing changes, while "2" becomes
                // "3".
                int total = Integer.parseInt(products.get(position).getProductCount());
                if(TextUtils.isEmpty(holder.tv_application_number.getText().toString())){
                    holder.tv_application_number.setText("1");
                }
                int nums = Integer.parseInt(holder.tv_application_number.getText().toString());
                if ( nums>=total ) {
                    ToastUtil.showToast("申请数量不能大于购买数量");
                } else {
                    nums += 1;
                    // This setText also fires the row's TextWatcher, which updates the button
                    // icons and, for a checked row, writes the map and notifies the listener, so
                    // the listener is called twice.
                    holder.tv_application_number.setText("" + nums);
                    if (listener != null) {
                        if (returnNumbers.containsKey(products.get(position)) && holder.cb_rp.isChecked()) {
                            returnNumbers.put(products.get(position), nums);
                            listener.onReturnNumChanged(returnNumbers, products);
                        }
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(TextUtils.isEmpty(holder.tv_application_number.getText().toString())){
                    holder.tv_application_number.setText("1");
                }
                int nums = Integer.parseInt(holder.tv_application_number.getText().toString());
                // The minimum is 1. A field showing "1" only shows the toast.
                if (nums<=1){
                    ToastUtil.showToast("申请数量不能小于1");
                }else{
                    nums -= 1;
                    holder.tv_application_number.setText("" + nums);
                    if (listener != null) {
                        if (returnNumbers.containsKey(products.get(position)) && holder.cb_rp.isChecked()) {
                            returnNumbers.put(products.get(position), nums);
                            listener.onReturnNumChanged(returnNumbers, products);
                        }
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Restores the checkbox from the bean last, after the quantity text is already in place.
        if (products.get(position).getSelected()) {
            holder.cb_rp.setChecked(true);
        } else {
            holder.cb_rp.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // Default behavior is kept: no stable ids, and a single view type.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Views are bound by ButterKnife in the constructor, so the fields are null until bind has
     * run.
     */
    public class WrongShipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.cb_rp)
        CheckBox cb_rp;
        @BindView(R.id.iv_plus)
        ImageView iv_plus;
        @BindView(R.id.iv_minus)
        ImageView iv_minus;
        @BindView(R.id.tv_applocation_number)
        EditText tv_application_number;
        @BindView(R.id.iv_product_img)
        ImageView iv_product_img;
        @BindView(R.id.tv_max_num)
        TextView tvMaxNum;
        @BindView(R.id.ll_item_return)
        LinearLayout ll_item_return;
        @BindView(R.id.tv_wrong_ship)
        TextView tvWrongShip;

        public WrongShipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Restores the typed quantity from the bean, clamps it to the purchased count, refreshes
         * the button icons, and installs a watcher that saves edits back to the bean and the map.
         */
        public void bindNumberInput(final int position) {
            // The watcher from a previous binding is kept in the tag so it can be detached on reuse
            if(tv_application_number.getTag() instanceof TextWatcher) {
                tv_application_number.removeTextChangedListener((TextWatcher) tv_application_number.getTag());
            }

            // The bean's saved quantity, which may be 0, becomes the starting text.
            tv_application_number.setText(products.get(position).getInputReturnNum() + "");
            if (TextUtils.isEmpty(tv_application_number.getText().toString())==false && products.get(position).getProductCount() != null) {
                // Example: with 5 saved and 3 bought, the field shows "3".
                if (Integer.parseInt(tv_application_number.getText().toString()) > Integer.parseInt(products.get(position).getProductCount())) {
                    tv_application_number.setText(products.get(position).getProductCount() + "");
                }else if (!tv_application_number.getText().toString().equals("0")){
                    tv_application_number.setText(products.get(position).getInputReturnNum() + "");
                }
            }
            // The icons follow the displayed number, which at this point is never empty.
            updateButtons(Integer.parseInt(tv_application_number.getText().toString()),position);

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(TextUtils.isEmpty(s.toString())==false){
                        // The typed value is saved on the bean before the range checks, so it
                        // survives recycling; an out-of-range value is overwritten when the
                        // corrected text re-enters this method.
                        int nums = Integer.parseInt( tv_application_number.getText().toString());
                        products.get(position).setInputReturnNum(nums);
                        if (Integer.parseInt(s.toString().trim())<0){
                            // The corrected text triggers this watcher again with the clamped value
                            tv_application_number.setText("0");
                            return;
                        }
                        // Example: with 3 bought, typing "7" sets the text to "3". That
                        // re-triggers this watcher, which then stores 3 and notifies the listener.
                        if (Integer.parseInt(s.toString().trim())>Integer.parseInt(products.get(position).getProductCount())){
                            tv_application_number.setText(products.get(position).getProductCount()+"");
                            return;
                        }
                        updateButtons(nums,position);
                        if (listener != null && returnNumbers.containsKey(products.get(position)) && cb_rp.isChecked()) {
                            returnNumbers.put(products.get(position), nums);
                            listener.onReturnNumChanged(returnNumbers, products);
                        }
                    }else{
                        if (listener != null && returnNumbers.containsKey(products.get(position)) && cb_rp.isChecked()) {
                            returnNumbers.put(products.get(position), 0);
                            listener.onReturnNumChanged(returnNumbers, products);
                        }
                    }

                }
            };
            // The watcher is added only after the text is set above, so the initial restore does
            // not report a change; the tag lets the next bind detach it.
            tv_application_number.addTextChangedListener(textWatcher);
            tv_application_number.setTag(textWatcher);
        }
        /**
         * Only swaps icons; the click handlers enforce the limits separately. Examples: total 1
         * with 1 bought disables both buttons; 2 of 5 enables both; 0 disables minus and enables
         * plus.
         */
        public void updateButtons(int total,int position){
            if(total==1){
                iv_minus.setImageResource(R.drawable.cart_sub_btn_new_disable);
                if(total==Integer.parseInt(products.get(position).getProductCount())){
                    iv_plus.setImageResource(R.drawable.cart_plus_btn_new_disable);
                }else{
                    iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
                }
            }else  if(total>1){
                if(total>=Integer.parseInt(products.get(position).getProductCount())){
                    iv_plus.setImageResource(R.drawable.cart_plus_btn_new_disable);
                    iv_minus.setImageResource(R.drawable.cart_sub_btn_new_enable);
                }else{
                    iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
                    iv_minus.setImageResource(R.drawable.cart_sub_btn_new_enable);
                }

            }else{
                iv_minus.setImageResource(R.drawable.cart_sub_btn_new_disable);
                iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
            }
        }
    }

    /**
     * Receives the adapter's own map and list instances after every recorded quantity change,
     * including zeroes for unchecked rows.
     */
    public interface OnSelectionChangedListener {
        void onReturnNumChanged(Map<AfterSalesWrongShipBean.ProductListBean, Integer> returnNumbers, List<AfterSalesWrongShipBean.ProductListBean> data);
    }
}
