/*
 * Lays out a list of qualification entries between a header row holding a select-all checkbox and
 * a footer row holding a submit button. Position 0 is the header, positions 1..n map to
 * qualifications.get(position - 1), and n + 1 is the footer; an empty list produces no rows at
 * all. An entry with type id 35 or 37 that has at least one file is drawn as a nested three-column
 * picture grid, and every other entry is drawn as a single-picture row that can also carry number
 * and date fields. The adapter handles no actions itself: it forwards them to ActionListener with
 * the entry index (adapter position minus one) and uploadType, and it relays the nested grid's
 * callbacks the same way. Text typed into the number field is written straight into the bound
 * bean.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class UploadCertificatesRecyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NewUploadPicAdapter.OnPicActionListener {

    /**
     * Backing list; entry i is shown at adapter position i + 1, and the number-field watchers
     * write edits back into these beans.
     */
    private List<UploadQualificationToBean> qualifications;

    private Context context;

    /**
     * Receives every click in the list; every click handler calls it directly, so it must be set
     * before any row can be tapped.
     */
    private ActionListener listener;

    /**
     * Reassigned each time a multi-picture row is bound, so it only refers to the grid bound most
     * recently.
     */
    private NewUploadPicAdapter picAdapter;

    /**
     * Header checkbox state used when uploadType is 0; otherChecked is used for every other mode.
     */
    private boolean allChecked;

    private boolean otherChecked;

    /**
     * When true and uploadType is not 2, the footer shows the next-step label instead of
     * getButtonText().
     */
    private boolean showNextStep;

    /**
     * Mode value: 0 shows the number and date fields, 2 hides the header checkbox area and always
     * uses getButtonText(); the value is passed back unchanged in picture callbacks.
     */
    private int uploadType;

    /**
     * Only the value "3" changes the footer label; equals is called on the literal, so null simply
     * selects the other label.
     */
    private String auditStatus;

    /**
     * Selects which type ids are exempt in isSignExempt and isIdExempt: 2 covers ids 28–31, while
     * 1 and 3 share the rules for ids 32, 33 and 38.
     */
    private int scopeType;
    /**
     * Must be non-null whenever isSignExempt reaches a hasScope check, that is, when scopeType is
     * 1 or 3 and typeId is 32, 33 or 38, because the scans iterate it directly.
     */
    public List<DrugScopeBean> drugScopes;

    /**
     * View-type constants are returned by getItemViewType and switched on in onCreateViewHolder;
     * they must stay distinct.
     */
    private final static int NORMAL_ITEM_VIEW = 0;

    private final static int OTHER_ITEM_VIEW = 1;

    private final static int FOOT_ITEM_VIEW = 2;

    private final static int HEADER_ITEM_VIEW = 3;

    /**
     * Inflates the layout for the view type. Any unknown type gets a bare LinearLayout holder,
     * which onBindViewHolder has no branch for, so it stays blank.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case NORMAL_ITEM_VIEW:
                view = inflateItem(parent, R.layout.upload_fragment_normal_item);
                return new NormalViewHolder(view);
            case OTHER_ITEM_VIEW:
                view = inflateItem(parent, R.layout.upload_fragment_other_item);
                return new OtherViewHolder(view);
            case FOOT_ITEM_VIEW:
                view = inflateItem(parent, R.layout.upload_fragment_foot_item);
                return new FootViewHolder(view);
            case HEADER_ITEM_VIEW:
                view = inflateItem(parent, R.layout.upload_fragment_header_item);
                return new HeaderViewHolder(view);
            default:
                LinearLayout linearLayout = new LinearLayout(context);
                return new EmptyViewHolder(linearLayout);
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself, while parent still
     * provides the layout params.
     */
    public View inflateItem(ViewGroup parent, int layout) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    /**
     * Dispatches on the holder class. Each branch resets the text, visibility and listeners it
     * uses, because holders are recycled across positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 底部Item
        if (holder instanceof FootViewHolder) {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Example: with showNextStep true, uploadType 0 shows the next-step text, while
            // uploadType 2 falls back to getButtonText().
            if (showNextStep) {
                footViewHolder.uploadSubmitBtn.setText(uploadType == 2 ? getButtonText() : "下一步");
            } else {
                footViewHolder.uploadSubmitBtn.setText(getButtonText());
            }
            footViewHolder.uploadSubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    listener.onSubmit();
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // 头部Item
        else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // GONE rather than INVISIBLE, so in mode 2 the checkbox area takes no space.
            headerViewHolder.uploadTabCheckboxView.setVisibility(uploadType == 2 ? View.GONE : View.VISIBLE);
            if (uploadType == 0) {
                headerViewHolder.uploadCheckBox.setChecked(isAllChecked());
            } else {
                headerViewHolder.uploadCheckBox.setChecked(isOtherChecked());
            }
            // Passes the checkbox's state after the toggle. The adapter does not update allChecked
            // or otherChecked itself, so the header only reflects the change after the owner
            // updates the flag and rebinds.
            headerViewHolder.uploadCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    CheckBox checkBox = (CheckBox) view;
                    listener.onSelectAll(checkBox.isChecked());
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // 普通Item
        else if (holder instanceof NormalViewHolder) {
            final NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // Subtracts one for the header row, so the index matches the qualifications list.
            final int actualPosition = position - 1;
            final UploadQualificationToBean qualification = qualifications.get(actualPosition);
            // With no files, shows the default placeholder and hides the clear button; otherwise
            // loads only the first file's image, fitted to width.
            if (ListUtils.size(qualification.getFilePaths()) == 0) {
                normalViewHolder.uploadPic.setImageResource(R.drawable.input_pic_default);
                normalViewHolder.uploadClearPic.setVisibility(View.GONE);
            } else {
                ImageLoader2.loadFitWidth(context, qualification.getFilePaths().get(0).getImgUrl(), normalViewHolder.uploadPic);
                normalViewHolder.uploadClearPic.setVisibility(View.VISIBLE);
            }
            normalViewHolder.uploadTitle.setText(qualification.getTypeName());
            // An error message takes precedence over the type-specific hints and is drawn in the
            // verify colour.
            if (!TextUtils.isEmpty(qualification.getError())) {
                normalViewHolder.uploadExplain.setTextColor(context.getResources().getColor(R.color.register_verify_color));
                normalViewHolder.uploadExplain.setText(qualification.getError());
            } else {
                if (qualification.getTypeId() == 41) {
                    normalViewHolder.uploadExplain.setText(R.string.billing_information);
                } else if (qualification.getTypeId() == 42) {
                    normalViewHolder.uploadExplain.setText(R.string.buyer_id_positive_string);
                    normalViewHolder.uploadExplain.setTextColor(context.getResources().getColor(R.color.register_verify_color));
                } else {
                    normalViewHolder.uploadExplain.setText("请上传正面、清晰的图像文件");
                    normalViewHolder.uploadExplain.setTextColor(context.getResources().getColor(R.color.no_txt_tip));
                }
            }

            // Number and date fields appear only in mode 0, and even there type 35 hides them.
            if (uploadType == 0) {
                if (qualification.getTypeId() == 35) {
                    normalViewHolder.ll_id_num.setVisibility(View.GONE);
                    normalViewHolder.ll_id_time.setVisibility(View.GONE);
                } else {
                    if (isIdExempt(qualification.getTypeId())) {
                        normalViewHolder.upload_sign_id.setVisibility(View.INVISIBLE);
                        normalViewHolder.upload_sign_time.setVisibility(View.INVISIBLE);
                    } else {
                        if (qualification.getTypeId() == 41 || qualification.getTypeId() == 42 || qualification.getTypeId() == 44 || qualification.getTypeId() == 45) {
                            normalViewHolder.upload_sign_id.setVisibility(View.INVISIBLE);
                            normalViewHolder.upload_sign_time.setVisibility(View.INVISIBLE);
                        } else {
                            normalViewHolder.upload_sign_id.setVisibility(View.INVISIBLE);
                            normalViewHolder.upload_sign_time.setVisibility(View.INVISIBLE);
                        }
                    }
                    normalViewHolder.ll_id_num.setVisibility(View.VISIBLE);
                    normalViewHolder.ll_id_time.setVisibility(View.VISIBLE);
                    // 移除复用时残留的监听
                    if (normalViewHolder.tv_id_num.getTag() instanceof TextWatcher) {
                        normalViewHolder.tv_id_num.removeTextChangedListener((TextWatcher) normalViewHolder.tv_id_num.getTag());
                    }
                    // An empty number clears any recycled text and shows the hint.
                    if (!TextUtils.isEmpty(qualification.getQualificationNo())) {
                        normalViewHolder.tv_id_num.setText(qualification.getQualificationNo());
                    } else {
                        normalViewHolder.tv_id_num.setText("");
                        normalViewHolder.tv_id_num.setHint("请填写证件的证件号");
                    }
                    // Registered only after setText, so filling the field does not trigger a
                    // write-back. After that, every edit stores the full text into the bean
                    // captured for this position.
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable.toString() != null) {
                                qualification.setQualificationNo(editable.toString());
                            }
                        }
                    };
                    normalViewHolder.tv_id_num.addTextChangedListener(textWatcher);
                    normalViewHolder.tv_id_num.setTag(textWatcher);
                    // Shows only the part of the start time before the first space; for example,
                    // "X Y" shows "X". A value made only of spaces splits into an empty array, so
                    // index 0 throws, the catch keeps the placeholder, and the grey colour is
                    // applied.
                    if (!TextUtils.isEmpty(qualification.getStarttime())) {
                        String startTime = "请选择起始日期";
                            try {
                                startTime = qualification.getStarttime().split(" ")[0];
                            normalViewHolder.tv_id_start_time.setTextColor(Color.parseColor("#161616"));
                        } catch (Exception p) {
                                normalViewHolder.tv_id_start_time.setTextColor(Color.parseColor("#9A9A9A"));
                                p.printStackTrace();
                            }
                        normalViewHolder.tv_id_start_time.setText(startTime);
                    } else {
                        normalViewHolder.tv_id_start_time.setText("请选择起始日期");
                        normalViewHolder.tv_id_start_time.setTextColor(Color.parseColor("#9A9A9A"));
                    }
                    // Applies the same trimming and fallback to the end time as for the start
                    // time.
                    if (!TextUtils.isEmpty(qualification.getEndtime())) {
                        String endTime = "请选择截止日期";
                        try {
                            endTime = qualification.getEndtime().split(" ")[0];
                            normalViewHolder.tv_id_end_time.setTextColor(Color.parseColor("#161616"));
                        } catch (Exception p) {
                            normalViewHolder.tv_id_end_time.setTextColor(Color.parseColor("#9A9A9A"));
                            p.printStackTrace();
                        }
                        normalViewHolder.tv_id_end_time.setText(endTime);
                    } else {
                        normalViewHolder.tv_id_end_time.setText("请选择截止日期");
                        normalViewHolder.tv_id_end_time.setTextColor(Color.parseColor("#9A9A9A"));
                    }
                    // onDateClick receives 1 for the start field or 2 for the end field, plus the
                    // entry index and the stored raw value, not the trimmed text.
                    normalViewHolder.tv_id_start_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            listener.onDateClick(1, actualPosition, qualification.getStarttime());
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    normalViewHolder.tv_id_end_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            listener.onDateClick(2, actualPosition, qualification.getEndtime());
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            } else {
                // In every mode other than 0, both the number and date blocks are removed from the
                // layout.
                normalViewHolder.ll_id_num.setVisibility(View.GONE);
                normalViewHolder.ll_id_time.setVisibility(View.GONE);
            }

            //设置负责人签字
            if (isSignExempt(qualification.getTypeId())) {
                normalViewHolder.uploadSign.setVisibility(View.INVISIBLE);
            } else {
                normalViewHolder.uploadSign.setVisibility(View.VISIBLE);
            }

            // A normal row holds a single picture, so its picture index is always 0.
            normalViewHolder.uploadClearPic.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    listener.onClearPicClick(actualPosition, 0, uploadType);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            normalViewHolder.uploadPic.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    listener.onPicClick(actualPosition, 0, uploadType);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
        // 多图Item
        else if (holder instanceof OtherViewHolder) {
            // Multi-picture rows apply the same header offset before looking up their entry.
            final int actualPosition = position - 1;
            bindOtherViewHolder(qualifications.get(actualPosition), (OtherViewHolder) holder, actualPosition);
        }
    }


    /**
     * Builds a new nested adapter on every bind. Nested scrolling is disabled so the inner
     * three-column grid moves with the outer list instead of scrolling on its own.
     */
    private void bindOtherViewHolder(UploadQualificationToBean qualification, OtherViewHolder otherViewHolder, int actualPosition) {
        picAdapter = new NewUploadPicAdapter(context, qualification.getFilePaths(), this, actualPosition);
        otherViewHolder.otherRecyler.setNestedScrollingEnabled(false);
        otherViewHolder.otherRecyler.setLayoutManager(new GridLayoutManager(context, 3));
        otherViewHolder.otherRecyler.setAdapter(picAdapter);
    }


    /**
     * Adds 2 for the header and footer; for example, 4 entries give 6 rows, and an empty list
     * gives 0, so neither the header nor the footer is shown.
     */
    @Override
    public int getItemCount() {
        return ListUtils.size(qualifications) == 0 ? 0 : qualifications.size() + 2; // Header和Footer
    }

    /**
     * Example with 4 entries: position 0 is the header, 5 is the footer, and 1–4 are entries. Type
     * 35 or 37 with at least one file gives the grid row; the same types with no files fall back
     * to the single-picture row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM_VIEW;
        } else if (position == ListUtils.size(qualifications) + 1) {
            return FOOT_ITEM_VIEW;
        } else {
            if ((qualifications.get(position - 1).getTypeId() != 35
                    && qualifications.get(position - 1).getTypeId() != 37)
                    || ListUtils.size(qualifications.get(position - 1).getFilePaths()) == 0) {
                return NORMAL_ITEM_VIEW;
            } else {
                return OTHER_ITEM_VIEW;
            }
        }
    }

    /**
     * Views are bound by ButterKnife in the constructor, so each field is ready before
     * onBindViewHolder runs.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.upload_pic)
        ImageView uploadPic;

        @BindView(R.id.upload_clear_pic)
        ImageView uploadClearPic;

        @BindView(R.id.upload_sign)
        TextView uploadSign;
        @BindView(R.id.upload_sign_time)
        TextView upload_sign_time;
        @BindView(R.id.upload_sign_id)
        TextView upload_sign_id;

        @BindView(R.id.upload_title)
        TextView uploadTitle;

        @BindView(R.id.upload_explain)
        TextView uploadExplain;

        @BindView(R.id.ll_id_num)
        View ll_id_num;
        @BindView(R.id.ll_id_time)
        View ll_id_time;
        @BindView(R.id.tv_id_num)
        TextView tv_id_num;//编号
        @BindView(R.id.tv_id_start_time)
        TextView tv_id_start_time;//开始时间
        @BindView(R.id.tv_id_end_time)
        TextView tv_id_end_time;//结束时间


        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the nested RecyclerView that bindOtherViewHolder fills with the picture grid.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.upload_other_recycler)
        RecyclerView otherRecyler;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row: a container whose visibility depends on the mode, plus the select-all checkbox.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.upload_tab_checkbox_view)
        View uploadTabCheckboxView;

        @BindView(R.id.upload_tab_checkbox)
        CheckBox uploadCheckBox;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row holding the single submit button; its label is chosen in onBindViewHolder.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.upload_submit_btn)
        Button uploadSubmitBtn;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for unknown view types; it wraps an empty layout and is never bound.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback from the nested picture grid. The grid already supplies the entry index, and this
     * adapter appends uploadType before forwarding.
     */
    @Override
    public void onPicClick(int actualPosition, int picClickPosition) {
        listener.onPicClick(actualPosition, picClickPosition, uploadType);
    }

    @Override
    public void onPicClear(int actualPosition, int picClickPosition) {
        listener.onClearPicClick(actualPosition, picClickPosition, uploadType);
    }

    /**
     * Every position argument is an entry index in qualifications, not an adapter position.
     */
    public interface ActionListener {

        void onClearPicClick(int position, int picClickPosition, int uploadType);

        void onPicClick(int position, int picClickPosition, int uploadType);

        /**
         * The first argument is 1 for the start date and 2 for the end date; the string is the
         * stored value for that field.
         */
        void onDateClick(int i, int position, String starttime);

        void onSubmit();

        void onSelectAll(boolean allChecked);

    }

    /**
     * Types 35 and 37 are always exempt, and with scopeType 2 ids 28–31 are also exempt. With
     * scopeType 1 or 3, ids 32, 38 and 33 are exempt only when drugScopes lacks "256", "257" or
     * "260" respectively; for example, scopeType 3 and typeId 32 with "256" present returns false.
     */
    private boolean isSignExempt(int typeId) {
        return typeId == 35 || typeId == 37
                || (scopeType == 2 && (typeId == 28 || typeId == 29 || typeId == 30 || typeId == 31)) || (scopeType == 3 && ((typeId == 32 && !hasScope256()) || (typeId == 38 && !hasScope257()) || (typeId == 33 && !hasScope260())))
                || (scopeType == 1 && ((typeId == 32 && !hasScope256()) || (typeId == 38 && !hasScope257()) || (typeId == 33 && !hasScope260())));
    }

    /**
     * Covers the same type ids as isSignExempt, but for scopeType 1 or 3 the ids 32, 33 and 38 are
     * exempt unconditionally, with no scope lookup.
     */
    private boolean isIdExempt(int typeId) {
        return typeId == 35 || typeId == 37 || (scopeType == 2 && (typeId == 28 || typeId == 29 || typeId == 30 || typeId == 31)) || (scopeType == 3 && (typeId == 32 || typeId == 38 || typeId == 33))
                || (scopeType == 1 && (typeId == 32 || typeId == 38 || typeId == 33));
    }

    /**
     * Linear scan that returns true on the first id equal to "257"; an empty list returns false.
     */
    private boolean hasScope257() {
        for (int i = 0; i < drugScopes.size(); i++) {
            if (drugScopes.get(i).getDrugScopeId().equals("257")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasScope257, but looks for "256".
     */
    private boolean hasScope256() {
        for (int i = 0; i < drugScopes.size(); i++) {
            if (drugScopes.get(i).getDrugScopeId().equals("256")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasScope257, but looks for "260".
     */
    private boolean hasScope260() {
        for (int i = 0; i < drugScopes.size(); i++) {
            if (drugScopes.get(i).getDrugScopeId().equals("260")) {
                return true;
            }
        }
        return false;
    }

    /**
     * An auditStatus of "3" selects the review-submission text; any other value, including null,
     * selects the save text.
     */
    private String getButtonText() {
        return "3".equals(auditStatus) ? "提交审核" : "保存";
    }

    /**
     * Read by the header binding when uploadType is 0.
     */
    public boolean isAllChecked() {
        return allChecked;
    }

    /**
     * Read by the header binding in every mode other than 0.
     */
    public boolean isOtherChecked() {
        return otherChecked;
    }

}
