/*
 * Uploads an image file to the upload endpoint and reports the outcome through an UploadCallback.
 * upload stores the type. A type of zero or more sends the file through the luban builder chain,
 * and the File that chain hands to its success handler is passed on to uploadFile. A negative type
 * sends the original file straight to uploadFile. uploadFile builds the multipart request, runs it
 * on the io scheduler and delivers either the parsed response or a failure message on the Android
 * main thread.
 */
package com.galvobex.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galvobex.bean.UploadPicBean;
import com.galvobex.api.ApiClient;
import com.galvobex.api2.ApiUrls;
import com.galvobex.utils.MyApplication;

import java.io.File;
import java.util.Random;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ImageUploader {

    /**
     * Written by upload before compressAndUpload runs, because compressAndUpload checks this field
     * rather than an argument; -1 means no type has been given yet.
     */
    private int uploadType = -1;
    private Context context;

    public ImageUploader() {
    }

    public ImageUploader(Context context) {
        this.context = context;
    }

    /**
     * Joins a random UUID, the current millisecond clock value and a number from 0 to 99 before
     * the .jpg suffix, e.g. "<uuid><millis>42.jpg"; combining the three makes two calls very
     * unlikely to return the same name.
     */
    public static String generateRandomFileName() {
        Random random = new Random();
        String uuid = UUID.randomUUID().toString();
        int randomNumber = random.nextInt(100);
        return uuid + System.currentTimeMillis() + randomNumber + ".jpg";
    }

    /**
     * Type 0 or above takes the builder path and is also passed to the builder as its type
     * argument; -1 or below uploads srcFile unchanged.
     */
    public void upload(int type, @NonNull File srcFile, @NonNull UploadCallback callback) {
        this.uploadType = type;
        if (type > -1) {
            compressAndUpload(srcFile, callback);
        } else {
            uploadFile(srcFile, callback);
        }
    }

    private void uploadFile(File srcFile, UploadCallback callback) {
        // The file goes out as image/jpeg in a part named file with an empty file name; the two
        // text parts carry the fixed value yc and a fresh name from generateRandomFileName.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), srcFile);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", "", requestBody);
        // The request runs on the io scheduler and both handlers below run on the Android main
        // thread, so UploadCallback implementations can update views directly.
        ApiClient.create(ApiUrls.uploadBaseUrl).uploadPic(RequestBody.create(MediaType.parse("multipart/form-data"), "yc"),
                RequestBody.create(MediaType.parse("multipart/form-data"), generateRandomFileName()), imageBodyPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadPicBean>() {
                               @Override
                               public void call(UploadPicBean uploadPicBean) {
                                   // A null body is reported with a fixed data-error message; a
                                   // non-null body that fails isUploadSuccess forwards the
                                   // server's own msg to onFailure.
                                   if (uploadPicBean != null) {
                                       if (isUploadSuccess(uploadPicBean)) {
                                           callback.onSuccess(uploadPicBean);
                                       } else {
                                           callback.onFailure(uploadPicBean.getMsg());
                                       }
                                   } else {
                                       callback.onFailure("上传图片接口出错,返回数据异常");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                String msg = "上传图片接口出错,网络异常";
                                // An HTTP error appends its status code to the network-error text,
                                // e.g. a 500 response yields that text followed by 500; any other
                                // throwable gets the bare text.
                                if (throwable instanceof HttpException) {
                                    msg += ((HttpException) throwable).code();
                                }
                                callback.onFailure(msg);
                            }
                        }
                );
    }

    private void compressAndUpload(File srcFile, UploadCallback callback) {
        if (uploadType > -1) {
            // The chain receives the application instance rather than the stored context, plus the
            // source file and uploadType; the filter below returns false for an empty path or one
            // ending in .gif in any letter case.
            top.zibin.luban.e_2
                    .a(MyApplication.getInstance())
                    .a(srcFile)
                    .a(uploadType)
                    .a(new top.zibin.luban.b_2() {
                        @Override
                        public boolean a(String path) {
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .a(new top.zibin.luban.f() {
                        @Override
                        public void a(File file) {
                            // The File delivered here takes the same upload path as an unprocessed
                            // file, so the success and failure reporting is identical for both
                            // routes.
                            uploadFile(file, callback);
                        }

                        @Override
                        public void a(Throwable throwable) {
                            // Any throwable from the chain is reported as one fixed retry message;
                            // the throwable itself is not passed to the callback.
                            callback.onFailure("图片异常导致压缩错误，请重试");
                        }

                        @Override
                        public void a() {
                        }
                    }).a();
        } else {
            callback.onFailure("type错误图片无法压缩为指定尺寸");
        }
    }

    private boolean isUploadSuccess(UploadPicBean uploadPicBean) {
        // Success needs both a non-empty url and a result that Boolean.parseBoolean reads as true,
        // which accepts "true" in any letter case; values such as "1" or "ok" count as failure.
        return !TextUtils.isEmpty(uploadPicBean.getUrl()) && Boolean.parseBoolean(uploadPicBean.getResult());
    }

    /**
     * Receives the parsed response on success, or a human-readable message from whichever failure
     * path was hit.
     */
    public interface UploadCallback {

        void onSuccess(UploadPicBean result);

        void onFailure(String msg);
    }
}
