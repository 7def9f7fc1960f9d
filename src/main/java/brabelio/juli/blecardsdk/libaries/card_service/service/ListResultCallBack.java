/*
 * Callback that delivers a ServiceStatus together with a typed result list.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import norsalin.obu.service.ServiceStatus;

import java.util.List;

public interface ListResultCallBack<T> {
    public void onResult(ServiceStatus serviceStatus, List<T> result);
}
