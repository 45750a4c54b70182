// Stand-in for the Android-PickerView library: picks a date and time with a wheel for each shown field (year, month, day, hour, minute, second), within a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end) {
        super(context, options);
        this.listener = listener;
        this.start = start;
        this.end = end;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                int field = i;
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    date.set(FIELDS[field], field == 1 ? newVal - 1 : newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis((calendar != null ? calendar : Calendar.getInstance()).getTimeInMillis());
        refresh();
    }

    @Override
    public void returnData() {
        listener.onTimeSelect(date.getTime(), null);
    }

    /** Keeps the date in the range and sets each wheel's bounds and value. */
    private void refresh() {
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker p = pickers[i];
            if (p == null) {
                continue;
            }
            int offset = i == 1 ? 1 : 0;
            int min = date.getActualMinimum(FIELDS[i]) + offset;
            int max = date.getActualMaximum(FIELDS[i]) + offset;
            if (i == 0) {
                // Without a range the year wheel spans 100 years either side of the date here,
                // whereas Android-PickerView defaults to the years 1900 to 2100.
                min = start != null ? start.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
            }
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(date.get(FIELDS[i]) + offset);
        }
    }
}
