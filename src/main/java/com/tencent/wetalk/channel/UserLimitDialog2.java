/*
 * Dialog where the user types the maximum number of users for a channel. onCreate fills the field
 * with the channel's current limit, focuses it with the keyboard requested and watches its text.
 * getCurrentLimit reads the field, isValidLimit accepts 0 or anything from 2 up, and
 * updateTipsText picks the matching tip. On confirm, the limit is read once; then, in a coroutine,
 * the progress dialog is shown, the value is passed to the callback, and both dialogs are closed.
 */
package com.tencent.wetalk.channel;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import com.tencent.wetalk.core.alert.BaseDialog;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class UserLimitDialog2  extends BaseDialog {
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Logger tagged "ChannelUsrLimitDialog"; in the code here, only getCurrentLimit's parse
     * failures go through it.
     */
    private static final Logger3.TaggedLogger log;
    private final UserLimitCallback callback;
    private final ChannelInfo channelInfo;
    private final GuildInfo guildInfo;
    /**
     * Progress dialog built on first use through getProgressDialog; its initializer receives the
     * context given to the constructor.
     */
    private final Lazy progressDialog;

    static {
        KProperty[] properties = new KProperty[1];
        // Property metadata for the lazily created progress dialog, read by getProgressDialog.
        PropertyReference1Impl progressDialogProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserLimitDialog2.class), "progressDialog", "getProgressDialog()Landroid/app/Dialog;");
        Reflection.property1(progressDialogProperty);
        properties[0] = progressDialogProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
        log = new Logger3.TaggedLogger("ChannelUsrLimitDialog");
    }

    public UserLimitDialog2(Context context, GuildInfo guildInfo, ChannelInfo channelInfo, UserLimitCallback userLimitCallback) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
        Intrinsics.checkParameterIsNotNull(userLimitCallback, "callback");
        this.guildInfo = guildInfo;
        this.channelInfo = channelInfo;
        this.callback = userLimitCallback;
        this.progressDialog = LazyKt.lazy(new LazyChannelInitializer(context));
    }

    /**
     * These static helpers let other classes of the package reach the private check, submit and
     * tip methods; the confirm listener uses saveLimitOf.
     */
    public static final boolean isLimitAllowedOf(UserLimitDialog2 userLimitDialog) {
        return userLimitDialog.isValidLimit();
    }

    public static final void saveLimitOf(UserLimitDialog2 userLimitDialog) {
        userLimitDialog.submitLimit();
    }

    public static final void showTipsOf(UserLimitDialog2 userLimitDialog) {
        userLimitDialog.updateTipsText();
    }

    // A limit of 0 means no limit; otherwise at least 2 users are required.
    private final boolean isValidLimit() {
        // Examples: 0 or a blank field is valid, 1 is rejected, 2 and 50 are valid, and a negative
        // number such as -3 is rejected.
        int limit = getCurrentLimit();
        return limit >= 2 || limit == 0;
    }

    private final void submitLimit() {
        // The limit is read here, before launching, so the coroutine gets the value that was in
        // the field at the moment of confirming.
        int limit = getCurrentLimit();
        Context context = getContext();
        // A context that owns a lifecycle ties the coroutine to that lifecycle. Otherwise
        // the same limit is handed over on the main dispatcher.
        if (context instanceof LifecycleOwner) {
            LifecycleCoroutinesKt.launchLifecycle((LifecycleOwner) context, (scope, continuation) -> notifyLimitChanged(limit, continuation));
        } else {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> notifyLimitChanged(limit, continuation));
        }
    }

    private final void updateTipsText() {
        // An empty field also reads as 0, so it shows the no-limit tip too.
        if (getCurrentLimit() == 0) {
            TextView textView = (TextView) findViewById(ViewIds.chnUsrLimitTips);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "chnUsrLimitTips");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
            textView.setText(context.getResources().getString(R.string.channel_user_limit_tips_no_limit));
            return;
        }
        TextView textView2 = (TextView) findViewById(ViewIds.chnUsrLimitTips);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "chnUsrLimitTips");
        Context context2 = getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context2, "context");
        textView2.setText(context2.getResources().getString(R.string.channel_user_limit_tips));
    }

    @Override // com.tencent.wetalk.core.alert.BaseDialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_channel_usr_limit);
        TextView textView = (TextView) findViewById(ViewIds.positiveBtn);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "positiveBtn");
        // The enabled state is computed before the stored limit is written into the field below,
        // so it reflects whatever text the layout starts with.
        textView.setEnabled(isValidLimit());
        ((TextView) findViewById(ViewIds.positiveBtn)).setOnClickListener(new UserLimitConfirmClickListener(this));
        ((TextView) findViewById(ViewIds.negativeBtn)).setOnClickListener(new UserLimitCancelClickListener(this));
        // A limit of 0 or less leaves the field as laid out; a positive limit is written in and
        // the cursor moves to the end of it.
        if (this.channelInfo.userLimit > 0) {
            ((EditText) findViewById(ViewIds.editText)).setText(String.valueOf(this.channelInfo.userLimit));
            EditText editText = (EditText) findViewById(ViewIds.editText);
            EditText editText2 = (EditText) findViewById(ViewIds.editText);
            Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "editText");
            editText.setSelection(editText2.getText().toString().length());
        }
        ((EditText) findViewById(ViewIds.editText)).requestFocus();
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        ((EditText) findViewById(ViewIds.editText)).addTextChangedListener(new PositiveButtonTextWatcher(this));
        // The text watcher above is added only after the prefill, so writing the stored limit does
        // not trigger it; this call sets the tip for the starting text instead.
        updateTipsText();
    }

    /**
     * A blank field gives 0, and "12" gives 12. Non-numeric text, or a number beyond int range,
     * throws NumberFormatException, which is logged and gives 0, so such input counts as no limit.
     */
    private final int getCurrentLimit() {
        try {
            int limit = 0;
            try {
                EditText editText = (EditText) findViewById(ViewIds.editText);
                Intrinsics.checkExpressionValueIsNotNull((Object) editText, "editText");
                CharSequence text = editText.getText();
                Intrinsics.checkExpressionValueIsNotNull((Object) text, "editText.text");
                if (text.length() != 0) {
                    EditText editText2 = (EditText) findViewById(ViewIds.editText);
                    Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "editText");
                    limit = Integer.parseInt(editText2.getText().toString());
                }
                return limit;
            } catch (Exception e) {
                log.error("Get Current Limit failed, exception=" + e.getMessage());
                return 0;
            }
        } catch (Throwable th) {
            // The outer catch turns any other Throwable into 0 without logging it.
            return 0;
        }
    }

    final Object notifyLimitChanged(int i, Continuation<? super Unit> continuation) {
        // The callback runs between showing and dismissing the progress dialog, and this dialog is
        // dismissed before the progress dialog is.
        getProgressDialog().show();
        this.callback.onUserLimitSelected(i);
        dismiss();
        getProgressDialog().dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Reading the Lazy creates the dialog on the first call and returns that same instance on
     * every later call.
     */
    protected final Dialog getProgressDialog() {
        Lazy lazy = this.progressDialog;
        KProperty kProperty = $$delegatedProperties[0];
        return (Dialog) lazy.getValue();
    }

    /**
     * Holds no state or methods; it only backs the class's static Companion instance.
     */
    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
