// Stand-in for the maker's policy server behind api/getPolicyInfo (not rebuilt): answers from its
// own table of pages by umengid, on this machine.
package com.ellelor.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class PolicyServer {
    /** The page of each known umengid. */
    public static final Map<String, String> PAGES = Map.of(
            "com.ellelor.camera", "camera/privacy.html",
            "com.ellelor.camera.UserRule", "camera/agreement.html");
    private final HttpServer server;

    private PolicyServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the pages at the host and port of baseUrl, e.g. http://127.0.0.1:18473/. */
    public static PolicyServer start(String baseUrl, Map<String, String> pages) throws IOException {
        URI uri = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath() + "api/getPolicyInfo", exchange -> {
            String page = null;
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && "umengid".equals(URLDecoder.decode(pair[0], StandardCharsets.UTF_8))) {
                    page = pages.get(URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
                }
            }
            Map<String, Object> answer = page != null
                    ? Map.of("code", 200, "obj", Map.of("pageUrl", page))
                    : Map.of("code", 404, "msg", "no page for this umengid");
            byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new PolicyServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
