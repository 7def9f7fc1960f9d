package com.altator.gbapi.datahandler;

import com.evsavex.etc.stub.obu.Hex;
import com.evsavex.etc.stub.obu.Tlv;

import java.util.Arrays;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's APDU list: tag 80, length, then
 * index(1) | len(1) | APDU per command; answers come back under tag 81.
 */
public class EtcTLV {
    private final String[] cos;

    public EtcTLV(String[] cos) {
        this.cos = cos;
    }

    public byte[] toBytes() {
        return Hex.bytes(Tlv.build("80", Arrays.asList(cos)));
    }

    public static String[] parse(byte[] data) {
        return data == null ? new String[0] : Tlv.parse(Hex.str(data)).toArray(new String[0]);
    }
}
