/*
 * Draws a vertical index of strings and reports which one a finger is over. onDraw lays the
 * entries out in fixed 40-pixel rows centered in the view, highlights selectedIndex, then sets its
 * own height to fit the list. dispatchTouchEvent maps the touch y to an entry, updates
 * selectedIndex and the optional popup TextView, and calls the listener. Lifting or cancelling the
 * touch clears the selection. The default list is the 26 letters, and setIndexText swaps in
 * another.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvobex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * describe: 侧边栏，字母
 */

public class SideBar extends View {

    /**
     * Public and mutable; init wraps it with Arrays.asList, which gives a fixed-size list backed
     * by this array, so changes to its elements show in the default index.
     */
    public static String[]  LETTERS   = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T","U", "V", "W", "X", "Y", "Z"};
    private TextView        textView;
    private List<String>    indexes;
    /**
     * -1 means no entry is selected; only touch handling sets it.
     */
    private int             selectedIndex = -1;
    private Paint          paint      = new Paint();
    // false 时选中项绘制圆形背景并使用白色文字
    private boolean normalStyle=true;

    public SideBar(Context context){
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    public void setLetterColor(boolean normalStyle){
        this.normalStyle=normalStyle;
    }

    private void init(){
        setPadding(0, 20, 0, 20);
        indexes = Arrays.asList(LETTERS);
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each entry gets a 40-pixel row and the block is centered: with height 1060 and 26
        // entries the offset is (1060 - 1040) / 2 = 10. The first baseline is then at 30 and the
        // last at 25 * 40 + 30 = 1030.
        for(int i = 0; i < indexes.size(); i++) {
            float centerX = width / 2;
            float xPos = centerX - paint.measureText(indexes.get(i)) / 2;
            float yPos = i * 40 + 20  + (height - 40 *indexes.size()  ) / 2;
            paint.setAntiAlias(true);
            // In the non-normal style the selected entry gets a filled circle of radius 20, drawn
            // 10 pixels above its baseline, behind the text drawn after it.
            if(i==selectedIndex&&!normalStyle){
                paint.setColor(getResources().getColor(R.color.main_blue));
                canvas.drawCircle(centerX+paint.measureText(indexes.get(i))/2,yPos-10,20,paint);
            }else{
                paint.setColor(getResources().getColor(R.color.transparent));
                canvas.drawCircle(0,0,0,paint);
            }
            paint.setTextSize(28);
            if(i==selectedIndex){
                paint.setColor(getResources().getColor(normalStyle ? R.color.main_blue:R.color.white));
            }else{
                paint.setColor(Color.parseColor(normalStyle?"#5577FB":"#666666"));
            }
            canvas.drawText(indexes.get(i), xPos, yPos, paint);
            // reset clears the color, size and anti-aliasing, which is why each is set again on
            // every pass of the loop.
            paint.reset();
        }
        // The height becomes 20 + 40 per entry, 1060 for 26 letters, so after a new list is set
        // the view resizes on the next draw.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = 20 + 40 * indexes.size();
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // The entry index is y as a share of the full height: with height 1060, y 530 and 26
        // entries, 530 / 1060 * 26 = 13, the fourteenth letter. Casting truncates toward zero, so
        // a y slightly above the top still maps to 0. The method always returns true, so this view
        // consumes every touch it gets.
        int action = event.getAction();
        float y = event.getY();// 滑动或点击时y坐标
        int oldPosition = selectedIndex;// 前一个手指触摸的item在List中的位置
        OnTouchingLetterChangedListener listener = this.listener;
        //按Y坐标获取所在item位置
        int position = (int) (y / getHeight() * indexes.size());

        switch(action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lift or cancel clears the highlight and hides the popup; the listener is not
                // told.
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                break;

            default:
                //当手指滑动到另一item或者起始触摸位置（前后不相同）并且未在起始触摸位置出现越界触摸时,触发
                // 回调函数传输item值.
                if (oldPosition != position) {
                    if (position >= 0 && position < indexes.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(indexes.get(position));
                        }
                        if (textView != null) {
                            textView.setText(indexes.get(position));
                            textView.setVisibility(VISIBLE);
                        }
                        selectedIndex = position;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Replaces the list without clearing selectedIndex; the new size also sets the height on the
     * next draw.
     */
    public void setIndexText(ArrayList<String> strings) {
        indexes = strings;
        invalidate();
    }

    /**
     * Optional popup that shows the touched entry while the finger is down; when it is null the
     * popup updates are skipped.
     */
    public void setTextView(TextView mTextDialog) {
        this.textView = mTextDialog;
    }

    private OnTouchingLetterChangedListener listener;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
