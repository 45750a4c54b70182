/*
 * Reads the bundled area JSON asset into a CountryListResponse once and keeps it in the singleton.
 * It then puts "----" placeholder entries at the front of the province and city lists, and
 * resolves codes to names for display.
 */
package com.tencent.wetalk.minepage.modify

import android.content.Context
import com.google.gson.Gson

object AreaRepository {

    /**
     * Filled on the first loadRegions call and then returned on every later call, so the
     * placeholders are inserted only once.
     */
    private var cachedRegions: CountryListResponse? = null

    fun loadRegions(context: Context): CountryListResponse? {
        val regions = cachedRegions
        if (regions != null) {
            return regions
        }
        cachedRegions = Gson().fromJson(
            context.resources.assets.open("areajson/loclist.json").bufferedReader().use { it.readText() },
            CountryListResponse::class.java
        )
        cachedRegions?.countries?.forEach {
            // 插入占位值
            if (it.provinces == null) {
                return@forEach
            }
            // A country whose only province has a null name only gets a "----" city. Otherwise a
            // "----" province is added first and then every province gets a "----" city. For
            // example, [A(x)] becomes ["----"("----"), A("----", x)].
            if (it.provinces!!.size == 1 && it.provinces!![0].name == null) {
                it.provinces!![0].cities?.add(0, City("----"))
            } else {
                it.provinces?.add(0, RegionInfo("----", null, ArrayList()))
                it.provinces?.forEach { province ->
                    province.cities?.add(0, City("----"))
                }
            }
        }
        return cachedRegions
    }

    fun findLocation(context: Context, countryName: String?, statusName: String?, city: String?): Location {
        if (countryName == null) {
            return Location()
        }
        val regions = loadRegions(context)
        // Each step returns a partial Location when the next level cannot be matched, so the
        // result holds only the names found so far.
        val country = regions?.countries?.firstOrNull { it.code == countryName } ?: return Location()
        val provinces = country.provinces ?: return Location(country.name)
        val province = provinces.firstOrNull {
            // A province with a null or empty code matches only when statusName is also null or
            // empty.
            if (it.code.isNullOrEmpty()) {
                statusName.isNullOrEmpty()
            } else {
                it.code == statusName
            }
        } ?: return Location(country.name)
        val cities = province.cities ?: return Location(country.name, province.name)
        val cityInfo = cities.firstOrNull {
            it.code == city
        }
        return if (cityInfo == null) {
            Location(country.name, province.name)
        } else {
            Location(country.name, province.name, cityInfo.name)
        }
    }

    fun getProvinces(context: Context, countryCode: String): List<RegionInfo> {
        val regions = loadRegions(context)
        // Returns an empty list when the country is unknown or has no provinces.
        return regions?.countries?.firstOrNull { it.code == countryCode }?.provinces ?: listOf()
    }
}
