/*
 * Declares an empty class with no fields or methods.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper;

public class InitRequestWrapper {
}
