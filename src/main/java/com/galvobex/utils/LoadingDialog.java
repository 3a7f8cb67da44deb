/*
 * Shows the my_progressdialog layout centered in a CustomProgressDialog-styled dialog and starts
 * the frame animation set as the background of loadingImageView.
 */
package com.galvobex.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.galvobex.R;

public class LoadingDialog extends Dialog {
    private Context context = null;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(R.layout.my_progressdialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost; a missing view or a
        // background that is not an AnimationDrawable throws, and the catch only prints it.
        try {
            ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
