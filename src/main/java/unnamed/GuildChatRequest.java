/*
 * Abstract base for chat-room manager requests. It holds a chat room id and a guild id, plus
 * client identity fields copied from ImConstants when each request is constructed. Every subclass
 * reports the same command value unless it overrides getCommand.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.gpsproto.middle_chatroommgr_protos.chatroommgrsvr_cmd_types;
import com.tencent.wglogin.datastruct.AuthType;

public abstract class GuildChatRequest extends BaseResult {
    private final int authType;
    private final int clientType;
    private final String guildId;
    private final int version;
    private final String appKey;
    private final int appId;
    private final int platform;
    private final long chatRoomId;
    private long sequence;

    protected final String getAppKey() {
        return this.appKey;
    }

    protected final int getAuthType() {
        return this.authType;
    }

    protected final int getAppId() {
        return this.appId;
    }

    protected final int getClientType() {
        return this.clientType;
    }

    protected final int getPlatform() {
        return this.platform;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final long getChatRoomId() {
        return this.chatRoomId;
    }

    protected final int getVersion() {
        return this.version;
    }

    protected final long getSequence() {
        return this.sequence;
    }

    @Override
    public int getCommand() {
        return chatroommgrsvr_cmd_types.CMD_MIDDLE_CHAT_ROOM_MGR.getValue();
    }

    public GuildChatRequest(long chatRoomId, String guildId) {
        super();
        // The Kotlin intrinsic throws at once if guildId is null, before any field is set.
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.chatRoomId = chatRoomId;
        this.guildId = guildId;
        // Client type and version are fixed at 1 for every request built here.
        this.clientType = 1;
        this.appId = ImConstants.appId;
        this.platform = ImConstants.platform;
        this.appKey = ImConstants.appKey;
        // The config auth type is checked for null, so a missing value fails construction, and
        // only its int value is kept.
        AuthType authType = ImConstants.authType;
        Intrinsics.checkExpressionValueIsNotNull(authType, "AppChatConfig.authType");
        this.authType = authType.getValue();
        this.version = 1;
    }
}
