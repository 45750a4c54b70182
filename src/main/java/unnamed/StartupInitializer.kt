package unnamed

import android.content.Context
import com.tencent.wetalk.popup.ads.PopupAdsHelper

/**
 * Work MainActivity starts once it is created: the startup popup (fetched, checked against the
 * daily limit and shown by PopupAdsHelper).
 */
object StartupInitializer {
    fun init(context: Context) {
        PopupAdsHelper.runStartupPopupAds(context)
    }
}
