/*
 * Keeps the screen in step with the text box: after each edit it refreshes the action buttons and
 * writes the current length and the allowed maximum into the inputCount counter.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class CommentLengthWatcher implements TextWatcher {
    final CreateMomentActivity activity;

    /**
     * Only the after-edit hook is needed, so this callback and the next one are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    CommentLengthWatcher(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.updateActionButtons();
        // A null Editable counts as length 0.
        int length = s != null ? s.length() : 0;
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.inputCount);
        // Throws if the cached lookup found no inputCount view.
        Intrinsics.checkExpressionValueIsNotNull(textView, "inputCount");
        StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
        CreateMomentActivity createMomentActivity = this.activity;
        String str = createMomentActivity.getString(R.string.moment_length);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.moment_length)");
        // The moment_length format gets the length first and the maximum second; with 12
        // characters typed and a maximum of 200 it receives (12, 200).
        Object[] objArr = new Object[]{Integer.valueOf(length), Integer.valueOf(createMomentActivity.getMaxMomentLength())};
        String format = String.format(str, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }
}
