/*
 * Caches one channel chat session per channel id in a process-wide map behind a single shared
 * instance, and builds user sessions and voice parameters, which are not cached. getChannelSession
 * creates and stores a session the first time a channel id is requested and returns the stored one
 * afterwards. clearSessions and removeChannelSession each dispose a session before dropping it
 * from the map.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.chat.session.ChannelChatSession;
import com.tencent.wetalk.main.chat.session.ChatSession;
import com.tencent.wetalk.main.voice.personal.GuildChannelParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelSessionManager {
    public static final ChannelSessionManager instance = new ChannelSessionManager();
    /**
     * Static, so every caller of instance shares this cache; keys are ChannelInfo.channelId
     * values.
     */
    private static final HashMap<String, ChannelChatSession> channelSessions = new HashMap<>();

    private ChannelSessionManager() {
    }

    public final ChannelChatSession getChannelSession(ChannelInfo channelInfo) {
        Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
        String channelId = channelInfo.channelId;
        ChannelChatSession channelChatSession = channelSessions.get(channelId);
        // A later call with a different ChannelInfo but the same id gets the first session, built
        // from the first info.
        if (channelChatSession == null) {
            channelChatSession = new ChannelChatSession(channelInfo);
            Map channelChatSession2 = channelSessions;
            Intrinsics.checkExpressionValueIsNotNull((Object) channelId, "key");
            channelChatSession2.put(channelId, channelChatSession);
        }
        return channelChatSession;
    }

    public final ChatSession createUserSession(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return new ChatSession(userId, 1);
    }

    public final GuildChannelParams createVoicePersonal(String guildId, String channelId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        return new GuildChannelParams(guildId, channelId);
    }

    public final void clearSessions() {
        Iterable values = channelSessions.values();
        Intrinsics.checkExpressionValueIsNotNull((Object) values, "channelSessions.values");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ((ChannelChatSession) it.next()).dispose();
        }
        // Every cached session is disposed before the map is emptied, so none is dropped
        // undisposed.
        channelSessions.clear();
    }

    public final void removeChannelSession(ChannelChatSession channelChatSession) {
        Intrinsics.checkParameterIsNotNull(channelChatSession, "channelChatSession");
        channelChatSession.dispose();
        channelSessions.remove(channelChatSession.getChannelInfo().channelId);
    }
}
