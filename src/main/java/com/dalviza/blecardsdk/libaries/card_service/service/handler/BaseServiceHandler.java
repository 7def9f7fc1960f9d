/*
 * Base for card task handlers. A subclass sends its commands through the AbsCardHandler, then
 * reports the outcome into the caller's ServiceStatus and counts the latch down, so a thread
 * waiting on the latch can read that status.
 */
package com.dalviza.blecardsdk.libaries.card_service.service.handler;

import com.dalviza.blecardsdk.libaries.card_service.service.AbsCardHandler;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;

import etc.obu.service.ServiceStatus;

/**
 * Des:  服务的基类
 */
public abstract class BaseServiceHandler implements ICommand {
    protected String taskName; //任务名
    protected CZCountDownLatch latch;
    protected ServiceStatus serviceStatusOut;  //用来返回给执行的函数
    protected AbsCardHandler absCardHandler; //用来操作卡片执行指令

    public BaseServiceHandler(CZCountDownLatch latch, AbsCardHandler absCardHandler, String taskName, ServiceStatus serviceStatusOut) {
        this.latch = latch;
        this.absCardHandler = absCardHandler;
        this.taskName = taskName;
        this.serviceStatusOut = serviceStatusOut;
    }

    /**
     * The code and message are written before the count-down, so a thread released by the latch
     * sees both. Each call counts down once.
     */
    protected void bindServiceStatus(int resultCode, String resultMsg) {
        serviceStatusOut.setServiceCode(resultCode);
        serviceStatusOut.setServiceInfo(resultMsg);

        latch.countDown();//计数器减一
    }

    /**
     * 返回的指令结果末尾两个字节是否是"9000"
     */
    protected boolean is9000(String result) {
        // Only the last four characters are checked, so any response ending in 9000 passes
        // whatever comes before it.
        return result.endsWith("9000");
    }

}
