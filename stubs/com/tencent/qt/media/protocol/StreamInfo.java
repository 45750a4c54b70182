// Stand-in for the maker's media player: one stream of a live video (address, definition level, size).
package com.tencent.qt.media.protocol;

public class StreamInfo {
    private final String url;
    private final int definition;
    private final int width;
    private final int height;

    public StreamInfo(String url, int definition, int width, int height) {
        this.url = url;
        this.definition = definition;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getDefinition() {
        return definition;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
