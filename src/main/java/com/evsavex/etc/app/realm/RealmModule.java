/*
 * Library Realm module that limits the schema to RemoteBidParameter and CarWashQrParameter;
 * MyRealmManager.getConfig registers it.
 */
package com.evsavex.etc.app.realm;

import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.bean.RemoteBidParameter;

@io.realm.annotations.RealmModule(classes = {
        RemoteBidParameter.class,
        CarWashQrParameter.class,
},library = true)
public class RealmModule {

}
