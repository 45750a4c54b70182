/*
 * A web page screen for a guild's moments, started through launch with the page URL and guild
 * info. Links with the gamerchat scheme are handled in the app: a momentoperate host opens a
 * moment and a personal host opens a user's page. All other links go to the base class. Moment and
 * comment events from the event bus are turned into scripts and run in the web view, and the
 * create button starts moment creation for this guild.
 */
package com.tencent.wetalk.main.menu.moment

import android.content.Context
import android.net.Uri
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.core.CoreInitializer
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.minepage.moment.MomentH5Helper
import unnamed.CommentEvent
import unnamed.DynamicEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class GuildMomentActivity : WebViewActivity() {

    /**
     * Read lazily from the extra that launch stores under "guild_info".
     */
    internal val guildInfo by lazy { intent.getParcelableExtra<GuildInfo>("guild_info") }

    private lateinit var createMoment: View

    override fun shouldOverrideUrl(url: String): Boolean {
        // The scheme is matched ignoring case, but hosts must match exactly. A personal link with
        // no user_id is still reported as handled.
        if (url.startsWith("gamerchat", true)) {
            Uri.parse(url).takeIf { it.host == "momentoperate" }?.let {
                MomentH5Helper.INSTANCE.openMomentFromUri(this, supportFragmentManager, it)
                return true
            }
            Uri.parse(url).takeIf { it.host == "personal" }?.let {
                it.getQueryParameter("user_id")?.let {userId ->
                    MomentH5Helper.INSTANCE.openPersonalPage(this, userId, null)
                }
                return true
            }
        }
        return super.shouldOverrideUrl(url)
    }

    override val layoutResId: Int
        get() = R.layout.activity_guild_moment

    override fun onCreate() {
        super.onCreate()
        enableEventBus()

        createMoment = findViewById(R.id.createMoment)
        createMoment.setOnClickListener(CreateMomentClickListener(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DynamicEvent) {
        val js = MomentH5Helper.INSTANCE.buildDynamicCallScript(event.type,
                event.momentId, event.userId)
        // The result goes to a callback built with the same script.
        webView.evaluateJavascript(js, MomentEvalCallback<Any>(js))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent) {
        val js = MomentH5Helper.INSTANCE.buildCommentCallScript(event.momentId, event.authorId, if (event.isReply) 1 else 0, event.replyId, event.type, event.level)
        webView.evaluateJavascript(js, MomentDetailEvalCallback<Any>(js))
    }

    companion object {

        const val GUILD_MOMENT_URL = "h5/dynamic.html?id=%s&type=room"

        /**
         * Joins serverName and the path, then fills in the guild id. For example, guild 42 gives
         * "...h5/dynamic.html?id=42&type=room".
         */
        fun buildUrl(guildId: String) = "${WebViewActivity.serverName}$GUILD_MOMENT_URL".format(guildId)

        /** The app's version code, which the personal moment page's URL carries. */
        val version: String get() = CoreInitializer.getVersionCode().toString()

        /**
         * Every argument becomes an intent extra. By default there is no expand URL, the expand
         * icon is -1, the app id is empty and no ticket is passed.
         */
        fun launch(context: Context,
                   url: String?,
                   guildInfo: GuildInfo,
                   expandUrl: String? = null,
                   expandIconRes: Int = -1,
                   appId: String = "",
                   passTicket: Boolean = false) {
            context.startActivity<GuildMomentActivity>(
                    "url" to url,
                    "expand_url" to expandUrl,
                    "expand_icon_res" to expandIconRes,
                    "third_app_id" to appId,
                    "pass_ticket" to passTicket,
                    "guild_info" to guildInfo)
        }

    }
}
