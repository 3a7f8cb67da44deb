/*
 * Shows a popup of "self-employed" choices, built from a serialized deep copy of the caller's list
 * so that toggling never touches the caller's objects. setupViews keeps only the entries whose
 * sort letter is "↑", puts a synthetic "all" row at the top when any entry remains, and then wires
 * the adapter. Taps keep "all" and the individual rows mutually exclusive. Pressing sure turns a
 * selected "all" into every row selected before handing the list to the listener, reset clears
 * everything, and the dismiss area closes without reporting.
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
import com.galvobex.adapter.ChooseSelfEmployedAdapter;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.FactorySortModel;
import com.galvobex.utils.ListUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChooseSelfEmployedDialog extends PopupWindow {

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
    /**
     * This starts true and is only ever cleared, so after filtering it is true when no remaining
     * row is unselected, which includes the case of an empty list.
     */
    private boolean allSelected = true;
    private Context context;
    private List<FactorySortModel> sellers;
    private ChooseSelfEmployedAdapter adapter;
    private OnSelfEmployedSelectedListener listener;
    /**
     * The source value is passed through unchanged to the tracking event that fires when "all" is
     * tapped.
     */
    private String source = "";

    public ChooseSelfEmployedDialog(Context context,String source, List<FactorySortModel> sellers, ArrayList<String> indexLetters, OnSelfEmployedSelectedListener listener) {
        super(context);
        this.context = context;
        this.source = source;
        // The copy needs the list and every element to be serializable; if it fails, the exception
        // is only printed and sellers keeps its null value.
        try {
            this.sellers = copyList(sellers);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_selfemployer, null);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(view);
        setFocusable(false);
        // Only "↑" entries are kept. After each removal i is stepped back so the element that
        // shifted into slot i is still checked: with [↑A, B, ↑C], B is removed at i=1, i goes back
        // to 0 and then advances to 1, which now holds ↑C.
        for (int i = 0; i < sellers.size(); i++) {
            if ("↑".equals(sellers.get(i).getSortLetters())) {
            } else {
                sellers.remove(i);
                i--;
            }
        }
        //判断是不是全部被选中
        for (int i = 0; i < sellers.size(); i++) {
            if (!sellers.get(i).getSelected()) {
                allSelected = false;
            }
        }
        // The "all" row is added only when something survived the filter. It goes to index 0 and
        // starts selected exactly when every real row was selected.
        if (!ListUtils.isEmpty(sellers)){
            FactorySortModel factorySortModel = new FactorySortModel();
            factorySortModel.setId("all");
            factorySortModel.setName("全部");
            factorySortModel.setSortLetters("↑");
            factorySortModel.setSelected(allSelected);
            sellers.add(0,factorySortModel);
        }
        // When every row was selected, that state is shown as "all" alone, so the real rows are
        // cleared. With an empty list there is nothing to clear.
        if (allSelected){
            for (int i=0;i<sellers.size();i++){
                if (!sellers.get(i).getId().equals("all")){
                    sellers.get(i).setSelected(false);
                }
            }
        }
        adapter = new ChooseSelfEmployedAdapter(context, sellers, new ChooseSelfEmployedAdapter.SelfEmployedClickListener() {
            @Override
            public void onSelfEmployedClick(int position) {
                if (position < 0) {
                    return;
                }

                // The tracking event fires on every tap of "all", before the toggle and whichever
                // way the toggle goes.
                if(sellers.get(position).getId().equals("all")){
                    EventTracker.trackFloorClick(false, source, "", "筛选条件", "", "S9001",
                            "自营", "1", "I9001", "全部", "", "", "", "", "", "", "", "");
                }

                FactorySortModel factory = sellers.get(position);
                // Every entry sharing the tapped id flips from its own current state.
                for (FactorySortModel item : sellers) {
                    if (item.getId().equals(factory.getId())) {
                        item.setSelected(!item.getSelected());
                    }
                }
                if (sellers.get(position).getId().equals("all")){//判断点击的是不是全部按钮
                    if (sellers.get(position).getSelected()){//判断全部按钮状态
                        for (int i =0;i < sellers.size();i++) {//遍历如果全部按钮选中，其他全部不选中
                            if (!sellers.get(i).getId().equals("all")) {
                                sellers.get(i).setSelected(false);
                            }
                        }
                    }
                }else {
                    // Any tap on a real row, whether it turns the row on or off, clears "all".
                    // Turning "all" off instead leaves the real rows as they were, which is
                    // unselected.
                    for (int i=0;i<sellers.size();i++){//遍历如果非全部按钮选中，全部按钮不选中
                        if (sellers.get(i).getId().equals("all")){
                            sellers.get(i).setSelected(false);
                        }
                    }
                }
                // A full refresh is needed because a tap can change the "all" row and many other
                // rows at once.
                adapter.notifyDataSetChanged();
            }
        });
        sellerList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        sellerList.setLayoutManager(layoutManager);
    }

    @OnClick({R.id.reset, R.id.sure, R.id.dismissLayout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // This also clears the "all" row, so after reset nothing at all is selected.
                for (FactorySortModel sellerModel : sellers) {
                    sellerModel.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.sure:

                // If "all" is on, every row is set to selected, including the "all" row itself, so
                // the listener receives explicit selections and must skip the entry with id "all"
                // itself.
                for (int i=0;i<sellers.size();i++){//如果全部按钮选中，遍历传回所有按钮选中
                    if (sellers.get(i).getId().equals("all")){
                        if (sellers.get(i).getSelected()){
                            for (int j =0;j<sellers.size();j++){
                                sellers.get(j).setSelected(true);
                            }
                        }
                    }
                }
                listener.onSelected(sellers);
                dismiss();
                break;
            case R.id.dismissLayout:
                dismiss();
                break;
        }
    }

    public interface OnSelfEmployedSelectedListener {
        void onSelected(List<FactorySortModel> sellerSortModels);
    }

    /**
     * Makes a deep copy by writing the list into an in-memory byte stream and reading it back, so
     * both the list and its elements are new objects. It throws if anything in the list cannot be
     * serialized, and the cast back to List<T> is unchecked.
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
