/*
 * Turns a link string into an in-app action: http and https links go to LinkDispatcher, and links
 * with the "gamerchat" scheme are matched by host to a NativePage. Pages that carry an activity
 * class are opened as that activity, with every query parameter copied as a string extra. The
 * other pages are handled in place by dispatch, which reads their query parameters to share,
 * preview images, show comments, join a room, launch a game or show a toast. route only says
 * whether a handler took the link, and problems inside a handler are logged or shown as a toast
 * rather than returned.
 */
package com.tencent.wetalk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.main.chat.video.VideoPlayActivity
import com.tencent.wetalk.main.menu.CreateRoomActivity
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import com.tencent.wetalk.minepage.moment.MomentShareHelper
import com.tencent.wetalk.minepage.moment.detail.MomentCommentFragment
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity
import com.tencent.wetalk.minepage.moment.toViewImageInfo
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.share.ShareBody
import com.tencent.wetalk.share.ShareDialog
import com.tencent.wetalk.share.ShareH5PageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CommonToast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import unnamed.LinkDispatcher
import unnamed.Logger3

object AppRouter {

    /**
     * host is the exact URI host that selects the entry; a non-null activityClass sends the link
     * to openNativePage, and a null one sends it to dispatch.
     */
    internal enum class NativePage(
        private val host: String,
        val activityClass: Class<*>?
    ) {
        SHARE("share", null),

        CREATE_ROOM_ACTIVITY(
            "createroom",
            CreateRoomActivity::class.java
        ),

        JOIN_ROOM("joinroom", null),

        LAUNCH_GAME("launchgame", null),

        SHOW_TOAST("toast", null),

        IMAGE_PREVIEW("imagepreview", null),

        VIDEO_PREVIEW("videopreview", VideoPlayActivity::class.java),

        MOMENT_DETAIL("momentdetail", MomentDetailActivity::class.java),

        MOMENT_COMMENT("momentcomment", null);

        companion object {
            /**
             * Matches the host exactly and case-sensitively, so "CreateRoom" finds nothing; a null
             * or unknown host gives null, which routeNativePage logs and drops.
             */
            fun fromHost(host: String?): NativePage? {
                return when (host) {
                    SHARE.host -> SHARE
                    CREATE_ROOM_ACTIVITY.host -> CREATE_ROOM_ACTIVITY
                    JOIN_ROOM.host -> JOIN_ROOM
                    LAUNCH_GAME.host -> LAUNCH_GAME
                    SHOW_TOAST.host -> SHOW_TOAST
                    IMAGE_PREVIEW.host -> IMAGE_PREVIEW
                    VIDEO_PREVIEW.host -> VIDEO_PREVIEW
                    MOMENT_DETAIL.host -> MOMENT_DETAIL
                    MOMENT_COMMENT.host -> MOMENT_COMMENT
                    else -> null
                }
            }
        }
    }

    fun route(context: Context, link: String?): Boolean {
        Logger3.debug("AppRouter", "route: $link")
        if (TextUtils.isEmpty(link)) {
            return false
        }
        val uri = Uri.parse(link)
        // A link with no "scheme:" prefix, such as "abc/def", has no scheme and is rejected here.
        if (uri == null || TextUtils.isEmpty((uri.scheme))) {
            return false
        }

        when {
            "http" == uri.scheme?.toLowerCase() ->
                openWebUrl(context, link)
            "https" == uri.scheme?.toLowerCase() ->
                openWebUrl(context, link)
            "gamerchat" == uri.scheme ->
                routeNativePage(context, uri)
            else -> return false
        }
        // Reached only by the web and "gamerchat" branches, because every other scheme returns
        // false above.
        return true
    }

    /**
     * route only passes a link it has already checked as non-empty, so the null check matters only
     * for other callers.
     */
    private fun openWebUrl(context: Context, url: String?) {
        if (url != null) {
            LinkDispatcher.instance.dispatchLink(context, url)
        }
    }

    private fun routeNativePage(context: Context, uri: Uri) {
        // A page is chosen only by host; the path and query are left for the handler to read.
        val page = NativePage.fromHost(uri.host)
        if (page == null) {
            Logger3.warn("AppRouter", "no such native page")
            return
        }
        if ((page.activityClass != null)) {
            openNativePage(context, uri, page)
        } else {
            dispatch(context, uri, page)
        }
    }

    // gamerchat://openurl
    fun isOpenUrlAction(scheme: String?, action: String?): Boolean {
        // Both values are compared exactly, so a null for either argument, or a different case,
        // gives false.
        return "gamerchat" == scheme && "openurl" == action
    }

    // gamerchat://launchapp
    fun isLaunchAppAction(scheme: String?, action: String?): Boolean {
        return "gamerchat" == scheme && "launchapp" == action
    }

    // gamerchat://momentdetail
    fun isMomentDetailAction(scheme: String?, action: String?): Boolean {
        return "gamerchat" == scheme && "momentdetail" == action
    }

    // gamerchat://invite
    fun isInviteAction(scheme: String?, action: String?): Boolean {
        return "gamerchat" == scheme && "invite" == action
    }

    // gamerchat://jumppersonal
    fun isJumpPersonalAction(scheme: String?, action: String?): Boolean {
        return "gamerchat" == scheme && "jumppersonal" == action
    }

    // gamerchat://locateprivatemsg
    fun isLocatePrivateMsgAction(scheme: String?, action: String?): Boolean {
        return "gamerchat" == scheme && "locateprivatemsg" == action
    }

