/*
 * Empty class; instances carry no fields or behaviour.
 */
package brabelio.juli.blecardsdk.libaries.card_service.bean.wx33;

public class Wx33ShakeHandResultBean {
}
