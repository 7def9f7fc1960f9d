/*
 * Callback interface with a single no-argument invalid-OBU-state notification.
 */
package brabelio.juli.blecardsdk.update;

public interface IObuInvalidStateListener {
    void onObuInvalidState();
}
