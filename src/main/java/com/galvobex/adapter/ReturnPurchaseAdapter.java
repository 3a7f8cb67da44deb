/*
 * Binds each product of an order to a row where the user ticks it for return and sets a quantity
 * with minus and plus buttons or by typing, limited by the product's maximum returnable count from
 * getRmaCount, a numeric string that may be null or "null". The checkbox listener, both buttons
 * and a TextWatcher all edit the same EditText, and every setText on it re-enters the watcher,
 * which stores the typed value on the bean with setInputReturnNum, clamps it and swaps the button
 * icons. A handler that changes a count writes it into selectedCounts, but only for products
 * already keyed there, and then passes the whole map and list to SelectionListener. The
 * currentCount field is scratch space shared by the handlers of all rows.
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
import com.galvobex.bean.OrderProductBeanBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class ReturnPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Maps each product to its requested return count, where 0 marks a product that is unticked or
     * whose field is empty; the handlers here only overwrite keys that are already present and
     * never add one.
     */
    private Map<OrderProductBeanBean,Integer> selectedCounts;
    private List<OrderProductBeanBean> orderProducts;
    private SelectionListener listener;
    /**
     * Shared by every row's plus, minus and watcher handlers; a setText inside one handler
     * re-enters the watcher, which rewrites this field before that handler continues.
     */
    int currentCount;
    /**
     * Receives the whole map and list after each change, not just the entry that changed.
     */
    public interface SelectionListener{
        void onSelectionChanged(Map<OrderProductBeanBean,Integer> selectedCounts,List<OrderProductBeanBean>orderProducts);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.return_purchase_item, parent, false);
        return new ReturnPurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ReturnPurchaseViewHolder viewHolder = null;
        if (holder instanceof ReturnPurchaseViewHolder) {
            viewHolder = (ReturnPurchaseViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        //最大可退换货数量
        viewHolder.tvMaxNum.setText("最大可退换货数："+ orderProducts.get(position).getRmaCount());
        // A bean flagged by isSetRmaCount starts its field at the maximum returnable count.
        if (orderProducts.get(position).isSetRmaCount()) {
            viewHolder.tv_applocation_number.setText(orderProducts.get(position).getRmaCount());
        }
        // Final copy so the anonymous listeners can reach this row's views; they also use the
        // position captured at bind time.
        final ReturnPurchaseViewHolder boundHolder = viewHolder;
        // Attached before the checked state is restored further down, so setChecked during binding
        // fires this listener whenever it changes the box's state, updating the bean and the map
        // as a tap would.
        viewHolder.cb_rp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // With no listener set, ticking changes nothing, not even the bean's checked
                    // flag.
                    if(listener != null){
                        orderProducts.get(position).setChecked(true);
                        String inputValue = boundHolder.tv_applocation_number.getText().toString();
                        // Read before any of the corrections below; an empty field counts as 1.
                        int currentNum = 1;
                        if(!TextUtils.isEmpty(inputValue)){
                            currentNum = Integer.parseInt(inputValue);
                        }
                        //订单选中
                        //当前申请的退货数量超过最大可退货量的情况
                        if(!TextUtils.isEmpty(boundHolder.tv_applocation_number.getText().toString())
                                && orderProducts.get(position).getRmaCount() != null){
                            // A field above the maximum is cut to it; otherwise a non-zero field
                            // is reset to the last value the watcher stored on the bean.
                            if(Integer.parseInt(boundHolder.tv_applocation_number.getText().toString()) > Integer.parseInt(orderProducts.get(position).getRmaCount())){
                                boundHolder.tv_applocation_number.setText(orderProducts.get(position).getRmaCount());
                            }else{
                                if(!boundHolder.tv_applocation_number.getText().toString().equals("0")){
                                    boundHolder.tv_applocation_number.setText(orderProducts.get(position).getInputReturnNum() + "");
                                }
                            }
                        }

                        if(TextUtils.isEmpty(boundHolder.tv_applocation_number.getText().toString())){
                            boundHolder.tv_applocation_number.setText("1");
                        }

                        // Returns before the map update, so a product without a known maximum is
                        // not recorded as selected by this path.
                        if(orderProducts.get(position).getRmaCount() == null || orderProducts.get(position).getRmaCount().equals("null")){
                            ToastUtil.showToast("获取最大可退换货数量失败！");
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            return;
                        }
                        // The value finally written is currentNum, read on entry and adjusted only
                        // for zero: with a maximum of 3 and a field of "0" it becomes 1, and with
                        // a maximum of 0 it becomes 0 whatever the field held.
                        if(Integer.parseInt(orderProducts.get(position).getRmaCount())>0){
                            //如果原来显示的为0，则应置为1
                            if(currentNum == 0){
                                currentNum++;
                            }
                        }else if(Integer.parseInt(orderProducts.get(position).getRmaCount())==0){
                            currentNum = 0;
                        }
                        boundHolder.tv_applocation_number.setText(currentNum+"");
                        // Only products already keyed in the map are updated and reported.
                        if (selectedCounts.containsKey(orderProducts.get(position))){
                            selectedCounts.put(orderProducts.get(position),currentNum);
                            listener.onSelectionChanged(selectedCounts,orderProducts);
                        }
                    }
                } else {
                    if (listener != null) {
                        //订单未被选中
                        orderProducts.get(position).setChecked(false);
                        // Unticking keeps a visible quantity of at least 1 but records 0 for the
                        // product in the map.
                        if(TextUtils.isEmpty(boundHolder.tv_applocation_number.getText().toString())){
                            boundHolder.tv_applocation_number.setText("1");
                        }

                        if (selectedCounts.containsKey(orderProducts.get(position))){
                            selectedCounts.put(orderProducts.get(position),0);
                            listener.onSelectionChanged(selectedCounts,orderProducts);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Runs before the checkbox state and the default of 1 below are applied, so those later
        // writes go through this row's new watcher.
        viewHolder.attachInputWatcher(orderProducts.get(position),position);

        viewHolder.tv_product_name.setText(orderProducts.get(position).getProductName()+" "+ orderProducts.get(position).getShortName());
        viewHolder.tv_number.setText("已购买" + orderProducts.get(position).getQuantity()+"件");
        ImageLoader2.loadProductAlt(context, orderProducts.get(position).getProductPicUrl(), viewHolder.iv_product_img);
        viewHolder.tvMaxNum.setText("最大可退换货数："+ orderProducts.get(position).getRmaCount());//最大可退换货数量
        if(orderProducts.get(position).isChecked()){
            viewHolder.cb_rp.setChecked(true);
        }else{
            viewHolder.cb_rp.setChecked(false);
        }

        // A ticked row never shows an empty or zero quantity; the watcher then clamps the 1 to the
        // maximum.
        if(viewHolder.cb_rp.isChecked() && (TextUtils.isEmpty(viewHolder.tv_applocation_number.getText().toString()) || Integer.parseInt(viewHolder.tv_applocation_number.getText().toString()) == 0)){
            viewHolder.tv_applocation_number.setText("1");
        }

        // Throws NumberFormatException if getRmaCount is not numeric. A maximum of 0
        // disables and unchecks the box, and the unchecked listener then writes 0 for it.
        if(orderProducts.get(position).getRmaCount() != null && !orderProducts.get(position).getRmaCount().equals("null") && Integer.parseInt(orderProducts.get(position).getRmaCount()) == 0){
            viewHolder.cb_rp.setClickable(false);
            viewHolder.cb_rp.setChecked(false);
            viewHolder.cb_rp.setBackgroundResource(R.drawable.shopcart_selected_disable);
        }else{
            viewHolder.cb_rp.setClickable(true);
            viewHolder.cb_rp.setBackgroundResource(R.drawable.bg_select_product);
        }
        viewHolder.iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(boundHolder.tv_applocation_number.getText().toString())) {
                    boundHolder.tv_applocation_number.setText("1");
                }
                currentCount = Integer.parseInt(boundHolder.tv_applocation_number.getText().toString());
                // A null or "null" maximum shows a toast; e.g. with a maximum of 5, a
                // field showing 5 stays at 5.
                if(orderProducts.get(position).getRmaCount() == null || orderProducts.get(position).getRmaCount().equals("null")){
                    ToastUtil.showToast("获取最大可退换货数量失败！");
                }else if(currentCount >= Integer.parseInt(orderProducts.get(position).getRmaCount())){
                    ToastUtil.showToast("申请数量不能大于最大可退换货数量！");
                }else {
                    // For example, a maximum of 5 and a field of 3 gives 4; the setText runs the
                    // watcher, which stores 4, and the map is written again here only when the box
                    // is ticked.
                    currentCount = currentCount + 1;
                    boundHolder.tv_applocation_number.setText(currentCount + "");
                    if (listener != null){
                        if (selectedCounts.containsKey(orderProducts.get(position)) && boundHolder.cb_rp.isChecked()){
                            selectedCounts.put(orderProducts.get(position),currentCount);
                            listener.onSelectionChanged(selectedCounts,orderProducts);
                        }
                    }

                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        viewHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (TextUtils.isEmpty(boundHolder.tv_applocation_number.getText().toString())) {
                    boundHolder.tv_applocation_number.setText("1");
                }
                currentCount = Integer.parseInt(boundHolder.tv_applocation_number.getText().toString());
                // The lower bound is 1: a field of 1 or less shows a toast and keeps its value,
                // while 3 becomes 2, which reaches the map only for a ticked product already keyed
                // there.
                if(currentCount <= 1){
                    ToastUtil.showToast("申请数量不能小于1！");
                }else {
                    currentCount = currentCount - 1;
                    boundHolder.tv_applocation_number.setText(currentCount + "");
                    if (listener != null){
                        if (selectedCounts.containsKey(orderProducts.get(position)) && boundHolder.cb_rp.isChecked()){
                            selectedCounts.put(orderProducts.get(position),currentCount);
                            listener.onSelectionChanged(selectedCounts,orderProducts);
                        }
                    }

                }
                // Writes the field in both branches, so even a refused decrement passes through
                // the watcher once more.
                boundHolder.tv_applocation_number.setText(currentCount + "");
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderProducts.size();
    }

    public class ReturnPurchaseViewHolder extends RecyclerView.ViewHolder {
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
        EditText tv_applocation_number;
        @BindView(R.id.iv_product_img)
        ImageView iv_product_img;
        @BindView(R.id.tv_max_num)
        TextView tvMaxNum;
        @BindView(R.id.ll_item_return)
        LinearLayout ll_item_return;

        public ReturnPurchaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The watcher is kept in the EditText's tag so a recycled row can remove the one bound to
         * its old position before adding one for the new position; without this, typing would also
         * update the products of earlier positions.
         */
        public void attachInputWatcher(final ProductBean productBean, final int position) {
            if (tv_applocation_number.getTag() instanceof TextWatcher) {
                tv_applocation_number.removeTextChangedListener((TextWatcher) tv_applocation_number.getTag());
            }
            // Runs while no watcher is attached, so these corrections are not stored on the bean
            // or in the map: a field above the maximum drops to it, and any other non-zero field
            // shows the bean's stored input count.
            if(!TextUtils.isEmpty(tv_applocation_number.getText().toString())
                    && orderProducts.get(position).getRmaCount() != null && !orderProducts.get(position).getRmaCount().equals("null")){
                if(Integer.parseInt(tv_applocation_number.getText().toString()) > Integer.parseInt(orderProducts.get(position).getRmaCount())){
                    tv_applocation_number.setText(orderProducts.get(position).getRmaCount());
                }else{
                    if(!tv_applocation_number.getText().toString().equals("0")){
                        tv_applocation_number.setText(orderProducts.get(position).getInputReturnNum() + "");
                    }
                }
            }
            TextWatcher mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // The raw typed value is stored on the bean before any clamping, so
                        // rebinding shows what was last entered.
                        currentCount = Integer.parseInt(tv_applocation_number.getText().toString());
                        orderProducts.get(position).setInputReturnNum(currentCount);
                        String rmaCount = orderProducts.get(position).getRmaCount();
                        boolean hasMax = rmaCount != null && !rmaCount.equals("null");
                        // A null or "null" getRmaCount skips the checks against the maximum; a 0
                        // typed against a non-zero maximum becomes 1.
                        if(hasMax && Integer.parseInt(orderProducts.get(position).getRmaCount())!=0 && Integer.parseInt(s.toString().trim()) == 0){
                            tv_applocation_number.setText("1");
                        }
                        if(Integer.parseInt(s.toString().trim()) < 0){
                            tv_applocation_number.setText("0");
                        }
                        // Each setText here re-enters this method with the corrected text, which
                        // stores that value on the bean and in currentCount before the outer call
                        // goes on; with a maximum of 4 and 9 typed, the inner pass records 4, so
                        // the outer pass also greys plus and writes 4 to the map.
                        if(hasMax && Integer.parseInt(s.toString().trim()) > Integer.parseInt(orderProducts.get(position).getRmaCount())){
                            tv_applocation_number.setText(orderProducts.get(position).getRmaCount());
                        }
                        // At 1 or less minus is greyed, at or above a known maximum plus is
                        // greyed, otherwise both are active; these only change images, and the
                        // click handlers check the limits themselves.
                        if (currentCount <= 1) {
                            iv_minus.setImageResource(R.drawable.cart_sub_btn_new_disable);
                            iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
                        } else if (hasMax && currentCount >= Integer.parseInt(orderProducts.get(position).getRmaCount())){

                            iv_plus.setImageResource(R.drawable.cart_plus_btn_new_disable);
                            iv_minus.setImageResource(R.drawable.cart_sub_btn_new_enable);
                        } else {
                            iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
                            iv_minus.setImageResource(R.drawable.cart_sub_btn_new_enable);
                        }
                        if (listener != null && selectedCounts.containsKey(orderProducts.get(position)) && cb_rp.isChecked()){
                            selectedCounts.put(orderProducts.get(position),currentCount);
                            // Null-checked like the click handlers.
                            listener.onSelectionChanged(selectedCounts,orderProducts);
                        }

                    }else {
                        // Clearing the field records 0 for a ticked product until a number is
                        // typed again.
                        if (listener != null && selectedCounts.containsKey(orderProducts.get(position)) && cb_rp.isChecked()){
                            selectedCounts.put(orderProducts.get(position),0);
                            listener.onSelectionChanged(selectedCounts,orderProducts);
                        }
                    }

                }
            };
            tv_applocation_number.addTextChangedListener(mTextWatcher);
            // Lets the next call for this holder find and remove this watcher.
            tv_applocation_number.setTag(mTextWatcher);

        }
    }

}
