/*
 * EditText for bank card numbers that puts a space after every four digits as the user types and
 * keeps the cursor in step. BankCardTextWatcher records the old length and space count in
 * beforeTextChanged, copies the new text and decides whether to reformat in onTextChanged, then
 * removes and re-inserts the spaces and sets the text in afterTextChanged. getTextWithoutSpace
 * returns the number without those spaces.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号EditText 格式化卡号
 */
public class BankCardNumEditText extends AppCompatEditText {
    public BankCardNumEditText(Context context) {
        super(context);
        this.addTextChangedListener(new BankCardTextWatcher());
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new BankCardTextWatcher());
    }

    /**
     * 获取不含空格的银行卡号
     */
    public String getTextWithoutSpace() {
        // Returns "" for empty input and otherwise removes every space. For example, "6222 0212
        // 3456" gives "622202123456".
        String etBankCardStr = super.getText().toString();
        if (TextUtils.isEmpty(etBankCardStr)) {
            return "";
        }
        etBankCardStr = etBankCardStr.replace(" ", "");
        return etBankCardStr;
    }


    /**
     * One watcher per field, and its buffer and counters are reused across edits.
     */
    class BankCardTextWatcher implements TextWatcher {
        int lastLength = 0;  //记录上次输入框的长度
        int currentLength = 0;//记录当前输入框的长度
        boolean needsFormat = false; //是否需要改变
        int cursorPosition;    //光标的位置
        private StringBuffer textBuffer = new StringBuffer(); //存储文本
        private char[] charBuffer;   //接受EditText的字符串
        int spaceCount = 0; //之前空格占位数

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The space count of the text before the edit; afterTextChanged compares it with the
            // number of spaces it inserts to move the cursor.
            lastLength = s.length();
            if (textBuffer.length() > 0) {  //先清空
                textBuffer.delete(0, textBuffer.length());
            }
            spaceCount = 0;
            for (int j = 0; j < s.length(); j++) {
                if (s.charAt(j) == ' ') {
                    spaceCount++;
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentLength = s.length();
            textBuffer.append(s.toString());  //存储到StringBuffer中去
            // Reformats only when the length changed and is over 3. needsFormat also stops
            // reentry: the setText in afterTextChanged comes back here while the flag is still
            // true, which sets it to false, so the nested afterTextChanged does nothing.
            if (currentLength != lastLength && currentLength > 3 && !needsFormat) {   //如果内容长度发生变化就需要更改格式
                needsFormat = true;
            } else {
                needsFormat = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (needsFormat) {
                cursorPosition = getSelectionEnd();
                // Removes spaces in place. i moves on only when nothing was deleted, so
                // neighbouring spaces are all removed.
                for (int i = 0; i < textBuffer.length(); ) {  //去除空格
                    if (textBuffer.charAt(i) == ' ') {
                        textBuffer.deleteCharAt(i);
                    } else {
                        i++;
                    }
                }
                int realSpaceCount = 0;
                // Each insert shifts the later digits right, so spaces at 4, 9, 14 and 19 fall
                // after each group of four digits, and at most four are added. For example,
                // 12345678 becomes 1234 5678.
                for (int j = 0; j < textBuffer.length(); j++) {  //增加空格
                    if (j == 4 || j == 9 || j == 14 || j == 19) {
                        textBuffer.insert(j, ' ');
                        realSpaceCount++;
                    }
                }
                // Example: typing 5 after 1234 gives 12345 with the cursor at 5. One space is
                // added where there were none, so the cursor moves to 6, after 1234 5.
                if (realSpaceCount > spaceCount) {
                    cursorPosition += (realSpaceCount - spaceCount);
                }
                charBuffer = new char[textBuffer.length()];
                textBuffer.getChars(0, textBuffer.length(), charBuffer, 0);
                String str = textBuffer.toString();
                // Keeps the cursor within the new text, so setSelection gets a valid index.
                if (cursorPosition > str.length()) {
                    cursorPosition = str.length();
                } else if (cursorPosition < 0) {
                    cursorPosition = 0;
                }
                setText(str);
                Editable editable = getText();
                Selection.setSelection(editable, cursorPosition);  //设置光标位置
                needsFormat = false;
            }
        }
    }
}
