/*
 * Receives an int status, an optional JLMap payload and a text description.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.callback;

public interface ResultCallBack {
    void onResult(int status, JLMap result, String info);
}
