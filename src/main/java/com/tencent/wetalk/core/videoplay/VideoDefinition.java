/*
 * Stream quality levels, each with a code, a display title and a resolution value; the codes rise
 * with quality, and VideoSourceSelector compares them and uses them as map keys.
 */
package com.tencent.wetalk.core.videoplay;

public enum VideoDefinition {
    LD(-1, "流畅", 360),
    SD(0, "标清", 480),
    HD(1, "高清", 720),
    FHD(2, "超清", 1080);

    private int code;
    private String title;
    private int resolution;

    VideoDefinition(int code, String title, int resolution) {
        this.code = code;
        this.title = title;
        this.resolution = resolution;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unknown codes fall back to SD, for example fromCode(5) returns SD, so callers never get
     * null.
     */
    public static VideoDefinition fromCode(int code) {
        switch (code) {
            case -1:
                return LD;
            case 0:
                return SD;
            case 1:
                return HD;
            case 2:
                return FHD;
            default:
                return SD;
        }
    }
}
