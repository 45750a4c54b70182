// Stand-in for the app's access server of the long connection: takes the sockets of the stand-in
// engine (Natives.Link), signs each on with the connect ticket the gateway issued, answers the
// gpsproto commands from the state of LocalServer and pushes broadcasts to the signed-on users.
package localserver;

import com.google.gson.JsonObject;
import com.squareup.wire.Message;
import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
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
    private final Map<String, List<IMMsg>> sessions = new HashMap<>();

    Access(LocalServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        messages();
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
                        conns.add(this);
                        continue;
                    }
                    Command c = commands.get(((long) h[2] << 32) | h[3]);
                    if (c == null) {
                        send(4, h[1], -1, 0, new byte[0]); // unknown command
                        continue;
                    }
                    Message answer;
                    try {
                        synchronized (server) {
                            answer = c.run(user, body);
                        }
                    } catch (LocalServer.Failure f) {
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

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? "p:" + a + ":" + b : "p:" + b + ":" + a;
    }

    private void messages() {
        int im = immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
        on(im, immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue(), (u, b) -> {
            SendGroupMessageReq req = SendGroupMessageReq.ADAPTER.decode(b);
            Set<String> guildMembers = server.members.get(req.guild_id);
            if (guildMembers == null || !guildMembers.contains(u)) {
                return new SendGroupMessageRsp.Builder().result(5).errmsg("not a member of guild " + req.guild_id).build();
            }
            IMMsg msg = stamp(u, req.msg, sessions.computeIfAbsent("g:" + req.group_session_id, k -> new ArrayList<>()));
            push(guildMembers, BusinessType.BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE, new NewGroupMsgNotify.Builder()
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
            String key = req.guild_id != null && !req.guild_id.isEmpty() ? "g:" + req.session_id : pair(u, req.session_id);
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
    }
}
