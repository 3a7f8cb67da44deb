/*
 * Stand-in for PhotoView's PhotoViewAttacher (obfuscated name f.a.a.a.d_2; uk.co.senab.photoview, not
 * served): fits the picture of an ImageView into it, turned by the angle set.
 */
package f.a.a.a;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class d_2 {
    private final ImageView imageView;
    private float rotation;

    public d_2(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                apply();
            }
        });
    }

    /** update: the picture has changed */
    public void j() {
        apply();
    }

    /** setRotationTo */
    public void a(float degrees) {
        rotation = degrees % 360;
        apply();
    }

    private void apply() {
        Drawable drawable = imageView.getDrawable();
        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, picture.centerX(), picture.centerY());
        RectF turned = new RectF();
        matrix.mapRect(turned, picture);
        Matrix fit = new Matrix();
        fit.setRectToRect(turned, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(fit);
        imageView.setImageMatrix(matrix);
    }
}
