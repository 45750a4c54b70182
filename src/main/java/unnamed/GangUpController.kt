/*
 * Supplies BaseGuildMenu with the drawables and strings for this guild menu entry and fills its
 * description with a count fetched from a summary request. requestData launches GangUpRefresh in
 * the hosting activity's lifecycle scope. A successful reply hands momentCount to bindCount, and a
 * failure is only logged, so the entry's visibility stays as it was. A click opens
 * GangUpPlazaActivity with the guild's topic ids and sends a GuildReport.
 */
package unnamed

import android.support.constraint.Group
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.gangup.GangUpPlazaActivity
import com.tencent.wetalk.main.menu.BaseGuildMenu
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.HttpServices
import kotlinx.coroutines.CoroutineScope

class GangUpController: BaseGuildMenu() {
    companion object {
        val logger = Logger("GangUpController")
    }

    override fun getBackgroundRes(): Int = R.drawable.bg_gang_up

    override fun getTitleRes(): Int = R.string.gang_up

    override fun getShadowRes(): Int = R.drawable.ic_gang_up_shadow

    override fun getControllerDescRes(): Int = R.string.gang_up_total_count

    override fun onControllerClick() {
        GangUpPlazaActivity.start(context, guildInfo.topicIds)
        GuildReport(GuildReport.Type.Guild).send()
    }

    /**
     * The cast requires the hosting activity to be a BaseActivity.
     */
    override fun requestData() {
        (activity as BaseActivity).launchLifecycle(GangUpRefresh(this))
    }

    /**
     * The group is shown even for a zero count. Example: count 0 or below shows the separate
     * empty-count string, while 1234 fills the description format with
     * NumberFormatter.format(1234).
     */
    override fun bindCount(count: Int) {
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(true)
        if (count <= 0) {
            contentView.findViewById<TextView>(R.id.desc).text =
                activity.getString(R.string.gang_up_total_count_empty)
        } else {
            contentView.findViewById<TextView>(R.id.desc).text =
                context.getString(getControllerDescRes()).format(NumberFormatter.format(count))
        }
    }
}

/** Loads the guild's team-up summary into the controller (the block requestData launches). */
internal fun GangUpRefresh(controller: GangUpController): suspend CoroutineScope.() -> Unit = {
    val result = HttpServices.getWeTalkService().getKaiheiSummary(GuildIdReq(controller.guildInfo.guildId)).awaitWrapped()
    result.onSuccess { controller.bindCount(it.body.momentCount) }
    result.onFailure { GangUpController.logger.error("request gang up summary fail, error = ${it.error}") }
}
