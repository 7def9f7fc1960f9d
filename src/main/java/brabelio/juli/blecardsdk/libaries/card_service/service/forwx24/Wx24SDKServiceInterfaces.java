/*
 * Declares wx24 service calls that each return a ServiceStatus: reading the device SN, running
 * mutual authentication from terminal data, and checking the card's signed authentication result.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.forwx24;

import norsalin.obu.service.ServiceStatus;

public interface Wx24SDKServiceInterfaces {

    /**
     * 获取设备SN。
     */
    ServiceStatus getDeviceSN();


    /**
     * 双向认证。
     */
    ServiceStatus intAuthDevData(String terminalSN, String provinceFlag, String randomForTerminal);


    /**
     * 校验认证返回的结果。
     */
    ServiceStatus checkAuthData(String CPUCard, String cardSignData);


}
