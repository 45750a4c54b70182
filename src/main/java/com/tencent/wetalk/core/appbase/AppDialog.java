package com.tencent.wetalk.core.appbase;

import android.app.Dialog;
import android.content.Context;

/** The dialog type the app's dialogs extend, built with a theme. */
public class AppDialog extends Dialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
