package com.tencent.wetalk.core.extension

import android.view.View
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import unnamed.Logger3
import unnamed.UserProfile2

/**
 * 设置可见性，不可见时为INVISIBLE
 */
fun View.setVisible(visible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, so hiding it does not shift its siblings.
    this.visibility = (if (visible) View.VISIBLE else View.INVISIBLE)
}

/**
 * 设置可见性，不可见时为GONE
 */
fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = (if (visible) View.VISIBLE else View.GONE)
}

/**
 * 判断是否是KOL
 */
fun UserProfile2.isKol(): Boolean {
    return this.kolValue != 0
}

/**
 * 是否可见
 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * 根据生日计算星座
 */
fun UserProfile2.constellationName(): String {
    // The last entry repeats the first, so a late-December birthday at index 12 wraps to the same
    // sign.
    val name = arrayOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
    val date = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    // birthMonth must be 0..11. For example, month 0 with day 15 is below 20 and gives 摩羯座,
    // while day 25 gives 水瓶座.
    return if (birthDay < date[birthMonth]) name[birthMonth] else name[birthMonth + 1]
}


/**
 * 获得用户年龄，以网络时间为准，获取失败时使用本地时间
 */
fun UserProfile2.calculateAge():Int{
    // Any exception, including network use on the main thread, falls back to device time.
    val date = try {
        val conn = URL("https://www.qq.com/").openConnection()
        try {
            conn.connect()
            Date(conn.date)
        } finally {
            (conn as? HttpURLConnection)?.disconnect()
        }
    } catch (e: Exception) {
        Logger3.info("UserProfile", "get network time fail")
        Date()
    }
    val cal = Calendar.getInstance()
    cal.time = date
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH)
    val day = cal.get(Calendar.DAY_OF_MONTH)
    if(year<=birthYear){
        return 0
    }
    // Calendar.MONTH is zero-based, so birthMonth must be too. For example, with the same month
    // and day 10 against birthday 20, one year is subtracted.
    if(month<birthMonth){
        return year - birthYear - 1
    }

    if(month == birthMonth && day < birthDay){
        return year - birthYear - 1
    }
    return year - birthYear
}
