package com.evsavex.etc.app.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Picture recognition (ID card, driving licence, business licence) by the OCR web service.
 * Each call posts the JPEG as base64 with the side ("face"/"back") and emits the service's JSON
 * (read into IdCardFace/IdCardBack, VehicleFace/VehicleBack or OCRBusinessLicense by the callers).
 * The service address can be overridden under "SP_OCR_URL", like the gateway's "SP_NET_URL".
 */
public class OcrUtils {

    private static final String OCR_HOST = "https://ocr.service.example/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    public static Flowable<String> idCardRecognition(Bitmap bitmap, String side) {
        return recognition("ocr/idcard", bitmap, side);
    }

    public static Flowable<String> vehicleRecognition(Bitmap bitmap, String side) {
        return recognition("ocr/vehicle", bitmap, side);
    }

    public static Flowable<String> businessLicenseRecognition(Bitmap bitmap, String side) {
        return recognition("ocr/business-license", bitmap, side);
    }

    /**
     * Runs when subscribed; a missing picture or an HTTP error ends in onError.
     */
    private static Flowable<String> recognition(String path, Bitmap bitmap, String side) {
        return Flowable.fromCallable(() -> {
            if (bitmap == null) {
                throw new IOException("no picture to recognise");
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            JsonObject configure = new JsonObject();
            configure.addProperty("side", side);
            JsonObject body = new JsonObject();
            body.addProperty("image", Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
            body.addProperty("configure", configure.toString());
            Request request = new Request.Builder().url(host() + path)
                    .post(RequestBody.create(JSON, body.toString())).build();
            try (Response response = client().newCall(request).execute()) {
                String result = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    LogUtil.writeLog("OCR " + path + " 失败:" + response.code() + " " + result);
                    throw new IOException("OCR HTTP " + response.code());
                }
                return result;
            }
        });
    }

    private static String host() {
        String url = (String) SPManger.instance().get("SP_OCR_URL", "");
        return TextUtils.isEmpty(url) ? OCR_HOST : url;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
        }
        return client;
    }
}
