/*
 * Row view with a title, a tips text, a check box and divider lines, plus a checked flag that the
 * class keeps for itself.
 */
package com.galvobex.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

public class FillBasicInfoCheckView extends RelativeLayout {

    private OnCheckStateListener listener;
    private boolean checked;


    @BindView(R.id.fill_basic_info_check_root_view)
    View rootView;
    @BindView(R.id.fill_basic_info_check_top_line)
    View fillBasicInfoCheckTopLine;
    @BindView(R.id.fill_basic_info_check_title)
    TextView fillBasicInfoCheckTitle;
    @BindView(R.id.fill_basic_info_check_tips)
    TextView fillBasicInfoCheckTips;
    @BindView(R.id.fill_basic_info_check)
    CheckBox fillBasicInfoCheck;
    @BindView(R.id.fill_basic_info_check_bottom_line)
    View fillBasicInfoCheckBottomLine;

    /**
     * 被选中的listener
     *
     * @param listener
     */
    public void setListener(OnCheckStateListener listener) {
        this.listener = listener;
    }

    /**
     * 获取checkbox选中状态
     *
     * @return
     */
    public boolean getCheckBoxState() {
        // Answers from the field, which only setCheckBoxState writes; the CheckBox's own state is
        // not read here.
        return this.checked;
    }

    /**
     * 设置checkbox状态
     *
     * @param isChecked true选中， false取消选中
     */
    public void setCheckBoxState(boolean isChecked) {
        // The field and the CheckBox are updated together, so after this call getCheckBoxState
        // matches what is shown.
        checked = isChecked;
        fillBasicInfoCheck.setChecked(isChecked);
    }

    protected FillBasicInfoCheckView() {
        super(null);
    }

    /**
     * checkbox监听
     */
    interface OnCheckStateListener {

    }

}
