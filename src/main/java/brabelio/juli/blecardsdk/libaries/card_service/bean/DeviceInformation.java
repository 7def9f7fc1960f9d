/*
 * Holds device name, address, version ID, version, battery level and serial number as plain
 * strings with no parsing or validation; each field stays null until its setter runs.
 */
package brabelio.juli.blecardsdk.libaries.card_service.bean;

public class DeviceInformation {
    //设备名称
    private String DevName;
    //设备地址
    private String DevAddress;
    private String VerId;
    //设备版本
    private String Version;
    //电池电量
    private String Battery;
    //设备序列号
    private String Sn;


    /**
     * 设备名称
     */
    public String getDevName() {
        return DevName;
    }

    /**
     * @param value 设备名称
     */
    public void setDevName(String value) {
        this.DevName = value;
    }

    /**
     * 设备地址
     */
    public String getDevAddress() {
        return DevAddress;
    }

    /**
     * @param value 设备地址
     */
    public void setDevAddress(String value) {
        this.DevAddress = value;
    }

    public String getVerId() {
        return VerId;
    }

    public void setVerId(String value) {
        this.VerId = value;
    }

    /**
     * 设备版本
     */
    public String getVersion() {
        return Version;
    }

    /**
     * @param value 设备版本
     */
    public void setVersion(String value) {
        this.Version = value;
    }

    /**
     * 电池电量
     */
    public String getBattery() {
        return Battery;
    }

    /**
     * @param value 电池电量
     */
    public void setBattery(String value) {
        this.Battery = value;
    }

    /**
     * 设备序列号
     */
    public String getSn() {
        return Sn;
    }

    /**
     * @param value 设备序列号
     */
    public void setSn(String value) {
        this.Sn = value;
    }

    @Override
    public String toString() {
        // Lists every field with its value in single quotes; unset fields print as 'null', so the
        // output always shows all six names.
        return "DeviceInformation{" +
                "DevName='" + DevName + '\'' +
                ", DevAddress='" + DevAddress + '\'' +
                ", VerId='" + VerId + '\'' +
                ", Version='" + Version + '\'' +
                ", Battery='" + Battery + '\'' +
                ", Sn='" + Sn + '\'' +
                '}';
    }
}
