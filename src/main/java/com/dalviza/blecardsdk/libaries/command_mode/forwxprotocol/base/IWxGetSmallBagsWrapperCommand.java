package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base;

/**
 * 微信协议,获取拆小包包装对象的接口
 */
public interface IWxGetSmallBagsWrapperCommand<T> {
    /**
     * 微信协议,获取拆小包包装对象
     */
    T[] getSmallBagsWrapperCommand();
}
