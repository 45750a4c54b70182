/*
 * Gson model for one map's id, name and icon. The initializers supply empty strings for keys
 * absent from the JSON. The icon has no getter.
 */
package com.tencent.wetalk.gangup;

import com.google.gson.annotations.SerializedName;

public final class GangUpMapInfo {
    @SerializedName("map_icon")
    private String mapIcon = "";

    @SerializedName("map_id")
    private String mapId = "";

    @SerializedName("map_name")
    private String mapName = "";

    public final String getMapId() {
        return this.mapId;
    }

    public final String getMapName() {
        return this.mapName;
    }
}
