/*
 * Shows a full-screen popup that lists factories in a RecyclerView, with a letter side bar for
 * jumping through the list, and reports the selection back to the caller. The constructor copies
 * the caller's element references into this dialog's own list and then calls setupViews, which
 * binds the views, hands the letters to the side bar and wires the adapter's tap callback. A tap
 * toggles selection on the shared FactoryData objects in place, reset clears every flag, sure
 * passes the whole list to the listener and closes, and the dismiss area closes without reporting.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galvobex.adapter.ChooseFactoryAdapter;
import com.galvobex.data.FactoryData;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseFactoryDialog extends PopupWindow {

    @BindView(R.id.buttons)
    LinearLayout buttons;
    @BindView(R.id.dismissLayout)
    View dismissLayout;

    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.sellerList)
    RecyclerView sellerList;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.letter)
    TextView letter;
    private Context context;
    /**
     * The dialog owns this list, but the FactoryData objects in it are the caller's own instances,
     * so selection changes here are visible to the caller even without pressing sure.
     */
    private List<FactoryData> factories = new ArrayList<>();
    private ChooseFactoryAdapter adapter;
    private OnFactoriesSelectedListener listener;
    private ArrayList<String> indexLetters;

    public ChooseFactoryDialog(Context context, List<FactoryData> factories, ArrayList<String> indexLetters, OnFactoriesSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        if (!ListUtils.isEmpty(this.factories)) {
            this.factories.clear();
        }
        this.indexLetters = indexLetters;
        this.factories.addAll(factories);
        // setupViews must run last because it reads factories and indexLetters, which are only set
        // above.
        setupViews();
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_factory, null);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(view);
        setFocusable(false);
        sideBar.setIndexText(indexLetters);
        adapter = new ChooseFactoryAdapter(context, factories, new ChooseFactoryAdapter.FactoryClickListener() {
            @Override
            public void onFactoryClick(int position) {
                // A negative position is dropped before factories.get, which would throw for it.
                if (position < 0) {
                    return;
                }
                FactoryData factory = factories.get(position);
                // Every entry sharing the tapped factory id is flipped from its own current state,
                // so if rows 3 and 7 hold the same id, tapping either row flips both.
                for (FactoryData item : factories) {
                    if (item.getFactoryId().equals(factory.getFactoryId())) {
                        item.setSelected(!item.getSelected());
                    }
                }
                // A full refresh is used because one tap can change several rows, not just the
                // tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        sellerList.setAdapter(adapter);
        // This is final so the side-bar callback below can scroll the same manager the list uses.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        sellerList.setLayoutManager(layoutManager);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no entry starts with the touched letter, so the list stays
                // where it is; otherwise that entry is scrolled to the top with no offset.
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        sideBar.setTextView(letter);
    }

    /**
     * ButterKnife routes all three clickable views here, and the view id selects the action.
     */
    @OnClick({R.id.reset, R.id.sure, R.id.dismissLayout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.reset:
                for (FactoryData sellerModel : factories) {
                    sellerModel.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.sure:
                // The listener gets every factory, selected or not, and must check getSelected
                // itself to find the chosen ones.
                listener.onSelected(factories);
                dismiss();
                break;
            case R.id.dismissLayout:
                dismiss();
                break;
        }
    }

    public interface OnFactoriesSelectedListener {
        void onSelected(List<FactoryData> factories);
    }
}
