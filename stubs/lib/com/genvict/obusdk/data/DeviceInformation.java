package com.genvict.obusdk.data;

/**
 * Stand-in for the genvict (金溢) OBU SDK's device information.
 */
public class DeviceInformation {
    public String DevName;
    public String DevAddress;
    public String VerId;
    public String Version;
    public String Battery;
    public String Sn;

    @Override
    public String toString() {
        return "DeviceInformation{Sn='" + Sn + "', DevAddress='" + DevAddress + "'}";
    }
}
