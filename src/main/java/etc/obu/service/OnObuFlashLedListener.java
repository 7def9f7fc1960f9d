/*
 * Empty listener type accepted by OBUManager.startObuFlashLedListener; it declares no methods.
 */
package etc.obu.service;

public class OnObuFlashLedListener {
}
