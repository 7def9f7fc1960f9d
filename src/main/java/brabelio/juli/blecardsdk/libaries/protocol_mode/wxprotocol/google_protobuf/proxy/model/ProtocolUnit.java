/*
 * Mutable holder for one parsed field: its key, length and value text, an end position and a value
 * type; toString joins key, length and value.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model;

public class ProtocolUnit {
    public String protoLen = "";
    public String protoVal = "";
    public int endPos = 0;
    public ProtocolKey protocolKey;
    public int valueType = -1;

    public String toString(){
        return protocolKey.toString() + protoLen + protoVal;
    }
}
