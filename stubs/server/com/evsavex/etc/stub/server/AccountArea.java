package com.evsavex.etc.stub.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Backend stand-in, account area (jobs J1-J8 and the start gates): image captcha, SMS codes, login
 * tokens, the employee record, version check, real-name / commitment / contract prompts, rename,
 * phone change and logout. The SMS gateway is this class's outbox; tests read codes from it.
 */
public class AccountArea {

    /** How often the real-name prompt may be skipped. */
    public static final int SKIP_TIMES = 3;
    private static final long CODE_LIFE_MS = 5 * 60_000L;
    private static final long OLD_PHONE_CHECK_LIFE_MS = 10 * 60_000L;

    /** An employee as the gateway keeps it; tests may change the public fields between requests. */
    public static class Employee {
        public String id, mobile, name, idCard, headUrl, province, city;
        public String companyId, companyName, deptId, deptName, deptCode;
        public int companyType = 1, type = 1, status = 1, insider;
        public boolean matCenter, hasUserOrderPerm = true, isUpdateDept;
        /** RealNameInfo.realNameStatus: 0 none, 1 submitted, 3 rejected, 4 sent on, 5 approved. */
        public int realNameStatus;
        public String address, idUrlUp, idUrlDown;
        public int skipLeft = SKIP_TIMES;
        public LocalDate skippedOn;
        /** 1 once the compliance commitment is signed. */
        public int signComplianceAgreement;
        /** 1 signs the commitment through the e-sign page, any other value through the enterprise upload. */
        public int agreeType = 1;
        /** Cooperation contract: "0" none, "1" waiting for the employee's signature, "2" signed. */
        public String contractStatus = "0";
        public String contractId, contractUrl;
    }

    /** A text message the SMS gateway would have delivered. */
    public static class Sms {
        public final String mobile, biz, code;
        public final long sentAt;
        boolean used;

        Sms(String mobile, String biz, String code) {
            this.mobile = mobile;
            this.biz = biz;
            this.code = code;
            this.sentAt = System.currentTimeMillis();
        }
    }

    private final BackendStub stub;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Employee> employees = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Long> oldPhoneChecked = new HashMap<>();
    private final List<Sms> outbox = new ArrayList<>();
    private JsonObject release;
    /** The one employee a release is offered to first, or null for every client. */
    private String releaseTo;

    AccountArea(BackendStub stub) {
        this.stub = stub;
        // The seed: one channel company and dept with one established employee.
        Employee e = addEmployee("13800000000", "张三");
        e.realNameStatus = 5;
        e.idCard = "110101199001011234";
        e.signComplianceAgreement = 1;
        stub.log("employee " + e.mobile + " (" + e.name + ") may log in");
        // A newcomer of a company of its own, not yet real-name verified, offered the next version first.
        Employee newcomer = addEmployee("13100000000", "孙七");
        newcomer.companyId = "700000000000000003";
        newcomer.companyName = "新入驻渠道公司";
        newcomer.deptId = "710000000000000004";
        newcomer.signComplianceAgreement = 1;
        publishRelease(11, "1.0.1", false, "修复若干问题");
        releaseTo = newcomer.id;
        stub.log("employee " + newcomer.mobile + " (" + newcomer.name + ") may log in: not real-name verified, a new version waiting");

        stub.route("POST", "send/getImgCode", this::imageCode);
        stub.route("GET", "em/employee/v1.0/getVerifyCode", this::loginSms);
        stub.route("POST", "em/employee/v1.0/login", this::login);
        stub.route("GET", "em/employee/v1.0/getEmployee", this::getEmployee);
        stub.route("POST", "em/employee/v1.0/logout", c -> {
            c.user();
            sessions.remove(c.token());
            return true;
        });
        stub.route("GET", "app/projects/v1.0/getUpgradeInfo", this::upgradeInfo);
        stub.route("POST", "em/employee/v1.0/isRealNameAndSign", this::realNameAndSign);
        stub.route("POST", "em/employee/v1.0/skipRealName", this::skipRealName);
        stub.route("POST", "em/employee/queryEmploeeyInfo", c -> {
            Employee me = c.user();
            return Json.obj("name", me.name, "idCard", me.idCard, "mobileNumber", me.mobile, "address", me.address,
                    "idUrlUp", me.idUrlUp, "idUrlDown", me.idUrlDown, "realNameStatus", me.realNameStatus);
        });
        stub.route("GET", "contract/employee/queryContract", c -> {
            Employee employee = target(c, "employeeId");
            return Json.obj("contractStaus", employee.contractStatus, "id", employee.contractId);
        });
        stub.route("GET", "contract/employee/getPreviewURL", c -> {
            Employee employee = target(c, "employeeId");
            return "2".equals(employee.contractStatus) && employee.contractUrl != null ? employee.contractUrl : "";
        });
        stub.route("POST", "em/v128/update-name", c -> {
            Employee me = c.user();
            String name = c.require("name");
            if (name.length() > 20) throw new Fail(20011, "姓名不能超过20个字");
            me.name = name;
            return true;
        });
        stub.route("POST", "send/sendMobileVerifyCode", c -> {
            c.user();
            send(mobile(c.require("mobile")), c.require("bizEnum"));
            return true;
        });
        stub.route("POST", "em/employee/extend", this::submitRealName);
        stub.route("GET", "em/employee/v1.0/newGetVerifyCode", this::changePhoneSms);
        stub.route("POST", "em/employee/v1.0/verifyCode", this::checkOldPhone);
        stub.route("POST", "em/employee/v1.0/updateInfo", this::submitNewPhone);
    }

