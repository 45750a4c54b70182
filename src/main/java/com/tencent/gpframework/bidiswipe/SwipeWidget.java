package com.tencent.gpframework.bidiswipe;

/**
 * Callbacks a header or footer widget gets as the layout is dragged toward it, turned, or
 * reverted.
 */
public interface SwipeWidget {
    /**
     * 自发的转到可完整显示状态
     */
    void onTurned();

    /**
     * 显示进度
     * @param progress 进度，[0,1.0]
     * @param scroll 过度拉动状态距离，[0,+∞)
     */
    void onProgress(float progress, float scroll);

    /**
     * 隐藏
     */
    void onRevert();
}
