/*
 * Read-only Gson model of one operation log entry: a text description and an integer op_time, both
 * filled from JSON.
 */
package com.tencent.wetalk.httpservice.model;

import com.google.gson.annotations.SerializedName;

public final class OperationLog {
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
