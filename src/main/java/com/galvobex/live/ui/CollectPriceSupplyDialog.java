/*
 * Shows a full-screen popup with a transparent background that lists the given supplier stores and
 * reports which row the user taps. The constructor stores the context, list and listener before
 * initView runs, because initView reads all three to build the adapter. Tapping a row passes its
 * adapter position to OnSupplySelectedListener and closes the popup. Tapping dismissLayout closes
 * it without a selection.
 */
package com.galvobex.live.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.CollectPriceSupplyAdapter;
import com.galvobex.data.ComparePriceStoreBean;

import java.util.List;

/**
 * Class Note:
 * 选择供应商
 */
public class CollectPriceSupplyDialog extends PopupWindow {

    @BindView(R.id.dismissLayout)
    View dismissLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private List<ComparePriceStoreBean> storeList;
    private OnSupplySelectedListener listener;
    private CollectPriceSupplyAdapter adapter;

    public CollectPriceSupplyDialog(Context context, List<ComparePriceStoreBean> storeList, OnSupplySelectedListener listener) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.listener = listener;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_collect_price_supply_list, null);
        // Binding must come before anything below touches dismissLayout or recyclerView, which
        // stay null until ButterKnife fills them from the inflated view.
        ButterKnife.bind(this, view);
        CollectPriceSupplyDialog.this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        CollectPriceSupplyDialog.this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        CollectPriceSupplyDialog.this.setBackgroundDrawable(new ColorDrawable(0));
        CollectPriceSupplyDialog.this.setContentView(view);
        // Not focusable, so the popup does not take key focus away from the window beneath it.
        CollectPriceSupplyDialog.this.setFocusable(false);

        adapter = new CollectPriceSupplyAdapter(context, storeList, new CollectPriceSupplyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With no listener, a row tap neither reports nor closes the popup; the position
                // is the adapter index into storeList.
                if (listener != null) {
                    listener.onSupplySelected(position);
                    dismiss();
                }
            }
        });

        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        // Fades dismissLayout from alpha 0 to 0.5 over 150 ms each time a popup is built.
        AlphaAnimation animation = new AlphaAnimation(0, 0.5f);
        animation.setDuration(150);
        dismissLayout.startAnimation(animation);


    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * Receives the tapped row's position rather than the bean, so callers index their own copy of
     * the store list.
     */
    public interface OnSupplySelectedListener {
        void onSupplySelected(int position);
    }
}
