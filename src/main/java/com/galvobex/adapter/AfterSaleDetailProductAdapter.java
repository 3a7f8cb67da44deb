/*
 * Shows the products of an after-sale detail in a RecyclerView, one row per bean with image, name
 * and a count line. A fixed type code given at construction decides whether each row also shows an
 * omit line with a title and the bean's omit count. onBindViewHolder fills every field of the
 * recycled row from the bean at its position.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.AfterSalesDetailProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class AfterSaleDetailProductAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<AfterSalesDetailProductBean> products;
    private Context context;

    /**
     * Type codes matched against type to pick the omit title; any other value, null included,
     * gives no title and so hides the omit line on every row.
     */
    private final String wrongSendType = "1";
    private final String missSendType = "2";

    private String type;

    /**
     * The list reference is stored as given, so later changes to it need a notify call to show.
     * The type stays fixed, so all rows share one title.
     */
    public AfterSaleDetailProductAdapter(Context context, List<AfterSalesDetailProductBean> products, String type) {
        this.context = context;
        this.products = products;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets layout_width/height from the XML root be applied as
        // RecyclerView params.
        View view = inflater.inflate(R.layout.after_sale_detail_product_adapter_item, parent, false);
        return new AfterSaleDetailProductHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates this holder class, so this check always passes here.
        if (holder instanceof AfterSaleDetailProductHolder) {
            AfterSaleDetailProductHolder viewHolder = (AfterSaleDetailProductHolder) holder;
            AfterSalesDetailProductBean bean = products.get(position);
            ImageLoader2.loadProductAlt(context, bean.getMainImgPath(), viewHolder.mDetailProductImg);
            viewHolder.mDetailProductName.setText(bean.getProductName());
            String countStr = context.getResources().getString(R.string.detail_product_count, bean.getProductCount(), bean.getUnitDes());
            viewHolder.mDetailProductCount.setText(countStr);
            // Visibility is set on every bind because holders are reused. Example: type "2" with
            // omit count "3" shows the line, but type "3" or an empty count hides it.
            viewHolder.mDetailOmitView.setVisibility(!TextUtils.isEmpty(getOmitTitle()) && !TextUtils.isEmpty(bean.getOmitCount()) ? View.VISIBLE : View.GONE);
            // Reads back the visibility just set, so the texts are filled only for rows that show
            // the line.
            if (viewHolder.mDetailOmitView.getVisibility() == View.VISIBLE) {
                viewHolder.mDetailOmitTitle.setText(getOmitTitle());
                String omitCountStr = context.getResources().getString(R.string.detail_omit_count, bean.getOmitCount());
                viewHolder.mDetailOmitCount.setText(omitCountStr);
            }
        }
    }

    //错发或者漏发
    private String getOmitTitle() {
        // Calling equals on the constant keeps a null type from throwing.
        if (wrongSendType.equals(type)) {
            return "错发";
        } else if (missSendType.equals(type)) {
            return "漏发";
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(products);
    }

    class AfterSaleDetailProductHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife binds these fields in the constructor, so they must not be private.
         */
        @BindView(R.id.detail_product_img)
        ImageView mDetailProductImg;
        @BindView(R.id.detail_product_name)
        TextView  mDetailProductName;
        @BindView(R.id.detail_product_count)
        TextView  mDetailProductCount;
        @BindView(R.id.detail_omit_view)
        View      mDetailOmitView;
        @BindView(R.id.detail_omit_title)
        TextView  mDetailOmitTitle;
        @BindView(R.id.detail_omit_count)
        TextView  mDetailOmitCount;

        public AfterSaleDetailProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
