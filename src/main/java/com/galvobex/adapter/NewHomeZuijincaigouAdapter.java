/*
 * Shows each ZuijinProductInfosVo in items as a single row holding only its productName. The
 * inflater is created once in the constructor and reused for every row.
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
import com.galvobex.newhome.api.vo.ZuijinProductInfosVo;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class NewHomeZuijincaigouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZuijinProductInfosVo> items;

    public NewHomeZuijincaigouAdapter(Context context, List<ZuijinProductInfosVo> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Passing the parent with attachToRoot false keeps the XML root's layout params, while
        // RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.zuijincaigou_item_view, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // Only ItemHolder is ever created, so the check only guards the cast. Rows get no click
        // handling.
        if (viewholder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewholder;
            ZuijinProductInfosVo vo = items.get(position);
            // A recycled holder gets its text overwritten here, so no state from an earlier row
            // remains.
            holder.productNameTv.setText(vo.productName);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name)
        TextView productNameTv;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
