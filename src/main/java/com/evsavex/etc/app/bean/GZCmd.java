/*
 * Plain mutable holder of five public string fields for one command step.
 */
package com.evsavex.etc.app.bean;

public class GZCmd {
    public String cmd;
    public String cmdType;
    public String stepNo;
    public String cmdResult;
    public String obuActivateId;
}
