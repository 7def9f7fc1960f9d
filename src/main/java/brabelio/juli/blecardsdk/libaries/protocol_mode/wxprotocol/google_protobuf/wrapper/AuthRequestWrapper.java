/*
 * getMac returns an empty string without reading any state.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper;

public class AuthRequestWrapper {
    public String getMac(){
        return "";
    }
}
