package com.tencent.wetalk.core;

import com.tencent.wetalk.R;

/** Style resource ids of the core screens. */
public final class Styles {
    public static final int BaseProgressDialog = R.style.BaseProgressDialog;
    public static final int CommonDialogTheme = R.style.CommonDialogTheme;
}
