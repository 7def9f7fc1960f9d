/*
 * Declares the two accessors a request handler exposes for the auth and init request data, each
 * returned as a wrapper object.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.AuthRequestWrapper;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.InitRequestWrapper;

public interface IRequestInfo {
    AuthRequestWrapper getAuthRequestData();
    InitRequestWrapper getInitRequestData();
}
