/*
 * Renders a footer label whose text and child visibility follow pull and refresh callbacks, with
 * two sticky modes that override the normal sequence. setState stores a mode, and each callback
 * reads it. When the mode is 4 or 6, the callback routes to the next-round labels or the no-more
 * label instead of the usual pull, release, refreshing and done labels. setOtherViewState does all
 * drawing by switching on a display code and toggling the text, the two side lines and the
 * progress bar. The child views exist only after the first attach, so every display call depends
 * on the view having been attached once.
 */
package com.galvobex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.galvobex.R;

/**
 * describe: 秒杀的footview
 */

public class SecKillFootView extends FrameLayout implements IBottomView {

    /**
     * 视图状态：0 上拉刷新，1 正在刷新，2 刷新完成，3 全部隐藏，4 切换到下一场次，
     * 5 释放刷新，6 没有更多，7 上拉切换到下一场次
     **/
    private int state = 0;

    /**
     * Text for display code 4; the setter replaces it, and the new text appears on the next
     * setOtherViewState(4) call, not at once.
     */
    private String jumpNextTitle = "释放切换到下一场次";
    /**
     * Text for display code 7, set and applied the same way as jumpNextTitle.
     */
    private String jumpNextFinish = "上拉切换到下一场次";


    /**
     * These four children are public and are filled by initViews, so outside code can reach them
     * directly once the view is attached.
     */
    public TextView loadMoreTextView;

    public View leftLineView, rightLineView;

    public ProgressBar progressBar;


    public SecKillFootView(@NonNull Context context) {
        super(context);
    }

    public void setJumpNextTitle(String jumpNextTitle) {
        this.jumpNextTitle = jumpNextTitle;
    }

    public void setJumpNextFinish(String jumpNextFinish) {
        this.jumpNextFinish = jumpNextFinish;
    }


    /**
     * Picks the label by comparing current with 1: in mode 4, above 1 gives code 4 and below 1
     * gives code 7. Current exactly 1 changes nothing in any mode, and mode 6 shows code 6
     * whatever current is.
     */
    @Override
    public void a(float current, float maxHeight, float fraction) {
        if (state == 4) {
            if (current > 1) {
                setOtherViewState(4);
            } else if (current < 1)
                setOtherViewState(7);
            return;
        } else if (state == 6) {
            setOtherViewState(6);
            return;
        }
        // Normal mode: any drag above 1 shows the release label and any drag below 1 shows the
        // pull label.
        if (current > 1) {
            setOtherViewState(5);
        } else if (current < 1)
            setOtherViewState(0);
    }

    /**
     * Shows code 1, the only normal code that turns the progress bar on, unless mode 4 or 6 keeps
     * its own label.
     */
    @Override
    public void startAnim(float maxHeight, float extendHeight) {
        if (state == 4) {
            setOtherViewState(4);
            return;
        } else if (state == 6) {
            setOtherViewState(6);
            return;
        }
        setOtherViewState(1);


    }

    /**
     * Acts only when current is above 1: normal mode then falls back to code 0 and mode 4 to code
     * 7. Below 1 the label stays as it was.
     */
    @Override
    public void b(float current, float maxHeight, float fraction) {
        if (state == 4) {
            if (current > 1) {
                setOtherViewState(7);
            }
            return;
        } else if (state == 6) {
            if (current > 1) {
                setOtherViewState(6);
            }
            return;
        }
        if (current > 1) {
            setOtherViewState(0);
        }
    }

    /**
     * Shows the finished label, code 2, in normal mode, while modes 4 and 6 keep showing codes 4
     * and 6.
     */
    @Override
    public void a() {
        if (state == 4) {
            setOtherViewState(4);
            return;
        } else if (state == 6) {
            setOtherViewState(6);
            return;
        }
        setOtherViewState(2);

    }

    /**
     * Returns the label to its resting text: code 0 normally, code 7 in mode 4 and code 6 in mode
     * 6.
     */
    @Override
    public void b() {
        if (state == 4) {
            setOtherViewState(7);
            return;
        } else if (state == 6) {
            setOtherViewState(6);
            return;
        }
        setOtherViewState(0);
    }

    @Override
    public View getView() {
        // The caller gets this FrameLayout itself, so what it displays is the layout that
        // initViews adds as a child.
        return SecKillFootView.this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Child views are built on the first attach only; until the first attach the view
        // fields are null and setOtherViewState would throw.
        if (loadMoreTextView == null) {
            initViews();
        }
    }

    @SuppressLint("WrongViewCast")
    private void initViews() {
        // Inflating with a null parent drops the layout root's own layout attributes, so addView
        // places it with the FrameLayout defaults.
        View view = View.inflate(getContext(), R.layout.sec_kill_list_load_more, null);
        leftLineView = view.findViewById(R.id.left_line_view);
        loadMoreTextView = (TextView) view.findViewById(R.id.sec_kill_list_load_more);
        rightLineView = view.findViewById(R.id.right_line_view);
        progressBar = (ProgressBar) view.findViewById(R.id.foot_progress);
        addView(view);
    }

    /**
     * Only stores the mode; nothing is redrawn until the next callback reads it. Any value other
     * than 4 or 6 behaves as normal mode.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 设置刷新头都不同状态展示的view
     */
    public void setOtherViewState(int state) {
        // The parameter shadows the mode field, which this method never writes, so the displayed
        // code and the stored mode stay independent. A code outside the eight cases, such as 8,
        // leaves every view as it was.
        switch (state) {
            case 0:
                loadMoreTextView.setText("上拉刷新");
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 5:
                loadMoreTextView.setText("释放刷新");
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 2:
                loadMoreTextView.setText("刷新完成");
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 4:
                // 切换到下一场次
                loadMoreTextView.setText(jumpNextTitle);
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 7:
                // 上拉切换到下一场次
                loadMoreTextView.setText(jumpNextFinish);
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 1:
                loadMoreTextView.setText("正在刷新...");
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            // This is the only case that shows the two side lines beside the text.
            case 6:
                loadMoreTextView.setText("没有更多啦！");
                loadMoreTextView.setVisibility(VISIBLE);
                leftLineView.setVisibility(View.VISIBLE);
                rightLineView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(GONE);
                break;
            // Keeps the last text but hides it along with the other children.
            case 3:
                // 全部隐藏
                loadMoreTextView.setVisibility(GONE);
                leftLineView.setVisibility(View.GONE);
                rightLineView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;

        }
    }
}
