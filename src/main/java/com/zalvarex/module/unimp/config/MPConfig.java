package com.zalvarex.module.unimp.config;

import com.zalvarex.module.unimp.bean.MPVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry pairs a mini program appid with the lowest version code kept on the device;
 * deleteExpireMP removes any older installed copy.
 */
public class MPConfig {

    static List<MPVersion> listMPVersion;

    public static synchronized List<MPVersion> getMPVersion(){
        if(listMPVersion==null) {
            listMPVersion = new ArrayList<>();
        }
        listMPVersion.add(new MPVersion("__UNI__213BD05", 107));
        listMPVersion.add(new MPVersion("__UNI__5CCBED5", 100));
        listMPVersion.add(new MPVersion("__UNI__BAC6071", 100));
        return listMPVersion;
    }

}
