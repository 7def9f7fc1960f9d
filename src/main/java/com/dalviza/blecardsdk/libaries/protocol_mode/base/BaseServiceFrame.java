package com.dalviza.blecardsdk.libaries.protocol_mode.base;

/**
 * 连接服务的帧，提供一个对完整协议的判断的抽象
 */


public abstract class BaseServiceFrame implements IFrame{

    /**
     * 检测是否是完整的协议，是不是存在分多包的情况
     * @return true-> 未结束，存在接着分包的数据。false->数据结束
     */
    public abstract boolean isHasNextFrame();



}
