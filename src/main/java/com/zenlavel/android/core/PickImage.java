/*
 * Runs a small activity that gets one image from the camera, the gallery or a two-item dialog that
 * asks the user which, optionally sends it to a system crop screen, then finishes. Extras read in
 * onCreate choose the source, the crop size and whether to crop; each launch sets awaitingResult,
 * which onSaveInstanceState keeps with imageUri so a recreated instance waits for the pending
 * result instead of starting again. Every path ends in finishWithData, which returns the uri
 * through setResult and, when the caller gave an event id, also posts a PickImageEvent on
 * EventBus.
 */
package com.zenlavel.android.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.zenlavel.android.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.io.File;

@SuppressWarnings("unused")
public class PickImage extends AppCompatActivity {
    public static final String ALLOW_EDIT = "ALLOW_EDIT";
    public static final boolean ALLOW_EDIT_DEFAULT = true;
    /**
     * createIntent never sets this extra; without it onCreate uses a built-in default title for
     * the gallery chooser.
     */
    public static final String TITLE = "TITLE";
    public static final String EVENT_ID = "EVENT_ID";
    public static final String OUT_PUT_X = "OUT_PUT_X";
    public static final int OUT_PUT_X_DEFAULT = 200;
    public static final String OUT_PUT_Y = "OUT_PUT_Y";
    public static final int OUT_PUT_Y_DEFAULT = 200;
    public static final String KEEP_RATIO = "KEEP_RATIO_KEY";
    public static final boolean KEEP_RATIO_DEFAULT = true;
    public static final String IMAGE_SOURCE_TYPE = "SOURCE_TYPE";
    public static final int IMAGE_SOURCE_TYPE_DEFAULT = 0;
    /**
     * Values for IMAGE_SOURCE_TYPE; onCreate treats any other number as USER_CHOOSE.
     */
    public static final int USER_CHOOSE = 0;
    public static final int TAKE_PICTURE = 1;
    public static final int FROM_GALLERY = 2;
    private static final int TAKE_PICTURE_CODE = 222;
    private static final int PICK_IMAGE_FROM_GALLERY_CODE = 111;
    private static final int CROP_PICTURE_CODE = 333;

    private String eventId;

    private String title;
    /**
     * onCreate reads ALLOW_EDIT with false as the fallback, so an intent lacking that extra skips
     * cropping.
     */
    private boolean allowEdit = false;
    private int outPutX;
    private int outPutY;
    private boolean keepRatio;
    /**
     * For the camera this is the file uri set before launch, for the gallery the uri returned, and
     * after a crop the cropped image's uri when one comes back.
     */
    private Uri imageUri;
    private boolean awaitingResult;

    public PickImage() {
    }

    /**
     * Shortcut for the dialog source at the default 200 by 200 size with the ratio kept.
     */
    public static void startActivity(Context context, boolean allowEdit, String eventId) {
        Intent pickImage = createIntent(context, USER_CHOOSE, allowEdit, OUT_PUT_X_DEFAULT, OUT_PUT_Y_DEFAULT, KEEP_RATIO_DEFAULT);
        pickImage.putExtra(EVENT_ID, eventId);
        context.startActivity(pickImage);
    }

    public static void startActivity(Context context, int sourceType, boolean allowEdit, int outPutX, int outPutY, boolean keepRatio, String eventId) {
        Intent pickImage = createIntent(context, sourceType, allowEdit, outPutX, outPutY, keepRatio);
        pickImage.putExtra(EVENT_ID, eventId);
        context.startActivity(pickImage);
    }

    /**
     * Adds no EVENT_ID, so a caller using this intent with startActivityForResult gets the uri
     * only as the result intent's data.
     */
    public static Intent createIntent(Context context, int sourceType, boolean allowEdit, int outPutX, int outPutY, boolean keepRatio) {
        Intent intent = new Intent(context, PickImage.class);
        intent.putExtra(IMAGE_SOURCE_TYPE, sourceType);
        intent.putExtra(ALLOW_EDIT, allowEdit);
        intent.putExtra(OUT_PUT_X, outPutX);
        intent.putExtra(OUT_PUT_Y, outPutY);
        intent.putExtra(KEEP_RATIO, keepRatio);
        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_image_activity_layout);
        allowEdit = getIntent().getBooleanExtra(ALLOW_EDIT, false);
        outPutX = getIntent().getIntExtra(OUT_PUT_X, OUT_PUT_X_DEFAULT);
        // A zero or negative size falls back to the default, e.g. an extra of -5 becomes 200.
        outPutX = outPutX > 0 ? outPutX : OUT_PUT_X_DEFAULT;
        outPutY = getIntent().getIntExtra(OUT_PUT_Y, OUT_PUT_Y_DEFAULT);
        outPutY = outPutY > 0 ? outPutY : OUT_PUT_Y_DEFAULT;
        keepRatio = getIntent().getBooleanExtra(KEEP_RATIO, KEEP_RATIO_DEFAULT);
        String title = getIntent().getStringExtra(TITLE);
        this.title = TextUtils.isEmpty(title) ? "选择照片" : title;

        eventId = getIntent().getStringExtra(EVENT_ID);
        // Recreated (e.g. rotated) while the gallery, camera or crop screen is open: its result comes
        // to this instance, with the camera's file kept, so nothing is launched again.
        if (savedInstanceState != null && savedInstanceState.getBoolean("awaitingResult")) {
            awaitingResult = true;
            imageUri = savedInstanceState.getParcelable("imageUri");
            return;
        }

