package com.evsavex.etc.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.base.library.BaseActivity;

/**
 * The start's plain host screen (test code, not a screen of the app): shows the fragment named by the
 * extra "fragment", with the intent's other extras as its arguments. It is a BaseActivity, the base the
 * app's fragments expect of their screen.
 */
public class FragmentHost extends BaseActivity {

    private FrameLayout frame;

    /** A framework layout the app binds nothing to; initView puts the fragment's frame in its place. */
    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        frame = new FrameLayout(this);
        frame.setId(android.R.id.widget_frame);
        setContentView(frame);
    }

    @Override
    public View getLoadSirView() {
        return frame;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = new Bundle(getIntent().getExtras());
        String name = args.getString("fragment");
        args.remove("fragment");
        Fragment f = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        f.setArguments(args);
        init(f, frame.getId());
    }
}
