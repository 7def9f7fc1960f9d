/*
 * Runs a one-shot timeout on a java.util.Timer thread. startTimer schedules a task that, once the
 * delay has passed, marks the timer as no longer effective, calls the registered OverTimeListener
 * with that false value, and cancels the Timer. stopTimer cancels without touching the flag, while
 * stopTimerRightNow also sets it back to true. The listener is called on the Timer thread, not on
 * the caller's.
 */
package com.dalviza.blecardsdk.libaries.common;

import java.util.Timer;
import java.util.TimerTask;

/**
 * desc : 基于Timer的超时工具类
 */
public class MyTimer {
    private static final String TAG = MyTimer.class.getSimpleName();
    //计时器
    private Timer mTimer;
    //任务
    private TimerTask mTimerTask;

    /**
     * 是否仍有效，超时后为false
     */
    private boolean isEffective = true;

    //超时回调
    private OverTimeListener mListener = null;

    /**
     * Read only when the task fires, so it can be set after startTimer as long as the delay has
     * not yet run out.
     */
    public void setOverTimeListener(OverTimeListener listener) {
        this.mListener = listener;
    }


    /**
     * 开启计算一个延迟时间的线程
     *
     * @param delayMilliSeconds 超出该阈值则认为超时
     */
    public void startTimer(long delayMilliSeconds) {
        // Each call creates a new Timer thread, after cancelling one that may still be pending.
        stopTimer();
        this.mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Set before the call, so the listener always receives false.
                isEffective = false;
                if (mListener != null) {
                    mListener.OnOverTime(isEffective);
                }
                // Cancelling the Timer from inside its own task lets its background thread end
                // once this run returns.
                stopTimer();
            }
        };
        this.mTimerTask = timerTask;
        if (mTimer != null && mTimerTask != null) {
            // Scheduled once with no period, so the task runs at most one time.
            mTimer.schedule(mTimerTask, delayMilliSeconds);
            CZLogUtil.logd(this, "开始计算超时," + delayMilliSeconds + "毫秒之后");
        }
    }

    /**
     * 用于用户主动取消超时时计算（没到点也取消）
     */
    public void stopTimer() {
        // With nothing started, both fields are null and this does nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 用于强制取消并使用默认值设置是否超时状态
     */
    public void stopTimerRightNow() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Puts the flag back, so isEffective reports true again after an earlier timeout.
        isEffective = true;
    }

    /**
     * 是否仍有效
     *
     * @return 未超时为true，超时后为false
     */
    public boolean isEffective() {
        return isEffective;
    }

    /**
     * 手动设置是否有效
     *
     * @param isEffective 是否有效
     */
    public void setEffective(boolean isEffective) {
        // Changes only the flag; any scheduled task keeps running.
        this.isEffective = isEffective;
    }

    /**
     * 超时回调
     */
    public interface OverTimeListener {
        /**
         * @param isEffective 是否仍有效，超时时为false
         */
        void OnOverTime(boolean isEffective);
    }

}
