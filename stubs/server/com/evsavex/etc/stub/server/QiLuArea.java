package com.evsavex.etc.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, QiLu E-xing performance area (L7 "齐鲁E行业绩"): the QiLu ETC orders an employee
 * brought in. An employee registers one by plate and owner's phone (waiting for the check, picked
 * up in person); the issuer's orders sent by post carry the carrier and tracking number. Each
 * employee has a QR code (a PNG this server keeps) that owners scan to apply through him.
 */
public class QiLuArea {

    private final BackendStub stub;
    private final List<JsonObject> orders = new ArrayList<>();

    QiLuArea(BackendStub stub) {
        this.stub = stub;
        // The seed: the switch that lets employees register orders, and one posted order of the seeded employee.
        stub.home().setConfig("showEgoQr", "1");
        post(add(stub.account().employee("13800000000").id, "鲁A12345", "蓝色", "13700000000"), "1", "顺丰速运", "SF1000000001");

        stub.route("GET", "em/v1.0/qilu/order-list", c -> {
            String me = c.user().id;
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject o : orders) {
                if (me.equals(o.get("empId").getAsString())) mine.add(0, o);
            }
            return SealArea.page(mine, c);
        });
        stub.route("POST", "user/v1.0/get-ego-qr", c -> {
            AccountArea.Employee me = c.user();
            // The employee's QiLu E-xing QR code: owners who scan it are counted to him.
            String link = stub.baseUrl() + "qilu/apply?empId=" + me.id;
            String url = stub.putFile("ego-qr-" + me.id + ".png", qr(link), "image/png");
            return Json.obj("name", "齐鲁E行推广码", "desc", link, "url", url, "width", 300, "length", 300);
        });
        stub.route("POST", "em/v1.0/qilu/create", c -> {
            String me = c.user().id, plate = c.require("plateNum").toUpperCase();
            for (JsonObject o : orders) {
                if (plate.equals(o.get("plateNum").getAsString())) throw new Fail(21701, "该车牌已登记业绩");
            }
            // PlateColor: 8 characters are a new-energy plate (4), others blue (0).
            add(me, plate, "4".equals(c.require("plateColor")) ? "渐变绿色" : "蓝色", AccountArea.mobile(c.require("ownerPhone")));
            return true;
        });
    }

    /** An order of the employee; type 1 picked up, 2 posted. */
    public JsonObject add(String empId, String plate, String color, String ownerPhone) {
        synchronized (stub) {
            JsonObject o = Json.obj("id", stub.nextId(), "empId", empId, "plateNum", plate, "plateColor", color,
                    "ownerPhone", ownerPhone, "checkStatus", 0, "trackStatus", 0, "type", 1, "createTime", System.currentTimeMillis());
            orders.add(o);
            return o;
        }
    }

    /** Posts an order: checked, its waybill printed with the carrier and number. */
    public void post(JsonObject order, String cmpId, String cmpName, String trackNo) {
        synchronized (stub) {
            order.addProperty("type", 2);
            order.addProperty("checkStatus", 1);
            order.addProperty("trackStatus", 4);
            order.addProperty("trackCmpId", cmpId);
            order.addProperty("trackCmpName", cmpName);
            order.addProperty("trackNo", trackNo);
        }
    }

    private static byte[] qr(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    public List<JsonObject> orders() {
        synchronized (stub) {
            return new ArrayList<>(orders);
        }
    }
}
