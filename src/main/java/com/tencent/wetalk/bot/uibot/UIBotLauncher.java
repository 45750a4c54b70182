/*
 * Opens a bot page from either a BotInfo or a URL whose query carries bot_id, bot_name, bot_type
 * and display_scale. Both Companion entry points build a launcher and call launch, which starts
 * UIBotActivity with the display scale converted to a fraction. The launcher is passed along to
 * that activity. requestUrl and fetchBotUrl then run coroutines bound to the stored LifecycleOwner
 * and report through UrlCallback. The page-key result path writes the URL and page key back onto
 * this launcher through setUrl and setPageKey.
 */
package com.tencent.wetalk.bot.uibot;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.net.Uri;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.net.URLDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIBotLauncher {
    public static final Companion Companion = new Companion(null);
    private Context context;
    private ChannelInfo channelInfo;
    private GuildInfo guildInfo;
    private BotInfo botInfo;
    /**
     * A percentage in which 100 maps to a factor of 1.0F; openFromUrl falls back to 100 when
     * display_scale is absent or not an integer.
     */
    private int displayScale;
    /**
     * Stays null until setUrl is called, so getUrl returns null before a page-key result arrives.
     */
    private String url;
    /**
     * Written only through the static setPageKey.
     */
    private String pageKey;

    /**
     * May be null; in that case requestUrl and fetchBotUrl start nothing and their callbacks never
     * run.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * Both Companion factories call this static entry right after they construct the launcher.
     */
    public static final void launch(UIBotLauncher launcher) {
        launcher.openBotActivity();
    }

    private final void openBotActivity() {
        // Dividing by 100.0F gives a float factor rather than an integer quotient, for example
        // displayScale 150 gives 1.5F and 75 gives 0.75F.
        UIBotActivity.Companion.start(this.context, displayScale / 100.0F, this);
    }

    public final ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public final GuildInfo getGuildInfo() {
        return guildInfo;
    }


    public final String getUrl() {
        return url;
    }

    public final void setUrl(String s) {
        url = s;
    }

    /**
     * Starts a RequestUrlCoroutine in the owner's lifecycle scope. BotUrlResultHandler, built
     * around such a coroutine, sets url and pageKey before it calls listener.onUrlLoaded.
     */
    public final void requestUrl(UrlCallback listener) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            LifecycleCoroutinesKt.launchLifecycle(
                    lifecycleOwner,
                    (scope, cont) -> new RequestUrlCoroutine(this, listener).run(cont));
        }
    }

    /**
     * Gives the page-key result handler write access to the private pageKey field.
     */
    public static final void setPageKey(UIBotLauncher launcher, String pageKey) {
        launcher.pageKey = pageKey;
    }

    public UIBotLauncher(Context context, ChannelInfo channelInfo, GuildInfo guildInfo, BotInfo botInfo, int displayScale, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.channelInfo = channelInfo;
        this.guildInfo = guildInfo;
        this.botInfo = botInfo;
        this.displayScale = displayScale;
        this.lifecycleOwner = lifecycleOwner;
    }
    public final BotInfo getBotInfo() {
        return botInfo;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a BotInfo entirely from the URL's query string and opens it. Only url is
         * null-checked here, whereas open checks every argument.
         */
        public static final void openFromUrl(Context context, String url,
                                      ChannelInfo channelInfo,
                                      GuildInfo guildInfo,
                                      LifecycleOwner lifecycleOwner) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Uri uri = Uri.parse(url);
            String bot_name = "";
            String bot_id;
            // A missing bot_id becomes an empty string rather than null.
            if (uri == null || (bot_id = uri.getQueryParameter("bot_id")) == null) {
                bot_id = "";
            }
            Uri nameUri = Uri.parse(url);
            if (nameUri != null) {
                String name = nameUri.getQueryParameter("bot_name");
                if (name != null) {
                    bot_name = name;
                }
            }
            // Each value is read in its own try block, so an exception there keeps only that value
            // as it was. A non-numeric bot_type stays 0 and does not affect the other values.
            int displayScale = 100;
            int bot_type = 0;
            try {
                Uri typeUri = Uri.parse(url);
                if (typeUri != null) {
                    String type = typeUri.getQueryParameter("bot_type");
                    if (type != null) {
                        bot_type = Integer.parseInt(type);
                    }
                }
            } catch (Exception e) { }
            try {
                // getQueryParameter has already decoded the name once, so this decodes it a second
                // time. For example "%2541" becomes "%41" and then "A", and '+' becomes a space. A
                // malformed escape throws here and keeps the once-decoded name.
                if (bot_name != null) {
                    String decoded = URLDecoder.decode(bot_name, "UTF-8");
                    Intrinsics.checkExpressionValueIsNotNull(decoded, "URLDecoder.decode(bot_name, \"UTF-8\")");
                    bot_name = decoded;
                }
            } catch (Exception e) { }
            try {
                Uri scaleUri = Uri.parse(url);
                if (scaleUri != null) {
                    String scale = scaleUri.getQueryParameter("display_scale");
                    if (scale != null) {
                        // For example, display_scale=150 yields 150, which openBotActivity turns
                        // into 1.5F.
                        displayScale = Integer.parseInt(scale);
                    }
                }
            } catch (Exception e) { }
            BotInfo botInfo = new BotInfo();
            botInfo.setBotId(bot_id);
            botInfo.setBotType(bot_type);
            botInfo.setBotName(bot_name);
            // The push channel id comes from channelInfo when one is given; otherwise it stays
            // null.
            botInfo.setPushChannelId(channelInfo != null ? channelInfo.channelId : null);

            UIBotLauncher.launch(new UIBotLauncher(context, channelInfo, guildInfo, botInfo, displayScale, lifecycleOwner));
        }

        /**
         * Unlike openFromUrl, this takes the scale from the BotInfo itself and null-checks every
         * argument first.
         */
        public final void open(
                Context context,
                ChannelInfo channelInfo,
                GuildInfo guildInfo,
                BotInfo botInfo,
                LifecycleOwner lifecycleOwner) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
            Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");

            UIBotLauncher.launch(new UIBotLauncher(context, channelInfo, guildInfo, botInfo, botInfo.getDisplay_scale(), lifecycleOwner));
        }
    }

    /**
     * Runs a FetchBotUrlCoroutine for one bot interaction under the lifecycle owner. Every string
     * must be non-null, but callback is not checked here. In the coroutine constructor, bot_name
     * comes before botId.
     */
    public final void fetchBotUrl(
            String botId,
            String bot_name,
            String interactType,
            String interactFunc,
            String interactParam,
            String msg_content,
            String msg_ext,
            UrlCallback callback
    ) {
        Intrinsics.checkParameterIsNotNull(botId, "botId");
        Intrinsics.checkParameterIsNotNull(bot_name, "bot_name");
        Intrinsics.checkParameterIsNotNull(interactType, "interactType");
        Intrinsics.checkParameterIsNotNull(interactFunc, "interactFunc");
        Intrinsics.checkParameterIsNotNull(interactParam, "interactParam");
        Intrinsics.checkParameterIsNotNull(msg_content, "msg_content");
        Intrinsics.checkParameterIsNotNull(msg_ext, "msg_ext");

        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
                LifecycleCoroutinesKt.launchLifecycle(
                        lifecycleOwner,
                        (scope, cont) -> new FetchBotUrlCoroutine(this, bot_name, botId, interactType, interactFunc, interactParam, msg_content, msg_ext, callback).run(cont)
                );
        }
    }

    /**
     * onSuccess carries the answer of a bot interaction (fetchBotUrl); onUrlLoaded the page URL
     * (requestUrl), after the URL and page key are stored.
     */
    public interface UrlCallback {
        void onSuccess(int code, String url, String pageKey, String bot_id, int bot_type);

        void onUrlLoaded(String url);
    }
}
