package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** Stand-in for LoadSir's SuccessCallback: the state that shows the target view itself. */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
