package etc.cgutech.bluetoothboxapi;

/**
 * Stand-in for the CG (cgutech) box SDK's result. serviceCode 0 = success; when only the OBU code
 * was set (as the box API does), it also serves as the service code.
 */
public class ServiceStatus {
    private Integer serviceCode;
    private int obuCode;
    private String serviceInfo;
    private String message;

    public int getServiceCode() {
        return serviceCode != null ? serviceCode : obuCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getObuCode() {
        return obuCode;
    }

    public void setObuCode(int obuCode) {
        this.obuCode = obuCode;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ServiceStatus{serviceCode=" + getServiceCode() + ", serviceInfo='" + serviceInfo + "', message='" + message + "'}";
    }
}
