/*
 * LoadSir callback that shows the empty layout and makes its reload text visible whenever its root
 * view is fetched.
 */
package com.base.library.callback;

import android.view.View;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

public class EmptyLoadCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }

    @Override
    public View getRootView() {
        View view = super.getRootView();
        view.findViewById(R.id.tvReLoad).setVisibility(View.VISIBLE);
        return view;
    }
}
