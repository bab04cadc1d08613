/*
 * Builds a title bar by inflating the view_new_title layout into this RelativeLayout and wiring it
 * from the newTitleLay styleable attributes. The attributes decide whether the left back area and
 * the right icon area are made visible, and which icons and title text they show. After
 * construction, callers use the setters to attach click listeners, recolour the bar, change text,
 * icons or padding, and hide the right area or the divider line. All view references are looked up
 * once in the constructor, so the layout must contain every id used there.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

public class NewTitleView extends RelativeLayout {

    private Context mContext;
    private TextView middleTitle;
    private ImageView backIcon;
    private ImageView rightIv;
    private RelativeLayout leftBackLay;
    private LineView title_bottom_line;
    private View line;
    private RelativeLayout rightIvLay;

    public NewTitleView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        // Attributes are read by index: 3 is the back flag (default false), 0 the left icon, 2 the
        // right icon and 1 the title; -1 marks an icon that was not set. The array is recycled
        // before inflation because nothing else reads it.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.newTitleLay);
        boolean isNeedBack = a.getBoolean(3, false);
        int iconLeftId = a.getResourceId(0, -1);
        int iconRightId = a.getResourceId(2, -1);
        CharSequence title = a.getText(1);
        a.recycle();
        // Inflating with this as the parent attaches the layout's children directly, which is why
        // the findViewById calls below must come after this line.
        View.inflate(mContext, R.layout.view_new_title, this);
        leftBackLay = (RelativeLayout) findViewById(R.id.back_lay);
        rightIvLay = (RelativeLayout) findViewById(R.id.rl_right_lay);
        backIcon = (ImageView) findViewById(R.id.imavBack);
        title_bottom_line = (LineView) findViewById(R.id.title_bottom_line);
        rightIv = (ImageView) findViewById(R.id.iv_event_top_shopping_car);
        middleTitle = (TextView) findViewById(R.id.tv_new_title);
        line = findViewById(R.id.line);
        if (isNeedBack){
            // A left icon is applied only when the back flag is true; an icon id given without the
            // flag is ignored.
            if (iconLeftId != -1){
                backIcon.setImageResource(iconLeftId);
            }
            leftBackLay.setVisibility(View.VISIBLE);
        }
        // The right area is shown whenever an icon id is set, regardless of the back flag.
        if (iconRightId != -1){
            rightIvLay.setVisibility(View.VISIBLE);
            rightIv.setImageResource(iconRightId);
        }
        // getText returns null when no title attribute is given, in which case the layout's own
        // text is kept.
        if (title != null){
            middleTitle.setText(title);
        }
    }


    public LineView getTitleBottomLine() {
        return title_bottom_line;
    }

    /**
     * change title background and text color
     *
     * @param bgColor   background color of the title bar
     * @param textColor color of the middle title text
     */
    public void setBackgroundColorAndTextColor(int bgColor, int textColor) {
        middleTitle.setTextColor(textColor);
        // The colour goes on the inner title_lay view, which is looked up on each call, not on
        // this RelativeLayout itself.
        findViewById(R.id.title_lay).setBackgroundColor(bgColor);
    }

    public void setTitle(String text) {
        middleTitle.setText(text);
    }

    public void setLeftBackClickListener(OnClickListener listener) {
        leftBackLay.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightIvLay.setOnClickListener(listener);
    }

    /**
     * Applies the same pixel value as padding on all four sides of the right icon.
     */
    public void setRightIconPinding(int ppx) {
        rightIv.setPadding(ppx, ppx, ppx, ppx);
    }

    public void setLeftIconPinding(int ppx) {
        backIcon.setPadding(ppx, ppx, ppx, ppx);
    }

    public void setNoShowLine(){
        // INVISIBLE keeps the line's space in the layout, so the bar's height does not change.
        line.setVisibility(View.INVISIBLE);
    }

    public void setRightNoShow() {
        rightIvLay.setVisibility(View.INVISIBLE);
        line.setVisibility(View.INVISIBLE);
    }
    public void setLeftIcon(int res) {
        backIcon.setImageResource(res);
    }
}
