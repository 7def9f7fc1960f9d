/*
 * Launches one fixed activity class, given to the constructor, with extras taken from an Object[]
 * of alternating keys and values, and returns the raw result. The constructor stores the target
 * class, createIntent reads it together with the launch input, and parseResult wraps whatever
 * comes back. A launcher registered with this contract can then be started with an array such as
 * {"id", 5, "name", "a"}.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;

public class StartActivityForResult extends ActivityResultContract<Object[], ActivityResult> {
   /**
    * Walks the array two slots at a time, so its length must be even. For example {"id", 5,
    * "name", "a"} gives the int extra id=5 and the String extra name="a". A null array produces an
    * intent with no extras.
    */
   @Override public Intent createIntent(Context context, Object[] input) {
       Intent intent = new Intent(context, targetClass);
       // Shared across iterations and overwritten for each pair.
       Object value = null;
       if (input != null) {
           // input holds key/value pairs: even indexes are keys, odd indexes are values
           for (int i = 0; i < input.length; i = i + 2) {
               // Every key slot must hold a String; any other key aborts with the
               // ClassCastException below.
               if (input[i] instanceof String) {
                   value = input[i + 1];
                   // A null value adds no extra and raises no error, so the receiver sees that key
                   // as absent.
                   if (value != null) {
                       if (value instanceof String) {
                           intent.putExtra((String) input[i], (String) value);
                       } else if (value instanceof Integer) {
                           intent.putExtra((String) input[i], (Integer) value);
                       } else if (value instanceof Double) {
                           intent.putExtra((String) input[i], (Double) value);
                       } else if (value instanceof Float) {
                           intent.putExtra((String) input[i], (Float) value);
                       } else if (value instanceof Boolean) {
                           intent.putExtra((String) input[i], (Boolean) value);
                       } else if (value instanceof Serializable) {
                           intent.putExtra((String) input[i], (Serializable) value);
                       } else if (value instanceof Parcelable) {
                           intent.putExtra((String) input[i], (Parcelable) value);
                       } else if (value instanceof Character) {
                           intent.putExtra((String) input[i], (Character) value);
                       } else if (value instanceof Byte) {
                           intent.putExtra((String) input[i], (Byte) value);
                       } else if (value instanceof Short) {
                           intent.putExtra((String) input[i], (Short) value);
                       } else if (value instanceof int[]) {
                           intent.putExtra((String) input[i], (int[]) value);
                       } else if (value instanceof double[]) {
                           intent.putExtra((String) input[i], (double[]) value);
                       } else if (value instanceof float[]) {
                           intent.putExtra((String) input[i], (float[]) value);
                       } else if (value instanceof boolean[]) {
                           intent.putExtra((String) input[i], (boolean[]) value);
                       } else if (value instanceof char[]) {
                           intent.putExtra((String) input[i], (char[]) value);
                       } else if (value instanceof byte[]) {
                           intent.putExtra((String) input[i], (byte[]) value);
                       } else if (value instanceof short[]) {
                           intent.putExtra((String) input[i], (short[]) value);
                       } else if (value instanceof Serializable[]) {
                           intent.putExtra((String) input[i], (Serializable[]) value);
                       } else if (value instanceof Parcelable[]) {
                           intent.putExtra((String) input[i], (Parcelable[]) value);
                       } else if (value instanceof Bundle) {
                           intent.putExtra((String) input[i], (Bundle) value);
                       } else if (value instanceof CharSequence[]) {
                           intent.putExtra((String) input[i], (CharSequence[]) value);
                       } else if (value instanceof CharSequence) {
                           intent.putExtra((String) input[i], (CharSequence) value);
                       } else {
                           Log.e("startActivityForResult", "参数“" + input[i] + "”值为空");
                           throw new ClassCastException();
                       }
                   }
               } else {
                   throw new ClassCastException();
               }
           }
       }
       return intent;
   }

    /**
     * Set once by the constructor and used by createIntent as the explicit component to start.
     */
    Class targetClass;
    public StartActivityForResult(Class cls){
        targetClass=cls;
    }
    /**
     * Does not decode anything: the caller reads the result code and any returned extras from the
     * ActivityResult. The intent may be null if the activity returned no data.
     */
    @Override public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
