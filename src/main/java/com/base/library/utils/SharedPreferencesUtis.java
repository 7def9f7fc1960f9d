/*
 * Stores any object in a named private SharedPreferences file by Java-serializing it and saving
 * the bytes as a Base64 string, then reads it back in reverse. Both methods must use the same file
 * name and key. The caller casts the Object that getObjectFromShare returns.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPreferencesUtis {

	/**
     * 保存对象
     */
    public static boolean saveSharedPreference(Context context, String fileName, String prefsKey, Object pref) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        /**
         * 如果传的是空，移除本地数据
         */
        if (pref == null) {
            // Passing null deletes the key instead of storing anything. commit writes
            // synchronously and reports whether it succeeded.
            return sp.edit().remove(prefsKey).commit();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // pref and everything it references must be Serializable, or this throws and the
            // method returns false without saving.
            oos.writeObject(pref);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        byte[] data = baos.toByteArray();
        // Base64 turns the binary stream into text, because preferences store strings.
        String encoded = new String(Base64.encode(data, Base64.DEFAULT));

        try {
            baos.close();
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(prefsKey, encoded);
        return editor.commit();
    }




    /**
     * 获取对象
     */
    public static Object getObjectFromShare(Context context, String fileName, String prefsKey) {

        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        try {
            String encoded = sp.getString(prefsKey, "");
            // A missing key gives the "" default and so returns null.
            if (encoded != null && !encoded.equals("")) {
                byte[] data = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                ObjectInputStream ois = new ObjectInputStream(bais);

                Object object = ois.readObject();

                bais.close();
                ois.close();
                return object;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any failure, such as a class that changed since saving or corrupt data, returns
            // null, the same result as a missing key.
            e.printStackTrace();
            return null;
        }
    }
}
