/*
 * Shows and hides views with animation. fadeInAni and fadeOutAni scale and fade a view to full
 * size or to nothing. On API 14 and above they use a property animation and notify the
 * ViewPropertyAnimatorListener; below that they use an XML view animation and notify the
 * AnimationListener, so callers pass both kinds and only one is used. transInAni and transOutAni
 * always use XML view animations. Every path shares one static interpolator, and every XML path
 * forces a 200 ms duration.
 */
package com.dravador.android.bbgzstore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Interpolator;

import com.dravador.android.bbgzstore.R;

/**
 * 动画类
 */
public class AnimationUtils {
    /**
     * The four methods share this one instance and only pass it to setInterpolator; none of them
     * reconfigures it.
     */
    private static final Interpolator sInterpolator = new FastOutSlowInInterpolator();
    
    @SuppressLint("NewApi")
    public static void fadeInAni(Context context,View view,ViewPropertyAnimatorListener animatorListener,AnimationListener l){
        // The property path animates from the view's current scale and alpha, so the fade-in is
        // only visible if the view is already shrunk or transparent, as fadeOutAni leaves it. No
        // duration is set here, unlike the 200 ms used by the fallback.
        if(Build.VERSION.SDK_INT >= 14){
            //产生缩放和透明度变为1的动画效果
            ViewCompat.animate(view)
            .scaleX(1.0f)//缩放
            .scaleY(1.0f)
            .alpha(1.0f)//渐变
            .setInterpolator(sInterpolator)
            .withLayer()
            .setListener(animatorListener)
            .start();
        }else {
            // Calling setDuration after loading replaces whatever duration the XML resource
            // declares.
            Animation mShowAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bbgz_fab_in);
            mShowAnimation.setInterpolator(sInterpolator);
            mShowAnimation.setDuration(200);

            mShowAnimation.setAnimationListener(l);
            view.startAnimation(mShowAnimation);
        }
    }

    @SuppressLint("NewApi")
    public static void fadeOutAni(Context context,View view,ViewPropertyAnimatorListener viewPropertyAnimatorListener,AnimationListener l){
        // Afterwards the view keeps scale 0 and alpha 0 while its visibility is unchanged, so it
        // stays unseen until fadeInAni restores the values.
        if(Build.VERSION.SDK_INT >= 14){
            //产生缩放和透明度从1变为0的动画效果
            ViewCompat.animate(view)
            .scaleX(0.0f)//缩放
            .scaleY(0.0f)
            .alpha(0.0f)//渐变
            .setInterpolator(sInterpolator)
            .withLayer()
            .setListener(viewPropertyAnimatorListener)
            .start();
        }else {
            Animation mShowAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bbgz_fab_out);
            mShowAnimation.setInterpolator(sInterpolator);
            mShowAnimation.setDuration(200);

            mShowAnimation.setAnimationListener(l);
            view.startAnimation(mShowAnimation);
        }
    }

    public static void transOutAni(Context context,View view,AnimationListener l){
        Animation transOutAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        transOutAnimation.setInterpolator(sInterpolator);
        transOutAnimation.setDuration(200);
        transOutAnimation.setAnimationListener(l);
        view.startAnimation(transOutAnimation);
    }

    public static void transInAni(Context context,View view,AnimationListener l){
        Animation transInAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bottom_in);
        transInAnimation.setInterpolator(sInterpolator);
        transInAnimation.setDuration(200);
        transInAnimation.setAnimationListener(l);
        view.startAnimation(transInAnimation);
    }
}
