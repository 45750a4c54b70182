/*
 * Holds an app's package name, names and enabled flag. Equality and hashing use only the package
 * name, so entries that differ in label or flag count as duplicates in sets and maps.
 */
package com.tencent.wetalk.screen.helper

class AppInfo(val packageName: String, val appName: String?, var label: String?, @get:JvmName("isEnabled") var enabled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AppInfo::class.java) return false
        other as AppInfo
        return packageName == other.packageName
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }
}
