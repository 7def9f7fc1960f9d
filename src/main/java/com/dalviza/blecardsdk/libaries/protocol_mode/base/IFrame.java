package com.dalviza.blecardsdk.libaries.protocol_mode.base;

/**
 * IFrame--需要完成
 * 1：返回帧的字符串
 * 2：验证此帧是否正确
 * 以实现最基本的要求
 */


public interface IFrame {
    /**
     * 获取帧的整个字符串
     * @return
     */
    String getFrameTotalString();

    /**
     * 检查是否是完整的帧
     * @return
     */
    boolean check();


}
