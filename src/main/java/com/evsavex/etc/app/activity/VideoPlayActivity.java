/*
 * Opens a player page, hands the url extra to the video view and starts playback at once; a blank
 * url shows a message and closes the screen. Playback pauses along with the activity, and the
 * player is released on destroy.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityVideoPlayBinding;

/**
 * Plays a tutorial video whose address comes in the extra "url"; it starts at once and stops
 * when the screen goes away.
 */
public class VideoPlayActivity extends StaffTopBarBaseActivity {

    private ActivityVideoPlayBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("视频教程");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        String url = getIntentString("url");
        if (TextUtils.isEmpty(url)) {
            showMessage("视频地址为空");
            finish();
            return;
        }
        binding.jzVideo.setUp(url, "");
        binding.jzVideo.startVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.jzVideo.pause();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before the binding was set; release runs before
        // super.onDestroy, while the activity is still alive.
        if (binding != null) {
            binding.jzVideo.release();
        }
        super.onDestroy();
    }
}
