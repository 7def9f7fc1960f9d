/*
 * Shows an image loaded by Glide from the downloadImage field of a ChannelConfigBean passed in the
 * config intent extra, under an empty title.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.databinding.ActivityDownloadAppBinding;

public class DownloadAppActivity extends StaffTopBarBaseActivity {
    ActivityDownloadAppBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_download_app;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("");
        binding = (ActivityDownloadAppBinding) getContentViewBinding();

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        ChannelConfigBean bean = (ChannelConfigBean) getIntentParcelable("config");
        // Without the config extra nothing is loaded, and the image view keeps whatever its layout
        // sets.
        if (bean != null) {
            GlideApp.with(mContext)
                    .load(bean.downloadImage)
                    .into(binding.ivImage);
        }
    }
}
