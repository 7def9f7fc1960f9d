/*
 * Declares an init request wrapper type with no members.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper;

public class InitRequestWrapper {
}
