/*
 * Holds a channel's session, target, members, policy and flags as public final fields; isAccepted
 * is its only logic, deciding a pnsType from filterEnabled and excludedIds.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public class ChannelFilter {
    public final ChatSession session;
    public final Context context;
    public final String channelName;
    public final ChatTarget target;
    public final List<ChatMember> members;
    public final boolean enabled;
    public final ChatPolicy policy;
    public final boolean filterEnabled;
    private final Set<Integer> excludedIds;

    public ChannelFilter(
            Context context,
            String channelName,
            ChatSession session,
            ChatTarget target,
            List<ChatMember> members,
            boolean enabled,
            ChatPolicy policy,
            boolean filterEnabled,
            Set<Integer> excludedIds
    ) {
        this.session = session;
        this.context = context;
        this.channelName = channelName;
        this.target = target;
        this.members = members;
        this.enabled = enabled;
        this.policy = policy;
        this.filterEnabled = filterEnabled;
        this.excludedIds = excludedIds;
    }

    /**
     * Returns false whenever filterEnabled is false. Otherwise it returns true unless the type is
     * in excludedIds, and a null set excludes nothing; e.g. with excludedIds {3}, type 3 is
     * rejected and type 4 accepted.
     */
    public boolean isAccepted(int pnsType) {
        if (!filterEnabled) {
            return false;
        }
        if (excludedIds != null && excludedIds.contains(pnsType)) {
            return false;
        }
        return true;
    }
}
