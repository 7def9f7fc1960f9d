package com.evsavex.etc.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the OCR web service that utils.OcrUtils calls (its own host, SP_OCR_URL; not the
 * gateway): POST ocr/idcard | ocr/vehicle | ocr/business-license with {"image": base64 JPEG,
 * "configure": "{\"side\":\"face|back\"}"}. It reads what the picture says from a QR code in it
 * (zxing), one FIELD=VALUE a line, and answers the service's flat shape for that card and side
 * (the names IdCardFace/IdCardBack, VehicleFace/VehicleBack, OCRBusinessLicense read), with
 * "success":true and the fields it found, "" for those it didn't. A picture with no field of
 * that shape is the service's failure: HTTP 400 with X-Ca-Error-Message.
 */
public class OcrArea {

    /** The fields each card side answers, by path and side. */
    private static final Map<String, String[]> SHAPES = Map.of(
            "idcard face", new String[]{"name", "sex", "nationality", "birth", "address", "num"},
            "idcard back", new String[]{"start_date", "end_date", "issue"},
            "vehicle face", new String[]{"plate_num", "vehicle_type", "owner", "addr", "use_character", "model",
                    "vin", "engine_num", "register_date", "issue_date"},
            "vehicle back", new String[]{"plate_num", "file_no", "approved_load", "appproved_passenger_capacity",
                    "gross_mass", "unladen_mass", "overall_dimension", "traction_mass", "inspection_record"},
            "business-license face", new String[]{"name", "reg_num", "type", "person", "capital", "address",
                    "business", "establish_date", "valid_period"});

    private final BackendStub stub;

    OcrArea(BackendStub stub) {
        this.stub = stub;
        stub.rawRoute("/ocr/", this::recognise);
    }

    private void recognise(HttpExchange ex) throws IOException {
        String card = ex.getRequestURI().getPath().substring("/ocr/".length());
        JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String configure = body.has("configure") ? body.get("configure").getAsString() : "{}";
        JsonElement side = JsonParser.parseString(configure).getAsJsonObject().get("side");
        String[] shape = SHAPES.get(card + " " + (side == null ? "face" : side.getAsString()));
        if (!"POST".equals(ex.getRequestMethod()) || shape == null || !body.has("image")) {
            fail(ex, "Invalid Param - " + card + " " + configure);
            return;
        }
        Map<String, String> read = fields(Base64.getDecoder().decode(body.get("image").getAsString()));
        JsonObject answer = Json.obj("success", true, "config_str", configure, "request_id", UUID.randomUUID().toString());
        int found = 0;
        for (String name : shape) {
            String value = read.get(name);
            found += value == null ? 0 : 1;
            answer.addProperty(name, value == null ? "" : value);
        }
        if (found == 0) {
            fail(ex, "Invalid Result - no " + card + " " + configure + " fields in the image");
            return;
        }
        stub.log("OCR " + card + " " + configure + ": " + read);
        BackendStub.send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The FIELD=VALUE lines of the QR code in the picture; none when there is no readable code. */
    private static Map<String, String> fields(byte[] picture) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(picture));
        if (img == null) {
            return fields;
        }
        int[] rgb = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(img.getWidth(), img.getHeight(), rgb))),
                    Map.of(DecodeHintType.TRY_HARDER, true, DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
        } catch (ReaderException e) {
            return fields;
        }
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields;
    }

    private void fail(HttpExchange ex, String message) throws IOException {
        stub.log("OCR: " + message);
        ex.getResponseHeaders().set("X-Ca-Error-Message", message);
        BackendStub.send(ex, 400, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }
}
