/*
 * Holds a varint's text and an end position; toString returns the text.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.proxy.model;

public class VarintElement {
    public int endPos = 0;
    public String varint = "";

    public String toString(){
        return varint;
    }
}
