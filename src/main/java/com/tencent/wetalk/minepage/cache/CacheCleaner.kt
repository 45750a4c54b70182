/*
 * Base for cache cleaners that measure and delete filesystem paths, giving subclasses a recursive
 * size helper and a recursive delete helper.
 */
package com.tencent.wetalk.minepage.cache

import unnamed.AppLog
import java.io.File

abstract class CacheCleaner : CacheItem {
    companion object {
        private val LOG = AppLog.TaggedLogger("CleanCache")
    }

    /**
     * Missing paths count as 0; a directory's size is the recursive sum of its children, e.g. a
     * folder holding files of 10 and 20 bytes gives 30.
     */
    protected fun sizeOf(path: String): Long {
        val f = File(path)
        if (!f.exists()) {
            return 0L
        }
        if (f.isFile) {
            return f.length()
        }
        if (f.isDirectory) {
            // list() returns null on an I/O error, which counts as 0.
            val size = f.list()?.let { fl ->
                fl.map {
                    sizeOf(f.absolutePath + File.separator + it)
                }.sum()
            } ?: 0L
            LOG.info(String.format("size=%-12d %s", size, path))
            return size
        }
        return 0L
    }

    protected fun deleteDirectory(dir: String) {
        LOG.info("clean   $dir")
        val f = File(dir)
        if (!f.exists()) {
            return
        }
        // deleteRecursively also works on a plain file, so callers may pass files as well as
        // folders.
        f.deleteRecursively()
    }
}
