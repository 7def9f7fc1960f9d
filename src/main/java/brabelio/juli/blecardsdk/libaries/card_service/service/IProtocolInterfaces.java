/*
 * Declares the card and device operations a protocol handler offers, each taking a tag and
 * reporting its outcome asynchronously through a ResultCallBack rather than a return value. Most
 * are fixed commands (reset, handshake, battery, version, MAC); others carry an APDU, key, MAC or
 * serial number. The overloads with a String[] tag are the group-send forms named in the Javadoc
 * below.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;

public interface IProtocolInterfaces {
    void jlResetDeveiceWithCallBack(String tag, ResultCallBack callBack);

    void jlShakeHandsWithCallBack(String tag, ResultCallBack callBack);

    void jlgetDevInformationCallBack(String tag, ResultCallBack callBack);

    void jlgetBatteyCountWithCallBack(String tag, ResultCallBack callBack);

    void jlgetDeveiceVersionWithCallBack(String tag, ResultCallBack callBack);

    void jlgetSNAndRandomWithCallBack(String tag, ResultCallBack callBack);

    /**
     * Takes the MAC as data for the command alongside the usual tag and callback.
     */
    void jlinitAuthWithMac(String mac, String tag, ResultCallBack callBack);

    void jlUpDateKey(String key, String tag, ResultCallBack callBack);

    void jlICCResetWithCallBack(String tag, ResultCallBack callBack);

    void jlESAMResetWithCallBack(String tag, ResultCallBack callBack);

    void jlgetBleMacWithCallBack(String tag, ResultCallBack callBack);

    /**
     * ICC compand APDU deliver
     */
    void jlsendICCPlainText(String apdu, String tag, ResultCallBack callBack);


    void jlsendICCCipherText(String apdu, String tag, ResultCallBack callBack);


    void jlsendESAMPlainText(String apdu, String tag, ResultCallBack callBack);

    /**
     * 群发接口
     *
     * @param tag      用来标识任务群
     * @param callBack 直接返回
     */
    void jlsendESAMPlainText(String apdu, String[] tag, ResultCallBack callBack);

    void jlsendICCPlainText(String apdu, String[] tag, ResultCallBack callBack);

    /**
     * Needs SN, MAC and key together; the outcome still arrives only through callBack.
     */
    void initAuthDevForShangDongQiLuNewDevice(String SN, String MAC, String key, ResultCallBack callBack);


    /**
     * The SDQL operations address the device by the mac argument instead of a tag.
     */
    void lightActSDQL(String mac, int timeS, int colour, ResultCallBack callBack);


    void getActStateSDQL(String mac, ResultCallBack callBack);


    void upNewPipeSDQL(String mac, int state, ResultCallBack callBack);

    void getObuInfoSDQL(String mac, ResultCallBack callBack);

    /**
     * Takes the APDU length as a separate string next to the command.
     */
    void seTrans(String apduLength, String transCmd, ResultCallBack callBack);

    void getQLDeviceType(String tag, ResultCallBack callBack);

    void jlSetMAC(String mac, String tag, ResultCallBack callBack);

    void jlSetSN(String sn, String tag, ResultCallBack callBack);

}
