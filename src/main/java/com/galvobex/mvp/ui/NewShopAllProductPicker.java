/*
 * Shows a pop-up grid for picking one of a shop's product categories. The constructor stores the
 * category data and the current selection, then initView builds one flat list. The list holds an
 * all-categories entry first, then each group's own row followed by its children, with the shop's
 * promotion config inserted as the first group when there is one. ProductTypeAdapter chooses a row
 * layout from each item's image URL and type, and the grid's span lookup makes rows of type "1"
 * full width across two columns. Tapping a promotion tile opens its link. Tapping an unchecked
 * category dismisses the pop-up and reports that category's code and name to the listener.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * A PopupWindow whose content is built once in the constructor; later changes to the data bean are
 * not reflected in the grid.
 */
public class NewShopAllProductPicker extends PopupWindow {

    /**
     * Filled by ButterKnife.bind in initView and used there to attach the grid layout and adapter.
     */
    @BindView(R.id.rv_pick_product_type)
    RecyclerView rvPickProductType;

    private Context context;
    /**
     * Items whose code equals this value start out checked. The all-categories entry has an empty
     * code, so it is never pre-checked.
     */
    private String selectedCategoryCode;
    private OnCategorySelectedListener listener;
    /**
     * Read in initView and modified there: the promotion group is inserted into this bean's own
     * category list.
     */
    private NewShopProductTypeBean productTypeBean;
    private String pageName;

    /**
     * Must be called before the user picks an unchecked category, because the click handler calls
     * the listener without a null check.
     */
    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public NewShopAllProductPicker(Context context, NewShopProductTypeBean category, String selectedCategoryCode, String pageName) {
        super(context);
        this.context = context;
        this.productTypeBean = category;
        this.selectedCategoryCode = selectedCategoryCode;
        this.pageName = pageName;
        // All fields are assigned before initView runs, because it reads them to build the list.
        initView();
    }


