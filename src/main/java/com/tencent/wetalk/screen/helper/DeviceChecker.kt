/*
 * Answers device questions for the screen-recording flow. It detects the vendor from the brand,
 * manufacturer, board or build display id. It also checks a hardware threshold and free external
 * storage, and it runs an asynchronous whitelist check. The object's init reads the display id
 * once, from build.prop on older Android or from SystemProperties through reflection. Later calls
 * reuse that cached value and the lowercased brand, so these are fixed for the process.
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
import unnamed.AppLog
import unnamed.HardwareInfo

object DeviceChecker {
    private val logger = AppLog.TaggedLogger("ScreenRecord")
    /**
     * Lowercased once so every brand check below is a case-insensitive substring match.
     */
    private val brand: String = Build.BRAND.lowercase()
    private var systemDisplayId: String? = null
    private val meizuBoards = arrayOf("m9", "M9", "mx", "MX")

    init {
        val properties = Properties()
        // build.prop is loaded only below Android O; on O and later, properties stays empty and
        // every lookup falls through to reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var inputStream: FileInputStream? = null
            try {
                val file = File(Environment.getRootDirectory(), "build.prop")
                inputStream = FileInputStream(file)
                properties.load(inputStream)
            } catch (e: Exception) {
                logger.error("read file error, e = ${e.message}")
            } finally {
                inputStream?.close()
            }
        }
        try {
            val clsSystemProperties = Class.forName("android.os.SystemProperties")
            val methodSystemGet = clsSystemProperties.getDeclaredMethod("get", String::class.java)
            // If reflection fails, systemDisplayId stays null and isFlyme returns false.
            systemDisplayId = readSystemProperty(properties, methodSystemGet, "ro.build.display.id")
        } catch (e: Exception) {
            logger.error("read SystemProperties error, e = ${e.message}")
        }
    }

    /**
     * Prefers a value from the loaded properties and otherwise asks the static
     * SystemProperties.get. A found value is lowercased so callers can match substrings in
     * lowercase.
     */
    private fun readSystemProperty(properties: Properties, method: Method, key: String): String {
        var name = properties.getProperty(key)
        if (name == null) {
            try {
                // The receiver is null because SystemProperties.get is a static method.
                name = method.invoke(null, key) as String
            } catch (e: Exception) {
                // Ignore this
            }
        }
        if (name != null) {
            name = name.lowercase()
        }
        return name
    }

    private fun bytesToMegabytes(bytes: Long): Double {
        // Rounds half-up to two decimals, e.g. 1,572,864 bytes gives 1.50. The failure value -1
        // rounds to zero, so hasEnoughSpace then returns false.
        val megabyteBd = BigDecimal(bytes.toDouble() / 1024 / 1024)
        return megabyteBd.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    private fun getAvailableStorageBytes(): Long {
        return try {
            val directory = Environment.getExternalStorageDirectory()
            val statFs = StatFs(directory.path)
            val availableBlocks: Long = statFs.availableBlocksLong
            val blockSize: Long = statFs.blockSizeLong
            // For example, 25,600 free blocks × 4,096 bytes gives 104,857,600 bytes, which is
            // 100.00 MB and exactly meets the space threshold.
            availableBlocks * blockSize
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    private fun getAvailableStorageMb(): Double {
        return bytesToMegabytes(getAvailableStorageBytes())
    }

    private fun isFlyme(): Boolean {
        return systemDisplayId?.contains("flyme") ?: false
    }

    fun hasSufficientPerformance(): Boolean {
        val minCoreNum = 4
        // 800 MiB, that is 838,860,800 bytes.
        val minRamSize = 800 * 1024 * 1024L
        logger.info("check phone performance, mini core size = $minCoreNum, mini ram size = $minRamSize")
        // Both the core count and the total RAM must reach their minimums.
        return HardwareInfo.getCoreCount() >= minCoreNum && HardwareInfo.getTotalRam() >= minRamSize
    }

    fun isHuawei(): Boolean {
        return brand.contains("huawei") || brand.contains("honor")
    }

    fun isHuaweiOreoDevice(): Boolean {
        // Matches only API 26 and 27 on Huawei or Honor devices.
        return isHuawei() && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
    }

    fun isMeizu(): Boolean {
        // An exact, case-sensitive board match is enough, and a display id containing flyme also
        // counts.
        return matchesBoard(meizuBoards) || isFlyme()
    }

    fun isOppo(): Boolean {
        return brand.contains("oppo")
    }

    fun isVivo(): Boolean {
        return brand.contains("vivo") || brand.contains("bbk")
    }

    fun isXiaomi(): Boolean {
        return Build.MANUFACTURER.lowercase() == "xiaomi"
    }

    fun hasEnoughSpace(): Boolean {
        val minSpaceMb = 100
        val freeSize = getAvailableStorageMb()
        logger.info("available space = $freeSize MB")
        // Storage is queried a second time here, so the logged figure and the compared figure come
        // from separate reads.
        return getAvailableStorageMb() >= minSpaceMb
    }

    private fun matchesBoard(boards: Array<String>): Boolean {
        val boardToCheck = Build.BOARD
        // A null board matches nothing.
        if (boardToCheck == null) {
            return false
        }
        for (board in boards) {
            if (boardToCheck == board) {
                return true
            }
        }
        return false
    }

    /**
     * Suspends until WhiteListCallback resumes the continuation.
     */
    suspend fun checkWgAccess(context: Context): Boolean {
        // The coroutine stays suspended until WhiteListCallback resumes it with the whitelist
        // result for this app's package name.
        return suspendCoroutine { continuation ->
            val packageName = context.packageName
            val sdkApi = WGAccessInstance.getInstance()
            sdkApi.request(WhiteListRequest(packageName), WhiteListCallback(continuation, context))
        }
    }
}
