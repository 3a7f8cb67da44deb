/*
 * Shows a three-step progress indicator whose current step comes from the currentStep XML
 * attribute, defaulting to 1. Each constructor inflates the layout into this RelativeLayout and
 * binds the views with ButterKnife. It then runs one update method per step, and each sets
 * visibility, text colors and selected state from the same currentStep field. The step is read
 * only during construction, so the indicator keeps the same step for the life of the view.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class FillBasicInfoProgressView extends RelativeLayout {

    /**
     * Holds 1 when no attribute is given. The update methods single out only 1, 2 and 3, so any
     * other value leaves no step number shown in white.
     */
    private int currentStep = 1;
    private Context context;

    @BindView(R.id.fill_basic_info_progress_one_step)
    TextView fillBasicInfoProgressOneStep;
    @BindView(R.id.fill_basic_info_progress_one_step_img)
    ImageView fillBasicInfoProgressOneStepImg;
    @BindView(R.id.fill_basic_info_progress_one_step_view)
    RelativeLayout fillBasicInfoProgressOneStepView;

    @BindView(R.id.fill_basic_info_progress_two_line)
    View fillBasicInfoProgressTwoLine;
    @BindView(R.id.fill_basic_info_progress_two_step)
    TextView fillBasicInfoProgressTwoStep;
    @BindView(R.id.fill_basic_info_progress_two_step_img)
    ImageView fillBasicInfoProgressTwoStepImg;
    @BindView(R.id.fill_basic_info_progress_two_step_view)
    RelativeLayout fillBasicInfoProgressTwoStepView;

    @BindView(R.id.fill_basic_info_progress_three_line)
    View fillBasicInfoProgressThreeLine;
    @BindView(R.id.fill_basic_info_progress_three_step)
    TextView fillBasicInfoProgressThreeStep;
    @BindView(R.id.fill_basic_info_progress_three_step_img)
    ImageView fillBasicInfoProgressThreeStepImg;
    @BindView(R.id.fill_basic_info_progress_three_step_view)
    RelativeLayout fillBasicInfoProgressThreeStepView;
    @BindView(R.id.fill_basic_info_progress_one_title)
    AutofitTextView fillBasicInfoProgressOneTitle;
    @BindView(R.id.fill_basic_info_progress_two_title)
    AutofitTextView fillBasicInfoProgressTwoTitle;
    @BindView(R.id.fill_basic_info_progress_three_title)
    AutofitTextView fillBasicInfoProgressThreeTitle;
    /**
     * Set only by the two constructors that receive an AttributeSet. The one-argument constructor
     * leaves it null, so initView keeps the default step of 1.
     */
    private TypedArray styledAttributes;

    public FillBasicInfoProgressView(Context context) {
        super(context);
        initView(context);
    }

    public FillBasicInfoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FillBasicInfoProgressView);
        initView(context);
    }

    public FillBasicInfoProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FillBasicInfoProgressView);
        initView(context);
    }

    /**
     * Order matters here. The attribute is read and the TypedArray recycled before inflation. bind
     * must follow inflate so the bound views exist. context is stored before the update methods,
     * which pass it to ContextCompat.getColor.
     */
    private void initView(Context context){
        if (styledAttributes != null){
            // first attribute of the styleable: the current step
            currentStep = styledAttributes.getInt(R.styleable.FillBasicInfoProgressView_currentStep, 1);
            styledAttributes.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.fill_basic_info_progress_view_layout, this);
        this.context = context;
        ButterKnife.bind(this);
        updateStepOne();
        updateStepTwo();
        updateStepThree();
    }

    /**
     * Step one's container is always selected, since every step lies at or past it. With
     * currentStep 2, the number text is hidden, the image is shown and the title takes the
     * deduction_code color.
     */
    private void updateStepOne(){
        fillBasicInfoProgressOneStep.setVisibility(currentStep==1?VISIBLE:GONE);
        fillBasicInfoProgressOneStep.setTextColor(ContextCompat.getColor(context, currentStep == 1?R.color.white:R.color.deduction_code));
        fillBasicInfoProgressOneStepImg.setVisibility(currentStep!=1?VISIBLE:GONE);
        fillBasicInfoProgressOneTitle.setTextColor(ContextCompat.getColor(context, currentStep==1?R.color.new_shop_black:R.color.deduction_code));
        fillBasicInfoProgressOneStepView.setSelected(true);
    }

    /**
     * The image shows only after this step is passed: it is hidden for steps 1 and 2 and shown for
     * 3. The container and the connecting line are selected for steps 2 and 3, and at step 3 the
     * number is hidden.
     */
    private void updateStepTwo(){
        if (currentStep == 1){
            fillBasicInfoProgressTwoStepImg.setVisibility(GONE);
        } else{
            fillBasicInfoProgressTwoStepImg.setVisibility(currentStep==2?GONE:VISIBLE);
        }
        fillBasicInfoProgressTwoTitle.setTextColor(ContextCompat.getColor(context, currentStep==2?R.color.new_shop_black:R.color.deduction_code));
        fillBasicInfoProgressTwoStep.setTextColor(ContextCompat.getColor(context, currentStep == 2?R.color.white:R.color.deduction_code));
        fillBasicInfoProgressTwoStepView.setSelected(currentStep==2 || currentStep==3);
        fillBasicInfoProgressTwoLine.setSelected(currentStep==2 || currentStep==3);
        fillBasicInfoProgressTwoStep.setVisibility(currentStep==3? GONE:VISIBLE);
    }

    /**
     * Everything here keys off currentStep == 3. At step 3 the line and container are selected,
     * the image replaces the number and the title turns new_shop_black. At steps 1 and 2 the
     * number stays visible in deduction_code.
     */
    private void updateStepThree(){
        fillBasicInfoProgressThreeLine.setSelected(currentStep==3);
        fillBasicInfoProgressThreeStep.setTextColor(ContextCompat.getColor(context, currentStep == 3?R.color.white:R.color.deduction_code));
        fillBasicInfoProgressThreeTitle.setTextColor(ContextCompat.getColor(context, currentStep==3?R.color.new_shop_black:R.color.deduction_code));
        fillBasicInfoProgressThreeStep.setVisibility(currentStep==3?GONE:VISIBLE);
        fillBasicInfoProgressThreeStepImg.setVisibility(currentStep==3?VISIBLE:GONE);
        fillBasicInfoProgressThreeStepView.setSelected(currentStep==3);
    }
}
