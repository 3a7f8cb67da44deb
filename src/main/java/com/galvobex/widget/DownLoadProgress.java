/*
 * Shows a download bar whose width is set to a percentage of its container's width, together with
 * a text label, both inside an inflated layout. Every constructor inflates the layout into this
 * view and binds the child views, so the setters can use them afterwards.
 */
package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;

public class DownLoadProgress extends FrameLayout {

    /**
     * Recomputed on each setProgress call from the container's current width.
     */
    int barMaxWidth;

    @BindView(R.id.download_progress_bar)
    TextView downloadProgressBar;

    @BindView(R.id.download_progress_view)
    FrameLayout downloadProgressView;
    @BindView(R.id.download_progress_text)
    TextView downloadProgressText;

    public DownLoadProgress(Context context) {
        super(context);
        initView(context);
    }

    public DownLoadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownLoadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.download_progress_layout, this, true);
        ButterKnife.bind(this, inflate);
    }

    public void setProgress(int progress) {
        // The bar's maximum width is the container width less 24 dp of padding; before layout the
        // width is 0, so the maximum is kept at 0 rather than going negative.
        barMaxWidth = Math.max(0, downloadProgressView.getWidth() - ScreenUtils.dp2px(getContext(), 2.0f)*12);
        // The width is the maximum times progress divided by 100 in integer arithmetic,
        // multiplying first so small values are not lost: a maximum of 352 at progress 5 gives 17
        // px.
        downloadProgressBar.setLayoutParams(new LayoutParams(barMaxWidth * progress / 100, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only a progress of exactly 100 switches to the completed background; any other value
        // uses the in-progress one.
        if (progress == 100){
            downloadProgressBar.setBackgroundResource(R.drawable.progress_rotate_bg_3);
        }else {
            downloadProgressBar.setBackgroundResource(R.drawable.progress_rotate_bg_2);
        }
    }

    public void setProgressText(String progressText){
        downloadProgressText.setText(progressText);
    }
}
