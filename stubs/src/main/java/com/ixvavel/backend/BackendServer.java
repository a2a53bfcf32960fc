// Backend stand-in: a local HTTP server on 127.0.0.1 that plays the app's backend for the start command and tests.
package com.ixvavel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    private static HttpServer server;
    private static String baseUrl;
    private static BackendApi api;

    /** Starts the stand-in on a free port (once per JVM) and points the app at it; returns "http://127.0.0.1:PORT/". */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            api = new BackendApi(baseUrl);
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        // without the end slash: the app adds one where it needs it, and "host + /version.txt" stays a plain path
        System.setProperty("ixvavel.host", baseUrl.substring(0, baseUrl.length() - 1));
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            api = null;
        }
    }

    /** Forgets every change calls have made: the data set is read anew. */
    public static synchronized void reset() {
        if (api != null) api = new BackendApi(baseUrl);
    }

    /** The last SMS code issued to this phone (what the user would read on the phone), or null. */
    public static String smsCode(String mobile) {
        return api == null ? null : api.smsCodes.get(mobile);
    }

    /** A test's own call that marks an order paid (payments are otherwise never made here). */
    public static void setPaid(String orderSn) {
        if (api != null) api.setPaid(orderSn);
    }

    /** A test's own change to the stored data, as a call would store it: FIELD of the TABLE rows whose KEY is ID becomes VALUE. */
    public static void store(String table, String key, String id, String field, String value) {
        BackendApi a = api;
        if (a == null) return;
        synchronized (a) {
            for (JsonElement e : a.table(table)) {
                if (BackendApi.str(e.getAsJsonObject(), key).equals(id)) e.getAsJsonObject().addProperty(field, value);
            }
        }
    }

    /** A test's own change to the configuration the calls answer (cfg.json): FIELD of the SECTION becomes VALUE. */
    public static void config(String section, String field, String value) {
        config(section, field, new JsonPrimitive(value));
    }

    /** config(section, field, value) for a value that is not a string, such as a list. */
    public static void config(String section, String field, JsonElement value) {
        BackendApi a = api;
        if (a == null) return;
        synchronized (a) {
            a.cfg.getAsJsonObject(section).add(field, value);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/", "");
            if (path.endsWith(".txt")) {
                String host = baseUrl.substring(0, baseUrl.length() - 1);
                String text = path.equals("api.txt") ? host.substring(host.indexOf("//") + 2)
                        : path.equals("self.txt") ? host : path.equals("version.txt") ? "1" : null;
                send(ex, text == null ? 404 : 200, "text/plain", text == null ? new byte[0] : (text + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("product/jieshao/")) {
                // the JD goods' description page the detail screen reads its pictures from
                JsonObject goods = BackendActions.findGoods(api, path.replaceAll(".*/|\\.html$", ""));
                StringBuilder html = new StringBuilder("<html><body><div class=\"detail_info_wrap\"><div>");
                if (goods != null && goods.has("detail_images")) goods.getAsJsonArray("detail_images").forEach(img -> html.append("<img src=\"").append(img.getAsString()).append("\">"));
                send(ex, goods == null ? 404 : 200, "text/html;charset=UTF-8", html.append("</div></div></body></html>").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith(".zip") || path.endsWith(".html")) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
                send(ex, 200, path.endsWith(".zip") ? "application/zip" : "text/html;charset=UTF-8", path.endsWith(".zip") ? h5Zip(name) : page(name));
                return;
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            BackendApi a = api;
            if (path.startsWith("upload/")) {
                byte[] file = a.uploads.get(path);
                send(ex, file == null ? 404 : 200, "image/png", file == null ? new byte[0] : file);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            query(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else if (type.contains("json") && body.length > 0) {
                JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                o.entrySet().forEach(e -> params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else {
                query(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject answer;
            synchronized (a) {
                answer = a.handle(path, params, ex.getRequestHeaders().getFirst("token"), files);
            }
            send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 0);
            err.addProperty("msg", "服务器错误：" + e);
            send(ex, 200, "application/json;charset=UTF-8", err.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void query(String q, Map<String, String> params) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            try {
                params.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    /** Splits a multipart/form-data body into its fields and files (ISO-8859-1 keeps bytes 1:1). */
    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (name == null) continue;
            if (fileName != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, fileName);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** An H5 page of the stand-in: a title and a line naming it. */
    private static byte[] page(String name) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>" + name + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The H5 resource package NAME.zip: its page at page/NAME/index.html. */
    private static byte[] h5Zip(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("page/" + name + "/index.html"));
            zip.write(page(name));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A small solid picture whose colour follows its name, so each picture of the data set looks different. */
    private static byte[] png(String name) throws IOException {
        int w = 120, h = 120, rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
