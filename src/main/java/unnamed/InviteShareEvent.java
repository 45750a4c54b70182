/*
 * Command named share_room that carries the invite URL and the share type as its argument array.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class InviteShareEvent extends BaseCommand {
    public InviteShareEvent(String inviteUrl, String shareType) {
        super("share_room", checkArgs(inviteUrl, shareType), null);
    }

    /**
     * Runs inside the super call, so a null argument throws before the base command is built.
     */
    private static Object[] checkArgs(String inviteUrl, String shareType) {
        Intrinsics.checkParameterIsNotNull(inviteUrl, "inviteUrl");
        Intrinsics.checkParameterIsNotNull(shareType, "shareType");

        return new Object[]{inviteUrl, shareType};
    }
}
