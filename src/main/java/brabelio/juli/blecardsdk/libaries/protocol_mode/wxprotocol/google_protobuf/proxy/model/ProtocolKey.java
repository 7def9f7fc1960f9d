/*
 * Mutable holder for one parsed field key; toString yields only the key string.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model;

public class ProtocolKey {
    public byte tag = 0x0;
    public String key;
    public byte writeType = 0x0;
    public int valueType = -1;

    public String toString(){
       return key;
    }
}
