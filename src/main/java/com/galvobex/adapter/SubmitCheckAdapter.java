/*
 * Shows the products submitted for verification as one-line rows. onCreateViewHolder inflates a
 * submit_check_item row and wraps it in a SubmitCheckHolder. onBindViewHolder fills the row's only
 * label from the checkItems entry at the same index.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.data.SubmitCheckData;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * 提交验证的商品adapter
 */
public class SubmitCheckAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    List<SubmitCheckData> checkItems;

    public SubmitCheckAdapter(Context context, List<SubmitCheckData> checkItems) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.checkItems = checkItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateHolder is the only source of holders here, and it returns
        // a SubmitCheckHolder for every view type.
        bindHolder((SubmitCheckHolder) holder, position);
    }

    public SubmitCheckHolder inflateHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.submit_check_item, parent, false);
        final SubmitCheckHolder holder = new SubmitCheckHolder(view);
        return holder;
    }

    public void bindHolder(final SubmitCheckHolder holder, final int position) {
        // The label is the product name, followed by two spaces and the specification when one
        // exists. For example, name "Tea" with spec "500g" gives "Tea  500g", a null name gives "
        // 500g", and both null give an empty label.
        String proName = "";
        if (null != checkItems.get(position).getProductName()) {
            proName = checkItems.get(position).getProductName();
        }

        if (null != checkItems.get(position).getSpecification()) {
            proName = proName + "  " + checkItems.get(position).getSpecification();
        }

        holder.tv_pro_name.setText(proName);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(checkItems);
    }

    class SubmitCheckHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pro_name)
        TextView tv_pro_name;

        public SubmitCheckHolder(View itemView) {
            super(itemView);
            // Fills tv_pro_name from itemView, which must happen before bindHolder reads the
            // field.
            ButterKnife.bind(this, itemView);
        }
    }
}
