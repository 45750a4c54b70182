package com.tencent.wetalk.settings;

/**
 * Lets a list item report whether it is currently unusable.
 */
public interface ItemStateChecker {

    /**
     * 状态是否无效
     * @return 若无效则返回true
     */
    boolean isDisabled();
}
