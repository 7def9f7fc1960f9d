/*
 * Shows the help-centre screen: it binds its layout and sets the title, with no other behaviour.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityHelpCenterBinding;

public class HelpCenterActivity extends StaffTopBarBaseActivity {
    private ActivityHelpCenterBinding binding;
    @Override
    public int getContentView() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding=(ActivityHelpCenterBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("帮助中心");
    }
}
