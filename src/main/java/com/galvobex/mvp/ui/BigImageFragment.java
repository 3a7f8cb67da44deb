/*
 * Displays one certificate image and lets the activity rotate it or read its URL. The certificate
 * is stored in the arguments as well as in a field, so onCreateView can rebuild it after the
 * framework recreates the fragment. Once the image has loaded, the attacher wrapping the image
 * view is notified, and later rotations are passed to that same attacher.
 */
package com.galvobex.mvp.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.galvobex.R;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.utils.ImageLoader2;

import f.a.a.a.d_2;

/**
 * 功能：图片展示
 */
@SuppressLint("ValidFragment")
public class BigImageFragment extends Fragment {
    private ShopCertificatesBean certificate;
    /**
     * Created in onCreateView for the inflated image view, so it stays null until the view exists.
     */
    d_2 attacher;

    /**
     * Angle in degrees that builds up across calls to rotateImage.
     */
    private float rotation = 0f;

    /**
     * Used by the framework when it recreates the fragment; the certificate then comes from the
     * arguments.
     */
    public BigImageFragment() {
    }

    /**
     * Non-default constructor, hence the lint suppression; the certificate is also kept in the
     * arguments so that the framework can recreate the fragment with it.
     */
    public BigImageFragment(ShopCertificatesBean certificate) {
        this.certificate = certificate;
        Bundle arguments = new Bundle();
        arguments.putSerializable("certificate", certificate);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reading from the arguments rather than the field lets a fragment rebuilt through the
        // no-argument constructor still find its certificate.
        certificate = (ShopCertificatesBean) getArguments().getSerializable("certificate");
        View v = inflater.inflate(R.layout.image_item_layout, container, false);
        ImageView mImageView = (ImageView) v.findViewById(R.id.p_image);
        attacher = new d_2(mImageView);
        ImageLoader2.loadImage(getContext(), certificate.getImgUrl(),
                mImageView, 2, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Runs only after the image has loaded into the view the attacher wraps.
                        attacher.j();
                    }

                    @Override
                    public void onError() {

                    }
                });
        return v;
    }

    public void rotateImage(){
        // Cycles through 90, 180, 270 and 360: at 360 it resets to 0 and then adds 90, so the next
        // value is 90 again.
        if(rotation == 360f){
            rotation = 0f;
        }
        rotation = rotation + 90f;
        // Calls made before onCreateView still advance the angle but are not passed to any
        // attacher.
        if(attacher != null){
            attacher.a(rotation);
        }
    }

    public String getImageUrl(){
        return certificate.getImgUrl();
    }

}
