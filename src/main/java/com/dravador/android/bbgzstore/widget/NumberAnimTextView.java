package com.dravador.android.bbgzstore.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that counts a number up from a start value to its end value, after a fixed prefix
 * (e.g. "¥"), keeping the end value's decimal places. Text that is not a number is shown as is.
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String prefix = "";
    private ValueAnimator animator;

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setNumberString(String start, final String end) {
        // Cancelled so two animators never write the text at once.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal from;
        final BigDecimal to;
        try {
            from = new BigDecimal(start);
            to = new BigDecimal(end);
        } catch (NumberFormatException | NullPointerException e) {
            setText(prefix + end);
            return;
        }
        // Decimals follow the end value ("12.50" keeps 2); a negative scale such as 1E+3 is shown
        // with none.
        final int scale = Math.max(to.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Linear step from start to end. 0 to 100 at fraction 0.25 gives 25.
                BigDecimal value = from.add(to.subtract(from).multiply(new BigDecimal(animation.getAnimatedFraction())));
                setText(prefix + value.setScale(scale, RoundingMode.HALF_UP).toPlainString());
            }
        });
        animator.start();
    }
}
