/*
 * A SwipeWidget that draws nothing and ignores every progress, turn and revert callback, leaving
 * an empty area during a swipe.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.view.View;

import com.tencent.gpframework.bidiswipe.SwipeWidget;

/**
 * 刷新的进度widget，用作Header和Footer，实现SwipeWidget接口，不显示任何内容
 */
public final class GCReboundRefreshWidget extends View implements SwipeWidget {

    public GCReboundRefreshWidget(Context context) {
        super(context);
    }

    @Override
    public void onProgress(float progress, float distance) {
    }

    @Override
    public void onTurned() {
    }

    @Override
    public void onRevert() {
    }
}
