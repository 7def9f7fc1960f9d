package com.evsavex.etc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, deposit refund area (J70): a company's refund applications for devices of the
 * material centre's product types (MaterialArea). The material centre receives the returned devices (a test, or the
 * back office at the address printed for each application, calls receive); a count that differs from the one
 * applied for waits for the company to confirm the difference; then the back office refunds the deposit (a second
 * printed address). Status 0 waits, 1 to refund, 2 difference to confirm, 3 refunded.
 */
public class RefundArea {

    /** One refund application. */
    public static class Refund {
        public String id, companyId, etcTypeId, trackingNumber, fileUrl, remark;
        public int deviceType, obuCount, etcCount, receiveObuCount, receiveEtcCount, status;
        public long applyTime;
    }

    private final BackendStub stub;
    private final Map<String, Refund> refunds = new LinkedHashMap<>();

    RefundArea(BackendStub stub) {
        this.stub = stub;
        stub.route("POST", "mat/security/add", c -> {
            String company = c.user().companyId;
            if (!company.equals(c.require("companyId"))) throw new Fail(20901, "只能为本公司申请退押");
            Refund r = new Refund();
            r.etcTypeId = c.require("etcTypeId");
            if (product(r.etcTypeId) == null) throw new Fail(20902, "产品类型不存在");
            r.deviceType = Integer.parseInt(c.require("deviceType"));
            r.obuCount = count(c, "obuCount");
            r.etcCount = r.deviceType == 3 ? count(c, "etcCount") : 0;
            r.trackingNumber = c.require("trackingNumber");
            r.fileUrl = c.param("fileUrl");
            r.remark = c.param("remark");
            r.id = stub.nextId();
            r.companyId = company;
            r.applyTime = System.currentTimeMillis();
            refunds.put(r.id, r);
            stub.log("deposit refund " + r.id + " sent; the material centre counts what arrives at "
                    + stub.baseUrl() + "mat/centre/receive?id=" + r.id + "&obu=" + r.obuCount + "&etc=" + r.etcCount
                    + ", then refunds it at " + stub.baseUrl() + "mat/centre/refund?id=" + r.id);
            return true;
        });
        // The material centre's side (the back office, no app calls it): the devices counted on arrival.
        stub.route("GET", "mat/centre/receive", c -> {
            Refund r = refunds.get(c.require("id"));
            if (r == null || r.status != 0) throw new Fail(20905, "退押申请不存在");
            receive(r.id, Integer.parseInt(c.require("obu")), Integer.parseInt(c.require("etc")));
            return Json.obj("id", r.id, "status", r.status);
        });
        // The back office refunds the deposit of an application whose devices are counted and agreed.
        stub.route("GET", "mat/centre/refund", c -> {
            Refund r = refunds.get(c.require("id"));
            if (r == null) throw new Fail(20905, "退押申请不存在");
            if (r.status != 1) throw new Fail(20906, "该申请尚不能退押");
            r.status = 3;
            return Json.obj("id", r.id, "status", r.status);
        });
        stub.route("GET", "mat/security/list", c -> {
            String company = c.user().companyId;
            if (!company.equals(c.require("companyId"))) throw new Fail(20901, "只能查看本公司的退押申请");
            int page = Integer.parseInt(c.require("page")), size = Integer.parseInt(c.require("pageSize"));
            List<Refund> mine = new ArrayList<>();
            for (Refund r : refunds.values()) {
                if (r.companyId.equals(company)) mine.add(0, r);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(json(mine.get(i)));
            return list;
        });
        stub.route("GET", "mat/security/detail", c -> {
            Refund r = mine(c);
            JsonObject o = json(r);
            o.addProperty("trackingNumber", r.trackingNumber);
            o.addProperty("receiveObuCount", r.receiveObuCount);
            o.addProperty("receiveEtcCount", r.receiveEtcCount);
            o.addProperty("fileUrl", r.fileUrl);
            o.addProperty("remark", r.remark);
            return o;
        });
        stub.route("GET", "mat/security/difference", c -> {
            Refund r = mine(c);
            if (r.status != 2) throw new Fail(20903, "该申请无待确认的差异");
            r.status = 1;
            return true;
        });
    }

    // ---- state accessors for tests ----

    public List<Refund> refunds() {
        synchronized (stub) {
            return new ArrayList<>(refunds.values());
        }
    }

    /** The material centre counts what arrived: as applied it goes on to refund, otherwise the difference waits for the company. */
    public void receive(String id, int obu, int etc) {
        synchronized (stub) {
            Refund r = refunds.get(id);
            r.receiveObuCount = obu;
            r.receiveEtcCount = etc;
            r.status = obu == r.obuCount && etc == r.etcCount ? 1 : 2;
        }
    }

    // ---- helpers ----

    private static int count(Call c, String name) {
        try {
            int n = Integer.parseInt(c.require(name));
            if (n > 0) return n;
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new Fail(20904, "退押数量须为正整数");
    }

    private Refund mine(Call c) {
        Refund r = refunds.get(c.require("id"));
        if (r == null || !r.companyId.equals(c.user().companyId)) throw new Fail(20905, "退押申请不存在");
        return r;
    }

    /** The product's name from the material centre's product types (MaterialArea), or null. */
    private String product(String etcTypeId) {
        return stub.material().productName(etcTypeId);
    }

    private JsonObject json(Refund r) {
        return Json.obj("id", r.id, "etcTypeId", r.etcTypeId, "etcTypeName", product(r.etcTypeId), "deviceType", r.deviceType,
                "status", r.status, "applyTime", r.applyTime, "obuCount", r.obuCount, "etcCount", r.etcCount);
    }
}
