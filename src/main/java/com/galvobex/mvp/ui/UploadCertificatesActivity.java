/*
 * Lets the user attach images and validity dates to each qualification type that the chosen
 * business modes require, then saves or submits them through PicWayPresenter. State comes from
 * readIntentExtras, or from onRestoreInstanceState after a recreation. initViews builds dataList
 * with initCertificateItems and binds it to CertificatesAdapter, which calls back into
 * chooseImages, pickTime and removeImage. Picked images and dates return through onActivityResult,
 * and images are uploaded one by one and counted in uploadedCount until it reaches uploadTotal.
 * When rollTypeStr was passed in, each change to dataList is also copied into savedUQTbean and
 * stored with UserSession.saveUQTbean. submitCertificates checks that each required row has
 * images, then flattens dataList into one bean per image and sends it.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.b.b_2;

import com.galvobex.R;
import com.galvobex.adapter.CertificatesAdapter;
import com.galvobex.deeplink.QualificationType;
import com.galvobex.bean.MessageBean;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UQTbean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.PicWayPresenter;
import com.galvobex.mvp.view.UploadCertificatesView;
import com.galvobex.utils.BitmapUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.NoScrollListView;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上传证照
 */

public class UploadCertificatesActivity extends BaseActivity<PicWayPresenter> implements UploadCertificatesView {
    @BindView(R.id.fill_basic_info_title_back_btn)
    ImageView fillBasicInfoTitleBackBtn;
    @BindView(R.id.fill_basic_info_title_title)
    TextView fillBasicInfoTitleTitle;
    @BindView(R.id.upload_certificates_activity_tips)
    TextView uploadCertificatesActivityTips;
    @BindView(R.id.upload_certificates_bottom_submit)
    TextView uploadCertificatesBottomSubmit;
    @BindView(R.id.upload_recycler_view)
    RecyclerView uploadRecyclerView;
    @BindView(R.id.upload_tab_layout)
    TabLayout uploadTabLayout;

    @BindView(R.id.certificates_list)
    NoScrollListView certificatesList;
    @BindView(R.id.check_unity)
    CheckBox checkUnity;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Set by pickTime and read when the date picker returns, so the date lands on the right row
     * and field; true means the start time.
     */
    private boolean pickingStart;
    /**
     * currentUploadIndex is the row chosen in chooseImages, and every image of a batch is added to
     * it. uploadTotal is the batch size. uploadedCount counts finished uploads, successful or
     * failed, until it equals uploadTotal.
     */
    private int pickingIndex, currentUploadIndex, uploadTotal, uploadedCount;
    private CertificatesAdapter certificatesAdapter;
    /**
     * Built from dataList just before submitting, with one entry per image rather than per row.
     */
    private List<UploadQualificationBean> uploadList;

    /**
     * Created only when a non-empty roll_type_str extra is passed. Each later edit copies dataList
     * into it and persists it through UserSession.
     */
    private UQTbean savedUQTbean;

    /**
     * 页面状态
     */
    private String pageStatus;

    /**
     * 传入的已有资质数据
     */
    private List<UploadQualificationToBean> oldDataList = null;

    /**
     * 最终展示列表
     */
    private List<UploadQualificationToBean> dataList = null;

    /**
     * Read from the three_to_one extra and toggled by checkUnity. It changes which types
     * filterByRoll returns and is sent as 1 or 0 on submit.
     */
    private boolean isThreeToOne = false;
    /**
     * Nothing in this class assigns it after declaration, so it stays true; the false branches
     * below disable the checkbox and hide the save and submit actions.
     */
    private boolean editable = true;

    /**
     * 选择的经营方式
     */
    private List<RollTypeBean> rollTypeList = null;

    /**
     * 本次进入此页面，传入的经营方式
     */
    private String rollTypeStr = "";

    /**
     * 经营方式分类：
     * 2 首个经营方式 id 为 6~8
     * 3 首个经营方式 id 为 11~14
     */
    private int rollType = 1;  //默认为1

