/*
 * Measures and deletes chosen entries of the app's external files directory. Matching paths are
 * gathered once at construction, so size and clear act on that fixed list.
 */
package com.tencent.wetalk.minepage.cache

import com.tencent.wetalk.core.CoreApplication
import java.io.File

class ExternalFilesCleaner : CacheCleaner() {
    private val paths = mutableListOf<String>()

    // Only entries with these names are cleaned
    private val includedNames = arrayListOf(
        ""
    )

    init {
        // getExternalFilesDir can return null when external storage is unavailable; the path list
        // then stays empty and size is 0.
        CoreApplication.get().getExternalFilesDir("")?.let { files ->
            files.list()?.let { fl ->
                val names = fl.filter { includedNames.contains(it) }
                paths.addAll(names.map { files.absolutePath + File.separator + it })
            }
        }
    }

    override fun size(): Long {
        return paths.map { sizeOf(it) }.sum()
    }

    override fun clear() {
        paths.forEach { deleteDirectory(it) }
    }
}
