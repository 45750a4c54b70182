/*
 * Turns a protobuf message box body into a MsgBoxMessage. Header fields are copied directly, and
 * the raw JSON always goes into extra. Only normal-type messages have their JSON parsed, which
 * fills in the subtype-specific detail fields.
 */
package unnamed;

import com.tencent.gpsproto.immsgboxsvr_protos.MsgBody;
import com.tencent.gpsproto.immsgboxsvr_protos.msgsubtype;
import com.tencent.gpsproto.immsgboxsvr_protos.msgtype;
import com.tencent.msgbox.MsgBoxMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageConverter {
    public static MsgBoxMessage convertToMessage(MsgBody body) {
        MsgBoxMessage message = new MsgBoxMessage();
        message.hasread = body.hasread;
        message.setSequence(body.msgid);
        message.senderId = body.sender_id;
        // intValue narrows the timestamp to an int, keeping only its low 32 bits.
        message.sendTime = body.timestamp.intValue();
        message.extra = body.jsonmsg;
        message.type = body.msgtype;
        message.subtype = body.msgsubtype;

        // If the receiver list is empty, receiverId is null; otherwise only the first id is kept.
        List<String> receiverList = new ArrayList<>(body.receiver_id_list);
        message.receiverId = receiverList.size() > 0 ? receiverList.get(0) : null;

        if (message.type == msgtype.MSG_TYPE_NORMAL.getValue()) {
            parseDetail(body.jsonmsg, message);
        }
        return message;
    }

    private static void parseDetail(String jsonmsg, MsgBoxMessage message) {
        JSONObject jsonObject;
        try {
            // For malformed JSON the trace is printed and the message is returned without detail
            // fields, though extra still holds the raw text.
            jsonObject = new JSONObject(jsonmsg);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        int subtype = message.subtype;
        if (subtype == msgsubtype.MSG_SUBTYPE_ADD_FRIEND.getValue()) {
            // optString returns "" and optInt returns 0 for a missing key, so absent fields give
            // empty values instead of exceptions. Subtypes other than these two get no detail
            // fields.
            message.detailMessage = jsonObject.optString("verify_msg");
            message.status = jsonObject.optInt("status");
        } else if (subtype == msgsubtype.MSG_SUBTYPE_ACTIVE_NOTIFY.getValue()) {
            message.detailMessage = jsonObject.optString("message");
            message.jumpUrl = jsonObject.optString("url");
            message.senderHead = jsonObject.optString("photo");
            message.senderName = jsonObject.optString("title");
        }
    }
}
