/*
 * Lets the user take a photo with the system camera or pick images through the
 * cn.finalteam.galleryfinal library, and returns the photos to the caller as a serializable list
 * under "select_pic" with RESULT_OK. loadData sets the library up with a theme, a FunctionConfig
 * and a GalleryImageLoader. For the camera, the click handler fixes a file path under DCIM/Camera,
 * the camera writes there, and onActivityResult wraps that path in a one-item list. photoPath is
 * kept in the saved instance state so it survives if the activity is recreated meanwhile, and
 * gallery results arrive through galleryCallback.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.g;

import com.galvobex.R;
import com.galvobex.mvp.presenter.PicWayPresenter;
import com.galvobex.utils.AppLogger;
import com.galvobex.widget.gallery.GalleryImageLoader;
import com.galvobex.widget.gallery.GalleryPicassoScrollListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择照片或拍照
 *
 */
public class SelectPicWayActivity extends BaseActivity<PicWayPresenter> {
    /**
     * Used to match the camera result in onActivityResult; selectPicRequestCode is passed to b_2.a
     * instead.
     */
    private final int takePicRequestCode = 1000;//拍照回调
    private final int selectPicRequestCode = 1001;//从相册选择图片回调

    @BindView(R.id.take_pic)
    TextView takePic;
    @BindView(R.id.select_pic)
    TextView selectPic;
    @BindView(R.id.cance_btn)
    TextView canceBtn;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    //照片默认最大选择个数
    private int defaultMaxNum = 5;
    //可选择的个数
    private int selectNum = 1;
    private String photoPath = null;

    @Override protected void readIntentExtras()
    {
        super.readIntentExtras();
        // A missing "select_pic_num" extra leaves 5; the value is passed to b_2.a when the
        // select_pic view is clicked.
        selectNum = getIntent().getIntExtra("select_pic_num", defaultMaxNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pic_way;
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        openGalleryPicker();
    }

    private void openGalleryPicker() {
        g mGalleryTheme = new g.a_2()
                .b(Color.rgb(255, 255, 255))
                .a(Color.BLACK)
                .c(Color.RED)
                .g(Color.RED)
                .h(Color.BLUE)
                .d(Color.WHITE)
                .e(Color.RED)
                .i(R.drawable.back_btn_bg)
                .a();
        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.a_2()
                .a(5)
                .a(true)
                .a();

        //配置imageloader
        GalleryImageLoader imageloader = new GalleryImageLoader();

        b_2.a(new cn.finalteam.galleryfinal.a_2.a_3(this, imageloader, mGalleryTheme).a(functionConfig).a(new GalleryPicassoScrollListener(false, true)).a());
    }


    //保存拍照图片路径，防止Activity被回收后丢失
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        outState.putString("mPhotoPath", photoPath);
        super.onSaveInstanceState(outState);
    }

    //恢复保存的拍照图片路径
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only fills photoPath when it is still empty, so a path already set in this instance is
        // not overwritten by the saved one.
        if(TextUtils.isEmpty(photoPath)){
            photoPath =savedInstanceState.getString("mPhotoPath");

        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @OnClick({ R.id.take_pic, R.id.select_pic, R.id.cance_btn, R.id.content_layout })
    public void onClickView(View view) {
        switch (view.getId())
        {
            case R.id.take_pic:
                try{
                    // The name is IMG, then the current time formatted with the pattern
                    // yyyyMMddHHmmss, then .jpg, so it changes once per second.
                    photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera/"+"IMG"
                            + cn.finalteam.a.b_2.a(new Date(),"yyyyMMddHHmmss") + ".jpg";
                    File file = new File(photoPath);
                    // The empty file is created before the camera starts so the output URI points
                    // at an existing file; if this throws, for example because the Camera folder
                    // does not exist, the catch below shows a toast and the activity stays open.
                    if (!file.exists())
                    {
                        file.createNewFile();
                    }
                    Uri imageUri = Uri.fromFile(file);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");//调用android的相机
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定图片路径
                    startActivityForResult(intent, takePicRequestCode);

                }catch (Exception e){
                    AppLogger.info("take picture failed: " + e);
                    Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.select_pic:
                b_2.a(selectPicRequestCode,selectNum,galleryCallback);
                break;
            case R.id.content_layout:
            case R.id.cance_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.info("onActivityResult:" + resultCode + " " + requestCode + " " + photoPath);
        // Only a successful camera result with a known path returns a photo; any other
        // combination, including a cancelled camera, shows the cancel toast and finishes without
        // setting a result.
        if (RESULT_OK == resultCode && takePicRequestCode == requestCode && photoPath != null)
        {
            // The path goes into one cn.finalteam.galleryfinal.b.b_2 through a(photoPath), so the
            // caller gets the same list type under "select_pic" as from galleryCallback.
            cn.finalteam.galleryfinal.b.b_2 photo = new cn.finalteam.galleryfinal.b.b_2();
            photo.a(photoPath);
            List<cn.finalteam.galleryfinal.b.b_2> photoList = new ArrayList<>();
            photoList.add(photo);

            Intent intent = new Intent();
            // The cast compiles because ArrayList implements Serializable; the caller reads the
            // list back from the "select_pic" extra.
            intent.putExtra("select_pic", (Serializable) photoList);
            setResult(RESULT_OK, intent);
            finish();

        }
        else
        {
            Toast.makeText(this, "取消拍照", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        b_2.e();
    }

    /**
     * The first method returns a non-null list as the result and finishes, while a null list
     * leaves the activity open; the second shows errorMsg and finishes without setting a result.
     */
    private b_2.a_2 galleryCallback = new b_2.a_2() {
        @Override
        public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList) {
            if(resultList != null)
            {
                Intent intent = new Intent();
                intent.putExtra("select_pic", (Serializable) resultList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void a(int errorCode, String errorMsg) {
            Toast.makeText(SelectPicWayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            finish();
        }
    };
}
