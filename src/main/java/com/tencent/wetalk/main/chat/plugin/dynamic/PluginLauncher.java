/*
 * Opens a DynamicPlugin according to the scheme of its URL: http and https pages go to a bottom
 * web dialog or a web view activity, uibot links go to UIBotLauncher with channel data, and
 * anything else is refused with a toast. The object is a stateless singleton reached through
 * INSTANCE. openPlugin returns false only when it refuses to start, for a blank URL or an unknown
 * scheme; a launch that throws is reported by toast and log and still returns true.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.tencent.qqgamemi.log.ALog;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.bot.uibot.UIBotLauncher;
import com.tencent.wetalk.main.chat.plugin.ChannelPluginExtraInfo;
import com.tencent.wetalk.main.chat.plugin.PluginExtraInfo;
import com.tencent.wetalk.main.chat.plugin.ActivityFinder;
import com.tencent.wetalk.widget.WebDialogFragment;

import unnamed.ActionSheetFragment;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Result;
import unnamed.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class PluginLauncher {
    public static final PluginLauncher INSTANCE = new PluginLauncher();

    private PluginLauncher() {
    }

    public final boolean openPlugin(Context context, DynamicPlugin dynamicPlugin, PluginExtraInfo pluginExtraInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Object result;
        Intrinsics.checkParameterIsNotNull(dynamicPlugin, "plugin");
        String pluginUrl = dynamicPlugin.getPluginUrl();
        // Null, empty and whitespace-only URLs all stop here, before Uri.parse is reached.
        if (pluginUrl == null || StringsKt.isBlank((CharSequence) pluginUrl)) {
            CommonToast.showToast("url为空");
            return false;
        }
        Uri uriParse = Uri.parse(pluginUrl);
        // The labelled block lets each successful branch jump straight to the failure check with
        // result holding Unit, while a thrown exception reaches the same check with result holding
        // a failure.
        launched:
        {
            try {
                Result.Companion companion = Result.Companion;
                Intrinsics.checkExpressionValueIsNotNull(uriParse, "uri");
                String scheme = uriParse.getScheme();
                if (scheme != null) {
                    switch (scheme.hashCode()) {
                        case 3213448:
                            if (scheme.equals("http")) {
                                openWebPlugin(context, dynamicPlugin);
                                result = Unit.INSTANCE;
                                Result.constructorImpl(result);
                                break launched;
                            }
                            break;
                        case 99617003:
                            if (scheme.equals("https")) {
                                openWebPlugin(context, dynamicPlugin);
                                result = Unit.INSTANCE;
                                Result.constructorImpl(result);
                                break launched;
                            }
                            break;
                        case 111277747:
                            if (scheme.equals("uibot")) {
                                // A uibot link needs channel and guild data; without
                                // ChannelPluginExtraInfo nothing opens, yet the branch still
                                // counts as success and returns true.
                                if (pluginExtraInfo instanceof ChannelPluginExtraInfo) {
                                    UIBotLauncher.Companion companion2 = UIBotLauncher.Companion;
                                    // Only a context that is itself a LifecycleOwner is passed on;
                                    // any other context gives the launcher null.
                                    LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                                    companion2.openFromUrl(context, pluginUrl, ((ChannelPluginExtraInfo) pluginExtraInfo).getChannelInfo(), ((ChannelPluginExtraInfo) pluginExtraInfo).getGuildInfo(), lifecycleOwner);
                                }
                                result = Unit.INSTANCE;
                                Result.constructorImpl(result);
                                break launched;
                            }
                            break;
                    }
                }
                // Reached for a null scheme, as from a relative path, or for any scheme not
                // matched above.
                ALog.w("DynamicPlugin", "Unsupported scheme: " + uriParse.getScheme());
                CommonToast.showToast("请升级app版本后尝试打开该插件");
                return false;
            } catch (Throwable throwable) {
                Result.Companion companion3 = Result.Companion;
                result = ResultKt.createFailure(throwable);
                Result.constructorImpl(result);
            }
        }
        // For the Unit result this is null, so only a caught exception shows the failure toast and
        // log.
        Throwable thExceptionOrNull = Result.exceptionOrNullImpl(result);
        if (thExceptionOrNull != null) {
            CommonToast.showToast("打开插件失败");
            ALog.e("DynamicPlugin", "Failed to load plugin. " + thExceptionOrNull);
        }
        return true;
    }

    /**
     * Picks one of three ways to show a web plugin, checking style before type, so a DISPLAY_MODAL
     * plugin opens as a dialog even when it is TYPE_THIRD_PARTY. For example style 0 with type 1
     * takes the dialog branch, style 1 with type 1 the third-party branch, and style 1 with type 0
     * the last call.
     */
    private final void openWebPlugin(Context context, DynamicPlugin dynamicPlugin) {
        FragmentActivity activity;
        if (dynamicPlugin.getDisplayStyle() == DynamicPlugin.DISPLAY_MODAL) {
            String url = dynamicPlugin.getPluginUrl();
            ActionSheetFragment actionSheetFragmentNewInstance = WebDialogFragment.Companion.newInstance(url == null ? "" : url);
            activity = ActivityFinder.INSTANCE.findActivity(context);
            // A context with no FragmentActivity behind it throws here, and the catch in
            // openPlugin turns that into the failure toast.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            actionSheetFragmentNewInstance.show(activity.getSupportFragmentManager(), "bottom_web");
            return;
        }
        if (dynamicPlugin.getPluginType() == DynamicPlugin.TYPE_THIRD_PARTY) {
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            String pluginUrl = dynamicPlugin.getPluginUrl();
            String pluginId = dynamicPlugin.getPluginId();
            // A third-party plugin must carry an id; a null id throws the same way as a missing
            // activity above.
            if (pluginId != null) {
                WebViewActivity.Companion.start$default(companion, context, pluginUrl, null, 0, pluginId, true, 12, null);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        WebViewActivity.Companion.start$default(WebViewActivity.Companion, context, dynamicPlugin.getPluginUrl(), null, 0, null, false, 60, null);
    }
}
