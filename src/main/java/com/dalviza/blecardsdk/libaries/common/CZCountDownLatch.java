/*
 * Extends CountDownLatch with a second, polled count and a timeout. countDown lowers both the
 * inherited latch count and this polled count. awaiting does not block on the latch: it polls the
 * polled count while a MyTimer runs. When the timeout passes, the timer's listener sets a volatile
 * flag, and the loop turns that flag into an ActionException.
 */
package com.dalviza.blecardsdk.libaries.common;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionException;

import java.util.concurrent.CountDownLatch;

/**
 * desc : 顾名思义，加了超时时间的计数器
 */
public class CZCountDownLatch extends CountDownLatch {

    private static final String TAG = CZCountDownLatch.class.getSimpleName();
    /**
     * Volatile because the Timer thread writes it and the waiting thread reads it in the polling
     * loop.
     */
    private volatile boolean forceNotify = false;
    /**
     * Read only when awaiting starts the timer, so a change through the setter applies to the next
     * wait.
     */
    private long taskTimeoutMilliSeconds = 5000;
    /**
     * Volatile so the polling thread sees decrements made by other threads; the synchronized
     * setCount and countDown keep the read-modify-write of the decrement from interleaving.
     */
    private volatile int mySettedCount = 0;
    private final MyTimer timer = new MyTimer();

    public CZCountDownLatch(int count) {
        super(count);
        forceNotify = false;
        this.mySettedCount = count;
    }

    public CZCountDownLatch(int count, long timeoutMilliSeconds) {
        this(count);
        this.taskTimeoutMilliSeconds = timeoutMilliSeconds;
    }

    /**
     * Changes only the polled count; the inherited CountDownLatch count set in the constructor is
     * left as it was, so the superclass await still uses that one.
     */
    public synchronized void setCount(int count) {
        this.mySettedCount = count;
    }

    @Override
    public synchronized void countDown() {
        super.countDown();
        // Unlike the inherited count, this one is not held at zero and keeps falling on extra
        // calls.
        mySettedCount--;
    }

    public int getMySettedCount() {
        return mySettedCount;
    }

    /**
     * 业务方法，让计数器进入等候状态
     *
     * @throws ActionException 等待超时时抛出
     */
    public void awaiting() throws ActionException {
        // If the polled count is already zero, this returns at once without starting the timer.
        if (getMySettedCount() <= 0) {
            return;
        }
        // The listener runs on the Timer thread and only sets the flag; the loop below reacts to
        // it within one polling step.
        timer.setOverTimeListener(new MyTimer.OverTimeListener() {
            @Override
            public void OnOverTime(boolean isEffective) {
                forceNotify = true;
            }
        });
        // With the default 5000 ms and a count that never reaches zero, the flag is set after
        // about 5000 ms and the loop ends within about 10 ms more.
        timer.startTimer(taskTimeoutMilliSeconds);

        CZLogUtil.tempLogd(this, "当前线程：" + Thread.currentThread().getName() + " 等待业务让其它线程执行,count = " + mySettedCount);
        //计数不为0且未因超时被强制通知时，线程停留在该循环中等待
        while (getMySettedCount() != 0 && !forceNotify) {
            try {
                // The loop polls every 10 ms. An interrupt ends the wait with an ActionException.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Catching InterruptedException clears the thread's interrupt status, so it is set
                // again here for callers up the stack.
                Thread.currentThread().interrupt();
                timer.stopTimer();
                throw new ActionException(-1, "等待线程被中断");
            }
        }

        // Stopping here, after a normal exit, cancels the pending task so it cannot set the flag
        // later.
        timer.stopTimer();
        // Checked after the loop, so a timeout wins even if the count also reached zero at the
        // same moment.
        if (forceNotify)
            throw new ActionException(-1, "接口请求超时，请检查设备连接状态。。。");

    }

    public long getTimeoutMilliSeconds() {
        return taskTimeoutMilliSeconds;
    }

    public void setTimeoutMilliSeconds(long taskTimeoutMilliSeconds) {
        this.taskTimeoutMilliSeconds = taskTimeoutMilliSeconds;
    }
}
