/*
 * Holds one command/response exchange; cosType defaults to 1 and typeId to 321.
 */
package com.evsavex.etc.app.request;

public class RequestCmdReq {

    public String cosRecordId;
    public String command;
    public String etcNo;
    public String response;
    public int cosType = 1;         //0 etc  1 obu
    public int typeId = 321;



}