    /**
     * Stores every field needed to rebuild the page. The lists are cast to Serializable, so the
     * cast fails at runtime if a list's concrete type is not serializable. rollType and the upload
     * counters are not stored here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isThreeToOne", isThreeToOne);
        outState.putString("pageStatus", pageStatus);
        outState.putString("rollTypeStr", rollTypeStr);
        outState.putSerializable("rollTypeList", (Serializable) rollTypeList);
        outState.putSerializable("oldDataList", (Serializable) oldDataList);
        outState.putSerializable("list", (Serializable) uploadList);
        outState.putSerializable("dataList", (Serializable) dataList);
        outState.putSerializable("saveUQTbean", savedUQTbean);
        AppLogger.debug("111111onSaveInstanceState" + dataList);
    }

    /**
     * Reads back the same keys written in onSaveInstanceState. The unchecked casts assume the same
     * list types were stored under them.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isThreeToOne = savedInstanceState.getBoolean("isThreeToOne");
        pageStatus = savedInstanceState.getString("pageStatus");
        rollTypeStr = savedInstanceState.getString("rollTypeStr");
        rollTypeList = (List<RollTypeBean>) savedInstanceState.getSerializable("rollTypeList");
        oldDataList = (List<UploadQualificationToBean>) savedInstanceState.getSerializable("oldDataList");
        uploadList = (List<UploadQualificationBean>) savedInstanceState.getSerializable("list");
        dataList = (List<UploadQualificationToBean>) savedInstanceState.getSerializable("dataList");
        savedUQTbean = (UQTbean) savedInstanceState.getSerializable("saveUQTbean");
        AppLogger.debug("111111onRestoreInstanceState" + dataList);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reads the launch parameters. roll_type_list and get_data may be absent, which leaves those
     * lists null; initCertificateItems handles both null cases.
     */
    @Override
    protected void readIntentExtras() {
        isThreeToOne = getIntent().getBooleanExtra("three_to_one", false);
        pageStatus = getIntent().getStringExtra("page_status");
        rollTypeList = (List<RollTypeBean>) getIntent().getSerializableExtra("roll_type_list");

        oldDataList = (List<UploadQualificationToBean>) getIntent().getSerializableExtra("get_data");

        rollTypeStr = getIntent().getStringExtra("roll_type_str");

        // savedUQTbean exists only for a non-empty roll type string, and every later persistence
        // step checks both conditions.
        if (!TextUtils.isEmpty(rollTypeStr)) {
            savedUQTbean = new UQTbean();
            savedUQTbean.setRollTypeStr(rollTypeStr);
        }
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "上传资质";
    }

    @Override
    protected int getRightIconRes() {

        // Shows the save action only while editable and when pageStatus is exactly "2". It returns
        // -1 in every other case, including a null or empty pageStatus.
        return (!editable || TextUtils.isEmpty(pageStatus)) ? -1 : pageStatus.equals("2") ? R.string.fill_info_save : -1;
    }

    @Override
    protected void onRightButtonClick() {

        submitCertificates();
    }


