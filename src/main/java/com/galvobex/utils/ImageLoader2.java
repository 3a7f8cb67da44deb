/*
 * Loads remote images into Android image views through Picasso, with extra helpers for Glide and
 * Fresco. Most Picasso entry points share one path. An empty url sets a local drawable and
 * returns. Any other url goes through resolveUrl, which prefixes relative paths with
 * NetworkUtil.getBaseUrl() and appends the format query, and Picasso then fits the image to the
 * view with placeholder and error drawables. The width-fitting methods instead attach a
 * Transformation that rescales the decoded bitmap to the view's measured width. init must run
 * before any Picasso.with call, since setSingletonInstance fails once a default singleton exists.
 */
package com.galvobex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.galvobex.R;

/**
 * This class is for loading url images
 */
public class ImageLoader2 {
    // Default images used while loading, on error and for empty urls
    public static int productPlaceholder = R.drawable.default_product_new;
    public static int productErrorImage = R.drawable.default_product_new;
    public static int productEmptyImage = R.drawable.default_product_new;
    public static int productFallbackImage = R.drawable.default_product_new;

    public static int imageDefault = R.drawable.default_img_new;
	public static int imageFallback = R.drawable.default_img_new;
	public static int imagePlaceholder = R.drawable.default_img_new;
    public static int imageError = R.drawable.default_img_new;

    /**
     * Appended as a query parameter to every url that resolveUrl returns; appendFormatQuery picks
     * "?" or "&" to join it.
     */
    private static String imageFormatSuffix = "x-oss-process=image/format,webp";

    /**
     * Created lazily by getHierarchyBuilder and then reused by every loadFresco call.
     */
    private static com.facebook.drawee.generic.GenericDraweeHierarchyBuilder hierarchyBuilder;

