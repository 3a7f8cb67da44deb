/*
 * Shows a full-screen popup for choosing sellers from a serialized deep copy of the caller's list,
 * with a letter side bar that scrolls to the first entry for a letter. setupViews removes every
 * "↑" entry from the copied list and removes the "↑" letter from indexLetters before wiring the
 * side bar and the adapter. A tap toggles every entry that shares the tapped id, reset clears all
 * selections, sure passes the whole list to the listener and closes, and the dismiss area closes
 * without reporting.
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
import com.galvobex.adapter.SortAdapter4RecyclerView;
import com.galvobex.bean.FactorySortModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChooseSellerDialog extends PopupWindow {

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
    private List<FactorySortModel> sellers;
    /**
     * Unlike sellers, this list is not copied, so the "↑" removal in setupViews changes the list
     * object the caller passed in.
     */
    private ArrayList<String> indexLetters;
    private SortAdapter4RecyclerView adapter;
    private OnSellerSelectedListener listener;

    public ChooseSellerDialog(Context context, List<FactorySortModel> sellers, ArrayList<String> indexLetters, OnSellerSelectedListener listener) {
        super(context);
        this.context = context;
        try {
            // The copy needs the list and its elements to be serializable; if it fails, the
            // exception is only printed and sellers stays null.
            this.sellers = copyList(sellers);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        this.indexLetters = indexLetters;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_seller, null);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(view);
        setFocusable(false);
                // This is the opposite filter to the self-employed dialog: "↑" entries are dropped
                // here. Stepping i back after each removal makes sure the element that shifts into
                // slot i is still checked.
                for (int i = 0; i < sellers.size(); i++) {
                    if ("↑".equals(sellers.get(i).getSortLetters())) {
                        sellers.remove(i);
                        i--;
                    }
                }
                // The "↑" letter is removed with the same step-back loop, so the side bar offers
                // no letter for the rows just removed.
                for (int i = 0; i < indexLetters.size(); i++) {
                    if ("↑".equals(indexLetters.get(i))) {
                        indexLetters.remove(i);
                        i--;
                    }
                }
        sideBar.setIndexText(indexLetters);
        adapter = new SortAdapter4RecyclerView(context, sellers, new SortAdapter4RecyclerView.ItemSelectListener() {
            @Override
            public void onItemClick(int position) {
                // A negative position is dropped before sellers.get, which would throw for it.
                if (position < 0) {
                    return;
                }
                FactorySortModel factory = sellers.get(position);
                // Every entry with the tapped id flips from its own state, so duplicate rows of
                // one seller change together.
                for (FactorySortModel item : sellers) {
                    if (item.getId().equals(factory.getId())) {
                        item.setSelected(!item.getSelected());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        sellerList.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        sellerList.setLayoutManager(layoutManager);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no entry starts with that letter, so the list does not
                // move; otherwise the match is scrolled to the top with no offset.
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        sideBar.setTextView(letter);
    }

    @OnClick({R.id.reset, R.id.sure, R.id.dismissLayout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.reset:
                for (FactorySortModel sellerModel : sellers) {
                    sellerModel.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.sure:
                // The listener gets every entry, selected or not, and these are copies rather than
                // the caller's objects, so it must read the selection from this list.
                listener.onSelected(sellers);
                dismiss();
                break;
            case R.id.dismissLayout:
                dismiss();
                break;
        }
    }

    public interface OnSellerSelectedListener {
        void onSelected(List<FactorySortModel> sellerSortModels);
    }

    /**
     * Makes a deep copy by writing the list to an in-memory byte stream and reading it back. It
     * throws if anything in the list cannot be serialized, and the cast back to List<T> is
     * unchecked.
     */
    public <T> List<T> copyList(List<T> inputList) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ObjectOutputStream outObject = new ObjectOutputStream(outputStream);
        outObject.writeObject(inputList);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        ObjectInputStream inObject = new ObjectInputStream(inputStream);
        return (List<T>) inObject.readObject();
    }
}
