/*
 * Shows one-time guide dialogs using boolean flags in the "preference_guide" preferences. The show
 * methods only read their flag ("bot", "voice_channel" or "menu_entry"), so a dialog appears on
 * every call until markGuideShown is called with that key.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.tencent.wetalk.core.AppCore;

public final class PreferenceGuide {
    public static final PreferenceGuide INSTANCE = new PreferenceGuide();

    private PreferenceGuide() {
    }

    public final void showBotGuide(Context ctx, int channelId, int topicType) {
        Intrinsics.checkParameterIsNotNull(ctx, "context");
        if (!AppCore.getStorage().getPreferences("preference_guide").getBoolean("bot", false)) {
            // channelId and topicType are only passed to the dialog.
            new GuideBotDialog(ctx, channelId, topicType).show();
        }
    }

    public final void showVoiceChannelGuide(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "context");
        if (!AppCore.getStorage().getPreferences("preference_guide").getBoolean("voice_channel", false)) {
            new GuideVoiceChannelDialog(ctx).show();
        }
    }

    /**
     * Returns true when it showed the dialog and false when the menu_entry flag was already set.
     */
    public final boolean showMenuEntryGuide(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "context");
        boolean hasGuide = AppCore.getStorage().getPreferences("preference_guide").getBoolean("menu_entry", false);
        if (!hasGuide) {
            new GuideMenuEntryDialog(ctx).show();
        }
        return !hasGuide;
    }

    /**
     * Any key may be stored. Only the three keys read in this class affect which dialogs are
     * shown.
     */
    public final void markGuideShown(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Preferences.Editor editor = AppCore.getStorage().getPreferences("preference_guide").editor();
        editor.putBoolean(key, true);
        editor.commit();
    }

    public final boolean isMenuEntryShown() {
        return AppCore.getStorage().getPreferences("preference_guide").getBoolean("menu_entry", false);
    }
}
