// Stand-in for the app's design server (the suit and background catalogue), written for this app.
// A small standalone program using only the JDK; it is not compiled into the app.
//
//   java stubs/design-server/DesignServer.java <port> <folder>
//
// GET /suits and GET /backgrounds list the images under <folder>/suits and <folder>/backgrounds
// (files in a free/ sub-folder are category "F", the others "P"); GET /files/<path> serves a file.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

public class DesignServer {

    private static final String HOST = "127.0.0.1";

    private final Path root;
    private int port;

    DesignServer(Path root, int port) {
        this.root = root;
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java DesignServer.java <port> <folder>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path root = Paths.get(args[1]).toAbsolutePath().normalize();
        if (!Files.isDirectory(root)) {
            System.err.println("not a folder: " + root);
            System.exit(2);
        }
        new DesignServer(root, port).start();
    }

    void start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        System.out.println("Design server listening on http://" + HOST + ":" + port + "/ serving " + root);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                sendText(exchange, 405, "Method not allowed");
                return;
            }
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals("/suits") || path.equals("/suits/")) {
                sendJson(exchange, designList(exchange, "suits"));
            } else if (path.equals("/backgrounds") || path.equals("/backgrounds/")) {
                sendJson(exchange, designList(exchange, "backgrounds"));
            } else if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
            } else {
                sendText(exchange, 404, "Not found");
            }
        } catch (Exception e) {
            sendText(exchange, 500, "Server error: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    /** JSON listing of the images under root/section, free/ first, each group sorted by name. */
    private String designList(HttpExchange exchange, String section) throws IOException {
        Path dir = root.resolve(section);
        List<Path> free = listImages(dir.resolve("free"));
        List<Path> locked = listImages(dir);
        String base = "http://" + hostOf(exchange);

        StringBuilder json = new StringBuilder("{\"designList\":[");
        int id = 1;
        for (Path file : free) {
            appendDesign(json, id++, "F", base, file);
        }
        for (Path file : locked) {
            appendDesign(json, id++, "P", base, file);
        }
        json.append("]}");
        return json.toString();
    }

    private void appendDesign(StringBuilder json, int id, String category, String base, Path file) {
        if (id > 1) {
            json.append(',');
        }
        json.append("{\"designId\":\"").append(escape(String.valueOf(id)))
                .append("\",\"designCategory\":\"").append(escape(category))
                .append("\",\"designImage\":\"").append(escape(base + "/files/" + urlPath(file)))
                .append("\"}");
    }

    /** The image files directly inside dir (not in sub-folders), sorted by name. */
    private static List<Path> listImages(Path dir) throws IOException {
        List<Path> files = new ArrayList<>();
        if (!Files.isDirectory(dir)) {
            return files;
        }
        try (Stream<Path> stream = Files.list(dir)) {
            stream.filter(Files::isRegularFile)
                    .filter(p -> contentType(p.getFileName().toString()) != null)
                    .sorted()
                    .forEach(files::add);
        }
        return files;
    }

    /** The file's path relative to root, each segment URL-encoded, joined with '/'. */
    private String urlPath(Path file) {
        Path relative = root.relativize(file);
        StringBuilder sb = new StringBuilder();
        for (Path part : relative) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(URLEncoder.encode(part.toString(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.toString();
    }

    private String hostOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) {
            return HOST + ":" + port;
        }
        return host.trim();
    }

    private void sendFile(HttpExchange exchange, String rawRelative) throws IOException {
        String relative = URLDecoder.decode(rawRelative.replace("+", "%2B"), StandardCharsets.UTF_8);
        if (relative.isEmpty() || relative.contains("..")
                || relative.startsWith("/") || relative.indexOf('\0') >= 0) {
            sendText(exchange, 404, "Not found");
            return;
        }
        Path file = root.resolve(relative).normalize();
        String type = contentType(file.getFileName().toString());
        if (!file.startsWith(root) || !Files.isRegularFile(file) || type == null) {
            sendText(exchange, 404, "Not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", type);
        send(exchange, 200, bytes);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return null;
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body with a Content-Length (none for HEAD, where only the length is announced). */
    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
