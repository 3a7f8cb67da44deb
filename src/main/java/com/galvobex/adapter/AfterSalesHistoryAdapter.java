/*
 * Shows a mixed list of after-sales records in a RecyclerView and picks one of three row layouts
 * from each record's first type id. getItemViewType returns that id. onCreateViewHolder maps 2, 4
 * and 5 to the drug-report row, -1 to the return row, and any other value to the receipt row.
 * onBindViewHolder then hands the position to the matching holder's bind. Every holder reads the
 * shared items list by position and reports taps through the optional ItemActionListener. A
 * drug-report row with more than one product nests a ProductImgAdapter, whose ImgViewHolder rows
 * each show one product image.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;

import java.util.List;

public class AfterSalesHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list reference as is, so every holder reads from that
     * same list. After changing it, the caller must notify the adapter, because rows are only
     * redrawn on a new bind.
     */
    private List<AfterSalesHistoryBean> items;
    private LayoutInflater inflater;

    /**
     * May be null. Every click handler checks it before calling, so a null listener makes taps do
     * nothing.
     */
    private ItemActionListener listener;

    /**
     * Each callback receives the position that was passed to bind when the row was last bound. It
     * is not the position looked up at the moment of the tap.
     */
    public interface ItemActionListener {
        void onSendClick(int position);

        void onCancelClick(int position);

        void onItemClick(int position);
    }

    public AfterSalesHistoryAdapter(Context context, List<AfterSalesHistoryBean> items,
                                    ItemActionListener listener) {
        this.context = context;
        this.items = items;

        this.listener = listener;
        // The inflater is built once from the constructor's context and reused for every row and
        // holder type.
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 以售后一级类型作为Item类型
     *
     * @param position 当前item的位置
     * @return 返回Item类型
     */
    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this id to onCreateViewHolder as viewType and only reuses a holder
        // for rows with the same id. A record's type therefore fixes which holder class binds it.
        return items.get(position).getFirstTypeId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Trace: firstTypeId 4 gives DrugReportViewHolder, -1 gives ReturnCheckViewHolder, and 3
        // or 0 both fall to ReceiptViewHolder. No type id is rejected.
        if (viewType == 2 || viewType == 4 || viewType == 5) { //售后药品反馈
            return new DrugReportViewHolder(inflater.inflate(R.layout.item_after_sales_drug_report, parent, false));
        } else if (viewType == -1) {

            View view = inflater.inflate(R.layout.item_after_sales_return, parent, false);
            return new ReturnCheckViewHolder(view);
        } else {
            return new ReceiptViewHolder(inflater.inflate(R.layout.item_after_sales_receipt, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }


        // The three holder classes are unrelated, so at most one instanceof branch matches. Each
        // branch calls that holder's own bind with the adapter position.
        if (holder instanceof DrugReportViewHolder) {
            ((DrugReportViewHolder) holder).bind(position);
        } else if (holder instanceof ReturnCheckViewHolder) {
            ((ReturnCheckViewHolder) holder).bind(position);
        } else if (holder instanceof ReceiptViewHolder) {
            ((ReceiptViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. The count is read live from the shared list.
        return items.size();
    }

    /**
     * Row for records with firstTypeId -1. It shows status, apply time, refund amount, product
     * detail or thumbnails, and cancel/send actions. Fields are filled by ButterKnife from the
     * return layout.
     */
    public class ReturnCheckViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_return_check_item)
        LinearLayout llReturnCheckItem;
        @BindView(R.id.return_img)
        ImageView return_img;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_return_status)
        TextView tvReturnStatus;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_pihao)
        TextView tvProPihao;
        @BindView(R.id.tv_pro_date)
        TextView tvProDate;
        @BindView(R.id.tv_pro_guige)
        TextView tvProGuige;
        @BindView(R.id.tv_pro_price)
        TextView tvProPrice;
        @BindView(R.id.tv_pro_num)
        TextView tvProNum;
        @BindView(R.id.order_pro__del)
        LinearLayout llOrderProDel;
        @BindView(R.id.order_product_icon_view)
        LinearLayout llOrderProductIconView;
        @BindView(R.id.tv_return_check_price)
        TextView tvReturnCheckPrice;
        @BindView(R.id.tv_txt_return)
        TextView tv_txt_return;
        @BindView(R.id.tv_cancel_return)
        TextView tvCancelReturn;
        @BindView(R.id.tv_return_send)
        TextView tvReturnSend;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.return_type_view)
        LinearLayout return_type_view;
        @BindView(R.id.compensate)
        TextView compensate;
        @BindView(R.id.tv_return_way)
        TextView tvReturnWay;
        @BindView(R.id.rl_view)
        RelativeLayout rl_view;

        public ReturnCheckViewHolder(View view) {
            super(view);
            // ButterKnife.bind must run here, before bind() touches any view field; otherwise
            // those fields are still null.
            ButterKnife.bind(this, view);
        }

        /**
         * Each visibility is set in both branches of its check because holders are recycled. A
         * branch that left a view untouched would keep the state from the previous record shown in
         * this holder.
         */
        public void bind(final int position) {
            tvReturnStatus.setText(items.get(position).getStatusStr());
            tvTime.setText(items.get(position).getApplyTimeStr());
            // TextUtils.isEmpty runs first, so equals is never called on a null rmaBizType. Only
            // the exact string "1" hides the return-type line and shows the compensate text.
            if (!TextUtils.isEmpty(items.get(position).getRmaBizType()) && items.get(position).getRmaBizType().equals("1")) {
                return_type_view.setVisibility(View.GONE);
                compensate.setVisibility(View.VISIBLE);
            } else {
                return_type_view.setVisibility(View.VISIBLE);
                compensate.setVisibility(View.GONE);
                // The two names are joined with three spaces. A null name is printed as the text
                // "null" by string concatenation.
                tvReturnWay.setText(items.get(position).getSecondTypeName() + "   " + items.get(position).getBackWayName());

            }
            // This sets the refund label from rmaType alone, but the refund-amount block below
            // overrides both views whenever refundAmount is non-null. Trace: rmaType 1 and
            // refundAmount "12.5" end up visible with "¥ 12.50".
            if (items.get(position).getRmaType()==0){
                tv_txt_return.setVisibility(View.VISIBLE);
                tvReturnCheckPrice.setVisibility(View.VISIBLE);
            }else {
                tv_txt_return.setVisibility(View.GONE);
                tvReturnCheckPrice.setVisibility(View.GONE);
            }


            // Only status 0 shows the cancel action. This visibility is read again further down to
            // decide whether the action bar is shown at all.
            if (items.get(position).getStatus() == 0) {
                tvCancelReturn.setVisibility(View.VISIBLE);
            } else {
                tvCancelReturn.setVisibility(View.GONE);
            }
            // The refund amount is a String and goes through Double.parseDouble. Text that is not
            // a number throws NumberFormatException and stops the bind. When the amount is null,
            // the amount text is cleared.
            if (items.get(position).getRefundAmount() != null) {

                // The comparison with 0 is on the parsed double, so "0", "0.0" and "0.00" all take
                // the hidden branch.
                double amount = Double.parseDouble(items.get(position).getRefundAmount());
                // String.format without a Locale uses the device's default format locale, so the
                // decimal separator follows it. Trace: "3.456" becomes "3.46".
                String refundAmountText = String.format("%.2f", Double.parseDouble(items.get(position).getRefundAmount()));
                if (amount == 0) {
                    tv_txt_return.setVisibility(View.GONE);
                    tvReturnCheckPrice.setVisibility(View.GONE);
                    tvReturnCheckPrice.setText("¥ 0.00");
                } else {
                    tv_txt_return.setVisibility(View.VISIBLE);
                    tvReturnCheckPrice.setVisibility(View.VISIBLE);
                    tvReturnCheckPrice.setText("¥ " + refundAmountText);
                }
            } else {
                tvReturnCheckPrice.setText("");
            }
            // A secondTypeId of 1 picks the change_purchase drawable; every other value, including
            // 0, picks return_purchase.
            if (items.get(position).getSecondTypeId() == 1) {
                return_img.setImageResource(R.drawable.change_purchase) ;
            } else {
                return_img.setImageResource(R.drawable.return_purchase) ;
            }


            if (!TextUtils.isEmpty(items.get(position).getRmaBizType()) && items.get(position).getRmaBizType().equals("1")) {
                tvShopName.setText("极速理赔");
            } else {
                // The check is on supplyName, but the text set is the first-type name. When
                // supplyName is null, the title is cleared.
                if (items.get(position).getSupplyName() != null) {
                    tvShopName.setText(items.get(position).getFirstTypeName());

                } else {
                    tvShopName.setText("");
                }
            }
            // A list of exactly one product shows the full detail row. Any other size, including
            // an empty list, goes to the thumbnail strip, where an empty list simply adds no
            // images.
            if (items.get(position).getProductList().size() == 1) {
                llOrderProDel.setVisibility(View.VISIBLE);
                llOrderProductIconView.setVisibility(View.GONE);
                tvProName.setText(items.get(position).getProductList().get(0).getProductName());

                tvProPrice.setText("¥ " + items.get(position).getProductList().get(0).getPrice());

                double price = items.get(position).getProductList().get(0).getPrice();
                // Trace: a price of 12.5 formats to "12.50" and is shown as "¥ 12.50".
                String priceText = String.format("%.2f", price);
                if (price == 0) {
                    tvProPrice.setText("¥ 0.00");
                } else {
                    tvProPrice.setText("¥ " + priceText);
                }
                tvProGuige.setText(items.get(position).getProductList().get(0).getSpecification());
                // The count is appended after an "x", so an applyCount of 3 shows "x3".
                tvProNum.setText("x" + items.get(position).getProductList().get(0).getApplyCount());

                // The image is loaded into ivPic from the first product's main image path through
                // the shared loader.
                ImageLoader2.loadProductAlt(context, items.get(position).getProductList().get(0).getMainImgPath(), ivPic);

            } else {
                llOrderProDel.setVisibility(View.GONE);
                llOrderProductIconView.setVisibility(View.VISIBLE);
                // The strip is cleared first because the holder may be recycled. Without this,
                // thumbnails from earlier binds would pile up in front of the new ones.
                llOrderProductIconView.removeAllViews();

                List<AfterSalesHistoryBean.ProductListBean> productList = items.get(position).getProductList();
                for (int i = 0; i < productList.size(); i++) {
                    // 最多显示三张商品图
                    if (i > 2) {
                        break;
                    }
                    ImageView imageView = new ImageView(context);
                    // Each thumbnail is an 80dp square with a 12dp left margin. The sizes are
                    // converted from dp to pixels for the current screen.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 80.0F), ScreenUtils.dp2px(context, 80.0F));
                    layoutParams.setMargins(ScreenUtils.dp2px(context, 12.0F), 0, 0, 0);
                    imageView.setLayoutParams(layoutParams);

                    AfterSalesHistoryBean.ProductListBean productListBean = productList.get(i);
                    String mainImgPath = productListBean.getMainImgPath();
                    ImageLoader2.loadProductAlt(context, mainImgPath, imageView);

                    llOrderProductIconView.addView(imageView);

                }


            }
            // This must run after the cancel-visibility check above. The bar containing both
            // actions is hidden only when the send and cancel views are both GONE. tvReturnSend's
            // visibility is not changed in this method, so it keeps whatever state the view
            // already had.
            if (tvReturnSend.getVisibility() == View.GONE && tvCancelReturn.getVisibility() == View.GONE) {
                rl_view.setVisibility(View.GONE);
            }else {
                rl_view.setVisibility(View.VISIBLE);
            }


            // The listeners are recreated on every bind so that each one captures this bind's
            // position.
            llReturnCheckItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            tvCancelReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancelClick(position);
                    }
                }
            });
            tvReturnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSendClick(position);
                    }
                }
            });
        }
    }


    /**
     * Row for every firstTypeId other than -1, 2, 4 and 5. It shows title, detail, apply time,
     * completion time, completion text and status.
     */
    public class ReceiptViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_check_item)
        LinearLayout llCheckItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.rl_evaluate_view)
        RelativeLayout rl_evaluate_view;

        public ReceiptViewHolder(View view) {
            super(view);
            // Binding views here makes the annotated fields usable in bind().
            ButterKnife.bind(this, view);
        }

        public void bind(final int position) {
            tvTitle.setText(items.get(position).getFirstTypeName());
            tvTime.setText(items.get(position).getApplyTimeStr());
            // An empty second-type name hides the detail line; any other text is shown. The getter
            // must return non-null, since equals is called on its result.
            if (items.get(position).getSecondTypeName().equals("")) {
                tvDetail.setVisibility(View.GONE);
            } else {
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText(items.get(position).getSecondTypeName());
            }

            // The completion line appears only for a non-empty date, with a fixed label placed
            // before the date text.
            if (items.get(position).getCompleteDateStr().equals("")) {
                tvEndTime.setVisibility(View.GONE);

            } else {
                tvEndTime.setVisibility(View.VISIBLE);
                tvEndTime.setText("处理完成时间：" + items.get(position).getCompleteDateStr());
            }
            // The same empty-string rule as above decides whether the completion description is
            // shown.
            if (items.get(position).getCompleteContent().equals("")) {
                tvDescription.setVisibility(View.GONE);

            } else {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(items.get(position).getCompleteContent());
            }

            tvStatus.setText(items.get(position).getStatusStr());
            // Tapping the whole card reports onItemClick with the bound position.
            llCheckItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            if (items.get(position).getStatus()==3||items.get(position).getStatus()==5){
                rl_evaluate_view.setVisibility(View.GONE);
            }else {
                rl_evaluate_view.setVisibility(View.GONE);
            }
            rl_evaluate_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Row for firstTypeId 2, 4 or 5. It shows one product in detail, or a horizontal strip of
     * every product image when there are several.
     */
    public class DrugReportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_check_item)
        LinearLayout llCheckItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rv_img_list)
        RecyclerView rvImgList;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_pro_guige)
        TextView tvProGuige;
        @BindView(R.id.tv_pro_price)
        TextView tvProPrice;
        @BindView(R.id.tv_pro_num)
        TextView tvProNum;
        @BindView(R.id.order_pro__del)
        LinearLayout llOrderProDel;
        @BindView(R.id.order_product_icon_view)
        LinearLayout llOrderProductIconView;
        @BindView(R.id.rl_one_product)
        RelativeLayout rlOneProduct;
        @BindView(R.id.rv_img_view)
        RelativeLayout rvImgView;
        @BindView(R.id.rl_evaluate_view)
        RelativeLayout rl_evaluate_view;

        /**
         * Replaced with a new adapter each time a multi-product record is bound to this holder.
         */
        private ProductImgAdapter productAdapter;

        public DrugReportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final int position) {
            tvTitle.setText(items.get(position).getFirstTypeName());
            tvTime.setText(items.get(position).getApplyTimeStr());
            tvDetail.setText(items.get(position).getSecondTypeName());
            tvStatus.setText(items.get(position).getStatusStr());


            List<AfterSalesHistoryBean.ProductListBean> productList = items.get(position).getProductList();

            // The card, the image list, the image container and the outer item all report the same
            // onItemClick. Tapping any of these areas therefore leads to the same action.
            llCheckItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            rvImgList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            rvImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });


            // Exactly one product switches to the single-product layout and hides the image list.
            // Any other count, including zero, shows the nested list instead.
            if (productList.size() == 1) {
                rlOneProduct.setVisibility(View.VISIBLE);
                rvImgList.setVisibility(View.GONE);
                llOrderProDel.setVisibility(View.VISIBLE);
                llOrderProductIconView.setVisibility(View.GONE);
                tvProName.setText(items.get(position).getProductList().get(0).getProductName());
                tvProPrice.setText("¥ " + items.get(position).getProductList().get(0).getPrice());

                double price = items.get(position).getProductList().get(0).getPrice();
                String priceText = String.format("%.2f", price);
                if (price == 0) {
                    tvProPrice.setText("¥ 0.00");
                } else {
                    tvProPrice.setText("¥ " + priceText);
                }
                tvProGuige.setText(items.get(position).getProductList().get(0).getSpecification());
                // getItemViewType() here is the holder's own type, which is the firstTypeId it was
                // created for. Type 2 shows the apply count, while types 4 and 5 show the product
                // count.
                if (getItemViewType() == 2) {
                    tvProNum.setText("x" + items.get(position).getProductList().get(0).getApplyCount());
                } else {
                    tvProNum.setText("x" + items.get(position).getProductList().get(0).getProductCount());
                }


                ImageLoader2.loadProductAlt(context, items.get(position).getProductList().get(0).getMainImgPath(), ivPic);

            } else {
                rlOneProduct.setVisibility(View.GONE);
                rvImgList.setVisibility(View.VISIBLE);

                // A new horizontal LinearLayoutManager and adapter are attached on every bind.
                // Unlike the return row's three-image cap, this list shows every product in the
                // record.
                LinearLayoutManager llm = new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvImgList.setLayoutManager(llm);
                productAdapter = new ProductImgAdapter(context, productList);

                rvImgList.setAdapter(productAdapter);
            }

            if (items.get(position).getStatus()==3||items.get(position).getStatus()==5){
                rl_evaluate_view.setVisibility(View.GONE);
            }else {
                rl_evaluate_view.setVisibility(View.GONE);
            }
            rl_evaluate_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The feedback page URL is ApiConfig.BASE_URL plus a fixed path, with the
                    // record's order number appended as the orderId query value. UrlRouter then
                    // opens it in the context.
                    UrlRouter.openUrl(context, ApiConfig.BASE_URL+"h5/feedback/index.html#/?orderId="+items.get(position).getOrderNo());
                }
            });
        }
    }

    /**
     * Nested adapter for the drug-report row's image strip. It has a single view type, and its row
     * count is the size of the product list passed in.
     */
    public class ProductImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        /**
         * This is the record's own product list reference, so positions here match the record's
         * product order.
         */
        List<AfterSalesHistoryBean.ProductListBean> productList;
        private LayoutInflater inflater;

        public ProductImgAdapter(Context context, List<AfterSalesHistoryBean.ProductListBean> productList) {
            this.context = context;
            this.productList = productList;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImgViewHolder(inflater.inflate(R.layout.item_after_sales_img, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The instanceof check guards the cast; a holder of any other class is skipped without
            // loading an image.
            ImgViewHolder myHolder = null;
            if (holder instanceof ImgViewHolder) {
                myHolder = (ImgViewHolder) holder;
            }
            if (myHolder == null) {
                return;
            }

            // Each position loads that product's main image into the row's single ImageView.
            ImageLoader2.loadProductAlt(context, productList.get(position).getMainImgPath(), myHolder.imgAfterSales);
        }

        @Override
        public int getItemCount() {
            return productList.size();
        }

    }

    /**
     * Holder for one image row of ProductImgAdapter. Its only view is bound from the
     * item_after_sales_img layout.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_after_sales)
        ImageView imgAfterSales;

        public ImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
