/*
 * Builds its children in code: the VideoView centred, and the white title TextView added after it
 * so it lies over the video at the top edge, all on black. setUp has to run before startVideo
 * because it gives the VideoView its URI. pause, startVideo and release only pass on to the
 * VideoView.
 */
package com.evsavex.etc.app.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * The tutorial video player: a VideoView with the system play/pause/seek controls and a title
 * line; a playback error is shown in place of the picture.
 */
public class MyJzvdStd extends FrameLayout {

    private final VideoView videoView;
    private final TextView tvTitle;

    public MyJzvdStd(Context context) {
        this(context, null);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        LayoutParams videoLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(videoView, videoLp);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setBackgroundColor(Color.BLACK);
        MediaController controller = new MediaController(context);
        // Anchored to this frame, the controls appear over the player.
        controller.setAnchorView(this);
        videoView.setMediaController(controller);
        // Returning true marks the error handled, so the VideoView shows no error dialog of its
        // own and the title line carries the message instead of the title.
        videoView.setOnErrorListener((mp, what, extra) -> {
            tvTitle.setText("视频播放失败");
            return true;
        });
    }

    public void setUp(String url, String title) {
        tvTitle.setText(title == null ? "" : title);
        videoView.setVideoURI(Uri.parse(url));
    }

    public void startVideo() {
        videoView.start();
    }

    public void pause() {
        // Paused only while playing, so calling this on a stopped or unprepared player does
        // nothing.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void release() {
        // stopPlayback frees the player; playing again goes through setUp, which sets the URI
        // anew.
        videoView.stopPlayback();
    }
}