    // gamerchat://locatechannelmsg
    fun isLocateChannelMsgAction(scheme: String?, action: String?): Boolean {
        return "gamerchat" == scheme && "locatechannelmsg" == action
    }

    /**
     * Every entry with a null activityClass has a branch here; entries with an activity never get
     * here because routeNativePage sends them to openNativePage.
     */
    private fun dispatch(context: Context, uri: Uri, page: NativePage) {
        when (page) {
            NativePage.SHARE -> {
                handleShare(context, uri)
            }
            NativePage.IMAGE_PREVIEW -> {
                showImagePreview(context, uri)
            }
            NativePage.MOMENT_COMMENT -> {
                showMomentComment(context, uri)
            }
            NativePage.JOIN_ROOM -> {
                joinRoom(context, uri)
            }
            NativePage.LAUNCH_GAME -> {
                launchGame(context, uri)
            }
            NativePage.SHOW_TOAST -> {
                showH5Toast(context, uri)
            }
            else -> {
            }
        }
    }

    private fun openNativePage(context: Context, uri: Uri, page: NativePage) {
        startActivityWithQuery(context, uri, page.activityClass)
    }

    private fun handleShare(context: Context, uri: Uri) {
        // Only a FragmentActivity can share; any other context, or a link without "type", is
        // ignored with no message.
        if (context is FragmentActivity) {
            val type = uri.getQueryParameter("type") ?: return
            // A MOMENT type hands the whole URI to MomentShareHelper, and any other type value
            // builds a share dialog from the URI.
            if(type == ShareBody.ShareType.MOMENT.typeName) {
                MomentShareHelper.shareMomentImage(context, uri)
            } else {
                ShareDialog.show(context, ShareH5PageBody(uri))
            }
        }
    }

    private fun showImagePreview(context: Context, uri: Uri) {
        // A BaseActivity is required because the dialog is shown through its
        // supportFragmentManager.
        if (context !is BaseActivity) {
            return
        }
        val list = uri.getQueryParameter("imagelist") ?: return
        // index must parse as an Int, so "index=2" works but "index=abc" or a missing index ends
        // the preview silently.
        val index = uri.getQueryParameter("index")?.toIntOrNull() ?: return
        val type = MomentImgListType().type
        val imgList = try {
            // The imagelist value is URL-decoded, parsed as a JSON list of MomentImgInfo, then
            // each entry is converted for the viewer; malformed JSON is logged and dropped.
            Gson().fromJson<ArrayList<MomentImgInfo>>(Uri.decode(list), type).asSequence()
                .mapTo(ArrayList(), MomentImgInfo::toViewImageInfo)
        } catch (e: JsonSyntaxException) {
            Logger3.warn("AppRouter", "image list parse failed")
            return
        }
        ImageViewerDialog.Companion.create(imgList, index, true)
            .show(context.supportFragmentManager, "imagePreview")
    }

    private fun showMomentComment(context: Context, uri: Uri) {
        if (context !is BaseActivity) {
            return
        }
        // Both ids are required and are URL-decoded before they reach the comment sheet.
        val momentId = uri.getQueryParameter("moment_id") ?: return
        val authorId = uri.getQueryParameter("author_id")?: return
        MomentCommentFragment.Companion.newInstance(Uri.decode(momentId), Uri.decode(authorId), null, false)
            .show(context.supportFragmentManager, "momentComment")
    }

    private fun launchGame(context: Context, uri: Uri) {
        // A missing gameurl ends the call before anything is decoded or started.
        val url = Uri.decode(uri.getQueryParameter("gameurl") ?: return)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Checking for a handling activity first means a URL that no installed app can open shows
        // a toast instead of failing in startActivity.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            CommonToast.showToast("请先安装游戏")
        }
    }

    private fun showH5Toast(context: Context, uri: Uri) {
        //gamerchat://toast?msg=消息
        val msg = uri.getQueryParameter("msg")
        // A toast link without msg only logs a warning, so the user sees nothing.
        if (msg != null) {
            CommonToast.showToast(Uri.decode(msg))
        } else {
            Logger3.warn("AppRouter", "H5 toast msg is null")
        }
    }

    private fun startActivityWithQuery(context: Context, uri: Uri, c: Class<*>?) {
        if (c == null) {
            Logger3.warn("AppRouter", "unknown native activity")
            return
        }
        val intent = Intent(context, c)
        uri.queryParameterNames?.forEach {
            // getQueryParameter gives the first value for a key, so a repeated key passes on only
            // its first value.
            putQueryParam(intent, it, uri.getQueryParameter(it))
        }
        // Outside an activity a new task is needed to start one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun putQueryParam(intent: Intent, key: String, value: String?) {
        intent.putExtra(key, value)
    }

    private fun joinRoom(context: Context, uri: Uri) {
        //gamerchat://joinroom?guildId={guildId}&systemChannelId={systemChannelId}
        val guildId = uri.getQueryParameter("guildId")
        val systemChannelId = uri.getQueryParameter("systemChannelId")
        // Both ids must be present; otherwise a toast is shown and no request is made.
        if (guildId == null || systemChannelId == null) {
            CommonToast.showToast("参数错误，请重试")
            return
        }

        // The coroutine belongs to GlobalScope on the main dispatcher, so nothing cancels it along
        // with the caller; failures are handed to GuildInfoHandler with the original context.
        GlobalScope.launch(Dispatchers.Main) {
            GuildInfoRepo.joinGuild(guildId, systemChannelId).onFailure(GuildInfoHandler(context))
        }
    }

}
