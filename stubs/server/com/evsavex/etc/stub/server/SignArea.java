package com.evsavex.etc.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in, signing area (J4 compliance commitment, J5 cooperation contract), with the
 * e-sign service's pages it hands out. The gateway creates a signing for the commitment
 * (signComplianceAgreement) or for the contract waiting for the employee (contract/employee/applySign,
 * which keeps the form's payee details) and answers its page's address as shortUrl. The page
 * (GET /esign/{id}) shows the document and a 签署 form; posting it signs and sends the browser to
 * the return page the service is configured with, which the app's SignWebActivity watches for.
 * A signed contract's document is kept as a file and is what getPreviewURL then gives. An
 * enterprise commitment is the uploaded pictures' addresses (uploadComplianceAgreement).
 */
public class SignArea {

    /** Where the e-sign service sends the browser after a signing (never fetched: the app stops there). */
    static final String RETURN_PAGE = "https://www.etc-portal.example/sign/return";
    private static final String PAGES = "/esign/";

    /** One signing: the commitment or the cooperation contract of an employee. */
    public static class Signing {
        public String id, employeeId, title;
        public boolean commitment, signed;
        public Map<String, String> fields = new LinkedHashMap<>();
    }

    private final BackendStub stub;
    private final Map<String, Signing> signings = new LinkedHashMap<>();
    private final Map<String, String> enterpriseCommitments = new LinkedHashMap<>();

    SignArea(BackendStub stub) {
        this.stub = stub;
        // The seed: two verified employees of another dept who have signed nothing yet; one signs
        // the commitment on the e-sign page and has a contract waiting, one uploads the commitment.
        AccountArea.Employee wang = newcomer("13600000000", "王五", "110101198505051234", 1);
        wang.contractStatus = "1";
        wang.contractId = stub.nextId();
        newcomer("13500000000", "赵六", "110101199212121234", 2);
        stub.route("POST", "em/employee/v1.0/signComplianceAgreement", c -> {
            AccountArea.Employee e = employee(c, "empId");
            if (e.signComplianceAgreement == 1) throw new Fail(20012, "您已签署合规作业承诺书");
            Signing s = open(stub.nextId(), e, true, "合规作业承诺书");
            return Json.obj("contractId", s.id, "shortUrl", page(s), "signFlag", false);
        });
        stub.route("POST", "em/employee/v1.0/uploadComplianceAgreement", c -> {
            AccountArea.Employee me = c.user();
            me.signComplianceAgreement = 1;
            enterpriseCommitments.put(me.id, c.require("complianceAgreementUrl"));
            return true;
        });
        stub.route("GET", "contract/employee/queryDetails", c -> {
            AccountArea.Employee e = waiting(c.user(), c.require("id"));
            return Json.obj("id", e.contractId, "userId", e.id, "name", e.name, "idCard", e.idCard,
                    "mobileNumber", e.mobile, "signState", "0", "contractType", "2");
        });
        stub.route("POST", "contract/employee/applySign", c -> {
            AccountArea.Employee e = waiting(employee(c, "employeeId"), c.require("id"));
            Signing s = open(e.contractId, e, false, "ETC发行与推广合作协议");
            for (String f : new String[]{"name", "idCard", "bankName", "bankAccountName", "bankAccountCard", "mobileNumber", "email"}) {
                s.fields.put(f, c.param(f) == null ? "" : c.param(f));
            }
            return Json.obj("contractId", s.id, "shortUrl", page(s), "signFlag", false);
        });
        stub.route("GET", "contract/queryContractState", c -> {
            c.user();
            Signing s = signings.get(c.require("contractId"));
            if (s == null) throw new Fail(20013, "合同不存在");
            // 1 waiting for the signature, 2 signed.
            return Json.obj("state", s.signed ? 2 : 1, "nextStepFlag", s.signed);
        });
        stub.rawRoute(PAGES, this::page);
    }

    /** The signings in the order they were opened. */
    public Map<String, Signing> signings() {
        synchronized (stub) {
            return new LinkedHashMap<>(signings);
        }
    }

    /** The picture addresses an employee submitted as the enterprise commitment, comma-separated, or null. */
    public String enterpriseCommitment(String employeeId) {
        synchronized (stub) {
            return enterpriseCommitments.get(employeeId);
        }
    }

    private AccountArea.Employee newcomer(String mobile, String name, String idCard, int agreeType) {
        AccountArea.Employee e = stub.account().addEmployee(mobile, name);
        e.realNameStatus = 5;
        e.idCard = idCard;
        e.agreeType = agreeType;
        e.deptId = "710000000000000002";
        e.deptName = "业务二部";
        stub.log("employee " + mobile + " (" + name + ") may log in: commitment unsigned" + (agreeType == 1 ? ", contract waiting" : ", by upload"));
        return e;
    }

    private Signing open(String id, AccountArea.Employee e, boolean commitment, String title) {
        Signing s = new Signing();
        s.id = id;
        s.employeeId = e.id;
        s.commitment = commitment;
        s.title = title;
        signings.put(s.id, s);
        return s;
    }

    private String page(Signing s) {
        return "http://127.0.0.1:" + stub.port() + PAGES + s.id;
    }

    private AccountArea.Employee employee(Call c, String idParam) {
        c.user();
        AccountArea.Employee e = stub.account().employee(c.require(idParam));
        if (e == null) throw new Fail(20006, "员工不存在");
        return e;
    }

    /** The employee's contract that waits for the signature, by its id. */
    private static AccountArea.Employee waiting(AccountArea.Employee e, String contractId) {
        if (!"1".equals(e.contractStatus) || !contractId.equals(e.contractId)) throw new Fail(20013, "合同不存在");
        return e;
    }

    /** GET /esign/{id}: the document with its 签署 form; POST /esign/{id}/sign signs it. */
    private void page(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring(PAGES.length()).split("/");
        ex.getRequestBody().readAllBytes();
        synchronized (stub) {
            Signing s = signings.get(parts[0]);
            if (s == null) {
                BackendStub.send(ex, 404, "text/html; charset=utf-8", "<html><body>签署链接无效</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            AccountArea.Employee e = stub.account().employee(s.employeeId);
            if ("POST".equals(ex.getRequestMethod()) && parts.length == 2 && "sign".equals(parts[1])) {
                if (!s.signed) {
                    s.signed = true;
                    if (s.commitment) {
                        e.signComplianceAgreement = 1;
                    } else {
                        e.contractStatus = "2";
                        e.contractUrl = stub.putFile("contract-" + s.id + ".html", document(s, e).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                    }
                    stub.log("signed " + s.title + " " + s.id + " by " + e.name);
                }
                ex.getResponseHeaders().set("Location", RETURN_PAGE + "?contractId=" + s.id);
                ex.sendResponseHeaders(302, -1);
                return;
            }
            String html = document(s, e) + (s.signed ? "" : "<form method=\"post\" action=\"" + PAGES + s.id + "/sign\"><button>签署</button></form>");
            BackendStub.send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + s.title + "</title></head><body>"
                    + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private String document(Signing s, AccountArea.Employee e) {
        StringBuilder sb = new StringBuilder("<h1>" + s.title + "</h1><p>签署人：" + e.name + "（" + e.mobile + "）</p>");
        s.fields.forEach((k, v) -> sb.append("<p>").append(k).append("：").append(v).append("</p>"));
        if (s.signed) sb.append("<p>已签署 ").append(LocalDateTime.now().withNano(0)).append("</p>");
        return sb.toString();
    }
}
