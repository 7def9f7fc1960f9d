/*
 * Reads an asset file into a single string by appending its lines, so line breaks are dropped. On
 * an IOException the stack trace is printed and the text read so far, possibly empty, is returned.
 */
package com.evsavex.etc.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            // InputStreamReader here uses the platform default charset, which is UTF-8 on Android.
            AssetManager assetManager = context.getAssets();
            //BufferedReader 高效读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line = null;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
