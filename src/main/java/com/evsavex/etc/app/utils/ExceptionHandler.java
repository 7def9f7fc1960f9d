package com.evsavex.etc.app.utils;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    public ExceptionHandler() {
    }

    //当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法
    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        // Only records the error; it is not passed on to any other handler.
        if (ex == null) {
            return;
        }
        // 保存异常信息
        LogUtil.writeLogError(ex);
    }

}
