/*
 * Stand-in for the config server behind ApiConfig.baseUrl (its address can't be reached here).
 * Listens on 127.0.0.1 and answers POST <any base>/api/queryConfigByKey with the stored config of
 * the posted form field "key": the file <key>.json in the data folder. An unknown key gets
 * {"code":404}. Run: java -cp target/classes configserver.ConfigServer PORT [DATA_DIR]
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    private final Path dataDir;

    ConfigServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/configserver");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ConfigServer(dataDir)::handle);
        server.start();
        System.out.println("config stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
            respond(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        respond(exchange, 200, configOf(formField(body, "key")));
    }

    String configOf(String key) throws IOException {
        Path file = key == null ? null : dataDir.resolve(key + ".json");
        if (file == null || !Files.isRegularFile(file)) {
            return "{\"code\":404,\"msg\":\"unknown key\"}";
        }
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    static String formField(String body, String name) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
