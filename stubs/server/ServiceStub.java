/*
 * Stand-in for the remote service that the app asks about its package at start, for runs and tests
 * on this machine. It listens on 127.0.0.1 and answers any path: a request with a non-empty
 * "package" query parameter gets 200 and a JSON object made from the request, any other gets 400
 * with an empty body.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class ServiceStub {
    private final HttpServer server;

    private ServiceStub(HttpServer server) {
        this.server = server;
    }

    public static ServiceStub start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ServiceStub::answer);
        server.start();
        return new ServiceStub(server);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String packageName = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package=")) {
                packageName = URLDecoder.decode(pair.substring("package=".length()), StandardCharsets.UTF_8);
            }
        }
        byte[] body = new byte[0];
        if (!packageName.isEmpty()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("package", packageName);
            answer.addProperty("service", exchange.getRequestURI().getPath().substring(1));
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 400, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
