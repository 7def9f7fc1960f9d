/*
 * Auth request wrapper whose getMac returns an empty string.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper;

public class AuthRequestWrapper {
    public String getMac() {
        return "";
    }
}
