/*
 * String keys for JLMap entries. The two work-data keys are used by JLMap itself, and the others
 * name device fields such as SN, contract ID, battery count, MAC and version.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.callback;

public class Keys {
    public static final String JL_KEY_WORK_DATA = "JL_KEY_WORK_DATA";
    public static final String JL_KEY_WORK_DATA_TLV = "JL_KEY_WORK_DATA_TLV";

    //设备信息
    public static final String JL_KEY_DEVICE_INFO_SN = "JL_KEY_DEVICE_INFO_SN";
    public static final String JL_KEY_DEVICE_INFO_CONTRACTID = "JL_KEY_DEVICE_INFO_CONTRACTID";


    /**
     * Each constant's value equals its own name, so a key printed by JLMap.print can be traced
     * straight back to the constant.
     */
    public static final String JL_KEY_WX24_SN = "JL_KEY_WX24_SN";
    public static final String JL_KEY_WX24_RANDOM = "JL_KEY_WX24_RANDOM";

    public static final String JL_KEY_BATTEY_COUNT = "JL_KEY_BATTEY_COUNT";
    public static final String JL_KEY_MAC = "JL_KEY_MAC";
    public static final String JL_KEY_DEVICE_VERSION = "JL_KEY_DEVICE_VERSION";
}
