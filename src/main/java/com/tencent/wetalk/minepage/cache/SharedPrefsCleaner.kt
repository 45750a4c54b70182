/*
 * Clears the contents of the shared preference files whose names contain a target substring. The
 * matching names are found once at construction from the shared_prefs directory beside filesDir.
 */
package com.tencent.wetalk.minepage.cache

import android.content.Context
import com.tencent.wetalk.core.CoreApplication
import java.io.File

class SharedPrefsCleaner : CacheCleaner() {
    private val prefNames = mutableListOf<String>()

    // Preference files matching these names are cleared
    private val targetPrefNames = arrayListOf(
        "preference_image_view"
    )

    init {
        CoreApplication.get().filesDir.let { files ->
            val prefs = files.parent + "/shared_prefs/"
            File(prefs).list()?.let { fl ->
                val names = fl.filter { targetPrefNames.any {k -> it.contains(k) } }
                // Removing ".xml" gives the name getSharedPreferences expects, e.g.
                // "preference_image_view.xml" becomes "preference_image_view".
                prefNames.addAll(names.map { it.replace(".xml", "") })
            }
        }
    }

    override fun clear() {
        prefNames.forEach {
            // apply() writes the emptied preferences asynchronously, and the file itself is not
            // deleted.
            CoreApplication.get().getSharedPreferences(it, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }

    /**
     * Returns a fixed 1000 however many files matched.
     */
    override fun size(): Long {
        return 1000L
    }
}
