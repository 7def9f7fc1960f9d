/*
 * Holds the JSON of the "up" and "down" OCR results and sends them, with a scan type, to the
 * backend in one saveOcrResult request. Values arrive either as objects serialized with Gson or as
 * ready JSON strings. The three-argument save uses what the setters stored, while the
 * five-argument save takes both strings directly and ignores the fields. Both saves return without
 * a request when nothing usable is present.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class OcrViewModel extends ViewModel {

    String upJson;
    String downJson;

    public void setUpJson(Object object) {
        // A null object leaves the earlier JSON in place. The String setters below, by contrast,
        // store null and so clear it.
        if (object == null)
            return;
        upJson = new Gson().toJson(object);
    }

    public void setDownJson(Object object) {
        if (object == null)
            return;
        downJson = new Gson().toJson(object);
    }

    public void setUpJson(String upJson) {
        this.upJson = upJson;
    }

    public void setDownJson(String downJson) {
        this.downJson = downJson;
    }

    public void saveOcrResult(Context context, String scanType, boolean onlyUpDown) {
        // With onlyUpDown, both sides must be non-empty; otherwise one side is enough. Example:
        // upJson set and downJson null returns here when onlyUpDown is true, and otherwise sends
        // only "up".
        if (onlyUpDown && (TextUtils.isEmpty(upJson) || TextUtils.isEmpty(downJson))) {
            return;
        }
        if (TextUtils.isEmpty(upJson) && TextUtils.isEmpty(downJson)) {
            return;
        }
        Map<String, String> mapParams = new HashMap<>();
        // Keys are added only for non-null values, so a missing side is left out of the map.
        if (downJson != null) {
            mapParams.put("down", downJson);
        }
        if (upJson != null) {
            mapParams.put("up", upJson);
        }
        mapParams.put("type", scanType);
        Api.getInstance(context).req(Api.getInstance(context).getService().saveOcrResult(mapParams)).subscribe(new FilterSubscriber<Object>(context) {

            // The reply body is not used; a failure goes only to the inherited onError.
            @Override
            public void onNext(Object o) {

            }

        });
    }

    /**
     * Applies the same checks and the same map layout to the passed strings, leaving the stored
     * fields untouched.
     */
    public void saveOcrResult(Context context, final String upJson, final String downJson, String scanType, boolean onlyUpDown) {
        if (onlyUpDown && (TextUtils.isEmpty(upJson) || TextUtils.isEmpty(downJson))) {
            return;
        }
        if (TextUtils.isEmpty(upJson) && TextUtils.isEmpty(downJson)) {
            return;
        }
        Map<String, String> mapParams = new HashMap<>();
        if (downJson != null) {
            mapParams.put("down", downJson);
        }
        if (upJson != null) {
            mapParams.put("up", upJson);
        }
        mapParams.put("type", scanType);
        Api.getInstance(context).req(Api.getInstance(context).getService().saveOcrResult(mapParams)).subscribe(new FilterSubscriber<Object>(context) {

            @Override
            public void onNext(Object o) {

            }

        });
    }

}
