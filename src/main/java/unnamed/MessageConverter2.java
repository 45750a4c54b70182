/*
 * Converts an incoming IM protobuf message into LMMessage records and applies revoke or delete
 * commands to messages the conversation already holds. parseMessages first splits the body into
 * records through parseElements. It then stamps each record with sender, time and sequence data
 * from the head through applyHead. For a command record, the record's JSON content names the
 * target message's sequence and its replacement text. The matching message in the conversation
 * gets a new status and content and is passed to ChatManager's onMessageError.
 */
package unnamed;

import android.text.TextUtils;

import com.squareup.wire.Wire;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgHead;
import com.tencent.gpsproto.immsgsvr_protos.IM_MSG_TYPE;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MessageConverter2 {
    private static final Logging.Logger logger = new Logging.Logger("WGChat", "MessageAdapter");

    static List<LMMessage> parseMessages(IMMsg msg, LMConversation conversation) {
        List<LMMessage> records = parseElements(msg.msg_body);
        // The method returns null, not an empty list, when the body yields no records, so callers
        // must check for null.
        if (records == null || records.isEmpty()) {
            return null;
        }
        for (LMMessage record : records) {
            applyHead(msg.msg_head, record);
            if (record.type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_REVOKE_MSG.getValue()
                    || record.type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_DEL_MSG.getValue()) {
                // 撤回/删除消息
                try {
                    // Command content is expected to be JSON such as
                    // {"msg_seq":42,"replace_content":"x"}, which looks up the message with
                    // sequence 42 and sets its content to "x". A missing key throws JSONException,
                    // which is handled below.
                    JSONObject object = new JSONObject(record.content);
                    long seq = object.getLong("msg_seq");
                    String content = object.getString("replace_content");
                    LMMessage helpRecord = conversation.findMessageBySequence(seq);
                    if (helpRecord == null) {
                        // Only the update is skipped here; the command record itself stays in the
                        // returned list.
                        continue;
                    }
                    if (record.type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_REVOKE_MSG.getValue()) {
                        // A revoke sets status 5 on the target message and a delete sets status 6,
                        // the same values parseElements uses for operation-only bodies.
                        helpRecord.status = 5;
                    } else {
                        helpRecord.status = 6;
                    }
                    helpRecord.content = content;
                    com.tencent.latte.im.ChatManager.getInstance().onMessageError(helpRecord, conversation, null);
                } catch (JSONException e) {
                    // A malformed command is only logged, and the loop goes on to the next record.
                    logger.debug("parse json failed. content: " + record.content);
                    e.printStackTrace();
                }
            }
        }
        return records;
    }

    /**
     * Every record from one IMMsg gets the same head data, so split elements share one sequence
     * and one sender.
     */
    private static void applyHead(IMMsgHead head, LMMessage record) {
        final String id = head.sender_id;
        final String nick = head.sender_nick;
        record.senderId = id;
        // When the nickname is empty the sender id is used instead, so nick "" with id "u1" gives
        // the name "u1".
        record.senderName = (!TextUtils.isEmpty(nick) ? nick : id);
        record.senderHead = head.head_url;
        // Wire.get substitutes the proto default when the optional field is absent.
        record.sendTime = Wire.get(head.send_time, IMMsgHead.DEFAULT_SEND_TIME);
        record.setSequence(Wire.get(head.msg_seq, IMMsgHead.DEFAULT_MSG_SEQ));
        record.isSendBySelf = record.senderId.equals(ImConstants.userId);
    }

    /**
     * 将IMMsgBody拆解成MessageRecord
     */
    private static List<LMMessage> parseElements(IMMsgBody body) {
        // An absent element list is treated as empty.
        List<IMMsgElement> elements =
                Wire.get(body.msg_element_list, Collections.<IMMsgElement>emptyList());
        List<LMMessage> records = new ArrayList<>(elements.size());
        // 如果有消息语句，应该拆开来
        if (elements.isEmpty()) {
            // With no elements and no op_type the list is empty, which makes parseMessages return
            // null.
            if (body.op_type == null) {
                return records;
            }
            // Otherwise one record describes the operation. Its type keeps the LMMessage
            // default.
            LMMessage record = new LMMessage();
            record.optUserId = body.op_user_id;
            record.optUserName = body.op_user_name;
            record.content = body.replace_content;
            if (body.op_type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_REVOKE_MSG.getValue()) {
                record.status = 5;
            } else if (body.op_type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_DEL_MSG.getValue()) {
                record.status = 6;
            } else {
                logger.error("invalid op_type: " + body.op_type);
                record.status = 2;
            }
            records.add(record);
        } else {
            // Each element becomes one record, in list order.
            for (IMMsgElement element : elements) {
                LMMessage record = new LMMessage();
                record.content = element.msg_content;
                record.msgBrief = element.msg_brief;
                record.status = 2;
                record.type = Wire.get(element.msg_type, IMMsgElement.DEFAULT_MSG_TYPE);
                record.subtype = Wire.get(element.msg_subtype, IMMsgElement.DEFAULT_MSG_SUBTYPE);
                record.extra = element.msg_ext;
                record.mentionMe = mentionsMe(record.extra);
                if (record.type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_REVOKE_MSG.getValue()
                        || record.type == IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_DEL_MSG.getValue()) {
                    // Command elements are flagged hidden, and parseMessages later applies their
                    // JSON content to the target message.
                    record.isHidden = true;
                }
                records.add(record);
            }
        }
        return records;
    }

    // Mention detection is not implemented; always reports no mention.
    private static boolean mentionsMe(String ext) {
        return false;
    }
}
