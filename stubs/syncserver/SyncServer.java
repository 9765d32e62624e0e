// Stand-in for the app's sync server (the real one can't be had). It serves the data
// files in its own folder (stubs/syncserver/data) for tests and the start command.
package syncserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SyncServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> LISTS = Set.of("news", "angelus", "homilies");
    private static final Map<String, String[]> KEYS = Map.of(
            "news/keys", new String[] {"news"},
            "issues/keys", new String[] {"angelus", "homilies"});

    private final File dataDir;
    private HttpServer server;
    private ExecutorService executor;

    public SyncServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Binds 127.0.0.1 only; port 0 picks a free port. Returns the actual port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            JsonElement reply = null;
            if (method.equals("GET") && path.equals("readings")) {
                JsonArray out = new JsonArray();
                for (JsonElement r : readings()) {
                    JsonObject o = r.getAsJsonObject();
                    out.add(o.get("Id").getAsInt() + "-" + o.get("Hash").getAsString());
                }
                reply = out;
            } else if (method.equals("GET") && LISTS.contains(path)) {
                JsonArray out = new JsonArray();
                for (JsonElement c : read(path)) out.add(c.getAsJsonObject().get("Id"));
                reply = out;
            } else if (method.equals("POST") && (KEYS.containsKey(path) || path.equals("readings/keys"))) {
                Set<Integer> keys = keys(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonArray out = new JsonArray();
                if (path.equals("readings/keys")) {
                    pick(readings(), keys, out);
                } else {
                    for (String name : KEYS.get(path)) pick(read(name), keys, out);
                }
                reply = out;
            }
            if (reply == null) send(ex, 404, "{\"error\":\"not found\"}");
            else send(ex, 200, GSON.toJson(reply));
        } catch (Exception e) {
            send(ex, 500, GSON.toJson(Map.of("error", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Parses a form body such as "keys=4%2C9" into {4, 9}. */
    private static Set<Integer> keys(String body) {
        Set<Integer> keys = new HashSet<>();
        for (String field : body.split("&")) {
            String[] kv = field.split("=", 2);
            if (kv.length < 2 || !URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("keys")) continue;
            for (String k : URLDecoder.decode(kv[1], StandardCharsets.UTF_8).split(",")) {
                if (k.trim().matches("-?\\d{1,9}")) keys.add(Integer.parseInt(k.trim()));
            }
        }
        return keys;
    }

    private static void pick(JsonArray items, Set<Integer> keys, JsonArray out) {
        for (JsonElement e : items) {
            if (keys.contains(e.getAsJsonObject().get("Id").getAsInt())) out.add(e);
        }
    }

    private JsonArray read(String name) throws IOException {
        String text = Files.readString(new File(dataDir, name + ".json").toPath(), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonArray();
    }

    /** readings.json turned into LeituraSync objects dated relative to today. */
    private JsonArray readings() throws Exception {
        JsonArray out = new JsonArray();
        for (JsonElement e : read("readings")) {
            JsonObject r = e.getAsJsonObject();
            String date = LocalDate.now().plusDays(r.get("Day").getAsInt()).atStartOfDay().format(DATE);
            JsonObject dia = new JsonObject();
            dia.addProperty("Data", date);
            for (Map.Entry<String, JsonElement> f : r.getAsJsonObject("Dia").entrySet()) {
                if (!f.getKey().equals("Data")) dia.add(f.getKey(), f.getValue());
            }
            String json = GSON.toJson(dia);
            JsonObject sync = new JsonObject();
            sync.add("Id", r.get("Id"));
            sync.add("Language", r.get("Language"));
            sync.addProperty("Date", date);
            sync.addProperty("Json", json);
            sync.addProperty("Hash", sha1(json).substring(0, 8));
            out.add(sync);
        }
        return out;
    }

    private static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Args: port [dataDir]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "stubs/syncserver/data");
        int actual = new SyncServer(dir).start(port);
        System.out.println("sync server stand-in on http://127.0.0.1:" + actual + "/");
    }
}
