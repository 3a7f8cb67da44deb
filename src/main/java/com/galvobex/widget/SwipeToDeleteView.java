/*
 * Shows a content view with a delete button hidden to its right inside a horizontal scroll view,
 * and opens or closes the row when a touch is lifted. The container is exactly screen-wide and the
 * button a fifth of the screen wide, so scrolling by deleteWidth reveals exactly the button.
 * dispatchTouchEvent records the down x and, on lift, compares it with the up x. While the row is
 * open, onInterceptTouchEvent keeps touches away from the content. A button click passes
 * clickValue to the SwipeListener between click-tracing calls.
 */
package com.galvobex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;

/**
 * describe: 侧滑删除view
 */
@NBSInstrumented
public class SwipeToDeleteView extends HorizontalScrollView implements View.OnClickListener{

    /**
     * Tracks whether the row is scrolled to show the button; only lift handling, close and reset
     * change it.
     */
    private boolean           opened=false;
    private int               downX;
    private int               upX;
    private int               screenWidth;
    private RelativeLayout    containerView;
    private Button            deleteButton;
    private SwipeListener     listener;
    /**
     * Opaque value handed back unchanged to onDelete; it is null if never set.
     */
    private Object            clickValue;
    /**
     * 删除按钮的宽度
     */
    private int deleteWidth;

    public SwipeToDeleteView(Context context){
        super(context);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.swipe_to_delete_layout, this, true);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);

        containerView = (RelativeLayout) findViewById(R.id.container_view);
        // Screen-wide content pushes the button fully off-screen while the scroll offset is 0.
        containerView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));

        deleteButton = (Button) findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(this);
        screenWidth = ScreenUtils.getScreenWidth(context);
        // On a 1080-pixel screen this is 216, so the open threshold on lift is 108.
        deleteWidth = (int) (screenWidth * 0.2);
        deleteButton.setLayoutParams(new LinearLayout.LayoutParams(deleteWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 添加内容布局
     *
     * @param view 内容布局
     */
    public void setContainerView(View view){
        // Any earlier content is removed first, so the container holds at most one child.
        if (containerView.getChildCount()>0){
            containerView.removeAllViews();
        }
        containerView.addView(view);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 当按钮是开启状态时,拦截落在deleteButton以外区域的触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        int x = (int) ev.getX();
        // While the row is open, any event left of the button goes to this view instead of the
        // content. For example, x 500 is left of the 864 boundary on a 1080 screen.
        if (opened && x<screenWidth-deleteWidth){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 抬起时决定展开或收起;当按钮是开启状态时,落在deleteButton上的事件照常分发.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        int action = ev.getAction();
        int x = (int) ev.getX();
        switch(action) {
        case MotionEvent.ACTION_DOWN:
            downX = x;
            break;
        case MotionEvent.ACTION_UP:
            // A lift over the open button is passed on so the button can receive its click.
            if (opened && x>screenWidth-deleteWidth){
                break;
            }
            //如果是开启状态时,抬起View关闭.
            if (opened){
                smoothScrollTo(0, 0);
                scrollTo(0, 0);
                opened = false;
                // Returning without calling super keeps the scroll view from handling this lift
                // itself.
                return true;
            }
            // The swipe length is downX minus upX, positive for a leftward swipe. With deleteWidth
            // 216, a swipe of 150 opens the row and one of 80 closes it. A rightward swipe or a
            // tap while closed goes to super.
            upX = x;
            //根据按下的坐标downX和抬起的坐标upX之间的差值,判断是否滑动到deleteButton的一半,
            // 超过一半则滑动到deleteButton,没超过则滑回原始位置
            int delt = downX-upX;
            //移动距离超过deleteWidth/2时，按钮全部显示
            if (delt>deleteWidth/2){
                // Scrolls by exactly deleteWidth, which puts the whole button on screen.
                smoothScrollTo(deleteWidth, 0);
                opened = true;
                return true;
                //移动距离小于deleteWidth/2时，按钮全部隐藏
            } else if (delt<=deleteWidth/2&&delt>0){
                smoothScrollTo(0, 0);
                scrollTo(0, 0);
                opened = false;
                return true;
            } else if (opened){ //如果是开启状态时,抬起View关闭.
                smoothScrollTo(0, 0);
                scrollTo(0, 0);
                opened = false;
                return true;
            }
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v){
        // With no listener set, a click only runs the tracing calls.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (listener!=null){
            listener.onDelete(clickValue);
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Jumps to offset 0 at once, without the smooth scroll used on lift.
     */
    public void close(){
        scrollTo(0, 0);
        opened = false;
    }

    public void reset(){
        // Behaves the same as close.
        close();
    }

    public void setListener(SwipeListener listener){
        this.listener = listener;
    }

    public void setClickValue(Object clickValue){
        this.clickValue = clickValue;
    }

    public interface SwipeListener {
        void onDelete(Object value);
    }
}
