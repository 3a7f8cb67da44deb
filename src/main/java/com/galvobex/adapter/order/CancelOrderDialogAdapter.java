/*
 * Fills a RecyclerView with cancel-order reasons. Every row but the last is a plain selectable row
 * with a check mark, and the last row is selectable and has a free-text box. Selection is read
 * from each CancelOrderDialogData when a row is bound. A tap on a row that is not yet checked is
 * only handed to the OnItemSelectListener, and the adapter never changes selection itself. Text
 * typed in the last row is written back into its data object, capped at INPUT_MAX_LENGTH
 * characters, with a live counter beside it.
 */
package com.galvobex.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.data.CancelOrderDialogData;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;

import java.util.List;

public class CancelOrderDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Limit on the free-text box, in characters, enforced by limitInputLength after each edit.
     */
    private final int INPUT_MAX_LENGTH = 200;
    /**
     * Backing list used for the row count, the view type and each bound row, read by position.
     */
    private List<CancelOrderDialogData> dataList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; every click path checks it before calling it.
     */
    private OnItemSelectListener listener;

    public CancelOrderDialogAdapter(Context context, List<CancelOrderDialogData> dataList, OnItemSelectListener listener) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The value 1 comes from getItemViewType, which gives it only to the last position.
        if (viewType == 1) {
            // 其他 viewholder
            View otherView = inflater.inflate(R.layout.cancel_order_dialog_other_item, parent, false);
            return new CancelOrderDialogOtherViewHolder(otherView);
        } else {
            // 其他除去 其他 viewholder
            View normalView = inflater.inflate(R.layout.cancel_order_dialog_normal_item, parent, false);
            return new CancelOrderDialogNormalViewHolder(normalView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on viewType; both always agree because
        // onCreateViewHolder picks the class from viewType.
        if (holder instanceof CancelOrderDialogOtherViewHolder) {
            bindOtherViewHolder((CancelOrderDialogOtherViewHolder) holder, position);
        } else if (holder instanceof CancelOrderDialogNormalViewHolder) {
            bindNormalViewHolder((CancelOrderDialogNormalViewHolder) holder, position);
        }

    }

    private void bindNormalViewHolder(final CancelOrderDialogNormalViewHolder holder, final int position) {
        final CancelOrderDialogData data = dataList.get(position);
        // The tip above the list is shown only on the first row. If the list holds a single item,
        // that item is the text row, so no tip appears.
        holder.cancelOrderNormalItemTips.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (null != data) {
            holder.cancelOrderNormalItemTitle.setText(data.getName());
        }
        // The check mark mirrors data.isSelected() at bind time. It changes on screen only after
        // the data is changed and the row is rebound.
        holder.cancelOrderNormalItemCheck.setSelected(data.isSelected());
        holder.cancelOrderNormalItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Reads the view's current check state, so tapping an already-checked row does
                // nothing besides the tracking calls.
                if (!holder.cancelOrderNormalItemCheck.isSelected()) {
                    if (null != listener) {
                        listener.onItemSelected(position, data);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 绑定其他 viewholder
     *
     * @param holder
     * @param position
     */
    private void bindOtherViewHolder(final CancelOrderDialogOtherViewHolder holder, final int position) {
        // The position is captured as final by the click listener below, so the listener reports
        // the position this row had when it was bound.
        final CancelOrderDialogData data = dataList.get(position);
        if (null != data) {
            holder.cancelOrderOtherItemTitle.setText(data.getName());
        }
        holder.cancelOrderOtherItemCheck.setSelected(data.isSelected());
        // The text box and its counter are visible only while this row is selected.
        holder.cancelOrderOtherItemEt.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        holder.cancelOrderOtherItemNum.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // A recycled holder still carries the watcher from its previous binding. If it stayed
        // attached, the setText below would fire it and write this row's text into the previous
        // binding's data object.
        if (null != holder.textWatcher) {
            holder.cancelOrderOtherItemEt.removeTextChangedListener(holder.textWatcher);
        }
        // Restores the text saved for this item. With no watcher attached, this restore neither
        // re-saves the text nor runs the length check.
        holder.cancelOrderOtherItemEt.setText(data.getInputStr());

        holder.cancelOtherOhterItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!holder.cancelOrderOtherItemCheck.isSelected()) {
                    if (null != listener) {
                        listener.onItemSelected(position, data);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The new watcher is bound to this binding's holder and data, so edits go only to the item
        // now shown in the row.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every change, including the truncating setText inside limitInputLength
            // once the watcher is reattached. The field is read again after the limit is applied
            // rather than reading s.
            @Override
            public void afterTextChanged(final Editable s) {
                // 输入字数限制
                limitInputLength(holder, s.toString());
                // 向data中添加数据
                data.setInputStr(holder.cancelOrderOtherItemEt.getText().toString());
            }
        };
        // Earlier watchers on a recycled EditText were removed above; the tag keeps only the
        // latest watcher so limitInputLength can detach it.
        holder.cancelOrderOtherItemEt.addTextChangedListener(holder.textWatcher);
        holder.cancelOrderOtherItemEt.setTag(holder.textWatcher);
        // Starts the counter at the restored text's length. For example, a saved reason of 12
        // characters formats R.string.after_sales_receipt_num with 12.
        holder.cancelOrderOtherItemNum.setText(
                context.getResources()
                        .getString(R.string.after_sales_receipt_num, holder.cancelOrderOtherItemEt.getText().length()));
    }

    /**
     * 输入框中字数控制
     *
     * @param holder
     * @param input
     */
    private void limitInputLength(CancelOrderDialogOtherViewHolder holder, String input) {
        // 输入字数限制
        if (input.length() > INPUT_MAX_LENGTH) {
            // The tag holds the same watcher as holder.textWatcher. Detaching it first keeps the
            // truncating setText from calling afterTextChanged and this method again.
            if (holder.cancelOrderOtherItemEt.getTag() instanceof TextWatcher) {
                holder.cancelOrderOtherItemEt.removeTextChangedListener((TextWatcher) holder.cancelOrderOtherItemEt.getTag());
            }
            ToastUtil.showToastText(context, "最多只可输入" + INPUT_MAX_LENGTH + "字", Toast.LENGTH_SHORT);
            // Pasting 250 characters keeps the first 200 and puts the cursor at the end; the
            // counter shows the truncated length.
            holder.cancelOrderOtherItemEt.setText(input.substring(0, INPUT_MAX_LENGTH));
            // Puts the cursor after the last kept character, which is position 200.
            holder.cancelOrderOtherItemEt.setSelection(INPUT_MAX_LENGTH);
            holder.cancelOrderOtherItemNum.setText(
                    context.getResources().getString(R.string.after_sales_receipt_num, INPUT_MAX_LENGTH));
            if (null != holder.textWatcher) {
                // The watcher is reattached so later edits are tracked again. The caller then
                // stores the field's truncated text in data.
                holder.cancelOrderOtherItemEt.addTextChangedListener(holder.textWatcher);
            }
        } else {
            // Within the limit only the counter changes. For example, typing 150 characters shows
            // 150, and exactly 200 characters is still accepted.
            holder.cancelOrderOtherItemNum.setText(
                    context.getResources().getString(R.string.after_sales_receipt_num, input.length()));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Makes the last position the text row; every earlier position falls through to the
        // default type 0 from RecyclerView.Adapter.
        if (position == ListUtils.size(dataList) - 1) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from ListUtils.size, the same helper getItemViewType uses to find
        // the last position, so both agree on which row is last.
        return ListUtils.size(dataList);
    }

    /**
     * Called with the tapped row's bound position and its data object whenever an unchecked row is
     * tapped.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position, CancelOrderDialogData orderDialogData);
    }

    /**
     * 普通 viewholder
     */
    class CancelOrderDialogNormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cancel_order_normal_item_tips)
        TextView cancelOrderNormalItemTips;
        @BindView(R.id.cancel_order_normal_item_title)
        TextView cancelOrderNormalItemTitle;
        @BindView(R.id.cancel_order_normal_item_check)
        ImageView cancelOrderNormalItemCheck;
        @BindView(R.id.cancel_order_normal_item_view)
        RelativeLayout cancelOrderNormalItemView;

        public CancelOrderDialogNormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 其他 viewholder
     */
    class CancelOrderDialogOtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cancel_order_other_item_title)
        TextView cancelOrderOtherItemTitle;
        @BindView(R.id.cancel_order_other_item_check)
        ImageView cancelOrderOtherItemCheck;
        @BindView(R.id.cancel_order_other_item_view)
        RelativeLayout cancelOtherOhterItemView;
        @BindView(R.id.cancel_order_other_item_et)
        EditText cancelOrderOtherItemEt;
        @BindView(R.id.cancel_order_other_item_et_num)
        TextView cancelOrderOtherItemNum;
        /**
         * The watcher from the latest binding, kept so the next binding can detach it and
         * limitInputLength can reattach it after truncating.
         */
        TextWatcher textWatcher;

        public CancelOrderDialogOtherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
