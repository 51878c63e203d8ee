/*
 * Stand-in for the app maker's backend server (the loginSnS API, its upload URLs, its
 * /servefiles and /servefilespdf file URLs, and the clinic blog's feed and post pages): a JDK
 * HTTP server on 127.0.0.1 that answers from the in-memory store of Backend, seeded from
 * stubs/backend-seed.json. Tests and the run start it in-process; start() points the app's
 * AppConstants at it through the system property "continua.backend.url".
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BackendServer {
    public static final String URL_PROPERTY = "continua.backend.url";
    public static final String SEED_PROPERTY = "continua.backend.seed";
    /** Where the app's blog reads its RSS feed (com.mimefen.blog.BlogModel). */
    public static final String BLOG_PROPERTY = "continua.blog.url";
    private static final String API = "/_ah/api/loginSnS/v1/";

    private static HttpServer server;
    private static Backend backend;

    private BackendServer() {
    }

    /** Starts the server on a free port with a fresh store (a no-op if running) and returns the API root URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            String seed = new String(Files.readAllBytes(Paths.get(
                    System.getProperty(SEED_PROPERTY, "stubs/backend-seed.json"))), StandardCharsets.UTF_8);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            try {
                backend = new Backend(new JSONObject(seed), base);
            } catch (Exception e) {
                server = null;
                throw new IOException("bad seed data", e);
            }
            server.createContext("/", BackendServer::handle);
            server.start();
            System.setProperty(URL_PROPERTY, base + API);
            System.setProperty(BLOG_PROPERTY, base + "/feed");
        }
        return System.getProperty(URL_PROPERTY);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            backend = null;
        }
    }

    /** The running store (tests read what the app sent from it). */
    public static synchronized Backend backend() {
        return backend;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith(API)) {
                JSONObject params = in.length == 0 ? new JSONObject() : new JSONObject(new String(in, StandardCharsets.UTF_8));
                send(ex, 200, "application/json; charset=UTF-8",
                        backend.call(path.substring(API.length()), params).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/upload/")) {
                JSONObject reply = backend.upload(path.substring("/upload/".length()),
                        Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), in));
                send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/feed")) {
                send(ex, 200, "application/rss+xml; charset=UTF-8", backend.feed().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/blog/")) {
                String page = backend.post(path.substring("/blog/".length()));
                send(ex, page == null ? 404 : 200, "text/html; charset=UTF-8",
                        page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/servefiles") || path.equals("/servefilespdf")) {
                String key = query(ex).get("blob_key");
                Backend.Blob blob = key == null ? null : backend.blob(key);
                if (blob == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, path.endsWith("pdf") ? "application/pdf" : blob.type, blob.data);
                }
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A multipart/form-data body split into its parts. */
    static final class Multipart {
        final Map<String, byte[]> fields = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, String> types = new HashMap<>();

        static Multipart parse(String contentType, byte[] body) {
            Multipart mp = new Multipart();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) return mp;
            String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = attribute(headers, "name");
                if (name != null) {
                    mp.fields.put(name, data);
                    String fileName = attribute(headers, "filename");
                    if (fileName != null) mp.fileNames.put(name, fileName);
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            mp.types.put(name, line.substring(13).trim());
                        }
                    }
                }
                pos = next;
            }
            return mp;
        }

        String text(String name) {
            byte[] v = fields.get(name);
            return v == null ? "" : new String(v, StandardCharsets.UTF_8);
        }

        private static String attribute(String headers, String attr) {
            int i = headers.indexOf(" " + attr + "=\"");
            if (i < 0) i = headers.indexOf(";" + attr + "=\"");
            if (i < 0) return null;
            int s = i + attr.length() + 3;
            return headers.substring(s, headers.indexOf('"', s));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
