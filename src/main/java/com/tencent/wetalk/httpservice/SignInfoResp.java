/*
 * Check-in summary read from continue_days, score, status and total_days. Only status starts from
 * a value other than 0.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignInfoResp extends BaseResp {
    public static final Companion Companion = new Companion(null);
    @SerializedName("continue_days")
    private int continueDays;
    @SerializedName("score")
    private int score;
    /**
     * Set to -1 when the object is built through its constructor, so a status never filled in
     * stays -1 rather than 0; the other ints start at 0.
     */
    @SerializedName("status")
    private int status = -1;
    @SerializedName("total_days")
    private int totalDays;

    /**
     * An empty companion whose marker-taking constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getContinueDays() {
        return this.continueDays;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    public final int getStatus() {
        return this.status;
    }
}
