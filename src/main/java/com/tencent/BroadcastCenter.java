/*
 * Decodes server push payloads into Wire protobuf messages chosen by business type and fans each
 * one out to listeners registered under a small integer key. The single instance from getInstance
 * builds a NotifyDispatcher from itself and the list of handled business-type values.
 * registerReceiver and unregisterReceiver attach and detach that binder on WGAccessInstance.
 * dispatchPush maps each business type to a key, so callers subscribe with registerListener using
 * the key, not the business type. One static map, locked on itself, holds the listeners for
 * registration, removal and delivery alike.
 */
package com.tencent;

import com.squareup.wire.Wire;
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify;
import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.gchat_broadcast_content.GChatMsgContent;
import com.tencent.gpsproto.imgroupmgr_protos.AddGroupMemberNotify;
import com.tencent.gpsproto.imgroupmgr_protos.DelGroupMemberNotify;
import com.tencent.gpsproto.immsgboxsvr_protos.NewMsgBoxMsgNotify;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;
import com.tencent.gpsproto.immsgsvr_protos.NewGroupMsgNotify;
import com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify;
import com.tencent.gpsproto.imsnssvr_protos.AddNewFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendNotify;
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg;
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.GuildRoleInfoChange;
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange;
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRolesNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify;
import com.tencent.wglogin.wgaccess.ChannelBinder;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImConstants;
import unnamed.Logger3;
import unnamed.ProtoDecoder;

/**
 * The constructor is private, so instances come only from getInstance; the one instance owns the
 * push binder, while the listener table is static.
 */
public class BroadcastCenter {
    static Logger3.TaggedLogger  logger = new Logger3.TaggedLogger("WGChat", "BroadcastCenter");

    /**
     * Callback for decoded pushes. type is this center's own key, for example 16 for a ban-member
     * notify, not the server business type. message is the decoded Wire message, and its class
     * depends on that key.
     */
    public interface BroadcastListener {
        public void onBroadcast(int type, Object message);
    }

    private static BroadcastCenter instance;
    /**
     * Maps the decimal string of a listener key to its subscribers; key 7 is stored under "7".
     * registerListener, unregisterListener and notifyListeners all lock on this map before reading
     * or changing it or its lists.
     */
    private static final Map<String, List<BroadcastListener>> listeners = new HashMap<>();
    /**
     * The same binder object is passed to both registerMessageReceiver and
     * unregisterMessageReceiver.
     */
    private ChannelBinder messageReceiver;

