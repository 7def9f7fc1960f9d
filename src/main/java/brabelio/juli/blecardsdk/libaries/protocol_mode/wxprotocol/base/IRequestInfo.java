package brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.base;

import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.AuthRequestWrapper;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.google_protobuf.wrapper.InitRequestWrapper;

/**
 * 登陆请求
 */
public interface IRequestInfo {

    /**
     * 获取Auth请求的数据
     * @return AuthRequestWrapper
     */
    AuthRequestWrapper getAuthRequestData();

    /**
     * 获取Init请求的数据
     * @return InitRequestWrapper
     */
    InitRequestWrapper getInitRequestData();


}
