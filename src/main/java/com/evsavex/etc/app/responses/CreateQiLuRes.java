/*
 * Holds a plate number, an int plate color code and an owner phone.
 */
package com.evsavex.etc.app.responses;

public class CreateQiLuRes {

    public String plateNum;

    public int plateColor;

    public String ownerPhone;
}
