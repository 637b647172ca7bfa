/*
 * Stand-in for Aliyun OSS (the object storage the voice answers and photos are uploaded to; the real
 * service is not available). A small HTTP server on the loopback interface and a free port (JDK
 * com.sun.net.httpserver), as the OSS SDK talks to an IP endpoint: path-style requests.
 *
 * - PUT /<bucket>/<object>: needs the SDK's "OSS <accessKeyId>:<signature>" Authorization header;
 *   stores the bytes in memory and answers 200 with an ETag (the MD5 of the bytes).
 * - GET /<bucket>/<object>: the stored bytes, 404 when there are none.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class OssServer {
    private static String baseUrl;
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private OssServer() {
    }

    /** Starts the server once and returns its endpoint, "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", OssServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "oss-standin");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes stored under bucket/object, or null. */
    public static byte[] object(String bucket, String object) {
        return objects.get(bucket + "/" + object);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) body.write(buffer, 0, n);
            if ("PUT".equals(exchange.getRequestMethod())) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("OSS ") || !key.contains("/")) {
                    answer(exchange, 403, new byte[0]);
                    return;
                }
                byte[] bytes = body.toByteArray();
                objects.put(key, bytes);
                exchange.getResponseHeaders().add("ETag", "\"" + md5(bytes) + "\"");
                exchange.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                answer(exchange, 200, new byte[0]);
            } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(key)) {
                answer(exchange, 200, objects.get(key));
            } else {
                answer(exchange, 404, new byte[0]);
            }
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
