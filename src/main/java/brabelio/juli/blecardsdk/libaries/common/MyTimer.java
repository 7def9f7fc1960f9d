/*
 * A one-shot timeout helper built on java.util.Timer. startTimer cancels any earlier run, then
 * schedules a single task that, after the delay, sets isEffective to false, passes that value to
 * the listener and stops itself. stopTimer and stopTimerRightNow do the same work: they cancel the
 * Timer and the task and set isEffective back to true. The listener runs on the Timer's own
 * background thread, not on the thread that called startTimer.
 */
package brabelio.juli.blecardsdk.libaries.common;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimer {
	private static final String TAG = "MyTimer";

	private Timer mTimer;
	private TimerTask mTimerTask;
	private boolean isEffective = true;
	private OverTimeListener mListener = null;
	
	public interface OverTimeListener{
		/**
		 * 倒计时结束时回调
		 * @param isEffective 超时触发时为false
		 */
		 void OnOverTime(boolean isEffective);
	} 
	public void setOverTimeListener(OverTimeListener listener){
		mListener =listener;
	}

	/*此定时器主要单纯用在倒计时上，勿用于做大量的任务*/

	public MyTimer() {
		super();
	}

	/**
	 * 开始定时
	 * 
	 * @param delay
	 *            延时多久之后，启动定时器
	 */
	public void startTimer(long delay) {
		// Stopping first means a new start replaces the old countdown, so at most one task is
		// pending.
		stopTimer();
		mTimer = new Timer();

		TimerTask task = new TimerTask() {
			/**
			 * The action to be performed by this timer task.
			 */
			@Override			
			public void run() {
				isEffective = false;
				if(mListener != null){
					mListener.OnOverTime(isEffective);
				}
				// Stopping from inside the task cancels its own Timer, which ends that Timer's
				// thread, and sets isEffective back to true.
				stopTimer();
			}
		};

		mTimerTask = task;

		if (mTimer != null && task !=null) {
			mTimer.schedule(task, delay);//delay单位为毫秒

			CZLogUtil.logd(this, "开始计算超时," + delay + "毫秒之后");
		}
	}
	
	public void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		isEffective = true;
	}

	public void stopTimerRightNow(){
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		isEffective = true;
	}

	public boolean isEffective() {
		return isEffective;
	}

	public void setEffective(boolean isEffective) {
		this.isEffective = isEffective;
	}
}
