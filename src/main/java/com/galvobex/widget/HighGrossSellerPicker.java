/*
 * A full-width popup listing sellers. The constructor stores the context, the preselected id and
 * the list, then initView binds the layout, builds the adapter with that id and the list, and
 * attaches it. Picking a seller calls the outer listener only when its id differs from the
 * preselected one, and the popup closes either way; tapping the root view also closes it.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.HighGrossSellerAdapter;
import com.galvobex.bean.HighGrossSellerData;

import java.util.List;

public class HighGrossSellerPicker extends PopupWindow {
    @BindView(R.id.seller_recyclerview)
    RecyclerView sellerRecyclerview;

    private Context context;
    private int selectedIndex = 0;
    private HighGrossSellerAdapter adapter;
    private List<HighGrossSellerData.HighGrossSellerBean> sellers;

    public HighGrossSellerPicker(Context context, int selectedId, List<HighGrossSellerData.HighGrossSellerBean> datas) {
        super(context);
        this.context = context;
        this.selectedIndex = selectedId;
        this.sellers = datas;
        initView();
    }

    private OnSellerSelectedListener listener;

    public interface OnSellerSelectedListener {
        void onItemSelected(int id);
    }

    public void setOnSellerSelectedListener(OnSellerSelectedListener listener) {
        this.listener = listener;
    }

    private View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.picker_high_gross_seller, null);
        // Must run first, since sellerRecyclerview stays null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Transparent background; with focusable off, the popup does not take key focus.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(view);
        setFocusable(false);
        adapter = new HighGrossSellerAdapter(selectedIndex, sellers, new HighGrossSellerAdapter.OnSellerSelectedListener() {
            @Override
            public void onSellerSelected(int id) {
                // Compared with the id given to the constructor, which is never reassigned, so
                // picking the current seller just dismisses.
                if (id != selectedIndex) {
                    if (listener != null) {
                        listener.onItemSelected(id);
                    }
                }
                dismiss();
            }
        });
        sellerRecyclerview.setAdapter(adapter);
        sellerRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    @OnClick(R.id.view_root)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_root:
                dismiss();
                break;
        }
    }
}