    // ---- state accessors for tests ----

    /** A new employee (not yet real-name verified, nothing signed) in the seed company. */
    public Employee addEmployee(String mobile, String name) {
        synchronized (stub) {
            Employee e = new Employee();
            e.id = stub.nextId();
            e.mobile = mobile;
            e.name = name;
            e.companyId = "700000000000000001";
            e.companyName = "示例渠道公司";
            e.deptId = "710000000000000001";
            e.deptName = "业务一部";
            e.deptCode = "D001";
            e.province = "江苏省";
            e.city = "南京市";
            employees.put(e.id, e);
            return e;
        }
    }

    /** The employee with this id or mobile, or null. */
    public Employee employee(String idOrMobile) {
        synchronized (stub) {
            Employee e = employees.get(idOrMobile);
            return e != null ? e : byMobile(idOrMobile);
        }
    }

    /** The employee that an address opened from outside the app (the back office, a customer) names by its mobile. */
    Employee named(Call c) {
        Employee e = employee(c.require("mobile"));
        if (e == null) throw new Fail(30030, "员工不存在");
        return e;
    }

    /** Every employee, for the other areas (called under the stub's lock). */
    List<Employee> employees() {
        return new ArrayList<>(employees.values());
    }

    /** Ends every session of an employee, as the gateway does when a login expires. */
    public void endSessions(String empId) {
        synchronized (stub) {
            sessions.values().removeIf(empId::equals);
        }
    }

    /** The newest SMS code sent to this phone (any purpose), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (stub) {
            for (int i = outbox.size() - 1; i >= 0; i--) {
                if (outbox.get(i).mobile.equals(mobile)) return outbox.get(i).code;
            }
            return null;
        }
    }

    public List<Sms> outbox() {
        synchronized (stub) {
            return new ArrayList<>(outbox);
        }
    }

    /** The image code last drawn for this phone and not yet tried, or null. */
    public String imageCode(String mobile) {
        synchronized (stub) {
            return captchas.get(mobile);
        }
    }

    /** Whether a token still logs in. */
    public boolean isSessionAlive(String token) {
        synchronized (stub) {
            return sessions.containsKey(token);
        }
    }

    /** Publishes a newer app version; forced ones cannot be dismissed by the app. */
    public void publishRelease(int buildCode, String versionName, boolean forced, String readme) {
        synchronized (stub) {
            byte[] apk = ("release " + versionName + " (" + buildCode + ")\n" + readme + "\n").repeat(2048).getBytes(StandardCharsets.UTF_8);
            String url = stub.putFile("app-" + buildCode + ".apk", apk, "application/vnd.android.package-archive");
            release = Json.obj("projectCode", 1, "projectName", "管理版", "device", 1, "status", 1, "buildCode", buildCode,
                    "versionCode", versionName, "forcedUpdating", forced ? 1 : 0, "readme", readme, "downloadUrl", url,
                    "onlineTime", LocalDate.now().toString());
            releaseTo = null;
        }
    }

    /** Back to no published version: every client is current. */
    public void withdrawRelease() {
        synchronized (stub) {
            release = null;
        }
    }

    // ---- endpoints ----

    private Object imageCode(Call c) throws IOException {
        String mobile = mobile(c.require("mobile"));
        c.require("bizEnum");
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(mobile, code);
        stub.log("image code for " + mobile + ": " + code);
        return Json.obj("image", Base64.getEncoder().encodeToString(drawDigits(code)));
    }

