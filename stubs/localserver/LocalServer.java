// Stand-in for the app's servers, which can't be had: the HTTP API (the app's Retrofit interfaces, in the
// DataWrap/BaseResp envelope), the sign-in gateway that hands out tickets, and the access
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
    final Set<String> down = java.util.concurrent.ConcurrentHashMap.newKeySet(); // routes a test takes down: answered as missing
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
    final Map<String, JsonObject> moments = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> momentMsgs = new HashMap<>();
    private final Map<String, Long> momentMsgsSeen = new HashMap<>();
    private final Map<String, JsonObject> msgAttrs = new HashMap<>();
    private final Map<String, List<JsonObject>> roles = new HashMap<>();
    private final Map<String, Map<String, Set<String>>> memberRoles = new HashMap<>(); // guild -> user -> roles
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> topics = new ArrayList<>();
    private final Map<String, List<JsonObject>> topicSearches = new HashMap<>();
    private final Map<String, JsonObject> voiceRooms = new HashMap<>();
    private final Map<String, List<Long>> signs = new HashMap<>(); // guild:user -> check-in days (epoch days)
    private final Map<String, List<JsonObject>> stickerSets = new HashMap<>();
    private final Map<String, JsonObject> lotteries = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> memberStates = new HashMap<>(); // guild -> user -> states, name card
    private final Map<String, Set<String>> banned = new HashMap<>();
    private final Map<String, List<JsonObject>> guildLogs = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> guildBots = new HashMap<>(); // guild -> bot -> its push channel
    private final Map<String, String> botPageKeys = new HashMap<>(); // page key -> user:bot

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        access = new Access(this);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        signIn();
        profiles();
        guildsAndChannels();
        membersAndNotices();
        social();
        moments();
        sessions();
        rolesAndMore();
        addOns();
        teamUp();
        moderation();
        catalogs();
        plugins();
        voice();
        chat();
        guildExtras();
        http.start();
    }

    // ---- chat: what the chat screens ask beside the messages (those go over the long connection, see Access)

    private void chat() {
        // the H5 plugins of the chat's plugin panel: no app request registers one, so the list is empty
        routes.put("room_mgr/get_plugin_list", (u, r) -> obj("plugin_list", new JsonArray()));
    }

    /** Waits up to a minute for the port while another run on this machine holds it. */
    public static LocalServer start(int port) throws IOException {
        for (int i = 0; ; i++) {
            try {
                return new LocalServer(port);
            } catch (java.net.BindException e) {
                if (i == 300) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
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
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(6));
                }
                ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                if (file != null) {
                    ex.getResponseBody().write(file);
                }
                return;
            }
            if (pages.containsKey(path)) {
                page(ex, pages.get(path));
                return;
            }
            if (path.startsWith("bot_pages/")) { // a UI bot's page, titled with the bot's name
                String title = "Bot";
                for (JsonElement b : catalog().getAsJsonArray("bots")) {
                    title = path.substring(10).equals(str(b.getAsJsonObject(), "bot_url")) ? str(b.getAsJsonObject(), "bot_name") : title;
                }
                page(ex, title);
                return;
            }
            if (path.equals("node/GetAppInfo")) { // the app store's lookup, outside the app's API envelope
                appInfo(ex);
                return;
            }
            Route route = down.contains(path) ? null : routes.get(path);
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            JsonElement body = path.equals("gchat_uploadsvr/upload") ? upload(ex) : path.endsWith("client_monitor") ? monitorReport(ex)
                    : new Gson().fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
            JsonObject req = body == null || body.isJsonObject() ? (JsonObject) body : obj("body", body);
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

    // ---- the app store's app-info lookup (node/GetAppInfo, which the screen-record game list asks): for each package in
    // "args" ([{"pkgName": ...}]) that the catalog's "apps" holds, the fields named in "limits": its category name and its
    // icon (one solid colour, made on first ask and served under /files/)

    private void appInfo(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
            String[] p = kv.split("=", 2);
            query.put(p[0], java.net.URLDecoder.decode(p.length > 1 ? p[1] : "", StandardCharsets.UTF_8));
        }
        JsonArray limits = new Gson().fromJson(query.get("limits"), JsonArray.class);
        JsonObject apps = catalog().getAsJsonObject("apps");
        JsonObject data = new JsonObject();
        for (JsonElement asked : new Gson().fromJson(query.get("args"), JsonArray.class)) {
            String pkg = str(asked.getAsJsonObject(), "pkgName");
            JsonObject app = apps.getAsJsonObject(pkg);
            if (app == null) {
                continue;
            }
            synchronized (this) {
                files.computeIfAbsent(pkg + ".png", k -> solidPng(96, 96, Integer.parseInt(str(app, "icon_color").substring(1), 16)));
            }
            JsonObject info = obj("categoryName", str(app, "category_name"), "iconUrl", base() + "files/" + pkg + ".png");
            JsonObject answer = new JsonObject();
            limits.forEach(l -> answer.add(l.getAsString(), info.get(l.getAsString())));
            data.add(pkg, answer);
        }
        byte[] out = obj("ret", 0, "msg", "", "data", data).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    /** A picture of one solid colour, as PNG. */
    private static byte[] solidPng(int width, int height, int rgb) {
        java.awt.image.BufferedImage icon = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                icon.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(icon, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    // the service's web front end, which the app opens in its web view: each page a plain one, its title and the query given
    private final Map<String, String> pages = Map.of("h5/dynamic.html", "Moments", "activitymall_h5.html", "Activity center",
            "mod_h5.html", "Share", "h5/msgnotice.html", "Message notice", "srule.html", "Check-in rules");

    private static void page(HttpExchange ex, String title) throws IOException {
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery().replace("&", "&amp;").replace("<", "&lt;");
        byte[] out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p id=\"query\">" + query + "</p><script>document.getElementById('query').textContent += location.hash;</script>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    /** A client-monitor report: the event id, a pipe, then the event as JSON. */
    private static JsonElement monitorReport(HttpExchange ex) throws IOException {
        String[] idEvent = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("\\|", 2);
        return obj("event_id", idEvent[0], "event", new Gson().fromJson(idEvent.length > 1 ? idEvent[1] : "{}", JsonElement.class));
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

    /** The game a personal voice room is open for (empty when none). */
    private static JsonObject gameInfo(JsonObject room) {
        return room.has("game_info") && room.get("game_info").isJsonObject() ? room.getAsJsonObject("game_info") : new JsonObject();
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
            // WeChat (auth type 3) sends its code as the license, with no open id: the code names the account
            String openId = num(r, "auth_type", 0) == 3 && str(r, "open_id") == null ? str(r, "access_token") : str(r, "open_id");
            if (openId == null || str(r, "access_token") == null) {
                throw fail(1, "no SSO license");
            }
            String account = num(r, "auth_type", 0) + ":" + openId;
            boolean isNew = !accounts.containsKey(account);
            if (isNew) {
                String id = newId();
                accounts.put(account, id);
                // the service names the account from its QQ/WeChat profile: here the sign-in's kind and the end of its open id;
                // the area starts at the first country of the app's area list (assets/areajson/loclist.json)
                String nick = (num(r, "auth_type", 0) == 3 ? "WeChat user " : "QQ user ") + openId.substring(Math.max(0, openId.length() - 6));
                users.put(id, obj("user_id", id, "showid", id, "nick", nick, "country", "1",
                        "birth_year", 1970, "birth_month", 0, "birth_day", 1)); // the app's own default birthday (BaseUser)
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
            for (JsonElement id : r.getAsJsonArray("user_id_list")) { // the users found
                if (users.containsKey(id.getAsString())) {
                    list.add(users.get(id.getAsString()));
                }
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

    /** The guilds {@code user} is in (or owns), as {@code viewer} sees them (whether he has joined each). */
    private List<JsonObject> guildsOf(String user, boolean owned, String viewer) throws Failure {
        List<JsonObject> list = new ArrayList<>();
        for (String id : guilds.keySet()) {
            if (members.get(id).contains(user) && (!owned || user.equals(str(guilds.get(id), "owner_id")))) {
                list.add(guildFor(viewer, id));
            }
        }
        return list;
    }

    private void guildsAndChannels() {
        routes.put("room_mgr/create_guild", (u, r) -> {
            String id = newId();
            guilds.put(id, obj("guild_id", id, "guild_name", str(r, "name"), "guild_logo_url", str(r, "icon"),
                    "owner_id", u, "topic_info", topicsOf(r), "join_type", 0, "can_video", 1));
            members.put(id, new LinkedHashSet<>(java.util.Collections.singleton(u)));
            channels.put(id, new ArrayList<>());
            // the guild's first channel, a text channel, is its system channel
            String first = newId();
            channels.get(id).add(obj("channel_id", first, "channel_name", "general", "channel_type", 0, "guild_id", id,
                    "owner_id", u, "create_time", System.currentTimeMillis() / 1000));
            guilds.get(id).addProperty("system_channel_id", first);
            log(id, u, "created the guild");
            return obj("info", guildFor(u, id));
        });
        routes.put("room_mgr/get_guild", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("guild_id_list")) { // the guilds found
                if (guilds.containsKey(id.getAsString())) {
                    list.add(guildFor(u, id.getAsString()));
                }
            }
            return page(list, new JsonObject());
        });
        routes.put("room_member_mgr/get_user_guilds", (u, r) -> page(guildsOf(u, false, u), r));
        routes.put("room_member_mgr/get_user_enter_guild", (u, r) -> page(guildsOf(str(r, "user_id") == null ? u : str(r, "user_id"), false, u), r));
        routes.put("room_member_mgr/get_user_owner_guild", (u, r) -> page(guildsOf(str(r, "user_id") == null ? u : str(r, "user_id"), true, u), r));
        routes.put("room_member_mgr/add_guild_member", (u, r) -> {
            String id = str(r, "guild_id");
            guild(id);
            if (banned.getOrDefault(id, new LinkedHashSet<>()).contains(u)) {
                throw fail(22, "banned from guild " + id);
            }
            members.get(id).add(u);
            memberChange(id, u, u, 1);
            log(id, u, "joined");
            if (str(guilds.get(id), "system_channel_id") != null) { // the newcomer is welcomed in the system channel (message type 8)
                access.post(u, id, str(guilds.get(id), "system_channel_id"), 8, "Welcome, " + str(users.get(u), "nick") + "!");
            }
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
            log(guildId, u, "created channel " + str(c, "channel_name"));
            return obj("info", c);
        });
        routes.put("room_mgr/get_guild_channels", (u, r) -> {
            guild(str(r, "guild_id"));
            return page(channels.get(str(r, "guild_id")), r);
        });
        routes.put("room_mgr/get_sorted_channel_list", (u, r) -> {
            guild(str(r, "guild_id"));
            JsonArray list = new JsonArray();
            JsonArray top = new JsonArray();
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(u);
            Map<String, Long> read = access.read.getOrDefault(u, new HashMap<>());
            channels.get(str(r, "guild_id")).forEach(c -> {
                String key = "g:" + str(c, "channel_id"); // new_msg: the others' lines after the user's read position
                JsonObject mine = c.deepCopy();
                mine.addProperty("new_msg", access.sessions.getOrDefault(key, new ArrayList<>()).stream()
                        .filter(m -> m.msg_head.msg_seq > read.getOrDefault(key, 0L) && !u.equals(m.msg_head.sender_id)).count());
                mine.addProperty("member_count", access.roomMembers(Long.parseLong(str(c, "channel_id")), false).size()); // those in its voice room
                (c.has("topping_users") && c.getAsJsonArray("topping_users").contains(me) ? top : list).add(mine);
            });
            return obj("channel_list", list, "top_channel_list", top);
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
                        .channel_allowed_messages(num(c, "allowed_messages", 1)).msg_role_id_list(roleIds(c)).build());
    }

    private static List<String> roleIds(JsonObject c) {
        List<String> ids = new ArrayList<>();
        if (c.has("msg_role_id_list")) {
            c.getAsJsonArray("msg_role_id_list").forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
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
            log(str(r, "guild_id"), u, "deleted channel " + str(c, "channel_name"));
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
            if (r.has("topic_ids") && !r.get("topic_ids").isJsonNull()) {
                g.add("topic_info", topicsOf(r));
            }
            log(str(g, "guild_id"), u, "changed the guild settings");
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
            log(id, target, target.equals(u) ? "left" : "was removed");
            return new JsonObject();
        };
        routes.put("room_member_mgr/del_guild_member", leave);
        routes.put("room_member_mgr/rem_guild_member", leave);
        Route memberList = (u, r) -> {
            String id = str(r, "guild_id");
            guild(id);
            List<JsonObject> list = new ArrayList<>();
            // each member under one group: the owner, his first guild role, else online or offline members
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (String m : members.get(id)) {
                JsonObject p = users.get(m);
                boolean online = access.online(m);
                JsonObject group = m.equals(str(guild(id), "owner_id")) ? obj("role_id", "10000", "role_name", "owner", "identity_type", 0)
                        : !rolesOf(id, m).isEmpty() ? obj("role_id", rolesOf(id, m).iterator().next(), "role_name",
                                str(role(id, rolesOf(id, m).iterator().next()), "name"), "identity_type", 1)
                        : online ? obj("role_id", "20000", "role_name", "member", "identity_type", 3)
                        : obj("role_id", "30000", "role_name", "offline", "identity_type", Integer.MAX_VALUE);
                groups.putIfAbsent(str(group, "role_id"), group);
                groups.get(str(group, "role_id")).addProperty("num", num(groups.get(str(group, "role_id")), "num", 0) + 1);
                // online_status 0 is online (MemberInfoNew.isOnline)
                list.add(obj("user_id", m, "guild_id", id, "user_nick", str(p, "nick"), "user_icon", str(p, "picurl"),
                        "gender", num(p, "gender", 0), "online_status", online ? 0 : 1, "role_id", str(group, "role_id"),
                        "identity_type", num(group, "identity_type", 3)));
            }
            JsonObject page = page(list, r);
            JsonArray roleNums = new JsonArray();
            groups.values().forEach(roleNums::add);
            page.add("role_num_list", roleNums);
            page.addProperty("guild_id", id);
            page.addProperty("member_count", list.size());
            page.addProperty("online_count", members.get(id).stream().filter(access::online).count());
            return page;
        };
        routes.put("room_member_list/get_guild_member_list", memberList);
        routes.put("room_member_list/get_members", memberList);
        routes.put("room_member_mgr/get_invite_url", (u, r) -> {
            guild(str(r, "guild_id"));
            String id = newId();
            invites.put(id, obj("invite_id", id, "guild_id", str(r, "guild_id"), "channel_id", str(r, "channel_id"),
                    "short_code", "gamerchat://invite?guildId=" + str(r, "guild_id") + "&channelId=" + str(r, "channel_id") + "&inviteId=" + id,
                    "invite_user_id", u)); // the short link: the app's own invite link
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
        // a user who never set options gets an empty object: every switch keeps its default (on)
        routes.put("gchat_xg_msg/get_user_push_options", (u, r) -> obj("user_id", u, "push_options", pushOptions.getOrDefault(u, new JsonObject())));
        routes.put("gchat_xg_msg/set_account_token", (u, r) -> {
            pushTokens.put(u, r);
            return new JsonObject();
        });
        routes.put("profile_mgr/set_user_device_info", (u, r) -> {
            profile(u).add("device", r);
            return new JsonObject();
        });
    }

    // ---- moments: posts with comments and likes; likes and comments become messages to their owners

    private JsonObject moment(JsonObject req) throws Failure {
        JsonObject m = moments.get(str(req, "moment_id"));
        if (m == null) {
            throw fail(11, "no such moment " + str(req, "moment_id"));
        }
        return m;
    }

    private JsonObject comment(JsonObject m, String id) throws Failure {
        for (JsonElement c : m.getAsJsonArray("comments")) {
            if (str(c.getAsJsonObject(), "comment_id").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        throw fail(12, "no such comment " + id);
    }

    private static boolean toggle(JsonObject o, String user, int type) {
        JsonArray likes = o.getAsJsonArray("likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(user);
        boolean changed = type == 0 ? !likes.contains(me) : likes.contains(me);
        if (type == 0 && changed) {
            likes.add(me);
        } else if (changed) {
            likes.remove(me);
        }
        return type == 0 && changed;
    }

    /** A post or a comment as the given user sees it. */
    private static JsonObject seen(JsonObject o, String user) {
        JsonObject v = o.deepCopy();
        v.remove("likes");
        v.remove("comments");
        v.addProperty("like_count", o.getAsJsonArray("likes").size());
        v.addProperty("is_liked", o.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(user)));
        if (o.has("comments")) {
            v.addProperty("comment_count", o.getAsJsonArray("comments").size());
        }
        return v;
    }

    private JsonObject userInfo(String id) {
        JsonObject p = users.get(id);
        return obj("user_id", id, "user_nick", p == null ? null : str(p, "nick"), "user_icon", p == null ? null : str(p, "picurl"),
                "gender", p == null ? 0 : num(p, "gender", 0));
    }

    private void momentMsg(String to, String from, int opType, JsonObject m, JsonObject comment, String commentContent) {
        if (to.equals(from)) {
            return;
        }
        momentMsgs.computeIfAbsent(to, k -> new ArrayList<>()).add(0, obj("op_type", opType, "user_info", userInfo(from),
                "moment_id", str(m, "moment_id"), "author_id", str(m, "author_id"), "comment_id", comment == null ? null : str(comment, "comment_id"),
                "content", comment == null ? str(m, "content") : str(comment, "content"), "comment_content", commentContent,
                "insert_time", System.currentTimeMillis()));
        // the owner's red dot: the new-message summary, pushed as a json common notify
        access.push(java.util.Collections.singleton(to), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_GCHAT_JSON_COMM_NOTIFY,
                new com.tencent.gpsproto.gchat_broadcast_content.GChatMsgContent.Builder()
                        .type(com.tencent.gpsproto.gchat_broadcast_type.BroadcastType.RED_MOMENT_MSG_NOTIFY.getValue())
                        .data(okio.ByteString.encodeUtf8(newMomentMsgs(to).toString())).build());
    }

    /** The user's moment messages not seen yet: their count, the time seen up to and the newest message. */
    private JsonObject newMomentMsgs(String u) {
        List<JsonObject> msgs = momentMsgs.getOrDefault(u, new ArrayList<>());
        long seenUpTo = momentMsgsSeen.getOrDefault(u, 0L);
        int fresh = 0;
        for (JsonObject msg : msgs) {
            fresh += msg.get("insert_time").getAsLong() > seenUpTo ? 1 : 0;
        }
        return obj("new_count", fresh, "got_stamp", seenUpTo, "info", msgs.isEmpty() ? null : msgs.get(0));
    }

    private void moments() {
        routes.put("moment/add_moment", (u, r) -> {
            String id = newId();
            moments.put(id, obj("moment_id", id, "type", num(r, "type", 1), "content", str(r, "content"), "guild_id", str(r, "guild_id"),
                    "author_id", u, "insert_time", System.currentTimeMillis(), "see_count", 0, "video_count", 0, "share_count", 0,
                    "likes", new JsonArray(), "comments", new JsonArray()));
            return obj("moment_id", id);
        });
        routes.put("moment/get_moment_info", (u, r) -> {
            JsonObject m = moment(r);
            m.addProperty("see_count", num(m, "see_count", 0) + 1);
            return obj("info", seen(m, u), "user_info", userInfo(str(m, "author_id")), "current_time", System.currentTimeMillis());
        });
        routes.put("moment/del_moment", (u, r) -> {
            if (!u.equals(str(moment(r), "author_id"))) {
                throw fail(4, "only the author may delete it");
            }
            moments.remove(str(r, "moment_id"));
            return new JsonObject();
        });
        // comments after comment_id (from the start without one, or with the app's start id "0"), oldest first or, with reverse, newest first
        routes.put("moment/get_comment", (u, r) -> {
            JsonObject m = moment(r);
            String after = "0".equals(str(r, "comment_id")) ? null : str(r, "comment_id");
            List<JsonObject> all = new ArrayList<>();
            m.getAsJsonArray("comments").forEach(c -> all.add(seen(c.getAsJsonObject(), u)));
            if (r.has("reverse") && r.get("reverse").getAsBoolean()) {
                java.util.Collections.reverse(all);
            }
            int start = 0;
            while (after != null && start < all.size() && !str(all.get(start++), "comment_id").equals(after)) {
            }
            JsonObject page = page(all, obj("start_position", after == null ? 0 : start, "count", num(r, "count", 20)));
            JsonArray people = new JsonArray();
            Set<String> ids = new LinkedHashSet<>();
            page.getAsJsonArray("info_list").forEach(c -> ids.add(str(c.getAsJsonObject(), "user_id")));
            ids.forEach(id -> people.add(userInfo(id)));
            page.add("user_list", people);
            page.addProperty("comment_count", all.size());
            page.addProperty("moment_like_count", m.getAsJsonArray("likes").size());
            page.addProperty("moment_is_liked", m.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(u)));
            page.addProperty("current_time", System.currentTimeMillis());
            return page;
        });
        routes.put("moment/jump_comment", (u, r) -> { // a page of comments about the one a notice points at
            JsonArray comments = moment(r).getAsJsonArray("comments");
            int at = 0;
            while (at < comments.size() - 1 && !str(comments.get(at).getAsJsonObject(), "comment_id").equals(str(r, "comment_id"))) {
                at++;
            }
            int count = num(r, "count", 20), start = Math.max(0, at - count / 2);
            JsonObject page = routes.get("moment/get_comment").run(u, obj("moment_id", str(r, "moment_id"), "count", count,
                    "comment_id", start == 0 ? "0" : str(comments.get(start - 1).getAsJsonObject(), "comment_id")));
            page.addProperty("front_more", start > 0 ? 1 : 0);
            page.addProperty("back_more", page.get("has_more").getAsInt());
            return page;
        });
        routes.put("moment/add_comment", (u, r) -> {
            JsonObject m = moment(r);
            JsonObject target = str(r, "target_comment_id") == null ? null : comment(m, str(r, "target_comment_id"));
            JsonObject c = obj("comment_id", newId(), "moment_id", str(m, "moment_id"), "content", str(r, "content"), "user_id", u,
                    "target_user_id", target == null ? null : str(target, "user_id"), "insert_time", System.currentTimeMillis(), "likes", new JsonArray());
            m.getAsJsonArray("comments").add(c);
            momentMsg(str(m, "author_id"), u, 3, m, null, str(r, "content"));
            if (target != null) {
                momentMsg(str(target, "user_id"), u, 4, m, target, str(r, "content"));
            }
            return obj("info", seen(c, u), "user_info", userInfo(u));
        });
        routes.put("moment/like", (u, r) -> {
            JsonObject m = moment(r);
            if (toggle(m, u, num(r, "type", 0))) {
                momentMsg(str(m, "author_id"), u, 1, m, null, null);
            }
            return new JsonObject();
        });
        routes.put("moment/comment_like", (u, r) -> {
            JsonObject m = moment(r);
            JsonObject c = comment(m, str(r, "comment_id"));
            if (toggle(c, u, num(r, "type", 0))) {
                momentMsg(str(c, "user_id"), u, 2, m, c, null);
            }
            return new JsonObject();
        });
        routes.put("moment/share_moment", (u, r) -> {
            JsonObject m = moment(r);
            m.addProperty("share_count", num(m, "share_count", 0) + 1);
            return new JsonObject();
        });
        routes.put("moment/video_play", (u, r) -> {
            JsonObject m = moment(r);
            m.addProperty("video_count", num(m, "video_count", 0) + 1);
            return new JsonObject();
        });
        // the moment messages of the user up to start_time (the newest without one); reading them marks them seen
        routes.put("moment/get_user_moment_msg", (u, r) -> {
            long before = r.has("start_time") && r.get("start_time").getAsLong() > 0 ? r.get("start_time").getAsLong() : Long.MAX_VALUE;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject msg : momentMsgs.getOrDefault(u, new ArrayList<>())) {
                if (msg.get("insert_time").getAsLong() <= before) {
                    list.add(msg);
                }
            }
            if (!list.isEmpty()) {
                momentMsgsSeen.merge(u, list.get(0).get("insert_time").getAsLong(), Math::max);
            }
            JsonObject page = page(list, r);
            JsonArray got = page.getAsJsonArray("info_list");
            page.addProperty("next_start_time", got.size() == 0 ? 0 : got.get(got.size() - 1).getAsJsonObject().get("insert_time").getAsLong() - 1);
            page.addProperty("current_time", System.currentTimeMillis());
            return page;
        });
        routes.put("moment/get_new_user_moment", (u, r) -> newMomentMsgs(u));
        routes.put("moment/get_room_moment_summary", (u, r) -> {
            JsonArray authors = new JsonArray();
            Set<String> seenAuthors = new LinkedHashSet<>();
            int count = 0;
            for (JsonObject m : moments.values()) {
                if (str(r, "guild_id").equals(str(m, "guild_id"))) {
                    count++;
                    if (seenAuthors.add(str(m, "author_id"))) {
                        JsonObject p = userInfo(str(m, "author_id"));
                        authors.add(obj("user_id", str(p, "user_id"), "user_name", str(p, "user_nick"), "user_icon", str(p, "user_icon")));
                    }
                }
            }
            return obj("moment_num", count, "info_list", authors);
        });
    }

    // ---- 1v1 sessions over HTTP, from the messages the access server keeps

    private static String brief(com.tencent.gpsproto.immsgsvr_protos.IMMsg msg) {
        if (msg.msg_body == null || msg.msg_body.msg_element_list.isEmpty()) {
            return null;
        }
        com.tencent.gpsproto.immsgsvr_protos.IMMsgElement e = msg.msg_body.msg_element_list.get(0);
        return e.msg_brief != null ? e.msg_brief : e.msg_content;
    }

    private List<JsonObject> sessionsOf(String u) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<com.tencent.gpsproto.immsgsvr_protos.IMMsg>> e : access.sessions.entrySet()) {
            String[] key = e.getKey().split(":");
            if (!key[0].equals("p") || !key[1].equals(u) && !key[2].equals(u) || e.getValue().isEmpty()) {
                continue;
            }
            String peer = key[1].equals(u) ? key[2] : key[1];
            com.tencent.gpsproto.immsgsvr_protos.IMMsg last = e.getValue().get(e.getValue().size() - 1);
            long readUpTo = access.read.getOrDefault(u, new HashMap<>()).getOrDefault(e.getKey(), 0L);
            JsonObject p = users.get(peer);
            list.add(obj("session_id", peer, "name", p == null ? null : str(p, "nick"), "pic_url", p == null ? null : str(p, "picurl"),
                    "msg_brief", brief(last), "msg_seq", last.msg_head.msg_seq, "msg_time", last.msg_head.send_time,
                    "unread_msg_count", Math.max(0, last.msg_head.msg_seq - readUpTo)));
        }
        list.sort((a, b) -> Long.compare(b.get("msg_time").getAsLong(), a.get("msg_time").getAsLong()));
        return list;
    }

    private void sessions() {
        routes.put("immsg/query_1v1_session_list", (u, r) -> {
            List<JsonObject> all = sessionsOf(u);
            int start = str(r, "start_position") == null || str(r, "start_position").isEmpty() ? 0 : Integer.parseInt(str(r, "start_position"));
            return page(all, obj("start_position", start, "count", num(r, "count", all.size())));
        });
        routes.put("immsg/query_1v1_session_read_status", (u, r) -> {
            long unread = 0;
            for (JsonObject s : sessionsOf(u)) {
                unread += s.get("unread_msg_count").getAsLong();
            }
            return obj("user_id", u, "unread_msg", unread);
        });
        routes.put("immsg/update_user_readed_msg_seq", (u, r) -> {
            String key = "1".equals(str(r, "session_type")) ? Access.pair(u, str(r, "session_id")) : "g:" + str(r, "session_id");
            long seq = access.read.computeIfAbsent(u, k -> new HashMap<>()).merge(key, (long) num(r, "readed_msg_seq", 0), Math::max);
            access.push(java.util.Collections.singleton(u), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_IM_UPDATE_READED_MSG_SEQ, // the user's devices hear it
                    new com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify.Builder().user_id(u).session_id(str(r, "session_id")).readed_msg_seq(seq).build());
            return new JsonObject();
        });
        routes.put("immsg/update_all_session_readed", (u, r) -> {
            for (JsonObject s : sessionsOf(u)) {
                access.read.computeIfAbsent(u, k -> new HashMap<>()).put(Access.pair(u, str(s, "session_id")), s.get("msg_seq").getAsLong());
            }
            return new JsonObject();
        });
        routes.put("immsg/set_user_msg_attr", (u, r) -> {
            msgAttrs.put(u, r);
            return new JsonObject();
        });
        routes.put("immsg/get_user_msg_attr", (u, r) -> {
            JsonObject a = msgAttrs.getOrDefault(str(r, "user_id") == null ? u : str(r, "user_id"), new JsonObject());
            return obj("allow_msg_from_follow", a.get("allow_msg_from_follow"), "allow_msg_from_stranger", a.get("allow_msg_from_stranger"));
        });
        routes.put("room_member_mgr/bt_get_user_online_status", (u, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : r.getAsJsonArray("user_id_list")) {
                list.add(obj("user_id", id.getAsString(), "online_flag", access.online(id.getAsString()) ? 1 : 0));
            }
            return obj("info_list", list);
        });
    }

    // ---- uploads: the first part of a multipart body is kept and served back under /files/<id><extension>

    /** Stores the uploaded file; the upload route answers with where it is served and its name. */
    private JsonObject upload(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int head = indexOf(body, boundary, 0) + boundary.length;
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head) + 4;
        int end = indexOf(body, boundary, start) - 2;
        String headers = new String(body, head, start - head, StandardCharsets.ISO_8859_1);
        int at = headers.indexOf("filename=\"");
        String name = at < 0 ? "" : headers.substring(at + 10, headers.indexOf('"', at + 10));
        String id;
        synchronized (this) {
            // the address keeps the file's extension (a video's ".mp4"), as a file service's does
            id = newId() + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
            files.put(id, java.util.Arrays.copyOfRange(body, start, Math.max(start, end)));
        }
        return obj("url", "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort() + "/files/" + id,
                "name", name);
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return data.length;
    }

    // ---- roles, member lookups, topics, voice rooms

    private JsonObject role(String guildId, String roleId) throws Failure {
        for (JsonObject r : roles.getOrDefault(guildId, new ArrayList<>())) {
            if (str(r, "role_id").equals(roleId)) {
                return r;
            }
        }
        throw fail(15, "no such role " + roleId);
    }

    private Set<String> rolesOf(String guildId, String user) {
        return memberRoles.computeIfAbsent(guildId, k -> new HashMap<>()).computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    private JsonObject memberInfo(String guildId, String user) {
        JsonObject i = userInfo(user);
        JsonArray ids = new JsonArray();
        rolesOf(guildId, user).forEach(ids::add);
        i.addProperty("guild_id", guildId);
        i.add("role_id_list", ids);
        // the owner holds every right; another member those of his roles
        long rights = 0;
        for (String id : rolesOf(guildId, user)) {
            JsonObject role = roles.getOrDefault(guildId, new ArrayList<>()).stream().filter(x -> id.equals(str(x, "role_id"))).findFirst().orElse(new JsonObject());
            rights |= role.has("permissions") ? role.get("permissions").getAsLong() : 0;
        }
        i.addProperty("permissions", user.equals(str(guilds.getOrDefault(guildId, new JsonObject()), "owner_id")) ? Integer.MAX_VALUE : rights);
        for (Map.Entry<String, JsonElement> e : memberState(guildId, user).entrySet()) {
            i.add(e.getKey(), e.getValue());
        }
        return i;
    }

    private void rolesAndMore() {
        routes.put("gchat_uploadsvr/upload", (u, r) -> obj("info", r));
        // the video upload's signature: the stand-in of the video upload takes any the server gave
        routes.put("gchat_uploadsvr/get_upload_sig", (u, r) -> obj("info", obj("sign", "video-" + u + "-" + newId())));
        routes.put("room_role_mgr/create_role", (u, r) -> {
            ownGuild(u, r);
            String id = newId();
            roles.computeIfAbsent(str(r, "guild_id"), k -> new ArrayList<>()).add(obj("guild_id", str(r, "guild_id"), "role_id", id,
                    "name", str(r, "name"), "permissions", 0));
            return obj("info", obj("role_id", id));
        });
        routes.put("room_role_mgr/update_role", (u, r) -> {
            ownGuild(u, r);
            copy(r, role(str(r, "guild_id"), str(r, "role_id")), "name", "name", "permissions", "permissions");
            return new JsonObject();
        });
        routes.put("room_role_mgr/get_roles_in_guild", (u, r) -> page(roles.getOrDefault(str(r, "guild_id"), new ArrayList<>()), new JsonObject()));
        routes.put("room_role_mgr/get_user_role", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : rolesOf(str(r, "guild_id"), str(r, "user_id"))) {
                list.add(role(str(r, "guild_id"), id));
            }
            return page(list, new JsonObject());
        });
        routes.put("room_role_mgr/set_user_roles", (u, r) -> {
            ownGuild(u, r);
            Set<String> set = rolesOf(str(r, "guild_id"), str(r, "user_id"));
            set.clear();
            for (JsonElement id : r.getAsJsonArray("role_ids")) {
                set.add(str(role(str(r, "guild_id"), id.getAsString()), "role_id"));
            }
            return new JsonObject();
        });
        routes.put("room_role_mgr/bt_set_member_role", (u, r) -> {
            ownGuild(u, r);
            String roleId = str(role(str(r, "guild_id"), str(r, "role_id")), "role_id");
            JsonArray refused = new JsonArray();
            for (String list : new String[]{"add_user_id_list", "del_user_id_list"}) {
                for (JsonElement id : r.has(list) && r.get(list).isJsonArray() ? r.getAsJsonArray(list) : new JsonArray()) {
                    if (!members.get(str(r, "guild_id")).contains(id.getAsString())) {
                        refused.add(id);
                    } else if (list.startsWith("add")) {
                        rolesOf(str(r, "guild_id"), id.getAsString()).add(roleId);
                    } else {
                        rolesOf(str(r, "guild_id"), id.getAsString()).remove(roleId);
                    }
                }
            }
            return obj("info", obj("can_not_manage", refused));
        });
        routes.put("room_role_mgr/get_role_member", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String m : members.get(str(guild(str(r, "guild_id")), "guild_id"))) {
                if (rolesOf(str(r, "guild_id"), m).contains(str(r, "role_id"))) {
                    list.add(memberInfo(str(r, "guild_id"), m));
                }
            }
            JsonObject page = page(list, r);
            page.addProperty("total", list.size());
            return page;
        });
        routes.put("room_member_mgr/bt_get_guild_member_info", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("user_id_list")) {
                list.add(memberInfo(str(r, "guild_id"), id.getAsString()));
            }
            return page(list, new JsonObject());
        });
        routes.put("room_member_mgr/search_guild_member", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String m : members.get(str(guild(str(r, "guild_id")), "guild_id"))) {
                String nick = str(users.get(m), "nick");
                if (nick != null && nick.contains(str(r, "user_name"))) {
                    list.add(memberInfo(str(r, "guild_id"), m));
                }
            }
            return page(list, r);
        });
        // topping a channel again takes it off the top
        routes.put("room_mgr/set_user_top_channel", (u, r) -> {
            JsonObject c = channel(r);
            JsonArray by = c.has("topping_users") ? c.getAsJsonArray("topping_users") : new JsonArray();
            if (!by.remove(new com.google.gson.JsonPrimitive(u))) {
                by.add(u);
            }
            c.add("topping_users", by);
            return new JsonObject();
        });
        // the channels with the members in their voice rooms (a voice channel's chat room has the channel's id)
        routes.put("room_mgr/bt_get_channel_top_member", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("channel_id_list")) {
                JsonObject c = channel(obj("guild_id", str(r, "guild_id"), "channel_id", id.getAsString())).deepCopy();
                JsonArray top = new JsonArray();
                List<String> in = access.roomMembers(Long.parseLong(id.getAsString()), false);
                for (String p : in) {
                    JsonObject info = userInfo(p);
                    top.add(obj("user_id", p, "user_name", str(info, "user_nick"), "user_icon", str(info, "user_icon")));
                }
                c.add("top_member_list", top);
                c.addProperty("member_count", in.size());
                list.add(c);
            }
            return page(list, new JsonObject());
        });
        routes.put("game_topic_mgr/register_topic", (u, r) -> {
            for (JsonObject t : topics) {
                if (str(t, "topic_name").equals(str(r, "topic_name"))) {
                    return obj("info", t);
                }
            }
            topics.add(obj("topic_id", topics.stream().mapToInt(t -> num(t, "topic_id", 0)).max().orElse(0) + 1, "topic_name", str(r, "topic_name")));
            return obj("info", topics.get(topics.size() - 1));
        });
        routes.put("game_topic_mgr/search_topic", (u, r) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : topics) {
                if (str(t, "topic_name").contains(str(r, "topic_name"))) {
                    found.add(t);
                }
            }
            return page(found, obj("count", num(r, "count", found.size())));
        });
        // the topics a user searched for, the latest first
        routes.put("game_topic_mgr/add_search_history", (u, r) -> {
            for (JsonObject t : topics) {
                if (str(t, "topic_name").equals(str(r, "topic_name"))) {
                    List<JsonObject> mine = topicSearches.computeIfAbsent(u, k -> new ArrayList<>());
                    mine.remove(t);
                    mine.add(0, t);
                    return new JsonObject();
                }
            }
            throw fail(23, "no such topic " + str(r, "topic_name"));
        });
        routes.put("game_topic_mgr/get_search_history", (u, r) ->
                page(topicSearches.getOrDefault(u, new ArrayList<>()), obj("count", num(r, "count", 100))));
        // recommended topics: those that most guilds carry
        routes.put("game_topic_mgr/recommend_topic", (u, r) -> {
            List<JsonObject> list = new ArrayList<>(topics);
            Map<Integer, Integer> uses = new HashMap<>();
            for (JsonObject g : guilds.values()) {
                g.getAsJsonArray("topic_info").forEach(t -> uses.merge(num(t.getAsJsonObject(), "topic_id", 0), 1, Integer::sum));
            }
            list.sort((a, b) -> uses.getOrDefault(num(b, "topic_id", 0), 0) - uses.getOrDefault(num(a, "topic_id", 0), 0));
            return page(list, obj("count", num(r, "count", list.size())));
        });
        routes.put("room_mgr/gen_voice_room_sig", (u, r) -> obj("info", obj("identifier", u, "roomid", Math.abs(str(r, "channel_id").hashCode()),
                "usersig", UUID.randomUUID().toString(), "privatemapkey", UUID.randomUUID().toString())));
        routes.put("profile_mgr/set_user_voice_room", (u, r) -> {
            JsonObject room = personalRoom(u);
            r.entrySet().forEach(e -> room.add(e.getKey(), e.getValue()));
            return new JsonObject();
        });
        routes.put("profile_mgr/get_user_voice_room", (u, r) -> {
            String owner = r.has("user_channel_id") ? r.get("user_channel_id").getAsString() : u;
            if (!users.containsKey(owner)) {
                throw fail(16, "no voice room of " + owner);
            }
            return personalRoom(owner).deepCopy();
        });
    }

    // ---- check-in, favourite stickers, lotteries, third-party tickets, reports

    private static long today() {
        return System.currentTimeMillis() / 86400000L;
    }

    private List<JsonObject> allSigns(String guildId) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<Long>> e : signs.entrySet()) {
            if (e.getKey().startsWith(guildId + ":")) {
                String user = e.getKey().substring(guildId.length() + 1);
                for (int i = 0; i < e.getValue().size(); i++) {
                    list.add(obj("user_name", str(users.get(user), "nick"), "score", i + 1, "sign_time", e.getValue().get(i) * 86400));
                }
            }
        }
        list.sort((a, b) -> num(b, "sign_time", 0) - num(a, "sign_time", 0));
        return list;
    }

    /** A lottery as the given user sees it: state 1 open, 2 joined, 3 won, 4 not won (after the draw). */
    private JsonObject lotteryFor(String user, JsonObject l) {
        int now = (int) (System.currentTimeMillis() / 1000 + lotteryClockAhead);
        JsonArray joined = l.getAsJsonArray("joined");
        if (now >= num(l, "end_time", 0) && !l.has("drawn")) {
            List<JsonElement> pool = new ArrayList<>();
            joined.forEach(pool::add);
            java.util.Collections.shuffle(pool);
            for (JsonElement p : l.getAsJsonArray("prize_list")) {
                JsonArray winners = new JsonArray();
                for (int i = 0; i < num(p.getAsJsonObject(), "prize_num", 0) && !pool.isEmpty(); i++) {
                    winners.add(memberInfo(str(l, "guild_id"), pool.remove(0).getAsString()));
                }
                p.getAsJsonObject().add("user_list", winners);
            }
            l.addProperty("drawn", true);
        }
        JsonObject v = l.deepCopy();
        boolean in = joined.contains(new com.google.gson.JsonPrimitive(user));
        boolean won = v.toString().contains("\"user_id\":\"" + user + "\"");
        v.addProperty("lottery_state", !l.has("drawn") ? (in ? 2 : 1) : won ? 3 : 4);
        v.addProperty("current_time", now);
        v.remove("joined");
        return v;
    }

    /** Seconds the lotteries' clock runs ahead of this machine's (a test lets an hour pass for a draw). */
    long lotteryClockAhead;

    private JsonObject lottery(JsonObject req) throws Failure {
        JsonObject l = lotteries.get(str(req, "lottery_id"));
        if (l == null) {
            throw fail(17, "no such lottery " + str(req, "lottery_id"));
        }
        return l;
    }

    private void addOns() {
        routes.put("gchat_sign/guild_sign", (u, r) -> {
            guild(str(r, "guild_id"));
            List<Long> days = signs.computeIfAbsent(str(r, "guild_id") + ":" + u, k -> new ArrayList<>());
            boolean already = !days.isEmpty() && days.get(days.size() - 1) == today();
            if (!already) {
                days.add(today());
            }
            int streak = 0;
            for (int i = days.size() - 1; i >= 0 && days.get(i) == today() - (days.size() - 1 - i); i--) {
                streak++;
            }
            return obj("status", already ? 0 : streak > 1 ? 2 : 1, "continue_days", streak, "total_days", days.size(), "score", days.size());
        });
        routes.put("gchat_sign/is_show_sign", (u, r) -> {
            List<Long> days = signs.getOrDefault(str(r, "guild_id") + ":" + u, new ArrayList<>());
            return obj("is_show", days.isEmpty() || days.get(days.size() - 1) != today());
        });
        routes.put("gchat_sign/guild_sign_history", (u, r) -> {
            int before = num(r, "time_line", 0) > 0 ? num(r, "time_line", 0) : Integer.MAX_VALUE;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : allSigns(str(r, "guild_id"))) {
                if (num(s, "sign_time", 0) < before) {
                    list.add(s);
                }
            }
            JsonObject page = page(list, obj("count", num(r, "count", list.size())));
            JsonArray got = page.getAsJsonArray("info_list");
            page.addProperty("next_time_line", got.size() == 0 ? 0 : num(got.get(got.size() - 1).getAsJsonObject(), "sign_time", 0));
            return page;
        });
        // favourite stickers: a user's sets, the first (his favourites) made when they are first listed; adding to no set makes his first set
        routes.put("gchat_stickers_mgr/add_user_sticker", (u, r) -> {
            List<JsonObject> sets = stickerSets.computeIfAbsent(u, k -> new ArrayList<>());
            JsonObject set = null;
            for (JsonObject x : sets) {
                set = str(x, "sticker_set_id").equals(str(r, "sticker_set_id")) ? x : set;
            }
            if (set == null) {
                set = obj("sticker_set_id", newId(), "stickers", new JsonArray());
                sets.add(set);
            }
            String id = newId();
            set.getAsJsonArray("stickers").add(obj("sticker_id", id, "content", str(r, "content"), "type", str(r, "type")));
            return obj("sticker_id", id);
        });
        routes.put("gchat_stickers_mgr/del_user_sticker", (u, r) -> {
            for (JsonObject set : stickerSets.getOrDefault(u, new ArrayList<>())) {
                if (str(set, "sticker_set_id").equals(str(r, "sticker_set_id"))) {
                    JsonArray ids = r.getAsJsonArray("sticker_id_list");
                    JsonArray kept = new JsonArray();
                    set.getAsJsonArray("stickers").forEach(x -> {
                        if (!ids.contains(x.getAsJsonObject().get("sticker_id"))) {
                            kept.add(x);
                        }
                    });
                    set.add("stickers", kept);
                }
            }
            return new JsonObject();
        });
        routes.put("gchat_stickers_mgr/get_user_stickers_set", (u, r) ->
                page(stickerSets.computeIfAbsent(u, k -> new ArrayList<>(List.of(obj("sticker_set_id", newId(), "stickers", new JsonArray())))), obj("start_position", num(r, "start_offset", 0), "count", num(r, "count", 100))));
        routes.put("gchat_stickers_mgr/get_set_stickers", (u, r) -> {
            for (List<JsonObject> sets : stickerSets.values()) {
                for (JsonObject set : sets) {
                    if (str(set, "sticker_set_id").equals(str(r, "sticker_set_id"))) {
                        List<JsonObject> list = new ArrayList<>();
                        set.getAsJsonArray("stickers").forEach(x -> list.add(x.getAsJsonObject()));
                        return page(list, obj("start_position", num(r, "start_offset", 0), "count", num(r, "count", list.size())));
                    }
                }
            }
            throw fail(18, "no such sticker set");
        });
        routes.put("gchat_lottery_mgr/create_lottery", (u, r) -> {
            ownGuild(u, r);
            String id = newId();
            JsonArray prizes = r.getAsJsonArray("prize_list").deepCopy();
            prizes.forEach(p -> p.getAsJsonObject().addProperty("prize_id", newId()));
            lotteries.put(id, obj("lottery_id", id, "guild_id", str(r, "guild_id"), "channel_id", str(r, "channel_id"), "prize_list", prizes,
                    "start_time", System.currentTimeMillis() / 1000, "end_time", num(r, "end_time", 0), "joined", new JsonArray()));
            return obj("info", lotteryFor(u, lotteries.get(id)));
        });
        routes.put("gchat_lottery_mgr/join_lottery", (u, r) -> {
            JsonObject l = lottery(r);
            lotteryFor(u, l); // draws it once it is due
            if (!members.get(str(l, "guild_id")).contains(u) || l.has("drawn")) {
                throw fail(19, "cannot join this lottery");
            }
            if (!l.getAsJsonArray("joined").contains(new com.google.gson.JsonPrimitive(u))) {
                l.getAsJsonArray("joined").add(u);
            }
            return new JsonObject();
        });
        // a lottery, or without an id the guild's latest
        routes.put("gchat_lottery_mgr/get_lottery_info", (u, r) -> {
            JsonObject found = null;
            int count = 0;
            for (JsonObject l : lotteries.values()) {
                if (str(l, "guild_id").equals(str(r, "guild_id"))) {
                    count++;
                    found = str(r, "lottery_id") == null || str(l, "lottery_id").equals(str(r, "lottery_id")) ? l : found;
                }
            }
            if (found == null && count == 0) {
                return new JsonObject(); // no data: the app's empty result, which offers to create one
            }
            if (found == null) {
                throw fail(17, "no lottery");
            }
            JsonObject v = lotteryFor(u, found);
            v.addProperty("guild_lottery_num", count);
            return obj("info", v);
        });
        routes.put("gchat_lottery_mgr/get_guild_lottery_list", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : lotteries.values()) {
                if (str(l, "guild_id").equals(str(r, "guild_id"))) {
                    list.add(0, lotteryFor(u, l));
                }
            }
            return page(list, r);
        });
        routes.put("gchat_lottery_mgr/get_lottery_user_win_list", (u, r) -> {
            for (JsonElement p : lotteryFor(u, lottery(r)).getAsJsonArray("prize_list")) {
                if (str(p.getAsJsonObject(), "prize_id").equals(str(r, "prize_id"))) {
                    List<JsonObject> list = new ArrayList<>();
                    JsonArray winners = p.getAsJsonObject().has("user_list") ? p.getAsJsonObject().getAsJsonArray("user_list") : new JsonArray();
                    winners.forEach(w -> list.add(w.getAsJsonObject()));
                    return page(list, r);
                }
            }
            throw fail(20, "no such prize");
        });
        // a ticket for a third-party page: an open id of this user for that app
        routes.put("gchat_open_auth/get_third_ticket", (u, r) -> obj("info", obj("openid",
                Integer.toHexString((str(r, "app_id") + ":" + u).hashCode()), "token", UUID.randomUUID().toString())));
        Route report = (u, r) -> {
            reports.add(r);
            return new JsonObject();
        };
        routes.put("stats/gchat_report", report);
        routes.put("stats/gchat_report/client_monitor", report);
    }

    // ---- team-up: voice channels opened in a guild for a game tag, joined while they have room

    private List<JsonObject> teamUpChannels(String guildId) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : channels.entrySet()) {
            for (JsonObject c : e.getValue()) {
                if (c.has("work_tag") && (guildId == null || guildId.equals(e.getKey()))) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    private void teamUp() {
        // a team-up room is a voice channel (type 1) of the guild, tagged with its game mode
        routes.put("gchat_lego/create_kaihei_voice", (u, r) -> {
            String guildId = str(r, "guild_id");
            if (!members.get(str(guild(guildId), "guild_id")).contains(u)) {
                throw fail(5, "not a member of guild " + guildId);
            }
            JsonArray players = new JsonArray();
            players.add(u);
            JsonObject c = obj("channel_id", newId(), "channel_name", str(r, "channel_name"), "channel_type", 1, "guild_id", guildId, "owner_id", u,
                    "user_limit", num(r, "user_limit", 0), "work_tag", num(r, "work_tag", 0), "players", players,
                    "create_time", System.currentTimeMillis() / 1000);
            channels.get(guildId).add(c);
            channelChange(u, c, 1);
            return obj("info", obj("channel_id", str(c, "channel_id")));
        });
        routes.put("gchat_lego/join_kaihei_voice", (u, r) -> {
            for (JsonObject c : teamUpChannels(null)) {
                JsonArray players = c.getAsJsonArray("players");
                if (num(c, "work_tag", 0) == num(r, "work_tag", 0) && (players.size() < num(c, "user_limit", 0) || num(c, "user_limit", 0) == 0)) {
                    if (!players.contains(new com.google.gson.JsonPrimitive(u))) {
                        players.add(u);
                    }
                    return obj("channel_id", str(c, "channel_id"), "info", guildFor(u, str(c, "guild_id")));
                }
            }
            throw fail(21, "no team-up room with room left");
        });
        routes.put("gchat_lego/get_kaihei_room_info", (u, r) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : teamUpChannels(null)) {
                if (r.getAsJsonArray("channel_ids").contains(c.get("channel_id"))) {
                    list.add(obj("channel_id", str(c, "channel_id"), "cur_player_count", c.getAsJsonArray("players").size(),
                            "max_player_count", num(c, "user_limit", 0)));
                }
            }
            return obj("room_info_list", list);
        });
        // the personal voice rooms open for a game
        routes.put("gchat_ranklist_mgr/get_kaihei_list", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject room : voiceRooms.values()) {
                JsonObject game = gameInfo(room);
                if (num(r, "game_id", -2) == 0 ? game.has("game_id") : num(game, "game_id", -1) == num(r, "game_id", -2)) { // 0: all (recommended)
                    JsonObject p = userInfo(str(room, "user_id"));
                    list.add(obj("user_id", str(room, "user_id"), "show_id", str(room, "user_id"), "channel_name", str(room, "user_channel_name"),
                            "game_id", String.valueOf(num(game, "game_id", 0)), "user_game_cfg", game.has("user_game_cfg") ? game.get("user_game_cfg").toString() : null,
                            "user_channel_limit", num(room, "user_channel_limit", 0), "user_icon", str(p, "user_icon"), "gender", num(p, "gender", 0)));
                }
            }
            JsonObject page = page(list, r);
            page.addProperty("has_real_kaihei", !list.isEmpty());
            return page;
        });
        // a quick match: a personal voice room open for the game with room left (those in it), else the asking user's own, opened for it
        routes.put("gchat_ranklist_mgr/quick_match", (u, r) -> {
            for (JsonObject room : voiceRooms.values()) {
                int limit = num(room, "user_channel_limit", 0);
                if (num(gameInfo(room), "game_id", -1) == num(r, "game_id", -2)
                        && (limit == 0 || access.roomMembers(room.get("show_id").getAsLong(), false).size() < limit)) {
                    return obj("info", obj("show_id", room.get("show_id")));
                }
            }
            JsonObject own = personalRoom(u);
            own.add("game_info", obj("game_id", num(r, "game_id", 0)));
            return obj("info", obj("show_id", own.get("show_id")));
        });
        routes.put("room_mgr/get_kaihei_channel_list", (u, r) -> page(teamUpChannels(str(r, "guild_id")), new JsonObject()));
        routes.put("gchat_ranklist_mgr/get_kaihei_summary", (u, r) -> {
            JsonArray people = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject c : teamUpChannels(str(r, "guild_id"))) {
                c.getAsJsonArray("players").forEach(p -> seen.add(p.getAsString()));
            }
            for (String id : seen) {
                JsonObject p = userInfo(id);
                people.add(obj("user_id", id, "user_name", str(p, "user_nick"), "user_icon", str(p, "user_icon")));
            }
            return obj("member_count", seen.size(), "member_list", people);
        });
    }

    // ---- moderation: ban, text mute, mic forbid, voice kick, name cards; talk permissions; the guild log

    private JsonObject memberState(String guildId, String user) {
        return memberStates.computeIfAbsent(guildId, k -> new HashMap<>()).computeIfAbsent(user, k -> new JsonObject());
    }

    private void log(String guildId, String user, String what) {
        guildLogs.computeIfAbsent(guildId, k -> new ArrayList<>()).add(0, obj("description",
                (str(users.get(user), "nick") == null ? user : str(users.get(user), "nick")) + " " + what, "op_time", System.currentTimeMillis() / 1000));
    }

    private String member(JsonObject req) throws Failure {
        String target = str(req, "target_user_id");
        if (!members.get(str(guild(str(req, "guild_id")), "guild_id")).contains(target)) {
            throw fail(8, "not a member: " + target);
        }
        return target;
    }

    private void moderation() {
        routes.put("room_member_mgr/ban_guild_member", (u, r) -> {
            ownGuild(u, r);
            String id = str(r, "guild_id");
            String target = str(r, "target_user_id");
            Set<String> set = banned.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (num(r, "op_type", 1) == 1) {
                member(r);
                set.add(target);
                members.get(id).remove(target);
                access.push(java.util.Arrays.asList(target, u), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_BAN_MEMBER_NOTIFY,
                        new com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify.Builder().guild_id(id).user_id(u).target_id(target)
                                .ban_type(1).client_type(clientTypes.get(u)).build());
                log(id, target, "banned");
            } else {
                set.remove(target);
            }
            return new JsonObject();
        });
        Route mute = (u, r) -> {
            ownGuild(u, r);
            String target = member(r);
            int op = num(r, "op_type", 1);
            memberState(str(r, "guild_id"), target).addProperty("mute_state", op);
            access.push(members.get(str(r, "guild_id")), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_MUTE_MEMBER_NOTIFY,
                    new com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify.Builder().guild_id(str(r, "guild_id")).user_id(u)
                            .target_id(target).forbid_type(op).client_type(clientTypes.get(u)).build());
            log(str(r, "guild_id"), target, op == 1 ? "muted" : "unmuted");
            return new JsonObject();
        };
        routes.put("room_member_mgr/mute_guild_member", mute);
        routes.put("room_member_mgr/forbid_guild_member", (u, r) -> {
            ownGuild(u, r);
            memberState(str(r, "guild_id"), member(r)).addProperty("forbid_state", num(r, "op_type", 1));
            log(str(r, "guild_id"), str(r, "target_user_id"), num(r, "op_type", 1) == 1 ? "forbidden the mic" : "allowed the mic");
            return new JsonObject();
        });
        routes.put("room_member_mgr/kick_guild_member", (u, r) -> {
            ownGuild(u, r);
            log(str(r, "guild_id"), member(r), "moved out of voice");
            return new JsonObject();
        });
        routes.put("room_member_mgr/set_guild_member_info", (u, r) -> {
            String id = str(guild(str(r, "guild_id")), "guild_id");
            JsonObject info = r.has("user_info") ? r.getAsJsonObject("user_info") : new JsonObject();
            copy(info, memberState(id, u), "name_card", "name_card");
            access.push(members.get(id), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_MODEFY_MEMBER_INFORMATION,
                    new com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify.Builder().guild_id(id).user_id(u)
                            .user_info(info.toString()).client_type(clientTypes.get(u)).build());
            return new JsonObject();
        });
        routes.put("room_mgr/set_channel_msg_role_id_list", (u, r) -> {
            for (List<JsonObject> list : channels.values()) {
                for (JsonObject c : list) {
                    if (str(c, "channel_id").equals(str(r, "channel_id"))) {
                        ownGuild(u, obj("guild_id", str(c, "guild_id")));
                        copy(r, c, "allowed_messages", "allowed_messages", "msg_role_id_list", "msg_role_id_list");
                        channelChange(u, c, 2);
                        return new JsonObject();
                    }
                }
            }
            throw fail(6, "no such channel " + str(r, "channel_id"));
        });
        routes.put("room_mgr/get_channel_msg_role_id_list", (u, r) -> {
            for (List<JsonObject> list : channels.values()) {
                for (JsonObject c : list) {
                    if (str(c, "channel_id").equals(str(r, "channel_id"))) {
                        return obj("info", obj("allowed_messages", num(c, "allowed_messages", 1),
                                "msg_role_id_list", c.has("msg_role_id_list") ? c.get("msg_role_id_list") : new JsonArray()));
                    }
                }
            }
            throw fail(6, "no such channel " + str(r, "channel_id"));
        });
        // a channel's members: the members of its guild
        routes.put("room_mgr/get_channel_member_list", (u, r) -> {
            for (List<JsonObject> list : channels.values()) {
                for (JsonObject c : list) {
                    if (str(c, "channel_id").equals(str(r, "channel_id"))) {
                        List<JsonObject> people = new ArrayList<>();
                        for (String m : members.get(str(c, "guild_id"))) {
                            people.add(memberInfo(str(c, "guild_id"), m));
                        }
                        return page(people, r);
                    }
                }
            }
            throw fail(6, "no such channel " + str(r, "channel_id"));
        });
        routes.put("room_mgr/get_guild_log", (u, r) -> {
            ownGuild(u, r);
            return page(guildLogs.getOrDefault(str(r, "guild_id"), new ArrayList<>()), r);
        });
    }
    // ---- catalogs only the service's operators fill (the newest app version, activities, the start-up pop-up):
    // catalog.json beside this file

    /** This server's address, which the catalog's paths are relative to. */
    String base() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    static JsonObject catalog() {
        try (java.io.Reader in = new java.io.FileReader("stubs/localserver/catalog.json", StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("no app catalog", e);
        }
    }

    private void catalogs() {
        JsonObject catalog = catalog();
        // the pop-up's picture (under /files/, as the catalog names it): one solid colour, made here
        files.put(str(catalog.getAsJsonObject("popup"), "pic_url").substring("files/".length()), solidPng(300, 400, 0x3F7FBF));
        // the newest version's package (under /files/, as the catalog names it): a zip holding its version name, made here
        java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version"));
            zip.write(str(catalog.getAsJsonObject("upgrade"), "version_name").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(str(catalog.getAsJsonObject("upgrade"), "url").substring("files/".length()), apk.toByteArray());
        routes.put("room_mgr/get_top_activity_list", (u, r) -> {
            guild(str(r, "guild_id"));
            List<JsonObject> list = new ArrayList<>();
            catalog.getAsJsonArray("top_activities").forEach(a -> list.add(a.getAsJsonObject()));
            return page(list, r);
        });
        routes.put("room_mgr/get_popup_config", (u, r) -> {
            JsonObject popup = catalog.getAsJsonObject("popup").deepCopy();
            popup.addProperty("pic_url", base() + str(popup, "pic_url"));
            popup.addProperty("redirect_url", base() + str(popup, "redirect_url"));
            return obj("info", popup);
        });
    }

    // ---- bots and team-up matching: the catalog (bots, the team-up game) is in catalog.json beside this file

    /** A catalog bot as the app reads it, with the number of guilds that added it. */
    private JsonObject bot(String botId) throws Failure {
        for (JsonElement b : catalog().getAsJsonArray("bots")) {
            if (str(b.getAsJsonObject(), "bot_id").equals(botId)) {
                JsonObject v = b.getAsJsonObject().deepCopy();
                v.addProperty("joined_guild_num", guildBots.values().stream().filter(m -> m.containsKey(botId)).count());
                return v;
            }
        }
        throw fail(23, "no such bot " + botId);
    }

    private JsonObject teamUpMode(int gameMode) throws Failure {
        for (JsonElement m : catalog().getAsJsonObject("team_up").getAsJsonArray("modes")) {
            if (num(m.getAsJsonObject(), "game_mode", 0) == gameMode) {
                return m.getAsJsonObject();
            }
        }
        throw fail(24, "no such game mode " + gameMode);
    }

    private void plugins() {
        routes.put("bot_mgr/get_bot_list", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement b : catalog().getAsJsonArray("bots")) {
                list.add(bot(str(b.getAsJsonObject(), "bot_id")));
            }
            return page(list, r);
        });
        routes.put("bot_mgr/bt_get_bot_info", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("bot_id_list")) {
                list.add(bot(id.getAsString()));
            }
            return page(list, new JsonObject());
        });
        // a guild's bots with their push channels; with a bot id, that bot only
        routes.put("bot_mgr/get_guild_bot_list", (u, r) -> {
            guild(str(r, "guild_id"));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : guildBots.getOrDefault(str(r, "guild_id"), new HashMap<>()).entrySet()) {
                if (str(r, "bot_id") == null || str(r, "bot_id").equals(e.getKey())) {
                    JsonObject b = bot(e.getKey());
                    copy(e.getValue(), b, "push_channel_id", "push_channel_id");
                    list.add(b);
                }
            }
            return page(list, new JsonObject());
        });
        // the guilds where the user may manage bots (his own), and whether the bot is in each
        routes.put("bot_mgr/get_guilds_can_mgr_bot", (u, r) -> {
            List<JsonObject> list = guildsOf(u, true, u);
            for (JsonObject g : list) {
                g.addProperty("bot_joined", guildBots.getOrDefault(str(g, "guild_id"), new HashMap<>()).containsKey(str(r, "bot_id")) ? 1 : 0);
            }
            return page(list, new JsonObject());
        });
        routes.put("bot_mgr/add_guild_bot", (u, r) -> {
            ownGuild(u, r);
            bot(str(r, "bot_id"));
            guildBots.computeIfAbsent(str(r, "guild_id"), k -> new LinkedHashMap<>())
                    .put(str(r, "bot_id"), obj("push_channel_id", str(r, "push_channel_id")));
            log(str(r, "guild_id"), u, "added bot " + str(bot(str(r, "bot_id")), "bot_name"));
            return new JsonObject();
        });
        routes.put("bot_mgr/rem_guild_bot", (u, r) -> {
            ownGuild(u, r);
            if (guildBots.getOrDefault(str(r, "guild_id"), new HashMap<>()).remove(str(r, "bot_id")) == null) {
                throw fail(25, "bot not in guild: " + str(r, "bot_id"));
            }
            return new JsonObject();
        });
        routes.put("bot_mgr/set_guild_bot_info", (u, r) -> {
            ownGuild(u, r);
            JsonObject b = guildBots.getOrDefault(str(r, "guild_id"), new HashMap<>()).get(str(r, "bot_id"));
            if (b == null) {
                throw fail(25, "bot not in guild: " + str(r, "bot_id"));
            }
            channel(r.has("push_channel_id") ? obj("guild_id", str(r, "guild_id"), "channel_id", str(r, "push_channel_id")) : r);
            b.addProperty("push_channel_id", str(r, "push_channel_id"));
            return new JsonObject();
        });
        // a UI bot's page (on this server) and a key that names the user to it
        routes.put("bot_mgr/get_bot_page_key", (u, r) -> {
            JsonObject b = bot(str(r, "bot_id"));
            if (str(b, "bot_url") == null) {
                throw fail(26, "not a UI bot: " + str(r, "bot_id"));
            }
            String key = UUID.randomUUID().toString();
            botPageKeys.put(key, u + ":" + str(b, "bot_id"));
            return obj("bot_url", "http://127.0.0.1:" + http.getAddress().getPort() + "/bot_pages/" + str(b, "bot_url") + "?bot_id=" + str(b, "bot_id"), "page_key", key);
        });
        routes.put("gchat_lego/get_kaihei_match_info", (u, r) -> {
            JsonObject game = catalog().getAsJsonObject("team_up");
            JsonArray modes = new JsonArray();
            for (JsonElement m : game.getAsJsonArray("modes")) {
                modes.add(obj("game_mode", m.getAsJsonObject().get("game_mode"), "game_mode_name", str(m.getAsJsonObject(), "game_mode_name"),
                        "all_map_id", str(m.getAsJsonObject(), "all_map_id")));
            }
            return obj("info_list", modes, "game_name", str(game, "game_name"), "area_name", str(game, "area_name"),
                    "server_name", str(game, "server_name"), "all_map_id", str(game, "all_map_id"));
        });
        routes.put("gchat_lego/get_kaihei_maps", (u, r) -> {
            List<JsonObject> list = new ArrayList<>();
            teamUpMode(num(r, "game_mode", 0)).getAsJsonArray("maps").forEach(m -> list.add(m.getAsJsonObject()));
            return page(list, new JsonObject());
        });
        // a match: with the voice flag, a team-up room of the mode (and map) with room left, else a new one in the
        // asking guild, joined with its guild; without it, the game's own match link
        routes.put("gchat_lego/kaihei_match", (u, r) -> {
            JsonObject game = catalog().getAsJsonObject("team_up");
            JsonObject mode = teamUpMode(num(r, "game_mode", 0));
            boolean anyMap = str(r, "map_id") == null || str(r, "map_id").equals(str(mode, "all_map_id"));
            JsonObject resp = obj("game_mode", mode.get("game_mode"), "game_mode_name", str(mode, "game_mode_name"),
                    "map_name", str(r, "map_name"), "download_url", str(game, "download_url"));
            if (r.has("join_lego_guild_flag") && !r.get("join_lego_guild_flag").getAsBoolean()) {
                resp.addProperty("redirect_url", str(game, "launch_url") + "?game_mode=" + str(mode, "game_mode") + "&map_id=" + str(r, "map_id"));
                return resp;
            }
            JsonObject room = null;
            for (JsonObject c : teamUpChannels(null)) {
                int limit = num(c, "user_limit", 0);
                if (room == null && num(c, "work_tag", 0) == num(mode, "game_mode", 0) && (anyMap || str(r, "map_id").equals(str(c, "map_id")))
                        && (limit == 0 || c.getAsJsonArray("players").size() < limit || c.getAsJsonArray("players").contains(new com.google.gson.JsonPrimitive(u)))) {
                    room = c;
                }
            }
            if (room == null) {
                String id = str(routes.get("gchat_lego/create_kaihei_voice").run(u, obj("guild_id", str(r, "guild_id"),
                        "channel_name", str(mode, "game_mode_name") + " " + str(r, "map_name"), "user_limit", num(game, "room_size", 0),
                        "work_tag", num(mode, "game_mode", 0))).getAsJsonObject("info"), "channel_id");
                room = teamUpChannels(str(r, "guild_id")).stream().filter(c -> id.equals(str(c, "channel_id"))).findFirst().get();
                room.addProperty("map_id", anyMap ? str(mode, "all_map_id") : str(r, "map_id"));
            }
            String guildId = str(room, "guild_id");
            if (members.get(guildId).add(u)) {
                memberChange(guildId, u, u, 1);
                log(guildId, u, "joined");
            }
            if (!room.getAsJsonArray("players").contains(new com.google.gson.JsonPrimitive(u))) {
                room.getAsJsonArray("players").add(u);
            }
            resp.addProperty("channel_id", str(room, "channel_id"));
            resp.add("guild_info", guildFor(u, guildId));
            resp.addProperty("owner_name", str(users.get(str(room, "owner_id")), "nick"));
            return resp;
        });
    }


    /** Each user's own voice room, made on first ask: its show id (the id of its chat room) is the user's. */
    private JsonObject personalRoom(String user) {
        return voiceRooms.computeIfAbsent(user, k -> obj("user_id", user, "show_id", Long.parseLong(user),
                "user_channel_name", str(users.get(user), "nick") == null ? user : str(users.get(user), "nick")));
    }

    // ---- voice rooms: who is in a voice channel's chat room (Access keeps it), who holds a mic seat there

    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<String, List<String>> playLists = new HashMap<>(); // channel -> vids to watch, in order
    private final Map<String, JsonObject> playing = new HashMap<>(); // channel -> its video now

    private JsonObject video(String vid, String channelId) throws Failure {
        for (JsonObject v : videos) {
            if (str(v, "vid").equals(vid)) {
                JsonObject copy = v.deepCopy();
                copy.addProperty("url", base() + str(v, "url"));
                copy.addProperty("is_add", playLists.getOrDefault(channelId, new ArrayList<>()).contains(vid) ? 1 : 0);
                return copy;
            }
        }
        throw fail(24, "no such video " + vid);
    }

    private List<JsonObject> videosOf(List<String> vids, String channelId) throws Failure {
        List<JsonObject> list = new ArrayList<>();
        for (String vid : vids) {
            list.add(video(vid, channelId));
        }
        return list;
    }

    /** The channel's video now, told to its guild's members. */
    private void videoChange(String guildId, String channelId, JsonObject now) {
        playing.put(channelId, now);
        access.push(members.get(guildId), com.tencent.gpsproto.expressmsg_protos.BusinessType.BUSINESS_TYPE_CHANNEL_VIDEO_INFO_NOTIFY,
                new com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify.Builder().guild_id(guildId).channel_id(channelId)
                        .info(new com.tencent.gpsproto.channel_video_protos.ChannelVideoInfo.Builder().guild_id(guildId).channel_id(channelId)
                                .status(num(now, "status", 0)).vid(str(now, "vid")).origin_vid(str(now, "origin_vid")).name(str(now, "name"))
                                .url(str(now, "url")).duration(num(now, "duration", 0)).source(num(now, "source", 0))
                                .progress(num(now, "progress", 0)).op_userid(str(now, "op_userid")).build()).build());
    }

    private void videos() {
        catalog().getAsJsonArray("videos").forEach(v -> videos.add(v.getAsJsonObject()));
        List<String> all = new ArrayList<>();
        videos.forEach(v -> all.add(str(v, "vid")));
        routes.put("video_mgr/get_recommend_video", (u, r) -> page(videosOf(all, str(r, "channel_id")), r));
        routes.put("video_mgr/search_video", (u, r) -> {
            List<String> found = new ArrayList<>();
            for (JsonObject v : videos) {
                if (str(v, "name").toLowerCase().contains(String.valueOf(str(r, "key_word")).toLowerCase())) {
                    found.add(str(v, "vid"));
                }
            }
            return page(videosOf(found, str(r, "channel_id")), r);
        });
        routes.put("channel_video/get_play_list", (u, r) ->
                page(videosOf(playLists.getOrDefault(str(r, "channel_id"), new ArrayList<>()), str(r, "channel_id")), r));
        // added videos go to the end of the list; the first one plays when nothing does
        routes.put("channel_video/add_play_list", (u, r) -> {
            String channelId = str(channel(r), "channel_id");
            List<String> list = playLists.computeIfAbsent(channelId, k -> new ArrayList<>());
            for (JsonElement vid : r.getAsJsonArray("vid_list")) {
                video(vid.getAsString(), channelId);
                if (!list.contains(vid.getAsString())) {
                    list.add(vid.getAsString());
                }
            }
            if (!playing.containsKey(channelId) && !list.isEmpty()) {
                JsonObject now = video(list.get(0), channelId);
                now.addProperty("origin_vid", list.get(0));
                now.addProperty("status", 1);
                now.addProperty("op_userid", u);
                videoChange(str(r, "guild_id"), channelId, now);
            }
            return new JsonObject();
        });
        routes.put("channel_video/del_play_list", (u, r) -> {
            for (JsonElement vid : r.getAsJsonArray("vid_list")) {
                playLists.getOrDefault(str(channel(r), "channel_id"), new ArrayList<>()).remove(vid.getAsString());
            }
            return new JsonObject();
        });
        // moves vid before (or after) target_vid
        routes.put("channel_video/drag_play_list", (u, r) -> {
            List<String> list = playLists.getOrDefault(str(channel(r), "channel_id"), new ArrayList<>());
            if (!list.remove(str(r, "vid"))) {
                throw fail(24, "not in the play list: " + str(r, "vid"));
            }
            int at = list.indexOf(str(r, "target_vid"));
            list.add(at < 0 ? list.size() : at + (num(r, "is_before", 1) == 1 ? 0 : 1), str(r, "vid"));
            return new JsonObject();
        });
        routes.put("channel_video/get_channel_video_info", (u, r) -> {
            JsonObject now = playing.get(str(channel(r), "channel_id"));
            return obj("info", now == null ? obj("guild_id", str(r, "guild_id"), "channel_id", str(r, "channel_id"), "status", 0) : now);
        });
        // a play, pause or switch by a watcher: op_type is the new status, alter_vid the video switched to
        routes.put("channel_video/channel_video_operate", (u, r) -> {
            String channelId = str(channel(r), "channel_id");
            String vid = str(r, "alter_vid") == null || str(r, "alter_vid").isEmpty() ? str(r, "vid") : str(r, "alter_vid");
            JsonObject now = video(vid, channelId);
            now.addProperty("origin_vid", vid);
            now.addProperty("status", num(r, "op_type", 0));
            now.addProperty("progress", num(r, "progress", 0));
            now.addProperty("op_userid", u);
            videoChange(str(r, "guild_id"), channelId, now);
            return new JsonObject();
        });
    }

    private void voice() {
        videos();
        List<JsonObject> games = new ArrayList<>();
        catalog().getAsJsonArray("games").forEach(g -> games.add(g.getAsJsonObject()));
        routes.put("profile_mgr/get_game_list", (u, r) -> page(games, r));
        for (String path : new String[]{"room_member_mgr/get_voice_members", "room_member_mgr/get_mic_members"}) {
            routes.put(path, (u, r) -> {
                List<JsonObject> list = new ArrayList<>();
                for (String m : access.roomMembers(Long.parseLong(str(r, "channel_id")), path.endsWith("mic_members"))) {
                    list.add(memberInfo(str(r, "guild_id"), m));
                }
                JsonObject page = page(list, r);
                page.addProperty("member_count", list.size());
                return page;
            });
        }
    }

    // ---- guild extras: what the guild screens read beside the guild routes above

    private void guildExtras() {
        // the game topics guilds carry: those the operators list (catalog.json), then those users register
        if (catalog().has("topics")) {
            catalog().getAsJsonArray("topics").forEach(t -> topics.add(t.getAsJsonObject()));
        }
        // the channel colours: a catalog only the service's operators fill (catalog.json)
        routes.put("room_mgr/get_channel_color_list", (u, r) -> {
            List<JsonObject> colors = new ArrayList<>();
            catalog().getAsJsonArray("channel_colors").forEach(c -> colors.add(c.getAsJsonObject()));
            return page(colors, r);
        });
    }

    /** The topics of a guild request's topic_ids, as the topic catalog holds them (ids it doesn't know are left out). */
    private JsonArray topicsOf(JsonObject request) {
        JsonArray found = new JsonArray();
        for (JsonElement id : request.has("topic_ids") ? request.getAsJsonArray("topic_ids") : new JsonArray()) {
            topics.stream().filter(t -> num(t, "topic_id", 0) == id.getAsInt()).findFirst().ifPresent(found::add);
        }
        return found;
    }
}
