/*
 * Delivers a service status together with a typed list of results.
 */
package com.dalviza.blecardsdk.libaries.card_service.service;

import etc.obu.service.ServiceStatus;

import java.util.List;

public interface ListResultCallBack<T> {
    void onResult(ServiceStatus rc, List<T> data);
}
