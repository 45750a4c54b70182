package com.tencent.wetalk.httpservice.model;

import unnamed.Qj;

/**
 * No setters are declared, so code outside this class cannot assign these fields directly.
 */
public final class OperationRecord {

    @Qj("description")
    private String description;

    @Qj("op_time")
    private int opTime;

    public final int getOpTime() {
        return opTime;
    }

    public final String getDescription() {
        return description;
    }
}
