/*
 * Supplies the list of mini-program ids paired with minimum version codes; deleteExpireMP in
 * MiniProgramManage compares each installed version against these numbers and deletes older
 * packages.
 */
package com.zalvarex.module.unimp.config;

import com.evsavex.etc.common.rouer.RouterUniMP;
import com.zalvarex.module.unimp.bean.MPVersion;

import java.util.ArrayList;
import java.util.List;

public class MPConfig {

    static List<MPVersion> listMPVersion;

    public static synchronized List<MPVersion> getMPVersion(){
        if(listMPVersion==null) {
            listMPVersion = new ArrayList<>();
        }
        listMPVersion.add(new MPVersion(RouterUniMP.MAIN_UNIMP_ID, 107));
        listMPVersion.add(new MPVersion(RouterUniMP.TRAINING_UNIMP_ID, 100));
        listMPVersion.add(new MPVersion(RouterUniMP.VENDING_MANAGE_UNIMP_ID, 100));
        return listMPVersion;
    }

}
