/*
 * Singleton that moves update-service traffic onto its own HandlerThread. sendMsg queues a hex
 * string; the handler thread converts it to bytes and writes it through BleManager to the
 * update-service characteristic. The shared result observer turns type-2 notifications back into
 * UpdateFrameBean objects for the single registered receiver. init must run before sendMsg, and
 * setmContext before the first queued message is handled; onDestroy tears the thread down and a
 * later init rebuilds it.
 */
package brabelio.juli.blecardsdk.update;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import brabelio.juli.blecardsdk.libaries.ble.conn.BleCharacterCallback;
import brabelio.juli.blecardsdk.libaries.ble.exception.BleException;
import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import norsalin.obu.service.BleManager;

public class MsgHandler {
    private static final String TAG = "MsgHandler";
    /**
     * Read only on the handler thread to obtain the BleManager instance, so it must be set before
     * queued messages are handled.
     */
    private Context mContext;

    public static MsgHandler getInstance() {
        return ourInstance;
    }

    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Called with the decoded frame, or with null when decoding rejects the notification.
     */
    public interface IUpdateMsgReceiver {
        /**
         * 收到obu回复
         */
        void onReceive(UpdateFrameBean updateFrameBean);
    }

    private static final MsgHandler ourInstance = new MsgHandler();

    private MsgHandler() {
    }

    private final int MSG_TYPE_SEND_MSG = 100;
    /**
     * Only enqueues, and the write happens later on the handler thread. handler is null before
     * init and after onDestroy, so calling this then throws NullPointerException.
     */
    public void sendMsg(String msg){
        Log.d(TAG, "sendMsg: "+msg);
        handler.obtainMessage(MSG_TYPE_SEND_MSG, msg).sendToTarget();
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each step is guarded by a null check, so repeated calls reuse the existing thread and
     * handler, while after onDestroy both are created again.
     */
    public void init(){
        if (handlerThread == null){
            handlerThread = new HandlerThread("MsgHandler");
            handlerThread.start();//开启独立线程
        }
        if (handler == null){
            //将该线程的Looper作为参数传到Handler构造方法中
            handler = new Handler(handlerThread.getLooper(), new MsgHandCallBack());
        }
    }

    class MsgHandCallBack implements Handler.Callback{

        @Override
        public boolean handleMessage(Message msg) {
            // Any other what value is ignored but still reported as handled by the return below.
            if (msg.what == MSG_TYPE_SEND_MSG){
                String data = (String) msg.obj;
                Log.d(TAG, "UPDATE send Message: "+data);
                byte[] datas = DataTransfer.hexStr2ByteArr(data);
                // The write callback only logs. Replies come back through the observer passed as
                // the last argument, which is this singleton's own mSendResultObserver.
                BleManager.getInstance(mContext).writeDeviceByUpdateService("0000ff00-0000-1000-8000-00805f9b34fb", datas, new BleCharacterCallback() {
                    @Override
                    public void onSuccess(BluetoothGattCharacteristic characteristic) {
                        BleLog.d(TAG, "UPDATE write onSuccess");
                    }

                    @Override
                    public void onFailure(BleException exception) {
                        BleLog.d(TAG, "UPDATE write onFailure");
                    }

                    @Override
                    public void onInitiatedResult(boolean result) {
                        BleLog.d(TAG, "UPDATE write onInitiatedResult "+result);
                    }
                }, getInstance().getmSendResultObserver());
            }
            return true;
        }
    }

    /**
     * The looper is asked to quit once pending messages are done, then the handler's queued
     * messages are removed and both references cleared so that init starts fresh.
     */
    public void onDestroy(){
        if (handlerThread != null){
            handlerThread.quitSafely();
            handlerThread = null;
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Only one receiver is kept; each registration replaces the previous one.
     */
    private IUpdateMsgReceiver updateMsgReceiver;

    public void registUpdateMsgReceiver(IUpdateMsgReceiver updateMsgReceiver) {
        this.updateMsgReceiver = updateMsgReceiver;
    }

    /**
     * Passed with every write as its result observer. Other msgType values and onWrite are
     * ignored, and with no receiver registered, notifications are dropped without being decoded.
     */
    private CommandSender.ISendResultObserver mSendResultObserver = new CommandSender.ISendResultObserver() {
        @Override
        public void onChange(String notifyMsg, int msgType) {
            // 2: 更新服务的通知
            if (2 == msgType){
                if (updateMsgReceiver != null) {
                    // The receiver gets null for a frame that does not start with ST, is too
                    // short for its length byte or fails the BCC check.
                    UpdateFrameBean updateFrameBean = new UpdateFrameBean().decodeFrame(notifyMsg);
                    updateMsgReceiver.onReceive(updateFrameBean);
                }
            }

        }

        @Override
        public void onWrite() {

        }
    };

    public CommandSender.ISendResultObserver getmSendResultObserver() {
        return mSendResultObserver;
    }
}
