// Stand-in for the Android-PickerView library: picks one of a list of options on a wheel.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    /** the second wheel of a two-level picker: its options follow the first wheel's choice */
    private NumberPicker subWheel;
    private List<List<T>> subItems;
    private int option;
    private int subOption;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener, int selected) {
        super(context, options);
        this.listener = listener;
        wheel = addWheel();
        wheel.setWrapSelectorWheel(false);
        setSelectOptions(selected);
    }

    public void setPicker(List<T> items) {
        fill(wheel, items);
        setSelectOptions(option);
    }

    public void setPicker(List<T> items, List<List<T>> subItems) {
        this.subItems = subItems;
        if (subWheel == null) {
            subWheel = addWheel();
            subWheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, old, value) -> fill(subWheel, subItems(value)));
        }
        fill(wheel, items);
        setSelectOptions(option, subOption);
    }

    private List<T> subItems(int option) {
        return option >= subItems.size() || subItems.get(option) == null
                ? java.util.Collections.<T>emptyList() : subItems.get(option);
    }

    private static <T> void fill(NumberPicker wheel, List<T> items) {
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
        this.option = option;
        wheel.setValue(option < 0 || option > wheel.getMaxValue() ? 0 : option);
    }

    /** Kept for the lists that setPicker gives later when they aren't there yet. */
    public void setSelectOptions(int option, int subOption) {
        setSelectOptions(option);
        this.subOption = subOption;
        if (subWheel != null) {
            fill(subWheel, subItems(wheel.getValue()));
            subWheel.setValue(subOption < 0 || subOption > subWheel.getMaxValue() ? 0 : subOption);
        }
    }

    @Override
    public void returnData() {
        // In this stub the third option is always 0 and the view is always null, while the library
        // passes the third wheel's index and the view that was clicked.
        listener.onOptionsSelect(wheel.getValue(), subWheel == null ? 0 : subWheel.getValue(), 0, null);
    }
}
