/*
 * Plain public-field holder: a success flag plus seven strings, including name, address, num and
 * config_str.
 */
package com.evsavex.etc.app.bean;

public class IdCardFace {

    public boolean success;
    public String nationality;
    public String name;
    public String address;
    public String sex;
    public String num;
    public String birth;
    public String config_str;
}
