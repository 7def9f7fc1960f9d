package com.dalviza.blecardsdk.libaries.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * desc : 计时器
 */

public class TimeCounter implements IDestroy {
    private final int MSG_TYPE_RECORD_START = 0;
    private final int MSG_TYPE_RECORD_PAUSE = 1;
    private final int MSG_TYPE_RECORD_RESET = 2;
    /**
     * The tick interval is 300 ms, so elapsed time is about passedCount × 300 ms. For example, 10
     * ticks is about 3000 ms.
     */
    private final long delayTime = 300;
    private boolean isDestroyed = false;
    /**
     * 计数激活的次数
     */
    private int passedCount;

    private TimeCallBack timeCallBack;

    public TimeCounter() {
        passedCount = 0;
    }

    /**
     * 驱动计时的Handler
     */
    private Handler recordTimeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TYPE_RECORD_START:
                    // START posts the task after the delay, and the task sends START again, which
                    // forms the repeating loop. A task already posted is removed first, so only one
                    // loop runs.
                    recordTimeHandler.removeCallbacks(recordTimeTask);
                    recordTimeHandler.postDelayed(recordTimeTask, delayTime);
                    break;
                case MSG_TYPE_RECORD_PAUSE:
                    // Pause removes the pending task and queued START messages, so the loop
                    // stops until counting is started again.
                    recordTimeHandler.removeCallbacks(recordTimeTask);
                    recordTimeHandler.removeMessages(MSG_TYPE_RECORD_START);
                    break;
                case MSG_TYPE_RECORD_RESET:
                    passedCount = 0;
                    // Reset clears the count and removes both the pending task and queued START
                    // messages.
                    recordTimeHandler.removeCallbacks(recordTimeTask);
                    recordTimeHandler.removeMessages(MSG_TYPE_RECORD_START);
                    break;
            }
        }
    };

    /**
     * 默认开始计时
     */
    public void startCount() {
        startCount(true);
    }

    public void startCount(boolean needResetPassedCount) {
        // Starting clears the destroyed flag, so a counter can run again after onDestroy().
        isDestroyed = false;
        if (needResetPassedCount) {
            passedCount = 0;
        }
        recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_START);
    }

    public void stopCount() {
        recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_PAUSE);
    }

    public void endCount() {
        recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_RESET);
    }

    Runnable recordTimeTask = new Runnable() {
        @Override
        public void run() {
            passedCount++;
            if (timeCallBack != null)
                timeCallBack.onTime(passedCount, delayTime);
            // The loop stops re-arming only once onDestroy() has set isDestroyed.
            if (!isDestroyed)
                recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_START);
        }
    };

    public void setTimeCallBack(TimeCallBack timeCallBack) {
        this.timeCallBack = timeCallBack;
    }

    public int getpassedCount() {
        return passedCount;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback on this handler.
        recordTimeHandler.removeCallbacksAndMessages(null);
        isDestroyed = true;
    }

    public interface TimeCallBack {
        /**
         * @param passCount 当前已过
         * @param delayTime 间隔大概delayTime ms
         */
        void onTime(int passCount, long delayTime);
    }
}
