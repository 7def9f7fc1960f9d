/*
 * Schedules LoadSir status-page switches on the main thread after a delay. A null LoadService is
 * ignored.
 */
package com.base.library.utils;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

/**
 * 在主线程（可延时）切换 LoadSir 状态页
 */
public class LoadSirUtil {

    /**
     * Bound to the main looper, so callers on any thread switch pages on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postCallbackDelayed(final LoadService loadService, final Class<? extends Callback> clazz, long delay) {
        if (loadService == null) return;
        // Posts are not cancelled, so a page may switch after its screen has gone.
        HANDLER.postDelayed(() -> loadService.showCallback(clazz), delay);
    }

    public static void postSuccessDelayed(final LoadService loadService, long delay) {
        if (loadService == null) return;
        HANDLER.postDelayed(loadService::showSuccess, delay);
    }
}