    /**
     * Collects one business-type value for each push that dispatchPush has a branch for, including
     * both quit variants, and hands the list to the dispatcher.
     */
    private BroadcastCenter() {
        int[] arr = new int[]{BusinessType.BUSINESS_TYPE_IM_ADD_FRIEND_NOTIFY.getValue(),
        		BusinessType.BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY.getValue(),
        		BusinessType.BUSINESS_TYPE_WEGMAE_MSG_BOX_NEW_MSG_NOTIFY.getValue(),
        		BusinessType.BUSINESS_TYPE_IM_RECEIVED_1v1_MESSAGE.getValue(),
        		BusinessType.BUSINESS_TYPE_IM_UPDATE_READED_MSG_SEQ.getValue(),
        		BusinessType.BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE.getValue(),
        		BusinessType.BUSINESS_TYPE_MUTE_MEMBER_NOTIFY.getValue(), 
        		BusinessType.BUSINESS_TYPE_ROOM_MEMBER_CHANGE_NOTIFY.getValue(),
        		BusinessType.BUSINESS_TYPE_MEMBER_ROLES_NOTIFY.getValue(),
        		BusinessType.BUSINESS_TYPE_BAN_MEMBER_NOTIFY.getValue(),
        		BusinessType.BUSINESS_TYPE_MODEFY_MEMBER_INFORMATION.getValue(),
        		BusinessType.BUSINESS_TYPE_IM_DEL_GROUP_MEMBER.getValue(),
        		BusinessType.BUSINESS_TYPE_IM_ADD_GROUP_MEMBER.getValue(),

                BusinessType.BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY.getValue(),
                BusinessType.BUSINESS_TYPE_MIDDLE_QUIT_GROUP_NOTIFY.getValue(),
                BusinessType.BUSINESS_TYPE_MIDDLE_ADMIN_QUIT_GROUP_NOTIFY.getValue(),
                BusinessType.BUSINESS_TYPE_MIDDLE_VOICE_STATE_CHANGE_NOTIFY.getValue(),
                BusinessType.BUSINESS_TYPE_MIDDLE_KICK_USER_NOTIFY.getValue(),

                BusinessType.BUSINESS_TYPE_GUILD_ROLE_INFOCHANGE.getValue(),
                BusinessType.BUSINESS_TYPE_MEMBER_ROLE_CHANGE.getValue(),
                BusinessType.BUSINESS_TYPE_CHANNEL_INFO_CHANGE.getValue(),
                BusinessType.BUSINESS_TYPE_CHANNEL_VIDEO_INFO_NOTIFY.getValue(),
                BusinessType.BUSINESS_TYPE_GCHAT_JSON_COMM_NOTIFY.getValue(),
                BusinessType.BUSINESS_TYPE_GCHAT_JOIN_MIC.getValue(),
                BusinessType.BUSINESS_TYPE_GCHAT_QUIT_MIC.getValue()

        };
        // Building the dispatcher does not register it; that happens only in registerReceiver.
        messageReceiver = new NotifyDispatcher(this, arr);
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot each create an instance;
     * the first call also builds the dispatcher.
     */
    public synchronized static  BroadcastCenter getInstance() {
        if (instance == null) {
            instance = new BroadcastCenter();
        }
        return instance;
    }
    
    /**
     * Registers the binder built in the constructor with the shared WGAccessInstance;
     * unregisterReceiver undoes this with the same object.
     */
    void registerReceiver () {
    	Logger3.info("WGChat", "registerMessageReceiver to receive push");
        WGAccessInstance.getInstance().registerMessageReceiver(messageReceiver);
    }
    
    /**
     * Only the binder is detached; listeners registered with this center stay in the table.
     */
    void unregisterReceiver () {
    	Logger3.info("WGChat", "unregisterMessageReceiver");
        WGAccessInstance.getInstance().unregisterMessageReceiver(messageReceiver);
    }

    /**
     * Decodes body with the adapter matching type and forwards the result under a fixed key. Keys
     * 1 to 9 cover friend, message box, 1v1, read sequence, group message, mute, room member and
     * roles notifies. Keys 16 to 25 cover ban, member edit, group membership, room join, quit,
     * voice, kick and role changes. Keys 32 to 36 cover channel info, video, JSON and mic
     * notifies. A type with no branch is dropped without a log line.
     */
    public void dispatchPush (int type, byte[] body) {

        // Any Exception from decoding, from the filters below or from a listener callback is
        // caught by the one handler at the end, so it does not reach the caller.
        try {
            if (type == BusinessType.BUSINESS_TYPE_IM_ADD_FRIEND_NOTIFY.getValue()) {
                logger.info("broadcast type = add friend notify");
                AddNewFriendNotify  notify = ProtoDecoder.decode(body, AddNewFriendNotify.ADAPTER);
                notifyListeners(1, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY.getValue()) {
                logger.info("broadcast type = delete friend notify");
                DeleteFriendNotify  notify = ProtoDecoder.decode(body, DeleteFriendNotify.ADAPTER);
                // The notify is delivered only when the signed-in user in ImConstants is its
                // operator or target. A notify naming two other users is logged as not mine, and
                // listeners get nothing.
                if (ImConstants.userId.equals(notify.operator_user_id) || ImConstants.userId.equals(notify.target_user_id)) {
                    notifyListeners(2, notify);
                } else {
                	logger.warn("Not my notify");
                }
            } else if (type == BusinessType.BUSINESS_TYPE_WEGMAE_MSG_BOX_NEW_MSG_NOTIFY.getValue()) {
                logger.info("broadcast type = msg box msg notify");
                NewMsgBoxMsgNotify  notify = ProtoDecoder.decode(body, NewMsgBoxMsgNotify.ADAPTER);
                notifyListeners(3, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_IM_RECEIVED_1v1_MESSAGE.getValue()) {
                logger.info("broadcast type = receive 1v1 notify");
                New1v1MsgNotify  notify = ProtoDecoder.decode(body, New1v1MsgNotify.ADAPTER);
                // Wire.get substitutes an empty string for an absent id, so the log line prints ""
                // instead of null; the notify itself is passed on unchanged.
                String selfUserId = Wire.get(notify.self_user_id, "");
                String targetUserId = Wire.get(notify.target_user_id, "");
                logger.info("selfUserId=" + selfUserId + " targetUserId=" + targetUserId);
                notifyListeners(4, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_IM_UPDATE_READED_MSG_SEQ.getValue()) {
                logger.info("broadcast type = update reader msg seq friend notify");
            	UpdateUserReadedMsgNotify notify = ProtoDecoder.decode(body, UpdateUserReadedMsgNotify.ADAPTER);
            	notifyListeners(5, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE.getValue()) {
                logger.info("broadcast type = received group message notify");
            	NewGroupMsgNotify notify = ProtoDecoder.decode(body, NewGroupMsgNotify.ADAPTER);
            	notifyListeners(6, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MUTE_MEMBER_NOTIFY.getValue()) {
                logger.info("broadcast type = received mute member notify");
            	MuteMemberNotify notify = ProtoDecoder.decode(body, MuteMemberNotify.ADAPTER);
            	notifyListeners(7, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_ROOM_MEMBER_CHANGE_NOTIFY.getValue()) {
                logger.info("broadcast type = received room member change notify");
                RoomMemberChangeNotify notify = ProtoDecoder.decode(body, RoomMemberChangeNotify.ADAPTER);
                notifyListeners(8, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MEMBER_ROLES_NOTIFY.getValue()) {
                logger.info("broadcast type = received member roles change notify");
            	MemberRolesNotify notify = ProtoDecoder.decode(body, MemberRolesNotify.ADAPTER);
            	notifyListeners(9, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_BAN_MEMBER_NOTIFY.getValue()) {
                logger.info("broadcast type = received ban member notify");
            	BanMemberNotify notify = ProtoDecoder.decode(body, BanMemberNotify.ADAPTER);
            	notifyListeners(16, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MODEFY_MEMBER_INFORMATION.getValue()) {
                logger.info("broadcast type = received modify member notify");
            	ModefyMemberNotify notify = ProtoDecoder.decode(body, ModefyMemberNotify.ADAPTER);
            	notifyListeners(17, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_IM_DEL_GROUP_MEMBER.getValue()) {
                logger.info("broadcast type = received delete member notify");
            	DelGroupMemberNotify notify = ProtoDecoder.decode(body, DelGroupMemberNotify.ADAPTER);
            	notifyListeners(18, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_IM_ADD_GROUP_MEMBER.getValue()) {
                logger.info("broadcast type = received add member notify");
            	AddGroupMemberNotify notify = ProtoDecoder.decode(body, AddGroupMemberNotify.ADAPTER);
            	notifyListeners(19, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY.getValue()) {
                logger.info("broadcast type = received user join room notify");
            	// The join, quit, voice, kick and both mic branches all decode the same
            	// MiddleRoomBroadcastMsg type; only the key tells listeners which event it was.
            	MiddleRoomBroadcastMsg notify = ProtoDecoder.decode(body, MiddleRoomBroadcastMsg.ADAPTER);
            	notifyListeners(20, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MIDDLE_QUIT_GROUP_NOTIFY.getValue()
                    || type == BusinessType.BUSINESS_TYPE_MIDDLE_ADMIN_QUIT_GROUP_NOTIFY.getValue()) {
                // Ordinary and admin quit types both arrive under key 21, so the key alone does
                // not tell them apart.
                logger.info("broadcast type = received user quit room notify");
            	MiddleRoomBroadcastMsg notify = ProtoDecoder.decode(body, MiddleRoomBroadcastMsg.ADAPTER);
            	notifyListeners(21, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MIDDLE_VOICE_STATE_CHANGE_NOTIFY.getValue()) {
                logger.info("broadcast type = received user voice change notify");
                MiddleRoomBroadcastMsg notify = ProtoDecoder.decode(body, MiddleRoomBroadcastMsg.ADAPTER);
                notifyListeners(22, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MIDDLE_KICK_USER_NOTIFY.getValue()) {
                logger.info("broadcast type = received user kick off notify");
                MiddleRoomBroadcastMsg notify = ProtoDecoder.decode(body, MiddleRoomBroadcastMsg.ADAPTER);
                notifyListeners(23, notify);
            }  else if (type == BusinessType.BUSINESS_TYPE_GUILD_ROLE_INFOCHANGE.getValue()) {
                logger.info("broadcast type = received guild role change notify");
                GuildRoleInfoChange notify = ProtoDecoder.decode(body, GuildRoleInfoChange.ADAPTER);
                notifyListeners(24, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_MEMBER_ROLE_CHANGE.getValue()) {
                logger.info("broadcast type = received member role change notify");
                MemberRoleChange notify = ProtoDecoder.decode(body, MemberRoleChange.ADAPTER);
                notifyListeners(25, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_CHANNEL_INFO_CHANGE.getValue()) {
                logger.info("broadcast type = received channel info change notify");
                ChannelInfoChangeNotify notify = ProtoDecoder.decode(body, ChannelInfoChangeNotify.ADAPTER);
                notifyListeners(32, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_CHANNEL_VIDEO_INFO_NOTIFY.getValue()) {
                logger.info("broadcast type = received channel video info notify");
                ChannelVideoInfoNotify notify = ProtoDecoder.decode(body, ChannelVideoInfoNotify.ADAPTER);
                notifyListeners(33, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_GCHAT_JSON_COMM_NOTIFY.getValue()) {
                logger.info("broadcast type = received json common notify");
                GChatMsgContent notify = ProtoDecoder.decode(body, GChatMsgContent.ADAPTER);
                notifyListeners(34, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_GCHAT_JOIN_MIC.getValue()) {
                logger.info("broadcast type = received join mic notify");
                MiddleRoomBroadcastMsg notify = ProtoDecoder.decode(body, MiddleRoomBroadcastMsg.ADAPTER);
                notifyListeners(35, notify);
            } else if (type == BusinessType.BUSINESS_TYPE_GCHAT_QUIT_MIC.getValue()) {
                logger.info("broadcast type = received quit mic notify");
                MiddleRoomBroadcastMsg notify = ProtoDecoder.decode(body, MiddleRoomBroadcastMsg.ADAPTER);
                notifyListeners(36, notify);
            }
        } catch (Exception e) {
            // After logging and printing the stack trace the method returns. The push is not
            // retried, and listeners after a throwing one for that key are skipped.
            logger.error("broadcast center error " + e.toString() + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Removes l from the key's list if it is there. An unknown key or an absent listener changes
     * nothing, and an emptied list stays in the map.
     */
    public void unregisterListener(int key, BroadcastListener l) {
        Logger3.info("WGChat", "broadcastcenter unregisterBroadcast");

        synchronized (listeners) {
            List<BroadcastListener> ls = listeners.get(key+"");
            if (ls != null) {
                ls.remove(l);
            }
        }
    }

    /**
     * Reads the key's list under the map lock and calls each listener in order on the calling
     * thread. The lock is held for the whole loop, so a registration from another thread waits
     * until delivery ends.
     */
    private void notifyListeners(int key, Object notify) {

            synchronized (listeners) {
                List<BroadcastListener> list = listeners.get(key+"");
                // Having no subscribers is not an error; the decoded message is dropped after an
                // info log.
                if (list == null || list.isEmpty()) {
                	Logger3.info("WGChat", "BroadcastListener is empty for type:" + key);
                } else {
                	// If a listener throws, the loop stops and the exception rises to
                	// dispatchPush's catch.
                	for (BroadcastListener listener : list) {
                		listener.onBroadcast(key, notify);
                	}
                }
            }

    }

    /**
     * Creates the key's list on first use and appends l once. Registering a listener that is equal
     * to one already listed for that key keeps a single entry, so it is called once per push.
     */
    public void registerListener(int key, BroadcastListener l) {
        Logger3.info("WGChat", "broadcastcenter registerBroadcast" + l);

        synchronized (listeners) {
            List<BroadcastListener> ls = listeners.get(key+"");
            if (ls == null) {
                ls = new ArrayList<>();
                listeners.put(key+"", ls);
            }
            if (!ls.contains(l)) {
                ls.add(l);
            }
        }
    }

}
