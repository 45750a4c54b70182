/*
 * Builds base command "1010" from five positional arguments: guild id, bot id, game status, the
 * share target's name, and the message id.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.wetalk.share.ShareTarget;

public final class GuildGameStatus extends BaseCommand {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static because the argument array must exist before the super constructor runs. The three
     * string ids must be non-null; target may be null.
     */
    private static Object[] buildArgs(String guildId, String botId, String gameStatus, ShareTarget target, int msgId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(botId, "botId");
        Intrinsics.checkParameterIsNotNull(gameStatus, "gameStatus");
        Object[] objArr = new Object[5];
        objArr[0] = guildId;
        objArr[1] = botId;
        objArr[2] = gameStatus;
        String targetName;
        // A null target, or a target whose name is null, is stored as an empty string, so slot 3
        // is never null.
        if (target == null || (targetName = target.name()) == null) {
            targetName = "";
        }
        objArr[3] = targetName;
        // msgId is boxed to Integer in the array.
        objArr[4] = msgId;
        return objArr;
    }

    public GuildGameStatus(String guildId, String botId, String gameStatus, ShareTarget source, int msgId) {
        super("1010", buildArgs(guildId, botId, gameStatus, source, msgId), null);
    }
}
