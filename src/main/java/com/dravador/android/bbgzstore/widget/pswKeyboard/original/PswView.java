/*
 * Builds its whole layout in code: a header with a close image and title, a price line, six
 * bordered boxes, hidden error and forgot lines, and a three-column grid of twelve keys. Every key
 * goes to onKey, which edits the password buffer, redraws the boxes with one dot per digit, and
 * calls the listener when a digit fills the sixth place. Digits are never shown; the only copy
 * leaves through the callback. The close image and forgot text are exposed so the host can attach
 * its own click handlers.
 */
package com.dravador.android.bbgzstore.widget.pswKeyboard.original;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.widget.pswKeyboard.OnPasswordInputFinish;

/**
 * Six-digit payment password pad: close button, amount, six masked boxes, error line,
 * "forgot password" link and a number keypad. The sixth digit reports the password.
 */
public class PswView extends LinearLayout {

    private static final int LENGTH = 6;

    /**
     * Holds 0 to 6 digits.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private final ImageView popX;
    private final TextView priceText;
    private final TextView errorText;
    private final TextView popForget;
    private OnPasswordInputFinish onFinishInput;

    public PswView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        popX = new ImageView(context);
        popX.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        head.addView(popX, new LayoutParams(Math.round(40 * dp), Math.round(40 * dp)));
        TextView title = text(context, "请输入支付密码", 17, Color.parseColor("#333333"));
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // An empty 40 dp spacer matches the close button so the title is centred across the row.
        head.addView(new View(context), new LayoutParams(Math.round(40 * dp), 1));
        addView(head);

        priceText = text(context, "", 22, Color.parseColor("#333333"));
        addView(priceText);

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text(context, "", 20, Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            // A one-dp grey border per box.
            border.setStroke(Math.round(dp), Color.parseColor("#d6d6d6"));
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LayoutParams(Math.round(44 * dp), Math.round(44 * dp)));
        }
        addView(boxRow);

        errorText = text(context, "", 13, Color.parseColor("#bb361f"));
        errorText.setVisibility(GONE);
        addView(errorText);
        popForget = text(context, "忘记密码?", 13, Color.parseColor("#5dbeff"));
        popForget.setVisibility(GONE);
        addView(popForget);

        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        // The blank key at position ten keeps 0 under 8. onKey adds nothing for it, and "×"
        // deletes the last digit.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "×"};
        for (final String key : keys) {
            TextView keyView = text(context, key, 22, Color.BLACK);
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
            // Weight 1 with zero width splits each row into three equal columns.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = Math.round(54 * dp);
            keypad.addView(keyView, lp);
        }
        addView(keypad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp.
        view.setPadding(0, 8, 0, 8);
        return view;
    }

    private void onKey(String key) {
        // added records whether this key appended a digit. Deleting, or refreshing at full length,
        // therefore never reports again.
        boolean added = false;
        if ("×".equals(key)) {
            // A delete on an empty buffer does nothing.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
            added = true;
        }
        // All six boxes are redrawn from the length. For example, a length of 4 gives four dots
        // and two empty boxes.
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Typing 1 through 6 reports "123456" on the sixth digit. Deleting one digit and typing
        // again reports once more.
        if (added && password.length() == LENGTH && onFinishInput != null) {
            onFinishInput.inputFinish(password.toString());
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public void setPrice(String price) {
        // A yuan sign is put in front of the price as given; the price is not formatted.
        priceText.setText("¥" + price);
    }

    /**
     * Shows the message and clears the digits for another try.
     */
    public void setError(String error) {
        errorText.setText(error);
        errorText.setVisibility(VISIBLE);
        // Clearing the buffer and then sending an empty key redraws all boxes empty. The empty key
        // adds no digit, so no callback fires.
        password.setLength(0);
        onKey("");
    }

    public void forgetVisible() {
        // The forgot line is only ever shown here; this class never hides it again.
        popForget.setVisibility(VISIBLE);
    }

    public TextView getPopForget() {
        return popForget;
    }

    public ImageView getPopX() {
        return popX;
    }
}
