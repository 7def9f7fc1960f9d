/*
 * Runs a heartbeat over the update service: a timer set to a 1000 ms delay sends a C2 frame on
 * each tick and counts it in flag, while a B200 reply arriving through MsgHandler counts it back
 * down. Two unanswered ticks, a rejected frame, or any other reply lead to makeException.
 * makeException notifies the listener unless a recorded Bluetooth close happened within the last 5
 * seconds, and stops the timer either way. start does nothing until startForSdk has been called.
 */
package brabelio.juli.blecardsdk.update;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.common.TimeCounter;

/**更新服务 心跳控制器
 *
 */
public class UpdateHeartController {
    private static final String TAG = "UpdateHeartController";
    public static UpdateHeartController getInstance() {
        return ourInstance;
    }

    private static final UpdateHeartController ourInstance = new UpdateHeartController();
    /**
     * 收到B200
     */
    private boolean isHeartNormal = true;
    /**
     * Count of outstanding heartbeats: incremented per tick, decremented per B200 reply. Example:
     * a tick gives 1 and its reply brings it back to 0; with no reply, the next tick gives 2,
     * which exceeds 1 and triggers the exception.
     */
    private int flag = 0;
    private final TimeCounter timeCounter;
    /**OBU通知蓝牙关闭的时间，此后5秒内不上报心跳异常*/
    private long lastObuNotifyBleClosedTime = 0;

    // APP主动关闭蓝牙的时间，此后5秒内不上报心跳异常
    private long lastAppHandCloseBleTime = 0;

    private IHeartExceptionListener heartExceptionListener;

    private UpdateHeartController() {
        // Registering here replaces any receiver MsgHandler already had, since it keeps only one.
        MsgHandler.getInstance().registUpdateMsgReceiver(new MsgHandler.IUpdateMsgReceiver() {
            @Override
            public void onReceive(UpdateFrameBean updateFrameBean) {
                if (updateFrameBean == null){
                    isHeartNormal = false;
                    if (heartExceptionListener != null){
                        makeException();
                    }
                    return;
                }
                Log.d(TAG, "UPDATE onReceive: "+updateFrameBean.toString());
                String updataData = updateFrameBean.getData();
                // Frame data must hold at least four hex characters, otherwise substring throws.
                String routerKey = updataData.substring(0, 2);
                String fun = updataData.substring(2, 4);
                if ("B2".equals(routerKey) && "00".equals(fun)){
                    isHeartNormal = true;
                    flag --;
                } else {
                    isHeartNormal = false;
                }
            }
        });

        timeCounter = new TimeCounter();
        timeCounter.setDelayTime(1000L);
        timeCounter.setTimeCallBack(new TimeCounter.TimeCallBack() {
            @Override
            public void onTime(int count, long hasDoneTime) {
                Log.d(TAG, "onTime: "+count);
                flag ++;
                // Without a listener these checks are skipped and C2 frames keep being sent.
                if (heartExceptionListener != null && (flag > 1 || !isHeartNormal)){
                    makeException();
                    return;
                }
                UpdateFrameBean c2Frame = new UpdateFrameBean().buildFrame("C2");
                MsgHandler.getInstance().sendMsg(c2Frame.toString());
            }
        });
    }

    /**
     * Clearing both close times to 0 puts them far outside the 5-second window, so a close
     * recorded before start is not honoured.
     */
    private void resetParams(){
        isHeartNormal = true;
        flag = 0;
        lastObuNotifyBleClosedTime = 0;
        lastAppHandCloseBleTime = 0;
    }

    public void start(){
        if (!isHumanStartCalled) return;
        resetParams();
        Log.d(TAG, "startCount: ");
        timeCounter.startCount();
    }
    public void stop(){
        Log.d(TAG, "stopCount: ");
        timeCounter.stopCount();
    }

    private boolean isHumanStartCalled = false;
    public void startForSdk(){
        isHumanStartCalled = true;
        start();
    }
    public void stopForSdk(){
        isHumanStartCalled = false;
        stop();
    }

    private void makeException(){
        // Example: a close time set 3000 ms ago gives a difference of 3000, which is at most 5000,
        // so the timer stops without notifying the listener.
        Boolean closeCondition1 = (System.currentTimeMillis() - lastObuNotifyBleClosedTime) <= 5 * 1000; // 是否处于从obu返回通知到蓝牙关闭之间
        Boolean closeCondition2 = (System.currentTimeMillis() - lastAppHandCloseBleTime ) <= 5 * 1000;
        Log.d(TAG, "makeException: closeCondition1 = " + closeCondition1 + ",closeCondition2 = " + closeCondition2);
        if (closeCondition1 || closeCondition2){
            stop();
            return;
        }else{
            isHeartNormal = false;
            heartExceptionListener.onException();
            stop();
            return;
        }
    }

    public void registOnHeartExceptionListener(IHeartExceptionListener heartExceptionListener) {
        this.heartExceptionListener = heartExceptionListener;
    }

    public interface IHeartExceptionListener{
        void onException();
    }

    public void setLastObuNotifyBleClosedTime(long lastObuNotifyBleClosedTime) {
        this.lastObuNotifyBleClosedTime = lastObuNotifyBleClosedTime;
    }

    public void setLastAppHandCloseBleTime(long lastAppHandCloseBleTime) {
        this.lastAppHandCloseBleTime = lastAppHandCloseBleTime;
    }
}
