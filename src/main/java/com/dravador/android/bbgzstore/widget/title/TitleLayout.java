/*
 * Builds a title bar from the title_layout resource. The attribute constructor reads the title
 * text, colors and two visibility flags from XML, inflates the bar and finds its children; public
 * setters then change the title, background, divider and right-hand slot at runtime. The right
 * slot shows either a text action or an icon. The show methods switch between the two, keep
 * isShowText in step with what is visible, and move click listeners so only the shown control has
 * one. Every setter relies on the child views found in that constructor.
 */
package com.dravador.android.bbgzstore.widget.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.LineView;

public class TitleLayout extends FrameLayout {
	private final static String TAG = "** TitleLayout ** ";

	private View rootView;
	private ImageView imavBack;
	private RelativeLayout backLay;
	private ImageView imavRightAction;
	private TextView tvRightAction, tvTitleName;
	private ImageView imavRightActionOne;
	private View vBg;
	private LineView lineView;

	private boolean isShowBack, isShowText;
	private String titleName;
	private int bgColor;
	private int textColor;

	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		// In the layout editor preview nothing is read or inflated, so the bar renders empty
		// there.
		if (this.isInEditMode()) {
			return;
		}

		// Attributes are read below by position within R.styleable.TitleLayout, so reordering that
		// styleable's entries changes which value each read gets.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.TitleLayout);
		if (null == mTypedArray) {
			return;
		}

		// 获得布局文件的属性值
		titleName = mTypedArray.getString(2);
		// A missing color attribute yields 0, which Android treats as fully transparent; this
		// applies to both the title text and the background below.
		textColor = mTypedArray.getColor(4, 0);
		bgColor = mTypedArray.getColor(0, 0);
		// Only an integer value of exactly 1 shows the text action. Because the default is 1, an
		// absent attribute also shows text, while any other value shows the icon instead.
		isShowText = (mTypedArray.getInt(3, 1) == 1);
		isShowBack = mTypedArray.getBoolean(1, true);
		mTypedArray.recycle();

		// 获得布局
		rootView = View.inflate(context, R.layout.title_layout, null);
		imavBack = (ImageView) rootView.findViewById(R.id.imavBack);
		backLay = (RelativeLayout) rootView.findViewById(R.id.back_lay);
		tvRightAction = (TextView) rootView.findViewById(R.id.tvRightAction);
		imavRightAction = (ImageView) rootView.findViewById(R.id.imavRightAction);
		imavRightActionOne = (ImageView) rootView.findViewById(R.id.imavRightAction_one);
		tvTitleName = (TextView) rootView.findViewById(R.id.tvTitleName);
		tvTitleName.setText(titleName);
		tvTitleName.setTextColor(textColor);
		tvTitleName.setGravity(Gravity.CENTER);
		tvTitleName.setSingleLine(true);

		tvRightAction.setTextColor(textColor);
		vBg = rootView.findViewById(R.id.vBg);
		lineView = (LineView) rootView.findViewById(R.id.title_line);

