package com.tencent.wetalk.core;

import com.tencent.wetalk.R;

/** Layout resource ids of the core screens. */
public final class LayoutIds {
    public static final int activity_actionbar_base = R.layout.activity_actionbar_base;
    public static final int dialog_base_progress_layout = R.layout.dialog_base_progress_layout;
    public static final int toast_common = R.layout.toast_common;
}
