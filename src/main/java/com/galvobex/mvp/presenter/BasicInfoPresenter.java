package com.galvobex.mvp.presenter;

import android.content.Context;

import com.galvobex.mvp.view.BasicInfoView;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;

import java.io.File;

/**
 * 修改基本信息：保存同 presenter2 的 BasicInfoPresenter，另加图片上传。
 */
public class BasicInfoPresenter extends com.galvobex.mvp.presenter2.BasicInfoPresenter {

    public BasicInfoPresenter(BasicInfoView view, Context context) {
        super(view, context);
    }

    /**
     * 上传图片（页面已压缩），结果交给 onUploadPicSuccess / showErrorMessage
     */
    public void uploadPic(File file) {
        new ImageUploader(context).upload(-1, file, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(UploadPicBean result) {
                if (view != null) {
                    ((BasicInfoView) view).onUploadPicSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    ((BasicInfoView) view).showErrorMessage(msg);
                }
            }
        });
    }
}
