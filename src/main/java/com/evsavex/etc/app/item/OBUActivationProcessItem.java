/*
 * Describes one step of the activation process with a text and an image resource, and can also
 * show a button that plays a fixed video.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.utils.LaunchUtil;

public class OBUActivationProcessItem extends BaseItem {
    public String text;
    public int image;
    /**
     * False with the two-argument constructor, so the video control stays GONE unless the
     * three-argument constructor enables it.
     */
    boolean isShowVideo = false;

    public OBUActivationProcessItem(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public OBUActivationProcessItem(String text, int image, boolean isShowVideo) {
        this.text = text;
        this.image = image;
        this.isShowVideo = isShowVideo;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_obu_activation;
    }

    public int getVideoVisibility() {
        return isShowVideo ? View.VISIBLE : View.GONE;
    }

    public void onVideoClick(View v) {
        // The view's context must be an Activity, because it is cast before the video URL is
        // launched.
        LaunchUtil.launchVideoByUrl((Activity) v.getContext(), "https://videos.example/obu_activation.mp4");
    }
}
