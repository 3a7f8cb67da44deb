/*
 * Lists order goods, each row with a quantity field that can be raised only as far as the bean's
 * delivery product count. Quantities are kept in productCounts by adapter position: setProducts
 * seeds them, and the minus and plus buttons and typed input update them. getCheckedCount reads
 * them back. Each bind first detaches the holder's previous TextWatcher, writes the field, then
 * attaches a new watcher bound to the current position and bean.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ConfirmOrderBean;
import com.galvobex.utils.ImageLoader2;

import java.util.HashMap;
import java.util.List;

public class ConfirmGoodsAdapter extends RecyclerView.Adapter {
    private List<ConfirmOrderBean> goods;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Key is the adapter position and value is the chosen quantity; being public, callers may also
     * read or change it directly.
     */
    public HashMap<Integer, Integer> productCounts = new HashMap<>();//商品数量

    /**
     * Leaves productCounts empty, so rows show the bean's delivery count until a click, an edit or
     * setProducts stores a value.
     */
    public ConfirmGoodsAdapter(Context context, List<ConfirmOrderBean> goods) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.goods = goods;
    }

    /**
     * Resets every chosen quantity to the full delivery count of its bean. Only this method fills
     * productCounts; the constructor does not, so getCheckedCount fails for rows that setProducts
     * never reached.
     */
    public void setProducts(List<ConfirmOrderBean> goods) {
        this.goods = goods;
        // Keys are list indexes, matching the positions onBindViewHolder later uses; entries for
        // indexes beyond a shorter new list are not removed.
        for (int i = 0; i < goods.size(); i++) {
            ConfirmOrderBean goodsEntity = goods.get(i);
            productCounts.put(i, goodsEntity.getDeliveryProductCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.confirm_goods_item, parent, false);
        return new ConfirmGoodsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ConfirmGoodsViewHolder.
        final ConfirmGoodsViewHolder holder = (ConfirmGoodsViewHolder) viewHolder;
        final ConfirmOrderBean bean = goods.get(position);
        ImageLoader2.loadProductAlt(context, bean.getProductPicUrl(), holder.confirmProductIconIv);
        holder.confirmProductNameTv.setText(bean.getProductName());
        holder.confirmProductSpecTv.setText(bean.getSpec());
        holder.confirmProducerNameTv.setText(bean.getFactoryName());
        //防止编辑框设置时，触发textwatcher
        if (holder.textWatcher != null) {
            // Without this, the setText below would fire the watcher left from an earlier bind,
            // which captured another position and bean and would write into that entry.
            holder.addCartNumberEt.removeTextChangedListener(holder.textWatcher);
        }
        // On rebind the field shows the quantity kept in productCounts, or the bean's delivery
        // count when no quantity is stored for this position.
        Integer chosenCount = productCounts.get(position);
        holder.addCartNumberEt.setText(String.valueOf(chosenCount != null ? chosenCount : bean.getDeliveryProductCount()));

        //减
        holder.addCartSubTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                try {
                    // Empty or non-numeric text throws NumberFormatException, caught below, so the
                    // click changes nothing; "3" becomes 2, while "0" stays 0.
                    Integer addCount = Integer.valueOf(holder.addCartNumberEt.getText().toString());
                    if (addCount > 0) {
                        addCount = addCount - 1;
                    }
                    // This setText fires the attached watcher, which stores the same value and
                    // moves the cursor to the end; the put below repeats the store.
                    holder.addCartNumberEt.setText(String.valueOf(addCount));
                    productCounts.put(position, addCount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //加
        holder.addCartAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                try {
                    Integer addCount = Integer.valueOf(holder.addCartNumberEt.getText().toString());
                    // With a delivery count of 5, "4" becomes 5 and "5" stays 5, so clicks never
                    // exceed the maximum.
                    if (addCount < bean.getDeliveryProductCount()) {
                        addCount = addCount + 1;
                    }
                    holder.addCartNumberEt.setText(String.valueOf(addCount));
                    productCounts.put(position, addCount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //手动输入
        holder.textWatcher = new TextWatcher() {
            // Holds the text from before each change so afterTextChanged can skip calls where the
            // text did not actually change.
            private String temp;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                //记录空
                if (input.equals("") && !input.equals(temp)) {
                    productCounts.put(position, 0);
                }
                if (!input.equals("") && !input.equals(temp)) {
                    //不能超过最大订货数量
                    if (Integer.valueOf(input) > bean.getDeliveryProductCount()){
                        input = String.valueOf(bean.getDeliveryProductCount());
                        productCounts.put(position, bean.getDeliveryProductCount());
                        // The watcher detaches itself around its own setText so the rewrite does
                        // not re-enter afterTextChanged; setSelection puts the cursor after the
                        // last digit.
                        holder.addCartNumberEt.removeTextChangedListener(this);
                        holder.addCartNumberEt.setText(input);
                        holder.addCartNumberEt.setSelection(input.length());
                        holder.addCartNumberEt.addTextChangedListener(this);
                    }else{
                        // The text is already valid here; rewriting the same string only moves the
                        // cursor to the end.
                        productCounts.put(position, Integer.valueOf(input));
                        holder.addCartNumberEt.removeTextChangedListener(this);
                        holder.addCartNumberEt.setText(input);
                        holder.addCartNumberEt.setSelection(input.length());
                        holder.addCartNumberEt.addTextChangedListener(this);
                    }
                }
            }
        };
        // Attached after the field was filled above, so the initial text does not pass through the
        // watcher.
        holder.addCartNumberEt.addTextChangedListener(holder.textWatcher);
    }

    /**
     * The stored Integer is unboxed, so a position with no entry throws NullPointerException
     * instead of returning 0.
     */
    public int getCheckedCount(int position) {
        return productCounts.get(position);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Holds the row views bound by ButterKnife and the watcher last attached, which the next bind
     * detaches before reusing the row.
     */
    public class ConfirmGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirm_product_icon_iv)
        ImageView confirmProductIconIv;
        @BindView(R.id.confirm_product_name_tv)
        TextView confirmProductNameTv;
        @BindView(R.id.confirm_product_spec_tv)
        TextView confirmProductSpecTv;
        @BindView(R.id.confirm_producer_name_tv)
        TextView confirmProducerNameTv;
        @BindView(R.id.add_cart_sub_tv)
        TextView addCartSubTv;
        @BindView(R.id.add_cart_number_et)
        EditText addCartNumberEt;
        @BindView(R.id.add_cart_add_tv)
        TextView addCartAddTv;
        TextWatcher textWatcher;

        public ConfirmGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
