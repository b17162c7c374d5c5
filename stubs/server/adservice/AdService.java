// Stand-in for the app's ad/promotion web service (the PHP backend behind getalladswithadid.php
// and updatedownloadcount.php). Serves ad ids and promoted apps from a local data file
// (ads.properties beside this file by default) and counts downloads in memory.
// Run: java stubs/server/adservice/AdService.java PORT [DATA_FILE]   (PORT 0 = any free port)
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdService {
    /** The ad_data keys, in answer order; each known package's values come from the data file. */
    static final String[] AD_KEYS = {
        "f_native_ad_id1", "f_native_ad_id2", "f_interstial_ad_id1", "f_interstial_ad_id2",
        "f_banner_ad_id", "g_reward_ad_id", "g_native_ad_id1", "g_native_ad_id2",
        "g_interstial_ad_id1", "g_interstial_ad_id2", "g_banner_ad_id", "start_app_id"
    };

    static final String DEFAULT_DATA_FILE = "stubs/server/adservice/ads.properties";

    /** One known package's entry in the data file. */
    static final class AppEntry {
        String adScreenActive;
        final Map<String, String> adData = new LinkedHashMap<String, String>();
        final List<String[]> promoted = new ArrayList<String[]>(); // {package_name, app_name}
    }

    private AdService() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java AdService.java PORT [DATA_FILE]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        HttpServer server = start(port, dataFile);
        System.out.println("AdService listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Reads the data file, starts the service on 127.0.0.1:port (0 = any free port) and returns it. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        final Map<String, AppEntry> apps = load(dataFile);
        final ConcurrentHashMap<String, AtomicInteger> downloads = new ConcurrentHashMap<String, AtomicInteger>();

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, apps, downloads);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain; charset=utf-8", "internal error");
            } finally {
                exchange.close();
            }
        });
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private final AtomicInteger n = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "adservice-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Map<String, AppEntry> apps,
                               ConcurrentHashMap<String, AtomicInteger> downloads) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(method) && "/getalladswithadid.php".equals(path)) {
            String pkg = parseForm(readBody(exchange)).get("packagename");
            AppEntry app = pkg == null ? null : apps.get(pkg);
            String json = app == null ? "{\"success\":0}" : adsJson(app, iconBase(exchange));
            send(exchange, 200, "application/json; charset=utf-8", json);
        } else if ("POST".equals(method) && "/updatedownloadcount.php".equals(path)) {
            String pkg = parseForm(readBody(exchange)).get("packagename");
            if (pkg == null || pkg.isEmpty()) {
                send(exchange, 400, "text/plain; charset=utf-8", "missing packagename");
                return;
            }
            AtomicInteger count = downloads.computeIfAbsent(pkg, k -> new AtomicInteger());
            send(exchange, 200, "text/plain; charset=utf-8", Integer.toString(count.incrementAndGet()));
        } else {
            // includes /icon/PACKAGE.png: the service has no art
            send(exchange, 404, "text/plain; charset=utf-8", "not found");
        }
    }

    /** http://HOST/icon/ built from the request's Host header (the service's own address if absent). */
    private static String iconBase(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host + "/icon/";
    }

    static String adsJson(AppEntry app, String iconBase) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"success\":1,\"is_ad_screen_active\":").append(quote(app.adScreenActive));
        sb.append(",\"ad_data\":{");
        boolean first = true;
        for (Map.Entry<String, String> e : app.adData.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append(quote(e.getKey())).append(':').append(quote(e.getValue()));
        }
        sb.append("},\"data\":[");
        for (int i = 0; i < app.promoted.size(); i++) {
            String[] p = app.promoted.get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append("{\"app_name\":").append(quote(p[1]))
              .append(",\"package_name\":").append(quote(p[0]))
              .append(",\"app_icon\":").append(quote(iconBase + p[0] + ".png"))
              .append('}');
        }
        sb.append("]}");
        return sb.toString();
    }

    /** A JSON string literal for s, with quotes, backslashes and control characters escaped. */
    static String quote(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    /**
     * Data file (UTF-8 .properties):
     *   packages = PKG[,PKG...]                     the packages the service knows
     *   PKG.is_ad_screen_active = YES|NO
     *   PKG.KEY = value                              for every KEY of AD_KEYS (missing = "")
     *   PKG.promo.N = PROMOTED_PACKAGE|App name      N = 1, 2, ... with no gaps, in answer order
     */
    static Map<String, AppEntry> load(Path dataFile) throws IOException {
        Properties props = new Properties();
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            props.load(r);
        }
        Map<String, AppEntry> apps = new HashMap<String, AppEntry>();
        for (String pkg : props.getProperty("packages", "").split(",")) {
            pkg = pkg.trim();
            if (pkg.isEmpty()) {
                continue;
            }
            AppEntry app = new AppEntry();
            app.adScreenActive = props.getProperty(pkg + ".is_ad_screen_active", "NO").trim();
            for (String key : AD_KEYS) {
                app.adData.put(key, props.getProperty(pkg + "." + key, "").trim());
            }
            for (int n = 1; props.getProperty(pkg + ".promo." + n) != null; n++) {
                String v = props.getProperty(pkg + ".promo." + n);
                int bar = v.indexOf('|');
                if (bar < 0) {
                    throw new IOException(dataFile + ": " + pkg + ".promo." + n + " needs PACKAGE|App name");
                }
                app.promoted.add(new String[] {v.substring(0, bar).trim(), v.substring(bar + 1).trim()});
            }
            apps.put(pkg, app);
        }
        return apps;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Parses an application/x-www-form-urlencoded body; the first value of a repeated field wins. */
    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!form.containsKey(name)) {
                form.put(name, value);
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
