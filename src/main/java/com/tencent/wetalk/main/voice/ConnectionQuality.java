/*
 * Wraps a round-trip time in milliseconds and grades it into one of three quality levels. Each
 * level carries the big and small drawables and the text resource the UI shows for it. Equality,
 * hash and string form all depend on the round-trip time alone.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionQuality {
    public static final Companion companion = new Companion(null);
    private long rttMillis;

    public ConnectionQuality(long rttMillis) {
        this.rttMillis = rttMillis;
    }

    public enum Quality {
        Excellent(R.drawable.bg_connection_good, R.drawable.ic_connection_good, R.string.connection_good),
        NotBad(R.drawable.bg_connection_not_bad, R.drawable.ic_connection_not_bad, R.string.connection_not_bad),
        Bad(R.drawable.bg_connection_bad, R.drawable.ic_connection_bad, R.string.connection_bad);
        
        private final int drawableBig;
        private final int drawableSmall;
        private final int text;

        private Quality(int drawableBig, int drawableSmall, int text) {
            this.drawableBig = drawableBig;
            this.drawableSmall = drawableSmall;
            this.text = text;
        }

        public final int getDrawableBig() {
            return this.drawableBig;
        }

        public final int getDrawableSmall() {
            return this.drawableSmall;
        }

        public final int getText() {
            return this.text;
        }
    }

    public final Quality getQuality() {
        long rtt = this.rttMillis;
        // Thresholds are below 50 ms for Excellent, 50 to 149 for NotBad, and 150 and above for
        // Bad. For example, 120 gives NotBad, and Long.MAX_VALUE, which is posted when quality is
        // disabled, gives Bad.
        return rtt < 50 ? Quality.Excellent : rtt < 150 ? Quality.NotBad : Quality.Bad;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConnectionQuality) && this.rttMillis == ((ConnectionQuality) obj).rttMillis;
        }
        return true;
    }

    public int hashCode() {
        long rtt = this.rttMillis;
        // Folds the 64-bit value into an int the same way Long.hashCode does, so equal rtt values
        // hash equally.
        return (int) (rtt ^ (rtt >>> 32));
    }

    public String toString() {
        return "ConnectionQuality(rtt=" + this.rttMillis + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
