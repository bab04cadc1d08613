/*
 * Loads an image address into a Fresco SimpleDraweeView with a chosen shape or loading mode. The
 * rounding helpers build new RoundingParams, set them on the view's hierarchy and only then set
 * the URI. The animation and progressive helpers instead build a DraweeController that reuses the
 * view's old controller. Only some helpers guard against a null or empty address, passing
 * setImageURI an empty string or null instead; the rest hand the address straight to Uri.parse.
 */
package com.dravador.android.bbgzstore.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * fresco工具类
 */
public class FrescoUtil { 
    /**
     * 设置图片，gif自动播放
     * @param url
     * @param iv
     */
    public static void setImg(String url , SimpleDraweeView iv ) {
        // The .gif test is a plain substring check anywhere in the address, so "a.gif?w=100" also
        // takes the animated branch.
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (url.contains(".gif")){
                // Passing the current controller lets Fresco reuse it rather than build a new one.
                // Tap-to-retry lets a failed load be restarted by touching the view.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)//设置uri
                        .setTapToRetryEnabled(true)//设置点击重试
                        .setAutoPlayAnimations(true) //设置加载图片完成后是否直接进行播放
                        .setOldController(iv.getController())
                        .build();
                iv.setController(controller);
            }else {
                iv.setImageURI(uri);
            }
        }else {
            iv.setImageURI("");
        }
        
    }
    
    /**
     * 使用渐进式可以构建ImageRequest
     * @param url
     * @param iv
     */
    public static void setJianJin(String url ,SimpleDraweeView iv ) {
        // Progressive rendering draws a progressive JPEG in stages as bytes arrive. Unlike setImg,
        // this method has no empty-address check.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(iv.getController())
                .build();
        iv.setController(controller);
    }

    /**
     * 设置圆角矩形
     * @param url
     * @param iv
     * @param round
     * @param borderColor
     * @param borderWidth
     */
    public static void setYuanJiao(String url ,SimpleDraweeView iv ,float round,int borderColor,float borderWidth) {
        Uri uri = Uri.parse(url);
        // The starting radius of 0 is overwritten two lines below. A border is drawn only for a
        // positive width, so 0 or a negative width gives none.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
        if(borderWidth > 0){
            roundingParams.setBorder(borderColor,borderWidth);
        }
        roundingParams.setCornersRadius(round);
        iv.getHierarchy().setRoundingParams(roundingParams);
        iv.setImageURI(uri);
        
    }

    /**
     * 设置圆角矩形
     * @param url
     * @param iv
     * @param round
     */
    public static void setYuanJiao(String url ,SimpleDraweeView iv,float round) {
        if (!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
            // 圆角矩形的大小
            roundingParams.setCornersRadius(round);
            iv.getHierarchy().setRoundingParams(roundingParams);
            iv.setImageURI(uri);
        }else {
            iv.setImageURI("");
        }

    }

    /**
     * 设置资源图片的圆角
     * @param resId
     * @param iv
     * @param round
     */
    public static void setYuanJiao(int resId ,SimpleDraweeView iv,float round) {
        // Builds a res scheme Uri whose path is the resource id, so the image comes from the app's
        // resources rather than from a remote address.
        Uri uri = Uri.parse("res://com.xxx.xxx/" + resId);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
        // 圆角矩形的大小
        roundingParams.setCornersRadius(round);
        iv.getHierarchy().setRoundingParams(roundingParams);
        iv.setImageURI(uri);
    }
    
    public static void setYuanJiao(String url ,SimpleDraweeView iv ,float roundTopLeft,float roundTopRight,float roundBottomRight,float roundBottomLeft,int borderColor,float borderWidth) {
        Uri uri = Uri.parse(url);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
        if(borderWidth > 0){
            roundingParams.setBorder(borderColor,borderWidth);
        }
        // The radii are given in the order top-left, top-right, bottom-right, bottom-left.
        roundingParams.setCornersRadii(roundTopLeft,roundTopRight,roundBottomRight,roundBottomLeft);
        iv.getHierarchy().setRoundingParams(roundingParams);
        iv.setImageURI(uri);
        
    }

    public static void setYuanJiao(String url ,SimpleDraweeView iv ,float roundTopLeft,float roundTopRight,float roundBottomRight,float roundBottomLeft) {
        if (!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
            // 圆角矩形的大小
            roundingParams.setCornersRadii(roundTopLeft, roundTopRight, roundBottomRight, roundBottomLeft);//四个参数分别对应左上，右上，右下，左下
            iv.getHierarchy().setRoundingParams(roundingParams);
            iv.setImageURI(uri);
        }else {
            iv.setImageURI("");
        }
       
    }

    public static void setWHYuanJiao(String url ,SimpleDraweeView iv ,float roundTopLeft,float roundTopRight,float roundBottomRight,float roundBottomLeft,float width,float heigth) {
        Uri uri = Uri.parse(url);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
        roundingParams.setCornersRadii(roundTopLeft, roundTopRight, roundBottomRight, roundBottomLeft);//四个参数分别对应左上，右上，右下，左下
        iv.getHierarchy().setRoundingParams(roundingParams);
        // The aspect ratio is width over height. For example, 750 and 375 give 2.0, so the view's
        // sides keep a 2:1 proportion. A height of 0 gives an infinite float ratio.
        iv.setAspectRatio(width/heigth); 
        iv.setImageURI(uri);
    }
    
    /**
     * 设置圆形图像
     * @param url
     * @param iv
     * @param borderColor
     * @param borderWidth
     */
    public static void setYuanQuan(String url, SimpleDraweeView iv,int borderColor,float borderWidth) {
        // Only null is caught here; an empty string goes on through Uri.parse and the rounding
        // setup.
        if(url ==null){
            iv.setImageURI(url);
            return;
        }
        Uri uri = Uri.parse(url);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
        if(borderWidth > 0){
            //边框宽度
            roundingParams.setBorder(borderColor,borderWidth);
        }
        //圆形
        roundingParams.setRoundAsCircle(true);
        iv.getHierarchy().setRoundingParams(roundingParams);
        iv.setImageURI(uri);
    }

    /**
     * 设置gif动图
     * @param url
     * @param iv
     */
    public static void setDongTu(String url, SimpleDraweeView iv) {
        // Same controller setup as the animated branch of setImg, but without its empty check or
        // .gif test.
        Uri uri = Uri.parse(url);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)                //设置uri
                .setTapToRetryEnabled(true) //设置点击重试
                .setAutoPlayAnimations(true) //设置加载图片完成后是否直接进行播放
                .setOldController(iv.getController())
                .build();
        iv.setController(controller);
    }
}
