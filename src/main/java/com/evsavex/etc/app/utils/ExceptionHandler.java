package com.evsavex.etc.app.utils;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    public ExceptionHandler() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    //当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法
    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        // Records the error, then passes it on to the previous default handler.
        if (ex == null) {
            return;
        }
        // 保存异常信息
        LogUtil.writeLogError(ex);
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

}
