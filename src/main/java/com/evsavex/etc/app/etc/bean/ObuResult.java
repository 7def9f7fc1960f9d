/*
 * Generic result of an OBU call: status code, message, text payload, plate number, optional string
 * array and an untyped tag. toString leaves out resultData and tag.
 */
package com.evsavex.etc.app.etc.bean;

public class ObuResult {

    public int status;
    public String message;
    public String data;
    public String plateNumber; // 车牌
    public String[] resultData;
    public Object tag;


    @Override
    public String toString() {
        return "ObuResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                '}';
    }
}
