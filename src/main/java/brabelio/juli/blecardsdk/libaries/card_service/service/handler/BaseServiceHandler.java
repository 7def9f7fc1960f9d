/*
 * Gives each card handler a shared way to report its outcome. A handler fills the caller's
 * ServiceStatus with a code, a text and, in one variant, an object, then counts the shared latch
 * down so the result can be collected. is9000 tests the trailing status word of a card reply.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ICommand;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;

import norsalin.obu.service.ServiceStatus;

/**
 * SDK资源执行者基类
 * 卡片操作
 * 基类是 子类的实现的简单父类！！通用方法或变量 存放这里！！
 */
abstract public class BaseServiceHandler implements ICommand {
    protected CZCountDownLatch latch;
    protected AbsCardHandler absCardHandler;
    protected String taskName;
    protected ServiceStatus serviceStatusOut;

    public BaseServiceHandler(CZCountDownLatch latch, AbsCardHandler cardHandler, String taskName, ServiceStatus serviceStatusOut) {
        this.latch = latch;
        this.absCardHandler = cardHandler;
        this.taskName = taskName;
        this.serviceStatusOut = serviceStatusOut;
    }

    /**
     * Writes only code and info before counting down; the object field keeps whatever value it
     * already had.
     */
    protected void bindServiceStatus(int code, String info) {
        serviceStatusOut.setServiceCode(code);
        serviceStatusOut.setServiceInfo(info);
        latch.countDown();
    }

    protected void bindServiceStatus(int code, String info, Object object) {
        serviceStatusOut.setServiceCode(code);
        serviceStatusOut.setServiceInfo(info);
        serviceStatusOut.setServiceObject(object);
        latch.countDown();
    }

    /**
     * Compares the last four characters of the hex reply: "AB9000" passes and "9000AB" does not. A
     * null reply throws NullPointerException.
     */
    protected boolean is9000(String data) {
        return data.endsWith("9000");
    }
}
