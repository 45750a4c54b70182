/*
 * Holds one country read from JSON with Gson, mapped from the keys "Name", "Code" and "City"; all
 * three fields are final and may be null.
 */
package com.tencent.wetalk.minepage.modify;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CountryInfo {
    @SerializedName("City")
    private final List<CityItem> cities;
    @SerializedName("Code")
    private final String code;
    @SerializedName("Name")
    private final String name;

    /**
     * Mask 7 sets bits 1, 2 and 4, so the no-arg form leaves name, code and cities all null.
     */
    public CountryInfo() {
        this(null, null, null, 7, null);
    }

    public CountryInfo(String name, String code, List<CityItem> cities) {
        this.name = name;
        this.code = code;
        this.cities = cities;
    }

    public final List<CityItem> getCities() {
        return this.cities;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Each set bit replaces the matching argument with null: bit 1 is name, bit 2 is code and bit
     * 4 is cities. For example, mask 2 keeps name and list but sets code to null.
     */
    public CountryInfo(String name, String code, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : code, (i & 4) != 0 ? null : list);
    }
}
