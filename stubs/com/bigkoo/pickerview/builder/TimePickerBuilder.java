// Stand-in for the Android-PickerView library: sets up a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final BasePickerView.Options options = new BasePickerView.Options();
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sp) {
        options.textSizeSp = sp;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        options.hasTextColorCenter = true;
        return this;
    }

    /** The platform wheel draws the other rows in its own colour. */
    public TimePickerBuilder setTextColorOut(int color) {
        return this;
    }

    /** The platform wheel draws its own dividers. */
    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    /** The colour over the screen around the panel. */
    public TimePickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    /** The platform wheel keeps its own spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** The buttons are in the app's layout (setLayoutRes), which colours them. */
    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    /** The buttons are in the app's layout (setLayoutRes), which colours them. */
    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    /** The wheels are centred. */
    public TimePickerBuilder setGravity(int gravity) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, options, listener, type, start, end);
    }
}
