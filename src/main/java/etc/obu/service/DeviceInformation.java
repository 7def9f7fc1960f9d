/*
 * Carries a device's name, address, version identifiers, battery and serial number as strings, and
 * lets them cross Android component or process boundaries as a Parcelable. writeToParcel writes
 * the six fields and the Parcel constructor, reached through CREATOR, reads them back; Parcel
 * reads are positional, so both must keep the same field order.
 */
package etc.obu.service;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInformation implements Parcelable {
    private String deviceName;
    private String address;
    private String verId;
    private String version;
    private String battery;
    private String sn;

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every value
     * into the wrong field.
     */
    protected DeviceInformation(Parcel in) {
        deviceName = in.readString();
        address = in.readString();
        verId = in.readString();
        version = in.readString();
        battery = in.readString();
        sn = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays when unmarshalling, for example from an
     * Intent extra or a binder call.
     */
    public static final Creator<DeviceInformation> CREATOR = new Creator<DeviceInformation>() {
        @Override
        public DeviceInformation createFromParcel(Parcel in) {
            return new DeviceInformation(in);
        }

        @Override
        public DeviceInformation[] newArray(int size) {
            return new DeviceInformation[size];
        }
    };

    /**
     * Leaves every field null until the setters are called; writeString and readString carry nulls
     * through.
     */
    public DeviceInformation() {

    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVerId() {
        return verId;
    }

    public void setVerId(String verId) {
        this.verId = verId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Used for logging; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "DeviceInformation--->>{" +
                "deviceName= '" + deviceName + '\'' +
                ", address= '" + address + '\'' +
                ", verId= '" + verId + '\'' +
                ", version= '" + version + '\'' +
                ", battery= '" + battery + '\'' +
                ", sn= '" + sn + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the matching position in the Parcel
        // constructor.
        dest.writeString(deviceName);
        dest.writeString(address);
        dest.writeString(verId);
        dest.writeString(version);
        dest.writeString(battery);
        dest.writeString(sn);
    }

}
