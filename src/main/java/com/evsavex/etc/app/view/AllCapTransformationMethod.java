package com.evsavex.etc.app.view;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed lower-case letters as capitals (VIN, ID number, plate); the text itself keeps what
 * was typed, so callers read the shown form through getTransformation.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
