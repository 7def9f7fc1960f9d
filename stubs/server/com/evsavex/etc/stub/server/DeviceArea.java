package com.evsavex.etc.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, OBU device area: the reports the app sends after reading an OBU and its card
 * (device detection J42, legacy activation), kept per employee.
 */
public class DeviceArea {

    /** One report, fields as the app's ObuInfo. */
    public static class Report {
        public String empId, obuNo, etcNo, plateNumber, data, source, type;
    }

    private final BackendStub stub;
    private final List<Report> reports = new ArrayList<>();

    DeviceArea(BackendStub stub) {
        this.stub = stub;
        stub.route("POST", "em/v1.0/obu/report-show", c -> {
            Report r = new Report();
            r.empId = c.user().id;
            r.obuNo = c.param("obuNo");
            r.etcNo = c.param("etcNo");
            if (r.obuNo == null && r.etcNo == null) throw new Fail(400, "参数obuNo不能为空");
            r.plateNumber = c.param("plateNumber");
            r.data = c.param("data");
            r.source = c.param("source");
            r.type = c.param("type");
            reports.add(r);
            return true;
        });
    }

    /** The reports received so far, oldest first. */
    public List<Report> reports() {
        synchronized (stub) {
            return new ArrayList<>(reports);
        }
    }
}
