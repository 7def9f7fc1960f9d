/*
 * Picks and keeps one OBU manager for the app, chosen by an etc type id and by which manager
 * class's static checkBle accepts the Bluetooth name. getInstance lazily builds the single
 * factory. checkBle remembers the name and replaces the held manager only when its class differs,
 * so repeated calls keep the same instance and its connection. getObuManage re-runs selection from
 * the remembered name when no manager is held, such as after disconnectDevice cleared it.
 * isConnected and disconnectDevice pass through to the held manager and treat null as not
 * connected.
 */
package com.evsavex.etc.app.etc;

import android.text.TextUtils;

public class OBUManagerFactory {

    String bleName;

    static OBUManagerFactory factory;

    private OBUManagerFactory() {

    }

    /**
     * Returns false for an unknown type id or a name no candidate accepts, leaving iObuManage as
     * it was; bleName is stored even then, so a later getObuManage retries with it.
     */
    public synchronized boolean checkBle(String bleName, String etcTypeId) {
        this.bleName = bleName;

        if ("13011".equals(etcTypeId)) {
            if (HBAtsObuManage.checkBle(bleName)) {
                if (iObuManage != null && iObuManage instanceof HBAtsObuManage) {
                    return true;
                }
                iObuManage = new HBAtsObuManage();
                return true;
            }
        } else if ("52012".equals(etcTypeId)) {
            if (GZAtsObuManage.checkBle(bleName)) {
                if (iObuManage != null && iObuManage instanceof GZAtsObuManage) {
                    return true;
                }
                iObuManage = new GZAtsObuManage();
                return true;
            }
        } else if ("43012".equals(etcTypeId)) {
            if (HNAtsObuManage.checkBle(bleName)) {
                if (iObuManage != null && iObuManage instanceof HNAtsObuManage) {
                    return true;
                }
                iObuManage = new HNAtsObuManage();
                return true;
            }
        } else if ("13022".equals(etcTypeId) || "13021".equals(etcTypeId)) {
            // For 13021 and 13022 the HBAts check runs first, so a name both classes accept gets
            // an HBAtsObuManage.
            if (HBAtsObuManage.checkBle(bleName)) {
                if (iObuManage != null && iObuManage instanceof HBAtsObuManage) {
                    return true;
                }
                iObuManage = new HBAtsObuManage();
                return true;
            } else if (HBGVObuManage.checkBle(bleName)) {
                if (iObuManage != null && iObuManage instanceof HBGVObuManage) {
                    return true;
                }
                iObuManage = new HBGVObuManage();
                return true;
            }
        } else if ("41014".equals(etcTypeId)) {
            if (HeNanAtsObuManage.checkBle(bleName)) {
                if (iObuManage != null && iObuManage instanceof HeNanAtsObuManage) {
                    return true;
                }
                iObuManage = new HeNanAtsObuManage();
                return true;
            }
        }

        return false;

    }

    /**
     * Synchronized on the class so two first callers cannot each create a factory.
     */
    public synchronized static OBUManagerFactory getInstance() {
        if (factory == null) {
            factory = new OBUManagerFactory();
        }
        return factory;
    }

    IObuManage iObuManage;

    /**
     * etcTypeId is only used when no manager is held; if bleName was never set or is empty, this
     * returns null without selecting.
     */
    public IObuManage getObuManage(String etcTypeId) {
        if (iObuManage == null && !TextUtils.isEmpty(bleName)) {
            checkBle(bleName, etcTypeId);
        }
        return iObuManage;

    }

    public boolean isConnected() {
        if (iObuManage != null) {
            return iObuManage.isConnected();
        }
        return false;
    }

    public void disconnectDevice() {
        if (iObuManage != null) {
            iObuManage.disconnectDevice();
        }
        // Cleared even when already null, so the next getObuManage rebuilds from bleName.
        iObuManage = null;
    }


    public static void initialize() {
    }

}
