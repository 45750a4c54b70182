// Stand-in for the app's access server of the long connection: takes the sockets of the stand-in
// engine (Natives.Link), signs each on with the connect ticket the gateway issued, answers the
// gpsproto commands from the state of LocalServer and pushes broadcasts to the signed-on users.
package localserver;

import com.google.gson.JsonObject;
import com.squareup.wire.Message;
import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.gchat_groupcontroller.UserSwitchTopicReq;
import com.tencent.gpsproto.gchat_groupcontroller.UserSwitchTopicRsp;
import com.tencent.gpsproto.gchat_groupcontroller.gchat_groupcontroller_cmd_types;
import com.tencent.gpsproto.gchat_groupcontroller.gchat_groupcontroller_subcmd_types;
import com.tencent.gpsproto.immsgboxsvr_protos.MsgBody;
import com.tencent.gpsproto.immsgboxsvr_protos.NewMsgBoxMsgNotify;
import com.tencent.gpsproto.immsgboxsvr_protos.ProcessMsgBoxSocialMsgReq;
import com.tencent.gpsproto.immsgboxsvr_protos.ProcessMsgBoxSocialMsgRsp;
import com.tencent.gpsproto.immsgboxsvr_protos.QuerySocialMsgByMobileRsp;
import com.tencent.gpsproto.immsgboxsvr_protos.immsgboxsvr_cmd_types;
import com.tencent.gpsproto.immsgboxsvr_protos.immsgboxsvr_subcmd_types;
import com.tencent.gpsproto.immsgboxsvr_protos.msgsubtype;
import com.tencent.gpsproto.immsgboxsvr_protos.msgtype;
import com.tencent.gpsproto.imsnssvr_protos.AddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.AddFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.AddNewFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipRsp;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.FriendInfo;
import com.tencent.gpsproto.imsnssvr_protos.QueryFriendListReq;
import com.tencent.gpsproto.imsnssvr_protos.QueryFriendListRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;
import com.tencent.gpsproto.middle_chatroommgr_protos.ChatRoomHelloReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.ChatRoomHelloRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.EnterChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.EnterChatRoomRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.ExitMicReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.ExitMicRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.GetRoomHistoryMsgReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.GetRoomHistoryMsgRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.GetRoomMembersReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.GetRoomMembersRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinMicReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinMicRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.MsgItem;
import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.RoomBroadcastReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.RoomBroadcastRsp;
import com.tencent.gpsproto.middle_chatroommgr_protos.UserInfoItem;
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types;
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgHead;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;
import com.tencent.gpsproto.immsgsvr_protos.NewGroupMsgNotify;
import com.tencent.gpsproto.immsgsvr_protos.QueryUserHistoryMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.QueryUserHistoryMessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.Send1v1MessageReq;
import com.tencent.gpsproto.immsgsvr_protos.Send1v1MessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoReq;
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoRsp;
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_cmd_types;
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_subcmd_types;

