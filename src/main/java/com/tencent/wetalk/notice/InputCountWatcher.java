/*
 * Text watcher for the notice input. After every edit it refreshes the publish state and rewrites
 * the inputCount label from the moment_length format, filled with the current length and the
 * activity's maximum notice length.
 */
package com.tencent.wetalk.notice;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class InputCountWatcher implements TextWatcher {
    final CreateNoticeActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // Stays 0 when the editor passes a null Editable, so the label then reports zero
        // characters.
        int i = 0;
        this.activity.updatePublishState();
        if (editable != null) {
            i = editable.length();
        }
        TextView textView = (TextView) this.activity.findViewById(ViewIds.inputCount);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "inputCount");
        StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
        String string = this.activity.getString(R.string.moment_length);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.moment_length)");
        // Example: 12 typed characters and a maximum of 200 pass the arguments 12 and 200 to the
        // format.
        Object[] objArr = new Object[]{Integer.valueOf(i), Integer.valueOf(this.activity.getMaxNoticeLength())};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    InputCountWatcher(CreateNoticeActivity createNoticeActivity) {
        this.activity = createNoticeActivity;
    }
}