    private View initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.new_shop_all_product_picker_type, null);
        ButterKnife.bind(this, view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable of color 0 gives a fully transparent background, so only the inflated
        // layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setContentView(view);
        // With focus off, the pop-up does not take key input from the window below it.
        this.setFocusable(false);

        // The shop's promotion config is shown as its own group ahead of the categories
        if (productTypeBean != null && productTypeBean.getConfig() != null) {
            // The promotion config is turned into a group of type "1", so its row is laid out as a
            // full-width header and its entries become image tiles.
            NewShopProductTypeBean.CategoryBean promotionBean = new NewShopProductTypeBean.CategoryBean();
            promotionBean.setCategoryName(productTypeBean.getConfig().getConfigName());
            promotionBean.setType("1");
            List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> promotionList = new ArrayList<>();
            // Each config entry is copied into a child item with an image URL. That URL is what
            // later makes the adapter render it as a promotion tile.
            for (int i = 0; i < productTypeBean.getConfig().getConfigList().size(); i++) {
                NewShopProductTypeBean.CategoryBean.SecondCategoryListBean configListBean = new NewShopProductTypeBean.CategoryBean.SecondCategoryListBean();
                configListBean.setImgUrl(productTypeBean.getConfig().getConfigList().get(i).getImgUrl());
                configListBean.setMapsUrl(productTypeBean.getConfig().getConfigList().get(i).getMapsUrl());
                configListBean.setTheme(productTypeBean.getConfig().getConfigList().get(i).getTheme());
                configListBean.setUrlType(productTypeBean.getConfig().getConfigList().get(i).getUrlType());
                configListBean.setPromotionType(productTypeBean.getConfig().getConfigList().get(i).getPromotionType());
                promotionList.add(configListBean);
            }
            promotionBean.setSecondCategoryList(promotionList);
            // The promotion group is only added in front of an existing, non-empty category list.
            // With no categories, the config is dropped.
            if (!ListUtils.isEmpty(productTypeBean.getCategory())) {
                productTypeBean.getCategory().add(0, promotionBean);
            }
        }
        // Flatten groups and their children into a single list for the grid
        List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> newList = new ArrayList<>();
        // For each group, a copy of the group itself is added first, then a copy of each child.
        // For example, groups A with two children and B with one give A, A1, A2, B, B1, before the
        // all-categories entry is placed in front.
        for (int i = 0; i < productTypeBean.getCategory().size(); i++) {

            // The group's own row takes no image URL, so its view type comes from the type copied
            // from the group.
            NewShopProductTypeBean.CategoryBean.SecondCategoryListBean groupItem = new NewShopProductTypeBean.CategoryBean.SecondCategoryListBean();
            groupItem.setCategoryCode(productTypeBean.getCategory().get(i).getCategoryCode());
            groupItem.setCategoryName(productTypeBean.getCategory().get(i).getCategoryName());
            groupItem.setConfigName(productTypeBean.getCategory().get(i).getConfigName());
            groupItem.setType(productTypeBean.getCategory().get(i).getType());
            newList.add(groupItem);
            // A group with a null child list still gets its own row, just with nothing after it.
            if (productTypeBean.getCategory().get(i).getSecondCategoryList() != null) {
                for (int j = 0; j < productTypeBean.getCategory().get(i).getSecondCategoryList().size(); j++) {
                    NewShopProductTypeBean.CategoryBean.SecondCategoryListBean product = new NewShopProductTypeBean.CategoryBean.SecondCategoryListBean();
                    product.setCategoryCode(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getCategoryCode());
                    product.setCategoryName(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getCategoryName());
                    product.setTheme(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getTheme());
                    product.setMapsUrl(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getMapsUrl());
                    product.setImgUrl(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getImgUrl());
                    product.setType(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getType());
                    product.setUrlType(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getUrlType());
                    product.setPromotionType(productTypeBean.getCategory().get(i).getSecondCategoryList().get(j).getPromotionType());
                    product.setChecked(false);
                    // groupPosition is the group's index in the category list, and childPosition
                    // is one-based: the first child of a group gets 1. These values are only
                    // reported to click tracking.
                    product.setGroupPosition(i);
                    product.setChildPosition(j + 1);
                    product.setFatherName(productTypeBean.getCategory().get(i).getCategoryName());
                    newList.add(product);
                }
            }
        }
        // A synthetic entry with type "2" and an empty code. It renders as a selectable category
        // and, when chosen, reports an empty code to the listener. Its positions 0 and 0 keep it
        // apart from real children, whose childPosition starts at 1.
        NewShopProductTypeBean.CategoryBean.SecondCategoryListBean allClassify = new NewShopProductTypeBean.CategoryBean.SecondCategoryListBean();
        allClassify.setChecked(false);
        allClassify.setType("2");
        allClassify.setCategoryName("\u5168\u90e8\u5206\u7c7b");
        allClassify.setCategoryCode("");
        allClassify.setGroupPosition(0);
        allClassify.setChildPosition(0);
        allClassify.setFatherName("\u5168\u90e8\u5206\u7c7b");
        // Inserted at index 0 after the flattening, so it is always the first cell in the grid.
        newList.add(0, allClassify);
        // Mark the currently selected category
        for (int i = 0; i < newList.size(); i++) {
            // An item is checked only when its code is non-empty and equals selectedCategoryCode.
            // Every match is checked, so a code repeated in several groups checks each copy.
            if (!TextUtils.isEmpty(newList.get(i).getCategoryCode()) && newList.get(i).getCategoryCode().equals(selectedCategoryCode)) {
                newList.get(i).setChecked(true);
            }
        }
        final ProductTypeAdapter adapter = new ProductTypeAdapter(newList);
        // Two columns. Tiles and categories take one column each, so they pair up, while header
        // rows take both.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Relies on the adapter's own type rules, so the span of each position always
                // agrees with the layout chosen for it.
                switch (adapter.getItemViewType(position)) {
                    case ProductTypeAdapter.TYPE_FIRST:
                    case ProductTypeAdapter.TYPE_BRAND:
                    case ProductTypeAdapter.EMPTY:
                        return 1;
                    case ProductTypeAdapter.TYPE_SECOND:
                        return 2;

                    default:
                        return -1;
                }
            }
        });
        rvPickProductType.setLayoutManager(layoutManager);
        rvPickProductType.setAdapter(adapter);

        return view;
    }

    /**
     * Holder for rows whose type matches no other case. Nothing is bound to them.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for group header rows; it shows only the group name.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.group_date)
        TextView group_date;
    }

    /**
     * Holder for a selectable category, showing its name and a check mark.
     */
    class ClildAdapterTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_type)
        RelativeLayout rl_type;

        @BindView(R.id.type_txt)
        TextView type_txt;

        @BindView(R.id.img_check)
        ImageView img_check;

        public ClildAdapterTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a promotion tile, showing an image and a theme text.
     */
    class ClildAdapterViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.promotion_img)
        ImageView promotion_img;

        @BindView(R.id.promotion_txt)
        TextView promotion_txt;

        @BindView(R.id.ll_promotion)
        LinearLayout ll_promotion;

        public ClildAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapter over the flattened list. It maps each item to one of four row kinds, and the click
     * handlers flip the items' checked flags in place.
     */
    class ProductTypeAdapter extends RecyclerView.Adapter {


        private final static int TYPE_FIRST = 0;
        private final static int TYPE_BRAND = 1;
        private final static int TYPE_SECOND = 2;
        private final static int EMPTY = 3;
        /**
         * The same list built in initView, so checked flags set here persist across rebinds.
         */
        List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> items;
        private LayoutInflater inflater;

        public ProductTypeAdapter(List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> items) {

            this.items = items;
            inflater = LayoutInflater.from(context);

        }

        @Override
        public int getItemViewType(int position) {
            // The checks run in order, so any item with a non-null image URL is a promotion tile
            // whatever its type. For example, a promotion entry with type "1" still becomes
            // TYPE_FIRST, not a header.
            if (items.get(position).getImgUrl() != null) {
                return TYPE_FIRST;
            } else if (!TextUtils.isEmpty(items.get(position).getType()) && items.get(position).getType().equals("2")) {
                return TYPE_BRAND;
            } else if (!TextUtils.isEmpty(items.get(position).getType()) && items.get(position).getType().equals("1")) {
                // Type "1" marks a group header, such as the promotion group's row.
                return TYPE_SECOND;
            } else {
                return EMPTY;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Each view type is inflated into its own layout and holder. onBindViewHolder relies
            // on the holder's class to choose what to fill in.
            if (viewType == TYPE_FIRST) {
                View v = inflater.inflate(R.layout.item_child_promotion, parent, false);
                holder = new ClildAdapterViewHolder(v);
            } else if (viewType == TYPE_BRAND) {
                View v = inflater.inflate(R.layout.item_child_type, parent, false);
                holder = new ClildAdapterTypeViewHolder(v);
            } else if (viewType == TYPE_SECOND) {
                View v = inflater.inflate(R.layout.item_product_group, parent, false);
                holder = new GroupViewHolder(v);
            } else {
                View v = inflater.inflate(R.layout.shop_product_empty, parent, false);
                holder = new EmptyViewHolder(v);
            }


            return holder;

        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder parentholder, final int position) {

            // Empty rows need no data bound.
            if (parentholder instanceof EmptyViewHolder) {
            } else if (parentholder instanceof ClildAdapterViewHolder) {
                // Loads the tile image from its URL and shows the theme text.
                ImageLoader2.load(context, items.get(position).getImgUrl(), ((ClildAdapterViewHolder) parentholder).promotion_img);
                ((ClildAdapterViewHolder) parentholder).promotion_txt.setText(items.get(position).getTheme());
                ((ClildAdapterViewHolder) parentholder).ll_promotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Opens the tile's maps URL through the app's URL router. The pop-up stays
                        // open, and the selection listener is not called.
                        UrlRouter.openUrl(context, items.get(position).getMapsUrl());
                        // Records the click with the page name, the tile's theme and its one-based
                        // position within the promotion group.
                        EventTracker.trackFloorClick(false, pageName, "F6406", "\u5546\u54c1\u5206\u7c7b", "1", "", "\u5e97\u94fa\u4fc3\u9500", "", "I6406", items.get(position).getTheme(), Integer.toString(items.get(position).getChildPosition()), "", "", "", "", "", "", "");
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else if (parentholder instanceof ClildAdapterTypeViewHolder) {
                // A checked item shows the check mark and a highlight color. An unchecked one
                // hides the mark with INVISIBLE rather than GONE, so the text does not shift.
                if (items.get(position).getChecked()) {
                    ((ClildAdapterTypeViewHolder) parentholder).img_check.setVisibility(View.VISIBLE);
                    ((ClildAdapterTypeViewHolder) parentholder).type_txt.setTextColor(Color.parseColor("#5577FB"));
                } else {
                    ((ClildAdapterTypeViewHolder) parentholder).img_check.setVisibility(View.INVISIBLE);
                    ((ClildAdapterTypeViewHolder) parentholder).type_txt.setTextColor(Color.parseColor("#333333"));

                }
                ((ClildAdapterTypeViewHolder) parentholder).type_txt.setText(items.get(position).getCategoryName());
                ((ClildAdapterTypeViewHolder) parentholder).rl_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The click is recorded first, with the group name and index and the
                        // item's name and position, whether the item is being checked or
                        // unchecked.
                        EventTracker.trackFloorClick(false, pageName, "F6406", "\u5546\u54c1\u5206\u7c7b", "1", "S6407", items.get(position).getFatherName(), Integer.toString(items.get(position).getGroupPosition()), "I6407", items.get(position).getCategoryName(), Integer.toString(items.get(position).getChildPosition()), "", "", "", "", "", "", "");
                        // Tapping a checked category only unchecks it: the pop-up stays open and
                        // the listener is not told.
                        if (items.get(position).getChecked()) {
                            items.get(position).setChecked(false);
                            ((ClildAdapterTypeViewHolder) parentholder).img_check.setVisibility(View.INVISIBLE);
                            ((ClildAdapterTypeViewHolder) parentholder).type_txt.setTextColor(Color.parseColor("#333333"));
                        } else {
                            // Checking does not uncheck any other item, but the pop-up is
                            // dismissed at once, so only one pick is reported per tap.
                            items.get(position).setChecked(true);
                            ((ClildAdapterTypeViewHolder) parentholder).img_check.setVisibility(View.VISIBLE);
                            ((ClildAdapterTypeViewHolder) parentholder).type_txt.setTextColor(Color.parseColor("#FF2D5C"));
                            // The pop-up is dismissed before the listener runs, so the listener
                            // acts on a closed picker.
                            NewShopAllProductPicker.this.dismiss();
                            // Reports the chosen code and name. For the all-categories entry, the
                            // code is the empty string.
                            listener.onCategorySelected(items.get(position).getCategoryCode(), items.get(position).getCategoryName());
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (parentholder instanceof GroupViewHolder) {
                ((GroupViewHolder) parentholder).group_date.setText(items.get(position).getCategoryName());
            }


        }

        @Override
        public int getItemCount() {
            // One row per entry in the flattened list, including the all-categories entry and
            // every group row.
            return items.size();
        }
    }


    /**
     * Receives the code and name of a category the user newly checked.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(String categoryCode, String categoryName);
    }
}