    /**
     * 提交
     */
    private void submitCertificates() {
        // Needs a built dataList and a non-null first roll type, because rollType is derived from
        // it. Otherwise it shows a tip and sends nothing.
        if (dataList == null || ListUtils.size(rollTypeList) <= 0 || rollTypeList.get(0) == null) {
            ToastUtil.showRes(this, R.string.fill_certificate_tip, Toast.LENGTH_SHORT);
            return;
        }

        // i is declared outside the loop so the check after it can tell a full pass from an early
        // break at a row with no images.
        int i = 0;
        for (i = 0; i < dataList.size(); i++) {
            int typeId = dataList.get(i).getTypeId();
            // 以下资质类型不要求上传图片
            if (typeId == 35) {
                continue;
            }

            // With rollType 2, type ids 28 to 31 may stay without images; with rollType 3, ids 32
            // and 33 may. In both cases this is on top of id 35.
            if (rollType == 2 && (typeId == 28 || typeId == 29 || typeId == 30 || typeId == 31)) {
                continue;
            }


            if (rollType == 3) {
                if (typeId == 32 || typeId == 33) {
                    continue;
                }
            }


            // The first required row with null or empty file paths names itself in a toast and
            // breaks. That leaves i below the size, so the request is not sent.
            if (!(dataList.get(i).getFilePaths() != null && dataList.get(i).getFilePaths().size() > 0)) {
                ToastUtil.show(this, dataList.get(i).getTypeName() + "没有上传资质图片", Toast.LENGTH_SHORT);
                break;
            }
        }
        // Example: with three rows that all pass, i ends at 3, which equals the size, and
        // submission starts. The first argument is 1 when isThreeToOne is set, and the last is
        // true only for pageStatus "3".
        if (i >= dataList.size()) {
            uploadList = toUploadBeans(dataList);
            showProcessDialog();
            presenter.submitQualification(isThreeToOne ? 1 : 0, uploadList,
                    !TextUtils.isEmpty(pageStatus) && pageStatus.equals("3"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_qualification;
    }

    @Override
    protected void initPresenter() {
        presenter = new PicWayPresenter(this, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

        checkUnity.setFocusable(true);
        checkUnity.setFocusableInTouchMode(true);
        checkUnity.requestFocus();

        if (isThreeToOne) {
            checkUnity.setChecked(true);
        }
        if (!editable)
            checkUnity.setEnabled(false);

        // After a restore dataList is already filled, so rows are rebuilt only when it is null or
        // empty. This keeps images and dates added before the recreation.
        if (dataList == null || dataList.size() == 0) {
            initCertificateItems();
            AppLogger.debug("111111 initCertificateItem");
        } else {
            AppLogger.debug("111111 no initCertificateItem");
        }

        // The adapter is created before rollType is worked out, so setRollType below must run
        // before the list is attached.
        certificatesAdapter = new CertificatesAdapter(UploadCertificatesActivity.this, dataList, editable);

        // Only the first roll type decides the category; an id from 6 to 8 gives 2, from 11 to 14
        // gives 3, anything else keeps 1. A null or empty rollTypeList keeps 1.
        if (ListUtils.size(rollTypeList) <= 0 || rollTypeList.get(0) == null) {
            rollType = 1;
        } else if (rollTypeList.get(0).getId() >= 6 && rollTypeList.get(0).getId() <= 8) {
            rollType = 2;
        } else if (rollTypeList.get(0).getId() >= 11 && rollTypeList.get(0).getId() <= 14) {
            rollType = 3;
        }

        certificatesAdapter.setRollType(rollType);
        certificatesList.setAdapter(certificatesAdapter);

        // Hides the soft keyboard when the user starts dragging the list.
        certificatesList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                switch (i) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        InputMethodManager imm = (InputMethodManager) getSystemService
                                (Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(UploadCertificatesActivity.this.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        break;

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // The bottom submit button is made visible only while editable and only for pageStatus
        // "3".
        if (editable && !TextUtils.isEmpty(pageStatus) && pageStatus.equals("3")) {
            submitBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds dataList from the qualification types that QualificationType.filterByRoll returns
     * for the roll types and isThreeToOne. For each type it reuses the entry in oldDataList with
     * the same type id, so images and dates carry over; otherwise it makes a new entry holding
     * only the type id. The label is always taken from the type. dataList is cleared in place
     * rather than replaced.
     */
    private void initCertificateItems() {
        if (rollTypeList != null && rollTypeList.size() > 0) {
            if (dataList != null) {
                dataList.clear();
            }

            List<QualificationType> certificateTypes = QualificationType.filterByRoll(rollTypeList, isThreeToOne);
            for (int i = 0; certificateTypes != null && i < certificateTypes.size(); i++) {
                QualificationType certificateType = certificateTypes.get(i);

                AppLogger.debug("UploadCertificatesActivity:" + certificateType.getDocType() + " " + certificateType.getLabel());

                UploadQualificationToBean uploadQualificationToBean = null;
                if (oldDataList != null) {
                    for (int j = 0; j < oldDataList.size(); j++) {
                        // The first oldDataList entry with an equal type id wins; later duplicates
                        // are ignored.
                        if (certificateType.getDocType() == (oldDataList.get(j).getTypeId())) {
                            uploadQualificationToBean = oldDataList.get(j);
                            break;
                        }
                    }
                }
                if (uploadQualificationToBean == null) {
                    uploadQualificationToBean = new UploadQualificationToBean();
                    uploadQualificationToBean.setTypeId(certificateType.getDocType());
                }
                // Both reused and new entries get the label of the current type, so an old entry's
                // stored name is overwritten.
                uploadQualificationToBean.setTypeName(certificateType.getLabel());

                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                dataList.add(uploadQualificationToBean);
            }

        } else {
            // Without roll types, the passed-in data is shown as it is. When that is also empty, a
            // toast is shown and dataList stays as before, possibly null.
            if (oldDataList != null && oldDataList.size() > 0) {
                dataList = oldDataList;  //使用老的数据
            } else {

                Toast.makeText(this, "数据问题", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Called from the adapter. It records the row so onUploadPicSuccess knows where to add the
     * images, then opens the picker limited to selectCount images.
     */
    public void chooseImages(int position, int selectCount) {
        currentUploadIndex = position;
        startPicSelect(selectCount);
    }

    /**
     * Called from the adapter. It records which field and row the date belongs to before opening
     * the picker; tag is passed on as the preset time.
     */
    public void pickTime(boolean isStartTime, int position, String tag) {
        pickingStart = isStartTime;
        pickingIndex = position;
        startDatePicker(tag);
    }

    /**
     * Removes one image from a row and refreshes the adapter. It persists the list when a roll
     * type string was given. The row's file path list must be non-null and position must be in
     * range.
     */
    public void removeImage(int parentPosition, int position) {

        dataList.get(parentPosition).getFilePaths().remove(position);
        certificatesAdapter.setData(dataList);

        if (!TextUtils.isEmpty(rollTypeStr)) {
            if (savedUQTbean != null) {
                savedUQTbean.setDataList(dataList);
                UserSession.saveUQTbean(savedUQTbean);
            }
        }

        certificatesAdapter.notifyDataSetChanged();
    }

    /**
     * Request code 11100 routes the picker's result to the image branch of onActivityResult.
     */
    private void startPicSelect(int selectCount) {
        Intent intent = new Intent(this, SelectPicWayActivity.class);
        intent.putExtra("select_pic_num",selectCount);
        startActivityForResult(intent, 11100);
    }

    /**
     * Handles three results, each only when data is non-null: a date for request 11101, picked
     * images for 11100, and a row's image list when both request and result code are 4884.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppLogger.debug("111111 requestCode"+requestCode+" resultCode"+resultCode);
        // 选择时间
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 11101) {
            String date = data.getStringExtra("time_1");
            if (StringUtils.isNotEmpty(date)) {
                // pickingStart chooses the raw field that takes the string. buildUploadBean later
                // parses it with the yyyy年MM月dd日 pattern.
                if (pickingStart)
                    dataList.get(pickingIndex).setRawStartTime(date);
                else
                    dataList.get(pickingIndex).setRawEndTime(date);
                if (!TextUtils.isEmpty(rollTypeStr)) {
                    if (savedUQTbean != null) {
                        savedUQTbean.setDataList(dataList);
                        UserSession.saveUQTbean(savedUQTbean);
                    }
                }

                certificatesAdapter.notifyDataSetChanged();
            }
        }
        // 选择上传图片
        else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 11100) {
            @SuppressWarnings("unchecked")
            List<b_2> imagePathList = (List<b_2>) data.getSerializableExtra("select_pic");
            // Opens the progress dialog and resets the counters before starting one upload per
            // selected entry. Each entry is passed through BitmapUtils.compressToPath first. The
            // dialog is closed once uploadedCount reaches uploadTotal.
            if (imagePathList != null && imagePathList.size() > 0) {
                showProcessDialog();
                uploadTotal = imagePathList.size();
                uploadedCount = 0;
                for (int i = 0; i < uploadTotal; i++) {
                    AppLogger.debug("111111uploadPicSuccess:"+imagePathList.get(i).a());
                    presenter.uploadPic(new File(BitmapUtils.compressToPath(imagePathList.get(i).a())));

                }
            }
        }
        // 大图查看
        else if (data != null && resultCode == 4884 && requestCode == 4884) {
            List<ShopCertificatesBean> certificatesBeen = (List<ShopCertificatesBean>)
                    data.getSerializableExtra("image_url");
            // index defaults to 0. The row's images are replaced by the returned list, so a list
            // returned empty removes all of that row's images.
            int index=data.getIntExtra("index_position",0);
            if (dataList.size() > index) {
                dataList.get(index).getFilePaths().clear();
                dataList.get(index).getFilePaths().addAll(certificatesBeen);
                certificatesAdapter.setData(dataList);

                if (!TextUtils.isEmpty(rollTypeStr)) {
                    if (savedUQTbean != null) {
                        savedUQTbean.setDataList(dataList);
                        UserSession.saveUQTbean(savedUQTbean);
                    }
                }
                certificatesAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whatever view has focus. It
     * does nothing if the decor view does not exist yet or the input method is inactive.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (imm.isActive() && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.check_unity, R.id.submit_btn})
    public void onClickView(View v) {
        hideKeyboard();
        switch (v.getId()) {
            case R.id.check_unity:
                // Toggling the checkbox rebuilds the rows for the new isThreeToOne value. Types
                // found in oldDataList keep their data, and the others start empty, so images
                // added only in this session to a type outside oldDataList are lost.
                if (checkUnity.isChecked()) {
                    isThreeToOne = true;
                } else {
                    isThreeToOne = false;
                }
                initCertificateItems();

                certificatesAdapter.setData(dataList);


                if (!TextUtils.isEmpty(rollTypeStr)) {
                    if (savedUQTbean != null) {
                        savedUQTbean.setDataList(dataList);
                        UserSession.saveUQTbean(savedUQTbean);
                    }
                }
                certificatesAdapter.notifyDataSetChanged();
                break;
            case R.id.submit_btn:
                submitCertificates();
                break;
        }
    }

    /**
     * A null or empty tag opens the picker without a preset time. Request code 11101 routes the
     * result to the date branch.
     */
    private void startDatePicker(String tag) {
        Intent intent = new Intent(this, DatePickerActivity.class);
        if (!TextUtils.isEmpty(tag))
            intent.putExtra("set_time", tag);
        startActivityForResult(intent, 11101);
    }

    /**
     * While a batch is still open, a general failure counts as one finished upload, so the counter
     * can still reach uploadTotal.
     */
    @Override
    public void onFailure(Throwable throwable) {
        if (uploadedCount != uploadTotal) {
            onUploadItemDone();
        }
    }

    /**
     * A general result also counts as one finished upload while uploadedCount has not reached
     * uploadTotal. Outside a batch it does nothing.
     */
    @Override
    public void onResult(ResultData t) {
        if (uploadedCount != uploadTotal) {
            onUploadItemDone();
        }
    }


    /**
     * The upload is counted first, so a null bean still advances the batch. The URL is added to
     * the row chosen in chooseImages, and its list is created if needed. Only the last upload
     * closes the dialog, refreshes the adapter and persists the list; with 3 images, the third
     * call does this.
     */
    @Override
    public void onUploadPicSuccess(UploadPicBean bean) {
        uploadedCount++;
        if (bean != null) {
            AppLogger.debug("uploadPicSuccess:" + bean.getImgUrl());
            if (dataList.size() > currentUploadIndex) {
                if (dataList.get(currentUploadIndex).getFilePaths() == null) {
                    dataList.get(currentUploadIndex).setFilePaths(new ArrayList<ShopCertificatesBean>());
                }
                ShopCertificatesBean certificate = new ShopCertificatesBean();
                certificate.setImgUrl(bean.getImgUrl());
                dataList.get(currentUploadIndex).getFilePaths().add(certificate);
                AppLogger.debug("111111index_pic:" + currentUploadIndex + " size" + dataList.get(currentUploadIndex)
                        .getFilePaths().size());
            }
        }
        if (uploadedCount == uploadTotal) {
            dismissProcessDialog();
            certificatesAdapter.setData(dataList);
            if (!TextUtils.isEmpty(rollTypeStr)) {
                if (savedUQTbean != null) {
                    savedUQTbean.setDataList(dataList);
                    UserSession.saveUQTbean(savedUQTbean);
                }
            }
            certificatesAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Counts the failure and closes the dialog if it was the last pending upload. It then shows
     * the message, or a default text when the message is null.
     */
    @Override
    public void onUploadPicFail(String message) {
        onUploadItemDone();
        if (uploadedCount == uploadTotal) {
            dismissProcessDialog();
        }
        Toast.makeText(appContext, message == null ? "上传失败" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Counts a finished upload without adding an image. The adapter is refreshed only when
     * currentUploadIndex is still inside dataList.
     */
    private void onUploadItemDone() {
        uploadedCount++;
        if (dataList.size() > currentUploadIndex) {
            certificatesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Save succeeded. For pageStatus "2" the page returns result code 21622 with its own launch
     * intent and closes; other statuses stay open.
     */
    @Override
    public void showMessageItem(MessageBean bean) {
        Toast.makeText(appContext, bean != null ? bean.getMessage() : "保存成功", Toast.LENGTH_SHORT).show();
        if (!TextUtils.isEmpty(pageStatus) && pageStatus.equals("2")) {
            setResult(21622, getIntent());

            finish();
        }
    }

    /**
     * 保存失败
     */
    @Override
    public void showMessageError(String message) {
        Toast.makeText(appContext, message == null ? "保存失败" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * After a successful review submission it sends the finish_broadcast intent, opens the finish
     * page and closes this one.
     */
    @Override
    public void showMessageRead(MessageBean bean) {
        sendBroadcast(new Intent("finish_broadcast"));
        startActivity(new Intent(this, UploadCertificatesFinishActivity.class));

        finish();
    }

    @Override
    public void showMessageReadError(String message) {
        Toast.makeText(appContext, message == null ? "提交审核失败" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存或提交时请求超时等出错的提示
     */
    @Override
    public void showMessageDeleteError(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only closes the progress dialog opened before a submit or upload.
     */
    @Override
    public void showEmptyState() {
        dismissProcessDialog();
    }

    /**
     * 转换数据
     */
    public List<UploadQualificationBean> toUploadBeans(List<UploadQualificationToBean> data) {
        List<UploadQualificationBean> uploadQualificationBeans = null;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (uploadQualificationBeans == null) {
                    uploadQualificationBeans = new ArrayList<>();
                }
                if (data.get(i).getFilePaths() != null &&
                        data.get(i).getFilePaths().size() > 0) {
                    for (int j = 0; j < data.get(i).getFilePaths().size(); j++) {
                        uploadQualificationBeans.add(buildUploadBean(
                                data.get(i), data.get(i).getFilePaths().get(j).getImgUrl()));
                    }
                }
            }
        }
        return uploadQualificationBeans;
    }

    /**
     * Copies one row's fields into a bean for a single image. It normalises the image URL and
     * converts the raw dates into the yyyy-MM-dd form.
     */
    public UploadQualificationBean buildUploadBean(UploadQualificationToBean toBean, String imageUrl) {
        UploadQualificationBean uploadQualificationBean = new UploadQualificationBean();
        uploadQualificationBean.setEnterpriseId(toBean.getEnterpriseId());
        uploadQualificationBean.setTypeId(toBean.getTypeId());
        uploadQualificationBean.setFileId(toBean.getFileId());
        uploadQualificationBean.setFileName(toBean.getFileName());
        // A URL that contains the fixed image host prefix, over http or https, is stored with that
        // prefix removed. Other URLs, and null or empty ones, are stored unchanged.
        if (StringUtils.isNotEmpty(imageUrl)) {
            if (imageUrl.contains("http://img.pharmacy.example")) {
                uploadQualificationBean.setFilePath(imageUrl.replace("http://img.pharmacy.example", ""));
            } else if (imageUrl.contains("https://img.pharmacy.example")) {
                uploadQualificationBean.setFilePath(imageUrl.replace("https://img.pharmacy.example", ""));
            } else {
                uploadQualificationBean.setFilePath(imageUrl);
            }
        } else {
            uploadQualificationBean.setFilePath(imageUrl);
        }
        uploadQualificationBean.setQualificationNo(toBean.getQualificationNo());

        // Each raw date is parsed with the yyyy年MM月dd日 pattern and re-formatted as yyyy-MM-dd. If
        // the start date fails to parse, the end date is not tried, and both parse failures are
        // swallowed.
        try {
            if (!TextUtils.isEmpty(toBean.getRawStartTime()))
                uploadQualificationBean.setStarttime(formatDate(dateFormat,
                        chineseDateFormat.parse(toBean.getRawStartTime())));
            if (!TextUtils.isEmpty(toBean.getRawEndTime()))
                uploadQualificationBean.setEndtime(formatDate(dateFormat,
                        chineseDateFormat.parse(toBean.getRawEndTime())));
        } catch (ParseException e) {
        }
        uploadQualificationBean.setRemark(toBean.getRemark());
        return uploadQualificationBean;
    }

    /**
     * Output and input patterns used by buildUploadBean; they are fields so each conversion reuses
     * the same instances.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Returns null for a null date instead of formatting it.
     */
    private String formatDate(SimpleDateFormat format, Date date) {
        return date != null ? format.format(date) : null;
    }

    /**
     * Clears the BitmapUtils cache when the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BitmapUtils.clearCache();
    }
}
