/*
 * Holds a game name together with a map of selected configuration entries, with value equality
 * over both fields. The no-argument constructor goes through the mask constructor, which gives
 * each field whose bit is set a default: an empty name or a new LinkedHashMap.
 */
package com.tencent.wetalk.main.voice.personal;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Definition of class GameConfigSelection
 *
 * @param gameName        game name
 * @param cfgSelectMap    game selected configuration map
 */
public final class GameConfigSelection {

    private String gameName;

    /**
     * The map reference is stored as passed, so later changes the caller makes through that same
     * map show up here.
     */
    private Map<String, String> cfgSelectMap;

    public GameConfigSelection(String gameName, Map<String, String> cfgSelectMap) {
        Intrinsics.checkParameterIsNotNull(gameName, "gameName");
        Intrinsics.checkParameterIsNotNull(cfgSelectMap, "cfgSelectMap");
        this.gameName = gameName;
        this.cfgSelectMap = cfgSelectMap;
    }

    public final void setGameName(String gameName) {
        // Null is rejected here as in the constructor, so gameName stays non-null.
        Intrinsics.checkParameterIsNotNull(gameName, "<set-?>");
        this.gameName = gameName;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public GameConfigSelection(String gameName, Map cfgSelectMap, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask defaults gameName to an empty string and bit 2 defaults cfgSelectMap to a
        // new LinkedHashMap; with mask 3 both arguments are ignored, so the nulls passed by the
        // no-argument constructor never reach the null checks.
        this((mask & 1) != 0 ? "" : gameName, (mask & 2) != 0 ? new LinkedHashMap() : cfgSelectMap);
    }

    public final Map<String, String> getCfgSelectMap() {
        return this.cfgSelectMap;
    }

    public GameConfigSelection() {
        this((String)null, (Map)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GameConfigSelection) {
                GameConfigSelection other = (GameConfigSelection) o;
                // Equal when names and maps are both equal; map equality follows Map.equals, so
                // entry order does not matter.
                if (Intrinsics.areEqual((Object) this.gameName, (Object) other.gameName) && Intrinsics.areEqual(this.cfgSelectMap, other.cfgSelectMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String gameName = this.gameName;
        // Combines the two hashes as name hash times 31 plus map hash, over the same fields that
        // equals compares.
        int hash = (gameName != null ? gameName.hashCode() : 0) * 31;
        Map<String, String> cfgSelectMap = this.cfgSelectMap;
        return hash + (cfgSelectMap != null ? cfgSelectMap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserChnCfgSelectedInfo(gameName=" + this.gameName + ", cfgSelectMap=" + this.cfgSelectMap + ")";
    }

}
