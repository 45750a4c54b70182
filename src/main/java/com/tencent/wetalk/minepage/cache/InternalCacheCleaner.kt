package com.tencent.wetalk.minepage.cache

import android.content.Context
import com.tencent.wetalk.app.StoragePaths
import com.tencent.wetalk.core.CoreApplication
import java.io.File

/**
 * Measures and deletes internal storage: the cache directory, every top-level entry in filesDir
 * except the excluded names, and a fixed set of app-private directories. All paths are collected
 * at construction, so entries created later are neither counted nor deleted by this instance.
 */
class InternalCacheCleaner : CacheCleaner() {
    private val paths = mutableListOf<String>()

    /**
     * Entries in filesDir with these exact names are kept when clearing.
     */
    private val excludedNames = arrayListOf(
        "mmkv",
        "wlogin_device.dat"
    )

    // App-private directories (Context.getDir) that are cleaned as well
    private val appDirNames = arrayListOf(
        "bugly",
        "crashrecord",
        "plugins_extra",
        "plugins_installed_qmi",
        "plugins_pending_qmi",
        "textures",
        "watchdog",
        "webview"
    )

    init {
        paths.add(StoragePaths.cacheDir)

        CoreApplication.get().filesDir.let { files ->
            File(files.absolutePath).list()?.let { fl ->
                val names = fl.filterNot { excludedNames.contains(it) }
                // Each remaining name becomes an absolute path, e.g. "foo" becomes
                // "<filesDir>/foo".
                paths.addAll(names.map { CoreApplication.get().filesDir.absolutePath + File.separator + it })
            }
        }

        // Context.getDir creates a missing directory, so each of these names always yields an
        // existing path.
        paths.addAll(appDirNames.map { CoreApplication.get().getDir(it, Context.MODE_PRIVATE).absolutePath })
    }

    override fun size(): Long {
        return paths.map { sizeOf(it) }.sum()
    }

    override fun clear() {
        paths.forEach { deleteDirectory(it) }
    }
}
