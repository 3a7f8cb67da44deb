package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvobex.adapter.GradeImageAdapter;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.utils.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 投诉、评分、售后表单共用：描述框的字数提示；选图后逐张压缩上传，上传成功的地址加进图片列表
 */
class FormPhotoHelper {

    static final int REQUEST_SELECT_PIC = 11100;
    static final int MAX_PIC = 3;
    private static final int MAX_TEXT = 200;

    private final Activity activity;
    private final List<String> photoUrls;
    private final View selectView;
    final GradeImageAdapter adapter;

    /**
     * 图片列表排四列；selectView 是选图按钮，图满 MAX_PIC 张后隐藏，没有时为 null
     */
    FormPhotoHelper(Activity activity, RecyclerView photoList, List<String> photoUrls,
                    GradeImageAdapter.OnImageClickListener listener, View selectView) {
        this.activity = activity;
        this.photoUrls = photoUrls;
        this.selectView = selectView;
        adapter = new GradeImageAdapter(activity, photoUrls, listener);
        photoList.setLayoutManager(new GridLayoutManager(activity, 4));
        photoList.setAdapter(adapter);
    }

    /**
     * 打开选图页，可选张数为还能上传的张数
     */
    void pick() {
        Intent intent = new Intent(activity, SelectPicWayActivity.class);
        intent.putExtra("select_pic_num", MAX_PIC - photoUrls.size());
        activity.startActivityForResult(intent, REQUEST_SELECT_PIC);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_PIC && resultCode == Activity.RESULT_OK && data != null) {
            List<cn.finalteam.galleryfinal.b.b_2> photos = (List<cn.finalteam.galleryfinal.b.b_2>) data.getSerializableExtra("select_pic");
            for (int i = 0; photos != null && i < photos.size(); i++) {
                new ImageUploader(activity).upload(0, new File(photos.get(i).a()), new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(UploadPicBean result) {
                        photoUrls.add(result.getUrl());
                        adapter.notifyDataSetChanged();
                        if (selectView != null) {
                            selectView.setVisibility(photoUrls.size() < MAX_PIC ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
            }
        }
    }

    /**
     * 描述框下显示已输入字数 “n/200”
     */
    static void countText(EditText editText, final TextView numView) {
        numView.setText("0/" + MAX_TEXT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                numView.setText(s.length() + "/" + MAX_TEXT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
