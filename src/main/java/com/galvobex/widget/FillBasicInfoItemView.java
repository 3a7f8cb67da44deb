/*
 * A form row holding a title, a sign, an EditText, an icon and a bottom line, whose text can be
 * read, written and checked for a required-but-empty error. Reading and writing both depend on the
 * editable flag, and getErrorTips builds on the same read, so a row that is required but not
 * editable reports as empty.
 */
package com.galvobex.widget;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

/**
 * 自定义的带曲线的验证项目
 */

public class FillBasicInfoItemView extends RelativeLayout {

    private OnItemChangeListener listener;
    private String errorMessage;
    private boolean required;
    /**
     * Starts true. While editable is false, reading returns an empty string and writing is ignored.
     */
    private boolean editable = true;  // 是否已经可填写
    @BindView(R.id.fill_basic_info_item_view)
    RelativeLayout fillBasicInfoItemView;
    @BindView(R.id.fill_basic_info_item_sign)
    TextView fillBasicInfoItemSign;
    @BindView(R.id.fill_basic_info_item_title)
    AutofitTextView fillBasicInfoItemTitle;
    @BindView(R.id.fill_basic_info_item_et)
    EditText fillBasicInfoItemEt;
    @BindView(R.id.fill_basic_info_item_right_img)
    ImageView fillBasicInfoItemRightImg;
    @BindView(R.id.fill_basic_info_item_bottom_line)
    View fillBasicInfoItemBottomLine;

    public void setListener(OnItemChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置编辑框输入的最大长度
     *
     * @param maxLength
     */
    public void setEtMaxLength(int maxLength) {
        // Replaces any filters already on the EditText, so setting a length limit here drops
        // earlier filters.
        fillBasicInfoItemEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }


    /**
     * 在提交表单的时候获取每个模块的提示信息
     *
     * @return
     */
    public String getErrorTips() {
        // Returns errorMessage only when the row is required, its content is empty and the message
        // itself is not empty; null means there is nothing to report.
        if (isEmptyRequired()) {
            if (!TextUtils.isEmpty(errorMessage)) return errorMessage;
        }
        return null;
    }


    /**
     * 判断编辑框的信息是否为空
     *
     * @return
     */
    private boolean isEmptyRequired() {
        return required && TextUtils.isEmpty(getItemViewContent());
    }


    /**
     * 获取FillBasicInfoItemView编辑框中的信息
     *
     * @return
     */
    public String getItemViewContent() {
        // Stays empty while editable is false; any exception, such as one from an unbound
        // EditText, is printed and the empty string is returned.
        String contentTxt = "";
        try {
            if (editable) {
                contentTxt = fillBasicInfoItemEt.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contentTxt;
    }


    /**
     * 设置value
     *
     * @param value
     */
    public void setItemViewContent(String value) {
        try {
            // Ignored while editable is false; failures are printed and not rethrown.
            if (editable) {
                fillBasicInfoItemEt.setText(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected FillBasicInfoItemView() {
        super(null);
    }

    /**
     * 选中消失的listener
     */
    interface OnItemChangeListener {

    }

}
