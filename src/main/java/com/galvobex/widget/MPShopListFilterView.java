package com.galvobex.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.data.ShopListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺列表筛选：配送区域和服务类别各选一项（再点一次取消），重置清空，确定后回调
 */
public class MPShopListFilterView extends DialogFragment {

    public interface OnFilterSelectedListener {
        void setFilter(String selectedRegion, String selectedCategoryCode);
    }

    private List<String> regions = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    private String selectedRegion;
    private String selectedCategory;
    private OnFilterSelectedListener listener;

    public void setFilterData(ShopListData data, String region, String category, OnFilterSelectedListener listener) {
        if (data.getShopDeliveries() != null) {
            regions = data.getShopDeliveries();
        }
        if (data.getServiceLabels() != null) {
            categories = data.getServiceLabels();
        }
        this.selectedRegion = region;
        this.selectedCategory = category;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_shoplist_filter_dialog, container, false);
        final LinearLayout regionLayout = (LinearLayout) view.findViewById(R.id.filter_region_layout);
        final LinearLayout categoryLayout = (LinearLayout) view.findViewById(R.id.filter_category_layout);
        bindOptions(regionLayout, regions, true);
        bindOptions(categoryLayout, categories, false);
        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRegion = "";
                selectedCategory = "";
                bindOptions(regionLayout, regions, true);
                bindOptions(categoryLayout, categories, false);
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.setFilter(selectedRegion == null ? "" : selectedRegion,
                            selectedCategory == null ? "" : selectedCategory);
                }
            }
        });
        return view;
    }

    private void bindOptions(final LinearLayout layout, final List<String> options, final boolean isRegion) {
        layout.removeAllViews();
        for (final String option : options) {
            TextView optionView = (TextView) LayoutInflater.from(layout.getContext())
                    .inflate(R.layout.mp_shoplist_filter_option, layout, false);
            optionView.setText(option);
            optionView.setSelected(option.equals(isRegion ? selectedRegion : selectedCategory));
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String current = isRegion ? selectedRegion : selectedCategory;
                    String value = option.equals(current) ? "" : option;
                    if (isRegion) {
                        selectedRegion = value;
                    } else {
                        selectedCategory = value;
                    }
                    bindOptions(layout, options, isRegion);
                }
            });
            layout.addView(optionView);
        }
    }
}
