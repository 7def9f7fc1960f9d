package com.evsavex.etc.app.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable text link without the default underline; the caller sets its colour.
 */
public abstract class MyClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
