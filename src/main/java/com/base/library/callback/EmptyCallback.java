/*
 * Supplies LoadSir the layout shown when a view is switched to the empty state.
 */
package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 状态页：空数据
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
