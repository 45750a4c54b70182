// Stand-in for the Android-PickerView library: picks one of a list of options on a wheel.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener, int selected) {
        super(context, options);
        this.listener = listener;
        wheel = addWheel();
        wheel.setWrapSelectorWheel(false);
        setSelectOptions(selected);
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[Math.max(1, items.size())];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        if (items.isEmpty()) {
            labels[0] = "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    /** An index out of the list selects the first option. */
    public void setSelectOptions(int option) {
        wheel.setValue(option < 0 || option > wheel.getMaxValue() ? 0 : option);
    }

    @Override
    public void returnData() {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, null);
    }
}
