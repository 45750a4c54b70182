package unnamed

import android.net.ConnectivityManager
import android.content.Context

/** Whether a network connection is up. */
fun Context.isNetAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

/** Whether the connection that is up is a mobile (cellular) one. */
fun Context.isMobileNetConnected(): Boolean = NetworkUtils.getNetworkType(this) == ConnectivityManager.TYPE_MOBILE

/** This many dp in pixels. */
val Float.px: Int
    get() = DensityUtil.dpToPx(this)
