/*
 * A banner image loader that draws each image with Glide, optionally clipped to rounded corners.
 * The round flag is fixed in the constructor. displayImage picks the matching request on each call
 * and skips Glide when not on the main thread.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.youth.banner.loader.ImageLoader;

/**
 * 配置ImageLoader
 * isRound时bitmapTransform切成圆角
 */
public class GlideImageLoaderBanner extends ImageLoader {


    boolean isRound;

    public GlideImageLoaderBanner(boolean isRound) {
        this.isRound = isRound;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        if (isRound) {
            MyLogUtil.d("ddddddddd","sssssss");
            if ( Util.isOnMainThread()) {
                // RoundedCorners(20) rounds the decoded bitmap with a 20-pixel radius.
                Glide.with(context).load(path).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(imageView);
            }
        }else{
            MyLogUtil.d("ddddddddd","rrrrrrrr");
            if ( Util.isOnMainThread()) {
                Glide.with(context).load(path).into(imageView);
            }
        }

        // Runs on every path, including off the main thread, and requires path to be a String.
        imageView.setImageURI(Uri.parse((String) path));

    }

}
