/*
 * Wraps Glide loads into ImageViews, always through the application context, with variants for
 * circle avatars, center-cropped pictures, rounded corners and fixed sizes. String URLs containing
 * ".gif" load as animated GIFs with resource-level disk caching. Other strings and resource ids go
 * through the default loader. An empty URL does nothing in the circle loads and shows the que
 * drawable in the others. All loaders are static, so the singleton instance carries no state.
 */
package com.dravador.android.bbgzstore.utils.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlidUtil {
    /**
     * Holder-class idiom: INSTANCE is created on the first call, and class initialization makes
     * that thread-safe.
     */
    public static GlidUtil getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    private static class GlideLoadUtilsHolder {
        private static final GlidUtil INSTANCE = new GlidUtil();
    }

    /**
     * Crops to the view's shape first and then cuts a circle, showing the head loading and error
     * drawables around the request.
     */
    public static void loadCirclePic(String url, ImageView childView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(".gif")) {
            Glide.with(AppApplication.context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.icon_head_lerror)
                    .placeholder(R.drawable.icon_head_loading)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()))
                    .into(childView);
        } else {
            Glide.with(AppApplication.context).load(url).error(R.drawable.icon_head_lerror).placeholder(R.drawable.icon_head_loading)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop())).dontAnimate().into(childView);
        }
    }

    /**
     * Differs from the two-argument avatar load only in applying CircleCrop alone, without the
     * CenterCrop step.
     */
    public static void loadCirclePic(String url, ImageView childView, boolean b) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(".gif")) {
            Glide.with(AppApplication.context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.icon_head_lerror)
                    .placeholder(R.drawable.icon_head_loading)
                    .apply(new RequestOptions().transforms(new CircleCrop()))
                    .into(childView);
        } else {
            Glide.with(AppApplication.context).load(url).error(R.drawable.icon_head_lerror).placeholder(R.drawable.icon_head_loading)
                    .apply(new RequestOptions().transforms(new CircleCrop())).dontAnimate().into(childView);
        }
    }

    /**
     * A resource-id avatar is always decoded as a still image, with CenterCrop and then
     * CircleCrop.
     */
    public static void loadCirclePic(int url, ImageView childView) {
        Glide.with(AppApplication.context).load(url).error(R.drawable.icon_head_lerror).placeholder(R.drawable.icon_head_loading)
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop())).dontAnimate()
                .into(childView);
    }


    /**
     * An empty URL shows the que drawable, center-cropped.
     */
    public static void loadPic(String url, ImageView childView) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(AppApplication.context).load(R.drawable.que).apply(new RequestOptions().transforms(new CenterCrop())).dontAnimate().into(childView);
            return;
        }
        if (url.contains(".gif")) {
            Glide.with(AppApplication.context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions().transforms(new CenterCrop()))
                    .into(childView);
        } else {
            Glide.with(AppApplication.context).load(url).
                    apply(new RequestOptions().transforms(new CenterCrop())).dontAnimate().into(childView);
        }
    }

    /**
     * Applies no explicit transformation to the URL image, unlike the two-argument version.
     */
    public static void loadPic(String url, ImageView childView, boolean b) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(AppApplication.context).load(R.drawable.que).apply(new RequestOptions().transforms(new CenterCrop())).dontAnimate().into(childView);
            return;
        }
        if (url.contains(".gif")) {
            Glide.with(AppApplication.context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(childView);
        } else {
            Glide.with(AppApplication.context).load(url).dontAnimate().into(childView);
        }
    }

    public static void loadPic(int url, ImageView childView, boolean b) {
        Glide.with(AppApplication.context).load(url).dontAnimate().into(childView);
    }

    public static void loadPic(int url, ImageView childView) {
        Glide.with(AppApplication.context).load(url).apply(new RequestOptions().transforms(new CenterCrop())).dontAnimate().into(childView);
    }

    /**
     * Decodes the resource with asGif and rounds its corners by px pixels. A resource that is not
     * a GIF fails to decode through asGif.
     */
    public static void loadPic(int url, ImageView childView, int px) {
        Glide.with(AppApplication.context)
                .asGif()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(px)))
                .into(childView);
    }

    /**
     * Corners are rounded by px pixels through bitmapTransform. An empty URL falls back to the que
     * drawable without rounding.
     */
    public static void loadPic(String url, ImageView childView, int px) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(AppApplication.context).load(R.drawable.que).apply(new RequestOptions().transforms(new CenterCrop())).into(childView);
            return;
        }
        if (url.contains(".gif")) {
            Glide.with(AppApplication.context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(px)))
                    .into(childView);
        } else {
            Glide.with(AppApplication.context).load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(px)))
                    .dontAnimate().into(childView);
        }
    }


    /**
     * Requests the image at width by height pixels through override, and shows noimg on error or
     * when the model is null.
     */
    public static void loadWHPic(String url, ImageView childView, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(AppApplication.context).load(R.drawable.que).apply(new RequestOptions().transforms(new CenterCrop())).dontAnimate().into(childView);
            return;
        }

        Glide.with(AppApplication.context).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .fitCenter()
                        .override(width, height)
                        .error(R.drawable.noimg)
                        .fallback(R.drawable.noimg)).into(childView);

    }
}
