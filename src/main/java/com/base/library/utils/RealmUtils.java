/*
 * Converts between a Realm RealmList and an ordinary List by copying the elements into a new
 * container. When StringUtils.isListEmpty reports the input as empty, it returns null instead of
 * an empty list.
 */
package com.base.library.utils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RealmUtils {

    public static List realmToList(RealmList realmList) {
        if (!StringUtils.isListEmpty(realmList)){
            List list = new ArrayList();
            list.addAll(realmList);
            return list;
        }else {
            return null;
        }
    }

    public static RealmList listToRealm(List realmList) {
        if (!StringUtils.isListEmpty(realmList)){
            RealmList list = new RealmList();
            list.addAll(realmList);
            return list;
        }else {
            return null;
        }
    }
}
