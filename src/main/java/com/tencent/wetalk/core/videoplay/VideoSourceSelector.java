/*
 * Picks a VideoSource by quality from a map keyed by definition code and a level array that must
 * be sorted by ascending code, as LiveUrlCallback builds it.
 */
package com.tencent.wetalk.core.videoplay;

import android.util.SparseArray;

import unnamed.ArrayUtils;

public class VideoSourceSelector {

    SparseArray<VideoSource> sourcesByLevel;
    VideoDefinition[] levels;

    public VideoSourceSelector(SparseArray<VideoSource> sources, VideoDefinition[] defs) {
        sourcesByLevel = sources;
        levels = defs;
    }

    /**
     * Returns the first level with a code at or above minLevel, otherwise the highest; for
     * example, levels [SD, HD] with minLevel FHD give HD, and an empty array gives null.
     */
    public VideoSource getSourceAtLeast(VideoDefinition minLevel) {
        if (ArrayUtils.isEmpty(levels)) {
            return null;
        }
        VideoDefinition matchLevel = levels[levels.length - 1];
        for (int i = 0; i < levels.length; i++) {
            if (levels[i].getCode() >= minLevel.getCode()) {
                matchLevel = levels[i];
                break;
            }
        }
        // Null if the chosen code has no entry in the map.
        return sourcesByLevel.get(matchLevel.getCode());
    }

    /**
     * Scans from the top for the first level with a code at or below maxLevel, otherwise the
     * lowest; for example, levels [HD, FHD] with maxLevel SD give HD.
     */
    public VideoSource getSourceAtMost(VideoDefinition maxLevel) {
        if (ArrayUtils.isEmpty(levels)) {
            return null;
        }
        VideoDefinition matchLevel = levels[0];
        for (int i = levels.length - 1; i >= 0; i--) {
            if (levels[i].getCode() <= maxLevel.getCode()) {
                matchLevel = levels[i];
                break;
            }
        }
        return sourcesByLevel.get(matchLevel.getCode());
    }
}
