/*
 * Holds one material item and turns its text into clickable links: getContentSpan scans content
 * for web URLs and attaches a click handler to each match that opens that URL through LaunchUtil.
 */
package com.evsavex.etc.app.bean;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.utils.LaunchUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeChatMaterial {
    public String id;
    public String typeId; // 类型id
    public String materialType; // 素材类型
    public String name; // 名称
    public String previewImage; // 预览图片
    public String imageUrl; // 图片地址
    public String content; // 文字内容
    public boolean whetherPromotionCode; // 是否带推广码
    public boolean whetherShelf; // 是否上架
    public String shelfTime; // 上架时间

    // Makes every web URL in the content clickable
    public CharSequence getContentSpan() {
        Pattern urlPattern = Patterns.WEB_URL;

        // Null content yields a plain empty String rather than a SpannableString, so callers must
        // not cast the result.
        if (content == null)
            return "";

        Matcher matcher = urlPattern.matcher(content);
        SpannableString spannableString = new SpannableString(content);
        // Each match gets its own span over the match's start and end offsets and captures its own
        // url, so clicking a link opens that link; clicks reach the spans only when the hosting
        // TextView has a movement method such as LinkMovementMethod.
        while (matcher.find()) {
            String url = matcher.group();
            TextSpanUtil.setSpanClick(spannableString, matcher.start(), matcher.end(), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LaunchUtil.launchActivityByUrl(widget.getContext(), url);
                }
            });
        }

        return spannableString;
    }
}
