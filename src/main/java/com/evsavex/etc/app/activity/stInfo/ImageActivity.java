/*
 * Shows the activiyt_image layout and does nothing else, since both init hooks are empty.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;

public class ImageActivity extends StaffTopBarBaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activiyt_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

    }
}
