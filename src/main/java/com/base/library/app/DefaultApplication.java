package com.base.library.app;

import android.app.Application;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.EmptyLoadCallback;
import com.base.library.callback.ErrorCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.kingja.loadsir.core.LoadSir;

/**
 * Base application of the library: keeps the running instance so that library code without a
 * Context (router services, mini-program clean-up) can reach the application context.
 */
public class DefaultApplication extends Application {

    private static DefaultApplication defaultApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        defaultApplication = this;
        // The load states every screen can switch to; no default, so views start with their content.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new EmptyLoadCallback())
                .addCallback(new NoNetWorkCallBack())
                .addCallback(new ErrorCallback())
                .commit();
    }

    public static DefaultApplication getDefaultApplication() {
        return defaultApplication;
    }
}
