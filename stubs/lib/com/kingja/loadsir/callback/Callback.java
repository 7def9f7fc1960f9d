package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for LoadSir's Callback: one load state (loading, empty, error ...) whose view, made
 * from the layout onCreateView names, LoadSir lays over the target view. Tapping it reloads.
 */
public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** A fresh instance of this state for one LoadService, bound to its context and reload listener. */
    public Callback copy(Context context, OnReloadListener onReloadListener) {
        try {
            Callback copy = getClass().getDeclaredConstructor().newInstance();
            copy.context = context;
            copy.onReloadListener = onReloadListener;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Callback needs a no-argument constructor: " + getClass(), e);
        }
    }

    /** The state's view, made on first use; a tap on it asks for a reload. */
    public View getRootView() {
        if (onCreateView() == 0 && rootView != null) {
            return rootView;
        }
        View view = obtainRootView();
        view.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return view;
    }

    /** The view without the reload tap, for a Transport to change before it is shown. */
    public View obtainRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }

    protected abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
