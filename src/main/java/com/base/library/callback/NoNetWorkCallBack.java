/*
 * Supplies LoadSir the layout shown when a view is switched to the no-network state.
 */
package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 状态页：无网络，点击重新加载
 */
public class NoNetWorkCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_no_network;
    }
}
