/*
 * Links the moment web page with native code. It builds the JavaScript calls that tell the page a
 * moment or its counters changed, and turns a deep link into a native action sheet. That sheet
 * offers delete and reply, and delete runs the HTTP request, broadcasts the result on EventBus and
 * shows a toast. It also opens a user's personal or guild page.
 */
package com.tencent.wetalk.minepage.moment

import android.content.Context
import android.net.Uri
import android.support.v4.app.FragmentManager
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.MomentDeleteReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.PersonalActivity
import com.tencent.wetalk.minepage.moment.detail.MomentCommentFragment
import com.tencent.wetalk.repository.events.Delete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AppLog

object MomentH5Helper {

    private val LOGGER = AppLog.Logger("MomentH5Helper")

    /**
     * Numeric arguments go in as they are; only the two ids are escaped, so quotes or backslashes
     * in an id cannot break the script.
     */
    fun buildDynamicCallScript(type: Int, momentId: String, authorId: String): String {
        LOGGER.info("updateMoment, type = $type, momentId = $momentId, authorId = $authorId")
        // ids are written as quoted JS string literals
        return "window.onDynamicCallBack($type, ${JSONObject.quote(momentId)}, ${JSONObject.quote(authorId)})"
    }

    fun buildCommentCallScript(momentId: String, authorId: String, like: Int,
                               likeCount: Int, commentCount: Int, videoCount: Int?): String {
        LOGGER.info("updateMomentDetail, momentId = $momentId, authorId = $authorId, like = $like, "
                + "likeCount = $likeCount, commentCount = $commentCount, videoCount = $videoCount")
        // A null videoCount drops the sixth argument, so the page's callback gets five values;
        // with videoCount = 3 the script ends "..., likeCount, commentCount, 3)".
        val videoCountParam = if (videoCount == null) "" else ", $videoCount"
        return "window.onCommentCallBack(${JSONObject.quote(momentId)}, ${JSONObject.quote(authorId)}, $like, $likeCount, $commentCount$videoCountParam)"
    }

    fun handleDeepLink(context: Context, manager: FragmentManager, uri: Uri) {
        // All four parameters are required: if any is missing, the link does nothing.
        val encodedMomentId = uri.getQueryParameter("moment_id") ?: return
        val encodedAuthorId = uri.getQueryParameter("author_id") ?: return
        val like = uri.getQueryParameter("like")?.toIntOrNull() ?: return
        val likeCount = uri.getQueryParameter("like_count")?.toIntOrNull() ?: return
        val momentId = Uri.decode(encodedMomentId)
        val authorId = Uri.decode(encodedAuthorId)
        // Non-numeric values also leave the link doing nothing. Any nonzero "like" counts as liked.
        doShowMomentOperateDialog(context, manager, momentId, authorId, like != 0, likeCount)
    }

    private fun doShowMomentOperateDialog(context: Context, manager: FragmentManager,
                                          momentId: String, authorId: String, like: Boolean, likeCount: Int) {
        val items = ArrayList<ActionSheetDialog.TextItem>()
        // Delete is offered only for the current user's own moments, so others' moments get a
        // one-item sheet with reply alone.
        if (authorId == getUserId()) {
            items.add(ActionSheetDialog.TextItem(R.string.delete) { _, _ ->
                val progressDialog = ProgressDialog(context)
                progressDialog.show()
                // The request runs on the main dispatcher and suspends on await, so the dialog and
                // toast calls in both branches stay on the UI thread.
                GlobalScope.launch(Dispatchers.Main) {
                    val response = getWeTalkService()
                            .deleteMoment(MomentDeleteReq(momentId))
                            .await()
                    response.onSuccess {
                        // 发送删除成功消息
                        EventBus.getDefault().post(Delete(0, momentId, authorId))
                        progressDialog.dismiss()
                        AlertHelper.showToast(context.getString(R.string.moment_del_success))
                    }
                    response.onFailure {
                        // The progress dialog is dismissed on failure too, so it never stays on
                        // screen after the request ends.
                        progressDialog.dismiss()
                        AlertHelper.showToast(ErrorViewHelper.describeError(it.error.toBaseError()))
                    }
                }
            })
        }
        // Reply opens the comment sheet with the keyboard up and passes along the like state and
        // count taken from the link.
        items.add(ActionSheetDialog.TextItem(R.string.reply) { _, _ ->
            val fragment = MomentCommentFragment.newInstance(momentId, authorId, like, likeCount, showKeyboard = true)
            fragment.show(manager, "momentComment")
        })
        val sheetDialog = ActionSheetDialog.TextItem.itemsOf(items)
        sheetDialog.show(manager, "showMomentOperateDialog")
    }

    /**
     * A non-null GuildInfo selects the guild version of the personal page; without it the plain
     * personal page opens.
     */
    fun openPersonalPage(context: Context, userId: String, info: GuildInfo? = null) {
        if (info != null) {
            PersonalActivity.startGuild(context, userId, info)
        } else {
            PersonalActivity.startPersonal(context, userId)
        }
    }
}