import okio.ByteString;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Access {
    private static final int PAGE = 20;

    interface Command {
        Message run(String user, byte[] body) throws IOException, LocalServer.Failure;
    }

    private final LocalServer server;
    private final ServerSocket socket;
    private final Map<Long, Command> commands = new HashMap<>();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    // messages of each session ("g:" group session id, or "p:" the two user ids in order)
    final Map<String, List<IMMsg>> sessions = new HashMap<>();
    // the sequence each user read up to, per session key
    final Map<String, Map<String, Long>> read = new HashMap<>();
    final Map<String, Message> pushTokens = new HashMap<>();
    private final Map<String, Map<String, Integer>> friendsOf = new HashMap<>(); // user -> friend -> since
    private final Map<String, Set<String>> applies = new HashMap<>(); // user -> who asked to be his friend
    private final Map<String, List<MsgBody>> boxes = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    final Map<String, Long> topics = new HashMap<>(); // user -> the text channel he is in

    Access(LocalServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        messages();
        friends();
        msgBox();
        chatRooms();
        recordWhiteList();
        upgrades();
        on(com.tencent.gpsproto.xingeproxy.cmd_types.CMD_XINGEPROXY.getValue(),
                com.tencent.gpsproto.xingeproxy.subcmd_types.SUBCMD_SET_ACCOUNT_TOKEN_NEW.getValue(), (u, b) -> {
                    pushTokens.put(u, com.tencent.gpsproto.xingeproxy.SetAccountTokenNewReq.ADAPTER.decode(b));
                    return new com.tencent.gpsproto.xingeproxy.SetAccountTokenNewRsp.Builder().result(0).build();
                });
        Thread t = new Thread(this::accept, "access-server");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) {
            c.close();
        }
    }

    private void on(int command, int subCommand, Command c) {
        commands.put(((long) command << 32) | subCommand, c);
    }

    /**
     * The number of a command whose constant the app's sources name but do not hold yet
     * (com.tencent.gpsproto.*_cmd_types): its commands are answered once the constant is in the build.
     */
    private static Integer command(String enumClass, String constant) {
        try {
            Class<?> c = Class.forName("com.tencent.gpsproto." + enumClass);
            return (Integer) c.getMethod("getValue").invoke(c.getMethod("valueOf", String.class).invoke(null, constant));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Conn c = new Conn(socket.accept());
                Thread t = new Thread(c::run, "access-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException ignored) {
            }
        }
    }

    boolean online(String user) {
        for (Conn c : conns) {
            if (user.equals(c.user)) {
                return true;
            }
        }
        return false;
    }

    /** A user signs on from one place at a time: an older connection of the same user is told it was kicked off (kind 5) and closed. */
    private void kickOthers(Conn newer) {
        for (Conn c : conns) {
            if (newer.user.equals(c.user)) {
                c.send(5, 0, 0, 0, new byte[0]);
                c.close();
            }
        }
    }

    /** Sends a push of one business type to each signed-on connection of the given users. */
    void push(Collection<String> users, BusinessType type, Message body) {
        for (Conn c : conns) {
            if (users.contains(c.user)) {
                c.send(3, 0, type.getValue(), 0, body.encode());
            }
        }
    }

    private final class Conn {
        private final Socket s;
        private DataOutputStream out;
        String user;

        Conn(Socket s) {
            this.s = s;
        }

        synchronized void send(int kind, int seq, int cmd, int sub, byte[] body) {
            try {
                out.writeInt(kind);
                out.writeInt(seq);
                out.writeInt(cmd);
                out.writeInt(sub);
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = new DataOutputStream(s.getOutputStream());
                int[] h = new int[5];
                while (true) {
                    for (int i = 0; i < 5; i++) {
                        h[i] = in.readInt();
                    }
                    byte[] body = new byte[h[4]];
                    in.readFully(body);
                    if (h[0] == 0) {
                        String[] idTicket = new String(body, StandardCharsets.UTF_8).split("\n", 2);
                        synchronized (server) {
                            user = idTicket.length == 2 && idTicket[0].equals(server.connectTickets.get(idTicket[1])) ? idTicket[0] : null;
                        }
                        send(0, 0, user == null ? 1 : 0, 0, new byte[0]);
                        if (user == null) {
                            close();
                            return;
                        }
                        kickOthers(this);
                        conns.add(this);
                        continue;
                    }
                    // a test takes a command down by "<command>/<subcommand>" in server.down
                    Command c = server.down.contains(h[2] + "/" + h[3]) ? null : commands.get(((long) h[2] << 32) | h[3]);
                    if (c == null || user == null) { // unknown or taken down command, or not signed on
                        send(4, h[1], -1, 0, new byte[0]);
                        continue;
                    }
                    Message answer;
                    try {
                        synchronized (server) {
                            answer = c.run(user, body);
                        }
                    } catch (LocalServer.Failure | IOException | RuntimeException f) {
                        f.printStackTrace();
                        send(4, h[1], -1, 0, new byte[0]);
                        continue;
                    }
                    send(2, h[1], h[2], h[3], answer.encode());
                }
            } catch (IOException e) {
                close();
            }
        }
    }

    // ---- messages: channel (group session) and 1v1 messages, their history and their pushes

    /** The message as stored and delivered: the head names the sender, the time and the sequence. */
    private IMMsg stamp(String user, IMMsg msg, List<IMMsg> session) {
        JsonObject p = server.users.get(user);
        IMMsgHead.Builder head = msg.msg_head == null ? new IMMsgHead.Builder() : msg.msg_head.newBuilder();
        head.sender_id = user;
        head.sender_nick = p == null ? null : LocalServer.str(p, "nick");
        head.head_url = p == null ? null : LocalServer.str(p, "picurl");
        head.send_time = (int) (System.currentTimeMillis() / 1000);
        head.msg_seq = (long) session.size() + 1;
        IMMsg stamped = msg.newBuilder().msg_head(head.build()).build();
        session.add(stamped);
        return stamped;
    }

    /** A message the server itself posts in a guild's channel for {@code user} (the welcome when he joins): kept in its history, pushed to the guild. */
    void post(String user, String guildId, String channelId, int type, String content) {
        IMMsg msg = stamp(user, new IMMsg.Builder().msg_body(new IMMsgBody.Builder().msg_element_list(Collections.singletonList(
                new IMMsgElement.Builder().msg_type(type).msg_content(content).build())).build()).build(),
                sessions.computeIfAbsent("g:" + channelId, k -> new ArrayList<>()));
        push(server.members.get(guildId), BusinessType.BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE, new NewGroupMsgNotify.Builder()
                .group_session_id(channelId).guild_id(guildId).msg(msg).build());
    }

    static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? "p:" + a + ":" + b : "p:" + b + ":" + a;
    }

    private void messages() {
        int im = immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
        on(im, immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue(), (u, b) -> {
            SendGroupMessageReq req = SendGroupMessageReq.ADAPTER.decode(b);
            Set<String> guildMembers = server.members.containsKey(req.guild_id) ? server.members.get(req.guild_id)
                    : new java.util.HashSet<>(roomMembers(uin(req.group_session_id), false)); // a personal voice room's chat: those in it
            if (!guildMembers.contains(u)) {
                return new SendGroupMessageRsp.Builder().result(5).errmsg("not a member of guild " + req.guild_id).build();
            }
            IMMsg msg = stamp(u, req.msg, sessions.computeIfAbsent("g:" + req.group_session_id, k -> new ArrayList<>()));
            Set<String> others = new java.util.HashSet<>(guildMembers); // the sender has it from the answer
            others.remove(u);
            push(others, BusinessType.BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE, new NewGroupMsgNotify.Builder()
                    .group_session_id(req.group_session_id).group_type(req.group_type).guild_id(req.guild_id).msg(msg).build());
            return new SendGroupMessageRsp.Builder().result(0).user_id(u).group_session_id(req.group_session_id)
                    .group_type(req.group_type).msg_seq(msg.msg_head.msg_seq).send_time(msg.msg_head.send_time).build();
        });
        on(im, immsgsvr_subcmd_types.SUBCMD_SEND_1v1_SESSION_MESSAGE.getValue(), (u, b) -> {
            Send1v1MessageReq req = Send1v1MessageReq.ADAPTER.decode(b);
            if (!server.users.containsKey(req.target_user_id)) {
                return new Send1v1MessageRsp.Builder().result(2).errmsg("no such user " + req.target_user_id).build();
            }
            IMMsg msg = stamp(u, req.msg, sessions.computeIfAbsent(pair(u, req.target_user_id), k -> new ArrayList<>()));
            push(Collections.singleton(req.target_user_id), BusinessType.BUSINESS_TYPE_IM_RECEIVED_1v1_MESSAGE,
                    new New1v1MsgNotify.Builder().self_user_id(req.target_user_id).target_user_id(u).msg(msg).build());
            return new Send1v1MessageRsp.Builder().result(0).user_id(u).msg_seq(msg.msg_head.msg_seq).send_time(msg.msg_head.send_time).build();
        });
        // history: the page of messages before start_seq (the latest page without one), oldest first
        on(im, immsgsvr_subcmd_types.SUBCMD_QUERY_USER_HISTORY_MESSAGE.getValue(), (u, b) -> {
            QueryUserHistoryMessageReq req = QueryUserHistoryMessageReq.ADAPTER.decode(b);
            String key = Integer.valueOf(1).equals(req.session_type) ? pair(u, req.session_id) : "g:" + req.session_id; // 1: 1v1
            List<IMMsg> all = sessions.getOrDefault(key, Collections.emptyList());
            int end = req.start_seq == null || req.start_seq <= 0 ? all.size() : (int) Math.min(all.size(), req.start_seq - 1);
            int start = Math.max(0, end - PAGE);
            QueryUserHistoryMessageRsp.Builder rsp = new QueryUserHistoryMessageRsp.Builder();
            rsp.result = 0;
            rsp.msg_list.addAll(all.subList(start, end));
            rsp.has_more = start > 0 ? 1 : 0;
            rsp.next_start_seq = (long) start + 1;
            return rsp.build();
        });
        // a member enters a guild's text channel (leaving the one he was in) or leaves it (switch type 2)
        on(gchat_groupcontroller_cmd_types.CMD_GCHAT_GROUPCONTROLLER.getValue(), gchat_groupcontroller_subcmd_types.SUBCMD_USER_SWITCH_TOPIC.getValue(), (u, b) -> {
            UserSwitchTopicReq req = UserSwitchTopicReq.ADAPTER.decode(b);
            boolean enter = !Integer.valueOf(2).equals(req.switch_type);
            if (enter && !server.members.getOrDefault(req.cur_guild_id, Collections.emptySet()).contains(u)) {
                return new UserSwitchTopicRsp.Builder().result(5).err_info("not a member of guild " + req.cur_guild_id).build();
            }
            if (enter) {
                topics.put(u, req.cur_channel_id);
            } else {
                topics.remove(u, req.cur_channel_id);
            }
            return new UserSwitchTopicRsp.Builder().result(0).build();
        });
    }

    // ---- friends: a request goes to the target's message box; accepting it makes both friends

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private void friends() {
        Integer sns = command("imsnssvr_protos.imsnssvr_cmd_types", "CMD_IMSNSSVR");
        if (sns == null) {
            return;
        }
        on(sns, imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(), (u, b) -> {
            ApplyAddFriendReq req = ApplyAddFriendReq.ADAPTER.decode(b);
            if (!server.users.containsKey(req.target_user_id)) {
                return new ApplyAddFriendRsp.Builder().result(2).errmsg("no such user " + req.target_user_id).build();
            }
            applies.computeIfAbsent(req.target_user_id, k -> new java.util.LinkedHashSet<>()).add(u);
            List<MsgBody> box = box(req.target_user_id);
            MsgBody item = new MsgBody.Builder().msgtype(msgtype.MSG_TYPE_NORMAL.getValue())
                    .msgsubtype(msgsubtype.MSG_SUBTYPE_ADD_FRIEND.getValue()).sender_id(u).receiver_id_list(Collections.singletonList(req.target_user_id))
                    .msgid((long) box.size() + 1).hasread(0).jsonmsg(LocalServer.obj("verify_msg", req.verify_msg).toString()).timestamp(now()).build();
            box.add(item);
            push(Collections.singleton(req.target_user_id), BusinessType.BUSINESS_TYPE_WEGMAE_MSG_BOX_NEW_MSG_NOTIFY, new NewMsgBoxMsgNotify.Builder()
                    .senderid(u).receiver_id_list(item.receiver_id_list).msgid(item.msgid).timestamp(item.timestamp).build());
            return new ApplyAddFriendRsp.Builder().result(0).build();
        });
        on(sns, imsnssvr_subcmd_types.SUBCMD_ADD_FRIEND.getValue(), (u, b) -> {
            AddFriendReq req = AddFriendReq.ADAPTER.decode(b);
            if (!applies.getOrDefault(u, Collections.emptySet()).remove(req.apply_user_id)) {
                return new AddFriendRsp.Builder().result(3).errmsg("no friend request from " + req.apply_user_id).build();
            }
            friendsOf.computeIfAbsent(u, k -> new java.util.LinkedHashMap<>()).put(req.apply_user_id, now());
            friendsOf.computeIfAbsent(req.apply_user_id, k -> new java.util.LinkedHashMap<>()).put(u, now());
            push(java.util.Arrays.asList(u, req.apply_user_id), BusinessType.BUSINESS_TYPE_IM_ADD_FRIEND_NOTIFY,
                    new AddNewFriendNotify.Builder().operator_user_id(u).apply_user_id(req.apply_user_id).add_by_server(0).build());
            return new AddFriendRsp.Builder().result(0).build();
        });
        on(sns, imsnssvr_subcmd_types.SUBCMD_DELETE_FRIEND.getValue(), (u, b) -> {
            DeleteFriendReq req = DeleteFriendReq.ADAPTER.decode(b);
            friendsOf.getOrDefault(u, new HashMap<>()).remove(req.target_user_id);
            friendsOf.getOrDefault(req.target_user_id, new HashMap<>()).remove(u);
            push(java.util.Arrays.asList(u, req.target_user_id), BusinessType.BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY,
                    new DeleteFriendNotify.Builder().operator_user_id(u).target_user_id(req.target_user_id).build());
            return new DeleteFriendRsp.Builder().result(0).build();
        });
        on(sns, imsnssvr_subcmd_types.SUBCMD_QUERY_FRIEND_LIST.getValue(), (u, b) -> {
            QueryFriendListReq req = QueryFriendListReq.ADAPTER.decode(b);
            List<String> all = new ArrayList<>(friendsOf.getOrDefault(u, new HashMap<>()).keySet());
            int start = req.start_index == null ? 0 : Math.min(req.start_index, all.size());
            int end = Math.min(all.size(), start + PAGE);
            List<FriendInfo> list = new ArrayList<>();
            for (String id : all.subList(start, end)) {
                list.add(new FriendInfo.Builder().user_id(id).build());
            }
            // no next index on the last page (the app reads any index as "more")
            return new QueryFriendListRsp.Builder().result(0).friend_list(list).next_start_index(end < all.size() ? end : null).build();
        });
        on(sns, imsnssvr_subcmd_types.SUBCMD_CHECK_FRIENDSHIP.getValue(), (u, b) -> {
            CheckFriendShipReq req = CheckFriendShipReq.ADAPTER.decode(b);
            Integer since = friendsOf.getOrDefault(u, new HashMap<>()).get(req.target_user_id);
            return new CheckFriendShipRsp.Builder().result(0).is_friend(since == null ? 0 : 1).add_friend_time(since).build();
        });
    }

    /** Runs one command as the given user, as if it came over his connection (another user, in tests). */
    Message call(String user, int command, int subCommand, Message req) throws IOException, LocalServer.Failure {
        synchronized (server) {
            return commands.get(((long) command << 32) | subCommand).run(user, req.encode());
        }
    }

    // ---- message box: the user's box messages, newest first; answering a friend request (1 accepts,
    // 2 denies) is accepting or dropping it as the friends commands do

    /** A user's box: a new one starts with the operators' activity notices (catalog.json), each linking to its page here. */
    private List<MsgBody> box(String user) {
        return boxes.computeIfAbsent(user, k -> {
            List<MsgBody> box = new ArrayList<>();
            LocalServer.catalog().getAsJsonArray("activity_notices").forEach(n -> {
                JsonObject notice = n.getAsJsonObject().deepCopy();
                notice.addProperty("url", server.base() + LocalServer.str(notice, "url"));
                box.add(new MsgBody.Builder().msgtype(msgtype.MSG_TYPE_NORMAL.getValue()).msgsubtype(msgsubtype.MSG_SUBTYPE_ACTIVE_NOTIFY.getValue())
                        .sender_id("").receiver_id_list(Collections.singletonList(user)).msgid((long) box.size() + 1).hasread(0)
                        .jsonmsg(notice.toString()).timestamp(now()).build());
            });
            return box;
        });
    }

    private void msgBox() {
        int box = immsgboxsvr_cmd_types.CMD_IM_MSGBOX_SVR.getValue();
        on(box, immsgboxsvr_subcmd_types.SUBCMD_QUERY_SOCIAL_MSG_BY_MOBILE.getValue(), (u, b) -> {
            List<MsgBody> list = new ArrayList<>(box(u));
            Collections.reverse(list);
            return new QuerySocialMsgByMobileRsp.Builder().result(0).msg_list(list).build();
        });
        on(box, immsgboxsvr_subcmd_types.SUBCMD_PROCESS_MSG_BOX_SOCIAL_MSG.getValue(), (u, b) -> {
            ProcessMsgBoxSocialMsgReq req = ProcessMsgBoxSocialMsgReq.ADAPTER.decode(b);
            MsgBody msg = null;
            for (MsgBody m : boxes.getOrDefault(u, Collections.emptyList())) {
                msg = m.msgid.equals(req.msg_id) ? m : msg;
            }
            if (msg == null) {
                return new ProcessMsgBoxSocialMsgRsp.Builder().result(3).errmsg("no box message " + req.msg_id).build();
            }
            if (Integer.valueOf(msgsubtype.MSG_SUBTYPE_ADD_FRIEND.getValue()).equals(msg.msgsubtype) && Integer.valueOf(1).equals(req.process_status)) {
                AddFriendRsp added = (AddFriendRsp) commands.get(((long) command("imsnssvr_protos.imsnssvr_cmd_types", "CMD_IMSNSSVR") << 32)
                        | imsnssvr_subcmd_types.SUBCMD_ADD_FRIEND.getValue()).run(u, new AddFriendReq.Builder().apply_user_id(msg.sender_id).build().encode());
                return new ProcessMsgBoxSocialMsgRsp.Builder().result(added.result).errmsg(added.errmsg).build();
            }
            applies.getOrDefault(u, new java.util.HashSet<>()).remove(msg.sender_id);
            return new ProcessMsgBoxSocialMsgRsp.Builder().result(0).build();
        });
    }

    // ---- chat rooms: entered per business and room type, or joined by id (a voice channel's room, made
    // on first join); kept by hellos; join, quit (to those left, and to a voice channel's guild) and mic changes are broadcast

    private static final class Room {
        final long id;
        final String admin;
        final int created = now();
        final Map<String, Long> members = new java.util.LinkedHashMap<>(); // account -> last hello (ms)
        final Set<String> mics = new java.util.LinkedHashSet<>(); // members holding a mic seat
        final List<MsgItem> history = new ArrayList<>();

        Room(long id, String admin) {
            this.id = id;
            this.admin = admin;
        }
    }

    private static final int HELLO_SECONDS = 30;

    private Room room(Long id) throws LocalServer.Failure {
        for (Room r : rooms.values()) {
            if (id != null && r.id == id) {
                // members that missed three hellos have left
                r.members.values().removeIf(t -> t < System.currentTimeMillis() - 3000L * HELLO_SECONDS);
                r.mics.retainAll(r.members.keySet());
                return r;
            }
        }
        throw LocalServer.fail(13, "no such room " + id);
    }

    private static Long uin(String account) {
        try {
            return Long.valueOf(account);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The accounts in the chat room of a voice channel (its id is the room's), or those holding a mic seat there. */
    List<String> roomMembers(long id, boolean micsOnly) {
        try {
            Room room = room(id);
            return new ArrayList<>(micsOnly ? room.mics : room.members.keySet());
        } catch (LocalServer.Failure none) {
            return new ArrayList<>();
        }
    }

    /** The members of the guild holding the voice channel whose room this is (its id is the channel's); none for another room. */
    private Set<String> guildOfRoom(long id) {
        for (Map.Entry<String, List<JsonObject>> guild : server.channels.entrySet()) {
            for (JsonObject c : guild.getValue()) {
                if (String.valueOf(id).equals(LocalServer.str(c, "channel_id"))) {
                    return server.members.getOrDefault(guild.getKey(), Collections.emptySet());
                }
            }
        }
        return Collections.emptySet();
    }

    /** To those in the room; a voice channel's join and quit also to its guild's other members (never to the one who leaves). */
    private void roomBroadcast(Room room, String user, BusinessType type, Integer bizId, Integer bizType, Integer roomType, Integer clientType) {
        Set<String> to = new java.util.HashSet<>(room.members.keySet());
        if (type == BusinessType.BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY || type == BusinessType.BUSINESS_TYPE_MIDDLE_QUIT_GROUP_NOTIFY) {
            to.addAll(guildOfRoom(room.id));
            if (!room.members.containsKey(user)) {
                to.remove(user);
            }
        }
        push(to, type, new MiddleRoomBroadcastMsg.Builder().user_id(uin(user)).str_account(user).biz_id(bizId)
                .biz_type(bizType).room_id(room.id).client_type(clientType == null ? 0 : clientType).room_type(roomType).online_num(room.members.size()).room_admin(uin(room.admin))
                .str_admin(room.admin).timestamp(now()).build());
    }

    private void chatRooms() {
        Integer mgr = command("middle_chatroommgr_protos.chatroommgrsvr_cmd_types", "CMD_MIDDLE_CHAT_ROOM_MGR");
        if (mgr == null) {
            return;
        }
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_ENTER_CHAT_ROOM.getValue(), (u, b) -> {
            EnterChatRoomReq req = EnterChatRoomReq.ADAPTER.decode(b);
            Room room = rooms.computeIfAbsent(req.biz_type + ":" + req.biz_id + ":" + req.room_type, k -> new Room(Long.parseLong(server.newId()), u));
            room.members.put(u, System.currentTimeMillis());
            roomBroadcast(room, u, BusinessType.BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY, req.biz_id, req.biz_type, req.room_type, req.client_type);
            return new EnterChatRoomRsp.Builder().result(0).room_id(room.id).room_admin(uin(room.admin)).room_create_time(room.created)
                    .svr_current_time(now()).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_CHAT_ROOM_HELLO.getValue(), (u, b) -> {
            ChatRoomHelloReq req = ChatRoomHelloReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            if (room.members.replace(u, System.currentTimeMillis()) == null) {
                return new ChatRoomHelloRsp.Builder().result(14).err_msg("not in room " + req.room_id).build();
            }
            return new ChatRoomHelloRsp.Builder().result(0).next_hello_timespan(HELLO_SECONDS).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_QUIT_CHAT_ROOM.getValue(), (u, b) -> {
            QuitChatRoomReq req = QuitChatRoomReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            room.members.remove(u);
            room.mics.remove(u);
            roomBroadcast(room, u, BusinessType.BUSINESS_TYPE_MIDDLE_QUIT_GROUP_NOTIFY, req.biz_id, req.biz_type, req.room_type, req.client_type);
            return new QuitChatRoomRsp.Builder().result(0).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_JOIN_CHAT_ROOM.getValue(), (u, b) -> {
            JoinChatRoomReq req = JoinChatRoomReq.ADAPTER.decode(b);
            Room room;
            try {
                room = room(req.room_id);
            } catch (LocalServer.Failure missing) {
                room = new Room(req.room_id, u);
                rooms.put("room:" + req.room_id, room);
            }
            room.members.put(u, System.currentTimeMillis());
            roomBroadcast(room, u, BusinessType.BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY, req.biz_id, req.biz_type, req.room_type, req.client_type);
            return new JoinChatRoomRsp.Builder().result(0).room_id(room.id).room_admin(uin(room.admin)).room_create_time(room.created)
                    .svr_current_time(now()).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_JOIN_MIC.getValue(), (u, b) -> {
            JoinMicReq req = JoinMicReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            if (!room.members.containsKey(u)) {
                return new JoinMicRsp.Builder().result(14).err_msg("not in room " + req.room_id).build();
            }
            if (room.mics.add(u)) {
                roomBroadcast(room, u, BusinessType.BUSINESS_TYPE_GCHAT_JOIN_MIC, req.biz_id, req.biz_type, req.room_type, req.client_type);
            }
            return new JoinMicRsp.Builder().result(0).mic_user_num(room.mics.size()).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_EXIT_MIC.getValue(), (u, b) -> {
            ExitMicReq req = ExitMicReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            if (room.mics.remove(u)) {
                roomBroadcast(room, u, BusinessType.BUSINESS_TYPE_GCHAT_QUIT_MIC, req.biz_id, req.biz_type, req.room_type, req.client_type);
            }
            return new ExitMicRsp.Builder().result(0).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_GET_ROOM_MEMBERS.getValue(), (u, b) -> {
            GetRoomMembersReq req = GetRoomMembersReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            List<String> all = new ArrayList<>(room.members.keySet());
            int start = Math.min(req.pos, all.size());
            List<UserInfoItem> list = new ArrayList<>();
            for (String id : all.subList(start, Math.min(all.size(), start + (req.num == null ? PAGE : req.num)))) {
                JsonObject p = server.users.get(id);
                list.add(new UserInfoItem.Builder().user_id(uin(id)).str_account(id).nickname(p == null ? null : LocalServer.str(p, "nick")).build());
            }
            return new GetRoomMembersRsp.Builder().result(0).room_create_time(room.created).sum(all.size()).user_list(list).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_ROOM_BROADCAST.getValue(), (u, b) -> {
            RoomBroadcastReq req = RoomBroadcastReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            MsgItem item = new MsgItem.Builder().msg_id(room.history.size() + 1).content(req.content == null ? "" : req.content).create_time(now()).build();
            room.history.add(item);
            return new RoomBroadcastRsp.Builder().result(0).msg_id(item.msg_id).timestamp(item.create_time).build();
        });
        on(mgr, middle_chatroommgr_subcmd_types.SUBCMD_GET_ROOM_HISTORY_MSG.getValue(), (u, b) -> {
            GetRoomHistoryMsgReq req = GetRoomHistoryMsgReq.ADAPTER.decode(b);
            Room room = room(req.room_id);
            return new GetRoomHistoryMsgRsp.Builder().result(0).msg_list(room.history.subList(Math.max(0, room.history.size() - PAGE), room.history.size())).build();
        });
    }

    // ---- screen recording: the apps allowed to record, a catalog shipped beside the server

    private void recordWhiteList() {
        Set<String> allowed = new java.util.HashSet<>();
        LocalServer.catalog().getAsJsonArray("record_whitelist").forEach(a -> allowed.add(a.getAsString()));
        on(com.tencent.gpsproto.syrecordconf_protos.syrecordconf_cmd_types.CMD_SYRECORDCONF.getValue(),
                com.tencent.gpsproto.syrecordconf_protos.syrecordconf_subcmd_types.SUBCMD_GET_WHITELIST_WITH_STATUS.getValue(), (u, b) -> {
                    com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoReq req = com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoReq.ADAPTER.decode(b);
                    return new com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoRsp.Builder().result(0)
                            .in_whitelist(req.pkg_name != null && allowed.contains(req.pkg_name.utf8())).build();
                });
    }

    // ---- app update: "update available" when the catalog holds a newer version than the one the app sends

    private void upgrades() {
        JsonObject newest = LocalServer.catalog().getAsJsonObject("upgrade");
        on(syrecordconf_cmd_types.CMD_SYRECORDCONF.getValue(), syrecordconf_subcmd_types.SUBCMD_GET_UPGRADE_INFO_WITH_STATUS.getValue(), (u, b) -> {
            GetUpgradeInfoReq req = GetUpgradeInfoReq.ADAPTER.decode(b);
            int current;
            try {
                current = Integer.parseInt(req.plugin_version == null ? "" : req.plugin_version.utf8());
            } catch (NumberFormatException e) {
                return new GetUpgradeInfoRsp.Builder().result(1).need_upgrade(false).is_force(false).build();
            }
            boolean newer = newest.get("version_code").getAsInt() > current;
            return new GetUpgradeInfoRsp.Builder().result(0).need_upgrade(newer).is_force(newer && newest.get("is_force").getAsBoolean())
                    .url(ByteString.encodeUtf8(newer ? server.base() + LocalServer.str(newest, "url") : ""))
                    .instructions(ByteString.encodeUtf8(newer ? LocalServer.str(newest, "instructions") : ""))
                    .md5(ByteString.encodeUtf8(newer ? LocalServer.str(newest, "md5") : "")).build();
        });
    }
}
