package com.evsavex.etc.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in, ETC blacklist area (L4 "黑名单查询"): the plates the issuer has put on its
 * blacklist, each with the reason and, after a "|", the page where it is dealt with. A plate not on
 * the list gets a record with its plate and no status.
 */
public class BlackArea {

    /** A blacklist entry; BlackBean.status 1 blacklisted. */
    public static class Entry {
        public String plateNumber, etcNo, bankNo, idCard, handle, createTime;
        public int status = 1;
    }

    private final BackendStub stub;
    private final Map<String, Entry> blacklist = new LinkedHashMap<>();

    BlackArea(BackendStub stub) {
        this.stub = stub;
        // The seed: one plate blacklisted for an unpaid toll, dealt with on the issuer's page.
        add("苏A88888", "通行费欠费未补缴|" + stub.putFile("black-handle.html",
                "<html><body>补缴通行费后解除黑名单</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8"));

        stub.route("GET", "em/v1.0/black/query", c -> {
            c.user();
            String plate = c.require("plateNumber").toUpperCase();
            Entry e = blacklist.get(plate);
            return e != null ? e : Json.obj("plateNumber", plate, "handle", "未查询到黑名单记录");
        });
    }

    /** Puts a plate on the blacklist; handle is "reason" or "reason|address of the page that deals with it". */
    public Entry add(String plate, String handle) {
        synchronized (stub) {
            Entry e = new Entry();
            e.plateNumber = plate;
            e.handle = handle;
            e.etcNo = "3201" + String.format("%016d", Math.abs((long) plate.hashCode()));
            e.createTime = java.time.LocalDate.now().toString();
            blacklist.put(plate, e);
            return e;
        }
    }
}