    private Object loginSms(Call c) {
        String mobile = mobile(c.require("mobile"));
        String typed = c.require("imgCode");
        // An image code serves one attempt.
        String drawn = captchas.remove(mobile);
        if (drawn == null || !drawn.equalsIgnoreCase(typed)) throw new Fail(20002, "图形验证码错误");
        if (byMobile(mobile) == null) throw new Fail(20003, "该手机号未注册");
        send(mobile, "LOGIN");
        return true;
    }

    private Object login(Call c) {
        String mobile = mobile(c.require("mobile"));
        Employee e = byMobile(mobile);
        if (e == null) throw new Fail(20003, "该手机号未注册");
        useCode(mobile, "LOGIN", c.require("verifyCode"));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, e.id);
        return Json.obj("id", e.id, "token", token, "mobileNumber", e.mobile);
    }

    private Object getEmployee(Call c) {
        Employee me = c.user();
        Employee e = target(c, "emId");
        return Json.obj("id", e.id, "name", e.name, "mobile", e.mobile, "mobileNumber", e.mobile,
                "companyId", e.companyId, "companyName", e.companyName, "companyType", e.companyType,
                "deptId", e.deptId, "deptName", e.deptName, "deptCode", e.deptCode, "type", e.type,
                "status", e.status, "idCard", e.idCard, "insider", e.insider, "headUrl", e.headUrl,
                "province", e.province, "city", e.city, "matCenter", e.matCenter,
                "hasUserOrderPerm", e.hasUserOrderPerm, "isUpdateDept", e.isUpdateDept,
                "signComplianceAgreement", e.signComplianceAgreement, "token", e == me ? c.token() : null);
    }

    private Object upgradeInfo(Call c) {
        int build = Integer.parseInt(c.require("buildCode"));
        if (release != null && release.get("buildCode").getAsInt() > build && "1".equals(c.param("device"))
                && (releaseTo == null || releaseTo.equals(sessions.get(c.token())))) {
            return release;
        }
        // Current already: the client's own version, with nothing to download.
        return Json.obj("projectCode", 1, "device", 1, "status", 1, "buildCode", build, "forcedUpdating", 0, "downloadUrl", "");
    }

    private Object realNameAndSign(Call c) {
        Employee e = target(c, "emId");
        boolean needAuth = (e.realNameStatus == 0 || e.realNameStatus == 3) && !LocalDate.now().equals(e.skippedOn);
        return Json.obj("isNeedAuthed", needAuth, "agreeType", e.agreeType, "totalNumber", SKIP_TIMES,
                "stillLeftNumber", e.skipLeft, "isNeedSign", e.signComplianceAgreement == 0, "emId", e.id);
    }

    private Object skipRealName(Call c) {
        Employee e = target(c, "emId");
        if (e.skipLeft <= 0) throw new Fail(20010, "跳过次数已用完，请完成实名认证");
        // A skip holds for the rest of the day.
        e.skipLeft--;
        e.skippedOn = LocalDate.now();
        return true;
    }

    /** Real name: the ID fields, both ID photos held by the storage, and the EM_REAL code sent to the phone; then submitted (1). */
    private Object submitRealName(Call c) {
        Employee e = target(c, "employeeId");
        String mobile = mobile(c.require("mobileNumber"));
        String idCard = c.require("idCard").toUpperCase();
        if (!idCard.matches("\\d{15}|\\d{17}[\\dX]")) throw new Fail(20012, "身份证号格式不正确");
        for (String photo : new String[]{c.require("idUrlUp"), c.require("idUrlDown")}) {
            if (!stub.storage().objects().containsKey(URI.create(photo).getPath().substring(1))) throw new Fail(20013, "身份证照片未上传");
        }
        useCode(mobile, "EM_REAL", c.require("code"));
        e.name = c.require("name");
        e.idCard = idCard;
        e.address = c.require("address");
        e.idUrlUp = c.param("idUrlUp");
        e.idUrlDown = c.param("idUrlDown");
        e.realNameStatus = 1;
        return Json.obj("name", e.name, "idCard", e.idCard, "mobileNumber", mobile, "address", e.address,
                "idUrlUp", e.idUrlUp, "idUrlDown", e.idUrlDown, "realNameStatus", e.realNameStatus);
    }

    private Object changePhoneSms(Call c) {
        Employee me = c.user();
        String mobile = mobile(c.require("mobile"));
        String type = c.require("type");
        if ("1".equals(type)) {
            if (!mobile.equals(me.mobile)) throw new Fail(20007, "手机号与当前账号不一致");
            send(mobile, "CHANGE_OLD");
        } else if ("2".equals(type)) {
            if (byMobile(mobile) != null) throw new Fail(20008, "该手机号已被注册");
            send(mobile, "CHANGE_NEW");
        } else {
            throw new Fail(400, "参数type错误");
        }
        return true;
    }

    private Object checkOldPhone(Call c) {
        Employee me = c.user();
        if (!c.require("phone").equals(me.mobile)) throw new Fail(20007, "手机号与当前账号不一致");
        useCode(me.mobile, "CHANGE_OLD", c.require("code"));
        oldPhoneChecked.put(me.id, System.currentTimeMillis());
        return true;
    }

    private Object submitNewPhone(Call c) {
        Employee me = c.user();
        Long checked = oldPhoneChecked.get(me.id);
        if (checked == null || System.currentTimeMillis() - checked > OLD_PHONE_CHECK_LIFE_MS) {
            throw new Fail(20009, "请先验证原手机号");
        }
        String phone = mobile(c.require("phone"));
        if (byMobile(phone) != null) throw new Fail(20008, "该手机号已被注册");
        useCode(phone, "CHANGE_NEW", c.require("code"));
        me.mobile = phone;
        oldPhoneChecked.remove(me.id);
        // Every session of the old number ends: the app logs in again with the new one.
        sessions.values().removeIf(me.id::equals);
        return true;
    }

    // ---- helpers ----

    /** The employee for a token; the log-out codes otherwise (10000 no token, 10001 dead token). */
    Employee userOf(String token) {
        if (token == null) throw new Fail(10000, "请先登录");
        String id = sessions.get(token);
        if (id == null) throw new Fail(10001, "登录已失效，请重新登录");
        return employees.get(id);
    }

    /** The employee named by an id parameter, or the caller when it is absent. */
    private Employee target(Call c, String idParam) {
        Employee me = c.user();
        String id = c.param(idParam);
        if (id == null || id.isEmpty()) return me;
        Employee e = employees.get(id);
        if (e == null) throw new Fail(20006, "员工不存在");
        return e;
    }

    private Employee byMobile(String mobile) {
        for (Employee e : employees.values()) {
            if (e.mobile.equals(mobile)) return e;
        }
        return null;
    }

    static String mobile(String m) {
        if (!m.matches("1\\d{10}")) throw new Fail(20001, "请输入正确的手机号");
        return m;
    }

    void send(String mobile, String biz) {
        Sms sms = new Sms(mobile, biz, String.format("%06d", random.nextInt(1_000_000)));
        outbox.add(sms);
        stub.log("SMS to " + mobile + " (" + biz + "): " + sms.code);
    }

    /** Checks a code against the newest unused one sent for this purpose, and uses it up. */
    void useCode(String mobile, String biz, String code) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms s = outbox.get(i);
            if (!s.mobile.equals(mobile) || !s.biz.equals(biz)) continue;
            if (s.used || System.currentTimeMillis() - s.sentAt > CODE_LIFE_MS) break;
            if (!s.code.equals(code)) throw new Fail(20005, "验证码错误");
            s.used = true;
            return;
        }
        throw new Fail(20004, "验证码已失效，请重新获取");
    }

    /** The code as a PNG of seven-segment digits over a few noise lines (no fonts needed). */
    private byte[] drawDigits(String code) throws IOException {
        final int[] masks = {0x7E, 0x30, 0x6D, 0x79, 0x33, 0x5B, 0x5F, 0x70, 0x7F, 0x7B};
        BufferedImage img = new BufferedImage(24 * code.length() + 12, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 4; i++) {
            g.drawLine(random.nextInt(img.getWidth()), 0, random.nextInt(img.getWidth()), img.getHeight());
        }
        g.setColor(new Color(30, 60, 140));
        int w = 14, h = 24, t = 3, y = 6;
        for (int i = 0; i < code.length(); i++) {
            int m = masks[code.charAt(i) - '0'], x = 8 + 24 * i;
            if ((m & 0x40) != 0) g.fillRect(x, y, w, t);                     // a: top
            if ((m & 0x20) != 0) g.fillRect(x + w - t, y, t, h / 2);         // b: upper right
            if ((m & 0x10) != 0) g.fillRect(x + w - t, y + h / 2, t, h / 2); // c: lower right
            if ((m & 0x08) != 0) g.fillRect(x, y + h - t, w, t);             // d: bottom
            if ((m & 0x04) != 0) g.fillRect(x, y + h / 2, t, h / 2);         // e: lower left
            if ((m & 0x02) != 0) g.fillRect(x, y, t, h / 2);                 // f: upper left
            if ((m & 0x01) != 0) g.fillRect(x, y + h / 2 - 1, w, t);         // g: middle
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
