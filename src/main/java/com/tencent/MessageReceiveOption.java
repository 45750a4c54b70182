/*
 * Group message receive options, each exposing its numeric code 0, 1 or 2 through getOpt.
 */
package com.tencent;

/**
 * 群消息接收选项
 */
public enum MessageReceiveOption {
    /**
     * 接收消息并提示
     */
    ReceiveAndNotify(0),

    /**
     * 不接收群消息
     */
    NotReceive(1),

    /**
     * 接收消息，但不会有提示
     */
    ReceiveNotNotify(2);

    private long opt;

    MessageReceiveOption(long opt) {
        this.opt = opt;
    }

    final long getOpt() {
        return opt;
    }
}
