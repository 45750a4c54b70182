// Stand-in for the app's servers, which can't be had: the HTTP API (WeTalkApi and the other Retrofit
// interfaces, DataWrap/BaseResp envelope), the sign-in gateway that hands out tickets, and the access
// server of the long connection (see Access). All state is in memory; every answer is computed from
// the requests received. Start: LocalServer.start(port) in-process, or main() (README).
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class LocalServer {
    /** The port that the app's setting (ServerEnv.PUBLISH) names. */
    public static final int PORT = 48080;

    interface Route {
        JsonObject run(String user, JsonObject req) throws Failure;
    }

    static final class Failure extends Exception {
        final int result;

        Failure(int result, String message) {
            super(message);
            this.result = result;
        }
    }

    private final HttpServer http;
    final Access access;
    private final Map<String, Route> routes = new HashMap<>();
    private int lastId = 10000;
    // sign-in: SSO account -> user, WG ticket / connect ticket / web token -> user
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    final Map<String, String> connectTickets = new HashMap<>();
    private final Map<String, String> webTokens = new HashMap<>();
    private final Map<String, String> clientTypes = new HashMap<>();
    // data
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> guilds = new LinkedHashMap<>();
    final Map<String, Set<String>> members = new HashMap<>();
    final Map<String, List<JsonObject>> channels = new HashMap<>();
    private final Map<String, List<JsonObject>> notices = new HashMap<>();
    private final Map<String, JsonObject> invites = new HashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, Set<String>> newFollowers = new HashMap<>();
    private final Map<String, JsonObject> pushOptions = new HashMap<>();
    private final Map<String, JsonObject> pushTokens = new HashMap<>();

    private LocalServer(int port) throws IOException {
        access = new Access(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        signIn();
        profiles();
        guildsAndChannels();
        membersAndNotices();
        social();
        http.start();
    }

    public static LocalServer start(int port) throws IOException {
        return new LocalServer(port);
    }

    public static void main(String[] args) throws IOException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("serving http://127.0.0.1:" + s.http.getAddress().getPort() + "/, access port " + s.access.port());
    }

    public void stop() {
        http.stop(0);
        access.stop();
    }

    synchronized String newId() {
        return String.valueOf(++lastId);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject wrap = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Route route = routes.get(path);
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject req = new Gson().fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String user = cookieUser(ex.getRequestHeaders().getFirst("Cookie"));
            if (user == null && !path.startsWith("wgauth/") && !path.startsWith("clientapi/")) {
                wrap.addProperty("code", -4); // not signed in: the app's interceptor refreshes its ticket
            } else {
                JsonObject data;
                try {
                    synchronized (this) {
                        data = route.run(user, req == null ? new JsonObject() : req);
                    }
                    data.addProperty("result", 0);
                } catch (Failure | RuntimeException f) {
                    f.printStackTrace();
                    data = new JsonObject();
                    data.addProperty("result", f instanceof Failure ? ((Failure) f).result : -1);
                    data.addProperty("errmsg", f.getMessage());
                }
                if (path.startsWith("clientapi/")) {
                    data.getAsJsonArray("inf_res").get(0).getAsJsonObject().getAsJsonArray("inf_svr").get(0).getAsJsonObject()
                            .addProperty("ip", ex.getLocalAddress().getAddress().getHostAddress());
                }
                wrap.addProperty("code", 0);
                wrap.add("data", data);
            }
            byte[] out = wrap.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** The user of the Cookie the app sends (tgp_id, and tgp_ticket: its web token or WG ticket). */
    private synchronized String cookieUser(String cookie) {
        Map<String, String> c = new HashMap<>();
        for (String part : cookie == null ? new String[0] : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            c.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String id = c.get("tgp_id");
        String ticket = c.get("tgp_ticket");
        return id != null && (id.equals(webTokens.get(ticket)) || id.equals(tickets.get(ticket))) ? id : null;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int num(JsonObject o, String key, int otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : otherwise;
    }

    /** One page of a list, as ListDataResponse reads it. */
    static JsonObject page(List<JsonObject> all, JsonObject req) {
        int start = num(req, "start_position", 0);
        int end = Math.min(all.size(), start + num(req, "count", all.size()));
        JsonArray list = new JsonArray();
        for (int i = start; i < end; i++) {
            list.add(all.get(i));
        }
        return obj("info_list", list, "has_more", end < all.size() ? 1 : 0, "next_position", end, "total_num", all.size());
    }

    static Failure fail(int result, String message) {
        return new Failure(result, message);
    }

    // ---- sign-in: the gateway of the stand-in sign-in engine (Natives) and the access-server lookup

    private void signIn() {
        routes.put("wgauth/login", (u, r) -> {
            String openId = str(r, "open_id");
            if (openId == null || str(r, "access_token") == null) {
                throw fail(1, "no SSO license");
            }
            String account = num(r, "auth_type", 0) + ":" + openId;
            boolean isNew = !accounts.containsKey(account);
            if (isNew) {
                String id = newId();
                accounts.put(account, id);
                users.put(id, obj("user_id", id, "showid", id));
            }
            String id = accounts.get(account);
            String ticket = UUID.randomUUID().toString();
            String webToken = UUID.randomUUID().toString();
            tickets.put(ticket, id);
            webTokens.put(webToken, id);
            clientTypes.put(id, str(r, "client_type"));
            return obj("user_id", id, "open_id", openId, "ticket", ticket, "web_token", webToken, "new_user", isNew);
        });
        routes.put("wgauth/ctt", (u, r) -> {
            boolean valid = str(r, "user_id") != null && str(r, "user_id").equals(tickets.get(str(r, "ticket")));
            String ctt = valid ? UUID.randomUUID().toString() : null;
            if (valid) {
                connectTickets.put(ctt, str(r, "user_id"));
            }
            return obj("valid", valid, "ctt_ticket", ctt, "session_key", valid ? UUID.randomUUID().toString() : null);
        });
        routes.put("wgauth/wt", (u, r) -> {
            boolean valid = str(r, "user_id") != null && str(r, "user_id").equals(tickets.get(str(r, "ticket")));
            String webToken = valid ? UUID.randomUUID().toString() : null;
            if (valid) {
                webTokens.put(webToken, str(r, "user_id"));
            }
            return obj("valid", valid, "web_token", webToken);
        });
        routes.put("wgauth/logout", (u, r) -> {
            String id = str(r, "user_id");
            tickets.values().removeIf(id::equals);
            webTokens.values().removeIf(id::equals);
            connectTickets.values().removeIf(id::equals);
            return new JsonObject();
        });
        // SocketService: where the access server listens (the ip is the address this request came to)
        routes.put("clientapi/redirect/get_interface_list", (u, r) -> {
            JsonArray ports = new JsonArray();
            ports.add(access.port());
            JsonArray hosts = new JsonArray();
            hosts.add(new JsonObject());
            JsonArray res = new JsonArray();
            res.add(obj("inf_port", ports, "inf_svr", hosts));
            return obj("inf_res", res);
        });
    }

    // ---- profiles

    private JsonObject profile(String id) throws Failure {
        JsonObject p = users.get(id);
        if (p == null) {
            throw fail(2, "no such user " + id);
        }
        return p;
    }

    private void profiles() {
        routes.put("profile_mgr/get_user_info", (u, r) -> obj("info", profile(str(r, "user_id") == null ? u : str(r, "user_id"))));
        routes.put("profile_mgr/bt_get_user_info", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("user_id_list")) {
                list.add(profile(id.getAsString()));
            }
            return page(list, new JsonObject());
        });
        routes.put("profile_mgr/set_user_info", (u, r) -> {
            JsonObject p = profile(u);
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                if (!e.getKey().equals("user_id") && !e.getKey().equals("profile_appid")) {
                    p.add(e.getKey(), e.getValue());
                }
            }
            return new JsonObject();
        });
    }

    // ---- guilds and channels

    JsonObject guild(String id) throws Failure {
        JsonObject g = guilds.get(id);
        if (g == null) {
            throw fail(3, "no such guild " + id);
        }
        return g;
    }

    /** A guild as the given user sees it: with member count and whether the user joined. */
    private JsonObject guildFor(String user, String id) throws Failure {
        JsonObject g = guild(id).deepCopy();
        g.addProperty("guild_member_count", members.get(id).size());
        g.addProperty("is_joined", members.get(id).contains(user) ? 1 : 0);
        return g;
    }

    private List<JsonObject> guildsOf(String user, boolean owned) throws Failure {
        List<JsonObject> list = new ArrayList<>();
        for (String id : guilds.keySet()) {
            if (members.get(id).contains(user) && (!owned || user.equals(str(guilds.get(id), "owner_id")))) {
                list.add(guildFor(user, id));
            }
        }
        return list;
    }

    private void guildsAndChannels() {
        routes.put("room_mgr/create_guild", (u, r) -> {
            String id = newId();
            JsonArray topics = new JsonArray();
            for (JsonElement t : r.has("topic_ids") ? r.getAsJsonArray("topic_ids") : new JsonArray()) {
                topics.add(obj("topic_id", t));
            }
            guilds.put(id, obj("guild_id", id, "guild_name", str(r, "name"), "guild_logo_url", str(r, "icon"),
                    "owner_id", u, "topic_info", topics, "join_type", 0));
            members.put(id, new LinkedHashSet<>(java.util.Collections.singleton(u)));
            channels.put(id, new ArrayList<>());
            return obj("info", guildFor(u, id));
        });
        routes.put("room_mgr/get_guild", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("guild_id_list")) {
                list.add(guildFor(u, id.getAsString()));
            }
            return page(list, new JsonObject());
        });
        routes.put("room_member_mgr/get_user_guilds", (u, r) -> page(guildsOf(u, false), r));
        routes.put("room_member_mgr/get_user_enter_guild", (u, r) -> page(guildsOf(str(r, "user_id") == null ? u : str(r, "user_id"), false), r));
        routes.put("room_member_mgr/get_user_owner_guild", (u, r) -> page(guildsOf(str(r, "user_id") == null ? u : str(r, "user_id"), true), r));
        routes.put("room_member_mgr/add_guild_member", (u, r) -> {
            String id = str(r, "guild_id");
            guild(id);
            members.get(id).add(u);
            memberChange(id, u, u, 1);
            return obj("info", guildFor(u, id));
        });
        routes.put("room_mgr/create_channel", (u, r) -> {
            String guildId = str(r, "guild_id");
            if (!u.equals(str(guild(guildId), "owner_id"))) {
                throw fail(4, "only the owner creates channels");
            }
            JsonObject c = obj("channel_id", newId(), "channel_name", str(r, "channel_name"), "channel_type", num(r, "type", 0),
                    "guild_id", guildId, "group_id", str(r, "group_id"), "color_value", str(r, "color_value"),
                    "owner_id", u, "create_time", System.currentTimeMillis() / 1000);
            channels.get(guildId).add(c);
            channelChange(u, c, 1);
            return obj("info", c);
        });
        routes.put("room_mgr/get_guild_channels", (u, r) -> {
            guild(str(r, "guild_id"));
            return page(channels.get(str(r, "guild_id")), r);
        });
        routes.put("room_mgr/get_sorted_channel_list", (u, r) -> {
            guild(str(r, "guild_id"));
            JsonArray list = new JsonArray();
            channels.get(str(r, "guild_id")).forEach(list::add);
            return obj("channel_list", list, "top_channel_list", new JsonArray());
        });
    }

    // ---- room broadcasts over the long connection

    private void memberChange(String guildId, String actor, String target, int changeType) {
        Set<String> to = new LinkedHashSet<>(members.get(guildId));
        to.add(target);
        access.push(to, com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_ROOM_MEMBER_CHANGE_NOTIFY,
                new com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify.Builder()
                        .guild_id(guildId).user_id(actor).target_id(target).change_type(changeType).client_type(clientTypes.get(actor)).build());
    }

    /** op 0: deleted, 1: created or changed; by the given user (the client type is that of his sign-in). */
    private void channelChange(String user, JsonObject c, int op) {
        String guildId = str(c, "guild_id");
        access.push(members.get(guildId), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_CHANNEL_INFO_CHANGE,
                new com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify.Builder()
                        .guild_id(guildId).channel_id(str(c, "channel_id")).op_type(op).client_type(clientTypes.getOrDefault(user, ""))
                        .channel_allowed_messages(num(c, "allowed_messages", 1)).build());
    }

    private JsonObject channel(JsonObject req) throws Failure {
        for (JsonObject c : channels.getOrDefault(str(req, "guild_id"), new ArrayList<>())) {
            if (str(c, "channel_id").equals(str(req, "channel_id"))) {
                return c;
            }
        }
        throw fail(6, "no such channel " + str(req, "channel_id"));
    }

    private JsonObject ownGuild(String user, JsonObject req) throws Failure {
        JsonObject g = guild(str(req, "guild_id"));
        if (!user.equals(str(g, "owner_id"))) {
            throw fail(4, "only the owner may do this");
        }
        return g;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (int i = 0; i < keys.length; i += 2) {
            if (from.has(keys[i]) && !from.get(keys[i]).isJsonNull()) {
                to.add(keys[i + 1], from.get(keys[i]));
            }
        }
    }

    private void membersAndNotices() {
        routes.put("room_mgr/get_channel", (u, r) -> obj("info", channel(r)));
        routes.put("room_mgr/modify_channel", (u, r) -> {
            ownGuild(u, r);
            copy(r, channel(r), "channel_name", "channel_name", "user_limit", "user_limit", "password", "password",
                    "color_value", "color_value", "topping", "topping");
            channelChange(u, channel(r), 1);
            return new JsonObject();
        });
        routes.put("room_mgr/delete_channel", (u, r) -> {
            ownGuild(u, r);
            JsonObject c = channel(r);
            channels.get(str(r, "guild_id")).remove(c);
            channelChange(u, c, 0);
            return new JsonObject();
        });
        routes.put("room_mgr/check_password", (u, r) -> {
            JsonObject c = channel(r);
            if (str(c, "password") != null && !str(c, "password").isEmpty() && !str(c, "password").equals(str(r, "password"))) {
                throw fail(7, "wrong password");
            }
            return obj("info", obj("cookiepwd", Integer.toHexString((u + str(c, "channel_id") + str(c, "password")).hashCode())));
        });
        routes.put("room_mgr/modify_guild", (u, r) -> {
            JsonObject g = ownGuild(u, r);
            copy(r, g, "name", "guild_name", "icon", "guild_logo_url", "default_channel_id", "system_channel_id",
                    "join_type", "join_type", "announcement", "notice");
            return new JsonObject();
        });
        routes.put("room_mgr/search_guild", (u, r) -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : guilds.keySet()) {
                String name = str(guilds.get(id), "guild_name");
                if (name != null && name.contains(str(r, "keyword")) || id.equals(str(r, "keyword"))) {
                    found.add(guildFor(u, id));
                }
            }
            return page(found, r);
        });
        // discovery: every guild, the most members first
        Route ranked = (u, r) -> {
            List<JsonObject> all = new ArrayList<>();
            for (String id : guilds.keySet()) {
                all.add(guildFor(u, id));
            }
            all.sort((a, b) -> num(b, "guild_member_count", 0) - num(a, "guild_member_count", 0));
            return page(all, r);
        };
        routes.put("gchat_ranklist_mgr/get_rank_list", ranked);
        routes.put("gchat_ranklist_mgr/get_top_guild", ranked);
        Route leave = (u, r) -> {
            String id = str(r, "guild_id");
            String target = str(r, "target_user_id") == null ? u : str(r, "target_user_id");
            if (!target.equals(u)) {
                ownGuild(u, r);
            }
            if (target.equals(str(guild(id), "owner_id")) || !members.get(id).contains(target)) {
                throw fail(8, "not a member who can leave");
            }
            memberChange(id, u, target, 0);
            members.get(id).remove(target);
            return new JsonObject();
        };
        routes.put("room_member_mgr/del_guild_member", leave);
        routes.put("room_member_mgr/rem_guild_member", leave);
        Route memberList = (u, r) -> {
            String id = str(r, "guild_id");
            guild(id);
            List<JsonObject> list = new ArrayList<>();
            for (String m : members.get(id)) {
                JsonObject p = users.get(m);
                list.add(obj("user_id", m, "guild_id", id, "user_nick", str(p, "nick"), "user_icon", str(p, "picurl"),
                        "gender", num(p, "gender", 0), "online_status", access.online(m) ? 1 : 0));
            }
            JsonObject page = page(list, r);
            page.addProperty("guild_id", id);
            page.addProperty("member_count", list.size());
            return page;
        };
        routes.put("room_member_list/get_guild_member_list", memberList);
        routes.put("room_member_list/get_members", memberList);
        routes.put("room_member_mgr/get_invite_url", (u, r) -> {
            guild(str(r, "guild_id"));
            String id = newId();
            invites.put(id, obj("invite_id", id, "guild_id", str(r, "guild_id"), "channel_id", str(r, "channel_id"),
                    "short_code", id, "invite_user_id", u));
            return obj("info", invites.get(id));
        });
        routes.put("room_member_mgr/get_invite_info", (u, r) -> {
            JsonObject i = invites.get(str(r, "invite_id"));
            if (i == null) {
                throw fail(9, "no such invite");
            }
            JsonObject g = guildFor(u, str(i, "guild_id"));
            return obj("info", obj("invite_id", str(i, "invite_id"), "guild_id", str(g, "guild_id"), "channel_id", str(i, "channel_id"),
                    "guild_name", str(g, "guild_name"), "guild_icon", str(g, "guild_logo_url"),
                    "member_count", num(g, "guild_member_count", 0), "is_joined", num(g, "is_joined", 0)));
        });
        // notices of a guild: newest first, those marked is_top before the others
        routes.put("room_mgr/create_notice", (u, r) -> {
            ownGuild(u, r);
            JsonObject n = r.deepCopy();
            long now = System.currentTimeMillis() / 1000;
            n.addProperty("notice_id", newId());
            n.addProperty("user_id", u);
            n.addProperty("user_nick", str(users.get(u), "nick"));
            n.addProperty("user_icon", str(users.get(u), "picurl"));
            n.addProperty("insert_time", now);
            n.addProperty("update_time", now);
            n.add("read_users", new JsonArray());
            notices.computeIfAbsent(str(r, "guild_id"), k -> new ArrayList<>()).add(0, n);
            return obj("info", n);
        });
        routes.put("room_mgr/update_notice", (u, r) -> {
            ownGuild(u, r);
            JsonObject n = notice(r);
            copy(r, n, "img", "img", "is_top", "is_top", "show_to_newbie", "show_to_newbie", "content", "content");
            n.addProperty("update_time", System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
        routes.put("room_mgr/del_notice", (u, r) -> {
            ownGuild(u, r);
            notices.get(str(r, "guild_id")).remove(notice(r));
            return new JsonObject();
        });
        routes.put("room_mgr/get_notice", (u, r) -> obj("info", notice(r)));
        routes.put("room_mgr/read_notice", (u, r) -> {
            JsonObject n = notice(r);
            JsonArray read = n.getAsJsonArray("read_users");
            if (!read.contains(new com.google.gson.JsonPrimitive(u))) {
                read.add(u);
            }
            n.addProperty("read_cnt", read.size());
            return new JsonObject();
        });
        routes.put("room_mgr/get_notice_list", (u, r) -> {
            List<JsonObject> list = new ArrayList<>(notices.getOrDefault(str(r, "guild_id"), new ArrayList<>()));
            list.sort((a, b) -> num(b, "is_top", 0) - num(a, "is_top", 0));
            return page(list, r);
        });
        // the pop-up notice: the newest one for newcomers that this user has not read
        routes.put("room_mgr/get_pop_notice", (u, r) -> {
            for (JsonObject n : notices.getOrDefault(str(r, "guild_id"), new ArrayList<>())) {
                if (num(n, "show_to_newbie", 0) == 1 && !n.getAsJsonArray("read_users").contains(new com.google.gson.JsonPrimitive(u))) {
                    return obj("info", n);
                }
            }
            return new JsonObject();
        });
    }

    private JsonObject notice(JsonObject req) throws Failure {
        for (JsonObject n : notices.getOrDefault(str(req, "guild_id"), new ArrayList<>())) {
            if (str(n, "notice_id").equals(str(req, "notice_id"))) {
                return n;
            }
        }
        throw fail(10, "no such notice " + str(req, "notice_id"));
    }

    // ---- follow relations, push options and push tokens

    private JsonObject followInfo(String me, String id) {
        JsonObject p = users.get(id);
        int followers = 0;
        for (Set<String> f : following.values()) {
            followers += f.contains(id) ? 1 : 0;
        }
        return obj("user_id", id, "user_nick", p == null ? null : str(p, "nick"), "user_icon", p == null ? null : str(p, "picurl"),
                "sign", p == null ? null : str(p, "sign"), "following_cnt", following.getOrDefault(id, new LinkedHashSet<>()).size(),
                "follower_cnt", followers, "followed_by_me", following.getOrDefault(me, new LinkedHashSet<>()).contains(id) ? 1 : 0,
                "follow_me", following.getOrDefault(id, new LinkedHashSet<>()).contains(me) ? 1 : 0,
                "is_new_follower", newFollowers.getOrDefault(me, new LinkedHashSet<>()).contains(id) ? 1 : 0);
    }

    private void social() {
        routes.put("friendship/follow", (u, r) -> {
            profile(str(r, "user_id"));
            if (following.computeIfAbsent(u, k -> new LinkedHashSet<>()).add(str(r, "user_id"))) {
                newFollowers.computeIfAbsent(str(r, "user_id"), k -> new LinkedHashSet<>()).add(u);
            }
            return new JsonObject();
        });
        routes.put("friendship/unfollow", (u, r) -> {
            following.getOrDefault(u, new LinkedHashSet<>()).remove(str(r, "user_id"));
            newFollowers.getOrDefault(str(r, "user_id"), new LinkedHashSet<>()).remove(u);
            return new JsonObject();
        });
        routes.put("friendship/get_following", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : following.getOrDefault(str(r, "user_id"), new LinkedHashSet<>())) {
                list.add(followInfo(u, id));
            }
            return page(list, r);
        });
        // followers; the new ones count as seen once the user reads his own list
        routes.put("friendship/get_follower", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : following.entrySet()) {
                if (e.getValue().contains(str(r, "user_id"))) {
                    list.add(followInfo(u, e.getKey()));
                }
            }
            if (u.equals(str(r, "user_id"))) {
                newFollowers.remove(u);
            }
            return page(list, r);
        });
        routes.put("friendship/get_new_follower", (u, r) -> obj("info", obj("total", newFollowers.getOrDefault(u, new LinkedHashSet<>()).size())));
        routes.put("friendship/get_relation", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("user_id_list")) {
                list.add(followInfo(u, id.getAsString()));
            }
            return page(list, new JsonObject());
        });
        routes.put("gchat_xg_msg/set_user_push_options", (u, r) -> {
            pushOptions.put(u, r.getAsJsonObject("push_options"));
            return new JsonObject();
        });
        routes.put("gchat_xg_msg/get_user_push_options", (u, r) -> obj("user_id", u, "push_options", pushOptions.get(u)));
        routes.put("gchat_xg_msg/set_account_token", (u, r) -> {
            pushTokens.put(u, r);
            return new JsonObject();
        });
        routes.put("profile_mgr/set_user_device_info", (u, r) -> {
            profile(u).add("device", r);
            return new JsonObject();
        });
    }
}
