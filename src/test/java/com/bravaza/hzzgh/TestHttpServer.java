/*
 * Starts serving as soon as it is built and keeps serving until stop(); tests build URLs with
 * url(), which reads the port actually bound.
 */
package com.bravaza.hzzgh;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

/** Serves the given paths' bytes on 127.0.0.1, with a Content-Length; any other path is 404. */
public class TestHttpServer implements HttpHandler {
    private final Map<String, byte[]> files;
    private final HttpServer server;

    public TestHttpServer(Map<String, byte[]> files) throws IOException {
        this.files = files;
        // Port 0 lets the system pick a free port; backlog 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = files.get(exchange.getRequestURI().getPath());
        // A length of -1 tells the JDK server no body follows, so a 404 sends none.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        // Closing ends the exchange in both cases; for a 200 the try block has already closed the
        // body stream.
        exchange.close();
    }
}
