/*
 * Value holder for a resolved country, province and city name, each of which may be null. Equality
 * and hashing compare all three fields.
 */
package com.tencent.wetalk.minepage.modify

class Location(
    val countryName: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false

        if (countryName != other.countryName) return false
        if (provinceName != other.provinceName) return false
        if (cityName != other.cityName) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0. For example, only countryName "a" (hash 97) gives 97·31·31 =
        // 93217.
        var result = countryName?.hashCode() ?: 0
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Location(countryName=$countryName, provinceName=$provinceName, cityName=$cityName)"
    }
}
