/*
 * Gson-mapped record of one operation, holding a description and its op_time value and exposing
 * both only through getters.
 */
package com.tencent.wetalk.httpservice.model;

import com.google.gson.annotations.SerializedName;

public final class OperationRecord {

    @SerializedName("description")
    private String description;

    @SerializedName("op_time")
    private int opTime;

    public final int getOpTime() {
        return opTime;
    }

    public final String getDescription() {
        return description;
    }
}
