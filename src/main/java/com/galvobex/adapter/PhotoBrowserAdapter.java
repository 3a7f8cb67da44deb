/*
 * Pages through a list of image URLs as zoomable full-screen photos on a black background. With
 * more than one URL it reports a practically endless page count and folds each page position back
 * onto the list by modulo, so swiping wraps around. Tapping a photo closes the host when it is an
 * ImageBrowserActivity. A long press hands that page's URL to the optional listener.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galvobex.mvp.ui.ImageBrowserActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.widget.photoview.PhotoView;
import com.galvobex.widget.photoview.PhotoViewAttacher;

import java.util.List;

public class PhotoBrowserAdapter extends PagerAdapter{

    private Context context;
    private List<String> imageUrls;
    private OnImageLongClickListener longClickListener;

    public PhotoBrowserAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public PhotoBrowserAdapter(Context context, List<String> imageUrls, OnImageLongClickListener longClickListener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getCount() {
        // With 3 URLs the count is Integer.MAX_VALUE, and page 7 shows URL 7 % 3 = 1. A single URL
        // gives one page with no wrapping, and an empty list gives no pages.
        if (imageUrls.size() > 1) {
            return Integer.MAX_VALUE;
        }
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so a reference comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = createPhotoView(container, position);
        return view;

    }

    public View createPhotoView(ViewGroup container, int position){
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setBackgroundColor(Color.parseColor("#000000"));
        // The modulo maps the virtual position into the list's index range.
        ImageLoader2.loadFitWidthProduct(context, imageUrls.get(position % imageUrls.size()), photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (context instanceof ImageBrowserActivity) {
                    ((ImageBrowserActivity) context).finish();
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener!=null) {
                    longClickListener.onImageLongClick(imageUrls.get(position % imageUrls.size()));
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the view added in createPhotoView, so removing it detaches the page.
        container.removeView((View) object);
    }

    public interface OnImageLongClickListener{
        void onImageLongClick(String url);
    }
}
