package com.genvict.obusdk.data;

/**
 * Stand-in for the genvict (金溢) OBU SDK's result: status 0 = success, message, and the payload
 * (String answer, CardInformation or DeviceInformation).
 */
public class ServiceStatus {
    private int status;
    private String message = "成功";
    private Object data;

    public ServiceStatus() {
    }

    public ServiceStatus(int status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ServiceStatus{status=" + status + ", message='" + message + "', data=" + data + "}";
    }
}
