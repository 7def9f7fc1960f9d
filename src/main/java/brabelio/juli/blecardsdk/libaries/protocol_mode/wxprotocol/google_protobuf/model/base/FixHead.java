/*
 * Packet header held as text fields that toString joins in order: magic, version, length, command
 * id, sequence.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.model.base;

/**
 *
 * 协议固定包头
 *
 */
public class FixHead {
    //固定
    public String bMagicNumber = "FE";
    public String bVer = "01";

    public String nLength;
    public String nCmdId;
    public String nSeq;

    @Override
    public String toString() {
        return bMagicNumber+bVer+nLength+nCmdId+nSeq;
    }
}
