/*
 * Value type for a country, province and city name triple, each of which may be null. Equality and
 * hashing compare all three names and treat two nulls as equal, so Locations compare by content
 * and can be used as map keys.
 */
package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Location {
    private final String cityName;
    private final String countryName;
    private final String provinceName;

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal; a non-Location argument, including null, gives false.
        if (this != obj) {
            if (obj instanceof Location) {
                Location location = (Location) obj;
                if (!Intrinsics.areEqual((Object) this.countryName, (Object) location.countryName) || !Intrinsics.areEqual((Object) this.provinceName, (Object) location.provinceName) || !Intrinsics.areEqual((Object) this.cityName, (Object) location.cityName)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String country = this.countryName;
        int i = 0;
        // A null name counts as 0. For example, country "a" with the others null gives (97*31 +
        // 0)*31 + 0 = 93217.
        int hashCode = (country != null ? country.hashCode() : 0) * 31;
        String province = this.provinceName;
        int hashCode2 = (hashCode + (province != null ? province.hashCode() : 0)) * 31;
        String city = this.cityName;
        if (city != null) {
            i = city.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Null names are printed as the word null.
        return "Location(countryName=" + this.countryName + ", provinceName=" + this.provinceName + ", cityName=" + this.cityName + ")";
    }

    public Location(String countryName, String provinceName, String cityName) {
        this.countryName = countryName;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    /**
     * Bits 1, 2 and 4 of i set country, province and city to null, in that order; the no-arg
     * constructor passes 7 to set all three to null.
     */
    public Location(String countryName, String provinceName, String cityName, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : countryName, (i & 2) != 0 ? null : provinceName, (i & 4) != 0 ? null : cityName);
    }

    public Location() {
        this(null, null, null, 7, null);
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }
}
