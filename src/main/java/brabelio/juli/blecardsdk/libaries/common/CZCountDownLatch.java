/*
 * Lets one thread wait, with a time limit, until other threads have called countDown enough times.
 * Besides the inherited latch count, the class keeps its own copy, mySettedCount, and awaiting
 * polls that copy every 10 ms instead of calling await. A MyTimer started by awaiting sets
 * forceNotify when the timeout passes; the polling loop then stops and throws
 * TimeoutActionException. setCount changes only the copy, so it steers awaiting without touching
 * the inherited count.
 */
package brabelio.juli.blecardsdk.libaries.common;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.TimeoutActionException;

import java.util.concurrent.CountDownLatch;

/**
 * 带超时的等待：计数归零或超时后结束等待
 */
@SuppressWarnings("unused")
public class CZCountDownLatch extends CountDownLatch {
    private static final String TAG = "CZCountDownLatch";
    /**
     * Written by the overtime listener on the Timer thread and read by the polling loop, hence
     * volatile; once it is true, awaiting ends by throwing.
     */
    private volatile boolean forceNotify = false;
    private MyTimer timer;

    private long taskTimeoutMilliSeconds = 5000;//超过多少毫秒后直接放弃。

    /**
     * The count that awaiting actually checks; countDown and setCount change it while holding this
     * object's lock, because the decrement alone is not atomic.
     */
    private volatile int mySettedCount = 0;


    public CZCountDownLatch(int count) {
        super(count);
        timer = new MyTimer();
        forceNotify = false;
        mySettedCount = count;
    }

    public CZCountDownLatch(int count,long timeoutMilliSeconds) {
        this(count);
        this.taskTimeoutMilliSeconds = timeoutMilliSeconds;
    }

    public synchronized void setCount(int count){
        mySettedCount = count;
    }

    /**
     * Lowers both counts; the inherited count stops at zero, while this copy keeps going below
     * zero if there are more calls than the starting count.
     */
    @Override    public synchronized void countDown() {
        super.countDown();
        mySettedCount --;
    }

    public int getMySettedCount(){
        return mySettedCount;
    }


    /**
     * 等待计数归零，超过taskTimeoutMilliSeconds毫秒则放弃等待
     * @throws ActionException 等待超时时抛出
     */
    public void awaiting() throws ActionException{
        // If the polled count is already zero, this returns at once without starting a timer
        // or throwing.
        if(getMySettedCount() <= 0){
            return;
        }
        timer.setOverTimeListener(new MyTimer.OverTimeListener() {
            @Override            public void OnOverTime(boolean isEffictive) {
                forceNotify = true;
            }
        });
        // Each call replaces the listener, and startTimer cancels any earlier countdown, so only
        // the most recent wait can set forceNotify.
        timer.startTimer(taskTimeoutMilliSeconds); //最多等待taskTimeoutMilliSeconds毫秒
        CZLogUtil.tempLogd(this, "当前线程：" + Thread.currentThread().getName() +
                " 等待业务让其它线程执行,count = " + mySettedCount);
        while (true){

            // The check comes before the sleep, so a count that reaches zero is seen within about
            // 10 ms; the timer is stopped on both exits so it cannot fire later.
            if(getMySettedCount() == 0 || forceNotify){
                timer.stopTimer();
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again before throwing, so callers further up can still
                // see the interruption.
                Thread.currentThread().interrupt();
                timer.stopTimer();
                throw new TimeoutActionException(-1,"等待被中断");
            }

        }
        if(forceNotify){
            throw new TimeoutActionException(-1,"接口请求超时，请检查设备连接状态。。。");
        }
    }

    public long getTimeoutMilliSeconds() {
        return taskTimeoutMilliSeconds;
    }

    public void setTimeoutMilliSeconds(long timeoutMilliSeconds) {
        this.taskTimeoutMilliSeconds = timeoutMilliSeconds;
    }
}
