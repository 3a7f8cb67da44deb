/*
 * Renders a form as a RecyclerView list in which each FillInfoData.BaseInfoItem becomes one row,
 * its itemType choosing one of twelve row kinds. getItemViewType passes itemType to
 * onCreateViewHolder, whose createItemHolder maps the values 0 to 11 to a layout and holder class.
 * onBindViewHolder then hands the item at that position to bindViewHolder, which fills the row
 * according to the holder class and the item's skip type. Every holder keeps the bound item in its
 * item field, so its text watchers, check listener and click handlers write edits back into that
 * same item and report it through FillInfoListener. The shared isBinding flag mutes the switch
 * row's listener while bindViewHolder sets the check state in code.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.callback.FillInfoListener;
import com.galvobex.data.FillInfoData;
import com.galvobex.request.FillBasicInfoParams;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

/**
 * @description：单位信息类
 */
public class FillInfoAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused by createItemHolder to inflate every
     * row layout.
     */
    private LayoutInflater inflater;

    /**
     * Kept for ImageLoader2 when an upload row loads its picture.
     */
    private Context context;

    /**
     * True only while bindViewHolder sets a switch row's CheckBox, so the check listener can tell
     * a setChecked made in code from a user tap and skip writing the value back.
     */
    private boolean isBinding;

    /**
     * Source of all rows: getFillForms() is indexed by adapter position in both getItemViewType
     * and bindViewHolder, and a null fillData yields an empty list.
     */
    private FillInfoData fillData;



    /**
     * Receives each item that a row edits or taps; which callback fires depends on the row kind.
     */
    private FillInfoListener listener;

    /**
     * Stores references to the form data and listener rather than copies, so edits made through
     * the rows land in the caller's FillInfoData.
     */
    public FillInfoAdapter(Context context, FillInfoData fillData, FillBasicInfoParams params, FillInfoListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fillData = fillData;
        this.listener = listener;
    }

    //法人代表
    class LegalRepresentativeViewHolder extends BaseViewHolder {
        @BindView(R.id.item_selector_sign)
        TextView itemSign;
        @BindView(R.id.item_input_title)
        TextView itemInputTitle;
        @BindView(R.id.item_input_value)
        EditText itemInputValue;

        /**
         * Text row with a required marker; the watcher is attached once here and follows whichever
         * item the holder currently holds, because it reads the holder's item field at each
         * change.
         */
        public LegalRepresentativeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemInputValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // afterTextChanged also runs when bindViewHolder calls setText, so each bind
                    // stores the same value back into the item and reports it through onRemove;
                    // bindViewHolder sets holder.item first, so this writes to the newly bound
                    // item rather than the previous one.
                    item.setItemValue(s.toString());
                    listener.onRemove(item);
                }
            });
        }
    }

    //新零售选择输入带搜索
    @NBSInstrumented
    class RetailSelectorFromInputViewHolder extends BaseViewHolder {
        @BindView(R.id.item_selector_title)
        TextView itemInputTitle;
        //自行搜索
        @BindView(R.id.item_selector_auto_btn)
        TextView itemImputAutoBt;
        @BindView(R.id.item_selector_value)
        EditText itemInputValue;

        /**
         * Selection row whose value field cannot be typed into; making the EditText unfocusable
         * lets a tap reach its click listener, which is this holder's onClick.
         */
        public RetailSelectorFromInputViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemInputValue.setFocusable(false);
            // Routes taps on the value field to this holder's onClick, because the row itself is
            // given a tracking-only listener below that replaces the one BaseViewHolder set on it.
            itemInputValue.setOnClickListener(this);
            //整行点击只做埋点，不触发选择
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tracking only: the enter and exit calls bracket no work and Sensors records
                    // the click, so a tap on the row outside the field selects nothing.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The search button only calls listener.onHide(); it does not look at the bound item.
            itemImputAutoBt.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onHide();
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // A skip type of 0 marks an item with no selection target, so the tap does nothing
            // beyond the tracking calls; any other skip type is passed to onAdd.
            if (item != null && item.getItemSkipType() != 0 && listener != null) {
                listener.onAdd(item);
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    //新零售输入单项
    class RetailInputViewHolder extends BaseViewHolder {

        @BindView(R.id.item_selector_sign)
        TextView itemSign;
        @BindView(R.id.item_input_title)
        TextView itemInputTitle;
        @BindView(R.id.item_input_value)
        EditText itemInputValue;
        int defaultInputType;

        public RetailInputViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Captures the layout's own input type once, so bindViewHolder can restore it after a
            // recycled holder was switched to numeric input for skip type 279.
            defaultInputType = itemInputValue.getInputType();
            itemInputValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same write-back as the other text rows: the setText during binding also
                    // lands here, so the item is set to its own value and reported again.
                    item.setItemValue(s.toString());
                    listener.onRemove(item);
                }
            });
        }
    }

    //新零售选择单项
    class RetailSelectorViewHolder extends BaseViewHolder {
        @BindView(R.id.item_selector_title)
        TextView itemSelectorTitle;
        @BindView(R.id.item_selector_value)
        TextView itemSelectorValue;

        /**
         * Display-only row; taps reach BaseViewHolder.onClick through the row listener set in the
         * base constructor.
         */
        public RetailSelectorViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }


    //新零售开关单项
    class RetailSwitchViewHolder extends BaseViewHolder {
        @BindView(R.id.retail_sign)
        TextView retailSign;
        @BindView(R.id.retail_title)
        TextView retailTitle;
        @BindView(R.id.retail_explain)
        TextView retailExplain;
        @BindView(R.id.retail_check)
        CheckBox retailCheck;

        public RetailSwitchViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            retailCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // While bindViewHolder runs setChecked, isBinding is true and the item and
                    // listener are left alone; on a user tap the value is stored as "1" or "0" and
                    // reported through onEdit.
                    if (!isBinding) {
                        item.setItemValue(String.valueOf(isChecked ? 1 : 0));
                        listener.onEdit(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }
    }

    //带头部+搜索加列表页面
    class HeaderInputViewHolder extends BaseViewHolder {
        @BindView(R.id.item_header_sign)
        TextView itemHeadSign;
        @BindView(R.id.item_header_selector_title)
        TextView itemHeaderSelectorTitle;
        @BindView(R.id.item_header_selector_value_edit)
        EditText selectValueEdit;
        @BindView(R.id.item_header_selector_value)
        TextView selectVaule;
        @BindView(R.id.arrow_right)
        ImageView arrowRight;

        /**
         * Shares the header-selector layout with HeaderSelectorViewHolder, and turns it into a
         * typed field by showing the EditText, hiding the plain value TextView and keeping the
         * arrow's space while making it invisible.
         */
        public HeaderInputViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            selectValueEdit.setVisibility(View.VISIBLE);
            selectVaule.setVisibility(View.GONE);
            arrowRight.setVisibility(View.INVISIBLE);
            selectValueEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typed text goes straight into the bound item and is reported through
                    // onRemove, including the echo of bindViewHolder's setText.
                    item.setItemValue(s.toString());
                    listener.onRemove(item);
                }
            });
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder returned by createItemHolder extends BaseViewHolder, so the cast holds for
        // each view type it handles.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    //头部
    class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.item_header_title)
        TextView itemHeaderTitle;

        /**
         * Title-only row; bindViewHolder sets its text from the item's title.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //上传
    class UploadViewHolder extends BaseViewHolder {
        @BindView(R.id.item_upload_title)
        TextView itemUploadTitle;
        @BindView(R.id.item_upload_value)
        TextView itemUploadValue;
        @BindView(R.id.item_upload_imageview)
        ImageView itemUploadImageView;


        public UploadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image width is a third of the screen height, so 1920 px gives 640 px; the height
            // wraps the content.
            int with = AppConfig.screenHeight / 3;  //控制图片的尺寸
            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(with,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            itemUploadImageView.setLayoutParams(par);

        }
    }

    //头部下选择
    class HeaderSelectorViewHolder extends BaseViewHolder {
        @BindView(R.id.item_header_sign)
        TextView itemHeaderSign;
        @BindView(R.id.item_header_selector_title)
        TextView itemHeaderSelectorTitle;
        @BindView(R.id.item_header_selector_value)
        TextView itemHeaderSelectorValue;

        /**
         * Read-only selection row under a header; taps go through BaseViewHolder.onClick.
         */
        public HeaderSelectorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //选择单项
    class SelectorViewHolder extends BaseViewHolder {
        @BindView(R.id.item_selector_title)
        TextView itemSelectorTitle;
        @BindView(R.id.item_selector_value)
        TextView itemSelectorValue;

        public SelectorViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @NBSInstrumented
    class SelectorFromInputViewHolder extends BaseViewHolder {
        @BindView(R.id.item_selector_title)
        TextView itemInputTitle;
        @BindView(R.id.item_selector_auto)
        ViewGroup itemFillAuto;
        //自行搜索
        @BindView(R.id.item_selector_auto_btn)
        TextView itemFillAutoBtn;
        @BindView(R.id.item_selector_arrow)
        ImageView itemFillArrow;
        @BindView(R.id.item_selector_value)
        EditText itemInputValue;

        /**
         * Works like RetailSelectorFromInputViewHolder, except that its search button calls onShow
         * and bindViewHolder toggles its extra panel and arrow by skip type.
         */
        public SelectorFromInputViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemInputValue.setFocusable(false);
            itemInputValue.setOnClickListener(this);
            //整行点击只做埋点，不触发选择
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The search button triggers listener.onShow() without using the bound item.
            itemFillAutoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onShow();
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Same rule as BaseViewHolder.onClick: skip type 0 means no action.
            if (item != null && item.getItemSkipType() != 0 && listener != null) {
                listener.onAdd(item);
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

        //输入单项
        class InputViewHolder extends BaseViewHolder {
            @BindView(R.id.item_input_title)
            TextView itemInputTitle;
            @BindView(R.id.item_input_value)
            EditText itemInputValue;
            int defaultInputType;

            public InputViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
                // Kept so that rows with skip type 263 can use numeric input without leaving later
                // items on a recycled holder numeric.
                defaultInputType = itemInputValue.getInputType();
                itemInputValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setItemValue(s.toString());
                        listener.onRemove(item);
                    }
                });

            }

        }

        /**
         * Base of every row holder: it holds the bound item, which bindViewHolder sets before
         * filling the views, and makes a tap anywhere on the row call onAdd for items with a
         * non-zero skip type. The two selector-from-input holders replace this row listener and
         * lose that default.
         */
        @NBSInstrumented class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            /**
             * Set by bindViewHolder and null until the first bind, which is why the click handlers
             * check it.
             */
            FillInfoData.BaseInfoItem item;
            public BaseViewHolder(View itemView) {
                super(itemView);
                // Subclass constructors run after this line, which is what lets a subclass replace
                // this row listener.
                itemView.setOnClickListener(this);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);//新埋点搜集-点击事件
                if (item != null && item.getItemSkipType() != 0 && listener != null) {
                listener.onAdd(item);
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /*****关键逻辑***************/

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType outside 0 to 11.
        BaseViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0://头部
                view = inflater.inflate(R.layout.fill_info_item_header, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case 1://选择
                view = inflater.inflate(R.layout.fill_info_item_selector, parent, false);
                holder = new SelectorViewHolder(view);
                break;
            case 2://输入
                view = inflater.inflate(R.layout.fill_info_item_input, parent, false);
                holder = new InputViewHolder(view);
                break;
            // Types 3 and 5 inflate the same layout; the holder class decides whether its value is
            // read-only text or an EditText.
            case 3:
                view = inflater.inflate(R.layout.fill_info_item_header_selector, parent, false);
                holder = new HeaderSelectorViewHolder(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.fill_info_item_upload, parent, false);
                holder = new UploadViewHolder(view);
                break;
            case 5://头部加搜索加列表
                view = inflater.inflate(R.layout.fill_info_item_header_selector, parent, false);
                holder = new HeaderInputViewHolder(view);
                break;
            // Types 6 and 10 are the searchable selection rows; only the type 6 holder has the
            // auto panel that bindViewHolder shows for skip type 272.
            case 6:
                view = inflater.inflate(R.layout.fill_info_item_select_from_input, parent, false);
                holder = new SelectorFromInputViewHolder(view);
                break;
            case 7://新零售开关
                view = inflater.inflate(R.layout.fill_info_item_retail_switch, parent, false);
                holder = new RetailSwitchViewHolder(view);
                break;
            case 8://新零售输入
                view = inflater.inflate(R.layout.fill_info_item_retail_input, parent, false);
                holder = new RetailInputViewHolder(view);
                break;
            case 9://新零售选择
                view = inflater.inflate(R.layout.fill_info_retail_item_selector, parent, false);
                holder = new RetailSelectorViewHolder(view);
                break;
            case 10:
                view = inflater.inflate(R.layout.fill_info_retail_item_select_from_input, parent, false);
                holder = new RetailSelectorFromInputViewHolder(view);
                break;
            case 11:
                view = inflater.inflate(R.layout.fill_info_legal_representative, parent, false);
                holder = new LegalRepresentativeViewHolder(view);
                break;
        }
        return holder;

    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes the same list that getItemViewType read, so the item matches the
        // holder kind created for it.
        FillInfoData.BaseInfoItem item = fillData.getFillForms().get(position);
        // A null entry leaves the holder's views and item field as they were.
        if (item == null) return;
        // This must come before the setText calls below, because they fire the text watchers,
        // which write into holder.item.
        holder.item = item;
        // Exactly one branch runs, chosen by holder class; rows with a value field get a
        // LengthFilter of item.getValueSize(), which replaces any filters set earlier.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).itemHeaderTitle.setText(item.getItemTitle());
        } else if (holder instanceof SelectorViewHolder) {
            ((SelectorViewHolder) holder).itemSelectorTitle.setText(item.getItemTitle());
            ((SelectorViewHolder) holder).itemSelectorValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            // A blank value shows the item's hint, or the generic selector prompt when there is no
            // hint.
            if (StringUtils.isBlank(item.getItemValue())) {
                if (!TextUtils.isEmpty(item.getHintText())) {
                    ((SelectorViewHolder) holder).itemSelectorValue.setText(item.getHintText());
                } else {
                    ((SelectorViewHolder) holder).itemSelectorValue.setText(R.string.fill_info_selector);
                }
            } else {

                //特殊处理
                String value = item.getItemValue();
                // Outside skip type 272, a value with a dash after its first character shows only
                // the part after the first dash: "10-Sales" displays "Sales", and "a-b-c" displays
                // "b".
                if (item.getItemSkipType() != 272 && !TextUtils.isEmpty(value) && value.indexOf("-") > 0)
                    value = value.split("-")[1];
                ((SelectorViewHolder) holder).itemSelectorValue.setText(value);
            }
        } else if (holder instanceof SelectorFromInputViewHolder) {
            // Skip type 272 shows the auto-search panel and removes the arrow; other skip types
            // hide the panel and leave the arrow's space blank.
            if (item.getItemSkipType() == 272) {
                ((SelectorFromInputViewHolder) holder).itemFillAuto.setVisibility(View.VISIBLE);
                ((SelectorFromInputViewHolder) holder).itemFillArrow.setVisibility(View.GONE);
            } else {
                ((SelectorFromInputViewHolder) holder).itemFillAuto.setVisibility(View.GONE);
                ((SelectorFromInputViewHolder) holder).itemFillArrow.setVisibility(View.INVISIBLE);
            }
            ((SelectorFromInputViewHolder) holder).itemInputTitle.setText(item.getItemTitle());
            ((SelectorFromInputViewHolder) holder).itemInputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            ((SelectorFromInputViewHolder) holder).itemInputValue.setText(item.getItemValue());
            // The hint is only replaced when the item supplies one.
            if (!TextUtils.isEmpty(item.getHintText())) {
                ((SelectorFromInputViewHolder) holder).itemInputValue.setHint(item.getHintText());
            }

        } else if (holder instanceof InputViewHolder) {
            ((InputViewHolder) holder).itemInputTitle.setText(item.getItemTitle());
            ((InputViewHolder) holder).itemInputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            ((InputViewHolder) holder).itemInputValue.setText(item.getItemValue());

            if (!TextUtils.isEmpty(item.getHintText())) {
                ((InputViewHolder) holder).itemInputValue.setHint(item.getHintText());
            }
            // Skip type 263 switches to numeric input. Other types get the layout's input type
            // back.
            if (item.getItemSkipType() == 263) {
                ((InputViewHolder) holder).itemInputValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                ((InputViewHolder) holder).itemInputValue.setInputType(((InputViewHolder) holder).defaultInputType);
            }

        } else if (holder instanceof HeaderSelectorViewHolder) {
            ((HeaderSelectorViewHolder) holder).itemHeaderSign.setVisibility(item.isRequired() ? View.VISIBLE : View.INVISIBLE);
            ((HeaderSelectorViewHolder) holder).itemHeaderSelectorTitle.setText(item.getItemTitle());
            // Starts from the primary value; item type 3 and skip type 260 may replace it below.
            String value = item.getItemValue();
            // Item type 3 stores several values separated by spaces; they are shown joined with
            // "、". A null value is left as is for the hint fallback below.
            if (item.getItemType() == 3 && value != null) {
                // For example "A B C" displays as "A、B、C".
                value = value.replaceAll(" ", "、");
            }
            // Skip type 260 shows itemValue2 instead, overriding the joined text from the step
            // above.
            if (item.getItemSkipType() == 260) {
                value = item.getItemValue2();
            }
            // The hint stands in only when the chosen value is empty and a hint exists; otherwise
            // the value is shown even when null, which leaves the field blank.
            if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(item.getHintText())) {
                ((HeaderSelectorViewHolder) holder).itemHeaderSelectorValue.setText(item.getHintText());
            } else {
                ((HeaderSelectorViewHolder) holder).itemHeaderSelectorValue.setText(value);
            }
        } else if (holder instanceof HeaderInputViewHolder) {
            ((HeaderInputViewHolder) holder).itemHeadSign.setVisibility(item.isRequired() ? View.VISIBLE : View.INVISIBLE);
            ((HeaderInputViewHolder) holder).itemHeaderSelectorTitle.setText(item.getItemTitle());
            ((HeaderInputViewHolder) holder).selectValueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            ((HeaderInputViewHolder) holder).selectValueEdit.setText(item.getItemValue());

            if (!TextUtils.isEmpty(item.getHintText())) {
                ((HeaderInputViewHolder) holder).selectValueEdit.setHint(item.getHintText());
            }
            // Skip type 280 allows free text; every other skip type forces digits, overriding the
            // layout's input type.
            if (item.getItemSkipType() == 280) {
                ((HeaderInputViewHolder) holder).selectValueEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                ((HeaderInputViewHolder) holder).selectValueEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else if (holder instanceof UploadViewHolder) {
            ((UploadViewHolder) holder).itemUploadTitle.setText(item.getItemTitle());
            // A blank value shows the upload prompt; any other value clears the label, leaving the
            // picture to show the upload.
            if (StringUtils.isBlank(item.getItemValue())) {
                ((UploadViewHolder) holder).itemUploadValue.setText(R.string.fill_info_upload);
            } else {
                ((UploadViewHolder) holder).itemUploadValue.setText("");
            }
            // The picture comes from itemValue2, not itemValue, and is fitted to the width fixed
            // in the holder's constructor.
            if (!TextUtils.isEmpty(item.getItemValue2())) {
                ImageLoader2.loadFitWidth(context, item.getItemValue2(), ((UploadViewHolder) holder).itemUploadImageView);
            }
        } else if (holder instanceof RetailSwitchViewHolder) {
            // Raised before setChecked so the listener ignores the change made here, and lowered
            // right after so later user taps on any switch row update their items.
            isBinding = true;
            ((RetailSwitchViewHolder) holder).retailTitle.setText(item.getItemTitle());
            ((RetailSwitchViewHolder) holder).retailExplain.setText(item.getHintText());
            // An empty value shows the CheckBox unchecked. A
            // non-numeric value throws NumberFormatException from parseInt; only "1" counts as
            // checked.
            if (!TextUtils.isEmpty(item.getItemValue()))
                ((RetailSwitchViewHolder) holder).retailCheck.setChecked(Integer.parseInt(item.getItemValue()) == 1);
            else
                ((RetailSwitchViewHolder) holder).retailCheck.setChecked(false);
            isBinding = false;
        } else if (holder instanceof RetailInputViewHolder) {
            ((RetailInputViewHolder) holder).itemSign.setVisibility(item.isRequired() ? View.VISIBLE : View.INVISIBLE);
            ((RetailInputViewHolder) holder).itemInputTitle.setText(item.getItemTitle());
            ((RetailInputViewHolder) holder).itemInputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            ((RetailInputViewHolder) holder).itemInputValue.setText(item.getItemValue());
            // As in the other text rows, the hint is replaced only when the item has one.
            if (!TextUtils.isEmpty(item.getHintText())) {
                ((RetailInputViewHolder) holder).itemInputValue.setHint(item.getHintText());
            }
            // Skip type 279 switches to numeric input; other types get the layout's input type
            // back.
            if (item.getItemSkipType() == 279) {
                ((RetailInputViewHolder) holder).itemInputValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                ((RetailInputViewHolder) holder).itemInputValue.setInputType(((RetailInputViewHolder) holder).defaultInputType);
            }
        } else if (holder instanceof RetailSelectorViewHolder) {
            ((RetailSelectorViewHolder) holder).itemSelectorTitle.setText(item.getItemTitle());
            ((RetailSelectorViewHolder) holder).itemSelectorValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            // Same blank-value fallback and dash trimming as the SelectorViewHolder branch.
            if (StringUtils.isBlank(item.getItemValue())) {
                if (!TextUtils.isEmpty(item.getHintText())) {
                    ((RetailSelectorViewHolder) holder).itemSelectorValue.setText(item.getHintText());
                } else {
                    ((RetailSelectorViewHolder) holder).itemSelectorValue.setText(R.string.fill_info_selector);
                }
            } else {
                //特殊处理
                String value = item.getItemValue();
                if (item.getItemSkipType() != 272 && !TextUtils.isEmpty(value) && value.indexOf("-") > 0)
                    value = value.split("-")[1];
                ((RetailSelectorViewHolder) holder).itemSelectorValue.setText(value);
            }
        } else if (holder instanceof RetailSelectorFromInputViewHolder) {
            ((RetailSelectorFromInputViewHolder) holder).itemInputTitle.setText(item.getItemTitle());
            ((RetailSelectorFromInputViewHolder) holder).itemInputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            ((RetailSelectorFromInputViewHolder) holder).itemInputValue.setText(item.getItemValue());
            if (!TextUtils.isEmpty(item.getHintText())) {
                ((RetailSelectorFromInputViewHolder) holder).itemInputValue.setHint(item.getHintText());
            }
        } else if (holder instanceof LegalRepresentativeViewHolder) {
            ((LegalRepresentativeViewHolder) holder).itemSign.setVisibility(item.isRequired() ? View.VISIBLE : View.INVISIBLE);
            ((LegalRepresentativeViewHolder) holder).itemInputTitle.setText(item.getItemTitle());
            ((LegalRepresentativeViewHolder) holder).itemInputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getValueSize())});
            ((LegalRepresentativeViewHolder) holder).itemInputValue.setText(item.getItemValue());
            if (!TextUtils.isEmpty(item.getHintText())) {
                ((LegalRepresentativeViewHolder) holder).itemInputValue.setHint(item.getHintText());
            }
            // Only skip type 264 changes the input type here, to plain text; other items keep
            // whatever input type the field last had.
            if (item.getItemSkipType() == 264) {
                ((LegalRepresentativeViewHolder) holder).itemInputValue.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to RecyclerView.Adapter's default type 0, the header row, and
        // bindViewHolder then returns early for it.
        if (this.fillData == null || this.fillData.getFillForms().get(position) == null)
            return super.getItemViewType(position);
        // itemType is used directly as the view type, so it has to be one of the values that
        // createItemHolder handles.
        return this.fillData.getFillForms().get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // No data means no rows; otherwise the count is ListUtils.size of the form list.
        return fillData == null ? 0 : ListUtils.size(fillData.getFillForms());
    }

}
