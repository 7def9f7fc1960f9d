/*
 * Declares initializeCommand, which returns a ServiceStatus for the initial command.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forwx33;

import etc.obu.service.ServiceStatus;

public interface Wx33SDKServiceInterfaces {

    /**
     * <p>获取初始指令</p>
     * */
    ServiceStatus initializeCommand();


}
