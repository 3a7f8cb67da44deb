/*
 * A five-star rating row. Each constructor inflates a layout holding five star images and two text
 * views, registers this view as the click listener of every star, and adds the inflated content as
 * a child. Tapping star n fills stars 1 to n, empties the rest, stores n as the score and shows
 * the matching description text. setStar and setDescribe redraw the stars or the text from code
 * but leave score alone, so getScore reports only the last tapped star, or 5 if none was tapped.
 */
package com.galvobex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;

/**
 * 评分
 */
@NBSInstrumented
public class GradeStarView extends RelativeLayout implements View.OnClickListener {

    /**
     * Root of the inflated layout, added as a child of this view in initView.
     */
    private View contentView;
    private ImageView star1Image, star2Image, star3Image, star4Image, star5Image;
    private TextView gradeTypeText, describeText;

    /**
     * Value returned by getScore, from 1 to 5; only onClick changes it, so it stays 5 until a star
     * is tapped.
     */
    private int score = 5;

    /**
     * Every constructor runs initView, so the star and text fields are non-null once construction
     * returns, which setGradeTypeName and the other setters rely on.
     */
    public GradeStarView(Context context) {
        super(context);
        initView();
    }

    public GradeStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GradeStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public int getScore() {
        return score;
    }

    public void setGradeTypeName(String name) {
        gradeTypeText.setText(name);
    }

    private void initView() {
        // Inflated with a null parent, so the layout_ attributes of the layout's root element are
        // ignored and addView gives it this RelativeLayout's default parameters.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.grade_star_view, null);
        star1Image = (ImageView) contentView.findViewById(R.id.quality_star1);
        star2Image = (ImageView) contentView.findViewById(R.id.quality_star2);
        star3Image = (ImageView) contentView.findViewById(R.id.quality_star3);
        star4Image = (ImageView) contentView.findViewById(R.id.quality_star4);
        star5Image = (ImageView) contentView.findViewById(R.id.quality_star5);
        gradeTypeText = (TextView) contentView.findViewById(R.id.grade_type_quality);
        describeText = (TextView) contentView.findViewById(R.id.score_content);


        // All five stars share this view as listener, and onClick tells them apart by view id.
        star1Image.setOnClickListener(this);
        star2Image.setOnClickListener(this);
        star3Image.setOnClickListener(this);
        star4Image.setOnClickListener(this);
        star5Image.setOnClickListener(this);

        addView(contentView);
        // Done after the listeners because setOnClickListener marks a view clickable again, which
        // would undo a false set before it.
        setStarClickAble(true);
    }

    /**
     * Passing false makes the stars ignore taps, so the score can no longer change; the current
     * images and text stay as they are.
     */
    public void setStarClickAble(boolean clickAble) {
        star1Image.setClickable(clickAble);
        star2Image.setClickable(clickAble);
        star3Image.setClickable(clickAble);
        star4Image.setClickable(clickAble);
        star5Image.setClickable(clickAble);
    }

    /**
     * Fills stars 1 to starNum with the checked image and the rest with the normal one; a value
     * outside 1 to 5, such as 0 or 6, matches no case and leaves every image unchanged. score is
     * not touched, so a display set this way is not what getScore returns.
     */
    public void setStar(int starNum) {
        switch (starNum) {
            case 1:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_normal);
                star3Image.setImageResource(R.drawable.star_normal);
                star4Image.setImageResource(R.drawable.star_normal);
                star5Image.setImageResource(R.drawable.star_normal);
                break;
            case 2:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_normal);
                star4Image.setImageResource(R.drawable.star_normal);
                star5Image.setImageResource(R.drawable.star_normal);
                break;
            case 3:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_check);
                star4Image.setImageResource(R.drawable.star_normal);
                star5Image.setImageResource(R.drawable.star_normal);
                break;
            case 4:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_check);
                star4Image.setImageResource(R.drawable.star_check);
                star5Image.setImageResource(R.drawable.star_normal);
                break;
            case 5:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_check);
                star4Image.setImageResource(R.drawable.star_check);
                star5Image.setImageResource(R.drawable.star_check);
                break;
        }

    }

    /**
     * Sets the description for a rating from 1 to 5, using the same texts as onClick; other values
     * leave the text unchanged, and score is not touched.
     */
    public void setDescribe(int index) {
        switch (index) {
            case 1:
                describeText.setText("很差");
                break;
            case 2:
                describeText.setText("差");
                break;
            case 3:
                describeText.setText("一般");
                break;
            case 4:
                describeText.setText("好");
                break;
            case 5:
                describeText.setText("很好");
                break;
        }

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The trace engine's enter call here and its exit call after the switch bracket the click
        // handling, so any new early return must still reach the exit call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each case does what setStar and setDescribe do for that number and also stores it in
        // score; tapping the third star fills stars 1 to 3, sets score to 3 and shows the third
        // text. An id outside the five stars changes nothing.
        switch (v.getId()) {
            case R.id.quality_star1:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_normal);
                star3Image.setImageResource(R.drawable.star_normal);
                star4Image.setImageResource(R.drawable.star_normal);
                star5Image.setImageResource(R.drawable.star_normal);
                score = 1;
                describeText.setText("很差");
                break;
            case R.id.quality_star2:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_normal);
                star4Image.setImageResource(R.drawable.star_normal);
                star5Image.setImageResource(R.drawable.star_normal);
                score = 2;
                describeText.setText("差");
                break;
            case R.id.quality_star3:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_check);
                star4Image.setImageResource(R.drawable.star_normal);
                star5Image.setImageResource(R.drawable.star_normal);
                score = 3;
                describeText.setText("一般");
                break;
            case R.id.quality_star4:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_check);
                star4Image.setImageResource(R.drawable.star_check);
                star5Image.setImageResource(R.drawable.star_normal);
                score = 4;
                describeText.setText("好");
                break;
            case R.id.quality_star5:
                star1Image.setImageResource(R.drawable.star_check);
                star2Image.setImageResource(R.drawable.star_check);
                star3Image.setImageResource(R.drawable.star_check);
                star4Image.setImageResource(R.drawable.star_check);
                star5Image.setImageResource(R.drawable.star_check);
                score = 5;
                describeText.setText("很好");
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        // Reports the click to the analytics helper after the rating has been applied.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
