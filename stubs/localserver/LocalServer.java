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
    // data
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> guilds = new LinkedHashMap<>();
    final Map<String, Set<String>> members = new HashMap<>();
    final Map<String, List<JsonObject>> channels = new HashMap<>();

    private LocalServer(int port) throws IOException {
        access = new Access(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        signIn();
        profiles();
        guildsAndChannels();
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
                } catch (Failure f) {
                    data = new JsonObject();
                    data.addProperty("result", f.result);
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
}
