/*
 * Shows an order's products as rows where the user picks which items to return and how many of
 * each. Each row has a checkbox, an editable quantity and plus and minus buttons, and the quantity
 * is capped by the item's RMA count. Each row's checked flag and typed quantity are stored on its
 * OrderProductBeanBean, so onBindViewHolder and bindActions rebuild a recycled view from the bean.
 * The checkbox, the buttons and the text watcher write the chosen quantity into the shared
 * selectedCounts map, keyed by the item object, and then hand the map and the list to
 * SelectionListener.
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
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class NewRetuenPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Besides the display data, each bean holds its row's checked state and typed return quantity,
     * so both survive view recycling.
     */
    private List<OrderProductBeanBean> items;
    private SelectionListener listener;  // 选择数量变化的回调
    private String orderStatus;
    /**
     * Keys are the item objects themselves. The adapter only overwrites keys the caller already
     * put in, and never adds or removes any, so the caller decides which products can be reported.
     */
    private Map<OrderProductBeanBean, Integer> selectedCounts; // 保存每个商品对应的申请数量
    private String extra;

    /**
     * The map and list are kept as given, so the caller sees every change the rows make to them.
     */
    public NewRetuenPurchaseAdapter(Context context, List<OrderProductBeanBean> items, SelectionListener listener, Map<OrderProductBeanBean, Integer> selectedCounts,String orderStatus,String extra) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.listener = listener;
        this.orderStatus = orderStatus;
        this.selectedCounts = selectedCounts;
        this.extra = extra;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.return_purchase_item, parent, false);
        return new ReturnPurchaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only builds ReturnPurchaseViewHolder, so this check just guards the
        // cast.
        ReturnPurchaseViewHolder viewHolder = holder instanceof ReturnPurchaseViewHolder ? (ReturnPurchaseViewHolder) holder : null;
        if (viewHolder == null) return;
        // The RMA count is shown as its raw string, so a value of "null" is printed as is.
        viewHolder.tvMaxNum.setText("最大可申请数：" + items.get(position).getRmaCount() + "件");
        viewHolder.tv_product_name.setText(items.get(position).getProductName() + " " + items.get(position).getShortName());
        viewHolder.tv_number.setText("已购买" + items.get(position).getQuantity() + "件");
        ImageLoader2.loadImage(context, items.get(position).getProductPicUrl(), viewHolder.iv_product_img);

        // A getRmaCount of "0" locks the checkbox unchecked. A null or "null" count skips this
        // branch and leaves the box clickable, and any other non-numeric string would throw here.
        viewHolder.cb_rp.setOnCheckedChangeListener(null);
        if (items.get(position).getRmaCount()!=null&&!items.get(position).getRmaCount().equals("null")&&Integer.parseInt(items.get(position).getRmaCount())==0){
            viewHolder.cb_rp.setClickable(false);
            viewHolder.cb_rp.setChecked(false);
            viewHolder.cb_rp.setBackgroundResource(R.drawable.shopcart_selected_disable);
        }else {
            viewHolder.cb_rp.setClickable(true);
            viewHolder.cb_rp.setBackgroundResource(R.drawable.bg_select_product);
        }

        // This must run after the old checked listener was cleared above. The call attaches new
        // listeners that capture this position and then restores the box from the bean's checked
        // flag.
        viewHolder.bindActions(items.get(position),position);
        // orderStatus must be non-null here. Any status other than "7" hides the price, so a
        // recycled row never keeps a price from an earlier binding.
        if (orderStatus.equals("7")){
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.price.setText(PriceFormatter.formatPrice(items.get(position).getProductPrice()));
        }else {
            viewHolder.price.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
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

        @BindView(R.id.price)
        TextView price;

        public ReturnPurchaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every listener built here reads and writes its row through items.get(position), using
         * the position captured at bind time. It does not use the product argument, and a fresh
         * set of listeners replaces the old ones on each bind.
         */
        public void bindActions(ProductBean product, final int position) {
            cb_rp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // Checking does something only when a listener is set. A null or "null" RMA
                    // count shows a toast. A count of zero marks the bean checked but stops before
                    // any quantity or map change.
                    if (checked) {
                        if (listener != null) {
                            if (items.get(position).getRmaCount()!= null && !items.get(position).getRmaCount().equals("null")) {
                                items.get(position).setChecked(true);
                                if(Integer.parseInt(items.get(position).getRmaCount())>0){
                                    // With an empty box or "0" the quantity starts at 1, and any
                                    // other text is kept. For example, "" and "0" give 1, while
                                    // "3" stays 3.
                                    int returnNum = 1;  // 目前默认为1
                                    if (!TextUtils.isEmpty(tv_applocation_number.getText().toString()) && !tv_applocation_number.getText().toString().equals("0")) {
                                        returnNum = Integer.parseInt(tv_applocation_number.getText().toString()); // 获取当前输入框的数量值
                                    }
                                    items.get(position).setInputReturnNum(returnNum);
                                    // If this row's TextWatcher is attached, this setText also
                                    // runs it, and the watcher updates the map on its own as well.
                                    tv_applocation_number.setText(returnNum+""); // 更新 UI 显示数量
                                    // 更新选中商品的数量，按商品进行缓存
                                    if (selectedCounts.containsKey(items.get(position))) {
                                        selectedCounts.put(items.get(position), returnNum); // 以商品对象作为 key
                                        listener.onSelectionChanged(selectedCounts, items); // 通知回调
                                    }
                                }
                            } else {
                                ToastUtil.show("获取最大可退换货数量失败！");
                            }
                        }
                    } else {
                        // Unchecking takes effect only when the RMA count parses to a positive
                        // number and a listener is set. The bean is then unchecked and its map
                        // entry drops to 0.
                        if (items.get(position).getRmaCount() != null && !items.get(position).getRmaCount().equals("null")
                                && Integer.parseInt(items.get(position).getRmaCount()) > 0)
                            if (listener != null) {
                                items.get(position).setChecked(false);
                                // 更新选中商品的数量，按商品进行缓存
                                if (selectedCounts.containsKey(items.get(position))) {
                                    selectedCounts.put(items.get(position), 0); // 以商品对象作为 key
                                    listener.onSelectionChanged(selectedCounts, items); // 通知回调
                                }
                            }
                    }
                    // The change is reported to the analytics helper after it has been handled, in
                    // both the checked and unchecked branches.
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);//单选按钮
                }
            });

            // 加号按钮监听
            iv_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The trace engine's enter and exit calls bracket the whole click handler.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // An empty box counts as 0 here, so the first press from empty gives 1.
                    int returnNum = 0;
                    if (!TextUtils.isEmpty(tv_applocation_number.getText().toString())) {
                        returnNum = Integer.parseInt(tv_applocation_number.getText().toString());
                    }
                    if (items.get(position).getRmaCount() == null || items.get(position).getRmaCount().equals("null")) {
                        ToastUtil.show("获取最大可退换货数量失败！");
                    } else if(returnNum>=Integer.parseInt(items.get(position).getRmaCount())){
                        ToastUtil.show("申请数量不能大于最大可退换货数量！");
                    }else {
                        returnNum += 1;
                        tv_applocation_number.setText(returnNum + ""); // 更新 UI 显示数量
                        items.get(position).setInputReturnNum(returnNum);
                        // The map changes only while the box is checked. The setText above also
                        // runs the TextWatcher, so one press can notify the listener more than
                        // once.
                        if (listener != null && selectedCounts.containsKey(items.get(position)) && cb_rp.isChecked()) {
                            // 更新选中商品的数量，按商品进行缓存
                            selectedCounts.put(items.get(position), returnNum); // 以商品对象作为 key
                            listener.onSelectionChanged(selectedCounts, items); // 通知回调
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//+按钮
                }
            });

            // 减号按钮监听
            iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // An empty box counts as 1, so pressing minus on it shows the lower-limit
                    // toast. A box showing 4 drops to 3, and one showing 1 stays at 1.
                    int returnNum = 1;
                    if (!TextUtils.isEmpty(tv_applocation_number.getText().toString())) {
                        returnNum = Integer.parseInt(tv_applocation_number.getText().toString());
                    }
                    if (returnNum <= 1) {
                        ToastUtil.show("申请数量不能小于1！");
                    } else {
                        returnNum = returnNum - 1;
                        tv_applocation_number.setText(returnNum + ""); // 更新 UI 显示数量
                        items.get(position).setInputReturnNum(returnNum);
                        if (listener != null && selectedCounts.containsKey(items.get(position)) && cb_rp.isChecked()) {
                            // 更新选中商品的数量，按商品进行缓存
                            selectedCounts.put(items.get(position), returnNum); // 以商品对象作为 key
                            listener.onSelectionChanged(selectedCounts, items); // 通知回调
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//-按钮
                }
            });

            // 编辑框文本变更监听
            if (tv_applocation_number.getTag() instanceof TextWatcher) {
                tv_applocation_number.removeTextChangedListener((TextWatcher) tv_applocation_number.getTag());
            }
            // This runs before the new watcher is added, so restoring the saved quantity does not
            // trigger any watcher.
            tv_applocation_number.setText(items.get(position).getInputReturnNum()+"");
            // The new checked listener is already attached, so if this changes the box's state,
            // that listener runs during binding and may update the map and notify.
            if (items.get(position).isChecked()) {
                cb_rp.setChecked(true);
            }else {
                cb_rp.setChecked(false);
            }


            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int returnNum = 0;
                    if (!TextUtils.isEmpty(s.toString())) {
                        // 获取当前输入的值
                        returnNum = Integer.parseInt(s.toString());
                        // The raw typed value is saved to the bean before any clamping.
                        items.get(position).setInputReturnNum(returnNum);
                        if (Integer.parseInt(s.toString().trim()) > Integer.parseInt(items.get(position).getRmaCount())) {
                            // A value above the RMA count is replaced by the maximum. This setText
                            // re-enters afterTextChanged with the clamped text, and this outer
                            // call then goes on using the maximum.
                            tv_applocation_number.setText(items.get(position).getRmaCount());
                            returnNum = Integer.parseInt(items.get(position).getRmaCount());
                        } else if (Integer.parseInt(s.toString().trim()) < 0) {
                            tv_applocation_number.setText("0");
                        }
                        // For example, with a max of 5, a value of 1 disables minus, 5 disables
                        // plus, and 3 enables both. With a max of 1 and a value of 1, the first
                        // branch wins, so plus still looks enabled.
                        if (returnNum <= 1) {  //数量不大于1时禁用减号
                            iv_minus.setImageResource(R.drawable.cart_sub_btn_new_disable);
                            iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
                        } else if(returnNum >=Integer.parseInt(items.get(position).getRmaCount())) {// 达到最大值时禁用加号，可减小
                            iv_plus.setImageResource(R.drawable.cart_plus_btn_new_disable);
                            iv_minus.setImageResource(R.drawable.cart_sub_btn_new_enable);
                        } else {//都可用
                            iv_plus.setImageResource(R.drawable.cart_plus_btn_new_enable);
                            iv_minus.setImageResource(R.drawable.cart_sub_btn_new_enable);
                        }
                        // 更新选中商品的数量，按商品进行缓存
                        if (selectedCounts.containsKey(items.get(position)) && cb_rp.isChecked()) {
                            selectedCounts.put(items.get(position), returnNum); // 以商品对象作为 key
                            listener.onSelectionChanged(selectedCounts, items); // 通知回调
                        }
                    } else {
                        // 如果文本为空，则将选中商品的数量置为0
                        if (selectedCounts.containsKey(items.get(position)) && cb_rp.isChecked()) {
                            selectedCounts.put(items.get(position), 0); // 以商品对象作为 key
                            listener.onSelectionChanged(selectedCounts, items); // 通知回调
                        }
                    }
                }
            };

            tv_applocation_number.addTextChangedListener(textWatcher);
            // The watcher is stored as the view's tag so that the next bind of this view can find
            // and remove it.
            tv_applocation_number.setTag(textWatcher);
        }
    }

    // 选择数量变化的回调接口
    public interface SelectionListener {
        // 当商品选中状态或申请数量变化时回调此方法
        void onSelectionChanged(Map<OrderProductBeanBean, Integer> selectedCounts, List<OrderProductBeanBean> items);
    }
}
