package com.wanji.etcble.bean;

/**
 * Stand-in for the 万集 (wanji) ETC BLE SDK's result: ServiceCode 0 = success, ServiceInfo text or
 * answer data.
 */
public class ServiceStatus {
    public int ServiceCode;
    public String ServiceInfo;

    public ServiceStatus() {
    }

    public ServiceStatus(int code, String info) {
        ServiceCode = code;
        ServiceInfo = info;
    }

    public int getServiceCode() {
        return ServiceCode;
    }

    public void setServiceCode(int serviceCode) {
        ServiceCode = serviceCode;
    }

    public String getServiceInfo() {
        return ServiceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        ServiceInfo = serviceInfo;
    }
}
