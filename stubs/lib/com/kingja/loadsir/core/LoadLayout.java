package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LoadSir's LoadLayout: holds the target view (child 0) and, over it, the view of
 * the state being shown (child 1). The target is hidden while another state shows.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(SuccessCallback callback) {
        callbacks.put(SuccessCallback.class, callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setupCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback.copy(getContext(), onReloadListener));
    }

    void setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(getContext(), require(callback).obtainRootView());
    }

    /** Shows the state now on the main thread, or posts it there from any other thread. */
    void showCallback(Class<? extends Callback> callback) {
        require(callback);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            post(() -> showCallbackView(callback));
        }
    }

    /**
     * Unlike LoadSir, which returns at once when the state asked for is already showing and calls
     * the onDetach and onAttach hooks of the states it swaps, this stub always removes and re-adds
     * the state view and calls no hooks.
     */
    private void showCallbackView(Class<? extends Callback> callback) {
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        boolean success = callback == SuccessCallback.class;
        getChildAt(0).setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        if (!success) {
            addView(callbacks.get(callback).getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private Callback require(Class<? extends Callback> callback) {
        Callback registered = callbacks.get(callback);
        if (registered == null) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
        return registered;
    }
}
