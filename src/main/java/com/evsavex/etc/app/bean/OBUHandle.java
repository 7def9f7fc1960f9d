/*
 * Names the kinds of OBU operations the app can carry out, as plain enum constants with no data
 * attached.
 */
package com.evsavex.etc.app.bean;

public enum OBUHandle {
    OpenCardAndOpenCard,
    Recharge,
    RadCard,
    ReActivation,
    ObuChange
}
