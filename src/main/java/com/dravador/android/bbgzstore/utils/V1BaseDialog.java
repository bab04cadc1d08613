/*
 * Sets the layout in the constructor, stretches the window to the screen, then calls initView,
 * initData and setListener in that order. setListener comes last so that subclasses can wire
 * listeners to the views found in initView. These calls run inside the superclass constructor,
 * before subclass field initializers, so a subclass field with an initial value would overwrite
 * what initView assigned.
 */
package com.dravador.android.bbgzstore.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.dravador.android.bbgzstore.R;

public abstract class V1BaseDialog extends Dialog {
	
	public V1BaseDialog(Context context, int layoutId) {
		super(context,R.style.V1BaseDialog);
		init(layoutId);
	}
	
	public V1BaseDialog(Context context, int layoutId, int themeResId) {
		super(context, themeResId);
		init(layoutId);
	}

	private void init(int layoutId) {
		setContentView(layoutId);
		setProperty();
		initView();
		initData();
		setListener();
	}
	private void setProperty() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		 Display d = getWindow().getWindowManager().getDefaultDisplay();
		 // For one manufacturer the height is the display height less 100 pixels rather than
		 // match_parent; the width is always the full display width.
		 if ("Meizu".equals(Build.MANUFACTURER)) {
		     lp.height = d.getHeight() * 1 - 100;    //屏幕占比高度
		 }else{
			 lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		 }
		 lp.width = d.getWidth() * 1; //屏幕占比宽度
		 dialogWindow.setAttributes(lp);
	}
	protected abstract void initView();
	
	protected abstract void initData();
	
	protected abstract void setListener();
}
