/*
 * Shows image-picker pictures through Glide, turning each local file path into a file Uri before
 * loading. Both display methods cache with DiskCacheStrategy.ALL. Only the thumbnail method sets
 * the default image, both while loading and when the load fails.
 */
package com.dravador.android.bbgzstore.widget.image;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Uri.fromFile does not check that the file exists, so a missing path fails inside Glide
        // and leaves the error drawable showing.
        Glide.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .error(R.drawable.ic_default_image)     //设置错误图片
                .placeholder(R.drawable.ic_default_image)//设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    @Override
    public void clearMemoryCache() {
    }
}