    /**
     * 此方法用来初始化ImageLoader
     */
    public static void init(Context context) {
        // A second call finds the singleton already set, so setSingletonInstance throws
        // IllegalStateException, which is caught and printed here instead of propagating.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext())
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            String msg = e.getMessage();
                            if (StringUtils.isNotEmpty(msg)) {
                                msg = msg.replace("HTTP ", "");
                            }
                        }
                    })
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * load product list images
     */
    public static void loadProduct(Context context, String sImageUrl, ImageView imgView) {
        // An empty or null url never reaches Picasso: the view, when present, shows
        // productEmptyImage and nothing is loaded.
        if (TextUtils.isEmpty(sImageUrl)) {
            if (imgView != null) {
                imgView.setImageResource(productEmptyImage);
            }
            return;
        }
        // fit() defers the request until the view has been measured and then resizes the image to
        // its bounds.
        Picasso.with(context).load(resolveUrl(sImageUrl)).fit().placeholder(productPlaceholder).error(productErrorImage).into(imgView);
    }

    /**
     * Same as loadProduct except that the empty image is shown while loading and
     * productFallbackImage on error.
     */
    public static void loadProductAlt(Context context, String sImageUrl, ImageView imgView) {
        if (TextUtils.isEmpty(sImageUrl)) {
            if (imgView != null) {
                imgView.setImageResource(productEmptyImage);
            }
            return;
        }
        Picasso.with(context).load(resolveUrl(sImageUrl)).fit().placeholder(productEmptyImage).error(productFallbackImage).into(imgView);
    }

    /**
     * For empty urls the view gets imagePlaceholder, the same drawable Picasso shows while a real
     * url loads.
     */
    public static void loadImage(Context context, String sImageUrl, ImageView imgView) {
        if (TextUtils.isEmpty(sImageUrl)) {
            if (imgView != null) {
                imgView.setImageResource(imagePlaceholder);
            }
            return;
        }
        Picasso.with(context).load(resolveUrl(sImageUrl)).fit().placeholder(imagePlaceholder).error(imageError).into(imgView);
    }

    /**
     * display and load are aliases of loadProduct, and load3 of loadImage; they add no behaviour
     * of their own.
     */
    public static void display(Context context, String sImageUrl, ImageView imgView) {
        loadProduct(context, sImageUrl, imgView);
    }

    public static void load(Context context, String sImageUrl, ImageView imgView) {
        loadProduct(context, sImageUrl, imgView);
    }

    public static void load3(Context context, String sImageUrl, ImageView imgView) {
        loadImage(context, sImageUrl, imgView);
    }

    /**
     * Delegates to loadScaledWithCallback, so the bitmap is shrunk to scale times the view width
     * and callback hears of success or failure.
     */
    public static void loadImage(Context context, String sImageUrl, ImageView imgView, int scale, Callback callback) {
        loadScaledWithCallback(context, sImageUrl, imgView, scale, callback);
    }

    public static void load(Context context, String sImageUrl, ImageView imgView, int width, int height) {
        loadImageDefaults(context, sImageUrl, imgView, width, height);
    }

    public static void loadImage(Context context, String sImageUrl, ImageView imgView, int placeholderResId,
                                 int errorResId, int width, int height) {
        loadWithPlaceholders(context, sImageUrl, imgView, placeholderResId, errorResId, width, height);
    }

    public static void loadBanner(Context context, String sImageUrl, ImageView imgView) {
        loadImage(context, sImageUrl, imgView);
    }

    /**
     * load image, showing a transparent drawable when the url is empty
     */
    public static void loadImageTransparent(Context context, String sImageUrl, ImageView imgView){
        // Differs from loadImage only when the url is empty: the view is set to a transparent
        // drawable instead of a placeholder.
        if(TextUtils.isEmpty(sImageUrl)){
            if (imgView != null) {
                imgView.setImageResource(R.drawable.transparent_drawable);
            }
            return;
        }
        Picasso.with(context).load(resolveUrl(sImageUrl)).fit().placeholder(imagePlaceholder).error(imageError).into(imgView);
    }


    /**
     * normal load image for  select any placeholder images
     */
    public static void loadWithPlaceholders(Context context, String sImageUrl, ImageView imgView,
                                            int placeholderResId,
                                     int errorResId, int sencetWidth, int sceneHeight){
        // The empty-url case ignores placeholderResId and errorResId and always uses
        // productEmptyImage; the given ids apply only to real loads.
        if (TextUtils.isEmpty(sImageUrl)){
            if (imgView != null) {
                imgView.setImageResource(productEmptyImage);
            }
            return;
        }
        Picasso.with(context).load(resolveUrl(sImageUrl)).fit().placeholder(placeholderResId).error(errorResId).into(imgView);
    }

    /**
     * load images with a transparent placeholder and the red envelope background on error
     */
    public static void loadWithPlaceholderPair(Context context, String sImageUrl, ImageView imgView,
                                               int sencetWidth, int sceneHeight){
        // A colour resource serves as the placeholder, so the view shows that colour while
        // loading.
        loadWithPlaceholders(context, sImageUrl, imgView, R.color.transparent, R.drawable.red_envelopes_bg, sencetWidth, sceneHeight);

    }

    /**
     * normal use default image load
     */
    public static void loadImageDefaults(Context context, String sImageUrl, ImageView imgView, int sencetWidth, int sceneHeight){
        loadWithPlaceholders(context, sImageUrl, imgView, imagePlaceholder, imageError, sencetWidth, sceneHeight);
    }

    /**
     * A null url resolves to null, so Picasso shows the placeholder instead of loading.
     */
    private static String resolveUrl(String sImageUrl) {
        if (sImageUrl == null) {
            return null;
        }
        if (sImageUrl.startsWith("http")) {
            return appendFormatQuery(sImageUrl);
        }
        // 判断该sImageUrl是否以 / 开始
        if (sImageUrl != null && sImageUrl.startsWith("/")) {
            // Strips one leading slash before joining, e.g. "/img/a.png" becomes the base url
            // followed by "img/a.png?x-oss-process=image/format,webp".
            sImageUrl = sImageUrl.substring(1, sImageUrl.length());
        }
        return NetworkUtil.getBaseUrl() + appendFormatQuery(sImageUrl);
    }

    private static String appendFormatQuery(String url) {
        // A url that already has a query gets "&", otherwise "?": "a.png?v=1" becomes
        // "a.png?v=1&x-oss-process=image/format,webp".
        return url + (url.indexOf("?") == -1 ? "?" : "&") + imageFormatSuffix;
    }

    public static void loadFitWidth(Context context, String imgSrc, final ImageView view) {

        // A new transformation is built for each call, so each call scales to its own view's width.
            Transformation transformation = new Transformation() {

                @Override
                public Bitmap transform(Bitmap source) {
                    // view.getWidth() is read when Picasso runs the transform after decoding, so
                    // if the view is not laid out yet the width is 0 and the check below returns
                    // the bitmap unchanged.
                    int desiredWidth = view.getWidth();
                    //容错
                    if (source.getWidth()==0){
                        return source;
                    }


                    // Height keeps the source aspect ratio: a 600x400 bitmap in a 300 wide view
                    // gives 300 * (400 / 600) = 200, truncated toward zero by the cast.
                    int desiredHeigth = (int) (desiredWidth * ((double) source.getHeight() / source.getWidth()));

                    if (desiredHeigth == 0 || desiredWidth == 0)
                        return source;

                    Bitmap bitmap = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeigth, false);
                    // The input is recycled only when a new bitmap replaced it, since recycling
                    // the returned instance would hand Picasso a dead bitmap.
                    if (bitmap != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return bitmap;
                }

                @Override
                public String key() {
                    // The key carries the view width, so bitmaps scaled for different widths are
                    // cached apart.
                    return "transformation desiredWidth" + view.getWidth();
                }
            };
        // imgSrc is loaded as given, without resolveUrl, so no base url or format query is added.
        Picasso.with(context).load(imgSrc)
                .placeholder(imagePlaceholder)
                .error(imageError)
                .transform(transformation).into(view);
    }

    public static void loadScaledWithCallback(Context context, String imgSrc, final ImageView view, final int scale, Callback callback) {

        Transformation transformation= new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                // The target is scale times the view width, e.g. a 200 wide view with scale 2
                // targets 400 pixels.
                int desiredWidth = view.getWidth()*scale;

                //容错
                if (source.getWidth()==0){
                    return source;
                }

                // Only shrinks: a source narrower than the target, such as 300 wide against 400,
                // is returned as is, while 1000x500 becomes 400x200.
                if(source.getWidth()<desiredWidth){
                    return source;
                }

                int desiredHeigth = (int) (desiredWidth * ((double) source.getHeight() / source.getWidth()));

                if (desiredHeigth == 0 || desiredWidth == 0)
                    return source;

                Bitmap bitmap = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeigth, false);
                if (bitmap != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return bitmap;
            }

            @Override
            public String key() {
                // Both width and scale go into the cache key, since either one changes the output
                // size.
                return "transformation scaledWidth" + view.getWidth() + "x" + scale;
            }
        };

        // into with a Callback reports success or error to the caller once Picasso finishes.
        Picasso.with(context).load(resolveUrl(imgSrc))
                .placeholder(imagePlaceholder)
                .error(imageError)
                .transform(transformation).into(view, callback);
    }


    /**
     * 此方法按ImageView宽度等比缩放图片
     */
    public static void loadFitWidthProduct(Context context, String imgSrc, final ImageView view) {

        // Unlike loadFitWidth, this resolves the url and uses the product drawables; the transform
        // itself scales to the view width the same way.
        Picasso.with(context).load(resolveUrl(imgSrc))
                .placeholder(productPlaceholder)
                .error(productErrorImage)
                .transform(new Transformation() {

                    @Override
                    public Bitmap transform(Bitmap source) {
                        int desiredWidth = view.getWidth();
                        //容错
                        if (source.getWidth() == 0) {
                            return source;

                        }
                        int desiredHeigth = (int) (desiredWidth * ((double) source.getHeight() / source
                                .getWidth
                                        ()));

                        if (desiredHeigth == 0 || desiredWidth == 0)
                            return source;

                        Bitmap bitmap = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeigth, false);
                        if (bitmap != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        return bitmap;
                    }

                    @Override
                    public String key() {
                        return "transformation desiredWidth" + view.getWidth();
                    }
                }).into(view);
    }


    //GlideLoad
    public static void loadGlide(Context context, String imageUrl, ImageView imgView, int loadDrawable) {
        int defaultDrawable;
        // A non-positive id falls back to R.drawable.loading; placeholder and error always end up
        // as the same drawable, since the error expression yields defaultDrawable in both
        // branches.
        defaultDrawable = (loadDrawable <= 0) ? R.drawable.loading : loadDrawable;

        com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .placeholder(defaultDrawable)
                .error((loadDrawable <= 0) ? defaultDrawable : loadDrawable)
                .into(imgView);
    }

    /*
   GlideCircleImg
    */
    public static void loadGlideCircle(Context context, String imageUrl, ImageView imgView, int loadingIds) {
        try {
            // Any exception thrown while building or starting the Glide request is caught and
            // printed, so the view is left as it was.
            com.bumptech.glide.Glide
                    .with(context)
                    .load(imageUrl)
                    .transform(new CircleTransformation(context))
                    .placeholder((loadingIds <= 0) ? R.drawable.loading : loadingIds)
                    .error((loadingIds <= 0) ? R.drawable.loading : loadingIds)
                    .into(imgView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadFresco(String imgUri, SimpleDraweeView img) {
        // The hierarchy comes from the shared builder, with imageError passed to two of its calls
        // before it is built.
        com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = ImageLoader2.getHierarchyBuilder()
                .b(imageError)
                .c(imageError)
                .s();

        Uri uri = Uri.parse(imgUri);

        com.facebook.drawee.b.a_2 build = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .a(true)
                .i();

        img.setHierarchy(hierarchy);
        img.setController(build);
    }

    private static com.facebook.drawee.generic.GenericDraweeHierarchyBuilder getHierarchyBuilder() {

        // Built once, on first use, from MyApplication.getInstance().getResources(); later calls
        // return the same builder, so every loadFresco call shares its state.
        if (hierarchyBuilder == null) {
            hierarchyBuilder = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(MyApplication.getInstance().getResources());
        }
        return hierarchyBuilder;

    }
    public static class CircleTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
        public CircleTransformation(Context context) {
            super(context);
        }

        private static Bitmap cropCircle(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }

            // Crops the centre square: a 400x300 source gives size 300, x = 50, y = 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Reuses a bitmap from Glide's pool when one of that size and config is free,
            // otherwise allocates a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP only matters outside the bitmap; the circle lies inside the square, so the
            // shader maps it pixel for pixel.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            // The circle fills the square with radius size / 2, e.g. 150 for size 300; pixels
            // outside it are left undrawn.
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return cropCircle(pool, toTransform);
        }

        /**
         * The id is the class name, so every CircleTransformation shares one cache id in Glide.
         */
        @Override
        public String getId() {
            return getClass().getName();
        }
    }
}
