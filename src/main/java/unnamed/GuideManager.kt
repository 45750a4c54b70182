/*
 * Shows a guide dialog only while its boolean flag in the "preference_guide" store is false. The
 * dialogs call markGuideShown with the same key in their own onCreate, so the flag is set when a
 * dialog is created, not when the user closes it.
 */
package unnamed

import android.content.Context

import com.tencent.wetalk.core.AppCore

object GuideManager {

    fun showBotGuide(context: Context, offsetX: Int, offsetY: Int) {
        if (!AppCore.getStorage().getPreferences("preference_guide").getBoolean("bot", false)) {
            GuideBotDialog(context, offsetX, offsetY).show()
        }
    }

    fun showVoiceChannelGuide(context: Context) {
        if (!AppCore.getStorage().getPreferences("preference_guide").getBoolean("voice_channel", false)) {
            GuideVoiceChannelDialog(context).show()
        }
    }

    fun showMenuEntryGuide(context: Context): Boolean {
        val shown = AppCore.getStorage().getPreferences("preference_guide").getBoolean("menu_entry", false)
        if (!shown) {
            GuideMenuEntryDialog(context).show()
        }
        // Returns true only when this call showed the menu-entry guide; once the flag is set,
        // callers get false.
        return !shown
    }

    fun markGuideShown(key: String) {
        val editor = AppCore.getStorage().getPreferences("preference_guide").editor()
        editor.putBoolean(key, true)
        editor.commit()
    }
}
