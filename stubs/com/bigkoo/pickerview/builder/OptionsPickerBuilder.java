// Stand-in for the Android-PickerView library: sets up an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final BasePickerView.Options options = new BasePickerView.Options();
    private int selected;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        options.textSizeSp = sp;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        options.hasTextColorCenter = true;
        return this;
    }

    /** The platform wheel draws the other rows in its own colour. */
    public OptionsPickerBuilder setTextColorOut(int color) {
        // The colour is dropped here, whereas Android-PickerView draws the rows off the centre
        // line in it.
        return this;
    }

    /** The platform wheel draws its own dividers. */
    public OptionsPickerBuilder setDividerColor(int color) {
        // The colour is dropped here, whereas Android-PickerView draws the wheel's divider lines
        // in it.
        return this;
    }

    /** The platform wheel keeps its own spacing. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        // The value is dropped here, whereas Android-PickerView spaces its rows by it.
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option) {
        selected = option;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, options, listener, selected);
    }
}
