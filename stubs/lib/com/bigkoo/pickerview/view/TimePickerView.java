/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): time picker dialog on the platform pickers. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A dialog with a spinner DatePicker (if year, month or day is shown) and a 24-hour TimePicker
 * (if hour or minute is shown), limited to the builder's range; confirming passes the picked
 * time to the listener.
 */
public class TimePickerView {

    private final TimePickerBuilder builder;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        boolean[] type = builder.type;
        final Calendar time = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(builder.context);
        final TimePicker timePicker = new TimePicker(builder.context);
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis() - 1000);
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(time.get(Calendar.MINUTE));
        if (type[0] || type[1] || type[2]) {
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            content.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The seconds are always set to 0 and type[5] is never read, whereas the
                        // library shows a seconds wheel when type[5] is true.
                        time.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        time.set(Calendar.MILLISECOND, 0);
                        builder.listener.onTimeSelect(time.getTime(), null);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        if (builder.submitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
    }
}
