package unnamed

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.httpservice.model.GuildInfo

/**
 * Posted on the EventBus when the user joined a guild: its data, the sid token of the join and,
 * for a join the app made itself, isAutoJoin.
 */
class GuildJoinRequest(
    val guild: LiveData<GuildInfo>,
    val sidToken: String?,
    val isAutoJoin: Boolean = true,
    val joinType: MatchType = MatchType.NONE,
    val invitorId: Long? = null
)
