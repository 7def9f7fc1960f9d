/*
 * Video-tutorial list entry. On each bind, the layout's image view shows the drawable resource
 * held in the bean.
 */
package com.evsavex.etc.app.item;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.VideoTutorialBean;
import com.evsavex.etc.app.databinding.ItemFragmentServiceVideoTutorialBinding;

/**
 * 视频教程
 */
public class ETCVideoTutorialItem extends BaseItem {
    public VideoTutorialBean data;
    Context context;

    public ETCVideoTutorialItem(Context context, VideoTutorialBean data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_video_tutorial;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);
        ItemFragmentServiceVideoTutorialBinding binding = (ItemFragmentServiceVideoTutorialBinding) viewDataBinding;
        // resImage is passed to setImageResource, so it must be a drawable resource id.
        binding.ivImage.setImageResource(data.resImage);
    }
}
