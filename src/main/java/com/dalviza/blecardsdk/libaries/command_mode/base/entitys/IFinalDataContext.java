/*
 * Describes the result handed to the app layer: the raw content, the work data, a success flag and
 * the SW1SW2 string.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

/**
 * 最终传递给app层的接口
 */
public interface IFinalDataContext {

    /**
     * 获取原始devContent
     */
    String getContent();

    @Deprecated
    String getFinalServiceData();

    /**
     * 获取工作数据
     */
    String getWorkData();

    /**
     * 是否成功
     */
    boolean isSuccess();

    String getSW1SW2();
}
