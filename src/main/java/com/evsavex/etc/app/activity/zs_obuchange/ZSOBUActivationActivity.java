package com.evsavex.etc.app.activity.zs_obuchange;

/**
 * "重新激活" after a failed OBU change: the same Bluetooth activation as
 * ZSObuChangeActivationActivity, started again with the extras of the failed attempt (recordId,
 * vehiclePlate, colorCode, etcOrderId, obuhandle).
 */
public class ZSOBUActivationActivity extends ZSObuChangeActivationActivity {
}
