// Stand-in for the maker's native engines of the long connection (Channel) and of the sign-in
// (WGAuthManager): stubs/native/engine.c hands each native call here, and this client carries it to
// the stand-in server (LocalServer): sign-in over HTTP at the gateway the app names, requests and
// pushes over one socket to the access server that the app's ServerInfo names.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.wglogin.connect.ConnectLicense;
import com.tencent.wglogin.connect.LicenseProvider;
import com.tencent.wglogin.connect.PushMessage;
import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.connect.ServerInfo;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class Natives {
    private static final Map<Object, Link> links = new WeakHashMap<>();
    private static String gateway;
    private static String clientType;

    private Natives() {
    }

    public static Object call(Object self, String name, Object[] a) throws Exception {
        if (self.getClass().getSimpleName().equals("Channel")) {
            Link link;
            synchronized (links) {
                link = links.computeIfAbsent(self, k -> new Link());
            }
            return link.call(name, a);
        }
        return auth(self, name, a);
    }

    /** The sign-in engine: each request goes to the gateway and its answer to the callback named. */
    private static Object auth(Object manager, String name, Object[] a) {
        switch (name) {
            case "init":
                clientType = (String) a[1];
                gateway = ((String) a[3]).endsWith("/") ? (String) a[3] : a[3] + "/";
                return 0;
            case "startAuth": {
                SsoLicense sso = (SsoLicense) a[1];
                JsonObject req = new JsonObject();
                req.addProperty("auth_type", ((Number) a[0]).intValue());
                req.addProperty("app_id", sso.getAppId());
                req.addProperty("open_id", sso.getUserId());
                req.addProperty("access_token", sso.getAccessTicket());
                req.addProperty("client_type", clientType);
                async(a[2], "login", req, r -> back(a[2], "onNativeAuthSuccess", str(r, "user_id"), str(r, "open_id"),
                        str(r, "ticket"), sso.getUserId(), str(r, "web_token"), r.get("new_user").getAsBoolean()),
                        "onNativeAuthFailed");
                return 0;
            }
            case "requestCtt":
                async(manager, "ctt", user(a[0], a[1]), r -> back(manager, "onNativeRequestCTTSuccess", a[0],
                        str(r, "ctt_ticket"), str(r, "session_key"), r.get("valid").getAsBoolean()), "onNativeRequestCTTError");
                return 0;
            case "requestWt":
                async(manager, "wt", user(a[0], ((WGAuthManager) manager).getToken()), r -> back(manager, "onNativeRequestWTSuccess", a[0],
                        str(r, "web_token"), r.get("valid").getAsBoolean()), "onNativeRequestWTError");
                return 0;
            case "requestWtSync":
                try {
                    return str(post("wt", user(a[0], ((WGAuthManager) manager).getToken())), "web_token");
                } catch (IOException e) {
                    return null;
                }
            case "clearAuth": // the engine keeps nothing of its own to clear
                return 0;
            default:
                // SSO license refresh and SMS codes: this sign-in has neither
                return -1;
        }
    }

    private interface Answer {
        void on(JsonObject r) throws Exception;
    }

    private static JsonObject user(Object userId, Object ticket) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", (String) userId);
        o.addProperty("ticket", (String) ticket);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static void async(Object target, String path, JsonObject req, Answer answer, String onError) {
        Thread t = new Thread(() -> {
            JsonObject r;
            try {
                r = post(path, req);
            } catch (IOException e) {
                if (onError != null) {
                    back(target, onError, 1, -1, String.valueOf(e)); // category 1: network
                }
                return;
            }
            try {
                if (r.get("result").getAsInt() != 0) {
                    back(target, onError, 3, r.get("result").getAsInt(), str(r, "errmsg")); // category 3: business
                } else {
                    answer.on(r);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, "wglogin-" + path);
        t.setDaemon(true);
        t.start();
    }

    private static JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(gateway + "wgauth/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data");
        }
    }

    /** Calls a callback method that the app's class declares for its native side, at any access. */
    static void back(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * One channel's connection. Frames both ways: kind, sequence, command, subcommand, body length,
     * body. Kinds: 0 sign-on (user id and ticket; the answer's command is the result), 1 request,
     * 2 response, 3 push (command = business type), 4 error (command = error code), 5 kicked off.
     */
    static final class Link {
        private final Map<Object, Long> states = new ConcurrentHashMap<>();
        private final Map<Integer, Set<Object>> receivers = new ConcurrentHashMap<>();
        private final Map<Integer, Object> waiting = new ConcurrentHashMap<>();
        private final List<Object[]> queued = new ArrayList<>();
        private final AtomicInteger seq = new AtomicInteger();
        private LicenseProvider provider;
        private Socket socket;
        private DataOutputStream out;
        private boolean open;

        Object call(String name, Object[] a) throws IOException {
            switch (name) {
                case "create":
                    return 1;
                case "open":
                    provider = (LicenseProvider) a[0];
                    start();
                    return null;
                case "resume":
                    if (socket == null && provider != null) {
                        start();
                    }
                    return null;
                case "registerState":
                    long id = seq.incrementAndGet();
                    states.put(a[0], id);
                    return id;
                case "unregisterState":
                    states.values().remove(a[0]);
                    return null;
                case "registerPush":
                    for (int type : (int[]) a[0]) {
                        receivers.computeIfAbsent(type, k -> new CopyOnWriteArraySet<>()).add(a[1]);
                    }
                    return null;
                case "unregisterPush":
                    for (Set<Object> set : receivers.values()) {
                        set.remove(a[1]);
                    }
                    return null;
                case "send": {
                    RequestPackage r = (RequestPackage) a[0];
                    int q = seq.incrementAndGet();
                    if (a[1] != null) {
                        waiting.put(q, a[1]);
                    }
                    write(new Object[]{1, q, r.getCommand(), r.getSubCommand(), r.getBody()});
                    return q;
                }
                default: // close, destroy
                    disconnect(1);
                    return null;
            }
        }

        private void start() {
            Thread t = new Thread(this::connect, "wgconnect");
            t.setDaemon(true);
            t.start();
        }

        private void state(int code) {
            for (Object r : states.keySet()) {
                back(r, "onStateMessage", code);
            }
        }

        private synchronized void write(Object[] f) throws IOException {
            if (!open && (int) f[0] != 0) {
                queued.add(f);
                return;
            }
            byte[] body = f[4] == null ? new byte[0] : (byte[]) f[4];
            for (int i = 0; i < 4; i++) {
                out.writeInt((int) f[i]);
            }
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        }

        private synchronized void disconnect(int state) {
            open = false;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                socket = null;
                state(state);
            }
            for (Object listener : waiting.values()) {
                back(listener, "onError", -10003); // connection broken
            }
            waiting.clear();
        }

        private void connect() {
            state(10);
            ConnectLicense license = provider.provideLicense();
            if (license == null) {
                state(12);
                return;
            }
            state(11);
            ServerInfo info = provider.provideServerInfo();
            state(20);
            Socket s = null;
            for (int i = 0; info != null && s == null && i < info.addresses.length * info.ports.length; i++) {
                try {
                    s = new Socket();
                    s.connect(new InetSocketAddress(info.addresses[i / info.ports.length], info.ports[i % info.ports.length]), 3000);
                } catch (IOException e) {
                    s = null;
                }
            }
            if (s == null) {
                state(22);
                return;
            }
            state(21);
            state(30);
            try {
                DataInputStream in = new DataInputStream(s.getInputStream());
                synchronized (this) {
                    socket = s;
                    out = new DataOutputStream(s.getOutputStream());
                    write(new Object[]{0, 0, 0, 0, (license.userId + "\n" + license.cttTicket).getBytes(StandardCharsets.UTF_8)});
                }
                int[] head = new int[5];
                boolean signedOn = false;
                while (true) {
                    for (int i = 0; i < 5; i++) {
                        head[i] = in.readInt();
                    }
                    byte[] body = new byte[head[4]];
                    in.readFully(body);
                    if (head[0] == 0) {
                        signedOn = head[2] == 0;
                        state(signedOn ? 31 : 32);
                        if (!signedOn) {
                            disconnect(1);
                            return;
                        }
                        synchronized (this) {
                            open = true;
                            for (Object[] f : queued) {
                                write(f);
                            }
                            queued.clear();
                        }
                        state(0);
                    } else if (head[0] == 5) { // kicked off: the same user signed on elsewhere
                        state(3);
                        disconnect(1);
                        return;
                    } else if (head[0] == 3) {
                        for (Object r : receivers.getOrDefault(head[2], java.util.Collections.emptySet())) {
                            back(r, "onPushMessage", new PushMessage(head[2], body));
                        }
                    } else {
                        Object listener = waiting.remove(head[1]);
                        if (listener != null && head[0] == 2) {
                            back(listener, "onResponse", new ResponsePackage(head[2], head[3], body));
                        } else if (listener != null) {
                            back(listener, "onError", head[2]);
                        }
                    }
                }
            } catch (IOException e) {
                if (socket == s) {
                    disconnect(2); // disconnected
                }
            }
        }
    }
}
