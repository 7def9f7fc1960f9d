/*
 * Only the displayed text shows '牌'; the text stored in the view keeps '色', since
 * ReplacementTransformationMethod maps characters by position in the two arrays.
 */
package com.evsavex.etc.app.view;

import android.text.method.ReplacementTransformationMethod;

/**
 * 将显示文本中的“色”替换为“牌”
 */

public class ColorTransformationMethod extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        return new char[]{'色'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'牌'};
    }
}
