/*
 * Dialog for entering a channel password. onCreate sets the title, starts with the confirm button
 * disabled and wires the confirm, cancel and clear buttons plus a text watcher that re-runs
 * validateInput after each edit. When a password already exists, the field shows its masked state
 * and the clear button is visible; otherwise the soft keyboard is requested. On confirm the field
 * text goes into inputPassword and then to passwordCallback, whose boolean decides whether the
 * dialog closes. The static accessors give those listener classes access to private state.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewExtensionsKt;
import com.tencent.wetalk.widget.PasswordEditText;

import com.tencent.wetalk.core.alert.BaseDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtil;
import unnamed.StringUtil;

public final class PasswordDialog extends BaseDialog {
    /**
     * Holds no state; it only mirrors the Kotlin companion object.
     */
    public static final Companion companion = new Companion(null);
    private static final LogUtil.Logger logger = new LogUtil.Logger("ChannelPasswordDialog");
    /**
     * Receives the entered password on confirm; true closes the dialog, false keeps it open. If it
     * is null, confirm simply dismisses.
     */
    private Function1<? super String, Boolean> passwordCallback;
    /**
     * Text captured at the last confirm; null after show or after the clear button.
     */
    private String inputPassword;
    /**
     * Non-null and non-empty means a password is already set, which changes both the initial
     * layout and the validation rule.
     */
    private final String initialPassword;
    private final String title;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor for the positive-button listener, which cannot read the private field
     * directly.
     */
    public static final Function1 getPasswordCallback(PasswordDialog passwordDialog) {
        return passwordDialog.passwordCallback;
    }

    public final String getInputPassword() {
        return this.inputPassword;
    }

    @Override
    public void show() {
        super.show();
        // Reset after super.show so a dialog that is shown again does not report the previous
        // attempt's text.
        this.inputPassword = null;
    }

    public final void setPasswordCallback(Function1<? super String, Boolean> mapper) {
        this.passwordCallback = mapper;
    }

    public PasswordDialog(Context context, String str, String str2) {
        super(context);
        // Title must be non-null; the initial password may be null.
        Intrinsics.checkParameterIsNotNull(str, "title");
        this.title = str;
        this.initialPassword = str2;
    }

    // Default-arguments constructor: bit 4 of the mask leaves the initial password out
    public PasswordDialog(Context context, String str, String str2, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 passes null as the initial password; mask 0 keeps str2.
        this(context, str, (mask & 4) != 0 ? null : str2);
    }

    /**
     * Lets the text watcher run the private validation rule.
     */
    public static final boolean isPasswordValid(PasswordDialog passwordDialog, Editable editable) {
        return passwordDialog.validateInput(editable);
    }

    public static final void setInputPassword(PasswordDialog passwordDialog, String inputPassword) {
        passwordDialog.inputPassword = inputPassword;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.dialog_channel_password);
        TextView textView = (TextView) findViewById(ViewIds.dialogTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "dialogTitle");
        textView.setText(this.title);
        TextView positiveBtn = (TextView) findViewById(ViewIds.positiveBtn);
        Intrinsics.checkExpressionValueIsNotNull(positiveBtn, "positiveBtn");
        // Enabled later only by the text watcher. That watcher runs after an edit, so even with an
        // existing password, where empty input counts as valid, the button stays disabled until
        // the user types.
        positiveBtn.setEnabled(false);
        PasswordDialog passwordDialog = this;
        ((TextView) findViewById(ViewIds.positiveBtn)).setOnClickListener(new PasswordPositiveClickListener(passwordDialog));
        ((TextView) findViewById(ViewIds.negativeBtn)).setOnClickListener(new PasswordNegativeClickListener(passwordDialog));
        ((ImageView) findViewById(ViewIds.deleteBtn)).setOnClickListener(new PasswordClearClickListener(passwordDialog));
        // z is true when there is no initial password, either null or empty.
        boolean z = this.initialPassword == null || this.initialPassword.length() == 0;
        if (!z) {
            ((PasswordEditText) findViewById(ViewIds.passwordEditText)).showMaskedPassword();
            // The clear button is shown so the existing password can be removed.
            ImageView imageView = (ImageView) findViewById(ViewIds.deleteBtn);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "deleteBtn");
            ViewExtensionsKt.setVisible(imageView, true);
        } else {
            Window window = getWindow();
            if (window != null) {
                // Without an existing password the keyboard is requested up front, since the user
                // has to type one.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
        ((PasswordEditText) findViewById(ViewIds.passwordEditText)).requestFocus();
        ((PasswordEditText) findViewById(ViewIds.passwordEditText)).addTextChangedListener(new PasswordTextWatcher(passwordDialog));
    }

    // With an existing password an empty input is accepted as well; otherwise the input must be complete
    private final boolean validateInput(Editable editable) {
        // Example with getPasswordCount 6 and a password already set: length 0 passes, 6 passes, 4
        // fails. With no password set only length 6 passes, and a null editable fails.
        if (StringUtil.isNotEmpty(this.initialPassword)) {
            if (editable != null) {
                if (editable.length() != 0) {
                    int length = editable.length();
                    PasswordEditText passwordEditText = (PasswordEditText) findViewById(ViewIds.passwordEditText);
                    Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "passwordEditText");
                    if (length != passwordEditText.getPasswordCount()) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (editable != null) {
            int length2 = editable.length();
            PasswordEditText passwordEditText2 = (PasswordEditText) findViewById(ViewIds.passwordEditText);
            Intrinsics.checkExpressionValueIsNotNull(passwordEditText2, "passwordEditText");
            if (length2 == passwordEditText2.getPasswordCount()) {
                return true;
            }
        }
        return false;
    }
}
