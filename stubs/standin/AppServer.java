/*
 * Replacement for the app's server (ConfigValue.doMain), which can't be had here: an HTTP server on
 * 127.0.0.1 that holds gift packs by reward id and answers the app's getPlayUserGiftPackageReward
 * call from that state. A pack opens once; an unknown or already opened pack is refused.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppServer {
    public static final int CODE_NO_SUCH_PACK = 4004;
    public static final int CODE_ALREADY_OPENED = 4009;

    private final Gson gson = new Gson();
    private final Map<Long, List<Map<String, String>>> packs = new HashMap<>();
    private final Set<Long> opened = new HashSet<>();
    private final HttpServer server;

    /** Starts on a free port of 127.0.0.1. */
    public AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/getPlayUserGiftPackageReward", this::openPack);
        server.start();
    }

    /** The address to put in ConfigValue.doMain. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A pack whose awards have the fields iconCorner, icon, name and desc. */
    public synchronized void addPack(long rewardId, List<Map<String, String>> awards) {
        packs.put(rewardId, awards);
        opened.remove(rewardId);
    }

    public synchronized boolean isOpened(long rewardId) {
        return opened.contains(rewardId);
    }

    public void stop() {
        server.stop(0);
    }

    private void openPack(HttpExchange exchange) throws IOException {
        JsonObject request = gson.fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        Long rewardId = request != null && request.has("rewardId") && !request.get("rewardId").isJsonNull()
                ? request.get("rewardId").getAsLong() : null;
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (this) {
            if (rewardId == null || !packs.containsKey(rewardId)) {
                answer.put("code", CODE_NO_SUCH_PACK);
                answer.put("msg", "no such gift pack");
            } else if (!opened.add(rewardId)) {
                answer.put("code", CODE_ALREADY_OPENED);
                answer.put("msg", "gift pack already opened");
            } else {
                answer.put("code", 0);
                answer.put("msg", "ok");
                answer.put("data", Map.of("awardVoList", packs.get(rewardId)));
            }
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
