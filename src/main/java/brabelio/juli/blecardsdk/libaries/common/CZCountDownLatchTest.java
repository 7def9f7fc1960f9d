/*
 * A FutureTask that produces a ServiceStatus, built either from a Callable or from a Runnable with
 * a fixed result; only the Callable constructor creates a MyTimer, so timer stays null after the
 * Runnable constructor.
 */
package brabelio.juli.blecardsdk.libaries.common;

import norsalin.obu.service.ServiceStatus;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CZCountDownLatchTest extends FutureTask<ServiceStatus>{

    private static final String TAG = "CZCountDownLatch";
    private boolean forceNotify = false;
    private MyTimer timer;

    private long taskTimeoutMilliSeconds = 5000;//超过多少毫秒后直接放弃。
    public CZCountDownLatchTest(Callable<ServiceStatus> callable) {
        super(callable);
        timer = new MyTimer();
    }

    public CZCountDownLatchTest(Runnable runnable, ServiceStatus result) {
        super(runnable, result);
    }

}
