/*
 * Builds the options picker for choosing an area in ModifyAreaActivity. The activity's
 * permissionCallback is passed as the builder's option-select listener. The picker is attached to
 * the host window's content view, styled with app colors, and uses a custom layout whose finish
 * button PickerLayoutListener wires up.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

final class AreaPickerFactory extends Lambda<OptionsPickerView<String>> implements Function0<OptionsPickerView<String>> {
    final ModifyAreaActivity activity;

    @Override
    public final OptionsPickerView<String> invoke() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this.activity.getContext2(), this.activity.permissionCallback);
        Activity hostActivity = this.activity.getActivity2();
        Window window;
        View decorView;
        ViewGroup group;
        // Any link in the chain may be null: no host activity, no window or no decor view. In each
        // of these cases group stays null and setDecorView receives null.
        if (hostActivity != null && (window = hostActivity.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            group = (ViewGroup) decorView.findViewById(android.R.id.content);
        } else {
            group = null;
        }
        pickerBuilder.setDecorView(group);
        pickerBuilder.setLineSpacingMultiplier(2.5F);
        pickerBuilder.setDividerColor(this.activity.getResources().getColor(R.color.C9));
        pickerBuilder.setContentTextSize(15);
        pickerBuilder.setTextColorCenter(this.activity.getResources().getColor(R.color.C2));
        pickerBuilder.setTextColorOut(this.activity.getResources().getColor(R.color.C8));
        // The selection starts at index 0, the first entry of the first column.
        pickerBuilder.setSelectOptions(0);
        // PickerLayoutListener receives the view inflated from view_picker_option and binds its
        // finish button.
        pickerBuilder.setLayoutRes(R.layout.view_picker_option, new PickerLayoutListener(this));
        return pickerBuilder.build();
    }

    AreaPickerFactory(ModifyAreaActivity activity) {
        super(0);
        this.activity = activity;
    }
}
