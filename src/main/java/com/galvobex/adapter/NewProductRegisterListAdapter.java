/*
 * Shows a list of new-product registration records in a RecyclerView, one row per record with
 * barcode, image, name, spec, manufacturer, review status and approval opinion. onCreateViewHolder
 * inflates a row and the holder binds its views through ButterKnife. onBindViewHolder hands the
 * holder to bindItem, which reads the record at that position and fills every view. The list and
 * click listener are kept as passed in, and the item count comes from ListUtils.size(data). A row
 * tap reports the record id and position to the ItemClickListener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.newproductregister.NewProductRegisterData;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NewProductRegisterListAdapter extends RecyclerView.Adapter {

    private Context context;

    private LayoutInflater inflater;

    private List<NewProductRegisterData> data;

    private ItemClickListener listener;

    /**
     * Callback for row taps, receiving the tapped record's id and the adapter position it was
     * bound at.
     */
    public interface ItemClickListener {
        void onItemClick(String id, int position);
    }

    public NewProductRegisterListAdapter(Context context, List<NewProductRegisterData> data, ItemClickListener listener) {
        this.context = context;
        // The inflater is built once here and reused for every row created in onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // RecyclerView attaches the view itself.
        View itemView = inflater.inflate(R.layout.new_product_register_list_adapter_item, parent, false);
        return new NewProductRegisterListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only this holder type, as there is a
        // single view type.
        bindItem((NewProductRegisterListViewHolder) holder, position);
    }

    private void bindItem(NewProductRegisterListViewHolder holder, final int position) {
        final NewProductRegisterData item = data.get(position);
        holder.newProductRegisterListAdapterItemBarcode.setText(item.getBarcode());
        if (TextUtils.isEmpty(item.getImgUrl())) {
            // Clearing the drawable first keeps a recycled row from still showing the previous
            // record's image over the placeholder background.
            holder.newProductRegisterListAdapterItemProductImg.setImageDrawable(null);
            holder.newProductRegisterListAdapterItemProductImg.setBackgroundResource(R.drawable.new_product_register_list_adapter_item_product_default_img);
        } else {
            ImageLoader2.loadProductAlt(context, item.getImgUrl(), holder.newProductRegisterListAdapterItemProductImg);
        }
        holder.newProductRegisterListAdapterItemProductName.setText(item.getProductName());
        holder.newProductRegisterListAdapterItemProductUnit.setText(item.getSpec());
        holder.newProductRegisterListAdapterItemProductFactoryName.setText(item.getManufacturer());

        // Status 0 shows the text label and hides the image; any other status shows the image
        // instead.
        holder.newProductRegisterListAdapterItemCheckStatusImg.setVisibility(item.getBusinessStatus() == 0 ? View.GONE : View.VISIBLE);
        holder.newProductRegisterListAdapterItemCheckStatusTv.setVisibility(item.getBusinessStatus() == 0 ? View.VISIBLE : View.GONE);
        if (holder.newProductRegisterListAdapterItemCheckStatusImg.getVisibility() == View.VISIBLE) {
            // Only status 1 marks the image selected, so status 2 or any other non-zero value
            // shows it unselected.
            holder.newProductRegisterListAdapterItemCheckStatusImg.setSelected(item.getBusinessStatus() == 1);
        }

        // The opinion block appears only when there is an approval result, and the text is built
        // only in that case.
        holder.newProductRegisterListAdapterItemOpinionView.setVisibility(TextUtils.isEmpty(item.getApprovalResult()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getApprovalResult())) {
            int id = R.string.new_product_register_list_adapter_item_opinion;
            // length is how many leading characters of the formatted string get styled: 4 for the
            // default template, 5 for the status 2 template. It must match the label prefix in
            // each string resource, because setSpan throws if the end index is past the text.
            int length = 4;
            // An empty colorId makes buildOpinionText fall back to #333333 and also apply bold.
            String colorId = "";
            if (item.getBusinessStatus() == 2) {
                id = R.string.new_product_register_list_adapter_item_no_opinion;
                length = 5;
            }

            holder.newProductRegisterListAdapterItemOpinion.setText(buildOpinionText(context.getString(id, item.getApprovalResult()), 0, length, colorId));
        }

        // Only the last row reserves the spacer's space (INVISIBLE); other rows drop it (GONE).
        // With 5 records, only position 4 keeps it.
        holder.emptyView.setVisibility(position == ListUtils.size(data) - 1 ? View.INVISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener is called only when ClickUtils.isFastClick() returns true and a
                // listener was supplied. item and position are the values captured when this row
                // was bound.
                if (ClickUtils.isFastClick() && listener != null) {
                    listener.onItemClick(item.getId(), position);
                }
                // The exit trace runs whether or not the listener fired, so it stays paired with
                // the enter call above.
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Styles characters from start up to, but not including, end. Example: start 0 and end 4 with
     * an empty colorId makes the first four characters #333333 and bold. A non-empty colorId goes
     * to Color.parseColor, which throws on a malformed value, and gets no bold.
     */
    private SpannableStringBuilder buildOpinionText(String title, int start, int end,
                                                    String colorId) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder(title);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(TextUtils.isEmpty(colorId) ? "#333333" : colorId)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TextUtils.isEmpty(colorId)) {
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(data);
    }

    /**
     * Holds the row's views, bound by ID from the inflated item layout.
     */
    public class NewProductRegisterListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_product_register_list_adapter_item_title)
        TextView newProductRegisterListAdapterItemTitle;
        @BindView(R.id.new_product_register_list_adapter_item_barcode)
        TextView newProductRegisterListAdapterItemBarcode;
        @BindView(R.id.new_product_register_list_adapter_item_product_img)
        ImageView newProductRegisterListAdapterItemProductImg;
        @BindView(R.id.new_product_register_list_adapter_item_product_name)
        TextView newProductRegisterListAdapterItemProductName;
        @BindView(R.id.new_product_register_list_adapter_item_product_unit)
        TextView newProductRegisterListAdapterItemProductUnit;
        @BindView(R.id.new_product_register_list_adapter_item_product_factory_name)
        TextView newProductRegisterListAdapterItemProductFactoryName;
        @BindView(R.id.new_product_register_list_adapter_item_check_status_img)
        ImageView newProductRegisterListAdapterItemCheckStatusImg;
        @BindView(R.id.new_product_register_list_adapter_item_opinion)
        TextView newProductRegisterListAdapterItemOpinion;
        @BindView(R.id.new_product_register_list_adapter_item_opinion_view)
        View newProductRegisterListAdapterItemOpinionView;
        @BindView(R.id.new_product_register_list_adapter_item_check_status_tv)
        TextView newProductRegisterListAdapterItemCheckStatusTv;
        @BindView(R.id.new_product_register_list_adapter_item_empty_view)
        View emptyView;

        public NewProductRegisterListViewHolder(View itemView) {
            super(itemView);
            // Binding must finish here before bindItem reads any of these fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
