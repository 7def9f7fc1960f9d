/*
 * Calls a callback every delayTime milliseconds on the main thread and counts the ticks in
 * passedCount. All control passes through messages to recordTimeHandler on the main Looper. START
 * replaces any pending tick with one posted after delayTime; each tick adds one to the count,
 * calls onTime and sends START again, unless onDestroy has run. PAUSE cancels pending ticks and
 * keeps the count, and RESET also sets it to zero. startCount, stopCount and endCount only queue
 * these messages, so the main thread applies them later, in the order they were sent.
 */
package brabelio.juli.blecardsdk.libaries.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeCounter implements IDestroy {
    private final int MSG_TYPE_RECORD_START = 0x00;
    private final int MSG_TYPE_RECORD_PAUSE = 0x01;
    private final int MSG_TYPE_RECORD_RESET = 0x02;
    private long delayTime = 300;
    private int passedCount;
    private boolean isDestroyed = false;
    private TimeCallBack timeCallBack;
    public interface TimeCallBack{
        void onTime(int passCount,long passTime);
    }

    public void startCount(){
        startCount(true);
    }

    public void startCount(boolean isReset){
        // Clearing the flag lets a destroyed counter be started again.
        isDestroyed = false;
        if(isReset)
            passedCount = 0;
        recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_START);
    }

    public void stopCount(){
        recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_PAUSE);
    }

    public void endCount(){
        recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_RESET);
    }

    public void setTimeCallBack(TimeCallBack timeCallBack) {
        this.timeCallBack = timeCallBack;
    }

    public TimeCounter(){
        passedCount = 0;
    }

    public int getpassedCount() {
        return passedCount;
    }

    @Override
    public void onDestroy() {
        // Drops every pending message and tick; the flag stops a tick that is already running from
        // scheduling the next one.
        recordTimeHandler.removeCallbacksAndMessages(null);
        isDestroyed = true;
    }

    public void setDelayTime(long delayTime) {
        // Takes effect from the next START, since a tick already posted keeps its old delay.
        this.delayTime = delayTime;
    }

    private final Handler recordTimeHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_TYPE_RECORD_START:
                    // Removing the task first keeps repeated starts from running two tick chains
                    // side by side.
                    recordTimeHandler.removeCallbacks(recordTimeTask);
                    recordTimeHandler.postDelayed(recordTimeTask,delayTime);
                    break;
                case MSG_TYPE_RECORD_PAUSE:
                    // This removes queued START messages and a recordTimeTask that is already
                    // posted; passedCount is kept.
                    recordTimeHandler.removeCallbacks(recordTimeTask);
                    recordTimeHandler.removeMessages(MSG_TYPE_RECORD_START);
                    break;
                case MSG_TYPE_RECORD_RESET:
                    passedCount = 0;
                    recordTimeHandler.removeCallbacks(recordTimeTask);
                    recordTimeHandler.removeMessages(MSG_TYPE_RECORD_START);
                    break;
            }
        }
    };

    private final Runnable recordTimeTask = new Runnable() {
        @Override
        public void run() {
            passedCount += 1 ;
            if(null != timeCallBack)
                timeCallBack.onTime(passedCount,delayTime);
            if(!isDestroyed){
                recordTimeHandler.sendEmptyMessage(MSG_TYPE_RECORD_START);
            }
        }
    };
}
