/*
 * Answers device questions for screen recording: brand and vendor checks, a minimum core count and
 * RAM, free external storage, and an asynchronous whitelist check. The init block runs once, on
 * the object's first use. Below Android O it loads build.prop from the system root directory. It
 * then reads ro.build.display.id from those properties or, if it is missing, from SystemProperties
 * by reflection, lowercases it and keeps it in displayId for isFlyme. Brand is lowercased once
 * when the object loads, so the brand checks are substring matches on lowercase text.
 */
package com.tencent.wetalk.screen.helper

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.tencent.wglogin.wgaccess.WGAccessInstance
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Properties
import kotlin.coroutines.suspendCoroutine
import unnamed.HardwareInfo
import unnamed.Logger3

object DeviceInfoHelper {
    private val logger = Logger3.TaggedLogger("ScreenRecord")

    private val brand: String = Build.BRAND.toLowerCase()

    /**
     * Compared exactly against Build.BOARD, so each letter case needs its own entry.
     */
    private val specialModels = arrayOf("m9", "M9", "mx", "MX")

    private var displayId: String? = null

    private fun toMegabytes(i: Long): Double {
        // Converts bytes to megabytes, rounded half up to two places; for example, 1572864 bytes
        // gives 1.5.
        val l = i / (1024.0 * 1024.0)
        return BigDecimal(l).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    private fun getAvailableStorageBytes(): Long {
        try {
            val filePath = Environment.getExternalStorageDirectory().path
            val fs = StatFs(filePath)
            val availableBlocks = fs.availableBlocksLong
            return fs.blockSizeLong * availableBlocks
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returns -1 on failure. toMegabytes turns that into 0.0, which fails the 100 MB check in
        // hasEnoughSpace.
        return -1L
    }

    private fun getAvailableStorageMb(): Double {
        return toMegabytes(getAvailableStorageBytes())
    }

    init {
        val prop = Properties()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var stream: FileInputStream? = null
            try {
                stream = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                prop.load(stream)
            } catch (e: Exception) {
                logger.error("read file error, e = ${e.message}")
            } finally {
                stream?.close()
            }
        }

        var method: Method? = null

        try {
            method = Class.forName("android.os.SystemProperties")
                .getDeclaredMethod("get", *arrayOf<Class<*>>(String::class.java))
            displayId = readSystemProperty(prop, method, "ro.build.display.id")
        } catch (e: Exception) {
            logger.error("read SystemProperties error, e = ${e.message}")
        }
    }

    private fun isFlyme(): Boolean {
        return null != displayId && displayId!!.contains("flyme")
    }

    fun hasMinimumPerformance(): Boolean {
        val minimumCoreSize = 4
        // 800 * 1024 * 1024 = 838,860,800. The device must meet both this floor and the four-core
        // floor.
        val minimumRamSize = 800 * 1024 * 1024L

        logger.info("check phone performance, mini core size = $minimumCoreSize, mini ram size = $minimumRamSize")
        return HardwareInfo.getCoreCount() >= minimumCoreSize && HardwareInfo.getTotalRam() >= minimumRamSize
    }

    fun isHuaweiOrHonor(): Boolean {
        return brand.contains("huawei") || brand.contains("honor")
    }

    fun isHuaweiAndroidOreo(): Boolean {
        val apiLevel = Build.VERSION.SDK_INT
        // Returns true only for Huawei or Honor brands on API 26 or 27.
        if (!isHuaweiOrHonor() || (apiLevel != Build.VERSION_CODES.O && apiLevel != Build.VERSION_CODES.O_MR1)) {
            return false
        }

        return true
    }

    fun isSpecialDevice(): Boolean {
        // A board named exactly m9, M9, mx or MX, or a display id containing flyme, counts as
        // special.
        if (matchesBoard(specialModels) || isFlyme()) return true

        return false
    }

    fun isOppo(): Boolean {
        return brand.contains("oppo")
    }

    fun isVivo(): Boolean {
        return brand.contains("vivo") || brand.contains("bbk")
    }

    fun isXiaomi(): Boolean {
        // Unlike the substring checks on brand, this is an exact match on the lowercased
        // manufacturer.
        return Build.MANUFACTURER.toLowerCase() == "xiaomi"
    }

    /**
     * 检查剩余空间
     */
    fun hasEnoughSpace(): Boolean {
        val availableSpace = getAvailableStorageMb()

        logger.info("available space = $availableSpace MB")
        // The threshold is 100 MB of free space in external storage.
        return getAvailableStorageMb() >= 100
    }

    private fun matchesBoard(models: Array<String>): Boolean {
        val board = Build.BOARD ?: return false

        for (model in models) {
            if (board == model) {
                return true
            }
        }
        return false
    }

    private fun readSystemProperty(prop: Properties, method: Method, name: String): String {
        // The loaded build.prop takes priority. SystemProperties is queried only when the key is
        // absent, which is always the case from Android O on, because nothing is loaded there.
        var property = prop.getProperty(name)
        if (property == null) {
            try {
                property = method.invoke(null as Any?, name) as String
            } catch (ignored: Exception) {
            }

        }
        if (property != null) {
            property = property.toLowerCase()
        }
        return property
    }

    /**
     * Sends a whitelist request carrying this app's package name. The coroutine stays suspended
     * until WhiteListCallback, which is given the continuation and the context, resumes it.
     */
    suspend fun checkPermissionAsync(context: Context): Boolean = suspendCoroutine {
        val packageName = context.packageName
        WGAccessInstance.getInstance().request(WhiteListRequest(packageName), WhiteListCallback(it, context))
    }
}
