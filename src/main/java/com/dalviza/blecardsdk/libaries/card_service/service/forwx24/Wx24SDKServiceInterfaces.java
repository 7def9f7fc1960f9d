/*
 * Declares the operations that return ServiceStatus: authentication with data and MAC, auth data
 * checks, and device SN.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.forwx24;

import etc.obu.service.ServiceStatus;

public interface Wx24SDKServiceInterfaces {
    ServiceStatus intAuthDevData(final String data, String mac, String terminalRandom);

    ServiceStatus checkAuthData(final String data, String mac);

    ServiceStatus getDeviceSN();
}
