/*
 * Tests whether every required flag bit is set in flags, within a mask.
 */
package com.tencent.wetalk.main

object FlagUtils {

    fun hasFlags(flags: Long, required: Long, vararg maskBit: Long): Boolean {
        // 未指定掩码时默认只取低32位
        val bits = if (maskBit.isEmpty()) 0xffffffffL else maskBit.reduce { acc, m -> acc and m }
        // Required bits outside the mask make the result false; e.g. required 0x100000000 with the
        // default mask masks to 0, which is not equal to required.
        return ((flags and required) and bits) == required
    }


}
