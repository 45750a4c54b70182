/*
 * Command with code "1006" built from four arguments: the channel id, the room type code, a number
 * and the hidden-room flag as 1 or 0. The third argument passed to BaseCommand is null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

public final class RoomStatusEvent extends BaseCommand {
    public RoomStatusEvent(String channelId, RoomType roomType, int number, boolean showHiddenRoomNumber) {
        super("1006",
            buildArgs(channelId, roomType, number, showHiddenRoomNumber),
            null);
    }

    /**
     * The method is static so it can run inside the super(...) call, before the instance exists.
     */
    private static Object[] buildArgs(String channelId, RoomType roomType, int number, boolean showHiddenRoomNumber) {
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(roomType, "roomType");
        Object[] objArr = new Object[4];
        objArr[0] = channelId;
        // Guild sends 1 and Personal sends 2.
        objArr[1] = Integer.valueOf(roomType.getCode());
        objArr[2] = Integer.valueOf(number);
        // The result of toInt is discarded; the ternary below encodes the flag, so true gives 1
        // and false gives 0.
        ViewProfileExtensionsKt.toInt(showHiddenRoomNumber);
        objArr[3] = Integer.valueOf(showHiddenRoomNumber ? 1 : 0);
        return objArr;
    }

    public enum RoomType {
        Guild(1),
        Personal(2);

        private final int code;

        private RoomType(int roomType) {
            this.code = roomType;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
