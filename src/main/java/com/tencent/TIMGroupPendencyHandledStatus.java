/*
 * Handling state of a group pendency, coded 0 for not handled, then 1 and 2.
 */
package com.tencent;

public enum TIMGroupPendencyHandledStatus {
    NOT_HANDLED(0),

    HANDLED_BY_OTHER(1),

    HANDLED_BY_SELF(2),

    ;

    private int value = 0;

    private TIMGroupPendencyHandledStatus(int v) {
        value = v;
    }

}