		vBg.setBackgroundColor(bgColor);
		// INVISIBLE rather than GONE keeps each hidden control's space, so the title keeps its
		// position; the text and icon visibilities are always set opposite here.
		imavBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
		tvRightAction.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
		imavRightAction.setVisibility(isShowText ? View.INVISIBLE
				: View.VISIBLE);
		addView(rootView);
	}

	/**
	 * This constructor and the one-argument one only call super and inflate nothing, so the child
	 * views the setters use are assigned only by the attribute constructor.
	 */
	public TitleLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TitleLayout(Context context) {
		super(context);
	}

	public void setShowBack(boolean isShow) {
		isShowBack = isShow;
		imavBack.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
	}

	public void setBackListener(final OnClickListener listener) {
		// The listener is attached to the back_lay container rather than to the imavBack icon
		// itself.
		backLay.setOnClickListener(listener);
	}

	/**
	 * textColorId is passed straight to setTextColor, so it is applied as a color value.
	 */
	public void setRightText(String text, int textColorId) {
		tvRightAction.setText(text);
		tvRightAction.setTextColor(textColorId);
	}

	public void setRightText(String text) {
		tvRightAction.setText(text);
	}

	public void setRightText(int textId) {
		tvRightAction.setText(textId);
	}

	public void setRightTextVisiable(int visibility) {
		tvRightAction.setVisibility(visibility);
	}

	public void setRightTextColor(int color) {
		tvRightAction.setTextColor(color);
	}

	public void setRightTextClickListener(OnClickListener listener) {
		tvRightAction.setOnClickListener(listener);
	}

	/**
	 * With isShowText forced to false, the ternaries hide the text and show the icon; the text's
	 * listener is cleared so only the icon handles clicks.
	 */
	public void showRightIcon(int drawableId, OnClickListener listener) {
		isShowText = false;
		tvRightAction.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
		imavRightAction.setVisibility(isShowText ? View.INVISIBLE : View.VISIBLE);
		imavRightAction.setImageResource(drawableId);
		imavRightAction.setOnClickListener(listener);
		tvRightAction.setOnClickListener(null);
	}

	/**
	 * Shows two icons: drawableId1 with listener1 goes to imavRightActionOne, and drawableId2 with
	 * listener2 goes to imavRightAction; the text is hidden and loses its listener.
	 */
	public void showRightIcon(int drawableId1, OnClickListener listener1, int drawableId2, OnClickListener listener2){
		isShowText = false;
		tvRightAction.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
		imavRightActionOne.setVisibility(isShowText ? View.INVISIBLE : View.VISIBLE);
		imavRightActionOne.setImageResource(drawableId1);
		imavRightActionOne.setOnClickListener(listener1);

		imavRightAction.setVisibility(isShowText ? View.INVISIBLE : View.VISIBLE);
		imavRightAction.setImageResource(drawableId2);
		imavRightAction.setOnClickListener(listener2);

		tvRightAction.setOnClickListener(null);
	}

	/**
	 * The reverse of showRightIcon: the text is shown, the single icon is hidden and its listener
	 * cleared, and imavRightActionOne is left as it was.
	 */
	public void showRightText(int strId, OnClickListener listener) {
		isShowText = true;
		tvRightAction.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
		imavRightAction.setVisibility(isShowText ? View.INVISIBLE : View.VISIBLE);
		tvRightAction.setText(strId);
		imavRightAction.setOnClickListener(null);
		tvRightAction.setOnClickListener(listener);
	}

	public void showRightText(String text, OnClickListener listener) {
		isShowText = true;
		tvRightAction.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
		imavRightAction.setVisibility(isShowText ? View.INVISIBLE : View.VISIBLE);
		tvRightAction.setText(text);
		imavRightAction.setOnClickListener(null);
		tvRightAction.setOnClickListener(listener);
	}

	public void showRightText(int color, String text, OnClickListener listener) {
		isShowText = true;
		tvRightAction.setVisibility(isShowText ? View.VISIBLE : View.INVISIBLE);
		imavRightAction.setVisibility(isShowText ? View.INVISIBLE : View.VISIBLE);
		tvRightAction.setText(text);
		tvRightAction.setTextColor(color);
		imavRightAction.setOnClickListener(null);
		tvRightAction.setOnClickListener(listener);
	}

	public void setTitleName(String name) {
		tvTitleName.setText(name);
	}

	public void setLineViewVisiable(int visibility){
		lineView.setVisibility(visibility);
	}

	public void setOverseaType(){
		// Uses GONE, so the divider also gives up its space, unlike passing INVISIBLE to
		// setLineViewVisiable.
		lineView.setVisibility(View.GONE);
	}

	public void setBackGroundColor(int color){
		vBg.setBackgroundColor(color);
	}

	public void setRightIconVissiable(int visibility){
		imavRightAction.setVisibility(visibility);
	}
}
