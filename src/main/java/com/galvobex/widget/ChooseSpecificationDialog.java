/*
 * Shows a full-screen popup listing SpecData entries in a two-column grid, where tapping an entry
 * toggles its selection, reset clears every selection and confirm hands the list to a
 * ConfirmListener. The constructor copies the caller's entries into its own list, then initView
 * binds the inflated layout through ButterKnife before configuring the grid. The adapter, the tap
 * handler and the listener all work on that same list, so selection state lives on the SpecData
 * objects themselves.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.ChooseSpecificationAdapter;
import com.galvobex.data.SpecData;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseSpecificationDialog extends PopupWindow {

    private Context context;
    private ChooseSpecificationAdapter adapter;
    /**
     * The adapter and the confirm callback both receive this list, so each of them sees every
     * selection change.
     */
    private List<SpecData> specs = new ArrayList<>();
    private ConfirmListener listener;

    @BindView(R.id.dismissLayout)
    View dismissLayout;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.buttons)
    LinearLayout buttons;
    @BindView(R.id.sellerList)
    RecyclerView specRecyclerView;

    public ChooseSpecificationDialog(Context context, List<SpecData> specs, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        if (!ListUtils.isEmpty(this.specs)) {
            this.specs.clear();
        }
        this.specs.addAll(specs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_specification, null);
        // Binding must happen before any bound field is touched; until then specRecyclerView is
        // null.
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(view);
        setFocusable(false);
        specRecyclerView.setHasFixedSize(true);
        specRecyclerView.setNestedScrollingEnabled(false);

        adapter = new ChooseSpecificationAdapter(context, specs, new ChooseSpecificationAdapter.ItemClickListener() {
            @Override
            public void onSpecificationSelected(int position) {
                // A negative position is dropped so specs.get is never called with it.
                if (position < 0) {
                    return;
                }
                SpecData spec = specs.get(position);
                // Every entry sharing the tapped entry's name is flipped, not just the tapped one;
                // e.g. two unselected entries named "M" both become selected after one tap.
                for (SpecData otherSpec : specs) {
                    if (otherSpec.getName().equals(spec.getName())) {
                        otherSpec.setSelected(!otherSpec.getSelected());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        specRecyclerView.setAdapter(adapter);
        specRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    @OnClick({R.id.dismissLayout, R.id.reset, R.id.sure})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dismissLayout:
                dismiss();
                break;
            case R.id.reset:
                for (SpecData spec : specs) {
                    spec.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.sure:
                // The listener gets the live list with its selection flags, and only then does the
                // popup close.
                listener.onConfirm(specs);
                dismiss();
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm(List<SpecData> specs);
    }

}
