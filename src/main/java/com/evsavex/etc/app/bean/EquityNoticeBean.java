/*
 * Decides whether the rights notice entry is shown and whether its upload is forced, using string
 * flags from the response.
 */
package com.evsavex.etc.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class EquityNoticeBean {

    /**
     * Gson fills notifyUrl from either the notifyUrl or the notifyUserUrlTemp key and writes it
     * back under notifyUrl.
     */
    @SerializedName(alternate = "notifyUserUrlTemp", value = "notifyUrl")
    public String notifyUrl;
    public String notifyUserImage;
    public String notifyUserUrl;
    public String rightsBookDisplay;                //是否显示入口  0不显示
    public String rightsBookUpload;
    public String userSwitch;                       //功能开关  0关


    // Shown only while the user has not yet provided notifyUserUrl
    public boolean isShowEquityNotice() {
        if (TextUtils.isEmpty(notifyUrl)) {
            return false;
        } else {
            // Only the exact string "0" turns a switch off, so a missing flag counts as on.
            return !"0".equals(userSwitch) && !"0".equals(rightsBookDisplay) && TextUtils.isEmpty(notifyUserUrl);
        }
    }


    public boolean isForce() {
        // Only the exact value "1" forces the upload; null or anything else does not.
        return "1".equals(rightsBookUpload);
    }
}
