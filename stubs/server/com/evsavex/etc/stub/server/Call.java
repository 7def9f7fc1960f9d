package com.evsavex.etc.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * One request to the backend stand-in: query parameters, form fields and the top-level
 * primitive members of a JSON body all read through param().
 */
public class Call {

    private final BackendStub stub;
    private final Map<String, String> params = new HashMap<>();
    private final String token;
    private final String body;

    Call(BackendStub stub, HttpExchange ex) throws IOException {
        this.stub = stub;
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        body = text;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (!text.isBlank()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        // The app's interceptors may add x-access-token more than once; the first non-empty one counts.
        String t = null;
        List<String> tokens = ex.getRequestHeaders().get("x-access-token");
        if (tokens != null) {
            for (String v : tokens) {
                if (v != null && !v.isEmpty()) {
                    t = v;
                    break;
                }
            }
        }
        token = t;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    /** A parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** A parameter that must be present and non-empty; otherwise the gateway's parameter error. */
    public String require(String name) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(400, "参数" + name + "不能为空");
        }
        return v.trim();
    }

    /** The JSON body as a tree (lists and nested members that param() leaves out); JSON null when empty. */
    public JsonElement body() {
        return body.isBlank() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /** The x-access-token header, or null. */
    public String token() {
        return token;
    }

    /** The logged-in employee; a missing or dead token fails with the log-out codes. */
    public AccountArea.Employee user() {
        return stub.account().userOf(token);
    }
}
