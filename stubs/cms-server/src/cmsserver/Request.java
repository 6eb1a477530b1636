// Stand-in for the newsroom CMS backend, for tests and local runs: one HTTP exchange with its parsed
// query string, form or multipart body, and the ways to answer it.
package cmsserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    /** One multipart field: text value or file bytes. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final HttpExchange exchange;
    public final String method;
    /** Path without the leading slash, e.g. "auth/login". */
    public final String path;
    private final Map<String, String> query;
    private byte[] body;
    private Map<String, String> form;
    private Map<String, Part> parts;
    private JsonObject json;

    Request(HttpExchange exchange) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        this.query = parseUrlEncoded(exchange.getRequestURI().getRawQuery());
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A query parameter, or else a field of a form-encoded body. */
    public String param(String name) {
        String value = query.get(name);
        return value != null ? value : form().get(name);
    }

    public Map<String, String> form() {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseUrlEncoded(new String(body(), StandardCharsets.UTF_8)) : Map.of();
        }
        return form;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The token of an "Authorization: Bearer" header. */
    public String token() {
        String authorization = header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            return authorization.substring("Bearer ".length()).trim();
        }
        return null;
    }

    public byte[] body() {
        if (body == null) {
            try {
                body = exchange.getRequestBody().readAllBytes();
            } catch (IOException e) {
                body = new byte[0];
            }
        }
        return body;
    }

    public String bodyText() {
        return new String(body(), StandardCharsets.UTF_8);
    }

    /** The JSON body as an object; an empty or non-object body gives an empty object. */
    public JsonObject json() {
        if (json == null) {
            String text = bodyText();
            JsonElement element = text.isBlank() ? null : JsonParser.parseString(text);
            json = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    public <T> T bodyAs(Class<T> type) {
        return CmsServer.GSON.fromJson(json(), type);
    }

    /** The first of the named body fields that is present and not null, as text. */
    public String field(String... names) {
        for (String name : names) {
            JsonElement value = json().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return null;
    }

    public Integer intField(String... names) {
        String value = field(names);
        return value == null || value.isBlank() ? null : Integer.valueOf(value.trim());
    }

    /** A body field holding an array, as texts; empty when absent. */
    public List<String> listField(String name) {
        List<String> values = new ArrayList<>();
        JsonElement array = json().get(name);
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(item -> values.add(item.getAsString()));
        }
        return values;
    }

    /** An integer query parameter (or form field), or the fallback when absent or blank. */
    public int intParam(String name, int fallback) {
        String value = param(name);
        return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
    }

    /** The last path segment, e.g. "42" of "api/topics/my/42". */
    public String pathTail() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Ids sent as "a,b" or in list form "[a, b]". */
    public static List<String> idList(String text) {
        List<String> ids = new ArrayList<>();
        if (text != null) {
            for (String id : text.replace("[", "").replace("]", "").split(",")) {
                if (!id.isBlank()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    public Part part(String name) {
        if (parts == null) {
            parts = parseMultipart();
        }
        return parts.get(name);
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void sendJson(int status, String json) throws IOException {
        send(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseUrlEncoded(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** Splits a multipart/form-data body; ISO-8859-1 maps each byte to one char, so file bytes survive the string work. */
    private Map<String, Part> parseMultipart() {
        Map<String, Part> result = new HashMap<>();
        String type = header("Content-Type");
        int boundaryAt = type == null ? -1 : type.indexOf("boundary=");
        if (boundaryAt < 0) {
            return result;
        }
        String boundary = "--" + type.substring(boundaryAt + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        String content = new String(body(), StandardCharsets.ISO_8859_1);
        int start = content.indexOf(boundary);
        while (start >= 0) {
            int partStart = start + boundary.length();
            if (content.startsWith("--", partStart)) {
                break;
            }
            int next = content.indexOf("\r\n" + boundary, partStart);
            if (next < 0) {
                break;
            }
            String part = content.substring(partStart + 2, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = new String(part.substring(0, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String name = headerValue(headers, "name");
                if (name != null) {
                    byte[] bytes = part.substring(headerEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                    result.put(name, new Part(name, headerValue(headers, "filename"), bytes));
                }
            }
            start = next + 2;
        }
        return result;
    }

    private static String headerValue(String headers, String attribute) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String item : line.split(";")) {
                String trimmed = item.trim();
                if (trimmed.startsWith(attribute + "=")) {
                    return trimmed.substring(attribute.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }
}
