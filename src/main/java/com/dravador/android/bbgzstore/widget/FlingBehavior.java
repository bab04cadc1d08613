/*
 * An AppBarLayout behavior that stops the bar's running fling as soon as a new finger goes down.
 * On ACTION_DOWN it reads the private mScroller field by reflection and aborts its animation. It
 * then hands the event to the normal behavior.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout abl, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // If the lookup fails the helper returns null, the instanceof check skips the abort,
            // and the touch is still processed normally.
            Object scroller = getSuperSuperField(this,"mScroller");
            if(scroller!=null&&scroller instanceof android.widget.OverScroller){
                OverScroller scroller1= (OverScroller) scroller;
                scroller1.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, abl, ev);

    }

    private Object getSuperSuperField(Object object,String name) {
        Object mScroller=null;
        try {
            // The field is looked up two levels above the runtime class, so subclassing this
            // behavior changes which class is searched.
            Field newField=object.getClass().getSuperclass().getSuperclass().getDeclaredField(name);
            newField.setAccessible(true);
            mScroller = newField.get(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mScroller;
    }
}
