/*
 * Base dialog for entering a numeric user limit. In onCreate it inflates the limit layout,
 * pre-fills a positive starting limit, focuses the field with the keyboard shown and wires the
 * confirm, cancel and text-change listeners. Only after that do subclasses bind their own content.
 * Subclasses also decide whether the input is valid. Confirming reads the number and starts a
 * coroutine that applies it. A chosen value reaches the callback through onValueSelected and
 * finishWithValue, which also dismisses the dialog.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

import com.tencent.wetalk.core.alert.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public abstract class UserLimitDialog extends BaseDialog {
    /**
     * Starting value; only values above zero are written into the field.
     */
    private final int limit;
    /**
     * Receives the final value just before the dialog is dismissed.
     */
    private final OnTalkPermissionSelectedListener callback;

    /**
     * Read in onCreate to set whether the confirm button starts enabled.
     */
    public abstract boolean isInputValid();

    /**
     * Called last in onCreate, after the field and buttons are set up.
     */
    public abstract void bindContent();

    public UserLimitDialog(Context context, int i, OnTalkPermissionSelectedListener onTalkPermissionSelectedListener) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onTalkPermissionSelectedListener, "callback");
        this.limit = i;
        this.callback = onTalkPermissionSelectedListener;
    }

    /**
     * Static entry point that reports a value to the callback and closes the dialog.
     */
    public static final void onValueSelected(UserLimitDialog dialog, int i) {
        dialog.finishWithValue(i);
    }

    private final void submit() {
        int value = readInputValue();
        Context context = getContext();
        // Bind the work to the host's lifecycle when it has one
        if (context instanceof LifecycleOwner) {
            LifecycleCoroutinesKt.launchLifecycle((LifecycleOwner) context, (scope, continuation) -> {
                SetVoiceLimitCoroutineKt.applyPersonalLimit(this, value);
                return Unit.INSTANCE;
            });
        } else {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                SetVoiceLimitFollowUpCoroutineKt.applyPersonalLimitFollowUp(this, value);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Empty text gives 0. Any parse failure, such as non-digits or a number outside the int range,
     * also gives 0. For example, "12" yields 12 and "abc" yields 0.
     */
    protected final int readInputValue() {
        try {
            EditText editText = (EditText) findViewById(ViewIds.editText);
            Intrinsics.checkExpressionValueIsNotNull(editText, "editText");
            Editable text = editText.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "editText.text");
            if (text.length() == 0) {
                return 0;
            }
            EditText editText2 = (EditText) findViewById(ViewIds.editText);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "editText");
            return Integer.parseInt(editText2.getText().toString());
        } catch (Throwable th) {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_channel_usr_limit);
        TextView textView = (TextView) findViewById(ViewIds.positiveBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "positiveBtn");
        textView.setEnabled(isInputValid());
        ((TextView) findViewById(ViewIds.positiveBtn)).setOnClickListener(new UserLimitConfirmListener(this));
        ((TextView) findViewById(ViewIds.negativeBtn)).setOnClickListener(new UserLimitCancelListener(this));
        // A limit of 0 or less leaves the field empty. Otherwise the cursor goes after the
        // pre-filled digits; for example, a limit of 25 puts it at index 2.
        if (this.limit > 0) {
            ((EditText) findViewById(ViewIds.editText)).setText(String.valueOf(this.limit));
            EditText editText = (EditText) findViewById(ViewIds.editText);
            EditText editText2 = (EditText) findViewById(ViewIds.editText);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "editText");
            editText.setSelection(editText2.getText().toString().length());
        }
        ((EditText) findViewById(ViewIds.editText)).requestFocus();
        Window window = getWindow();
        if (window != null) {
            // The keyboard shows for the focused field.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        ((EditText) findViewById(ViewIds.editText)).addTextChangedListener(new UserLimitTextWatcher(this));
        bindContent();
    }

    public static final void access$confirm(UserLimitDialog dialog) {
        dialog.submit();
    }

    private final void finishWithValue(int i) {
        this.callback.onTalkPermissionSelected(i);
        dismiss();
    }
}
