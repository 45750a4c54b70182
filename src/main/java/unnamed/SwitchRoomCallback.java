/*
 * Handles the reply to a switch-room request. Both outcomes log the result together with the
 * channel and guild ids from chatSession, then send one ChannelEventSender event keyed by the
 * channel id as a string. An unsuccessful response or a WGAError attaches an error code and
 * message before the send. A successful or null response sends the event with no error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

public final class SwitchRoomCallback extends WGAccessInstance.ResponseCallback<SwitchRoomResponse> {
    final SwitchRoomResponse chatSession;

    SwitchRoomCallback(SwitchRoomResponse chatSession) {
        this.chatSession = chatSession;
    }

    @Override
    public void onSuccess(final SwitchRoomResponse response) {
        Logger3.info("ChannelChatSession", new StringBuilder()
                .append("switch room resp: code=")
                .append(response != null ? Integer.valueOf(response.getCode()) : null)
                .append(", msg=")
                .append(response != null ? response.getErrMsg() : null)
                .append(". channelId: ")
                .append(chatSession.getChannelId())
                .append(", guildId: ")
                .append(chatSession.getGuildId())
                .append(", lastChannelId: ")
                .append(chatSession.getLastChannelId())
                .append(", lastGuildId: ")
                .append(chatSession.getLastGuildId())
                .toString());
        ChannelEventSender channelEventSender = new ChannelEventSender(String.valueOf(chatSession.getChannelId()));
        // A null response is treated like success: it is logged with a null code and message, and
        // the event is sent without an error.
        if (response != null && !response.isSuccess()) {
            int code = response.getCode();
            String errMsg = response.getErrMsg();
            Intrinsics.checkExpressionValueIsNotNull((Object) errMsg, "response.errMsg");
            channelEventSender.setError(code, errMsg);
        }
        channelEventSender.send();
    }

    @Override
    public void onFailure(final WGAError error) {
        Logger3.error("ChannelChatSession", "switch room failed. " + error);
        ChannelEventSender channelEventSender = new ChannelEventSender(String.valueOf(chatSession.getChannelId()));
        // A null error throws NullPointerException here, so no event is sent, and the log line
        // above shows null.
        if (error == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        WGAError.ErrorCode error1 = error.getErrorType();
        Intrinsics.checkExpressionValueIsNotNull((Object) error1, "error!!.errorType");
        // The error type supplies both the numeric code and, through toString, the message text.
        channelEventSender.setError(error1.getCode(), error.getErrorType().toString());
        channelEventSender.send();
    }
}