        switch (getIntent().getIntExtra(IMAGE_SOURCE_TYPE, IMAGE_SOURCE_TYPE_DEFAULT)) {
            case USER_CHOOSE:
                chooseImage();
                break;
            case TAKE_PICTURE:
                takePicture();
                break;
            case FROM_GALLERY:
                fromGallery();
                break;
            default:
                chooseImage();
                break;
        }

    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imageUri must survive recreation because the camera returns its picture only in the file
        // named before launch.
        outState.putBoolean("awaitingResult", awaitingResult);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, for any request, ends the activity as cancelled.
        if (RESULT_OK == resultCode) {
            if (PICK_IMAGE_FROM_GALLERY_CODE == requestCode || TAKE_PICTURE_CODE == requestCode) {
                if (PICK_IMAGE_FROM_GALLERY_CODE == requestCode) {
                    imageUri = data.getData();
                }
                // For the camera, imageUri was already set in takePicture, so only the gallery
                // case reads it from data.
                if(allowEdit) {
                    cropImage(imageUri);
                } else {
                    finishWithData(imageUri, null);
                }
            } else if (CROP_PICTURE_CODE == requestCode) {
                // A crop that answers with no uri leaves the image sent to it, as with no crop handler.
                if (null != data && null != data.getData()) imageUri = data.getData();
                finishWithData(imageUri, null);
            }
        } else {
            finishWithData(null, null);
        }
    }

    /**
     * A null uri yields RESULT_CANCELED; a non-null one yields RESULT_OK even with an error
     * message, as when cropping is unavailable and the uncropped uri is returned with a toast. The
     * event is posted on cancel as well, with a null uri, so subscribers learn that the request
     * ended.
     */
    private void finishWithData(Uri uri, String errorMessage) {
        if (uri != null) {
            Intent intent = new Intent();
            intent.setData(uri);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(PickImage.this, errorMessage, Toast.LENGTH_LONG).show();
        }
        if (!TextUtils.isEmpty(eventId)) {
            EventBus.post(new PickImageEvent(eventId, uri, errorMessage));
        }
        finish();
    }

    public void fromGallery() {
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("image/*");
        Intent chooser = Intent.createChooser(getAlbum, title);
        if (chooser.resolveActivity(getPackageManager()) != null) {
            awaitingResult = true;
            startActivityForResult(chooser, PICK_IMAGE_FROM_GALLERY_CODE);
        } else {
            finishWithData(null, "无法读取照片");
        }
    }

    public void takePicture() {
        // The camera writes to a new file in the public Pictures directory named from the current
        // time, e.g. tmp_123.jpg at 123 ms, so each shot gets its own name. Nothing is launched
        // unless external storage is emulated.
        File fakePictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (Environment.isExternalStorageEmulated()) {
            File pictureName = new File(fakePictureDir, "tmp_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            imageUri = Uri.fromFile(pictureName);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (null != imageUri) takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                awaitingResult = true;
                startActivityForResult(takePictureIntent, TAKE_PICTURE_CODE);
            } else {
                finishWithData(null, "无法拍摄照片");
            }
        } else {
            finishWithData(null, "存储不可用, 无法拍摄照片");
        }
    }

    /**
     * Position 1 opens the gallery and any other position, here 0, opens the camera; dismissing
     * the dialog finishes the activity as cancelled.
     */
    public void chooseImage() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setGravity(Gravity.CENTER)
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[] {"拍照" ,"相册"}))
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        dialog.dismiss();
                        if (1 == position) {
                            fromGallery();
                        } else {
                            takePicture();
                        }

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override public void onCancel(DialogPlus dialog) {
                        setResult(RESULT_CANCELED);
                        finishWithData(null, null);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * The action is resolved with only the image type set, and the found component is then pinned
     * with setClassName so that same app receives the data.
     */
    public void cropImage(Uri sourceImageUri) {
        Intent corpIntent = new Intent("com.android.camera.action.CROP");
        corpIntent.setType("image/*");
        ComponentName cropApp = corpIntent.resolveActivity(getPackageManager());
        if (null == cropApp) {
            finishWithData(sourceImageUri, "无法编辑图片");
            return;
        }

        corpIntent.setData(sourceImageUri);
        corpIntent.setClassName(cropApp.getPackageName(), cropApp.getClassName());
        // With keepRatio the aspect extras equal the output size, e.g. 200 by 200 asks for a 1:1
        // crop.
        corpIntent.putExtra("outputX", outPutX);
        corpIntent.putExtra("outputY", outPutY);
        if (keepRatio) {
            corpIntent.putExtra("aspectX", outPutX);
            corpIntent.putExtra("aspectY", outPutY);
        }
        try {
            awaitingResult = true;
            startActivityForResult(corpIntent, CROP_PICTURE_CODE);
        } catch (Exception ignored) {
            finishWithData(sourceImageUri, "无法编辑图片");
        }

    }

    /**
     * Carries the caller's event id so subscribers can match the outcome to their request;
     * imageUri is null on cancel or failure, and errorMessage is null unless a step could not run.
     */
    public static class PickImageEvent {
        private String eventId;
        private Uri imageUri;
        private String errorMessage;

        public PickImageEvent(String eventId, Uri imageUri, String errorMessage) {
            this.eventId = eventId;
            this.imageUri = imageUri;
            this.errorMessage = errorMessage;
        }

        public String getEventId() {
            return eventId;
        }

        public Uri getImageUri() {
            return imageUri;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
