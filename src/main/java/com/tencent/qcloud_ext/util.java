/*
 * Exposes a native live-push and speed-test interface to Java. The constants define environment,
 * stream and recording-format codes, and PushParameters gathers one push request with defaults.
 * The static wrappers flatten that request, or the speed-test arguments, into private native
 * calls. Results come back through the two listener interfaces passed down with each call, not as
 * return values. No Java-side state is kept between calls.
 */
package com.tencent.qcloud_ext;

public class util {
    public static final int ENV_PrivateDevelopment = 0;
    public static final int ENV_PrivateProduction = 1;
    public static final int ENV_CloudDevelopment = 2;
    public static final int ENV_CloudProduction = 3;

    public static final int STREAM_TYPE_HLS = 1;
    public static final int STREAM_TYPE_FLV = 2;
    public static final int STREAM_TYPE_RAW = 4;
    public static final int STREAM_TYPE_RTMP = 5;
    public static final int STREAM_TYPE_HLS_RTMP = 6;

    /**
     * Recording formats combine as bit flags: HLS is 1, FLV is 2 and MP4 is 4, so HLS_FLV is 1|2 =
     * 3 and HLS_FLV_MP4 is 1|2|4 = 7, while MP3 takes the separate bit 16.
     */
    public static final int RECORD_FILE_TYPE_HLS = 1;
    public static final int RECORD_FILE_TYPE_FLV = 2;
    public static final int RECORD_FILE_TYPE_HLS_FLV = 3;
    public static final int RECORD_FILE_TYPE_MP4 = 4;
    public static final int RECORD_FILE_TYPE_HLS_MP4 = 5;
    public static final int RECORD_FILE_TYPE_FLV_MP4 = 6;
    public static final int RECORD_FILE_TYPE_HLS_FLV_MP4 = 7;
    public static final int RECORD_FILE_TYPE_MP3 = 16;

    /**
     * Speed-test callbacks: one reports an access point with its ip, port, round-trip time, loss
     * and cost, and the other reports the event together with the best IP chosen.
     */
    public interface OnSpeedTestListener {
        public void onSpeedTestAccessPointCallback(int event, int port, String ip, double rtt, double loss, int cost);
        public void onSpeedTestResultCallback(int event, String bestIp);
    };
    public interface OnManualPushListener {
        public void onManualPushCallback(int err_code, String errinfo, int[] funcs, String[] err_msg, long push_id, int user_data1);
    }
    /**
     * Mutable holder for one push request where every field starts with a default, such as cloud
     * production for envType, recording off but preset to all three formats (7), and RTMP as the
     * stream type, so callers set only what differs.
     */
    public static class PushParameters {
        public boolean enablePush = true;
        public int sdkAppID = 0;
        public String userID = "";
        public String userSig = "";
        public int envType = ENV_CloudProduction;
        public long groupID = 0;
        public String name = "";
        public String description = "";
        public boolean enableRecord = false;
        public int recordFileType = RECORD_FILE_TYPE_HLS_FLV_MP4;
        public boolean isAudioOnly = false;
        public boolean useSubStream = false;
        public int streamType = STREAM_TYPE_RTMP;
        public String streamID = "";
        public long recordID = 0;
        public OnManualPushListener pushListener = null;
    };
    public util()
    {
    }
    /**
     * Unpacks the fields in the native signature's order. Only streamID is replaced with "" when
     * null; other null strings pass through as they are, and a null params object throws
     * NullPointerException here.
     */
    static public void manualPush(PushParameters params) {
        _manualPush(params.sdkAppID, params.userID, params.userSig,
                params.envType, params.groupID, params.enablePush,
                params.name, params.description, params.enableRecord,
                params.recordFileType, params.isAudioOnly, params.useSubStream,
                params.streamType,
                params.streamID == null ? "" : params.streamID, params.recordID, params.pushListener);
    }
    static private native void _manualPush(int sdkAppID, String userID, String userSig,
                                                int envType, long groupID, boolean enablePush,
                                                String name, String description, boolean enableRecord,
                                                int recordFileType, boolean isAudioOnly, boolean useSubStream,
                                                int streamType, String streamID, long recordID,
                                                OnManualPushListener pushListener);

    /**
     * Arguments pass straight through, and outcomes arrive only through speedTestListener.
     */
    static public void speedTestStart(int sdkAppID, String userID, String userSig, int envType, String accountID, OnSpeedTestListener speedTestListener) {
        _speedTestStart(sdkAppID, userID, userSig, envType, accountID, speedTestListener);
    }
    static public void speedTestStop() {
        _speedTestStop();
    }
    private static native void _speedTestStart(int sdkappid, String userId, String userSig,
                                               int envType, String accountId, OnSpeedTestListener listener);
    private static native void _speedTestStop();
}
