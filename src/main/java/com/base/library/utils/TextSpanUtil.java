/*
 * Static helpers that attach one span to text the caller owns, changing it in place. Most helpers
 * come in two forms: one takes an explicit start-inclusive, end-exclusive range, and one finds the
 * first occurrence of a substring and styles exactly those characters. The substring forms return
 * without effect when the substring is absent. Every span uses SPAN_INCLUSIVE_INCLUSIVE, and the
 * styled text must then be set on a TextView to show.
 */
package com.base.library.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * TextView中添加文字样式
 */
public class TextSpanUtil {

    /**
     * 设置文字大小
     */
    public static void setTextSize(SpannableString text, int size, int start, int end){
        // The single-argument AbsoluteSizeSpan size is in pixels. start is inclusive and end
        // exclusive. INCLUSIVE_INCLUSIVE makes text later inserted at either edge take the style
        // too.
        text.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
    /**
     * Only the first match is styled. For example, in "price 12 12" with spanText "12", indexOf
     * gives 6, so the span covers 6 to 8 and the second "12" is unchanged.
     */
    public static void setTextSize(SpannableString text, int size, String spanText){
        String str = text.toString();
        if(str.indexOf(spanText) == -1){
            return;
        }
        // indexOf runs twice here, and both calls give the same start.
        text.setSpan(new AbsoluteSizeSpan(size), str.indexOf(spanText), str.indexOf(spanText) + spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
    /**
     * 设置文字居中
     */
    public static void setCustomVerticalCenterSpan(SpannableString text, float dip, int start, int end){
        text.setSpan(new CustomVerticalCenterSpan(dip), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }

    /**
     * 设置相对文字大小
     */
    public static void setRelativeTextSize(SpannableString text, float proportion, int start, int end){
        text.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
    public static void setRelativeTextSize(SpannableString text, float proportion, String spanText){
        String str = text.toString();
        if(str.indexOf(spanText) == -1){
            return;
        }
        text.setSpan(new RelativeSizeSpan(proportion), str.indexOf(spanText), str.indexOf(spanText) + spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }

    /**
     * 设置前景色
     */
    public static void setSpanColor(Spannable text, int color, int start, int end){
        text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
    public static void setSpanColor(Spannable text, int color, String colorText){
        String str = text.toString();
        if(str.indexOf(colorText) == -1){
            return;
        }
        text.setSpan(new ForegroundColorSpan(color), str.indexOf(colorText), str.indexOf(colorText) + colorText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }

    /**
     * 设置点击
     */
    public static void setSpanClick(Spannable text, int start, int end, ClickableSpan clickableSpan){
        text.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
    /**
     * Only the first occurrence of changeString becomes clickable.
     */
    public static void setSpanClick(Spannable text, String changeString, ClickableSpan clickableSpan){
        String str = text.toString();
        if(str.indexOf(changeString) == -1){
            return;
        }
        text.setSpan(clickableSpan, str.indexOf(changeString), str.indexOf(changeString) + changeString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;

    }

    /**
     * 设置图片
     */
    public static void setSpanImage(Spannable text, Drawable drawable, String drawableText){
        String str = text.toString();
        if(str.indexOf(drawableText) == -1){
            return;
        }
        // Bounds are set to the drawable's intrinsic size so the image has a drawing area. The
        // same drawable object is changed for every other user of it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image replaces the matched characters on screen, and its bottom sits on the text
        // baseline.
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        text.setSpan(span, str.indexOf(drawableText), str.indexOf(drawableText) + drawableText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }


    /**
     * 设置样式
     */
    public static void setStyleSpan(Spannable text, int style, int start, int end){
        text.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
    public static void setStyleSpan(Spannable text, int style, String styleText) {
        String str = text.toString();
        if(str.indexOf(styleText) == -1){
            return;
        }
        text.setSpan(new StyleSpan(style), str.indexOf(styleText), str.indexOf(styleText) + styleText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }

    /**
     * 设置下划线
     */
    public static void setUnderline(Spannable text, String underlineText){
        String str = text.toString();
        if(str.indexOf(underlineText) == -1){
            return;
        }

        text.setSpan(new UnderlineSpan(), str.indexOf(underlineText), str.indexOf(underlineText) + underlineText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return;
    }
}
