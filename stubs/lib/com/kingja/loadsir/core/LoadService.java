package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/** Stand-in for LoadSir's LoadService: switches one target view between its load states. */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        if (parent != null) {
            parent.removeView(target);
        }
        loadLayout = new LoadLayout(target.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(target, target.getContext(), onReloadListener));
        if (parent != null) {
            parent.addView(loadLayout, index, params);
        }
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        loadLayout.showCallback(builder.defaultCallback != null ? builder.defaultCallback : SuccessCallback.class);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** Lets the transport change the state's view now; it shows so when next shown. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
