/*
 * Marker interface declaring no methods; implementers supply nothing.
 */
package brabelio.juli.blecardsdk.libaries.card_service.callback;

public interface OnObuActionListener {
}
