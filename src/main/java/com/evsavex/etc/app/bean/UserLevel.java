/*
 * Describes one linked user by level, mobile number, name and status text. It can return the
 * mobile number in the desensitised form produced by TextHandleUtil.phoneTextHandle.
 */
package com.evsavex.etc.app.bean;

import com.evsavex.etc.app.utils.TextHandleUtil;

public class UserLevel {
    public int level; //（1级和2级） 直接关联人
    public String mobile;//下级电话号码
    public String userName;//下级名字
    public String status;//身份名字


    public UserLevel() {

    }

    public UserLevel(int level, String mobile, String userName) {
        this.level = level;
        this.mobile = mobile;
        this.userName = userName;
    }

    //手机号脱敏
    public String getMobileNumberForDesensitization() {
        // Converts whatever phoneTextHandle returns into a String.
        return TextHandleUtil.phoneTextHandle(mobile).toString();
    }
}
