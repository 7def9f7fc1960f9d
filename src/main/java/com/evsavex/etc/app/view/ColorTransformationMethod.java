package com.evsavex.etc.app.view;

import android.text.method.ReplacementTransformationMethod;

/**
 * 将显示文本中的“色”替换为“牌”
 */

public class ColorTransformationMethod extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        // Only the displayed text changes; getText() still returns 色. Arrays pair by index.
        char[] chars = new char[]{'色'};
        return chars;
    }

    @Override
    protected char[] getReplacement() {
        char[] chars = new char[]{'牌'};
        return chars;
    }
}
