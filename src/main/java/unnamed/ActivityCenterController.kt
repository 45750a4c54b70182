/*
 * Shows a rotating strip of a guild's activities and opens the web activity mall or a single
 * activity's detail page when tapped. setGuildId stores the guild, and reloadActivityList shows
 * any cached list at once and then fetches a fresh one in the hosting activity's lifecycle scope.
 * Replies fill a per-guild cache, and only a reply for the current guild changes the views.
 * renderActivities rebuilds the ViewFlipper only when the list differs from the one last rendered,
 * which activityList holds. Every view lookup relies on the layout set in onCreateView, so that
 * must run before any other method.
 */
package unnamed

import android.content.Context
import android.support.constraint.Group
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.tencent.wetalk.R
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.isVisibleOrGone
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ActivityInfo
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ActivityCenterController : ViewEvent() {
    companion object {
        val logger = Logger("ActivityCenterController")
        /**
         * Passes the mall page, a calendar page and a calendar icon to WebViewActivity.start, and
         * any caller with a Context can use it.
         */
        fun openActivityMall(context: Context) {
            //打开 H5 活动商城
            WebViewActivity.start(
                context,
                "${WebViewActivity.serverName}activitymall_h5.html#/",
                "${WebViewActivity.serverName}activitymall_h5.html#/calendar",
                R.drawable.ic_calendar
            )
        }

        fun openActivityDetail(context: Context, detailId: String) {
            //打开 H5 活动详情
            WebViewActivity.start(
                context,
                "${WebViewActivity.serverName}activitymall_h5.html#/detail/$detailId"
            )
        }
    }

    /**
     * Keyed by guild id and only written with non-empty lists, so a guild whose last reply was
     * empty or failed keeps its older entry.
     */
    private val activityListCache = HashMap<String, List<ActivityInfo>>()
    /**
     * The list currently shown in the flipper, or null when nothing is shown; setting it to null
     * forces the next render to rebuild the views.
     */
    private var activityList: List<ActivityInfo>? = null
    private val activityListener = ActivityListRefresh(this)

    private lateinit var guildId: String

    private fun requestActivityList() {
        // setGuildId may not have run yet, and reading an uninitialised lateinit property would
        // throw, so the request is skipped.
        if (!::guildId.isInitialized) return
        val readCache = activityListCache[guildId]
        if (readCache != null) {
            contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(true)
            showActivities(readCache)
        } else {
            contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(false)
        }

        // The guild id is captured before launching, because setGuildId can change guildId while
        // the request is in flight.
        val requestGuildId = guildId
        (activity as BaseActivity).launchLifecycle {
            val req = GuildIdReq(guildId = requestGuildId)
            val result = HttpServices.weTalkService.getActivityList(req).awaitWrapped()
            result.onSuccess {
                logger.info("request activity list success")
                val dataList = it.body.dataList
                // A reply for a guild that is no longer shown only fills that guild's cache.
                if (requestGuildId != guildId) {
                    if (!dataList.isNullOrEmpty()) activityListCache[requestGuildId] = dataList
                    return@onSuccess
                }
                // An empty reply for the current guild hides the strip. Example: guild A's cached
                // list is shown at once, an empty reply then hides it, and the next reload shows
                // the cached list again before the next reply arrives.
                if (dataList.isNullOrEmpty()) {
                    activityList = null
                    updateControllerVisibility(false)
                } else {
                    activityListCache[guildId] = dataList
                    showActivities(dataList)
                    updateControllerVisibility(true)
                }
            }
            // A failure also hides a cached list that was just shown, and clears activityList so a
            // later success rebuilds the flipper.
            result.onFailure {
                logger.error("request activity list fail, error = $it")
                activityList = null
                updateControllerVisibility(false)
            }
        }
    }

    /**
     * Clears activityList as well as hiding the group, so the next list shown is rendered again
     * even if it equals the old one.
     */
    fun hideActivityCenter() {
        activityList = null
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(false)
    }

    fun isControllerVisible(): Boolean {
        return contentView.findViewById<Group>(R.id.controllerView).isVisibleOrGone
    }

    /**
     * Callers should call setGuildId first; setGuildId alone starts no request.
     */
    fun reloadActivityList() {
        requestActivityList()
    }

    override fun onCreateView() {
        super.onCreateView()
        setContentView(R.layout.controller_activity_center)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(false)
        // Each item stays on screen for five times the shared flip_anim_interval integer resource.
        contentView.findViewById<ViewFlipper>(R.id.activityNameFlipper).flipInterval =
            activity.resources.getInteger(R.integer.flip_anim_interval) * 5
        // The whole strip opens the mall, while each flipper item's own listener opens that
        // activity's detail page.
        contentView.setOnClickListener { openActivityMall(context) }
        // Registers the refresh task that calls reloadActivityList.
        addInterceptor(activityListener)
    }

    private fun updateControllerVisibility(visible: Boolean) {
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(visible)
        // The listener is told of the result only while it reports isPending; showing a cached
        // list at the start of a request bypasses this.
        if (activityListener.isPending) {
            activityListener.sendFlags(visible, false)
        }
    }

    fun setGuildId(guildId: String) {
        this.guildId = guildId
    }

    /**
     * Compares element by element with ActivityInfo's equals. Example: shown [a, b] and new [a, b]
     * with equal elements give false, so the flipper keeps its place, while [a] against [a, b]
     * gives true on the size check.
     */
    private fun isActivityListChanged(list: List<ActivityInfo>): Boolean {
        val activityList = this.activityList ?: return true
        return if (activityList.isNullOrEmpty()) {
            true
        } else if (list.size != activityList.size) {
            true
        } else {
            for (index in activityList.indices) {
                if (activityList[index] != list[index]) {
                    return true
                }
            }
            false
        }
    }

    private fun renderActivities(activities: List<ActivityInfo>) {
        if (!isActivityListChanged(activities)) {
            return
        }
        contentView.findViewById<ViewFlipper>(R.id.activityNameFlipper).stopFlipping()
        contentView.findViewById<ViewFlipper>(R.id.activityNameFlipper).removeAllViews()
        activities.forEach { activityInfo ->
            val activityView =
                LayoutInflater.from(context).inflate(R.layout.item_view_topic_info, null)
            val flipperParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            flipperParams.gravity = Gravity.START
            activityView.layoutParams = flipperParams
            activityView.findViewById<TextView>(R.id.activityTitle).text =
                activityInfo.activityName
            // The icon group is shown and the icon loaded only for activities that carry
            // topicInfo.
            activityView.findViewById<Group>(R.id.topicIconGroup).setVisibleOrGone(activityInfo.topicInfo != null)
            activityInfo.topicInfo?.let {
                val request = ImageLoader.of(activity)
                    .load(it.topicIcon)
                request.placeholder(R.drawable.ic_default_room_cover)
                request.roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
                request.into(activityView.findViewById<ImageView>(R.id.topicIcon))
            }
            // A null activityId gives a detail URL ending in "/detail/".
            activityView.setOnClickListener { openActivityDetail(it.context, activityInfo.activityId ?: "") }
            contentView.findViewById<ViewFlipper>(R.id.activityNameFlipper).addView(activityView)
        }
        contentView.findViewById<ViewFlipper>(R.id.activityNameFlipper).startFlipping()
        // Recorded only after all views are added, so a later identical list can skip the rebuild.
        activityList = activities
    }

    private fun showActivities(list: List<ActivityInfo>) {
        renderActivities(list)
    }
}

/** Reloads the controller's activity list when the controller's task runs. */
private class ActivityListRefresh(private val controller: ActivityCenterController) : FlagTask() {
    override fun execute() = controller.reloadActivityList()
}
