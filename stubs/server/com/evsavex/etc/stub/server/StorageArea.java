/*
 * Serves STS credentials through a gateway route and a path-style object store under each listed
 * bucket, keeping a PUT's bytes in memory only after its token, expiry, bucket and V1 signature
 * check out.
 */
package com.evsavex.etc.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Alibaba OSS storage and the gateway's STS endpoint that hands out its temporary
 * credentials. GET oss/getOssSts?bucketName=B (gateway envelope) gives a logged-in employee a key,
 * secret and security token for bucket B, valid one hour. The storage answers on this server's
 * root as the served OSS SDK addresses an endpoint that is an IP address, path-style:
 * PUT /bucket/key is kept when it carries an issued, unexpired security token for that bucket and
 * a valid "OSS key:signature" (HMAC-SHA1 over the SDK's canonical string); GET /bucket/key serves
 * the object back (image-process parameters are ignored). Refusals are OSS's XML errors.
 */
public class StorageArea {

    /** The buckets the app uploads to (OSSManager's constants and the names its screens pass). */
    private static final String[] BUCKETS = {"car-etc", "zylh-etc", "zylh-driver", "zylh-vehicle", "zyyxlogs",
            "zylh-tickets", "demo-driver", "demo-bucket", "example-bucket", "sample-bucket", "vehicle-bucket"};
    private static final long LIFE_MS = 60 * 60_000L;

    private static class Credential {
        String bucket, secret, token;
        long expiresAt;
    }

    private static class StoredObject {
        byte[] content;
        String type;
    }

    private final BackendStub stub;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Credential> issued = new HashMap<>();
    private final Map<String, StoredObject> objects = new LinkedHashMap<>();

    StorageArea(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "oss/getOssSts", this::sts);
        for (String bucket : BUCKETS) {
            stub.rawRoute("/" + bucket + "/", this::storage);
        }
    }

    /** What the storage holds: "bucket/key" to content, in upload order. */
    public Map<String, byte[]> objects() {
        synchronized (stub) {
            Map<String, byte[]> copy = new LinkedHashMap<>();
            objects.forEach((k, o) -> copy.put(k, o.content));
            return copy;
        }
    }

    private Object sts(Call c) {
        c.user();
        Credential cred = new Credential();
        cred.bucket = c.require("bucketName");
        cred.secret = hex(16);
        cred.token = hex(32);
        cred.expiresAt = System.currentTimeMillis() + LIFE_MS;
        String keyId = "STS." + hex(8);
        issued.put(keyId, cred);
        return Json.obj("accessKeyId", keyId, "accessKeySecret", cred.secret, "securityToken", cred.token,
                "expiration", Instant.ofEpochMilli(cred.expiresAt).truncatedTo(ChronoUnit.SECONDS).toString());
    }

    private void storage(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), StandardCharsets.UTF_8);
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        synchronized (stub) {
            if ("PUT".equals(method)) {
                String refusal = refusal(ex, method, path);
                if (refusal != null) {
                    error(ex, 403, refusal.substring(0, refusal.indexOf(' ')), refusal.substring(refusal.indexOf(' ') + 1));
                    return;
                }
                // A Content-MD5 header only enters the signed string and is never compared with
                // the body, unlike OSS, which refuses a mismatch with InvalidDigest.
                StoredObject o = new StoredObject();
                o.content = body;
                o.type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(path.substring(1), o);
                stub.log("storage: stored " + path + " (" + body.length + " bytes)");
                ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", hex(12));
                BackendStub.send(ex, 200, "application/xml", new byte[0]);
            } else if ("GET".equals(method)) {
                StoredObject o = objects.get(path.substring(1));
                if (o == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                } else {
                    BackendStub.send(ex, 200, o.type == null ? "application/octet-stream" : o.type, o.content);
                }
            } else {
                // DELETE and HEAD on an object also end here with 405, while OSS supports both.
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            }
        }
    }

    /** Why a PUT is refused ("Code message"), or null when its credentials hold. */
    private String refusal(HttpExchange ex, String method, String path) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "AccessDenied You have no right to access this object.";
        }
        Credential cred = issued.get(auth.substring(4, auth.indexOf(':')));
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        if (cred == null || !cred.token.equals(token)) {
            return "InvalidAccessKeyId The OSS Access Key Id you provided does not exist in our records.";
        }
        // The Date header is signed but its age is not checked, unlike OSS, which refuses a
        // request too far from its own clock with RequestTimeTooSkewed.
        if (System.currentTimeMillis() > cred.expiresAt) {
            return "SecurityTokenExpired The security token you provided has expired.";
        }
        if (!path.startsWith("/" + cred.bucket + "/")) {
            return "AccessDenied The bucket you access does not belong to you.";
        }
        if (!auth.substring(auth.indexOf(':') + 1).equals(signature(ex, method, path, cred.secret))) {
            return "SignatureDoesNotMatch The request signature we calculated does not match the signature you provided.";
        }
        return null;
    }

    /** OSS's V1 signature: VERB, Content-MD5, Content-Type, Date, the x-oss- headers sorted, the resource. */
    private static String signature(HttpExchange ex, String method, String resource, String secret) {
        StringBuilder sb = new StringBuilder(method).append('\n');
        sb.append(header(ex, "Content-MD5")).append('\n').append(header(ex, "Content-Type")).append('\n');
        sb.append(header(ex, "Date")).append('\n');
        Map<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (h.getKey().toLowerCase().startsWith("x-oss-")) {
                oss.put(h.getKey().toLowerCase(), h.getValue().get(0).trim());
            }
        }
        oss.forEach((k, v) -> sb.append(k).append(':').append(v).append('\n'));
        // Only the decoded path is signed, without the query subresources that OSS adds to the
        // canonical resource, such as those of a multipart upload.
        sb.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private void error(HttpExchange ex, int status, String code, String message) throws IOException {
        stub.log("storage: " + status + " " + code);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + hex(12) + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        BackendStub.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
