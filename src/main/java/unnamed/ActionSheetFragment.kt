package unnamed

import com.tencent.wetalk.core.alert.BaseActionSheetFragment

/**
 * A bottom sheet fragment of the app (see BaseActionSheetFragment). Sheets that keep no cached
 * views have nothing to clear.
 */
abstract class ActionSheetFragment : BaseActionSheetFragment() {
    override fun clearCache() {
    }
}
