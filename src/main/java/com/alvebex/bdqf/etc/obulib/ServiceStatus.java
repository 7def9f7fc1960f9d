/*
 * Mutable result holder with service and OBU codes and texts, plus a message.
 */
package com.alvebex.bdqf.etc.obulib;

public class ServiceStatus {
    public int ServiceCode=0;
    public String ServiceInfo="";
    public int ObuCode=0;
    public String ObuInfo="";
    public String Message="";
}
